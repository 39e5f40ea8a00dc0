/*
 * Custom dislike dialog for feed ads, built on the ad SDK's TTDislikeDialogAbstract. The
 * constructor splits the given filter words: a word with second-level options becomes reportWord,
 * and the rest fill the main list. onCreate binds the views and shows the main list. It also shows
 * the personalization prompt row and the report section with its options grid when each is
 * present. handleItemClick dismisses the dialog and forwards the chosen word to the listener set
 * with setOnDislikeItemClick.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.melvabex.joke.baselibrary.widget.gridview.GridItemDecoration;
import com.melvabex.joke.jokemodule.R;

import java.util.ArrayList;
import java.util.List;

public class CustomDislikeDialog extends TTDislikeDialogAbstract {
    @BindView(R.id.tv_personalize_prompt) TextView tvPersonalizePrompt;
    @BindView(R.id.ll_personalize_prompt) LinearLayout llPersonalizePrompt;
    @BindView(R.id.divide) View divide;
    @BindView(R.id.lv_dislike_custom) TTDislikeListView listView;
    @BindView(R.id.divide2) View divide2;
    @BindView(R.id.tv_report) TextView tvReport;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private List<FilterWord> filteredWords;
    private PersonalizationPrompt personalizePrompt;
    /**
     * Holds the last word in the input that has second options. If several words have them, the
     * earlier ones appear neither in the list nor in the report section.
     */
    private FilterWord reportWord;
    private OnDislikeItemClick dismissListener;

    public CustomDislikeDialog(@NonNull Context context, List<FilterWord> filterWords, PersonalizationPrompt prompt) {
        super(context);
        // filterWords sets reportWord as a side effect, so reportWord is known before onCreate
        // reads it.
        filteredWords = filterWords(filterWords);
        personalizePrompt = prompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.joke_dialog_custom_ad;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // Tells the base dialog which view is its dislike list. The id matches listView's binding.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Width is 90% of ScreenUtils.getScreenWidth(), truncated toward zero, so 1000 gives 900. Height wraps the
        // content.
        int width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        return new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binding must come before the uses below, since the view fields are null until then.
        ButterKnife.bind(this);
        listView.setAdapter(new DislikeAdapter(filteredWords));
        listView.setOnItemClickListener(new DislikeAdapterItemClickListener(this));
        // A null prompt hides the personalization row and its divider.
        if (personalizePrompt != null) {
            llPersonalizePrompt.setVisibility(View.VISIBLE);
            divide.setVisibility(View.VISIBLE);
            tvPersonalizePrompt.setText(personalizePrompt.getName());
        } else {
            llPersonalizePrompt.setVisibility(View.GONE);
            divide.setVisibility(View.GONE);
        }
        // The report section appears only when a word with second options was found. Its options
        // fill a 3-column grid with spacing from SizeUtils.dp2px(10f).
        if (reportWord != null) {
            divide2.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.VISIBLE);
            tvReport.setText(reportWord.getName());
            recyclerView.setVisibility(View.VISIBLE);
            List<FilterWord> options = reportWord.getOptions();
            recyclerView.setLayoutManager(new GridLayoutManager(getOwnerActivity(), 3));
            recyclerView.addItemDecoration(new GridItemDecoration(SizeUtils.dp2px(10f), recyclerView.getResources().getDrawable(R.drawable.joke_shape_divider_dislike)));
            FilterWordAdapter filterAdapter = new FilterWordAdapter(options);
            recyclerView.setAdapter(filterAdapter);
            filterAdapter.setOnItemClickListener(new DislikeRecyclerItemClickListener(this, filterAdapter));
        } else {
            tvReport.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            divide2.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the personalization row calls the base class's startPersonalizePromptActivity.
     */
    @OnClick(R.id.ll_personalize_prompt) public void onViewClicked() {
        startPersonalizePromptActivity();
    }

    public void setOnDislikeItemClick(OnDislikeItemClick listener) {
        dismissListener = listener;
    }

    private List<FilterWord> filterWords(List<FilterWord> filterWordList) {
        List<FilterWord> filteredWords = new ArrayList<>();
        // A null input gives an empty list and leaves reportWord null, which hides the report
        // section. For example, input [A, B with options, C] gives the list [A, C] and reportWord
        // B.
        if (filterWordList == null) {
            return filteredWords;
        }
        for (FilterWord word : filterWordList) {
            if (word.hasSecondOptions()) {
                // 带二级选项的词单独作为举报项显示
                reportWord = word;
            } else {
                filteredWords.add(word);
            }
        }
        return filteredWords;
    }

    void handleItemClick(FilterWord word) {
        // Dismisses before notifying, so the dialog closes even when no listener is set.
        dismiss();
        if (dismissListener != null) {
            dismissListener.onItemClick(word);
        }
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord item);
    }
}
