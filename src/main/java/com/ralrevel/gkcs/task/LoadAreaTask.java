/*
 * Builds a three-level area tree (provinces, cities, districts) on a background thread and stores
 * it on the ProjectApp singleton. doInBackground loads every record once through AreaReadUtil and
 * groups them level by level with getByParentId. It puts a 不限 entry with code "-1" at the head of
 * each list. onPostExecute runs on the main thread after the build finishes and unpacks the
 * four-element result array by position into the ProjectApp setters.
 */
package com.ralrevel.gkcs.task;

import android.content.Context;
import android.os.AsyncTask;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.bean.AreaDataBean;
import com.ralrevel.gkcs.util.AreaReadUtil;

import java.util.ArrayList;
import java.util.List;

public class LoadAreaTask extends AsyncTask<String, Integer, Object[]> {
    private Context context;

    public LoadAreaTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object[] doInBackground(String... params) {
        // All records are loaded once here, and every later lookup filters this in-memory list by
        // parent code.
        List<AreaReadUtil.AreaBean> areaBeans = AreaReadUtil.getAreas(context);
        // 解析省
        List<AreaReadUtil.AreaBean> sheng = AreaReadUtil.getByParentId("000000", areaBeans);
        // The lists are index-aligned: cAreaData.get(i) holds the cities of sAreaData.get(i), and
        // qAreaData.get(i).get(j) holds the districts of cAreaData.get(i).get(j).
        List<AreaDataBean> sAreaData = new ArrayList<>();
        List<List<AreaDataBean>> cAreaData = new ArrayList<>();
        List<List<AreaDataBean>> c2AreaData = new ArrayList<>();
        List<List<List<AreaDataBean>>> qAreaData = new ArrayList<>();
        // 最前面加一个不限
        AreaReadUtil.AreaBean buxian = new AreaReadUtil.AreaBean();
        buxian.setAreaallname("不限");
        buxian.setAreacode("-1");
        AreaDataBean bx = new AreaDataBean(buxian);
        // The 不限 entry takes index 0, so picker index i for i ≥ 1 is sheng.get(i - 1).
        sAreaData.add(bx);

        for (int i = 0; i < sheng.size(); i++) {
            sAreaData.add(new AreaDataBean(sheng.get(i)));
        }

        // 解析市
        for (int i = 0; i < sAreaData.size(); i++) {
            if (sAreaData.get(i) instanceof AreaDataBean) {
                AreaDataBean tmp = sAreaData.get(i);
                // For the 不限 province the lookup uses parent code "-1", so its city list holds
                // only the leading 不限 entry unless some record has that parent code.
                List<AreaReadUtil.AreaBean> shi = AreaReadUtil.getByParentId(tmp.getArea().getAreacode(), areaBeans);
                List<AreaDataBean> tmpAreaDatas = new ArrayList<>();
                List<AreaDataBean> tmpAreaDatas_new = new ArrayList<>();

                // 最前面加一个不限
                AreaReadUtil.AreaBean tmpArea = new AreaReadUtil.AreaBean();
                tmpArea.setAreaallname("不限");
                tmpArea.setAreacode("-1");
                AreaDataBean areaDataBean = new AreaDataBean(buxian);
                tmpAreaDatas.add(areaDataBean);
                tmpAreaDatas_new.add(areaDataBean);

                for (int j = 0; j < shi.size(); j++) {
                    AreaDataBean tmpbena = new AreaDataBean(shi.get(j));
                    tmpAreaDatas.add(tmpbena);
                    // c2AreaData keeps the leading 不限 plus only cities with haschilder == 1, so
                    // its inner indexes do not line up with cAreaData or qAreaData; cities A(1),
                    // B(0), C(1) give [不限, A, B, C] and [不限, A, C].
                    if (tmpbena.getArea().getHaschilder() == 1) {
                        tmpAreaDatas_new.add(tmpbena);
                    }
                }
                cAreaData.add(tmpAreaDatas);
                c2AreaData.add(tmpAreaDatas_new);
            }
        }
        // 解析县，区
        for (int i = 0; i < sAreaData.size(); i++) {
            List<List<AreaDataBean>> tmpList = new ArrayList<>();
            for (int j = 0; j < cAreaData.get(i).size(); j++) {
                if (cAreaData.get(i).get(j) instanceof AreaDataBean) {
                    AreaDataBean tmp = cAreaData.get(i).get(j);
                    List<AreaReadUtil.AreaBean> qu = AreaReadUtil.getByParentId(tmp.getArea().getAreacode(), areaBeans);
                    List<AreaDataBean> tmpList1 = new ArrayList<>();
                    // A city without districts gets a one-item list holding a new wrapper of
                    // itself, so its third column is never empty.
                    if (qu == null || qu.size() == 0) {
                        tmpList1.add(new AreaDataBean(tmp.getArea()));
                    } else {
                        // 最前面加一个不限
                        AreaReadUtil.AreaBean tmpArea = new AreaReadUtil.AreaBean();
                        tmpArea.setAreaallname("不限");
                        tmpArea.setAreacode("-1");
                        AreaDataBean areaDataBean = new AreaDataBean(buxian);
                        tmpList1.add(areaDataBean);
                        for (int k = 0; k < qu.size(); k++) {
                            tmpList1.add(new AreaDataBean(qu.get(k)));
                        }
                    }
                    tmpList.add(tmpList1);
                }
            }
            qAreaData.add(tmpList);
        }
        // onPostExecute reads this array by position, so the order s, c, q, c2 must match the
        // casts there.
        return new Object[]{sAreaData, cAreaData, qAreaData, c2AreaData};
    }

    @Override
    protected void onPostExecute(Object[] objects) {
        super.onPostExecute(objects);
        // The unchecked casts rely on the element types built in doInBackground.
        List<AreaDataBean> s = (List<AreaDataBean>) objects[0];
        List<List<AreaDataBean>> c = (List<List<AreaDataBean>>) objects[1];
        List<List<List<AreaDataBean>>> q = (List<List<List<AreaDataBean>>>) objects[2];
        List<List<AreaDataBean>> c2 = (List<List<AreaDataBean>>) objects[3];
        // Other code can only reach the results through these ProjectApp setters, which run after
        // the background work has finished.
        ProjectApp.getInstance().setsAreaDatas(s);
        ProjectApp.getInstance().setcAreaDatas(c);
        ProjectApp.getInstance().setqAreaDatas(q);
        ProjectApp.getInstance().setC2AreaDatas(c2);
    }
}
