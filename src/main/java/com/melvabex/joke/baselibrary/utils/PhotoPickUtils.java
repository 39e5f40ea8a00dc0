package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Opens the picker (PictureSelector) for photos (and videos), whose result the caller reads with
 * PictureSelector.obtainMultipleResult, and the system viewer for picked media.
 */
public class PhotoPickUtils {

    /**
     * Several photos, for the fragment's onActivityResult. The system picker cannot preselect, so
     * selected is not shown in it; the caller merges the result itself.
     */
    public static void pickPhotos(Fragment fragment, int requestCode, List<?> selected) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).maxSelectNum(Integer.MAX_VALUE).forResult(requestCode);
    }

    /**
     * Photos and videos for the fragment; the picker lets the user choose several.
     */
    public static void selectMedia(Fragment fragment, int maxCount, int requestCode, List<?> selected) {
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofAll()).maxSelectNum(maxCount).forResult(requestCode);
    }

    /**
     * One photo, cropped square (its crop path is LocalMedia.getCutPath()), for the activity's onActivityResult.
     */
    public static void pickPhoto(Activity activity, int requestCode) {
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).enableCrop(true).withAspectRatio(1, 1)
                .forResult(requestCode);
    }

    public static void previewImages(Activity activity, int position, List<LocalMedia> media) {
        if (media == null || position < 0 || position >= media.size()) {
            return;
        }
        view(activity, media.get(position).getPath(), "image/*");
    }

    public static void previewVideo(Activity activity, String path) {
        view(activity, path, "video/*");
    }

    private static void view(Activity activity, String path, String type) {
        if (activity == null || path == null) {
            return;
        }
        Uri uri = path.startsWith("content:") || path.startsWith("http")
                ? Uri.parse(path) : PhotoSyncUtils.getUriForFile(activity, new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
