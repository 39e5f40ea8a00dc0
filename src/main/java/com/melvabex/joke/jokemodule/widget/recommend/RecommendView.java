/*
 * Shows one recommended video article: cover image, duration, text, author nickname and formatted
 * play count. The child views are inflated and bound by ButterKnife. Callers first pass the
 * article in through bindArticle. After that, taps on the recommend row or label report an event
 * and route either to a more-videos list or to a detail screen. Repeat and share taps go to an
 * optional action listener.
 */
package com.melvabex.joke.jokemodule.widget.recommend;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.CountFormatUtils;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.baselibrary.utils.TimeFormatUtils;
import com.melvabex.joke.baselibrary.widget.NormalTextView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.R2;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.morevideolist.MoreVideoListActivity;
import com.melvabex.joke.jokemodule.widget.video.listener.ReCommendActionListener;

public class RecommendView extends LinearLayout implements View.OnClickListener {

    @BindView(R2.id.tv_recommend)
    NormalTextView tvRecommend;
    @BindView(R2.id.coverView)
    MyLoadImageView coverView;
    @BindView(R2.id.tv_duration)
    NormalTextView tvDuration;
    @BindView(R2.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R2.id.tv_content)
    NormalTextView tvContent;
    @BindView(R2.id.tv_nick_name)
    NormalTextView tvNickName;
    @BindView(R2.id.tv_count)
    NormalTextView tvCount;
    @BindView(R2.id.tv_start_play)
    NormalTextView tvStartPlay;
    @BindView(R2.id.tv_repeat_play)
    NormalTextView tvRepeatPlay;
    @BindView(R2.id.tv_share_recommend)
    NormalTextView tv_share_recommend;

    private JokeArticle article;
    private JokeArticle parentArticle;


    public RecommendView(Context context) {
        this(context, null);
    }

    public RecommendView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.joke_layout_recommend, this));
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The click event is reported before routing, so it is sent even when the article matches
     * neither case and nothing opens. The more-list check takes precedence over the detail check.
     * A registered clickListener replaces the default detail navigation. That default builds its
     * arguments from the parent's article id, so it needs a non-null parent from bindArticle.
     */
    private void jumpToArticle() {
        if (article == null) return;
        EventReporter.reportEvent494(parentArticle, article);
        if (JokeArticle.jumpMoreList(article)) {
            MoreVideoListActivity.start(getContext(), article.articleId);
        } else if (JokeArticle.jumpDetail(article)) {
            if (clickListener != null){
                clickListener.onRecommendClick(article);
            }else {

                JokeDetailArguments arguments = new JokeDetailArguments()
                        .setJokeArticle(article).setShowRecommend(true).setToCommentPlace(true).setParentArticleId(parentArticle.getArticleId())
                        .setFrom("-首页推荐");
                JokeNavigator.openJokeDetail(getContext(), arguments);
            }
        }
    }

    /**
     * Both references are stored before the null check. Binding a null article therefore disables
     * click routing, while the views keep whatever the previous article put in them.
     */
    public void bindArticle(JokeArticle parentArticle, JokeArticle article) {
        this.article = article;
        this.parentArticle = parentArticle;
        if (article == null) return;
        FrescoImageLoader.loadImage(coverView, JokeArticle.getVideoCoverUrl(article));
        tvDuration.setText(TimeFormatUtils.formatDurationHms(JokeArticle.getDuration(article), true));
        tvContent.setText(article.getTextContent());
        tvNickName.setText(JokeArticle.getNickName(article));
        tvCount.setText(CountFormatUtils.formatCount(article.playNum));
    }

    @OnClick(R2.id.rl_recommend)
    public void onRlRecommendClick() {
        jumpToArticle();
    }

    @OnClick(R2.id.tv_recommend)
    public void onTvRecommendClick() {
        jumpToArticle();
    }

    @OnClick(R2.id.tv_repeat_play)
    public void onTvRepeatPlayClick() {

        // Repeat and share taps are ignored until an action listener has been set.
        if (actionListener != null) {
            actionListener.onRepeatPlay();
        }
    }

    @OnClick(R2.id.tv_share_recommend)
    public void onTvShareClick() {

        if (actionListener != null) {
            actionListener.onShare();
        }
    }

    public void setRecommendActionListener(ReCommendActionListener listener) {
        actionListener = listener;
    }


    private ReCommendActionListener actionListener;

    public void setRecommendClickListener(RecommendClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * While this is null, recommend taps open the detail screen through JokeNavigator;
     * clearClickListener restores that default.
     */
    private RecommendClickListener clickListener;

    public interface RecommendClickListener{
        void onRecommendClick(JokeArticle article);
    }

    public void clearClickListener(){
        clickListener = null;
    }

}
