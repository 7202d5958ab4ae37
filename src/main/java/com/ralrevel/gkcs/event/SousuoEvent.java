/*
 * An event that exposes a single int type through its only accessor.
 */
package com.ralrevel.gkcs.event;

public class SousuoEvent {
    private int type;

    public int getType() {
        return type;
    }
}
