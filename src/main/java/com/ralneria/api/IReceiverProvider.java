package com.ralneria.api;

/**
 * Hands out the receiver registered for a message class, or null.
 */
public interface IReceiverProvider {
    IMessageReceiver optReceiver(Class<?> messageClass);

    boolean valid();
}
