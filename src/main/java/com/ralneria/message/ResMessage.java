/*
 * Receipt frame that sends only msgId as JSON in the platform default charset; its code is not 1,
 * so AbsMessage encrypts the body.
 */
package com.ralneria.message;

import com.ralneria.core.core.utils.SLog;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 回执包的构造
 */
public class ResMessage extends AbsMessage {

    public String msgId;

    public ResMessage(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public int getCode() {
        // AbsMessage.intTo2Bytes writes this into the header as the two bytes 0x89 and 0x99.
        return 0x8999;
    }

    @Override
    public byte[] parseBody() {
        JSONObject params = new JSONObject();
        byte[] bytes = null;
        try {
            params.putOpt("msgId", msgId);
            bytes = params.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();
            SLog.e("error when parseBody ------ ");
        }
        return bytes;
    }

    @Override
    public String toString() {
        // Returns msgId alone, which is null if the constructor was given null.
        return msgId;
    }
}
