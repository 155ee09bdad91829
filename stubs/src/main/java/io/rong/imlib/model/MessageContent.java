// Stand-in for the RongCloud IM SDK (not served): base of every message body. Subclasses carry an
// @MessageTag, encode() themselves to bytes and decode in a byte[] constructor; the helpers here put
// the attached sender info ("user") into that JSON for the classes that use them.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.List;

public abstract class MessageContent implements Parcelable {
    private String extra;
    private UserInfo userInfo;
    private boolean destruct;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    public UserInfo getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }
    public boolean isDestruct() { return destruct; }
    public void setDestruct(boolean destruct) { this.destruct = destruct; }

    /** Words a search matches against; null means the message is not searchable. */
    public List<String> getSearchableWord() { return null; }

    @Override
    public int describeContents() { return 0; }

    protected JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) return null;
        JSONObject user = new JSONObject();
        try {
            user.put("id", userInfo.getUserId());
            user.putOpt("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) user.put("portrait", userInfo.getPortraitUri().toString());
        } catch (Exception ignored) {
        }
        return user;
    }

    protected UserInfo parseJsonToUserInfo(JSONObject user) {
        if (user == null || !user.has("id")) return null;
        String portrait = user.optString("portrait", null);
        return new UserInfo(user.optString("id"), user.optString("name", null), portrait == null ? null : Uri.parse(portrait));
    }
}
