/*
 * Opens each app screen once under a parameterised runner, passing the extras its callers pass,
 * and checks that a layout was set and that every @BindView field got a view. The table in screens
 * is turned into one test per screen, named by the class's simple name; the constructor keeps the
 * class and its key/value extras. opens turns the extras into an Intent by value type, builds the
 * activity through setup, then walks its class chain inside the app package to check the bound
 * fields.
 */
package com.ralrevel.gkcs;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ralrevel.gkcs.activity.*;
import com.ralrevel.gkcs.activity.biji.*;
import com.ralrevel.gkcs.activity.cihui.*;
import com.ralrevel.gkcs.activity.common.*;
import com.ralrevel.gkcs.activity.old.*;
import com.ralrevel.gkcs.activity.ti.*;
import com.ralrevel.gkcs.activity.wenzhang.*;
import com.ralrevel.gkcs.activity.zhengzhiguanxi.*;
import com.ralrevel.gkcs.activity.zhishidian.*;
import com.ralrevel.gkcs.bean.TbLianxiTiNew;
import com.ralrevel.gkcs.bean.TbMokuai;
import com.ralrevel.gkcs.bean.TbTi;
import com.ralrevel.gkcs.bean.TermBean;
import com.ralrevel.gkcs.bean.TypeBean;
import com.ralrevel.gkcs.net.bean.KnowledgeBean;
import com.ralrevel.gkcs.wxapi.WXEntryActivity;
import com.ralrevel.gkcs.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Opens every screen once with the extras its callers pass (ids as the stand-in server seeds them) and checks that
 * its layout is set and every @BindView field is bound, so a missing resource or a stale binding fails here.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {

    /**
     * Question, practice-question and module data written as lenient JSON (single quotes, unquoted
     * keys), which Gson accepts when parsed through bean.
     */
    private static final String TI = "{tiid:'t01',timu:'<p>下列不属于中国式现代化本质要求的是：</p>',axuanxiang:'坚持中国共产党领导',"
            + "bxuanxiang:'实现高质量发展',cxuanxiang:'实现全体人民共同富裕',dxuanxiang:'实行单一的公有制经济',daan:'D',wodedaan:'C',"
            + "jiexi:'<p>本质要求不包括单一公有制。</p>',mokuaimingcheng:'党的二十大报告'}";
    private static final String LIANXITI = "{lianxitiid:'lxt1',lianxiid:'lx1',tiid:'t01',xuhao:1,leixing:1,"
            + "timu:'<p>下列不属于中国式现代化本质要求的是：</p>',axuanxiang:'坚持中国共产党领导',bxuanxiang:'实现高质量发展',"
            + "cxuanxiang:'实现全体人民共同富裕',dxuanxiang:'实行单一的公有制经济',zhengquedaan:'D',wodedaan:'D',jiexi:'<p>本质要求不包括单一公有制。</p>'}";
    private static final String MOKUAI = "{mokuaiid:'m01',mokuaimingcheng:'马克思主义哲学',fenleiid:'ZHENGZHI',fenleimingcheng:'政治'}";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row is a screen class followed by key/value extras; rows without pairs open the
        // screen with an empty intent.
        Object[][] table = {
                {SplashActivity.class},
                {HomeActivity.class},
                {HomeActivity2.class},
                {HomeActivity3.class},
                {TestActivity.class},
                {CsLikeorholdActivity.class, "type", 0},
                {CsTypeActivity.class, "type", bean(TypeBean.class, "{typeid:'shizhengyaowen',typename:'时政要闻'}")},
                {KnowledgeInfoActivity.class, "knowledgeid", "k01", "knowledgename", "新发展理念"},
                {KnowledgeMoreActivity.class, "knowledgename", "新发展理念", "modularid", "ggjczs", "classificationid", "zhengzhichangshi"},
                {BijiliebiaoActivity.class, "targetid", "c01", "fenleimingcheng", "照单全收"},
                {BijiTianjiabianjiActivity.class, "targetid", "c01", "leixing", 3},
                {CihuiShoucangActivity.class},
                {CihuiXiangqingActivity.class, "cihuiid", "c01"},
                {CihuiXiangqingActivity2.class, "cihuiid", "c01"},
                {GaopinCihuiActivity.class, "leixing", 1},
                {CallbackActivity.class},
                {GuanliyuandengluActivity.class},
                {ImageShowActivity.class, "imageurl", "http://api.service.example/kdgk/image/cs01.png"},
                {InfomationActivity.class},
                {JihuomaActivity.class},
                {KaitongActivity.class},
                {LoginActivity.class},
                {NickEditActivity.class, "type", 1},
                {SetActivity.class},
                {SousuoActivity.class},
                {WebActivity.class, "title", "常识判断高分攻略", "content", "<p>常识判断覆盖政治、法律、历史、科技等领域。</p>"},
                {XieyiActivity.class, "xieyileixing", 0},
                {YinsiFuwuActivity.class, "type", 0},
                {YinsiXieyiActivity.class},
                {CiyubianxiActivity.class},
                {CiyubianxiXiangqingActivity.class, "term", bean(TermBean.class, "{id:1,termid:'tm01',name:'截止',termemphasize:'到一定期限停止',"
                        + "explainstr:'<p>“截止”表示到期停止。</p>',firstchar:'J',appearnumber:12}")},
                {KnowledgeLikeActivity.class},
                {KnowledgeListActivity.class, "name", "时政要闻", "modularid", "shizhengyaowen", "pagesize", 5},
                {KnowledgeSearchActivity.class, "keyword", "新发展理念", "knowledge", bean(KnowledgeBean.class, "{knowledgeid:'k01',"
                        + "knowledgename:'新发展理念',knowledgetitle:'创新、协调、绿色、开放、共享',classificationname:'政治常识',"
                        + "modularname:'公共基础知识',keywords:[{keywordname:'新发展理念',knowledgeid:'k01'},{keywordname:'创新',knowledgeid:'k01'}]}")},
                {MokuaiActivity.class, "fenleiid", "ZHENGZHI", "fenleimingcheng", "政治"},
                {SearchActivity.class},
                {SearchActivity2.class},
                {ShoucangActivity.class},
                {SuoyouFenleiActivity.class},
                {WenzhangXiangqingActivity.class, "wenzhangid", "w01"},
                {XuexiActivity.class, "knowledgeids", new ArrayList<>(Arrays.asList("k01", "k02")), "position", 0},
                {CuotiDateActivity.class},
                {DatikaActivity.class, "tiliebiao", list(bean(TbTi.class, TI))},
                {ShijuanActivity.class},
                {ShizhengMoniActivity.class},
                {ShizhengTiActivity.class, "mokuai", bean(TbMokuai.class, MOKUAI)},
                {TiShoucangActivity.class},
                {TiShoucangLiebiaoActivity.class},
                {ZuotiActivity.class, "fenleiid", "ZHENGZHI", "fenleimingcheng", "政治", "mokuaiid", "m01", "mokuaimingcheng", "马克思主义哲学"},
                {ZuotiActivity2.class, "lianxiid", "lx1", "lianximingcheng", "中国式现代化", "dangqianzhishidianid", "zsd01"},
                {ZuotiCuotiActivity.class},
                {ZuotiJieguoActivity.class, "tiliebiao", list(bean(TbTi.class, TI)), "page", 1, "yongshi", 65000L, "fenleiid", "ZHENGZHI",
                        "fenleimingcheng", "政治", "mokuaiid", "m01", "mokuaimingcheng", "马克思主义哲学", "total", 16, "allRightCount", 0},
                {ZuotiJieguoActivity2.class, "lianxiid", "lx1", "lianximingcheng", "中国式现代化", "yongshi", 65000L},
                {ZuotiJixuActivity.class, "mokuai", bean(TbMokuai.class, MOKUAI), "position", 0, "tijilu", list(bean(TbTi.class, TI))},
                {ZuotiJiexiActivity.class, "tiliebiao", list(bean(TbTi.class, TI)), "yongshi", 65000L, "fenleimingcheng", "政治",
                        "mokuaimingcheng", "马克思主义哲学", "position", 0},
                {ZuotiJiexiActivity2.class, "tiliebiao", list(bean(TbLianxiTiNew.class, LIANXITI)), "yongshi", 65000L,
                        "lianximingcheng", "中国式现代化", "position", 0},
                {WenzhangShoucangActivity.class},
                {ZhengzhiguanxiActivity.class},
                {ZhengzhiguanxiTianjiaActivity.class},
                {FenleiZhishidianActivity.class, "mokuaiid", "m01", "mokuaimingcheng", "马克思主义哲学"},
                {ShizhengShoucangActivity.class},
                {ShizhengZhishidianActivity.class, "yijifenlei", "时事政治", "erjifenlei", "2024年时政", "sanjifenlei", "全国两会"},
                {ZhishidianSearchActivity.class},
                {ZhishidianShezhiActivity.class},
                {ZhishidianShoucangActivity.class},
                {ZhishidianShoucangActivity2.class},
                {ZhishidianxiangqingActivity.class, "zhishidianid", "zsd01"},
                {ZhuantiZhishidianActivity.class, "type", 0, "mokuaiid", "m05", "title", "党的二十大报告"},
                // WeChat is not on this machine: an intent it did not send makes WXEntryActivity close itself
                {WXEntryActivity.class},
                {WXPayEntryActivity.class},
        };
        // Each row becomes (display name, class, remaining extras); the name fills the {0} in the
        // test name.
        List<Object[]> rows = new ArrayList<>();
        for (Object[] r : table) {
            rows.add(new Object[]{((Class<?>) r[0]).getSimpleName(), r[0], Arrays.copyOfRange(r, 1, r.length)});
        }
        return rows;
    }

    private static <T> T bean(Class<T> cls, String json) {
        return new Gson().fromJson(json, cls);
    }

    /**
     * Returns a mutable ArrayList, the type the Intent branches below check for and that the
     * serialised extras need.
     */
    private static <T> ArrayList<T> list(T item) {
        return new ArrayList<>(Arrays.asList(item));
    }

    private final Class<? extends Activity> screen;
    private final Object[] extras;

    /**
     * The name is used only to label the test and is not stored.
     */
    public ScreensTest(String name, Class<? extends Activity> screen, Object[] extras) {
        this.screen = screen;
        this.extras = extras;
    }

    @Before
    public void setUp() {
        login();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void opens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            String key = (String) extras[i];
            Object v = extras[i + 1];
            // The Integer and Long branches unbox so the primitive putExtra overloads are chosen,
            // as screens reading getIntExtra or getLongExtra expect.
            if (v instanceof String) intent.putExtra(key, (String) v);
            else if (v instanceof Integer) intent.putExtra(key, (int) (Integer) v);
            else if (v instanceof Long) intent.putExtra(key, (long) (Long) v);
            else if (v instanceof ArrayList && ((ArrayList<?>) v).get(0) instanceof String) intent.putStringArrayListExtra(key, (ArrayList<String>) v);
            else intent.putExtra(key, (Serializable) v);
        }
        // The screen stays open, so the replies its requests get are handled by it (AppTestBase waits for them).
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // An empty content frame means setContentView was never reached.
        assertTrue("layout set", ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        // Walks up the class chain while classes are in the app's package, so fields bound in app
        // base classes are checked too and framework classes are skipped.
        for (Class<?> c = screen; c.getName().startsWith("com.ralrevel"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(BindView.class)) {
                    f.setAccessible(true);
                    assertNotNull("@BindView " + f.getName(), f.get(activity));
                }
            }
        }
    }
}
