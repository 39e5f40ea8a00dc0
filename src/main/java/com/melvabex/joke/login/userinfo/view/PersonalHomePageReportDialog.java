/*
 * Bottom-aligned dialog with report and cancel actions for one user. Callers set reportUser, then
 * call showDialog, which shows the dialog and restyles its window to full width at the bottom with
 * a transparent background. onCreate inflates the layout and binds the two text views. Report
 * passes reportUser to UserServiceManager's homepage report dialog and closes this one, while
 * cancel only closes.
 */
package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

public class PersonalHomePageReportDialog extends Dialog {

    @BindView(R2.id.tv_report)
    TextView tvReport;

    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    private UserInfo reportUser;

    public PersonalHomePageReportDialog(@NonNull Activity ctx) {
        // Theme id 0 makes Dialog use the context's default dialog theme.
        this(ctx, 0);
    }

    public PersonalHomePageReportDialog(@NonNull Activity ctx, int themeResId) {
        super(ctx, themeResId);
    }

    public void showDialog() {
        show();
        // Runs after show(), because onCreate, which sets the content, runs during the first show;
        // the attributes then apply to the visible window.
        applyWindowStyle();
    }

    private void applyWindowStyle() {
        Window window = getWindow();
        // Without a window there is nothing to restyle, so the dialog keeps its default look.
        if (window == null){
            return;
        }
        // Clears the default window background so that only the content layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }


    public void setReportUser (UserInfo reportUser){
        this.reportUser = reportUser;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touching outside does not dismiss the dialog; it closes through its buttons or back
        // instead.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.user_dialog_personal_home_page);
        ButterKnife.bind(this);



    }

    @OnClick(R2.id.tv_report)
    public void onViewClicked() {
        // reportUser should be set first. The report dialog opens for it and this one closes.
        UserServiceManager.getInstance().showReportDialogHomePage(reportUser);
        dismiss();
    }

    @OnClick(R2.id.tv_cancel)
    public void onTvCancelClicked() {
        dismiss();
    }
}
