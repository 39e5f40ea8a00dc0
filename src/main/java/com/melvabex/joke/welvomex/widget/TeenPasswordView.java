/*
 * Four-box password entry made of SingleVerificationView children separated by stretchable Space
 * views. Each box gets a backspace listener, a focus listener and a text watcher. Changes to a box
 * recolor its underline and can call focusNextEmpty, which focuses the first empty box or, once
 * the last box has text, joins the digits and hands them to OnInputComplete.
 */
package com.melvabex.joke.welvomex.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Space;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.login.R;

import java.util.ArrayList;
import java.util.List;

public class TeenPasswordView extends LinearLayout {
	String tag = TeenPasswordView.class.getSimpleName();
	private TeenPasswordView.OnInputComplete completeListener;
	private int passwordLength = 4;
	private List<SingleVerificationView> viewList;
	/**
	 * While true, getResult builds the code but skips the listener; handleBackspace resets it.
	 */
	private boolean resultSuppressed = false;

	public TeenPasswordView(Context context) {
		this(context, (AttributeSet)null);
	}


	/**
	 * Casts getContext() to Activity, so the view needs an Activity context; returns true only
	 * when that activity is the top one.
	 */
	public boolean isActivityCurrent() {
		Activity top = ActivityUtils.getTopActivity();
		Activity current = (Activity)this.getContext();
		return top != null && current != null && top == current;
	}

	public TeenPasswordView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void bindListeners(SingleVerificationView view) {
		view.getEditText().setOnKeyListener(new BackspaceKeyListener(this));
		view.getEditText().setOnFocusChangeListener(new FocusKeyboardListener(this));
		EditTextUtils.addTextCompletedListener(new VerificationTextWatcher(this, view), view.editText);
	}

	public TeenPasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		int padding = SizeUtils.dp2px(70.0F);
		this.setOrientation(HORIZONTAL);
		this.setPadding(padding, 0, padding, 0);
		this.viewList = new ArrayList();

		for(int i = 0; i < this.passwordLength; ++i) {
			SingleVerificationView dView = new SingleVerificationView(context);
			dView.setPosition(i);
			this.bindListeners(dView);
			// Zero size with weight 1 makes the Spaces split the free width equally, giving 3 gaps
			// for 4 boxes.
			LayoutParams spaceParams = new LayoutParams(0, 0, 1.0F);
			Space space = new Space(context);
			space.setLayoutParams(spaceParams);
			this.viewList.add(dView);
			this.addView(dView);
			if(i < this.passwordLength - 1) {
				this.addView(space);
			}

			if(i == 0) {
				dView.getEditText().setFocusable(true);
			}
		}

		this.setOnClickListener(new ShowKeyboardOnClickListener(this));
	}

	/**
	 * Clears the highest-index box holding exactly one character; with "12" typed, boxes 3 and 2
	 * are skipped and box 1 is emptied and refocused. With every box empty, nothing happens.
	 */
	final void handleBackspace() {
		this.resultSuppressed = false;

		for(int i = this.viewList.size() - 1; i >= 0; --i) {
			SingleVerificationView ev = this.viewList.get(i);
			EditText e = ev.getEditText();
			if(e.getText().length() == 1) {
				e.setText("");
				e.setCursorVisible(true);
				e.requestFocus();
				return;
			}
		}

	}

	public void requestFocusDelayed() {
		this.postDelayed(new FocusFirstFieldRunnable(this), 500L);
	}

	/**
	 * Focuses the lowest-index empty box and hides the cursor on each filled box it passes. After
	 * the fourth digit, no box is empty and the last has text, so getResult reports the code.
	 */
	final void focusNextEmpty() {
		int i;
		for(i = 0; i < this.passwordLength; ++i) {
			SingleVerificationView ev = this.viewList.get(i);
			EditText e = ev.getEditText();
			if(e.getText().length() < 1) {
				e.setCursorVisible(true);
				e.requestFocus();
				return;
			}

			e.setCursorVisible(false);
		}

		i = this.viewList.get(this.passwordLength - 1).getEditText().getText().length();
		if(i > 0) {
			this.getResult();
		}

	}

	/**
	 * Appending stops once the string reaches five characters; four single-digit boxes give a
	 * four-character code.
	 */
	private void getResult() {
		StringBuilder result = new StringBuilder();

		for(int i = 0; i < this.passwordLength; ++i) {
			SingleVerificationView dv = this.viewList.get(i);
			EditText e = dv.getEditText();
			if(result.length() < 5) {
				result.append(e.getText());
			}
		}

		if(this.completeListener != null && !this.resultSuppressed) {
			this.completeListener.onInputCompleteListener(result.toString());
		}

	}

	public List<SingleVerificationView> getViewList() {
		return this.viewList;
	}

	public void setEnabled(boolean enabled) {
		int size = this.viewList.size();

		for(int i = 0; i < size; ++i) {
			this.viewList.get(i).getEditText().setEnabled(enabled);
		}

	}

	public void setFocusable(boolean focusable) {
		int size = this.viewList.size();

		for(int i = 0; i < size; ++i) {
			this.viewList.get(i).getEditText().setFocusable(focusable);
		}

	}

	public void setOnInputCompleteListener(TeenPasswordView.OnInputComplete completeListener) {
		this.completeListener = completeListener;
	}

	/**
	 * Puts one character in each box from the start and ignores any characters beyond the box
	 * count; null or empty input leaves the boxes untouched.
	 */
	public void setText(String teenPassword) {
		if(ObjectUtils.isEmpty(teenPassword)) {
			return;
		}

		if(!ObjectUtils.isEmpty(this.viewList)) {
			for(int i = 0; i < teenPassword.length(); ++i) {
				if(this.viewList.size() > i) {
					SingleVerificationView dv = this.viewList.get(i);
					EditText et = dv.getEditText();
					et.setText(String.valueOf(teenPassword.charAt(i)));
				}
			}

		}
	}

	/**
	 * Becoming visible re-runs focusNextEmpty, which also reports the code if every box is already
	 * full.
	 */
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		if(visibility == View.VISIBLE) {
			if(!ObjectUtils.isEmpty(this.viewList)) {
				this.focusNextEmpty();
			}
		}

	}

	/**
	 * Empties each box and resets its underline to the divider color, then disables and unfocuses
	 * all boxes; input stays off until setEnabled(true) and setFocusable(true) are called.
	 */
	public void clear() {
		if(ObjectUtils.isEmpty(this.viewList)) {
			return;
		}

		for(SingleVerificationView vv : this.viewList) {
			vv.getEditText().setText("");
			vv.lineView.setBackgroundColor(ColorUtils.getColor(R.color.app_divider_color));
			this.setEnabled(false);
			this.setFocusable(false);
		}

	}

	public interface OnInputComplete {
		void onInputCompleteListener(String password);
	}
}
