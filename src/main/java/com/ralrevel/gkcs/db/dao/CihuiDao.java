/*
 * Stores and reads CihuiBean rows through an ORMLite Dao taken from the shared DatabaseHelper.
 * addList numbers each bean by its list position inside one thread connection with a savepoint,
 * and getAllCihuis sorts by that number, so a saved list reads back in the same order. Deletion
 * covers either the whole table or one CIHUIID. SQL errors are printed and turned into a fallback
 * value rather than rethrown.
 */
package com.ralrevel.gkcs.db.dao;

import android.content.Context;

import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.gy.mbaselibrary.db.DatabaseHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;

public class CihuiDao {

    private Context context;

    private DatabaseHelper helper;
    private Dao<CihuiBean, Integer> cihuiDao;

    public CihuiDao(Context context) {
        this.context = context;
        try {
            // If the helper or Dao lookup throws, the error is only printed and cihuiDao stays
            // null.
            helper = DatabaseHelper.getHelper(context);
            cihuiDao = helper.getDao(CihuiBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void add(CihuiBean cihuiBean) {
        try {
            // createOrUpdate inserts the bean when its id is not yet stored and updates the
            // existing row otherwise.
            cihuiDao.createOrUpdate(cihuiBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void addList(List<CihuiBean> cihuiBeanList){
        DatabaseConnection conn = null;
        try {
            conn = cihuiDao.startThreadConnection();
            Savepoint savepoint = conn.setSavePoint(null);
            for (int i = 0; i < cihuiBeanList.size(); i++) {
                CihuiBean ordersBean = cihuiBeanList.get(i);
                // The list index becomes the stored order number. For beans [a, b, c] they get 0,
                // 1 and 2, which getAllCihuis later sorts ascending.
                ordersBean.setOrdernumber(i);
                add(ordersBean);
            }
            conn.commit(savepoint);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                try {
                    // 把线程连接还回去，静态变量一定要还，否则连接池满了就阻塞了
                    cihuiDao.endThreadConnection(conn);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public List<CihuiBean> getAllCihuis() {
        List<CihuiBean> cihuiBeans;
        QueryBuilder<CihuiBean, Integer> queryBuilder = cihuiDao.queryBuilder();
        try {
            // Sorts ascending by ORDERNUMBER, the value addList assigns from each bean's list
            // position.
            queryBuilder.orderBy("ORDERNUMBER", true);
            //查询多条记录
            PreparedQuery<CihuiBean> preparedQuery_query = queryBuilder.prepare();
            cihuiBeans = cihuiDao.query(preparedQuery_query);
        } catch (SQLException e) {
            // A failed query yields an empty list, so this path never hands back null.
            cihuiBeans = new ArrayList<>();
            e.printStackTrace();
        }
        return cihuiBeans;
    }

    // 删除所有
    public boolean deleteCihuis() {
        // With no where clause the prepared delete removes every row. True is returned whether or
        // not any rows existed.
        DeleteBuilder<CihuiBean, Integer> deleteBuilder = cihuiDao.deleteBuilder();
        try {
            PreparedDelete<CihuiBean> preparedDelete = deleteBuilder.prepare();
            cihuiDao.delete(preparedDelete);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 按词汇id删除
    public boolean deleteCihuiByCihuiid(String cihuiid) {
        // Deletes only rows whose CIHUIID equals the given id. The deleted count is ignored, so
        // true also comes back when nothing matched.
        DeleteBuilder<CihuiBean, Integer> deleteBuilder = cihuiDao.deleteBuilder();
        try {
            Where<CihuiBean, Integer> where = deleteBuilder.where();
            where.eq("CIHUIID", cihuiid);
            PreparedDelete<CihuiBean> preparedDelete = deleteBuilder.prepare();
            cihuiDao.delete(preparedDelete);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
