/*
 * Process-wide holder of one int play state, which is STATE_NONE until set. The instance is
 * created eagerly and recreated by getInstance only if the public field was set to null.
 */
package com.melvabex.joke.baselibrary.utils;

public class AutoPlayState {
    public static final int STATE_NONE=-1;
    public static final int STATE_ACTIVE=1;
    public static AutoPlayState instance=new AutoPlayState();
    public int state=STATE_NONE;

    private AutoPlayState(){

    }

    public static AutoPlayState getInstance(){
        if (instance==null){
            instance=new AutoPlayState();
        }
        return instance;
    }

    public int getState(){
        return state;
    }

    public void setState(int state){
        this.state=state;
    }
}
