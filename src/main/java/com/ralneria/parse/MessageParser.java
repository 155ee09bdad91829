/*
 * Base for parsers that turn raw socket data into objects and hand the results to the
 * MessageDispatcher given at construction.
 */
package com.ralneria.parse;

import com.ralneria.core.core.pojo.OriginalData;
import com.ralneria.dispatch.MessageDispatcher;

/**
 * 消息解析器，记得由注册回来的 MessageDispatcher 分发器
 */
public abstract class MessageParser<T extends OriginalData> {
    public MessageDispatcher dispatcher;
    public MessageParser(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void parse(T originalData);
}
