/*
 * One digit box of the password input: a vertical layout inflated with an EditText and an
 * underline view. The constructor binds both through ButterKnife, applies the saved typeface and
 * registers an EmptyWatchNotifier. That notifier forwards empty-state changes together with this
 * box's position. TeenPasswordView assigns the position and recolors the underline as the text
 * changes.
 */
package com.melvabex.joke.welvomex.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ColorUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.login.R;

public class SingleVerificationView extends LinearLayout {
	@BindView(2131427484)
	EditText editText;
	@BindView(2131427708)
	View lineView;
	/**
	 * Underline color while the box is reported empty; when it is not empty, updateLineColor uses
	 * inactiveColor instead.
	 */
	private int activeColor;
	private int inactiveColor;
	/**
	 * Package-visible so that EmptyWatchNotifier can read it and position directly; while it is
	 * null, empty notices are dropped.
	 */
	SingleVerificationView.OnEmptyWatch emptyWatchListener;
	int position;

	public SingleVerificationView(Context context) {
		this(context, (AttributeSet)null);
	}

	public SingleVerificationView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SingleVerificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.setOrientation(VERTICAL);
		this.activeColor = ColorUtils.getColor(R.color.app_primary_color);
		this.inactiveColor = ColorUtils.getColor(R.color.app_divider_color);
		View root = LayoutInflater.from(context).inflate(R.layout.user_layout_single_verifivation, this);
		// Binding must come before the next two calls, because both of them use editText.
		ButterKnife.bind(root);
		TypefaceManager.getInstance().applySavedTypeface(this.editText);
		EditTextUtils.addTextCompletedListener(new EmptyWatchNotifier(this), this.editText);
	}

	public EditText getEditText() {
		return this.editText;
	}

	public void updateLineColor(boolean empty) {
		this.lineView.setBackgroundColor(empty ? this.activeColor : this.inactiveColor);
	}

	public void setOnEmptyWatchListener(SingleVerificationView.OnEmptyWatch listener) {
		this.emptyWatchListener = listener;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public interface OnEmptyWatch {
		void onEmptyWatchListener(int position);
	}
}
