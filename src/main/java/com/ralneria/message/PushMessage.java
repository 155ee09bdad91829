package com.ralneria.message;

import java.io.Serializable;

/**
 * A server push (0x999): msgType selects the business class that content (a JSON text) is parsed
 * into; msgId is acknowledged unless droppable.
 */
public class PushMessage implements Serializable {

    public String msgId;
    public int msgType;
    public String content;
    public boolean droppable;

    public int getMsgType() {
        return msgType;
    }

    public String getContent() {
        return content;
    }

}
