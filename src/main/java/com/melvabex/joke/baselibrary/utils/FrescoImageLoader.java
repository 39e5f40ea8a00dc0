/*
 * Loads a remote image into a SimpleDraweeView through Fresco. Each call first restyles the view's
 * hierarchy with a fade, a new random-color placeholder and center-crop scaling. It then signs the
 * path, builds an image request and a controller that reuses the view's previous controller, and
 * finally installs both the hierarchy and the controller on the view.
 */
package com.melvabex.joke.baselibrary.utils;

import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.melvabex.joke.baselibrary.widget.gridview.RandomColorDrawable;

public class FrescoImageLoader {
    public static void loadImage(SimpleDraweeView draweeView, String imagePath) {

        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        hierarchy.setFadeDuration(300);
        // A fresh placeholder drawable is created on every call rather than shared between views.
        hierarchy.setPlaceholderImage(new RandomColorDrawable());
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        // The path is signed first, and the signed result passed through StringUtils.null2Length0 is what Fresco
        // requests.
        String processedUrl =  StringUtils.null2Length0(UrlSigner.getInstance().signUrlTypeTwo(imagePath));
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(processedUrl))
                .build();
        AbstractDraweeController controller = Fresco.getDraweeControllerBuilderSupplier()
                .get()
                .setOldController(draweeView.getController())
                .setImageRequest(request)
                .setAutoPlayAnimations(false).build();

        // 重置，再次loadImage 就不会有以前图片的遗留
        draweeView.setHierarchy(hierarchy);
        draweeView.setController(controller);
    }

}
