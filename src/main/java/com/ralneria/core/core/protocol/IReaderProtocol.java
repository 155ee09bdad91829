package com.ralneria.core.core.protocol;

import java.nio.ByteOrder;

/**
 * Customize the reader protocol<br>
 *
 */
public interface IReaderProtocol {
    /**
     * Get the head length you customized
     * @return head length
     */
    int getHeaderLength();
    /**
     * Generate a body size to read by resolve the head bytestream<br>
     *     Usually,we need to be aware of how many bytes followed <br>
     *         so we had better write this length in the header<br>
     *             So we can get the size of body from the header data
     * @param headBytes     head ByteStream
     * @param order         ByteOrder(Client customized)
     * @return the size of body
     */
    int getBodyLength(byte[] headBytes , ByteOrder order);
}
