/*
 * Butter Knife binding for CustomDislikeDialog. The one-argument constructor binds against the
 * dialog window's decor view, so the dialog's content must already be in place. The two-argument
 * constructor looks up every bound view, failing on a missing id. It also attaches a
 * ViewBindingClickListener to the personalization row, whose lookup names onViewClicked as its
 * handler. unbind removes that listener and clears the view fields, and it throws if called a
 * second time.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.melvabex.joke.jokemodule.R;

public class CustomDislikeDialog_ViewBinding implements Unbinder {

	private CustomDislikeDialog target;
	/**
	 * Kept so unbind can remove the click listener from the personalization row.
	 */
	private View personalizeView;

	@UiThread
	public CustomDislikeDialog_ViewBinding(CustomDislikeDialog customdislikedialog) {
		this(customdislikedialog, customdislikedialog.getWindow().getDecorView());
	}

	@Override
	@CallSuper
	public void unbind() {
		CustomDislikeDialog customdislikedialog = target;
		if (customdislikedialog == null) {
			// target is set to null on the first unbind, so a repeat lands here.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target = null;
			customdislikedialog.tvPersonalizePrompt = null;
			customdislikedialog.llPersonalizePrompt = null;
			customdislikedialog.divide = null;
			customdislikedialog.listView = null;
			customdislikedialog.divide2 = null;
			customdislikedialog.tvReport = null;
			customdislikedialog.recyclerView = null;
			// The listener is removed before the reference is dropped, since the view may outlive
			// the dialog fields.
			personalizeView.setOnClickListener(null);
			personalizeView = null;
			return;
		}
	}

	@UiThread
	public CustomDislikeDialog_ViewBinding(final CustomDislikeDialog target, View view) {
		this.target = target;
		target.tvPersonalizePrompt = Utils.findRequiredViewAsType(view, R.id.tv_personalize_prompt, "field 'tvPersonalizePrompt'", TextView.class);
		// The same view is found once, then cast to LinearLayout for the field and kept untyped
		// for the click listener.
		View view2 = Utils.findRequiredView(view, R.id.ll_personalize_prompt, "field 'llPersonalizePrompt' and method 'onViewClicked'");
		target.llPersonalizePrompt = Utils.castView(view2, R.id.ll_personalize_prompt, "field 'llPersonalizePrompt'", LinearLayout.class);
		personalizeView = view2;
		view2.setOnClickListener(new ViewBindingClickListener(this, target));
		target.divide = Utils.findRequiredView(view, R.id.divide, "field 'divide'");
		target.listView = Utils.findRequiredViewAsType(view, R.id.lv_dislike_custom, "field 'listView'", TTDislikeListView.class);
		target.divide2 = Utils.findRequiredView(view, R.id.divide2, "field 'divide2'");
		target.tvReport = Utils.findRequiredViewAsType(view, R.id.tv_report, "field 'tvReport'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}
}
