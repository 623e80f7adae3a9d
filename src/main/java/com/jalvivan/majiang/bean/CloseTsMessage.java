/*
 * Carries one boolean ts flag, false until setTs changes it.
 */
package com.jalvivan.majiang.bean;

public class CloseTsMessage {
    private boolean ts=false;

    public boolean isTs() {
        return ts;
    }

    public void setTs(boolean ts) {
        this.ts = ts;
    }
}
