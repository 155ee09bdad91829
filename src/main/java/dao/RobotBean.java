package dao;

/**
 * greenDAO entity of table SUN__ROBOT_BEAN (Sun_RobotBeanDao): a robot message (msgId) already
 * handled for a user (selfId).
 */
public class RobotBean {
    public Long id;
    public String msgId;
    public String selfId;

    public RobotBean() {
    }

    public RobotBean(Long id, String msgId, String selfId) {
        this.id = id;
        this.msgId = msgId;
        this.selfId = selfId;
    }
}
