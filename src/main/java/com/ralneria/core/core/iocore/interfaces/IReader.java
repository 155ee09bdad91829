package com.ralneria.core.core.iocore.interfaces;

import java.io.InputStream;

/**
 * This is reader protocol interface
 * @param <T> read options
 */
public interface IReader<T extends IIOCoreOptions> {
    /**
     * Initialize the reader
     * @param in target inputStream
     * @param stateSender inner communicator
     */
    void initialize(InputStream in, IStateSender stateSender );

    /**
     * set the reader IOCore Options
     * @param option IOCoreOptions
     */
    void setOption(T option);
    /**
     * method to read
     * @throws RuntimeException runtime exception for some invalid logic
     */
    void read() throws RuntimeException;
    /**
     * do close
     */
    void close();
}
