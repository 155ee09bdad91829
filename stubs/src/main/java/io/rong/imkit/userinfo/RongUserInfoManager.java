// Stand-in for the RongCloud IMKit SDK (not served): the user-info cache. A miss asks the app's
// provider (once per user while it answers nothing: its answer may come later through
// refreshUserInfoCache); what it answers is cached when the app asked for caching. Changes refresh the
// kit's lists.
package io.rong.imkit.userinfo;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new ConcurrentHashMap<>();
    private final Set<String> asked = ConcurrentHashMap.newKeySet();
    private RongIM.UserInfoProvider provider;
    private boolean cacheProvided;
    private UserInfo currentUserInfo;

    public static RongUserInfoManager getInstance() { return INSTANCE; }

    public void setUserInfoProvider(RongIM.UserInfoProvider provider, boolean isCacheUserInfo) {
        this.provider = provider;
        asked.clear();
        this.cacheProvided = isCacheUserInfo;
    }

    public UserInfo getUserInfo(String userId) {
        if (userId == null) return null;
        UserInfo info = cache.get(userId);
        if (info == null && provider != null && asked.add(userId)) {
            info = provider.getUserInfo(userId);
            if (info != null) asked.remove(userId);
            if (info != null && cacheProvided && info.getUserId() != null) cache.put(info.getUserId(), info);
        }
        return info;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null || userInfo.getUserId() == null) return;
        cache.put(userInfo.getUserId(), userInfo);
        asked.remove(userInfo.getUserId());
        RongIMClient.getInstance().notifyStoreChanged();
    }

    public void setCurrentUserInfo(UserInfo userInfo) { currentUserInfo = userInfo; }

    public UserInfo getCurrentUserInfo() { return currentUserInfo; }
}
