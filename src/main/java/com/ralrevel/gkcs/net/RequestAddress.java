/*
 * Holds the server endpoint addresses as string constants, most formed by appending a path to
 * URL_BASE so they move together when the base changes. Every field is a compile-time constant, so
 * Java copies its value into each class that reads it; after editing one, the classes that use it
 * must be recompiled as well. The class has no methods or state, and fields sharing a first path
 * segment are mostly, but not always, placed next to each other.
 */
package com.ralrevel.gkcs.net;

/**
 * No constructor is declared, so Java supplies a public one; callers only need the static fields.
 */
public class RequestAddress {

    /**
     * Shared prefix for every path below except URL_GETXIEYI; it has no trailing slash, so each
     * appended suffix must begin with one.
     */
    public static final String URL_BASE = "http://api.service.example/kdgk";

    /**
     * The /knowledge segment is also used by URL_KNOWLEDGEINFO, URL_KNOWLEDGELIKE and the
     * getKnowledges fields further down.
     */
    public static final String URL_GETKNOWLEDGEIDS = URL_BASE + "/knowledge/getRandomKnowledgeids";

    public static final String URL_HOLD = URL_BASE + "/hold/hold";

    public static final String URL_LIKE = URL_BASE + "/like/like";

    public static final String URL_KNOWLEDGEINFO = URL_BASE + "/knowledge/getKnowledgeInfo";

    public static final String URL_KNOWLEDGELIKE = URL_BASE + "/knowledge/knowledgeLike";

    public static final String URL_GETAPPINFO = URL_BASE + "/app/getAppinfo";

    public static final String URL_GETTERMS = URL_BASE + "/term/getTermsApp";

    public static final String URL_GETTERMINFO = URL_BASE + "/term/getTermInfoApp";

    public static final String URL_GETKNOWLEDGELIKE = URL_BASE + "/knowledge/getLikeKnowledges";

    /**
     * The _2 suffix is part of the server path, so dropping it would call a different endpoint.
     */
    public static final String URL_GETKNOWLEDGESGROUP = URL_BASE + "/knowledge/getAppGroupKnowledges_2";

    public static final String URL_GETKNOWLEDGES = URL_BASE + "/knowledge/getKnowledges";

    /**
     * Builds exactly the same path as URL_GETKNOWLEDGES, so both names reach one endpoint; editing
     * one leaves the other unchanged.
     */
    public static final String URL_GETKNOWLEDGESBYGROUP = URL_BASE + "/knowledge/getKnowledges";

    /**
     * Written out in full instead of being built from URL_BASE, so changing URL_BASE does not move
     * this address; at present the literal starts with the same text as URL_BASE.
     */
    public static final String URL_GETXIEYI = "http://api.service.example/kdgk/xieyi/getByAppAndLeixing";

    /**
     * Sits under /administrator, apart from URL_LOGIN under /user.
     */
    public static final String URL_ADMINLOGIN = URL_BASE + "/administrator/login";

    /**
     * URL_LOGIN and URL_SMSLOGIN are separate endpoints, and the "new" and "_2" endings on
     * URL_SMSLOGIN and URL_GETSTS belong to the server path.
     */
    public static final String URL_SENDSMS = URL_BASE + "/user/sendSms";
    public static final String URL_NICKEDIT = URL_BASE + "/user/updateNickname";
    public static final String URL_LOGIN = URL_BASE + "/user/login";
    public static final String URL_ISVIP = URL_BASE + "/user/isvip";
    public static final String URL_SMSLOGIN = URL_BASE + "/user/smsloginnew";
    public static final String URL_GETSTS = URL_BASE + "/user/getSts_2";

    public static final String URL_WENZHANGNLIEBIAO = URL_BASE + "/wenzhang/appWenzhangLiebiao";
    public static final String URL_TYPELIST = URL_BASE + "/type/getAll";
    public static final String URL_SMALLTYPELIST = URL_BASE + "/smalltype/getType";
    public static final String URL_WENZHANGXIANGQING = URL_BASE + "/wenzhang/getWenzhangInfo2";
    /**
     * URL_ZHISHIDIALIEBIAO on the next line builds the identical path, so either name sends a
     * request to the same endpoint.
     */
    public static final String URL_ZHISHIDIANLIEBIAO = URL_BASE + "/zhishidian/appZhishidianLiebiao2";
    public static final String URL_ZHISHIDIALIEBIAO = URL_BASE + "/zhishidian/appZhishidianLiebiao2";
    public static final String URL_WENZHANGSHOUCANG = URL_BASE + "/wenzhang/wenzhangShoucang";
    public static final String URL_WENZHANGSHOUCANGLIEBIAO = URL_BASE + "/wenzhang/shoucangLiebiao";
    public static final String URL_ROLELIST = URL_BASE + "/role/getBySmallType";
    public static final String URL_ZHENGZHIGUANXITIANJIA = URL_BASE + "/zhengzhiguanxi/addGuanxi";
    public static final String URL_ZHISHIDIANZHANGWO = URL_BASE + "/zhangwo/zhishidianZhangwo";
    /**
     * All five /cs fields are listed together here.
     */
    public static final String URL_CSLIKELIST = URL_BASE + "/cs/getLike";
    public static final String URL_CSHOLDLIST = URL_BASE + "/cs/getHold";
    public static final String URL_CSTUIJIANLIST = URL_BASE + "/cs/getTuijian";
    public static final String URL_CSSEARCH = URL_BASE + "/cs/getCsSearch";
    public static final String URL_CSSMALLTYPELIST = URL_BASE + "/cs/getBySmallTypeClient";

    public static final String URL_GETBANNER = URL_BASE + "/banner/getBanners";

    public static final String URL_ZHISHIDIANSHOUCANG = URL_BASE + "/zhishidian/zhishidianShoucang";
    public static final String URL_ZHISHIDIANSHOUCANGLIEBIAO = URL_BASE + "/zhishidian/shoucangLiebiao";
    /**
     * These two differ only in the Wei/Yi part of their path and are separate endpoints.
     */
    public static final String URL_ZHISHIDIANWEIZHANGWOLIEBIAO = URL_BASE + "/zhishidian/getWeizhangwoZhishidians";
    public static final String URL_ZHISHIDIANYIZHANGWOLIEBIAO = URL_BASE + "/zhishidian/getYizhangwoZhishidians";

    public static final String URL_MOKUAILIEBIAO = URL_BASE + "/mokuai/getMokuais";

    /**
     * A separate endpoint from URL_MOKUAILIEBIAO under the same /mokuai segment.
     */
    public static final String URL_ZHUANTILIEBIAO = URL_BASE + "/mokuai/getZhuantiMokuais";

    public static final String URL_TISHOUCANG = URL_BASE + "/ti/tiShoucang";
    /**
     * URL_TISHOUCANGLIEBIAO goes to /ti while URL_SHOUCANGTILIEBIAO on the next line goes to
     * /shoucang, so swapping the similar names changes the endpoint called.
     */
    public static final String URL_TISHOUCANGLIEBIAO = URL_BASE + "/ti/shoucangLiebiao";
    public static final String URL_SHOUCANGTILIEBIAO = URL_BASE + "/shoucang/getShoucangTiLiebiao";
    public static final String URL_SHOUCANGZHISHIDIANLIEBIAO = URL_BASE + "/shoucang/getShoucangZhishidianLiebiao";
    public static final String URL_TILIEBIAO = URL_BASE + "/ti/getAppTis";
    public static final String URL_CREATEORCER = URL_BASE + "/order/createorder";
    public static final String URL_GETQQQUNINFO = URL_BASE + "/app/getQQqun";
    public static final String URL_FENLEILIEBIAO = URL_BASE + "/fenlei/getAppFenleis";
    public static final String URL_TIKUFENLEILIEBIAO = URL_BASE + "/fenlei/getAppTikufenleis";
    /**
     * Not a second version of URL_TIKUFENLEILIEBIAO: it calls the /tiFBTiku segment instead of
     * /fenlei.
     */
    public static final String URL_TIKUFENLEILIEBIAO2 = URL_BASE + "/tiFBTiku/getTikuFenlei";
    public static final String URL_TIMOKUAILIEBIAO = URL_BASE + "/ti/getTiMokuais2";
    public static final String URL_TIZHUANTIMOKUAILIEBIAO = URL_BASE + "/ti/getZhuantiTiMokuais";


    public static final String URL_LIANXIDATI = URL_BASE + "/lianxiNew/dati";
    /**
     * Differs from URL_LIANXIDATI only by the trailing 2, which makes it a distinct endpoint.
     */
    public static final String URL_LIANXIDATI2 = URL_BASE + "/lianxiNew/dati2";

    /**
     * /lianxiNew is shared by more fields here than any other segment, including
     * URL_GETCUOTIBYDATE, URL_CUOTIDATELIEBIAO, the zhuanxiang pair, URL_CREATECIHUILIANXI and
     * URL_LIANXILIEBIAOSHANCHU further down.
     */
    public static final String URL_LIANXILIEBIAO = URL_BASE + "/lianxiNew/getLianxiLiebiao";
    public static final String URL_LIANXIXIANGQING = URL_BASE + "/lianxiNew/getLianxiInfo";

    public static final String URL_KUAISULIANXI = URL_BASE + "/lianxiNew/kuaisulianxi2";
    public static final String URL_SHIJUANLIANXI = URL_BASE + "/lianxiNew/gkcsshijuanlianxi";
    public static final String URL_SHIZHENGMONILIANXI = URL_BASE + "/lianxiNew/shizhengMoniLianxi";
    public static final String URL_JIAOJUAN = URL_BASE + "/lianxiNew/jiaojuan";

    public static final String URL_GETCUOTIBYDATE = URL_BASE + "/lianxiNew/getCuotiByDatestr";

    /**
     * Most URL_AI fields go to /zhishidianAi, but URL_AIZHISHIDIANZHENTIYANLIAN and
     * URL_AIZHISHIDIANMONITIYANLIAN go to /lianxiNew, while URL_SHIZHENGFENLEI has no AI prefix
     * yet uses /zhishidianAi.
     */
    public static final String URL_AIZHISHIDIANDATA = URL_BASE + "/zhishidianAi/getZhishidianFenleidata";
    public static final String URL_AIFENLEIMOREN = URL_BASE + "/zhishidianAi/getFirstFenlei";
    public static final String URL_AIZHISHIDIANINFODATA = URL_BASE + "/zhishidianAi/getZhishidianData";
    public static final String URL_AIZHISHIDIANINFO = URL_BASE + "/zhishidianAi/getZhishidianInfoApp";
    public static final String URL_AISANJIFENLEI = URL_BASE + "/zhishidianAi/getSanjifenleiApp";
    public static final String URL_AIERJIFENLEI = URL_BASE + "/zhishidianAi/getErjifenleiApp";
    public static final String URL_AIYIJIFENLEI = URL_BASE + "/zhishidianAi/getYijifenleiApp";
    public static final String URL_AIZHISHIDIANSHOUCANG = URL_BASE + "/zhishidianAi/shoucangZhishidian";
    public static final String URL_AIZHISHIDIANSOUSUO = URL_BASE + "/zhishidianAi/zhishidianSousuo";
    public static final String URL_AIZHISHIDIANZHENTIYANLIAN = URL_BASE + "/lianxiNew/zhishidianZhentilianxi";
    public static final String URL_AIZHISHIDIANMONITIYANLIAN = URL_BASE + "/lianxiNew/zhishidianMonitilianxi";

    public static final String URL_CALLBACK = URL_BASE + "/callback/addCallback2";
    /**
     * The field name and the path segment usedevicecode differ, so search by the path when
     * matching it to the server.
     */
    public static final String URL_USECODE = URL_BASE + "/code/usedevicecode";
    public static final String URL_ADDACTIVATIONCODE = URL_BASE + "/code/addCode";
    public static final String URL_GETACTIVATIONCODES = URL_BASE + "/code/getCodeList";

    public static final String URL_GETPRICE = URL_BASE + "/price/pricelist";
    public static final String URL_GETTOPICS = URL_BASE + "/topicGgjczs/getAppTopics";


    /**
     * The /cihui fields come in two runs, here and from URL_CIHUISOUSUO on, seven in all.
     */
    public static final String URL_GETCIHUIDATA = URL_BASE + "/cihui/getCihuiData";
    public static final String URL_GETCIHUIBYTI = URL_BASE + "/cihui/getCihuiByTi";
    public static final String URL_CIHUIZHANGWO = URL_BASE + "/cihui/cihuiZhangwo";

    public static final String URL_SHIJUANDIQULIEBIAO = URL_BASE + "/shijuan/getShijuanDiqu";
    /**
     * Shares the /shijuan segment with URL_SHIJUANDIQULIEBIAO; its own path ends in ByDiqu.
     */
    public static final String URL_SHIJUANLIEBIAO = URL_BASE + "/shijuan/getGkcsShijuanByDiqu";

    public static final String URL_SHIZHENGFENLEI = URL_BASE + "/zhishidianAi/getShizhengFenlei";

    public static final String URL_CUOTIDATELIEBIAO = URL_BASE + "/lianxiNew/getCuotiDateLiebiao";

    public static final String URL_ZHUANXIANGLIANXI2 = URL_BASE + "/lianxiNew/zhuanxianglianxi2";
    /**
     * Separate endpoint from URL_ZHUANXIANGLIANXI2 even though both begin with zhuanxianglianxi.
     */
    public static final String URL_ZHUANXIANGLIANXIFENBI = URL_BASE + "/lianxiNew/zhuanxianglianxifenbi";

    public static final String URL_CIHUISOUSUO = URL_BASE + "/cihui/cihuisousuo";
    public static final String URL_GETGAOPINCIHUILIEBIAO = URL_BASE + "/cihui/getGaopinCihui";
    public static final String URL_CIHUISHOUCANG = URL_BASE + "/cihui/shoucangCihui";
    public static final String URL_CIHUISHOUCANGLIEBIAO = URL_BASE + "/cihui/getCihuiShoucangLiebiao";

    public static final String URL_GETCLASSIFICATION = URL_BASE + "/classification/getClassifications";

    /**
     * /shoucang is used by this field, URL_SHOUCANGSHUJU and the two list paths earlier, four
     * fields in all.
     */
    public static final String URL_SHOUCANGADD = URL_BASE + "/shoucang/addShoucang";
    public static final String URL_BIJITIANJIA = URL_BASE + "/biji/addBiji";
    /**
     * Its path ends in bijiShanchu, while the two neighbouring /biji paths use addBiji and
     * getBijiLiebiao.
     */
    public static final String URL_BIJISHANCHU= URL_BASE + "/biji/bijiShanchu";
    public static final String URL_BIJILIEBIAO= URL_BASE + "/biji/getBijiLiebiao";

    public static final String URL_SHOUCANGSHUJU= URL_BASE + "/shoucang/getShoucangShuju";

    public static final String URL_CREATECIHUILIANXI= URL_BASE + "/lianxiNew/yyljcihuilianxi";

    /**
     * Another /lianxiNew path, placed apart from the rest of that group.
     */
    public static final String URL_LIANXILIEBIAOSHANCHU= URL_BASE + "/lianxiNew/deleteLianxiLiebiao";
}
