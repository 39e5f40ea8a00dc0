/*
 * Butter Knife binding for CustomAdViewHolder. The constructor lets the parent binding run first.
 * It then looks up the five views declared here in the row view and assigns them to the holder's
 * fields, failing if any id is missing. unbind clears those fields and then calls the parent's
 * unbind.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.CustomAdVideoPlayer;

public class CustomAdViewHolder_ViewBinding extends MDidCusRenderAdHolder_ViewBinding {

	/**
	 * Cleared by unbind, which uses it to detect a repeated call.
	 */
	private CustomAdViewHolder target;

	@UiThread
	public CustomAdViewHolder_ViewBinding(CustomAdViewHolder customadviewholder, View view) {
		super(customadviewholder, view);

		target = customadviewholder;
		customadviewholder.tvLogo = Utils.findRequiredViewAsType(view, R.id.tv_custom_adlogo, "field 'tvLogo'", TextView.class);
		customadviewholder.tvDownload = Utils.findRequiredViewAsType(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
		customadviewholder.customAdVideoPlayer = Utils.findRequiredViewAsType(view, R.id.custom_video_player, "field 'customAdVideoPlayer'", CustomAdVideoPlayer.class);
		customadviewholder.clickMask = Utils.findRequiredView(view, R.id.view_click_mask, "field 'clickMask'");
		customadviewholder.headerView = Utils.findRequiredView(view, R.id.head_view, "field 'headerView'");
	}

	@Override
	public void unbind() {
		CustomAdViewHolder customadviewholder = target;
		if (customadviewholder == null) {
			// A second unbind throws because target was set to null on the first.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target = null;
			customadviewholder.tvLogo = null;
			customadviewholder.tvDownload = null;
			customadviewholder.customAdVideoPlayer = null;
			customadviewholder.clickMask = null;
			customadviewholder.headerView = null;
			// The parent unbinds last, after this class's fields are cleared.
			super.unbind();
			return;
		}
	}
}
