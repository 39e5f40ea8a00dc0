/*
 * Shows a comment's detail as a bottom sheet that hosts a CommentDetailFragment. The static show
 * builds the dialog, puts the joke, comment and second comment ids into its arguments, and shows
 * it on an AppCompatActivity. initViews then creates the fragment, wires it to a new presenter in
 * both directions, hands it those same arguments and adds it into fl_root. The sheet is hideable,
 * full width and pinned to the bottom, with its height taken from computeHeight.
 */
package com.melvabex.joke.jokemodule.comment_detail.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.FragmentUtils;
import com.melvabex.joke.baselibrary.widget.dialog.BaseBottomSheetDialogFragment;
import com.melvabex.joke.componentservice.event.ShowCommentDetailEvent;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailFragment;
import com.melvabex.joke.jokemodule.comment_detail.CommentDetailPresenter;

import org.greenrobot.eventbus.EventBus;

public class CommentDetailDialog extends BaseBottomSheetDialogFragment {

    /**
     * Set by show before the dialog is shown, and read in initViews, where it becomes the
     * fragment's pending grid refresh flag.
     */
    private boolean fromMsgOrComment;

    @Override
    protected void configureBehavior(BottomSheetDialog dialog, BottomSheetBehavior<FrameLayout> behavior) {
        behavior.setHideable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = computeHeight();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.joke_comment_bottom_sheet_fragment;
    }

    @Override
    protected void initViews() {
        CommentDetailFragment fragment = new CommentDetailFragment();
        fragment.setOnCommentDetailListener(new CloseListener(this));
        fragment.setPendingGridRefresh(fromMsgOrComment);
        CommentDetailPresenter presenter = new CommentDetailPresenter();
        fragment.setPresenter(presenter);
        // The presenter and the fragment hold references to each other, and both links are set
        // before the fragment is added.
        presenter.setView(fragment);
        fragment.setArguments(getArguments());
        // Added through the child fragment manager, so the fragment lives inside this dialog's
        // view and lifecycle.
        FragmentUtils.add(getChildFragmentManager(), fragment, R.id.fl_root);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is built, so that the theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.joke_comment_detail_dialog_style);
    }

    public static void show(Context ctx,String commentId, String jokeId, String secondCommentId, int height, boolean fromMsgOrComment) {
        CommentDetailDialog dialog = new CommentDetailDialog();
        dialog.setCustomHeight(height);
        dialog.setFromMsgOrComment(fromMsgOrComment);
        Bundle arguments = new Bundle();
        arguments.putString("is_from_msg_or_comment_articleid", jokeId);
        arguments.putString("intent_key_comment_id", commentId);
        // This argument is stored as false whatever the caller passes; the caller's flag reaches
        // the fragment only through setFromMsgOrComment.
        arguments.putBoolean("is_from_msg_or_comment", false);
        arguments.putString("is_from_msg_or_current_commentid",secondCommentId);
        dialog.setArguments(arguments);
        // The dialog is shown, and a ShowCommentDetailEvent with the same ids and flag posted,
        // only for an AppCompatActivity context.
        if (ctx instanceof AppCompatActivity) {
            dialog.show(((AppCompatActivity) ctx).getSupportFragmentManager(), CommentDetailDialog.class.getSimpleName());
            EventBus.getDefault().post(new ShowCommentDetailEvent(jokeId,commentId,secondCommentId,fromMsgOrComment));
        }
    }

    protected void setFromMsgOrComment(boolean fromMsgOrComment) {
        this.fromMsgOrComment = fromMsgOrComment;
    }
}
