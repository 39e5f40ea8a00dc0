/*
 * Badge widget that shows a user's first badge image and, on click, logs an analytics action and
 * opens the badge detail page in a web view. bindBadges stores the user and hides the whole view
 * when there is no user or no badge list. openBadgeDetail, reached through MedalClickListener,
 * reads that stored user again and checks each level before navigating.
 */
package com.melvabex.joke.componentservice.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.db.table.ActionLog;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.dataAnalysis.AnalysisManager;
import com.melvabex.joke.componentservice.module.my.MyNavigator;

public class MedalView extends FrameLayout {
    private MyLoadImageView medalImage;
    /**
     * Stored even when bindBadges hides the view, so it may be null or lack badges when clicked.
     */
    private UserInfo userInfo;

    public MedalView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MedalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MedalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_medal_view, this);
        medalImage = findViewById(R.id.mlv_medal);
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        // Only the scale types are set here, with no rounding and no placeholder image.
        GenericDraweeHierarchy hierarchy = builder
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        medalImage.setHierarchy(hierarchy);
        setOnClickListener(new MedalClickListener(this));
    }

    public void bindBadges(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (ObjectUtils.isEmpty(userInfo)) {
            setVisibility(GONE);
            return;
        }
        // Hides the view when the badges object is empty or its badgeList is empty.
        if (!ObjectUtils.isNotEmpty(userInfo.getBadges()) || !ObjectUtils.isNotEmpty(userInfo.getBadges().badgeList)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Only the first badgeList entry is shown. It is signed through UrlSigner, and a null
        // result becomes "".
        medalImage.setImageURI(StringUtils.null2Length0(UrlSigner.getInstance().signUrlTypeTwo(userInfo.getBadges().badgeList.get(0))));
    }

    /**
     * Returns silently at any missing level, before tracking. A click is only logged when a detail
     * page is actually opened.
     */
    final void openBadgeDetail() {
        if (ObjectUtils.isEmpty(userInfo)) {
            return;
        }
        if (ObjectUtils.isEmpty(userInfo.getBadges())) {
            return;
        }
        if (ObjectUtils.isEmpty(userInfo.getBadges().badgeDetailUrl)) {
            return;
        }
        trackMedalClick();
        MyNavigator.openBadgeWebView(getContext(), userInfo.getBadges().badgeDetailUrl);
    }

    /**
     * Public and static, so it needs no MedalView instance. openBadgeDetail calls it just before
     * navigating.
     */
    public static void trackMedalClick() {
        ActionLog record = new ActionLog(378);
        AnalysisManager.getInstance().recordAction(record);
    }
}
