/*
 * Calls most HTTP services once and decodes each answer with Gson into Sun_CommonResponse of the
 * bean type the app declares. It fails when the envelope is not a success or data is null. The
 * calls share one user and run in an order where later ones depend on earlier state: gold for the
 * match, an anchor from the list for the link calls, and the match's ids for acceptLink.
 */
package stub.server;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static stub.server.ApiClient.fields;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.sun.sun_bean.Sun_AccountDetailBean;
import com.live.sun.sun_bean.Sun_AcceptLinkResp;
import com.live.sun.sun_bean.Sun_AnchorInfoBean;
import com.live.sun.sun_bean.Sun_AnchorItemBean;
import com.live.sun.sun_bean.Sun_BindAnchorBean;
import com.live.sun.sun_bean.Sun_ConfigBean;
import com.live.sun.sun_bean.Sun_DailySignInResp;
import com.live.sun.sun_bean.Sun_GameInfoBean;
import com.live.sun.sun_bean.Sun_GoodsResp;
import com.live.sun.sun_bean.Sun_MatchAnchorResp;
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean;
import com.live.sun.sun_bean.Sun_OssConfig;
import com.live.sun.sun_bean.Sun_PayChannelBean;
import com.live.sun.sun_bean.Sun_RequestLinkResp;
import com.live.sun.sun_bean.Sun_RoleStateInfo;
import com.live.sun.sun_bean.Sun_UserCardInfo;
import com.live.sun.sun_mine.Sun_UserInfo;
import com.live.sun.sun_net.Sun_CommonResponse;
import java.lang.reflect.Type;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Every answer decodes into the bean the app's service declares, as Retrofit's Gson converter reads it. */
public class ResponseShapeTest {
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer().start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static Object decode(ApiClient app, String module, String appId, Type type, String... kv) throws Exception {
        // The short method is the last dotted part of the service id: v.u.updateUser gives
        // updateUser.
        String method = appId.substring(appId.lastIndexOf('.') + 1);
        String json = app.call(module, appId, method, fields(kv)).toString();
        // TypeToken.getParameterized builds the Sun_CommonResponse<type> type at runtime, so the
        // list types from list() work too.
        Sun_CommonResponse<?> r = new Gson().fromJson(json, TypeToken.getParameterized(Sun_CommonResponse.class, type).getType());
        // The raw JSON is the assertion message, so a failure shows the whole answer.
        assertTrue(json, r.isSuccessSun());
        assertNotNull(json, r.getData());
        return r.getData();
    }

    private static Type list(Class<?> c) {
        return TypeToken.getParameterized(List.class, c).getType();
    }

    @Test
    public void answersDecodeIntoTheAppsBeans() throws Exception {
        ApiClient app = new ApiClient("dev-shape");
        app.quickLogin();
        // Gold for the paid match further down.
        server.addGold(app.userId, 1000);
        decode(app, "user", "v.u.updateUser", Sun_UserInfo.class, "nickname", "Ravi", "birthday", "2000-01-01 00:00:00");
        // call() does not store the token that refreshToken returns, so the client keeps sending
        // the old one, which keeps its own expiry.
        decode(app, "user", "v.u.refreshToken", com.live.sun.sun_bean.Sun_RefreshTokenBean.class);
        // Logs in again on the same device: same user, with a fresh token the client keeps.
        app.quickLogin();
        decode(app, "vivalive-ms", "v.ms.config", list(Sun_ConfigBean.class), "biz", "0");
        decode(app, "vivalive-ms", "v.ms.moneyConfig", list(Sun_MoneyConfigItemBean.class), "type", "2", "itemType", "3", "bizVersion", "2");
        decode(app, "vivalive-ms", "v.ms.upload", Sun_OssConfig.class, "productId", "holii_image", "fileName", "a.jpg");
        decode(app, "vivalive-order", "v.o.queryAppPayChannel", list(Sun_PayChannelBean.class), "flag", "0");
        decode(app, "vivalive-account", "v.ac.getUserAccountDetail", Sun_AccountDetailBean.class);
        decode(app, "vivalive-activity", "v.acti.queryMatchCardNum", Sun_UserCardInfo.class);
        decode(app, "vivalive-activity", "v.acti.queryDailySignIn", Sun_DailySignInResp.class, "activityType", "19");
        Sun_AnchorInfoBean page = (Sun_AnchorInfoBean) decode(app, "vivalive-anchor", "v.a.getAngleListNew", Sun_AnchorInfoBean.class, "pageNo", "1");
        Sun_AnchorItemBean anchor = page.getItems().get(0);
        decode(app, "vivalive-anchor", "v.a.getAngleInfoByUserId", Sun_AnchorItemBean.class, "userId", anchor.getUserId());
        // ids is a comma-separated list; the trailing comma yields an empty piece that the server
        // skips.
        decode(app, "vivalive-anchor", "v.a.batchQueryRoleAndStateInfo", list(Sun_RoleStateInfo.class), "ids", anchor.getVsId() + ",");
        decode(app, "goods", "v.g.queryGoods", list(Sun_GoodsResp.class), "goodsSecondCategory", "1");
        decode(app, "vivalive-game", "v.game.queryGameInfoList", list(Sun_GameInfoBean.class), "battleType", "1");
        // Tracking "IM" asks for neither a link nor a match, only the binding to an anchor.
        decode(app, "vivalive-room", "v.r.bindOrMatchAnchor", Sun_BindAnchorBean.class, "otherVsId", "9", "tracking", "IM");
        // Keeps the linked call ringing instead of being answered by a timer.
        server.setAutoAnswer(false);
        // Makes the listed anchor busy, so the match that follows picks among the anchors still
        // online.
        decode(app, "vivalive-room", "v.r.requestLink", Sun_RequestLinkResp.class, "linkUserId", anchor.getUserId());
        // The match costs a match card, or the random price in gold.
        Sun_MatchAnchorResp m = (Sun_MatchAnchorResp) decode(app, "vivalive-room", "v.r.matchAnchor", Sun_MatchAnchorResp.class);
        // acceptLink finds the matched call by liveId among this user's calls.
        decode(app, "vivalive-room", "v.r.acceptLink", Sun_AcceptLinkResp.class, "liveId", m.getLiveId(), "linkUserId", m.getLinkUserId());
    }
}
