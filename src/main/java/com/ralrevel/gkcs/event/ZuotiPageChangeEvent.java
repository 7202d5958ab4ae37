package com.ralrevel.gkcs.event;

/**
 * Carries one int position, set at construction, not range-checked, and writable through
 * setPosition.
 */
public class ZuotiPageChangeEvent {

    private int position;

    public ZuotiPageChangeEvent(int position) {
        this.position = position;
    }

    private ZuotiPageChangeEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
