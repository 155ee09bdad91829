package com.ralneria.core.core.iocore.interfaces;

import java.io.OutputStream;

/**
 * Write protocol for writer thread
 * @param <T> write options
 */
public interface IWriter<T extends IIOCoreOptions> {
    /**
     * Initialize the writer
     * @param out target OutputStream
     * @param stateSender inner communicator
     */
    void initialize(OutputStream out, IStateSender stateSender );

    /**
     * set the reader IOCore Options
     * @param option IOCoreOptions
     */
    void setOption(T option);

    /**
     * method to write<br>
     * write should be a blocking Method
     * @throws RuntimeException runtime exception for some invalid logic
     * @return                  if isSucess
     */
    boolean write() throws RuntimeException;

    /***
     * do close
     */
    void close();

    /**
     * offer a msg to write<br>
     * if msg is <code>null</code>,nothing should be executed<br>
     * @param obj   a sendable msg;if  obj is <code>null</code>,nothing should be executed
     */
    void offer(ISendable obj);
}
