/*
 * Directed message from a sender (appId, userId) to a target (oAppId, oUserId), sent with code 5
 * and therefore encrypted by AbsMessage. The constructor sets the sender, the factory then fills
 * the target, type and content, and parseBody writes all six fields as JSON in the platform
 * default charset.
 */
package com.ralneria.message;

import com.ralneria.core.core.utils.SLog;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 私聊消息
 *
 */

public class OrientationMessage extends AbsMessage {

    public int msgType;// 消息分类
    public String appId;//用户的appId
    public String userId;//用户的userId
    public String oAppId;//定向消息发送的目标的 appId
    public String oUserId;//定向消息发送的目标的 userId
    public String content;//消息体

    public OrientationMessage(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }

    /**
     * The msgTypecontent argument becomes msgType, and the built message is returned typed as
     * AbsMessage.
     */
    public static AbsMessage createOrientationMessage(String appId, String userId
            , String oAppId, String oUserId, int msgTypecontent, String content) {
        OrientationMessage message = new OrientationMessage(appId, userId);

        message.oAppId = oAppId;
        message.oUserId = oUserId;
        message.msgType = msgTypecontent;
        message.content = content;

        // SLog.w forwards to i, which has an empty body, so this call prints nothing.
        SLog.w(message.toString());
        return message;
    }

    public String getAppId() {
        return appId;
    }

    public String getContent() {
        return content;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getUserId() {
        return userId;
    }

    public String getoAppId() {
        return oAppId;
    }

    public String getoUserId() {
        return oUserId;
    }

    @Override
    public int getCode() {
        return 5;
    }

    @Override
    public byte[] parseBody() {
        JSONObject params = new JSONObject();
        byte[] bytes = null;
        try {
            params.putOpt("appId", appId);
            params.putOpt("userId", userId);
            params.putOpt("oAppId", oAppId);
            params.putOpt("oUserId", oUserId);
            // msgType is an int, so putOpt always writes it, as 0 when it was never set, while
            // null strings are left out of the JSON.
            params.putOpt("msgType", msgType);
            params.putOpt("content", content);
            bytes = params.toString().getBytes(Charset.defaultCharset());
        } catch (JSONException e) {
            // On a JSONException the method returns null without logging through SLog.
            e.printStackTrace();
        }
        return bytes;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setoAppId(String oAppId) {
        this.oAppId = oAppId;
    }

    public void setoUserId(String oUserId) {
        this.oUserId = oUserId;
    }

    @Override
    public String toString() {
        // Null fields show up as the text null in this string.
        return "userId is " + userId + " appId is " + appId
                + " oUserId is " + oUserId + " msgType is "
                + msgType + " content is " + content;
    }
}
