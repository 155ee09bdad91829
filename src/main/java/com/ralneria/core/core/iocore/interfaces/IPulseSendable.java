package com.ralneria.core.core.iocore.interfaces;

/**
 * The interface for send pulse request
 * what the pluse send(phone -> server)
 */
public interface IPulseSendable extends ISendable{
}
