/*
 * Turns a PushMessage's JSON content into the class registered for its message type, returning
 * null when no class is registered for it.
 */
package com.ralneria.parse;

import com.google.gson.Gson;
import com.ralneria.message.PushMessage;

public class PushBusinessParser extends IBusinessParser<PushMessage> {
    public Gson mGson = new Gson();
    @Override
    public Object parse(PushMessage msg) {
        Class<?> clazz = getBusinessTemplate(msg.getMsgType());
        if (clazz != null) {
            return mGson.fromJson(msg.getContent(), clazz);
        }
        return null;
    }
}
