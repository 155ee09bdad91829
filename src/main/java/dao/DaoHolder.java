package dao;

import android.content.Context;

import com.live.sun.sun_db.Sun_RobotBeanDao;
import com.live.sun.sun_db.Sun_ServerDummyBeanDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Process-wide holder of the greenDAO session. The database file is opened on the first
 * getDaoSession call, so context must be set before (BeanDbManager does it).
 */
public class DaoHolder {
    public static DaoHolder instance = new DaoHolder();
    public Context context;
    private DaoSession daoSession;

    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            Database db = new OpenHelper(context.getApplicationContext()).getWritableDb();
            daoSession = new DaoSession(db, IdentityScopeType.Session);
        }
        return daoSession;
    }

    /**
     * Creates the tables of both DAOs when the database file is new.
     */
    static class OpenHelper extends DatabaseOpenHelper {
        static final String DB_NAME = "sun_bean.db";
        static final int SCHEMA_VERSION = 1;

        OpenHelper(Context context) {
            super(context, DB_NAME, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + Sun_RobotBeanDao.TABLENAME + "\" ("
                    + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MSG_ID\" TEXT,\"SELF_ID\" TEXT);");
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + Sun_ServerDummyBeanDao.TABLENAME + "\" ("
                    + "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DUMMY_USER_ID\" TEXT,\"REAL_VS_ID\" TEXT,\"LOGIN_ACCOUNT\" TEXT);");
        }
    }
}
