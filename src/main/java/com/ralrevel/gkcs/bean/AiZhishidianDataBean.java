/*
 * Holds sanjifenlei, a list of TbZhishidianAi and two id lists, zhengtiids and monitiids, readable
 * only through getters; none has an initializer, so each is null unless filled in.
 */
package com.ralrevel.gkcs.bean;

import java.util.List;

public class AiZhishidianDataBean {
    private String sanjifenlei;
    private List<TbZhishidianAi> zhishidianliebiao;
    private List<String> zhengtiids;
    private List<String> monitiids;

    public String getSanjifenlei() {
        return sanjifenlei;
    }

    public List<TbZhishidianAi> getZhishidianliebiao() {
        return zhishidianliebiao;
    }

    public List<String> getZhengtiids() {
        return zhengtiids;
    }

    public List<String> getMonitiids() {
        return monitiids;
    }
}
