package com.ralneria.api;

/**
 * Receives one kind of message that a dispatcher hands out by the message's class.
 */
public interface IMessageReceiver<T> {
    void onMessageReceived(T message);
}
