/*
 * Builds a greenDAO session on one database: each DAO gets its own DaoConfig with an identity
 * scope of the given type, and is registered under an entity class, the key by which getDao(Class)
 * later finds it.
 */
package dao;

import com.live.sun.sun_db.Sun_RobotBeanDao;
import com.live.sun.sun_db.Sun_ServerDummyBeanDao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO session over the app database, with both DAOs of sun_db registered.
 */
public class DaoSession extends AbstractDaoSession {

    public DaoSession(Database db, IdentityScopeType type) {
        super(db);
        DaoConfig robotConfig = new DaoConfig(db, Sun_RobotBeanDao.class);
        // With IdentityScopeType.Session, loaded entities are cached per key and a second load
        // returns the same object; with None, each load builds a new object.
        robotConfig.initIdentityScope(type);
        registerDao(RobotBean.class, new Sun_RobotBeanDao(robotConfig, this));
        DaoConfig dummyConfig = new DaoConfig(db, Sun_ServerDummyBeanDao.class);
        dummyConfig.initIdentityScope(type);
        registerDao(ChatRecord.class, new Sun_ServerDummyBeanDao(dummyConfig, this));
    }
}
