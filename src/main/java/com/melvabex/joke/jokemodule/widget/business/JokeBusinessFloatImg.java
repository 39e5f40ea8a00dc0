/*
 * A frame layout that inflates a floating promotion badge, made of an image, a tap target and a
 * price label, and fills it from the first coupon item of a joke article. setup picks that item,
 * writes its formatted price, prefetches its main image into Fresco's bitmap cache and wires the
 * tap target to FloatImgClickListener. show then makes the view visible and loads the same image
 * into the image view. show reads product directly, so setup must first have run with an article
 * that has at least one item.
 */
package com.melvabex.joke.jokemodule.widget.business;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.base.baselibrary.image.ImageManager;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.CouponItem;
import com.melvabex.joke.jokemodule.R;

public class JokeBusinessFloatImg extends FrameLayout {

    public MyLoadImageView businessImage;
    public ImageView clickView;
    public TextView priceText;
    /**
     * The first coupon item of the article given to setup, or null when that article has no items;
     * show reads its main image URL.
     */
    public CouponItem product;

    public JokeBusinessFloatImg(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public JokeBusinessFloatImg(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JokeBusinessFloatImg(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        View.inflate(context, R.layout.joke_business_floatbtn_layout,this);
        businessImage = findViewById(R.id.iv_business);
        clickView = findViewById(R.id.iv_click);
        priceText = findViewById(R.id.tv_price);
    }

    public void setup(JokeArticle jokeArticle){

        // ObjectUtils.isNotEmpty returns false for both a null and an empty list, and either case
        // leaves product null and skips all the binding below.
        product = ObjectUtils.isNotEmpty(jokeArticle.items) ? jokeArticle.items.get(0) : null;

        if (product != null) {
            priceText.setText(formatPrice(product.getPostCouponPrice()));

            ImagePipeline pipeline = Fresco.getImagePipeline();
            // Warming the bitmap cache here lets the later load in show find the image already
            // fetched and decoded.
            pipeline.prefetchToBitmapCache(
                    ImageRequest.fromUri(product.getMainImage()),getContext());

            // When there is no item, no listener is set, so any listener set on clickView by an
            // earlier setup stays in place.
            clickView.setOnClickListener(new FloatImgClickListener(this, jokeArticle));
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        ImageManager.createRequest(getContext())
                .setUrl(product.getMainImage())
                .setPlaceholder(new ColorDrawable(0xFFFFFFFF))
                .setImageView(businessImage)
                .load();
    }

    /**
     * Prefixes the yuan sign and a space to the text that CouponItem.getPriceYuan makes from the
     * raw price value.
     */
    private String formatPrice(int price) {
        return "¥ " + CouponItem.getPriceYuan(price);
    }

}
