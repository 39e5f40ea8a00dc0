/*
 * Carries a chosen position index together with a visibility flag. Both are fixed at construction
 * and read through getters, and the index is not range-checked.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class ChoosePositionEvent implements Serializable {
    private int curChoosePos;
    private boolean visible;

    public ChoosePositionEvent(int curChoosePos, boolean visible) {
        this.curChoosePos=curChoosePos;
        this.visible=visible;
    }

    public int getCurChoosePos() {
        return curChoosePos;
    }

    public boolean getVisible() {
        return visible;
    }
}
