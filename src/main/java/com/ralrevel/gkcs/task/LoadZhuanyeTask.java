/*
 * Builds a three-level zhuanye picker tree on a background thread and stores it on the ProjectApp
 * singleton. Level-1 records come from ZhuanyeReadUtil.getLv1, with an extra 所有 entry with id "-1"
 * at the front. Each level-1 entry's level-2 list comes from getLv2, and each level-2 entry's
 * level-3 list comes from getLv3. onPostExecute unpacks the three-element result by position on
 * the main thread.
 */
package com.ralrevel.gkcs.task;

import android.content.Context;
import android.os.AsyncTask;

import com.ralrevel.gkcs.ProjectApp;
import com.ralrevel.gkcs.util.ZhuanyeReadUtil;

import java.util.ArrayList;
import java.util.List;

public class LoadZhuanyeTask extends AsyncTask<String, Integer, Object[]> {
    private Context context;

    public LoadZhuanyeTask(Context context) {
        this.context = context;
    }

    @Override
    protected Object[] doInBackground(String... strings) {
        List<ZhuanyeReadUtil.ZhuanyeBean> zhuanyes = ZhuanyeReadUtil.getZhuanyes(context);
        List<ZhuanyeReadUtil.ZhuanyeBean> lv1 = ZhuanyeReadUtil.getLv1(zhuanyes);
        ZhuanyeReadUtil.ZhuanyeBean all = new ZhuanyeReadUtil.ZhuanyeBean();
        all.setZhuanyename("所有");
        all.setZhuanyeid("-1");
        // getLv1 returns a new list, so inserting at index 0 leaves the loaded records untouched;
        // it shifts every real level-1 entry up by one.
        lv1.add(0, all);
        List<ZhuanyeReadUtil.ZhuanyeBean> optionsLv1Items = new ArrayList<>();
        optionsLv1Items.addAll(lv1);
        List<List<ZhuanyeReadUtil.ZhuanyeBean>> optionsLv2Items = new ArrayList<>();
        List<List<List<ZhuanyeReadUtil.ZhuanyeBean>>> optionsLv3Items = new ArrayList<>();
        for (int i = 0; i < lv1.size(); i++) {
            List<ZhuanyeReadUtil.ZhuanyeBean> lv2 = new ArrayList<>();
            List<ZhuanyeReadUtil.ZhuanyeBean> lv2_option = new ArrayList<>();
            List<List<ZhuanyeReadUtil.ZhuanyeBean>> lv3 = new ArrayList<>();
            // The 所有 entry gets a single 所有 child at level 2 and again at level 3, so choosing it
            // still fills every column.
            if ("-1".equals(lv1.get(i).getZhuanyeid())) {
                ZhuanyeReadUtil.ZhuanyeBean all_1 = new ZhuanyeReadUtil.ZhuanyeBean();
                all_1.setZhuanyename("所有");
                all_1.setZhuanyeid("-1");
                lv2.add(all_1);
                lv2_option.add(all_1);
            } else {
                // A level-1 record with no matching level-2 records leaves lv2 empty, and then its
                // lv3 list is empty too.
                List<ZhuanyeReadUtil.ZhuanyeBean> lv2_1 = ZhuanyeReadUtil.getLv2(lv1.get(i).getZhuanyeid(), zhuanyes);
                lv2.addAll(lv2_1);
                lv2_option.addAll(lv2_1);
            }
            // optionsLv2Items.get(i) belongs to lv1.get(i), and optionsLv3Items.get(i).get(j)
            // belongs to lv2.get(j) of that same level-1 entry.
            optionsLv2Items.add(lv2_option);
            // 遍历
            for (int j = 0; j < lv2.size(); j++) {
                List<ZhuanyeReadUtil.ZhuanyeBean> lv3_1 = new ArrayList<>();
                if ("-1".equals(lv2.get(j).getZhuanyeid())) {
                    ZhuanyeReadUtil.ZhuanyeBean all_1 = new ZhuanyeReadUtil.ZhuanyeBean();
                    all_1.setZhuanyename("所有");
                    all_1.setZhuanyeid("-1");
                    lv3_1.add(all_1);
                } else {
                    lv3_1.addAll(ZhuanyeReadUtil.getLv3(lv2.get(j).getZhuanyeid(), zhuanyes));
                }
                lv3.add(lv3_1);
            }
            optionsLv3Items.add(lv3);
        }
        return new Object[]{optionsLv1Items, optionsLv2Items, optionsLv3Items};
    }

    @Override
    protected void onPostExecute(Object[] objects) {
        super.onPostExecute(objects);
        // These casts follow the order of the array returned by doInBackground.
        List<ZhuanyeReadUtil.ZhuanyeBean> optionsLv1Items = (List<ZhuanyeReadUtil.ZhuanyeBean>) objects[0];
        List<List<ZhuanyeReadUtil.ZhuanyeBean>> optionsLv2Items = (List<List<ZhuanyeReadUtil.ZhuanyeBean>>) objects[1];
        List<List<List<ZhuanyeReadUtil.ZhuanyeBean>>> optionsLv3Items = (List<List<List<ZhuanyeReadUtil.ZhuanyeBean>>>) objects[2];
        ProjectApp.getInstance().setLv1zhuanyes(optionsLv1Items);
        ProjectApp.getInstance().setLv2zhuanyes(optionsLv2Items);
        ProjectApp.getInstance().setLv3zhuanyes(optionsLv3Items);
    }
}
