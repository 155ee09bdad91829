package com.ralneria.core.core.iocore.interfaces;

import java.io.Serializable;

/**
 * all message which is implements this class will be sendable
 * through the write thread
 */
public interface ISendable extends Serializable {
    /**
     * parse the object to <code>data stream</code>(that is <code>byte[]</code>)
     * @return parsed data
     */
    byte[] parse();
}
