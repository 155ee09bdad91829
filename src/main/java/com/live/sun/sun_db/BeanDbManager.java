/*
 * Reads and writes RobotBean and ChatRecord rows through greenDAO, and scopes every query to the
 * current user's ID from Sun_UserManager. One shared instance is created on the first call to
 * getInstance. Building it stores the application context in DaoHolder.instance before any session
 * is used. Each lookup returns the first matching row or null.
 */
package com.live.sun.sun_db;

import android.content.Context;

import com.live.sun.SunApp;
import com.live.sun.sun_manager.Sun_UserManager;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import dao.ChatRecord;
import dao.DaoHolder;
import dao.RobotBean;

public class BeanDbManager {
    public static BeanDbManager instance;
    public BeanDbManager(Context context){
        DaoHolder.instance.context = context;
    }
    public static BeanDbManager getInstance(){
        if(instance == null){
            instance = new BeanDbManager(SunApp.applicationSun.getApplicationContext());
        }
        return instance;
    }

    public void  insertRobotIfAbsent(String msgId){
        // A row counts as already present only when both the message ID and the current user's ID
        // match, so the same message ID can be stored once per user.
        if(DaoHolder.instance.getDaoSession().queryBuilder(RobotBean.class).where(Sun_RobotBeanDao.Properties.MsgId.eq(msgId)).where(Sun_RobotBeanDao.Properties.SelfId.eq(Sun_UserManager.INSTANCE.idSun())).list().size() > 0){
            return;
        }

        RobotBean bean = new RobotBean();
        bean.msgId = msgId;
        bean.selfId = Sun_UserManager.INSTANCE.idSun();
        // The new bean has no id, so insertOrReplace inserts a fresh row and the DAO writes the
        // generated key back into it.
        DaoHolder.instance.getDaoSession().insertOrReplace(bean);
    }
    public ChatRecord findDummyByUserId(String dummyUserId){
        // 1. 获取查询构造器
        QueryBuilder<ChatRecord> queryBuilder = DaoHolder.instance.getDaoSession().queryBuilder(ChatRecord.class).where(Sun_ServerDummyBeanDao.Properties.DummyUserId.eq(dummyUserId));
        // This second where clause is ANDed with the first, so a record saved under another login
        // account is never returned.
        queryBuilder.where(Sun_ServerDummyBeanDao.Properties.LoginAccount.eq(Sun_UserManager.INSTANCE.idSun()));
        List list = queryBuilder.list();
        // With several matches, only the first in query order is returned; with none, the caller
        // gets null.
        if(list.size() > 0){
            return (ChatRecord) list.get(0);
        }
        return  null;
    }

    public ChatRecord findDummyByRealVsId(String realVsId){
        // 1. 获取查询构造器
        QueryBuilder<ChatRecord> queryBuilder = DaoHolder.instance.getDaoSession().queryBuilder(ChatRecord.class).where(Sun_ServerDummyBeanDao.Properties.RealVsId.eq(realVsId));
        queryBuilder.where(Sun_ServerDummyBeanDao.Properties.LoginAccount.eq(Sun_UserManager.INSTANCE.idSun()));

        List list = queryBuilder.list();
        if(list.size() > 0){
            return (ChatRecord) list.get(0);
        }
        return  null;
    }

    public RobotBean findRobotByMsgId(String msgId){
        // 1. 获取查询构造器
        QueryBuilder<RobotBean> queryBuilder = DaoHolder.instance.getDaoSession().queryBuilder(RobotBean.class).where(Sun_RobotBeanDao.Properties.MsgId.eq(msgId));
        // RobotBean rows are matched on SelfId against the current user, the same pair of
        // conditions insertRobotIfAbsent checks.
        queryBuilder.where(Sun_RobotBeanDao.Properties.SelfId.eq(Sun_UserManager.INSTANCE.idSun()));
        List list = queryBuilder.list();
        if(list.size() > 0){
            return (RobotBean) list.get(0);
        }
        return  null;
    }
}
