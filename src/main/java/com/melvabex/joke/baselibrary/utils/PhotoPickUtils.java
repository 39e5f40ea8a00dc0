package com.melvabex.joke.baselibrary.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * Opens the system picker for photos (and videos), whose result the caller reads with
 * PictureSelector.obtainMultipleResult, and the system viewer for picked media.
 */
public class PhotoPickUtils {

    /**
     * Several photos, for the fragment's onActivityResult. The system picker cannot preselect, so
     * selected is not shown in it; the caller merges the result itself.
     */
    public static void pickPhotos(Fragment fragment, int requestCode, List<?> selected) {
        fragment.startActivityForResult(pickIntent("image/*", true), requestCode);
    }

    /**
     * Photos and videos for the fragment; the picker lets the user choose several.
     */
    public static void selectMedia(Fragment fragment, int maxCount, int requestCode, List<?> selected) {
        Intent intent = pickIntent("*/*", maxCount > 1);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * One photo, for the activity's onActivityResult.
     */
    public static void pickPhoto(Activity activity, int requestCode) {
        activity.startActivityForResult(pickIntent("image/*", false), requestCode);
    }

    public static void previewImages(Activity activity, int position, List<LocalMedia> media) {
        if (media == null || position < 0 || position >= media.size()) {
            return;
        }
        view(activity, media.get(position).g(), "image/*");
    }

    public static void previewVideo(Activity activity, String path) {
        view(activity, path, "video/*");
    }

    private static Intent pickIntent(String type, boolean multiple) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        return intent;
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
