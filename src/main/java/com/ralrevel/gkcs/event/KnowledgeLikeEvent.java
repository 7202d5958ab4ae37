/*
 * Event wrapping a single KnowledgeBean; the private no-arg constructor means each instance is
 * built with one, though the setter can replace it later.
 */
package com.ralrevel.gkcs.event;

import com.ralrevel.gkcs.net.bean.KnowledgeBean;

public class KnowledgeLikeEvent {
    private KnowledgeBean knowledge;

    public KnowledgeLikeEvent(KnowledgeBean knowledge){
        this.knowledge = knowledge;
    }

    private KnowledgeLikeEvent(){}

    public KnowledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KnowledgeBean knowledge) {
        this.knowledge = knowledge;
    }
}
