// Server stand-in for the app's backend: knowledge points, practice sessions, question bank, vocabulary, old-UI paths.
package com.ralrevel.gkcs.standin;

import static com.ralrevel.gkcs.standin.Store.BASE;
import static com.ralrevel.gkcs.standin.Store.jsonList;
import static com.ralrevel.gkcs.standin.Store.msg;
import static com.ralrevel.gkcs.standin.Store.page;
import static com.ralrevel.gkcs.standin.Store.str;
import static com.ralrevel.gkcs.standin.Store.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Binds the app's request paths on a Store and answers them from the Store's rows plus state held
 * in this object: per-user mark sets, practice sessions, wrong-answer records, notes, relations,
 * codes and a term-view history. register builds the single instance, and each of its seven group
 * methods binds paths through s.on or s.onUser, so every handler shares these collections for as
 * long as that instance lives. Decorator helpers such as zsdAi, word, zsd, wz, card and knowledge
 * deep-copy a Store row and add flags looked up with has, which leaves the stored rows unchanged.
 * Failures are reported by throwing Store.Fail with a code and a message.
 */
final class Routes {

    /**
     * Every handler uses this Store for its rows, ids, randomness and route table.
     */
    private final Store s;
    /** "set|userid" -> targetid -> time added (favourites, memorised, likes). */
    private final Map<String, LinkedHashMap<String, Long>> marks = new HashMap<>();
    /**
     * Practice sessions keyed by lianxiid in creation order; dati and jiaojuan change these stored
     * objects in place, and getLianxiLiebiao reverses the order to list the newest first.
     */
    private final LinkedHashMap<String, JsonObject> lianxi = new LinkedHashMap<>();
    /**
     * Wrong-answer records appended by addCuoti, so the same question can appear several times;
     * the readers remove duplicates by tiid.
     */
    private final List<JsonObject> cuoti = new ArrayList<>();
    /**
     * Notes from every user; word() counts them by targetid, and biji/getBijiLiebiao lists them by
     * target without filtering by user.
     */
    private final List<JsonObject> biji = new ArrayList<>();
    /**
     * Relations added by admins; each id is the list size plus one at the moment of insertion.
     */
    private final List<JsonObject> guanxi = new ArrayList<>();
    /**
     * Codes made by code/addCode, kept in creation order and listed newest first.
     */
    private final List<JsonObject> codes = new ArrayList<>();
    /**
     * Termids with the most recently viewed first; this is one list for every caller and is not
     * keyed by user.
     */
    private final List<String> termHistory = new ArrayList<>();

    /**
     * Private, so register is the only place an instance is created.
     */
    private Routes(Store s) {
        this.s = s;
    }

    /**
     * Creates the one instance whose collections the handlers share and binds every route group;
     * none of these paths answers until this has run.
     */
    static void register(Store s) {
        Routes r = new Routes(s);
        r.zhishidianAi();
        r.lianxiNew();
        r.tiku();
        r.cihui();
        r.old();
        r.v1();
        r.cs();
    }

    // ---------------------------------------------------------------- helpers

    private boolean has(String set, String uid, String id) {
        // The key is set name, "|" and user id, for example "ti|u1"; a set that was never created
        // gives false.
        LinkedHashMap<String, Long> m = marks.get(set + "|" + uid);
        return m != null && m.containsKey(id);
    }

    /**
     * computeIfAbsent creates the user's set on the first mark, including a mark that turns the
     * flag off.
     */
    private void mark(String set, String uid, String id, boolean on) {
        LinkedHashMap<String, Long> m = marks.computeIfAbsent(set + "|" + uid, k -> new LinkedHashMap<>());
        // The id is removed before it is put back, so re-marking moves it to the end of the
        // insertion order. A plain put on an existing key would keep its old place. Example:
        // marking a, then b, then a again leaves b,a, which marked() reports as a,b.
        m.remove(id);
        if (on) {
            m.put(id, System.currentTimeMillis());
        }
    }

    /** Ids in the set, newest first. */
    private List<String> marked(String set, String uid) {
        // getOrDefault with a throwaway map means a lookup adds no entry to marks; reversing the
        // insertion order puts the latest mark first.
        List<String> l = new ArrayList<>(marks.getOrDefault(set + "|" + uid, new LinkedHashMap<>()).keySet());
        Collections.reverse(l);
        return l;
    }

    /** Favourite on/off for the signed-in user; replies TbShoucang. */
    private JsonObject shoucang(Store.Req r, String set, int leixing, String targetid, JsonObject target) {
        // The caller passes the looked-up row, so an id that matches no row fails with code 2
        // before any mark changes.
        if (target == null) {
            throw new Store.Fail(2, "收藏的内容不存在");
        }
        // When sfshoucang is false, mark removes the id.
        boolean on = r.b("sfshoucang");
        mark(set, r.uid(), targetid, on);
        JsonObject o = new JsonObject();
        // The reply record gets a fresh id on every call and is not stored; only the mark set
        // holds the favourite.
        o.addProperty("shoucangid", s.newId("sc"));
        o.addProperty("userid", r.uid());
        o.addProperty("targetid", targetid);
        o.addProperty("leixing", leixing);
        o.addProperty("yishoucang", on);
        o.addProperty("appid", r.s("appid"));
        o.addProperty("createtime", System.currentTimeMillis());
        return msg(on ? "收藏成功" : "取消收藏", o);
    }

    /**
     * Keeps the order of ids and skips ids whose row is missing, so the result can be shorter than
     * the input.
     */
    private List<JsonObject> ids(String kind, String idKey, List<String> ids, Function<JsonObject, JsonObject> f) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = s.row(kind, idKey, id);
            if (o != null) {
                l.add(f.apply(o));
            }
        }
        return l;
    }

    private static JsonArray array(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    private static JsonArray strArray(Iterable<String> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    /**
     * Matches when any of the named fields contains kw; an empty kw matches every row, because
     * String.contains("") is true.
     */
    private static boolean contains(JsonObject o, String kw, String... keys) {
        for (String k : keys) {
            if (str(o, k).contains(kw)) {
                return true;
            }
        }
        return false;
    }

    /** Right only with exactly the key's letters, in any order (as the app's StringUtil.paixu compares). */
    private static boolean same(String mine, String key) {
        // Example: "ba" and "AB" both become "AB" and count as right, while "A" against "AB" or
        // "AAB" against "AB" does not.
        return paixu(mine).equals(paixu(key));
    }

    /** The answer's letters in key order, upper case (StringUtil.paixu of the upper-cased answer). */
    private static String paixu(String answer) {
        // Upper-cases, then sorts by char value; repeated letters are kept, so "cab" gives "ABC"
        // and "aab" gives "AAB".
        char[] a = answer.toUpperCase().toCharArray();
        java.util.Arrays.sort(a);
        return new String(a);
    }

    private static String today() {
        // Uses the JVM's default time zone; the day string is what groups wrong answers by date.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---------------------------------------------------------------- AI knowledge points (api.md 1.3)

    private JsonObject zsdAi(JsonObject z, String uid) {
        // The deep copy keeps the added flags off the stored row; the audio link is built from the
        // id, and nothing checks that the file exists.
        JsonObject o = z.deepCopy();
        o.addProperty("sfshoucang", has("zsdai", uid, str(z, "zhishidianid")));
        o.addProperty("yinpinurl", BASE + "/audio/" + str(z, "zhishidianid") + ".wav");
        return o;
    }

    /**
     * Sorts by year in descending order; a row without a numeric year makes getAsInt throw, and
     * rows with the same year keep their row order because the stream sort is stable.
     */
    private List<JsonObject> points(Predicate<JsonObject> f) {
        return s.rows("zhishidianAi").stream().filter(f)
                .sorted(Comparator.comparing((JsonObject z) -> z.get("year").getAsInt()).reversed()).collect(Collectors.toList());
    }

    /**
     * A null level places no condition on that field, so in(null, null, null) accepts every point.
     */
    private static Predicate<JsonObject> in(String y, String e, String sj) {
        return z -> (y == null || str(z, "yijifenlei").equals(y)) && (e == null || str(z, "erjifenlei").equals(e))
                && (sj == null || str(z, "sanjifenlei").equals(sj));
    }

    /** TbZhishidianFenleiAi rows: one per distinct category at the given level (1..3) among the points. */
    private List<JsonObject> fenlei(Predicate<JsonObject> f, int level) {
        // The group key joins only the levels up to the requested one, for example "A|B" at level
        // 2. The LinkedHashMap keeps the categories in the order they are first met.
        Map<String, List<JsonObject>> g = new LinkedHashMap<>();
        for (JsonObject z : s.rows("zhishidianAi")) {
            if (f.test(z)) {
                String key = str(z, "yijifenlei") + (level > 1 ? "|" + str(z, "erjifenlei") : "") + (level > 2 ? "|" + str(z, "sanjifenlei") : "");
                g.computeIfAbsent(key, k -> new ArrayList<>()).add(z);
            }
        }
        List<JsonObject> l = new ArrayList<>();
        for (List<JsonObject> pts : g.values()) {
            // The first point of each group supplies the category names, which are the same across
            // the group at the levels used in the key.
            JsonObject z = pts.get(0), o = new JsonObject();
            o.addProperty("yijifenlei", str(z, "yijifenlei"));
            if (level > 1) {
                o.addProperty("erjifenlei", str(z, "erjifenlei"));
            }
            if (level > 2) {
                o.addProperty("sanjifenlei", str(z, "sanjifenlei"));
            }
            // time counts distinct years and zsdgs counts points; points from years 2019, 2019 and
            // 2021 give time 2 and zsdgs 3.
            o.addProperty("time", pts.stream().map(x -> x.get("year").getAsInt()).distinct().count());
            o.addProperty("zsdgs", pts.size());
            l.add(o);
        }
        return l;
    }

    private JsonObject point(Store.Req r) {
        JsonObject z = s.row("zhishidianAi", "zhishidianid", r.s("zhishidianid"));
        if (z == null) {
            throw new Store.Fail(2, "知识点不存在");
        }
        return zsdAi(z, r.uid());
    }

    private void zhishidianAi() {
        s.on("zhishidianAi/getZhishidianFenleidata", r -> {
            // The filter values are echoed back in the reply alongside the list.
            List<JsonObject> pts = points(in(r.s("yijifenlei"), r.s("erjifenlei"), r.s("sanjifenlei")));
            JsonObject o = new JsonObject();
            o.addProperty("yijifenlei", r.s("yijifenlei"));
            o.addProperty("erjifenlei", r.s("erjifenlei"));
            o.addProperty("sanjifenlei", r.s("sanjifenlei"));
            // The LinkedHashSets merge the question ids of every matched point, dropping repeats
            // and keeping the first occurrence in year-descending order.
            LinkedHashSet<String> zt = new LinkedHashSet<>(), mn = new LinkedHashSet<>();
            JsonArray a = new JsonArray();
            for (JsonObject z : pts) {
                a.add(zsdAi(z, r.uid()));
                zt.addAll(strings(z.get("zhengtiids")));
                mn.addAll(strings(z.get("monitiids")));
            }
            o.add("zhishidianliebiao", a);
            o.add("zhengtiids", strArray(zt));
            o.add("monitiids", strArray(mn));
            return o;
        });
        s.on("zhishidianAi/getZhishidianInfoApp", this::point);
        s.on("zhishidianAi/getZhishidianData", this::point);
        s.on("zhishidianAi/getYijifenleiApp", r -> fenlei(z -> true, 1));
        s.on("zhishidianAi/getErjifenleiApp", r -> fenlei(in(r.s("yijifenlei"), null, null), 2));
        s.on("zhishidianAi/getSanjifenleiApp", r -> fenlei(in(r.s("yijifenlei"), r.s("erjifenlei"), null), 3));
        // This is the first level-3 category in row order; when there are no points, get(0)
        // throws.
        s.on("zhishidianAi/getFirstFenlei", r -> fenlei(z -> true, 3).get(0));
        // The category name is fixed here, and the level-3 groups under it are paged.
        s.on("zhishidianAi/getShizhengFenlei", r -> page(r, fenlei(in("时事政治", null, null), 3)));
        s.onUser("zhishidianAi/shoucangZhishidian", r -> shoucang(r, "zsdai", 1, r.s("zhishidianid"),
                s.row("zhishidianAi", "zhishidianid", r.s("zhishidianid"))));
        // Searches four text fields and returns the newest years first, each point decorated for
        // the caller.
        s.on("zhishidianAi/zhishidianSousuo", r -> page(r, points(z -> contains(z, r.s("keyword"), "sijifenlei", "sanjifenlei",
                "zhishidianneirong", "jiangshuneirong")).stream().map(z -> zsdAi(z, r.uid())).collect(Collectors.toList())));
        // Lists the user's favourite AI points with the newest first; ids whose row is gone are
        // skipped.
        s.on("shoucang/getShoucangZhishidianLiebiao", r -> page(r, ids("zhishidianAi", "zhishidianid", marked("zsdai", r.uid()),
                z -> zsdAi(z, r.uid()))));
    }

    // ---------------------------------------------------------------- practice sessions (api.md 1.4)

    private String paperName(String tiid) {
        // Returns the name of the first paper, in row order, whose tiids list contains the
        // question, and "" when no paper does.
        for (JsonObject p : s.rows("shijuan")) {
            if (strings(p.get("tiids")).contains(tiid)) {
                return str(p, "mingcheng");
            }
        }
        return "";
    }

    /** A question as TbLianxiTiNew. */
    private JsonObject lianxiTi(JsonObject t, String lianxiid, int xuhao, String uid) {
        // Every call mints a new lianxitiid, even for the same question, so objects rebuilt per
        // request carry fresh ids.
        JsonObject o = new JsonObject();
        o.addProperty("lianxitiid", s.newId("lt"));
        o.addProperty("lianxiid", lianxiid);
        o.addProperty("tiid", str(t, "tiid"));
        o.addProperty("createuserid", uid);
        o.addProperty("zhengquedaan", str(t, "daan"));
        // The answer and time start empty and zero; dati fills them in on the stored session copy.
        o.addProperty("wodedaan", "");
        o.addProperty("usertime", 0L);
        o.addProperty("xuhao", xuhao);
        o.addProperty("shijuanmingcheng", paperName(str(t, "tiid")));
        for (String k : new String[] {"timu", "axuanxiang", "bxuanxiang", "cxuanxiang", "dxuanxiang", "jiexi", "zhishidianid"}) {
            o.addProperty(k, str(t, k));
        }
        o.addProperty("ziliaoid", "");
        // The question's leixing must be numeric, or getAsInt throws.
        o.addProperty("leixing", t.get("leixing").getAsInt());
        o.addProperty("sfshoucang", has("ti", uid, str(t, "tiid")));
        return o;
    }

    private JsonObject ti(String tiid) {
        JsonObject t = s.row("ti", "tiid", tiid);
        if (t == null) {
            throw new Store.Fail(2, "题目不存在");
        }
        return t;
    }

    private JsonObject create(Store.Req r, String name, int type, List<String> tiids) {
        // The LinkedHashSet removes repeated ids while keeping their first order, and ids with no
        // row are dropped. Example: [t1, t2, t1, tX] with tX missing gives two questions, xuhao 1
        // and 2, and tishu 2.
        List<JsonObject> tis = ids("ti", "tiid", new ArrayList<>(new LinkedHashSet<>(tiids)), t -> t);
        // Fails when none of the ids match a question, including an empty id list.
        if (tis.isEmpty()) {
            throw new Store.Fail(2, "暂无相关题目");
        }
        JsonObject o = new JsonObject();
        String id = s.newId("lx");
        o.addProperty("lianxiid", id);
        o.addProperty("lianximingcheng", name);
        o.addProperty("type", type);
        o.addProperty("tishu", tis.size());
        o.addProperty("isfinish", false);
        o.addProperty("createuserid", r.uid());
        // The nickname parameter wins when it is not empty; otherwise the signed-in user's stored
        // nickname is used.
        o.addProperty("createusernickname", r.s("nickname").isEmpty() ? str(r.user, "nickname") : r.s("nickname"));
        o.addProperty("createtime", System.currentTimeMillis());
        o.addProperty("duishu", 0);
        JsonArray a = new JsonArray();
        for (int i = 0; i < tis.size(); i++) {
            a.add(lianxiTi(tis.get(i), id, i + 1, r.uid()));
        }
        o.add("lianxitiliebiao", a);
        // Stored so that getLianxiInfo, dati and jiaojuan can find the session by id later.
        lianxi.put(id, o);
        return o;
    }

    /** The user's session, with the favourite flags as they are now. */
    private JsonObject session(Store.Req r) {
        JsonObject o = lianxi.get(r.s("lianxiid"));
        // A session owned by another user gets the same "not found" failure as an unknown id.
        if (o == null || !str(o, "createuserid").equals(r.uid())) {
            throw new Store.Fail(2, "练习不存在");
        }
        // Refreshes the favourite flags in place on the stored session, because they can change
        // after creation.
        for (com.google.gson.JsonElement e : o.getAsJsonArray("lianxitiliebiao")) {
            JsonObject t = e.getAsJsonObject();
            t.addProperty("sfshoucang", has("ti", r.uid(), str(t, "tiid")));
        }
        return o;
    }

    /**
     * Copies the fields from the session's question object, so it records the answer as dati
     * stored it.
     */
    private void addCuoti(String uid, JsonObject lianxiTi) {
        JsonObject c = new JsonObject();
        c.addProperty("cuotiid", s.newId("ct"));
        for (String k : new String[] {"tiid", "zhengquedaan", "wodedaan", "shijuanmingcheng", "timu", "axuanxiang", "bxuanxiang",
                "cxuanxiang", "dxuanxiang", "jiexi", "ziliaoid"}) {
            c.addProperty(k, str(lianxiTi, k));
        }
        c.addProperty("createuserid", uid);
        c.addProperty("createtime", System.currentTimeMillis());
        c.addProperty("datestr", today());
        cuoti.add(c);
    }

    private List<String> tiidsOf(Predicate<JsonObject> f) {
        return s.rows("ti").stream().filter(f).map(t -> str(t, "tiid")).collect(Collectors.toList());
    }

    /**
     * Returns "" when no category has that name.
     */
    private String tikuFenleiid(String name) {
        for (JsonObject f : s.rows("tikufenlei2")) {
            if (str(f, "fenleimingcheng").equals(name)) {
                return str(f, "fenleiid");
            }
        }
        return "";
    }

    private void lianxiNew() {
        s.onUser("lianxiNew/kuaisulianxi2", r -> {
            // collect builds a new list, so the shuffle does not reorder the Store's rows; the
            // first ten, or fewer when the bank is smaller, make the quick session.
            List<String> all = tiidsOf(t -> true);
            Collections.shuffle(all, s.random());
            return create(r, "快速练习", 0, all.subList(0, Math.min(10, all.size())));
        });
        s.onUser("lianxiNew/zhuanxianglianxifenbi", r -> {
            String id = tikuFenleiid(r.s("yijifenlei"));
            return create(r, r.s("yijifenlei") + "专项练习", 0, tiidsOf(t -> str(t, "fenleiid").equals(id)));
        });
        s.onUser("lianxiNew/zhuanxianglianxi2", r -> create(r, r.s("fenleimingcheng") + "专项练习", 0,
                tiidsOf(t -> str(t, "fenleiid").equals(r.s("fenleiid")))));
        s.onUser("lianxiNew/gkcsshijuanlianxi", r -> {
            JsonObject p = s.row("shijuan", "shijuanid", r.s("shijuanid"));
            if (p == null) {
                throw new Store.Fail(2, "试卷不存在");
            }
            return create(r, str(p, "mingcheng"), 13, strings(p.get("tiids")));
        });
        s.onUser("lianxiNew/shizhengMoniLianxi", r -> {
            List<String> ids = new ArrayList<>();
            // Gathers the mock-question ids of every matching point; create removes the repeats
            // among them.
            points(in(r.s("yijifenlei"), r.s("erjifenlei"), r.s("sanjifenlei"))).forEach(z -> ids.addAll(strings(z.get("monitiids"))));
            return create(r, r.s("lianximingcheng"), 1, ids);
        });
        // tiidarry arrives as text and is parsed by jsonList.
        s.onUser("lianxiNew/zhishidianZhentilianxi", r -> create(r, r.s("lianxiname"), 0, jsonList(r.s("tiidarry"))));
        s.onUser("lianxiNew/zhishidianMonitilianxi", r -> create(r, r.s("lianxiname"), 0, jsonList(r.s("tiidarry"))));
        s.onUser("lianxiNew/yyljcihuilianxi", r -> {
            JsonObject c = s.row("cihui", "cihuiid", r.s("cihuiid"));
            if (c == null) {
                throw new Store.Fail(2, "词汇不存在");
            }
            return create(r, "词汇练习-" + str(c, "mingcheng"), 0, strings(c.get("tiids")));
        });
        s.on("lianxiNew/getLianxiInfo", this::session);
        // The answer is stored in paixu form so that jiaojuan's comparison ignores letter order
        // and case; yongshi defaults to 0. The stored question object is returned.
        s.onUser("lianxiNew/dati", r -> {
            for (com.google.gson.JsonElement e : session(r).getAsJsonArray("lianxitiliebiao")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "tiid").equals(r.s("tiid"))) {
                    t.addProperty("wodedaan", paixu(r.s("wodedaan")));
                    t.addProperty("usertime", (long) r.i("yongshi", 0));
                    return t;
                }
            }
            throw new Store.Fail(2, "题目不在此练习中");
        });
        s.onUser("lianxiNew/jiaojuan", r -> {
            JsonObject o = session(r);
            int dui = 0;
            for (com.google.gson.JsonElement e : o.getAsJsonArray("lianxitiliebiao")) {
                JsonObject t = e.getAsJsonObject();
                // Counted right when the letters match in any order; a wrong, non-empty answer is
                // recorded as a wrong answer only while the session is still unfinished.
                if (same(str(t, "wodedaan"), str(t, "zhengquedaan"))) {
                    dui++;
                } else if (!str(t, "wodedaan").isEmpty() && !o.get("isfinish").getAsBoolean()) {
                    addCuoti(r.uid(), t);
                }
            }
            // The first submission sets finishtime, and later submissions keep it while they
            // recount duishu. Example: answers "BA" for key "AB", "" for "C" and "D" for "C" give
            // duishu 1 and one wrong-answer record.
            if (!o.get("isfinish").getAsBoolean()) {
                o.addProperty("finishtime", System.currentTimeMillis());
            }
            o.addProperty("isfinish", true);
            o.addProperty("duishu", dui);
            return msg("交卷成功", o);
        });
        s.on("lianxiNew/getLianxiLiebiao", r -> {
            // Only the caller's sessions, reversed so the newest comes first.
            List<JsonObject> l = lianxi.values().stream().filter(o -> str(o, "createuserid").equals(r.uid())).collect(Collectors.toList());
            Collections.reverse(l);
            return page(r, l);
        });
        s.onUser("lianxiNew/deleteLianxiLiebiao", r -> {
            JsonArray del = new JsonArray();
            // Ids that are unknown or owned by someone else are skipped; the reply lists only the
            // ids actually removed.
            for (String id : jsonList(r.s("lianxiidstr"))) {
                JsonObject o = lianxi.get(id);
                if (o != null && str(o, "createuserid").equals(r.uid())) {
                    lianxi.remove(id);
                    del.add(id);
                }
            }
            return msg("删除成功", del);
        });
        s.on("lianxiNew/getCuotiDateLiebiao", r -> {
            Map<String, List<JsonObject>> byDate = new LinkedHashMap<>();
            // Walking the records backwards makes the newest day come first, and makes each day's
            // first record its latest one.
            for (int i = cuoti.size() - 1; i >= 0; i--) {
                JsonObject c = cuoti.get(i);
                if (str(c, "createuserid").equals(r.uid())) {
                    byDate.computeIfAbsent(str(c, "datestr"), k -> new ArrayList<>()).add(c);
                }
            }
            List<JsonObject> l = new ArrayList<>();
            for (List<JsonObject> cs : byDate.values()) {
                JsonObject o = cs.get(0).deepCopy();
                o.addProperty("id", l.size() + 1);
                // shuliang counts distinct questions, so records t1, t2, t1 on one day give 2; id
                // is the 1-based position in the list.
                o.addProperty("shuliang", cs.stream().map(c -> str(c, "tiid")).distinct().count());
                l.add(o);
            }
            return page(r, l);
        });
        s.on("lianxiNew/getCuotiByDatestr", r -> {
            // The day's distinct question ids, in the order they were first recorded.
            LinkedHashSet<String> tiids = new LinkedHashSet<>();
            cuoti.stream().filter(c -> str(c, "createuserid").equals(r.uid()) && str(c, "datestr").equals(r.s("datestr")))
                    .forEach(c -> tiids.add(str(c, "tiid")));
            List<JsonObject> l = new ArrayList<>();
            for (String id : tiids) {
                // Rebuilds each question from the current question rows; ti throws if a row has
                // been removed.
                l.add(lianxiTi(ti(id), "", l.size() + 1, r.uid()));
            }
            return array(l);
        });
        s.onUser("lianxiNew/dati2", r -> {
            JsonObject t = lianxiTi(ti(r.s("tiid")), "", 1, r.uid());
            String key = str(t, "zhengquedaan"), mine = paixu(r.s("wodedaan"));
            t.addProperty("wodedaan", mine);
            t.addProperty("usertime", (long) r.i("yongshi", 0));
            // A single question answered outside any session. It is recorded as wrong only when
            // the answer has at least as many letters as the key: with key "ABC", the answer "AB"
            // is not recorded, while "ABD" is.
            if (!same(mine, key) && mine.length() >= key.length()) {
                addCuoti(r.uid(), t);
            }
            return t;
        });
    }

    // ---------------------------------------------------------------- question bank, papers, favourite questions (api.md 1.5)

    private void tiku() {
        s.on("tiFBTiku/getTikuFenlei", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("shijuangeshu", s.rows("shijuan").size());
            o.addProperty("tigeshu", s.rows("ti").size());
            o.addProperty("zhishidiangeshu", s.rows("zhishidianAi").size());
            JsonArray a = new JsonArray();
            for (JsonObject f : s.rows("tikufenlei2")) {
                JsonObject x = f.deepCopy();
                // Counts the questions whose fenleiid equals this category's.
                x.addProperty("timushu", tiidsOf(t -> str(t, "fenleiid").equals(str(f, "fenleiid"))).size());
                a.add(x);
            }
            o.add("fenleiliebiao", a);
            return o;
        });
        s.on("shijuan/getShijuanDiqu", r -> {
            // Groups papers of the requested type by region in first-seen order; id and
            // shijuandiquid follow the group's position, and lurushijian is the current time.
            Map<String, List<JsonObject>> g = new LinkedHashMap<>();
            s.rows("shijuan").stream().filter(p -> str(p, "shijuanleixing").equals(r.s("shijuanleixing")))
                    .forEach(p -> g.computeIfAbsent(str(p, "diqu"), k -> new ArrayList<>()).add(p));
            JsonArray a = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : g.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", a.size() + 1);
                o.addProperty("diquname", e.getKey());
                o.addProperty("shijuanleixing", r.s("shijuanleixing"));
                o.addProperty("shijuanshuliang", e.getValue().size());
                o.addProperty("hasluru", true);
                o.addProperty("shijuandiquid", "dq" + (a.size() + 1));
                o.addProperty("lurushijian", System.currentTimeMillis());
                a.add(o);
            }
            return a;
        });
        // Papers of one region and type, newest nianfen first, each with its number of question
        // ids.
        s.on("shijuan/getGkcsShijuanByDiqu", r -> page(r, s.rows("shijuan").stream()
                .filter(p -> str(p, "diqu").equals(r.s("diqu")) && str(p, "shijuanleixing").equals(r.s("shijuanleixing")))
                .sorted(Comparator.comparing((JsonObject p) -> p.get("nianfen").getAsInt()).reversed())
                .map(p -> {
                    JsonObject o = p.deepCopy();
                    o.addProperty("tishu", strings(p.get("tiids")).size());
                    return o;
                }).collect(Collectors.toList())));
        // Toggles the same "ti" set as ti/tiShoucang, so both routes share the same favourite
        // questions.
        s.onUser("shoucang/addShoucang", r -> shoucang(r, "ti", 2, r.s("targetid"), s.row("ti", "tiid", r.s("targetid"))));
        s.on("shoucang/getShoucangTiLiebiao", r -> {
            List<JsonObject> l = new ArrayList<>();
            // Unlike ids(), ti() throws when a favourite question's row no longer exists.
            for (String id : marked("ti", r.uid())) {
                l.add(lianxiTi(ti(id), "", l.size() + 1, r.uid()));
            }
            return page(r, l);
        });
    }

    // ---------------------------------------------------------------- vocabulary and notes (api.md 1.6, 2)

    private JsonObject word(JsonObject c, String uid) {
        JsonObject o = c.deepCopy();
        String id = str(c, "cihuiid");
        o.addProperty("sfshoucang", has("cihui", uid, id));
        o.addProperty("sfzhangwo", has("zwcihui", uid, id));
        // Counts the notes from every user whose targetid equals this word's id.
        o.addProperty("bijicount", biji.stream().filter(b -> str(b, "targetid").equals(id)).count());
        return o;
    }

    private JsonObject admin(Store.Req r) {
        for (JsonObject a : s.rows("admins")) {
            // Both the id and the token must match the same admin row; otherwise the call fails
            // with code 1.
            if (str(a, "administratorid").equals(r.s("administratorid")) && str(a, "token").equals(r.s("token"))) {
                return a;
            }
        }
        throw new Store.Fail(1, "管理员登录已失效，请重新登录");
    }

    private void cihui() {
        // Words whose tiids include the given question.
        s.on("cihui/getCihuiByTi", r -> array(s.rows("cihui").stream().filter(c -> strings(c.get("tiids")).contains(r.s("tiid")))
                .map(c -> word(c, r.uid())).collect(Collectors.toList())));
        // Only this search trims the keyword; a blank keyword becomes empty and matches every
        // word.
        s.on("cihui/cihuisousuo", r -> page(r, s.rows("cihui").stream().filter(c -> contains(c, r.s("keyword").trim(), "mingcheng", "shiyi"))
                .map(c -> word(c, r.uid())).collect(Collectors.toList())));
        s.on("cihui/getCihuiData", r -> {
            JsonObject c = s.row("cihui", "cihuiid", r.s("cihuiid"));
            if (c == null) {
                throw new Store.Fail(2, "词汇不存在");
            }
            JsonObject o = word(c, r.uid());
            // Each related word is decorated for the caller, and ids with no row are skipped.
            o.add("guanliancihuis", array(ids("cihui", "cihuiid", strings(c.get("guanlian")), x -> word(x, r.uid()))));
            return o;
        });
        s.onUser("cihui/shoucangCihui", r -> shoucang(r, "cihui", 3, r.s("cihuiid"), s.row("cihui", "cihuiid", r.s("cihuiid"))));
        s.on("cihui/getCihuiShoucangLiebiao", r -> page(r, ids("cihui", "cihuiid", marked("cihui", r.uid()), c -> word(c, r.uid()))));
        s.on("cihui/getGaopinCihui", r -> page(r, s.rows("cihui").stream()
                .filter(c -> str(c, "leixing").equals(r.s("leixing")) && has("zwcihui", r.uid(), str(c, "cihuiid")) == r.b("sfzhangwo"))
                .sorted(Comparator.comparing((JsonObject c) -> !"高频".equals(str(c, "kaochapinci"))))
                .map(c -> word(c, r.uid())).collect(Collectors.toList())));
        s.onUser("cihui/cihuiZhangwo", r -> {
            if (s.row("cihui", "cihuiid", r.s("cihuiid")) == null) {
                throw new Store.Fail(2, "词汇不存在");
            }
            // Any id that passed the existence check is marked, or unmarked when sfzhangwo is
            // false.
            mark("zwcihui", r.uid(), r.s("cihuiid"), r.b("sfzhangwo"));
            JsonObject o = new JsonObject();
            o.addProperty("zhangwoid", s.newId("zw"));
            o.addProperty("userid", r.uid());
            o.addProperty("targetid", r.s("cihuiid"));
            o.addProperty("sfzhangwo", r.b("sfzhangwo"));
            o.addProperty("createtime", System.currentTimeMillis());
            return msg(r.b("sfzhangwo") ? "已标为掌握" : "已取消掌握", o);
        });
        s.on("biji/getBijiLiebiao", r -> {
            // Notes for one target from any user, newest first.
            List<JsonObject> l = biji.stream().filter(b -> str(b, "targetid").equals(r.s("targetid"))).collect(Collectors.toList());
            Collections.reverse(l);
            return page(r, l);
        });
        s.onUser("biji/addBiji", r -> {
            // A note needs either non-blank content or a non-empty image list.
            if (r.s("content").trim().isEmpty() && r.s("imageurllist").isEmpty()) {
                throw new Store.Fail(2, "请输入笔记内容");
            }
            JsonObject b = new JsonObject();
            b.addProperty("bijiid", s.newId("bj"));
            for (String k : new String[] {"targetid", "appid", "leixing", "content", "imageurllist"}) {
                b.addProperty(k, r.s(k));
            }
            b.addProperty("userid", r.uid());
            b.addProperty("nickname", str(r.user, "nickname"));
            b.addProperty("headimage", str(r.user, "headimage"));
            b.addProperty("createtime", System.currentTimeMillis());
            biji.add(b);
            return msg("添加成功", b);
        });
        s.onUser("biji/bijiShanchu", r -> {
            JsonObject b = biji.stream().filter(x -> str(x, "bijiid").equals(r.s("bijiid"))).findFirst().orElse(null);
            if (b == null || !str(b, "userid").equals(r.uid())) {
                throw new Store.Fail(2, "笔记不存在");
            }
            biji.remove(b);
            return msg("删除成功", b);
        });
        s.onUser("user/getSts_2", r -> {
            // The times are in seconds, with expiry 1800 seconds after the start.
            long now = System.currentTimeMillis() / 1000;
            JsonObject o = new JsonObject();
            // The secrets and token are random hex from the Store.
            o.addProperty("tmpSecretId", "AKID" + s.randomHex(32));
            o.addProperty("tmpSecretKey", s.randomHex(32));
            o.addProperty("sessionToken", s.randomHex(64));
            o.addProperty("startTime", now);
            o.addProperty("expiredTime", now + 1800);
            o.addProperty("region", "ap-guangzhou");
            o.addProperty("bucket", "kdgk-1250000000");
            o.addProperty("folder", "biji/" + r.uid());
            JsonArray objs = new JsonArray();
            // At least one object name is made even when objnum is below 1; each is actionid, "_"
            // and 16 hex characters.
            for (int i = 0; i < Math.max(1, r.i("objnum", 1)); i++) {
                objs.add(r.s("actionid") + "_" + s.randomHex(16));
            }
            o.add("objs", objs);
            return o;
        });
        s.on("zhengzhiguanxi/addGuanxi", r -> {
            // admin() only acts as a gate here; its returned row is not used.
            admin(r);
            if (r.s("acihui").isEmpty() || r.s("bcihui").isEmpty()) {
                throw new Store.Fail(2, "请输入两个词汇");
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", guanxi.size() + 1);
            o.addProperty("acihui", r.s("acihui"));
            o.addProperty("bcihui", r.s("bcihui"));
            // The guanxici parameter is stored under the key guanxicihui.
            o.addProperty("guanxicihui", r.s("guanxici"));
            guanxi.add(o);
            return msg("添加成功", o);
        });
        s.on("code/addCode", r -> {
            admin(r);
            JsonObject o = new JsonObject();
            // Eight random hex characters, upper-cased; the code starts out unused.
            o.addProperty("code", s.randomHex(8).toUpperCase());
            o.addProperty("type", r.s("type"));
            o.addProperty("time", r.s("time"));
            o.addProperty("timestr", r.s("timestr"));
            o.addProperty("createtime", System.currentTimeMillis());
            o.addProperty("isuse", false);
            codes.add(o);
            return msg("生成成功", o);
        });
        s.on("code/getCodeList", r -> {
            admin(r);
            // A copy is reversed so that the stored codes keep their creation order.
            List<JsonObject> l = new ArrayList<>(codes);
            Collections.reverse(l);
            return array(l);
        });
    }

    // ---------------------------------------------------------------- old UI v2: points, modules, questions, articles (api.md 1.7-1.9)

    private JsonObject zsd(JsonObject z, String uid) {
        JsonObject o = z.deepCopy();
        String id = str(z, "zhishidianid");
        // Points of the old UI use their own favourite and mastered sets, separate from the AI
        // points' "zsdai" set.
        o.addProperty("sfshoucang", has("zsd", uid, id));
        o.addProperty("sfzhangwo", has("zwzsd", uid, id));
        o.addProperty("luyinlianjie", BASE + "/audio/" + id + ".wav");
        return o;
    }

    private JsonObject mokuai(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("tigeshu", tiidsOf(t -> str(t, "mokuaiid").equals(str(m, "mokuaiid"))).size());
        return o;
    }

    private JsonObject tbTi(JsonObject t, String uid) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"tiid", "timu", "axuanxiang", "bxuanxiang", "cxuanxiang", "dxuanxiang", "daan", "jiexi"}) {
            o.addProperty(k, str(t, k).replaceAll("<[^>]*>", "")); // the old pages set these as plain text
        }
        JsonObject m = s.row("mokuai", "mokuaiid", str(t, "mokuaiid"));
        // An unknown module gives an empty name instead of failing.
        o.addProperty("mokuaimingcheng", m == null ? "" : str(m, "mokuaimingcheng"));
        o.addProperty("sfshoucang", has("ti", uid, str(t, "tiid")));
        return o;
    }

    private JsonObject wz(JsonObject w, String uid) {
        // The audio and text file links and the file name are built from the article's id and
        // title.
        JsonObject o = w.deepCopy();
        String id = str(w, "wenzhangid");
        o.addProperty("sfshoucang", has("wz", uid, id));
        o.addProperty("luyinlianjie", BASE + "/audio/" + id + ".wav");
        o.addProperty("wenjianlianjie", BASE + "/file/" + id + ".txt");
        o.addProperty("wenjianmingcheng", str(w, "biaoti") + ".txt");
        return o;
    }

    private List<JsonObject> zsds(Store.Req r, Predicate<JsonObject> f) {
        List<JsonObject> l = s.rows("zhishidian").stream().filter(f).map(z -> zsd(z, r.uid())).collect(Collectors.toList());
        // ordertype "2" shuffles the filtered list; any other value keeps row order.
        if ("2".equals(r.s("ordertype"))) {
            Collections.shuffle(l, s.random());
        }
        return l;
    }

    private static Predicate<JsonObject> inFenlei(Store.Req r) {
        // An empty or missing list of category ids accepts every point.
        List<String> f = jsonList(r.s("fenleiidstrs"));
        return z -> f.isEmpty() || f.contains(str(z, "fenleiid"));
    }

    private long count(String set, String uid, String kind, String idKey, Predicate<JsonObject> f) {
        // Counts only favourites whose row still exists and passes f.
        return ids(kind, idKey, marked(set, uid), x -> x).stream().filter(f).count();
    }

    private void old() {
        // isappshow must be a JSON boolean; an empty kemuleixing keeps every subject.
        s.on("fenlei/getAppFenleis", r -> array(s.rows("fenlei").stream().filter(f -> f.get("isappshow").getAsBoolean()
                && (r.s("kemuleixing").isEmpty() || str(f, "kemuleixing").equals(r.s("kemuleixing")))).collect(Collectors.toList())));
        s.on("mokuai/getMokuais", r -> page(r, s.rows("mokuai").stream().filter(m -> str(m, "fenleiid").equals(r.s("fenleiid")))
                .map(this::mokuai).collect(Collectors.toList())));
        s.on("mokuai/getZhuantiMokuais", r -> page(r, s.rows("mokuai").stream().filter(m -> str(m, "fenleiid").equals("ZHUANTI"))
                .map(this::mokuai).collect(Collectors.toList())));
        // Each filter applies only when its parameter is non-empty, and all the given filters must
        // hold.
        s.on("zhishidian/appZhishidianLiebiao2", r -> page(r, zsds(r, z -> inFenlei(r).test(z)
                && (r.s("mokuaiid").isEmpty() || str(z, "mokuaiid").equals(r.s("mokuaiid")))
                && (r.s("fenzuid").isEmpty() || str(z, "fenzuid").equals(r.s("fenzuid")))
                && (r.s("guanjianci").isEmpty() || contains(z, r.s("guanjianci"), "biaoti", "neirong", "jieshao")))));
        s.onUser("zhishidian/zhishidianShoucang", r -> shoucang(r, "zsd", 4, r.s("zhishidianid"),
                s.row("zhishidian", "zhishidianid", r.s("zhishidianid"))));
        s.on("zhishidian/shoucangLiebiao", r -> page(r, ids("zhishidian", "zhishidianid", marked("zsd", r.uid()), z -> zsd(z, r.uid()))
                .stream().filter(inFenlei(r)).collect(Collectors.toList())));
        s.on("zhishidian/getWeizhangwoZhishidians", r -> page(r, zsds(r, z -> inFenlei(r).test(z)
                && !has("zwzsd", r.uid(), str(z, "zhishidianid")))));
        s.on("zhishidian/getYizhangwoZhishidians", r -> page(r, zsds(r, z -> inFenlei(r).test(z)
                && has("zwzsd", r.uid(), str(z, "zhishidianid")))));
        // Fails if the point does not exist; otherwise it sets or clears the mastered mark and
        // returns the point with its new flags.
        s.onUser("zhangwo/zhishidianZhangwo", r -> {
            JsonObject z = s.row("zhishidian", "zhishidianid", r.s("zhishidianid"));
            if (z == null) {
                throw new Store.Fail(2, "知识点不存在");
            }
            mark("zwzsd", r.uid(), r.s("zhishidianid"), r.b("sfzhangwo"));
            return msg(r.b("sfzhangwo") ? "已标为记住" : "已标为未记住", zsd(z, r.uid()));
        });
        s.on("shoucang/getShoucangShuju", r -> {
            String u = r.uid();
            JsonObject o = new JsonObject();
            // The first two counts cover favourite points in the SHIZHENG and ZHUANTI categories;
            // zhishidiangeshu2 covers the other favourite points.
            o.addProperty("shizhenggeshu", count("zsd", u, "zhishidian", "zhishidianid", z -> str(z, "fenleiid").equals("SHIZHENG")));
            o.addProperty("zhuantigeshu", count("zsd", u, "zhishidian", "zhishidianid", z -> str(z, "fenleiid").equals("ZHUANTI")));
            // zhishidiangeshu counts the "klike" knowledge likes, not point favourites; these size
            // counts include ids whose rows are gone, unlike count().
            o.addProperty("zhishidiangeshu", marked("klike", u).size());
            o.addProperty("tigeshu", marked("ti", u).size());
            o.addProperty("wenzhanggeshu", marked("wz", u).size());
            o.addProperty("zhishidiangeshu2", count("zsd", u, "zhishidian", "zhishidianid",
                    z -> !str(z, "fenleiid").equals("SHIZHENG") && !str(z, "fenleiid").equals("ZHUANTI")));
            return o;
        });
        s.on("banner/getBanners", r -> array(s.rows("banners").stream()
                .filter(b -> r.s("bannertype").isEmpty() || str(b, "bannertype").equals(r.s("bannertype"))).collect(Collectors.toList())));
        // Copies only the listed fields and adds fixed visibility and free flags.
        s.on("fenlei/getAppTikufenleis", r -> array(s.rows("fenlei").stream().filter(f -> f.get("isappshow").getAsBoolean()).map(f -> {
            JsonObject o = new JsonObject();
            for (String k : new String[] {"id", "fenleiid", "fenleimingcheng", "kemuleixing", "xuhao"}) {
                o.add(k, f.get(k));
            }
            o.addProperty("sfxianshi", true);
            o.addProperty("sfmianfei", false);
            return o;
        }).collect(Collectors.toList())));
        s.on("ti/getTiMokuais2", r -> page(r, s.rows("mokuai").stream().filter(m -> str(m, "fenleiid").equals(r.s("fenleiid")))
                .map(this::mokuai).collect(Collectors.toList())));
        s.on("ti/getZhuantiTiMokuais", r -> page(r, s.rows("mokuai").stream().filter(m -> str(m, "fenleiid").equals("ZHUANTI"))
                .map(this::mokuai).collect(Collectors.toList())));
        s.on("ti/getAppTis", r -> {
            List<String> mks = s.rows("mokuai").stream().filter(m -> str(m, "fenleiid").equals(r.s("fenleiid")))
                    .map(m -> str(m, "mokuaiid")).collect(Collectors.toList());
            // Sets the request's size parameter to 20 before page runs.
            r.p.put("size", "20");
            // Without a mokuaiid, this returns the questions of any module in the category; with
            // one, only that module's questions.
            return page(r, s.rows("ti").stream().filter(t -> r.s("mokuaiid").isEmpty() ? mks.contains(str(t, "mokuaiid"))
                    : str(t, "mokuaiid").equals(r.s("mokuaiid"))).map(t -> tbTi(t, r.uid())).collect(Collectors.toList()));
        });
        s.onUser("ti/tiShoucang", r -> shoucang(r, "ti", 2, r.s("tiid"), s.row("ti", "tiid", r.s("tiid"))));
        s.on("ti/shoucangLiebiao", r -> page(r, ids("ti", "tiid", marked("ti", r.uid()), t -> tbTi(t, r.uid()))));
        // Articles with the largest numeric shijian first.
        s.on("wenzhang/appWenzhangLiebiao", r -> page(r, s.rows("wenzhang").stream()
                .sorted(Comparator.comparing((JsonObject w) -> w.get("shijian").getAsInt()).reversed())
                .map(w -> wz(w, r.uid())).collect(Collectors.toList())));
        s.on("wenzhang/getWenzhangInfo2", r -> {
            JsonObject w = s.row("wenzhang", "wenzhangid", r.s("wenzhangid"));
            if (w == null) {
                throw new Store.Fail(2, "文章不存在");
            }
            return wz(w, r.uid());
        });
        s.onUser("wenzhang/wenzhangShoucang", r -> shoucang(r, "wz", 5, r.s("wenzhangid"), s.row("wenzhang", "wenzhangid", r.s("wenzhangid"))));
        s.on("wenzhang/shoucangLiebiao", r -> page(r, ids("wenzhang", "wenzhangid", marked("wz", r.uid()), w -> wz(w, r.uid()))));
    }

    // ---------------------------------------------------------------- old UI v1: classifications, terms, knowledge (api.md 1.10, 2)

    private JsonObject term(JsonObject t, boolean related) {
        // The raw related-id list is removed from the reply. With related, it adds one level of
        // related terms built with related=false, so the nesting stops there.
        JsonObject o = t.deepCopy();
        o.remove("related");
        if (related) {
            o.add("relationshipTerms", array(ids("terms", "termid", strings(t.get("related")), x -> term(x, false))));
        }
        return o;
    }

    private JsonObject knowledge(JsonObject k, String uid) {
        JsonObject o = k.deepCopy();
        o.addProperty("islike", has("klike", uid, str(k, "knowledgeid")));
        return o;
    }

    private void v1() {
        s.on("classification/getClassifications", r -> array(s.rows("classifications").stream()
                .filter(c -> r.s("modularid").isEmpty() || str(c, "modularid").equals(r.s("modularid"))).collect(Collectors.toList())));
        s.on("term/getTermsApp", r -> {
            List<JsonObject> l;
            // ordertype "1" returns the view history; anything else searches by keyword, sorted by
            // firstchar.
            if ("1".equals(r.s("ordertype"))) {
                l = ids("terms", "termid", termHistory, t -> term(t, false));
            } else {
                l = s.rows("terms").stream().filter(t -> contains(t, r.s("keyword"), "name", "termemphasize", "explainstr"))
                        .sorted(Comparator.comparing((JsonObject t) -> str(t, "firstchar"))).map(t -> term(t, false))
                        .collect(Collectors.toList());
            }
            return page(r, l);
        });
        s.on("term/getTermInfoApp", r -> {
            JsonObject t = s.row("terms", "termid", r.s("termid"));
            if (t == null) {
                throw new Store.Fail(2, "词条不存在");
            }
            // Removing and then inserting at index 0 moves a term that was viewed again to the
            // front without duplicating it.
            termHistory.remove(r.s("termid"));
            termHistory.add(0, r.s("termid"));
            return term(t, true);
        });
        s.on("knowledge/getKnowledges", r -> page(r, s.rows("knowledge").stream()
                .filter(k -> (r.s("classificationid").isEmpty() || str(k, "classificationid").equals(r.s("classificationid")))
                        && (r.s("modularid").isEmpty() || str(k, "modularid").equals(r.s("modularid")))
                        && contains(k, r.s("keyword"), "knowledgename", "knowledgetitle", "content"))
                .map(k -> knowledge(k, r.uid())).collect(Collectors.toList())));
        s.on("knowledge/getLikeKnowledges", r -> page(r, ids("knowledge", "knowledgeid", marked("klike", r.uid()), k -> knowledge(k, r.uid()))));
        s.on("knowledge/getKnowledgeInfo", r -> {
            JsonObject k = s.row("knowledge", "knowledgeid", r.s("knowledgeid"));
            if (k == null) {
                throw new Store.Fail(2, "知识点不存在");
            }
            return knowledge(k, r.uid());
        });
        s.onUser("knowledge/knowledgeLike", r -> {
            JsonObject k = s.row("knowledge", "knowledgeid", r.s("knowledgeid"));
            if (k == null) {
                throw new Store.Fail(2, "知识点不存在");
            }
            // islike true adds the like; false removes it.
            mark("klike", r.uid(), r.s("knowledgeid"), r.b("islike"));
            return msg(r.b("islike") ? "收藏成功" : "取消收藏", knowledge(k, r.uid()));
        });
        s.on("knowledge/getRandomKnowledgeids", r -> {
            // The ids of the matching knowledge rows, in a new random order on each call.
            List<String> l = s.rows("knowledge").stream()
                    .filter(k -> (r.s("classificationid").isEmpty() || str(k, "classificationid").equals(r.s("classificationid")))
                            && (r.s("modularid").isEmpty() || str(k, "modularid").equals(r.s("modularid"))))
                    .map(k -> str(k, "knowledgeid")).collect(Collectors.toList());
            Collections.shuffle(l, s.random());
            return l;
        });
    }

    // ---------------------------------------------------------------- common-sense cards, topics, knowledge groups (api.md 2)

    private JsonObject card(JsonObject c, String uid) {
        JsonObject o = c.deepCopy();
        // A card whose role row is missing gets empty role fields.
        JsonObject role = s.row("roles", "roleid", str(c, "roleid"));
        for (String k : new String[] {"rolename", "roleheadimage", "roleintroduction"}) {
            o.addProperty(k, role == null ? "" : str(role, k));
        }
        o.addProperty("islike", has("cslike", uid, str(c, "csid")));
        o.addProperty("ishold", has("cshold", uid, str(c, "csid")));
        return o;
    }

    private List<JsonObject> cards(Store.Req r, Predicate<JsonObject> f) {
        return s.rows("cs").stream().filter(f).map(c -> card(c, r.uid())).collect(Collectors.toList());
    }

    private Object markCard(Store.Req r, String set, String on, String off) {
        if (s.row("cs", "csid", r.s("csid")) == null) {
            throw new Store.Fail(2, "内容不存在");
        }
        // type "1" sets the mark and any other value clears it; the reply has no data object.
        mark(set, r.uid(), r.s("csid"), "1".equals(r.s("type")));
        return msg("1".equals(r.s("type")) ? on : off, null);
    }

    private void cs() {
        // Returns the Store's seed entry as is.
        s.on("type/getAll", r -> s.seed.get("cstypes"));
        s.on("smalltype/getType", r -> {
            JsonObject o = new JsonObject();
            // The smalltypes of one type, wrapped under "rows".
            o.add("rows", array(s.rows("smalltypes").stream().filter(t -> str(t, "typeid").equals(r.s("typeid"))).collect(Collectors.toList())));
            return o;
        });
        s.on("role/getBySmallType", r -> array(s.rows("roles").stream().filter(t -> str(t, "smalltypeid").equals(r.s("smalltypeid")))
                .collect(Collectors.toList())));
        s.on("cs/getBySmallTypeClient", r -> page(r, cards(r, c -> str(c, "smalltypeid").equals(r.s("smalltypeid")))));
        // tuijian must be a JSON boolean.
        s.on("cs/getTuijian", r -> page(r, cards(r, c -> c.get("tuijian").getAsBoolean())));
        s.on("cs/getCsSearch", r -> page(r, cards(r, c -> contains(c, r.s("keyword"), "title", "content"))));
        s.on("cs/getLike", r -> page(r, ids("cs", "csid", marked("cslike", r.uid()), c -> card(c, r.uid()))));
        s.on("cs/getHold", r -> page(r, ids("cs", "csid", marked("cshold", r.uid()), c -> card(c, r.uid()))));
        s.onUser("like/like", r -> markCard(r, "cslike", "点赞成功", "取消点赞"));
        s.onUser("hold/hold", r -> markCard(r, "cshold", "已掌握", "已取消掌握"));
        s.on("knowledge/getAppGroupKnowledges_2", r -> {
            Map<String, List<JsonObject>> g = new LinkedHashMap<>();
            // Groups matching knowledge by classification name, in first-seen order.
            s.rows("knowledge").stream()
                    .filter(k -> (r.s("classificationid").isEmpty() || str(k, "classificationid").equals(r.s("classificationid")))
                            && (r.s("modularid").isEmpty() || str(k, "modularid").equals(r.s("modularid")))
                            && contains(k, r.s("keyword"), "knowledgename", "knowledgetitle", "content"))
                    .forEach(k -> g.computeIfAbsent(str(k, "classificationname"), x -> new ArrayList<>()).add(knowledge(k, r.uid())));
            List<JsonObject> l = new ArrayList<>();
            g.forEach((name, ks) -> {
                JsonObject o = new JsonObject();
                o.addProperty("knowledgename", name);
                // Each group shows at most its first three items, while totle gives the full
                // count.
                o.add("knowledges", array(ks.subList(0, Math.min(3, ks.size()))));
                o.addProperty("totle", ks.size());
                o.addProperty("isshow", false);
                l.add(o);
            });
            return page(r, l);
        });
        s.on("topicGgjczs/getAppTopics", r -> page(r, s.rows("ti").stream()
                .filter(t -> contains(t, r.s("keyword"), "timu", "jiexi"))
                .filter(t -> r.s("examid").isEmpty() || s.rows("shijuan").stream().anyMatch(p -> str(p, "shijuanid").equals(r.s("examid"))
                        && strings(p.get("tiids")).contains(str(t, "tiid"))))
                .map(t -> {
                    JsonObject o = new JsonObject();
                    // The question's fields are renamed into the topic shape, with topicid set to
                    // tiid and an empty moption.
                    o.addProperty("topicid", str(t, "tiid"));
                    o.addProperty("topictitle", str(t, "timu"));
                    o.addProperty("examtitle", paperName(str(t, "tiid")));
                    o.addProperty("aoption", str(t, "axuanxiang"));
                    o.addProperty("boption", str(t, "bxuanxiang"));
                    o.addProperty("coption", str(t, "cxuanxiang"));
                    o.addProperty("doption", str(t, "dxuanxiang"));
                    o.addProperty("rightoption", str(t, "daan"));
                    o.addProperty("explainstr", str(t, "jiexi"));
                    o.addProperty("moption", "");
                    o.addProperty("isfinish", false);
                    return o;
                }).collect(Collectors.toList())));
    }
}
