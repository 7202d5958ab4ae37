/*
 * Carries one boolean, sfzuihou, fixed at construction and changeable through its setter.
 */
package com.ralrevel.gkcs.event;

public class XiayitiEvent {

    private boolean sfzuihou;

    private XiayitiEvent() {
    }

    public XiayitiEvent(boolean sfzuihou) {
        this.sfzuihou = sfzuihou;
    }

    public boolean isSfzuihou() {
        return sfzuihou;
    }

    public void setSfzuihou(boolean sfzuihou) {
        this.sfzuihou = sfzuihou;
    }
}
