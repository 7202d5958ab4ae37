/*
 * Robolectric tests for the word-pair and knowledge flows reached from the oldest home screen,
 * each starting logged in. They reach views through root, list and page, helpers imported from
 * JiubanJobsTest. They compare shown text with what held returns for a server path, then assert on
 * the activity each click starts.
 */
package com.ralrevel.gkcs;

import static com.ralrevel.gkcs.JiubanJobsTest.held;
import static com.ralrevel.gkcs.JiubanJobsTest.list;
import static com.ralrevel.gkcs.JiubanJobsTest.page;
import static com.ralrevel.gkcs.JiubanJobsTest.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrevel.gkcs.activity.HomeActivity;
import com.ralrevel.gkcs.activity.old.CiyubianxiActivity;
import com.ralrevel.gkcs.activity.old.CiyubianxiXiangqingActivity;
import com.ralrevel.gkcs.activity.old.KnowledgeLikeActivity;
import com.ralrevel.gkcs.activity.old.KnowledgeListActivity;
import com.ralrevel.gkcs.activity.old.SearchActivity;
import com.ralrevel.gkcs.activity.old.XuexiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 59–60: word pairs and knowledge in the oldest home, HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class ZuijiubanJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        login();
    }

    /** Job 59. */
    @Test
    public void ciyubianxi() {
        HomeActivity home = start(HomeActivity.class);
        // Row 0 of the rv_types list opens the word-pair screen.
        click(row(list(root(home), R.id.rv_types, 3), 0));
        CiyubianxiActivity ciyu = next(home, CiyubianxiActivity.class);
        // The first pair starts with 截止; its detail explains 到期停止 and lists 截至 in its own list.
        RecyclerView terms = list(root(ciyu), R.id.rv_data, 4);
        assertTrue(texts(row(terms, 0)).contains("截止"));
        click(row(terms, 0));
        CiyubianxiXiangqingActivity xiangqing = next(ciyu, CiyubianxiXiangqingActivity.class);
        assertTrue(text(xiangqing, R.id.tv_explainstr).contains("到期停止"));
        assertTrue(texts(row(list(root(xiangqing), R.id.rv_data, 1), 0)).contains("截至"));
        // Opening the word-pair screen again shows 截止 in the fl_lishijilu area as 截止(12).
        CiyubianxiActivity again = start(CiyubianxiActivity.class);
        waitFor(() -> texts(root(again).findViewById(R.id.fl_lishijilu)).contains("截止(12)"));
    }

    /** Job 60. */
    @Test
    public void knowledgeListAndLike() {
        HomeActivity home = start(HomeActivity.class);
        // btn_xuexi opens XuexiActivity at item 1 of 6, and the shown name must be among what the
        // server returned for knowledge/getKnowledges.
        click(root(home).findViewById(R.id.btn_xuexi));
        XuexiActivity suiji = next(home, XuexiActivity.class);
        waitFor(() -> "学习 1/6".equals(text(suiji, R.id.tv_middle)));
        assertTrue(held("knowledge/getKnowledges").contains(text(page(suiji.findViewById(R.id.vp_data)), R.id.tv_knowledgename)));
        // Row 1 of rv_types opens the knowledge list for type 1, as the intent extra shows.
        click(row(list(root(home), R.id.rv_types, 3), 1));
        KnowledgeListActivity liebiao = next(home, KnowledgeListActivity.class);
        assertEquals(1, liebiao.getIntent().getIntExtra("type", -1));
        RecyclerView rv = list(root(liebiao), R.id.rv_data, 1);
        assertTrue(texts(row(rv, 0)).contains("数量规律：笔画数"));
        click(row(rv, 0));
        XuexiActivity xuexi = next(liebiao, XuexiActivity.class);
        waitFor(() -> "学习 1/1".equals(text(xuexi, R.id.tv_middle)));
        // Favouriting the single item of this list adds k04 to the server's liked knowledge.
        click(xuexi.findViewById(R.id.ib_shoucang));
        waitFor(() -> held("knowledge/getLikeKnowledges").contains("k04"));
        // The 我的 tab's tv_zhishidiangeshu count must equal the number of rows on the liked list.
        click(home.findViewById(R.id.tv_wode));
        click(home.findViewById(R.id.rl_zhishidianshoucang));
        KnowledgeLikeActivity like = next(home, KnowledgeLikeActivity.class);
        waitFor(() -> texts(root(like)).contains("图形推理常考规律") && !text(home, R.id.tv_zhishidiangeshu).isEmpty());
        assertEquals(String.valueOf(((RecyclerView) like.findViewById(R.id.rv_data)).getAdapter().getItemCount()), text(home, R.id.tv_zhishidiangeshu));
    }

    /** Job 60. */
    @Test
    public void knowledgeSearch() {
        SearchActivity search = start(SearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("民法典");
        // No search button is pressed; results are expected once typing pauses.
        pauseTyping();
        assertTrue(texts(row(list(root(search), R.id.rv_search, 1), 0)).contains("民法典的施行"));
    }
}
