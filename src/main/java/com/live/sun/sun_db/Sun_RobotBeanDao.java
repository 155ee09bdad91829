/*
 * Maps RobotBean objects to rows of the SUN__ROBOT_BEAN table for greenDAO, using a Long row key
 * and two text columns. The Properties ordinals fix the column order that both binding and reading
 * share. The statement parameter index is the ordinal plus one, and the cursor column is the
 * offset plus the ordinal, so all of them must change together.
 */
package com.live.sun.sun_db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import dao.DaoSession;
import dao.RobotBean;

public class Sun_RobotBeanDao extends AbstractDao<RobotBean, Long> {

    public static final String TABLENAME = "SUN__ROBOT_BEAN";

    /**
     * Properties of entity RobotBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id and maps to the entity's id field. BeanDbManager filters on
         * MsgId and SelfId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property SelfId = new Property(2, String.class, "selfId", false, "SELF_ID");
    }


    public Sun_RobotBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    @Override
    public void bindValues(DatabaseStatement stmt, RobotBean entity) {
        // Clearing first means a null field, which is skipped below, goes in as NULL rather than
        // as a value bound earlier on this statement.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            // A null id leaves the key unbound, so SQLite assigns the row ID on insert.
            stmt.bindLong(1, id);
        }

        String msgId = entity.msgId;
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }

        String selfId = entity.selfId;
        if (selfId != null) {
            stmt.bindString(3, selfId);
        }
    }


    @Override
    public Long getKey(RobotBean entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(RobotBean entity) {
        return entity.id != null;
    }


    @Override
    public RobotBean readEntity(Cursor cursor, int offset) {
        // Each column is read at the offset plus its ordinal. With offset 3, id comes from column
        // 3, msgId from 4 and selfId from 5, and a NULL column becomes a null field.
        RobotBean entity = new RobotBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // selfId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RobotBean entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.msgId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.selfId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
    }

    @Override
    public Long updateKeyAfterInsert(RobotBean entity, long rowId) {
        // Copies the row ID that SQLite assigned back into the entity, so getKey returns it
        // afterward.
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

    /**
     * Same binding as the DatabaseStatement version above. Both versions must keep the same
     * parameter order.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, RobotBean entity) {
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.msgId;
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }

        String selfId = entity.selfId;
        if (selfId != null) {
            stmt.bindString(3, selfId);
        }
    }
}
