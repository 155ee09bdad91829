/*
 * Maps ChatRecord objects to rows of the SUN__SERVER_DUMMY_BEAN table for greenDAO, using a Long
 * row key and three text columns. The Properties ordinals set the column order that every method
 * relies on. Binding uses parameter ordinal plus one, and reading uses cursor column offset plus
 * ordinal. Adding or moving a column therefore means updating Properties, both bindValues methods
 * and both readEntity methods together.
 */
package com.live.sun.sun_db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.ChatRecord;
import dao.DaoSession;

public class Sun_ServerDummyBeanDao extends AbstractDao<ChatRecord, Long> {

    public static final String TABLENAME = "SUN__SERVER_DUMMY_BEAN";

    /**
     * Properties of entity ChatRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * BeanDbManager queries DummyUserId or RealVsId together with LoginAccount, and compares
         * LoginAccount with the current user's ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DummyUserId = new Property(1, String.class, "dummyUserId", false, "DUMMY_USER_ID");
        public final static Property RealVsId = new Property(2, String.class, "realVsId", false, "REAL_VS_ID");
        public final static Property LoginAccount = new Property(3, String.class, "loginAccount", false, "LOGIN_ACCOUNT");
    }


    public Sun_ServerDummyBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    @Override
    public void bindValues(DatabaseStatement stmt, ChatRecord entity) {
        // Clearing first means a null field, which is skipped below, is stored as NULL instead of
        // keeping a value bound earlier on this statement.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id stays unbound, which lets SQLite pick the row ID when the row is inserted.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dummyUserId = entity.dummyUserId;
        if (dummyUserId != null) {
            stmt.bindString(2, dummyUserId);
        }

        String realVsId = entity.realVsId;
        if (realVsId != null) {
            stmt.bindString(3, realVsId);
        }

        String loginAccount = entity.loginAccount;
        if (loginAccount != null) {
            stmt.bindString(4, loginAccount);
        }
    }


    @Override
    public Long getKey(ChatRecord entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(ChatRecord entity) {
        return entity.id != null;
    }


    @Override
    public ChatRecord readEntity(Cursor cursor, int offset) {
        // Columns are read at the offset plus their ordinal. With offset 0, for example,
        // dummyUserId is column 1 and loginAccount is column 3, and a NULL column yields a null
        // field.
        ChatRecord entity = new ChatRecord(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dummyUserId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realVsId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // loginAccount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatRecord entity, int offset) {
        // Fills an existing entity in place with the same column layout as the constructor call
        // above.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dummyUserId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.realVsId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.loginAccount = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    @Override
    public Long updateKeyAfterInsert(ChatRecord entity, long rowId) {
        // Stores the row ID that SQLite generated in the entity, so hasKey and getKey see it after
        // the insert.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ChatRecord entity) {
        // Mirrors the DatabaseStatement version above. Parameters 1 to 4 must stay in the
        // Properties order.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dummyUserId = entity.dummyUserId;
        if (dummyUserId != null) {
            stmt.bindString(2, dummyUserId);
        }

        String realVsId = entity.realVsId;
        if (realVsId != null) {
            stmt.bindString(3, realVsId);
        }

        String loginAccount = entity.loginAccount;
        if (loginAccount != null) {
            stmt.bindString(4, loginAccount);
        }
    }

}
