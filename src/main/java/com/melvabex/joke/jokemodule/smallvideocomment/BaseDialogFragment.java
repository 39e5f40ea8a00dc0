/*
 * Template for the dialog fragments: subclasses give a layout id and two hooks. onViewCreated
 * calls initView before initValues, so the views exist by the time the arguments are applied.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Dialog fragment that inflates getLayoutId(), then looks up its views (initView) and reads its
 * arguments (initValues).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState, View view);

    public abstract void initValues(@Nullable Bundle arguments);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState, view);
        // getArguments() is null when no arguments were set, so initValues must accept null.
        initValues(getArguments());
    }
}
