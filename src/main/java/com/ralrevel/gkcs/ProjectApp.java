/*
 * Acts as the application object that the rest of the app reaches through getInstance to share
 * session and lookup state. onCreate installs the crash handler, records the device model, brand
 * and OS version, starts database setup on a separate thread, sets the app id and channel, and
 * then loads the saved user. The current user is kept in memory and written through UserUtil
 * whenever it changes, so setUser and loginOut keep both copies in step. The other fields are
 * plain holders that screens fill and read, such as the practice question lists and the isfree
 * flag that HomeActivity sets from the server's app info.
 */
package com.ralrevel.gkcs;

import android.content.Context;

import com.ralrevel.gkcs.bean.AdministratorBean;
import com.ralrevel.gkcs.bean.AreaDataBean;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.bean.UserBean;
import com.ralrevel.gkcs.handler.CrashHandler;
import com.ralrevel.gkcs.db.bean.CihuiBean;
import com.ralrevel.gkcs.util.UserUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralrevel.gkcs.util.ZhuanyeReadUtil;
import com.gy.mbaselibrary.App;
import com.gy.mbaselibrary.db.DatabaseHelper;
import com.gy.mbaselibrary.utils.StringUtil;
import com.gy.mbaselibrary.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class ProjectApp extends App {

    public static final String CHANNEL_GKCS = "GKCS_ANDROID";
    //App ID
    public static final String APPID_GKCS = "YOUR_APP_ID";

    static {
        //刷新控件的默认头部和尾部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // Because this runs in a static initializer, the header above and this footer are
        // registered before any SmartRefreshLayout is built, so every refresh layout gets the
        // classic header and footer without being set up one by one.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        // The practice list starts empty here, so getLianxitiliebiao returns null only before
        // onCreate or after a caller passes null to the setter.
        lianxitiliebiao = new ArrayList<>();
        setDebug(true);
        model = SystemUtil.getSystemModel();
        brand = SystemUtil.getDeviceBrand();
        systemv = SystemUtil.getSystemVersion();
        //数据库初始化放在子线程中
        new Thread() {
            @Override
            public void run() {
                super.run();

                // Database setup runs off the main thread, so code that uses DatabaseHelper very
                // early may run before init has finished.
                List<Class> tables = new ArrayList<>();
                tables.add(CihuiBean.class);

                List<Class> table1 = new ArrayList<>();
                table1.add(CihuiBean.class);

                // Opens the database named gkcs at version 7, with CihuiBean as the only class in
                // each of the two lists passed to DatabaseHelper.init.
                DatabaseHelper.init("gkcs", 7, tables, table1);
            }
        }.start();

        setAppid(APPID_GKCS);
        setChannel(CHANNEL_GKCS);
        // Runs after the app id and channel are set and reads the saved user, so isLogin reflects
        // the last stored session from startup on.
        initUser();
    }

    /**
     * The cast succeeds only when the App singleton is a ProjectApp.
     */
    public static synchronized ProjectApp getInstance() {
        return (ProjectApp) App.getInstance();
    }

    private UserBean user;

    private void initUser() {
        user = UserUtil.getUser(this);
    }

    /**
     * Updates the in-memory user and persists it through UserUtil, so the next launch's initUser
     * reads the same value.
     */
    public void setUser(UserBean u) {
        user = u;
        UserUtil.setUser(u, this);
    }

    public UserBean getUser_2() {
        return user;
    }

    /**
     * Logged in means a user object exists with both a non-empty userid and a non-empty token; a
     * stored user missing either one counts as logged out.
     */
    public boolean isLogin() {
        return (user != null && !StringUtil.isEmpty(user.getUserid()) && !StringUtil.isEmpty(user.getToken()));
    }

    /**
     * Clears the persisted copy and then the in-memory one, so isLogin returns false afterwards.
     */
    public void loginOut() {
        UserUtil.setUser(null, this);
        user = null;
    }

    @Override
    public void exit() {
        super.exit();
    }

    /**
     * Turns a percentage of the screen height into pixels, truncated by the int cast: a height of
     * 1920 and a margin of 12.5 gives 240.
     */
    public int getPercentHeight(float margin) {
        return (int) (getsHeight() * margin / 100);
    }

    public int getPercentWidth(float margin) {
        return (int) (getsWidth() * margin / 100);
    }

    private List<TbLianxiTiNew> lianxitiliebiao;
    private List<TbLianxiTiNew> timuyanlianliebiao = new ArrayList<>();

    public List<TbLianxiTiNew> getTimuyanlianLiebiao() {
        return timuyanlianliebiao;
    }

    /**
     * Refills the existing list with a copy of each item instead of swapping in the caller's list,
     * so a list obtained earlier from getTimuyanlianLiebiao sees the new items and later edits to
     * the originals do not reach it; a null argument leaves the old contents in place.
     */
    public void setTimuyanlianLiebiao(List<TbLianxiTiNew> timuyanlianliebiao) {
        if (timuyanlianliebiao != null) {
            this.timuyanlianliebiao.clear();
            for (TbLianxiTiNew tltn : timuyanlianliebiao) {
                this.timuyanlianliebiao.add(tltn.copy());
            }
        }
    }

    /**
     * Follows the same copy rule for a single question: the list ends up holding exactly one copy,
     * and null is ignored.
     */
    public void setTimuyanlian(TbLianxiTiNew timuyanlian) {
        if (timuyanlian != null) {
            this.timuyanlianliebiao.clear();
            this.timuyanlianliebiao.add(timuyanlian.copy());
        }
    }

    public List<TbLianxiTiNew> getLianxitiliebiao() {
        return lianxitiliebiao;
    }

    /**
     * Unlike the copying setters above, this stores the caller's list itself, so later changes
     * made by either side are shared.
     */
    public void setLianxitiliebiao(List<TbLianxiTiNew> lianxitiliebiao) {
        this.lianxitiliebiao = lianxitiliebiao;
    }

    /**
     * Defaults to false until HomeActivity stores the value from the server's app info response.
     */
    private boolean isfree = false;

    public boolean isIsfree() {
        return isfree;
    }

    public void setIsfree(boolean isfree) {
        this.isfree = isfree;
    }


    private AdministratorBean administrator;

    public AdministratorBean getAdministrator() {
        return administrator;
    }

    public void setAdministrator(AdministratorBean administrator) {
        this.administrator = administrator;
    }

    /**
     * Filled once in onCreate from SystemUtil; the setters can replace them later.
     */
    private String model;
    private String brand;
    private String systemv;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSystemv() {
        return systemv;
    }

    public void setSystemv(String systemv) {
        this.systemv = systemv;
    }

    private List<AreaDataBean> sAreaDatas;
    private List<List<AreaDataBean>> cAreaDatas;
    private List<List<List<AreaDataBean>>> qAreaDatas;
    private List<List<AreaDataBean>> c2AreaDatas;

    public void setsAreaDatas(List<AreaDataBean> sAreaDatas) {
        this.sAreaDatas = sAreaDatas;
    }

    public void setcAreaDatas(List<List<AreaDataBean>> cAreaDatas) {
        this.cAreaDatas = cAreaDatas;
    }

    public void setqAreaDatas(List<List<List<AreaDataBean>>> qAreaDatas) {
        this.qAreaDatas = qAreaDatas;
    }

    public void setC2AreaDatas(List<List<AreaDataBean>> c2AreaDatas) {
        this.c2AreaDatas = c2AreaDatas;
    }

    private List<ZhuanyeReadUtil.ZhuanyeBean> lv1zhuanyes;
    private List<List<ZhuanyeReadUtil.ZhuanyeBean>> lv2zhuanyes;
    private List<List<List<ZhuanyeReadUtil.ZhuanyeBean>>> lv3zhuanyes;

    public void setLv1zhuanyes(List<ZhuanyeReadUtil.ZhuanyeBean> lv1zhuanyes) {
        this.lv1zhuanyes = lv1zhuanyes;
    }

    public void setLv2zhuanyes(List<List<ZhuanyeReadUtil.ZhuanyeBean>> lv2zhuanyes) {
        this.lv2zhuanyes = lv2zhuanyes;
    }

    public void setLv3zhuanyes(List<List<List<ZhuanyeReadUtil.ZhuanyeBean>>> lv3zhuanyes) {
        this.lv3zhuanyes = lv3zhuanyes;
    }
}
