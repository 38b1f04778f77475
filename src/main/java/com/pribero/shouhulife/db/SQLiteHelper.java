/*
 * Process-wide ORMLite open helper for the modui.db SQLite file at schema version 11. The first
 * open creates both the message table and the record table. When the stored version is older,
 * onUpgrade drops and recreates only the message table, so stored messages are discarded while
 * record rows are kept. The two DAOs are created on first request and cached, and the DAO classes
 * obtain them through getHelper().
 */
package com.pribero.shouhulife.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class SQLiteHelper extends OrmLiteSqliteOpenHelper {
    public static final String DB_TAG = "DB_TAG";

    public static final String DATABASE_NAME = "modui.db";
    private Dao<MyMessagebean, Integer> messageDao;
    private Dao<Recordbean, Integer> recordDao;

    private static SQLiteHelper instance;

    public static final int DATABASE_VERSION = 11;

    public SQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Synchronized on the class, so concurrent first calls build one helper; it is built with the
     * application context from BaseApplicasion.getInstance().
     */
    public static SQLiteHelper getHelper() {
        synchronized (SQLiteHelper.class) {
            if (instance == null)
                instance = new SQLiteHelper(BaseApplicasion.getInstance());
            return instance;
        }
    }


    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource source) {
        try {

            // createTableIfNotExists skips a table that already exists. Both calls use the
            // inherited connectionSource field rather than the source argument.
            TableUtils.createTableIfNotExists(connectionSource, MyMessagebean.class);
            TableUtils.createTableIfNotExists(connectionSource, Recordbean.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource source, int oldVersion, int newVersion) {
        Log.i("ttt", "----onUpgrade----------");
        try {

            // With ignoreErrors set to false, a missing table makes dropTable throw; the exception
            // is caught, so createTable is skipped in that case.
            TableUtils.dropTable(connectionSource, MyMessagebean.class, false);
            TableUtils.createTable(connectionSource, MyMessagebean.class);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Cached after the first getDao call, so MessageDao and any other caller share this DAO
     * object.
     */
    public Dao<MyMessagebean, Integer> getMessageDao() throws SQLException {
        if (messageDao == null) {
            messageDao = getDao(MyMessagebean.class);
        }
        return messageDao;
    }

    public Dao<Recordbean, Integer> getRecordDao() throws SQLException {
        if (recordDao == null) {
            recordDao = getDao(Recordbean.class);
        }
        return recordDao;
    }

}
