/*
 * Single shared access point for stored chat messages, most of them scoped by an oid and uid pair.
 * The one instance takes its ORMLite DAO from SQLiteHelper's cached message DAO, and every method
 * builds a query, update or delete on that DAO. Failures are printed and turned into an empty
 * list, 0 or false instead of being thrown to the caller. Update and delete methods report nothing
 * about how many rows they touched, and the boolean ones return true whenever the statement ran.
 */
package com.pribero.shouhulife.db;

import com.pribero.shouhulife.entity.MyMessagebean;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class MessageDao {
    public static final String TAG = MessageDao.class.getSimpleName();

    Dao<MyMessagebean, Integer> dao;
    private static MessageDao instance;


    /**
     * Created lazily on the first call; every later call returns the same object, so all callers
     * share one DAO.
     */
    public static MessageDao getInstance() {
        if (instance == null)
            instance = new MessageDao();
        return instance;
    }

    private MessageDao() {
        try {
            // If getting the DAO throws SQLException, dao stays null, and later calls on it fail
            // with NullPointerException, which only getMessageCount catches.
            dao = SQLiteHelper.getHelper().getMessageDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * createOrUpdate inserts the bean or updates the existing row with the same id; the return
     * value is false only when a SQLException was thrown.
     */
    public boolean addMessage(MyMessagebean message) {
        try {
            dao.createOrUpdate(message);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Returns the unread rows for the pair that have chatType 14, sorted by msgtime oldest first;
     * any other chatType is excluded.
     */
    public List<MyMessagebean> getGiftMessage(int oid, int uid) {
        try {
            Where<MyMessagebean, Integer> where = dao.queryBuilder().orderBy("msgtime", true).where();
            where.eq("oid", oid).and().eq("uid", uid).and().eq("chatType", 14).and().eq("isRead", false);
            return where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<MyMessagebean>();
    }

    /**
     * Sorts by msgtime ascending when isasc is true and descending otherwise, and applies no read
     * or type filter.
     */
    public List<MyMessagebean> getMessageList(int oid, int uid, boolean isasc) {
        try {
            Where<MyMessagebean, Integer> where = dao.queryBuilder().orderBy("msgtime", isasc).where();
            where.eq("oid", oid).and().eq("uid", uid);
            return where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<MyMessagebean>();
    }

    /**
     * The parameter order is uid, oid, unlike most methods here. It counts by loading every
     * matching row and taking the list size, and it catches any Exception, so any failure returns
     * 0.
     */
    public int getMessageCount(int uid, int oid) {
        try {
            QueryBuilder<MyMessagebean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("oid", oid).and().eq("uid", uid);
            List<MyMessagebean> list = queryBuilder.query();
            return list.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The pre-check reads rows through getbeanByMessageID and returns without updating when none
     * exist. The update then skips rows whose issendSucess equals "2". For example, with two rows
     * for messageID 5 and statuses 0 and 2, only the first gets the new msgtime and status.
     */
    public void updateMyMessageByMessageID(long messageID, String jsonID, int issendSucess) {
        List<MyMessagebean> myMessagebeans = getbeanByMessageID(messageID);
        if (myMessagebeans == null || myMessagebeans.size() == 0)
            return;
        try {
            UpdateBuilder<MyMessagebean, Integer> builder = dao.updateBuilder();
            Where<MyMessagebean, Integer> localWhere = builder.where();
            localWhere.eq("messageID", messageID).and().ne("issendSucess", "2");
            // The msgtime column is overwritten with the jsonID string, so ordering by msgtime in
            // the list queries follows this value after an update.
            builder.updateColumnValue("msgtime", jsonID);
            builder.updateColumnValue("issendSucess", issendSucess);
            builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized on the DAO instance, so concurrent calls to this method run one at a time; a
     * failure returns an empty list, never null.
     */
    public synchronized List<MyMessagebean> getbeanByMessageID(long messageID) {
        try {
            QueryBuilder<MyMessagebean, Integer> queryBuilder = dao.queryBuilder();

            queryBuilder.where().eq("messageID", messageID);

            List<MyMessagebean> list = queryBuilder.query();

            return list;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<MyMessagebean>();
    }

    /**
     * Removes every message of the oid and uid pair; the parameter order is uid first, then oid.
     */
    public void deleteByUid(int uid, int oid) {
        try {
            DeleteBuilder<MyMessagebean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("oid", oid).and().eq("uid", uid);
            deleteDuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the messages of uid for all oids in one statement.
     */
    public void deleteByUid(int uid) {
        try {
            DeleteBuilder<MyMessagebean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("uid", uid);
            deleteDuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true whenever the delete ran, even if no row matched all three values.
     */
    public boolean deleteByMessageID(int uid, int oid, long messageID) {
        try {
            DeleteBuilder<MyMessagebean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("messageID", messageID).and().eq("uid", uid).and().eq("oid", oid);
            deleteDuilder.delete();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes every row with this messageID regardless of uid or oid.
     */
    public boolean deleteByMessageID(long messageID) {
        try {
            DeleteBuilder<MyMessagebean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("messageID", messageID);
            deleteDuilder.delete();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Deletes rows whose chatType is 999 for every user at once.
     */
    public void clearTips() {
        try {
            DeleteBuilder<MyMessagebean, Integer> deleteDuilder = dao.deleteBuilder();
            deleteDuilder.where().eq("chatType", 999);
            deleteDuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public List<MyMessagebean> getNotReadMsg(int oid, int uid) {
        try {
            QueryBuilder<MyMessagebean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("oid", oid).and().eq("isRead", false).and().eq("uid", uid);
            List<MyMessagebean> nList = queryBuilder.query();
            return nList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<MyMessagebean>();
    }

    /**
     * countOf runs a SQL count instead of loading rows; the long result is cast to int.
     */
    public int getNotReadMsgCount(int oid, int uid) {
        try {
            QueryBuilder<MyMessagebean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("oid", oid).and().eq("isRead", false).and().eq("uid", uid);
            long count = queryBuilder.countOf();
            return (int) count;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Counts the unread messages of uid across all oids.
     */
    public int getNotReadMsgCount(int uid) {
        try {
            QueryBuilder<MyMessagebean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("uid", uid).and().eq("isRead", false);
            long count = queryBuilder.countOf();
            return (int) count;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Runs the same filter and ordering as getMessageList, so the two return the same rows in the
     * same order.
     */
    public List<MyMessagebean> getSiglMessageWithPin(int oid, int uid, boolean isasc) {
        try {
            Where<MyMessagebean, Integer> where = dao.queryBuilder().orderBy("msgtime", isasc).where();
            where.eq("oid", oid).and().eq("uid", uid);
            return where.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<MyMessagebean>();
    }

    /**
     * Sets isRead to true on every row of the pair, including rows that were already read.
     */
    public void readAllmsg(int oid, int uid) {
        try {
            UpdateBuilder<MyMessagebean, Integer> builder = dao.updateBuilder();
            Where<MyMessagebean, Integer> localWhere = builder.where();
            localWhere.eq("oid", oid).and().eq("uid", uid);
            builder.updateColumnValue("isRead", true);
            builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares its name with the three-argument overload but only sets isRead to true, for rows
     * matching both messageID and uid.
     */
    public void updateMyMessageByMessageID(long messageID, int uid) {
        try {
            UpdateBuilder<MyMessagebean, Integer> builder = dao.updateBuilder();
            Where<MyMessagebean, Integer> localWhere = builder.where();
            localWhere.eq("messageID", messageID).and().eq("uid", uid);
            builder.updateColumnValue("isRead", true);
            builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<MyMessagebean> getPrivateMessage(int redpacketId, int uid) {
        try {
            QueryBuilder<MyMessagebean, Integer> queryBuilder = dao.queryBuilder();
            queryBuilder.where().eq("redpacketId", redpacketId).and().eq("uid", uid);
            List<MyMessagebean> nList = queryBuilder.query();
            return nList;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return new ArrayList<MyMessagebean>();
    }

    /**
     * Sets privateStatus to 2 on every row with this redpacketId for uid.
     */
    public void updateMyMessageByRedPacketId(int redpacketId, int uid) {
        try {
            UpdateBuilder<MyMessagebean, Integer> builder = dao.updateBuilder();
            Where<MyMessagebean, Integer> localWhere = builder.where();
            localWhere.eq("redpacketId", redpacketId).and().eq("uid", uid);
            builder.updateColumnValue("privateStatus", 2);
            builder.update();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
