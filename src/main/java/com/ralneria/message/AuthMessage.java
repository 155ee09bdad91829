/*
 * Authentication request with code 1, which AbsMessage sends unencrypted; parseBody writes appId,
 * userId, token and appKey as JSON in the platform default charset.
 */
package com.ralneria.message;

import com.ralneria.core.core.utils.SLog;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鉴权请求对象
 */
public class AuthMessage extends AbsMessage {

    public String appId;
    public String userId;
    public String token;

    public String appKey;

    public AuthMessage(String appId, String userId, String token, String appKey) {
        this.appId = appId;
        this.userId = userId;
        this.token = token;
        this.appKey = appKey;
    }

    @Override
    public int getCode() {
        return 1;
    }

    @Override
    public byte[] parseBody() {
        JSONObject params = new JSONObject();
        byte[] bytes = null;
        try {
            // putOpt leaves out any field whose value is null, so a null token simply disappears
            // from the JSON; a JSONException makes the method return null.
            params.putOpt("appId", appId);
            params.putOpt("userId", userId);
            params.putOpt("token", token);
            params.putOpt("appKey", appKey);

            bytes = params.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            e.printStackTrace();
            SLog.e("error when parseBody ------ ");
        }
        return bytes;
    }

    @Override
    public String toString() {

        // Joins the three values with no separator and leaves out appKey.
        return appId + userId + token;
    }
}
