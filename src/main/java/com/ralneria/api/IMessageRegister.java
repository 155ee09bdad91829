package com.ralneria.api;

/**
 * Maps a command (or push type) to the class its JSON body is parsed into.
 */
public interface IMessageRegister {
    void registeMessageTemplate(int cmd, Class<?> template);
}
