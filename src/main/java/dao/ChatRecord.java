package dao;

/**
 * greenDAO entity of table SUN__SERVER_DUMMY_BEAN (Sun_ServerDummyBeanDao): the real anchor (realVsId)
 * a dummy anchor (dummyUserId) was bound to, per login account.
 */
public class ChatRecord {
    public Long id;
    public String dummyUserId;
    public String realVsId;
    public String loginAccount;

    public ChatRecord() {
    }

    public ChatRecord(Long id, String dummyUserId, String realVsId, String loginAccount) {
        this.id = id;
        this.dummyUserId = dummyUserId;
        this.realVsId = realVsId;
        this.loginAccount = loginAccount;
    }
}
