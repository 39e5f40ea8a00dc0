/*
 * Shows a bottom dialog for reporting a user, an article or a comment. It holds a list of reason
 * categories and reasons, and a free-text editor that takes the list's place. setReportTarget
 * stores what is being reported. showReportDialog then shows the dialog, sizes its window and
 * fills the adapter from buildReasons. onCreate binds the views and passes this dialog to separate
 * listener classes for closing, submitting, text input, span sizes and reason selection. State
 * shared with those classes sits in package-level fields such as editText, recyclerView,
 * reportTitleView, selectedIndex and otherSelected.
 */
package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.login.R;
import com.melvabex.joke.login.R2;

import java.util.ArrayList;
import java.util.List;

public class ReportDialog extends Dialog {

    @BindView(R2.id.reportTitleView)
    ReportTitleView reportTitleView;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.editText)
    EditText editText;

    /**
     * Package-level so the listener classes can reach it. It is created in setupRecyclerView
     * during onCreate.
     */
    ReportAdapter reportAdapter;
    /**
     * Replaced with a new list on every buildReasons call and then handed to the adapter.
     */
    private List<PersonalSettingItem> reportItems;
    /**
     * Maps each category label to its reasons. The item loop walks categoryOrder, not the map, so
     * display order comes from categoryOrder.
     */
    private ArrayMap<String, List<String>> reasonsByCategory;
    private List<String> categoryOrder;

    public final static String TYPE_USER="user";
    public final static String TYPE_ARTICLE="article";
    public final static String TYPE_COMMENT="comment";

    String reportType; //user,article,comment
    String reportTargetId;
    String reportTargetName;

    public ReportDialog(@NonNull Activity context) {
        this(context, 0);
    }

    /**
     * With a theme id of 0, Dialog takes the default dialog theme from the context.
     */
    public ReportDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_report);
        ButterKnife.bind(this);

        TypefaceManager.getInstance().applySavedTypeface(editText);

        // Each new dialog starts on the reason list with the editor hidden, the same state
        // CloseClickListener switches back to.
        recyclerView.setVisibility(View.VISIBLE);
        editText.setVisibility(View.GONE);

        setupRecyclerView();

        //点击关闭回到原因列表
        reportTitleView.setIvCloseListener( new CloseClickListener(this));

        reportTitleView.setCompleteListener( new ReportSubmitListener(this));

        //注册文本监听器配置
        EditTextUtils.addTextCompletedListener(new ReportTextWatcherListener(this), editText);
    }

    private void setupRecyclerView(){
        // Two columns. ReportSpanSizeLookup, given this dialog, decides how many spans each row
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        gridLayoutManager.setSpanSizeLookup( new ReportSpanSizeLookup(this));
        recyclerView. setLayoutManager(gridLayoutManager);

        reportAdapter= new ReportAdapter();
        // Reason taps go to ReportReasonSelectListener, which holds a reference to this dialog.
        reportAdapter. setOnItemClickListener(new ReportReasonSelectListener(this));
        recyclerView.setAdapter(reportAdapter);
    }

    /**
     * 配置Window窗口
     */
    private void applyWindowLayout(){
        Window window = getWindow();
        if(window==null) return;

        //去除window自带大小
        window.setBackgroundDrawable(new ColorDrawable(0));

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // User reports get SizeUtils.dp2px(493) and the other types SizeUtils.dp2px(415). User reports carry one more
        // category.
        layoutParams.height= TYPE_USER.equals(reportType) ? SizeUtils.dp2px(493.0F) : SizeUtils.dp2px(415.0F);
        // Full width, pinned to the bottom of the screen.
        layoutParams.width= ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity= Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    //显示举报对话框
    public void showReportDialog(){
        //显示对话框
        show();
        // show() must come first, because onCreate runs on the first show and creates
        // reportAdapter. The window is sized after that, and the adapter is filled last.
        applyWindowLayout();
        //构造数据关联关系
        buildReasons();
        //填充数据
        reportAdapter. setData(reportItems);
    }

    /**
     * 设置举报对象
     * @param reportType
     * @param targetId
     * @param reportName
     */
    public void setReportTarget(String reportType, String targetId, String reportName){
        // Only stores the values. buildReasons reads reportType, so this must be called before
        // showReportDialog for the user-only category to appear.
        this.reportType=reportType;
        this.reportTargetId=targetId;
        this.reportTargetName=reportName;
    }

    /**
     * Clears and refills the map and the order list on every call, so repeated shows do not
     * duplicate categories. For TYPE_USER there are four titles and 1+4+7+0 = 12 reasons, giving
     * 16 items. For any other type there are three titles and 11 reasons, giving 14 items.
     */
    public void buildReasons(){
        if(reasonsByCategory==null){
            reasonsByCategory=new ArrayMap<>();
        }else {
            reasonsByCategory.clear();
        }

        if (categoryOrder == null) {
            categoryOrder = new ArrayList<>();
        } else {
            categoryOrder.clear();
        }

        if(TYPE_USER.equals(reportType)){

            List<String> singleList = new ArrayList<>();
            singleList.add("头像/昵称/签名违规");
            reasonsByCategory.put("个人信息问题",singleList);
            categoryOrder.add("个人信息问题");
        }

        //都有的内容
        List<String> singleList = new ArrayList<>();
        //不友善
        singleList.add("刷水/骗赞");
        singleList.add("引战、制造冲突");
        singleList.add("恶意诋毁");
        singleList.add("感官不适");

        reasonsByCategory.put("不友善",singleList);
        categoryOrder.add("不友善");

        //违规
        singleList =new ArrayList<>();
        singleList.add("违法行为");
        singleList.add("政治敏感");
        singleList.add("垃圾广告");
        singleList.add("未成年人有害行为");
        singleList.add("侮辱谩骂");
        singleList.add("低俗色情");
        singleList.add("不尊重女性");
        reasonsByCategory.put("违规",singleList);
        categoryOrder.add("违规");

        //其他原因
        singleList=new ArrayList<>();
        // 其他原因 gets an empty list, so the loop below adds only its title row.
        reasonsByCategory.put("其他原因",singleList);
        categoryOrder.add("其他原因");

        reportItems = new ArrayList<>();

        String category, value;

        //数据生成，每个分类先加标题项，再加其下的原因项
        for(int categoryIndex=0;categoryIndex<categoryOrder.size();categoryIndex++){
            category=categoryOrder.get(categoryIndex);

            // Only the 其他原因 title is built with the last argument true; every other title gets
            // false.
            if("其他原因".equals(category)) {
                reportItems.add(new PersonalSettingItem(PersonalSettingItem.TYPE_TITLE, category, "", true));
            }else {
                reportItems.add(new PersonalSettingItem(PersonalSettingItem.TYPE_TITLE, category, "", false));
            }

            List<String> reasons = reasonsByCategory.get(category);
            // Skips the inner loop for an empty or missing reason list, which leaves the title row
            // on its own.
            if(ObjectUtils.isEmpty(reasons)) continue;
            for (int valueIndex=0;valueIndex<reasons.size();valueIndex++){
                value=reasons.get(valueIndex);
                // Reason rows are built with TYPE_CONTENT, an empty title and the reason text.
                reportItems.add(new PersonalSettingItem(PersonalSettingItem.TYPE_CONTENT, "", value, false));
            }
        }

    }

    /**
     * Package-level state for the listener classes; nothing in this class writes it.
     */
    int selectedIndex;
    /**
     * Read by CloseClickListener to set the complete button's state when it returns from the
     * editor to the list.
     */
    boolean otherSelected;
    private final String otherReasonLabel="其他原因";
}
