/*
 * Keeps one record row for each oid and uid pair in the record table, through a lazily created
 * singleton that holds SQLiteHelper's record DAO. addMessage replaces all existing rows for the
 * pair with the new record and keeps a near flag of 1 from any of them. updapeUser feeds refreshed
 * records back through addMessage, so every write path goes through that replace step. SQL errors
 * are printed and do not reach the caller.
 */
package com.pribero.shouhulife.db;

import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.UserData;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class RecordDao {
    public static final String TAG = RecordDao.class.getSimpleName();

    Dao<Recordbean, Integer> dao;
    private static RecordDao instance;

    public static RecordDao getInstance() {
        if (instance == null)
            instance = new RecordDao();
        return instance;
    }

    private RecordDao() {
        try {
            dao = SQLiteHelper.getHelper().getRecordDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Existing rows for the pair are deleted before the new record is created, which keeps at most
     * one row per pair when the pair already has rows.
     */
    public void addMessage(Recordbean record) {
        try {
            QueryBuilder<Recordbean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("oid", record.getOid()).and().eq("uid", record.getUid());
            List<Recordbean> list = queryBuilder.query();
            if (list != null && list.size() > 0) {
                // The first deleteMsg call already removes every row of the pair, and later
                // iterations only read the near flag from the loaded list. For example, with
                // existing rows flagged 0 and 1, the new record ends up with near set to 1.
                for (Recordbean recordbean : list) {
                    if (recordbean.getNear() == 1) {
                        record.setNear(1);
                    }
                    deleteMsg(recordbean);
                }
            }
            // create inserts a new row rather than updating one, which is why the old rows are
            // removed first.
            dao.create(record);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches records whose oid equals the user's uid, copies nick and head into them, and
     * re-saves each one through addMessage, which deletes the stored row for its pair and inserts
     * the updated bean.
     */
    public void updapeUser(UserData data) {
        try {
            QueryBuilder<Recordbean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("oid", data.getUid());
            List<Recordbean> nList = queryBuilder.query();

            for (int j = 0; j < nList.size(); j++) {
                Recordbean mm = nList.get(j);
                mm.setNick(data.getNick());
                mm.setHead(data.getHead());
                addMessage(mm);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<Recordbean> getAllMessageByUid(int uid) {

        try {
            QueryBuilder<Recordbean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("uid", uid);
            return queryBuilder.query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<Recordbean>();
    }

    /**
     * Returns true when at least one row exists for the pair; a SQLException yields false.
     */
    public boolean exsits(int oid, int uid) {
        try {
            QueryBuilder<Recordbean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("oid", oid).and().eq("uid", uid);
            List<Recordbean> nList = queryBuilder.query();
            if (nList.size() > 0)
                return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void deleteMsg(Recordbean bean) {
        try {
            DeleteBuilder<Recordbean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("oid", bean.getOid()).and().eq("uid", bean.getUid());
            deleteDuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter order is uid, oid, while the delete filters on both columns the same way as
     * deleteMsg(Recordbean).
     */
    public void deleteMsg(int uid, int oid) {
        try {
            DeleteBuilder<Recordbean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("oid", oid).and().eq("uid", uid);
            deleteDuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    /**
     * Deletes every record row owned by uid, whatever the oid.
     */
    public void deleteAllMsg(int uid) {
        try {
            DeleteBuilder<Recordbean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("uid", uid);
            deleteDuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
