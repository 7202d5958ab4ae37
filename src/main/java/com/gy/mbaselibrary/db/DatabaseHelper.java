package com.gy.mbaselibrary.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.gy.mbaselibrary.App;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

/**
 * ORMLite 数据库（单例）：tables 为建的表，upgradeTables 为升级时删掉重建的表
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private static DatabaseHelper instance;
    private final List<Class> tables;
    private final List<Class> upgradeTables;

    private DatabaseHelper(Context context, String dbName, int dbVersion, List<Class> tables, List<Class> upgradeTables) {
        super(context, dbName, null, dbVersion);
        this.tables = tables;
        this.upgradeTables = upgradeTables;
    }

    /**
     * 初始化（打开数据库，必要时建表/升级）
     */
    public static synchronized void init(String dbName, int dbVersion, List<Class> tables, List<Class> upgradeTables) {
        instance = new DatabaseHelper(App.getInstance(), dbName, dbVersion, tables, upgradeTables);
        instance.getWritableDatabase();
    }

    public static synchronized DatabaseHelper getHelper(Context context) {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class c : tables) {
                TableUtils.createTableIfNotExists(connectionSource, c);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class c : upgradeTables) {
                TableUtils.dropTable(connectionSource, c, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }
}
