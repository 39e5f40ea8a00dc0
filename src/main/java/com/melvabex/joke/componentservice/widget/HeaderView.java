/*
 * Circular avatar widget that inflates layout_header_view and shows a user's head picture, sex
 * icon, logged-out icon, an optional auth icon and a pendant frame. bindUserInfo stores the user,
 * using an empty UserInfo for null, and refreshes each of these views. The stored user is read
 * again by refreshPendant on attach, by loadHeadImage, and by HeaderUserClickListener when the
 * whole view is clicked. Pendants come from a signed static URL, a webp animation through Fresco,
 * or an SVGA file decoded asynchronously and delivered through HeaderSvgaCallback. Sizing takes an
 * outer size and shrinks the avatar by scale, which comes from the HeaderView_scale attribute or
 * defaults to 1.4.
 */
package com.melvabex.joke.componentservice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.componentservice.R;
import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.net.MalformedURLException;
import java.net.URL;

public class HeaderView extends FrameLayout {
    public MyLoadImageView headImage;
    private MyLoadImageView authIcon;
    private ImageView sexIcon;
    private ImageView logoutIcon;
    private ImageView shapeIcon;
    private RelativeLayout realHeader;
    private MyLoadImageView pendantImage;
    /**
     * Package-private so HeaderSvgaCallback can set the decoded drawable on it.
     */
    SVGAImageView pendantSvga;
    /**
     * Created on the first SVGA pendant load, then reused for later loads on this view.
     */
    private SVGAParser svgaParser;
    /**
     * Ratio of the outer view size to the avatar size. setHeaderSize divides by it, so it must be
     * set before that is called.
     */
    private float scale;
    /**
     * A 2dp border in pixels. It is the head border width in loadHeadImage and is subtracted twice
     * from the shape size.
     */
    private int borderWidth;

    //默认系数
    private static final float DEFAULT_SCALE = 1.4f;

    /**
     * Null until bindUserInfo runs, and never null afterwards because null input is replaced.
     * Package-private for HeaderUserClickListener.
     */
    UserInfo userInfo;

    /**
     * Hides both pendant views first, so a previous user's pendant does not stay on screen when
     * the new user has none.
     */
    private void refreshPendant() {
        if (pendantSvga == null || pendantImage == null) {
            return;
        }
        pendantSvga.setVisibility(GONE);
        pendantImage.setVisibility(GONE);
        // Before any bind, for example when the view is attached before bindUserInfo, no pendant
        // is shown.
        if (userInfo == null) {
            return;
        }
        String pendantUrlSvga = userInfo.getPendantUrlSvga();
        String pendantUrl = userInfo.getPendantUrl();
		// The SVGA field wins when both are set. Despite its name, loadPendant sends it to Fresco
		// when it ends in "webp".
		if (ObjectUtils.isNotEmpty(pendantUrlSvga)) {
            loadPendant(pendantUrlSvga);
        } else if (ObjectUtils.isNotEmpty(pendantUrl)) {
            pendantImage.setVisibility(VISIBLE);
            // The static pendant URL is signed, and null2Length0 turns a null signer result into
            // "".
            pendantImage.setImageURI(StringUtils.null2Length0(UrlSigner.getInstance().signUrlTypeTwo(userInfo.getPendantUrl())));
        }
    }

    public RelativeLayout getmRlRealHeader() {
        return realHeader;
    }

    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach reloads the pendant from the stored userInfo, so a view attached after
        // binding still shows it.
        refreshPendant();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setIvLogoutViewRes(int id) {
        logoutIcon.setImageResource(id);
    }

    public void setIvLogoutVisibility(int visibility) {
        logoutIcon.setVisibility(visibility);
    }

    public void setSexVisibility(int visibility) {
        sexIcon.setVisibility(visibility);
        // Only VISIBLE hides the auth icon and removes its listener; other values leave the auth
        // icon as it is.
        if (visibility == VISIBLE) {
            hideAuthIcon();
        }
    }

    public HeaderView(Context context) {
        super(context);
        init(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        borderWidth = SizeUtils.dp2px(2.0F);
        // Inflation must come first, because every findViewById below looks inside the inflated
        // layout.
        inflate(context, R.layout.layout_header_view, this);
        headImage = findViewById(R.id.miv);
        sexIcon = findViewById(R.id.iv_sex);
        logoutIcon = findViewById(R.id.iv_logout);
        authIcon = findViewById(R.id.iv_authuser);
        shapeIcon = findViewById(R.id.iv_shape);
        pendantImage = findViewById(R.id.miv_pendant);
        pendantSvga = findViewById(R.id.miv_pendant_svga);
        realHeader = findViewById(R.id.rl_real_header);

        // Set before the attribute block, because setHeaderSize below divides by scale.
        scale = DEFAULT_SCALE;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderView);

            scale = ta.getFloat(R.styleable.HeaderView_scale, DEFAULT_SCALE);

            // Reads the raw android layout size strings. Only values containing a dot are used:
            // the digits before the dot are parsed, so a value such as "56.0dip" gives 56.
            String sHeight = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
            String sWidth = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width");
            if (ObjectUtils.isNotEmpty(sHeight) && ObjectUtils.isNotEmpty(sWidth) && sHeight.contains(".") && sWidth.contains(".")) {
                int mHeight = Integer.parseInt(sHeight.substring(0, sHeight.indexOf(".")));
                int mWidth = Integer.parseInt(sWidth.substring(0, sWidth.indexOf(".")));
                // Zero or negative sizes leave the layout's own sizes untouched.
                if (mHeight > 0 && mWidth > 0) {
                    // The parsed numbers are passed as height, then width, and setHeaderSize
                    // treats them as dp.
                    setHeaderSize(mHeight, mWidth);
                }
            }
        }

        // Borderless circular hierarchy for the first load. loadHeadImage later replaces it with a
        // bordered one.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setRoundAsCircle(true);
        GenericDraweeHierarchy hierarchy = builder
                .setRoundingParams(roundingParams)
                .setPlaceholderImage(R.drawable.home_icon_loading_defaultpic)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        headImage.setHierarchy(hierarchy);

        //点击事件
        setOnClickListener(new HeaderUserClickListener(this));
    }

    /**
     * Resizes only when made visible. The size goes through SizeUtils.dp2px and then loses twice borderWidth,
     * e.g. a borderWidth of 6 makes the shape 12 smaller.
     */
    public void setShapeSize(int visibility, int size) {
        shapeIcon.setVisibility(visibility);
        if (visibility == VISIBLE) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shapeIcon.getLayoutParams();
            params.height = SizeUtils.dp2px((float) size) - borderWidth * 2;
            params.width = SizeUtils.dp2px((float) size) - borderWidth * 2;
            shapeIcon.setLayoutParams(params);
        }
    }

    public void hideAuthIcon() {
        //隐藏授权图标
        authIcon.setVisibility(GONE);
        // Clearing the listener as well keeps the hidden icon from holding a click handler.
        authIcon.setOnClickListener(null);
    }

    public void bindUserInfo(UserInfo userInfo) {
        // Null input becomes an empty UserInfo, so the reads below, and later readers of userInfo,
        // need no null check.
        this.userInfo = null == userInfo ? new UserInfo() : userInfo;
        headImage.setImageURI(StringUtils.null2Length0(UrlSigner.getInstance().signUrlTypeTwo(this.userInfo.getHeadPic())));

        // Sex 1 sets the male image, 2 the female image, and any other value hides the icon. Cases
        // 1 and 2 change only the image, not visibility.
        switch (this.userInfo.getSex()) {
            case 1:
                sexIcon.setImageResource(R.drawable.sex_male);
                break;

            case 2:
                sexIcon.setImageResource(R.drawable.sex_female);
                break;

            default:
                sexIcon.setVisibility(GONE);
                break;
        }

        // Status 3 shows the logged-out icon; any other status hides it.
        if (this.userInfo.status == 3) {
            //展示注销过的图标
            logoutIcon.setVisibility(VISIBLE);
        } else {
            //隐藏注销过的图标
            logoutIcon.setVisibility(GONE);
        }

        // Resets the auth icon on each bind, so a previous user's icon and listener do not carry
        // over. It is shown again only when firstPageUrl is non-empty.
        hideAuthIcon();

        if (ObjectUtils.isNotEmpty(this.userInfo.getFirstPageUrl()))
            setAuthIconImage(this.userInfo.getFirstPageUrl());
        // Runs last, after this.userInfo has been replaced.
        refreshPendant();
    }

    /**
     * 设置授权图标
     */
    private void setAuthIconImage(String url) {
        authIcon.setVisibility(VISIBLE);
        authIcon.setImageURI(url);
        authIcon.setOnClickListener(new HeaderAuthClickListener(this));
    }

    /**
     * 加载头像
     */
    public void loadHeadImage(final String path) {
        // Does nothing before bindUserInfo, since the fallback below reads userInfo.
        if (userInfo == null) {
            return;
        }
        // Rebuilds the hierarchy on each call, adding a borderWidth border in app_bg_color3 in
        // place of the borderless one from init.
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(getResources());
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
        roundingParams.setRoundAsCircle(true);
        roundingParams.setBorderWidth(borderWidth);
        roundingParams.setBorderColor(getResources().getColor(R.color.app_bg_color3));
        GenericDraweeHierarchy hierarchy = builder
                .setRoundingParams(roundingParams)
                .setPlaceholderImage(R.drawable.home_icon_loading_defaultpic)
                .setPlaceholderImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        headImage.setHierarchy(hierarchy);

        //展示头像
        if (ObjectUtils.isEmpty(path))
            headImage.setImageURI(StringUtils.null2Length0(UrlSigner.getInstance().signUrlTypeTwo(userInfo.getHeadPic())));
        else
            headImage.setImageURI("file://" + path);
    }

    public void resetHeadImage() {
        // Shows the bound user's head picture again with the bordered hierarchy.
        loadHeadImage(null);
    }

    public void setAuthIconMargins(int left, int top, int right, int bottom) {
        // The cast requires authIcon's parent in the layout to be a ConstraintLayout.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) authIcon.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        authIcon.setLayoutParams(params);
    }

    /**
     * The inner size is the argument divided by scale, truncated to int before SizeUtils.dp2px: 56 / 1.4 gives
     * 40, and 57 / 1.4 = 40.7 also gives 40.
     */
    public void setHeaderSize(int pixelHeight, int pixelWidth) {
        // The arguments are treated as dp: both the inner and outer sizes go through dp2px.
        float dpHeight = pixelHeight;
        float dpWidth = pixelWidth;

        //头像大小
        RelativeLayout.LayoutParams realParams = (RelativeLayout.LayoutParams) headImage.getLayoutParams();
        // The avatar and its container get the same reduced size, while the view itself keeps the
        // full size. For example, 70 gives a 50dp avatar in a 70dp view.
        realParams.width = SizeUtils.dp2px((float) (int) (dpWidth / scale));
        realParams.height = SizeUtils.dp2px((float) (int) (dpHeight / scale));
        headImage.setLayoutParams(realParams);

        //整体头像框
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) realHeader.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px((float) (int) (dpWidth / scale));
        layoutParams.height = SizeUtils.dp2px((float) (int) (dpHeight / scale));
        realHeader.setLayoutParams(layoutParams);

        //已有布局参数时，同样也设置自己
        ViewGroup.LayoutParams selfParams = getLayoutParams();
        // During init the view has not been given layout params yet, so only the inner sizes
        // change and the XML size stays in effect.
        if (null != selfParams) {
            selfParams.width = SizeUtils.dp2px(dpWidth);
            selfParams.height = SizeUtils.dp2px(dpHeight);
            setLayoutParams(selfParams);
        }
    }

    /**
     * Routes by the URL's ending: a URL ending in "webp" goes to Fresco, and anything else is
     * decoded as SVGA.
     */
    private void loadPendant(String pendantPath) {
        if (ObjectUtils.isEmpty(pendantPath)) {
            return;
        }

        LogUtils.d("加载动图头像框url：" + pendantPath);

        try {
            if (pendantPath.endsWith("webp")) {

                pendantImage.setVisibility(VISIBLE);
                // Auto-play lets an animated webp start as soon as Fresco has loaded it.
                AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(pendantPath)
                        .setAutoPlayAnimations(true)
                        .build();
                pendantImage.setController(controller);

            } else {
                if (svgaParser == null) {
                    svgaParser = new SVGAParser(getContext());
                }
                // Made visible before decoding; the drawable only arrives later in
                // HeaderSvgaCallback.onComplete.
                pendantSvga.setVisibility(VISIBLE);
                LogUtils.d("loadSvga");
                svgaParser.decodeFromURL(new URL(pendantPath), new HeaderSvgaCallback(this));

            }
        } catch (MalformedURLException e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
    }
}
