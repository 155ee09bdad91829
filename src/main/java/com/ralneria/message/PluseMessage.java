/*
 * Heartbeat frame: it implements IPulseSendable, uses code 2 so AbsMessage encrypts it, and sends
 * appId, userId, appKey and the optional lat and lng as JSON.
 */
package com.ralneria.message;

import com.ralneria.core.core.iocore.interfaces.IPulseSendable;
import com.ralneria.core.core.utils.SLog;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

// 请求心跳
// 心跳的构造

public class PluseMessage extends AbsMessage implements IPulseSendable {

    public String appId;
    public String userId;

    public String appKey;
    /**
     * The constructor never sets lat or lng, so they stay null and putOpt leaves them out until a
     * caller assigns them.
     */
    public String lat;
    public String lng;

    public PluseMessage(String appId, String userId, String appKey) {
        this.appId = appId;
        this.userId = userId;
        this.appKey = appKey;
    }

    @Override
    public int getCode() {
        return 2;
    }

    @Override
    public byte[] parseBody() {
        JSONObject params = new JSONObject();
        byte[] bytes = null;
        try {
            params.putOpt("appId", appId);
            params.putOpt("userId", userId);
            params.putOpt("appKey", appKey);
            params.putOpt("lat", lat);
            params.putOpt("lng", lng);
            bytes = params.toString().getBytes(Charset.defaultCharset());

        } catch (JSONException e) {
            // The failure is printed and logged, and parseBody then returns null.
            e.printStackTrace();
            SLog.e("error when parse plus Body ------ ");
        }
        return bytes;
    }
}
