/*
 * Inflates the author row and wires the avatar and the nickname to one click handler. setData
 * fills the row from a UserInfo, and updateFollowStatus decides whether the follow button shows.
 * setData stores the author before its null check, so passing null empties the click target but
 * leaves the avatar, name and button showing what they showed before. onClick reads the author
 * field when the click happens, not when the row was bound.
 */
package com.melvabex.joke.jokemodule.smallVideo.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

/**
 * Author row over a small video: avatar and nickname open the author's page, the follow button
 * follows (status 1 followed and 2 mutual hide it).
 */
public class AuthorViewSmallVideo extends LinearLayout implements View.OnClickListener {

    HeaderView headerView;
    TextView tvNickname;
    TextView tvAttention;
    /**
     * While this is null, clicks on the avatar or nickname do nothing.
     */
    UserInfo author;

    public AuthorViewSmallVideo(Context context) {
        this(context, null);
    }

    public AuthorViewSmallVideo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.joke_layout_author_view_small_video, this);
        headerView = (HeaderView) findViewById(R.id.headerView);
        tvNickname = (TextView) findViewById(R.id.tv_nickname);
        tvAttention = (TextView) findViewById(R.id.tv_attention_btn);
        headerView.setOnClickListener(this);
        tvNickname.setOnClickListener(this);
    }

    public void setData(UserInfo author) {
        this.author = author;
        if (author == null) {
            return;
        }
        headerView.bindUserInfo(author);
        tvNickname.setText(author.getNickName());
        // This class sets no listener on tvAttention; the button is handed to UserServiceManager
        // together with the author.
        UserServiceManager.getInstance().refreshAttentionUser(author, tvAttention, null);
        // This runs after refreshAttentionUser, so the button's visibility ends up set from the
        // author's followStatus here.
        updateFollowStatus(author.getFollowStatus());
    }

    public void updateFollowStatus(int followStatus) {
        // Status 0, or any value other than 1 and 2, shows the button.
        tvAttention.setVisibility(followStatus == 1 || followStatus == 2 ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (author != null) {
            UserRouter.openPersonalPosts(getContext(), author.getUserId());
        }
    }
}
