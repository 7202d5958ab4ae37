/*
 * Carries a single boolean, read through isPay and writable through setPay.
 */
package com.ralrevel.gkcs.event;

public class PayEvent {

    private boolean isPay;

    public PayEvent(boolean isPay) {
        this.isPay = isPay;
    }

    private PayEvent() {
    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}
