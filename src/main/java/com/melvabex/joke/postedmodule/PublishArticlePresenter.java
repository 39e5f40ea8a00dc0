/*
 * Decides the article editor's actions from the title and the media list and starts the upload
 * through PublishManager. Photos and a single video are exclusive: choosing the other kind first
 * asks the view to confirm giving up the current media. Publishing runs checkArticle first and
 * hands only a passing, trimmed title to PublishManager.
 */
package com.melvabex.joke.postedmodule;

import android.text.TextUtils;

import com.melvabex.joke.baselibrary.base.BasePresenterImpl;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.publish.PublishManager;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PublishArticlePresenter extends BasePresenterImpl<PublishArticleContract.View> implements PublishArticleContract.Presenter {

    public PublishArticlePresenter() {
        start();
    }

    public static class ArticleCheckException extends Exception {
        public ArticleCheckException(String message) {
            super(message);
        }
    }

    @Override
    public String checkArticle(String title) throws ArticleCheckException {
        if (TextUtils.isEmpty(title)) {
            throw new ArticleCheckException("标题至少需要5个字哦~");
        }
        // Matches from the first to the last non-whitespace character, which drops leading and
        // trailing whitespace; a title with only one non-whitespace character has no match and is
        // rejected.
        String regex = "\\S[\\s\\S]*\\S";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(title);
        if (matcher.find()) {
            String r = matcher.group();
            // Length counts UTF-16 chars of the trimmed text: "  ab cd  " trims to "ab cd", length
            // 5, which passes.
            if (r.length() < 5) {
                throw new ArticleCheckException("标题至少需要5个字哦~");
            } else if (r.length() > 1000) {
                throw new ArticleCheckException("标题最多1000个字~");
            }
            return r;
        }
        throw new ArticleCheckException("标题至少需要5个字哦~");
    }

    @Override
    public void choosePhoto(List<UploadMediaInfo> mediaList) {
        if (null != mediaList && mediaList.size() > 0) {
            // A list of exactly one video item means the editor holds a video, so picking photos
            // would replace it.
            if (mediaList.size() == 1 && "video".equals(mediaList.get(0).getType())) {
                getView().showGiveUpVideo();
            } else {
                getView().choosePhoto();
            }
        } else {
            getView().choosePhoto();
        }
    }

    @Override
    public void chooseVideo(List<UploadMediaInfo> mediaList) {
        if (null != mediaList && mediaList.size() > 0) {
            // Only a single video allows picking a video again; any other non-empty list is
            // treated as photos, which must be given up first.
            if (mediaList.size() == 1 && "video".equals(mediaList.get(0).getType())) {
                getView().chooseVideo();
            } else {
                getView().showGiveUpPhoto();
            }
        } else {
            getView().chooseVideo();
        }
    }

    @Override
    public boolean goBack(List<UploadMediaInfo> mediaList) {
        // Leaving is allowed at once only when both the title and the media list are empty;
        // otherwise the view asks for confirmation and false tells the caller not to close.
        if (TextUtils.isEmpty(getView().getEditTitleString())
                && (null == mediaList || mediaList.size() <= 0)) {
            return true;
        } else {
            getView().showGiveUpAllContent();
            return false;
        }

    }

    @Override
    public void publish(String title, List<UploadMediaInfo> mediaList) {
        String content = null;
        try {
            content = checkArticle(title);
        } catch (ArticleCheckException e) {
            // A failed check stops here and shows the exception's message as a tip.
            getView().showCheckArticleErrorTip(e.getMessage());
            return;
        }
        PublishManager.getInstance().startPublish(content, mediaList);
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }
}
