/*
 * Binding class that ButterKnife.bind loads for HorizontalRecommendView. Its constructor finds
 * each child view by id, assigns it to the target's fields, and attaches debounced listeners that
 * call the target's attention, replay, digg, collect and back methods. It keeps the clickable
 * views so that unbind can detach their listeners and clear every field, and unbind may run only
 * once.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class HorizontalRecommendView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings were already released.
     */
    private HorizontalRecommendView target;

    /**
     * Each view that got a listener is kept here and in the fields below so unbind can remove the
     * listener.
     */
    private View viewAttention;

    private View viewReplay;

    private View viewDigg;

    private View viewCollect;

    private View viewBack;

    @UiThread
    public HorizontalRecommendView_ViewBinding(HorizontalRecommendView target) {
        this(target, target);
    }

    @UiThread
    public HorizontalRecommendView_ViewBinding(final HorizontalRecommendView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // missing or the view has the wrong type. A layout change therefore fails at bind time
        // instead of at first use.
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_hrvcontainer, "field 'frameLayout'", FrameLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'linearLayout'", LinearLayout.class);
        target.myLoadImageView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'myLoadImageView'", HeaderView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickname'", TextView.class);
        // Views that have a click handler are found untyped first and then cast. The same view is
        // both stored in a field and given a listener, and the description names the field and the
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.bt_attention, "field 'tvAttention' and method 'attention'");
        target.tvAttention = Utils.castView(view, R.id.bt_attention, "field 'tvAttention'", TextView.class);
        viewAttention = view;
        view.setOnClickListener(new AttentionClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_replay, "field 'replay' and method 'replay'");
        target.replay = Utils.castView(view, R.id.tv_replay, "field 'replay'", TextView.class);
        viewReplay = view;
        view.setOnClickListener(new ReplayClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.digg, "field 'digg' and method 'digg'");
        target.digg = Utils.castView(view, R.id.digg, "field 'digg'", TextView.class);
        viewDigg = view;
        view.setOnClickListener(new DiggClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'collect'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
        viewCollect = view;
        view.setOnClickListener(new CollectClickListener(this,target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_horizontalvideo, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new BackClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalRecommendView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayout = null;
        target.linearLayout = null;
        target.myLoadImageView = null;
        target.nickname = null;
        target.tvAttention = null;
        target.replay = null;
        target.digg = null;
        target.collect = null;
        target.recyclerView = null;
        target.ivBack = null;

        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewReplay.setOnClickListener(null);
        viewReplay = null;
        viewDigg.setOnClickListener(null);
        viewDigg = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
