// Stand-in for PictureSelector (com.luck.picture.lib, not on Maven Central). Picking goes through
// the system: openGallery asks the system picker (ACTION_GET_CONTENT) for images and/or videos,
// openCamera the system camera, both answered to the caller's onActivityResult; there
// obtainMultipleResult turns the answer into LocalMedia: a local file path (content is copied into
// the cache), mime type, size and, for videos, duration. A crop asked for (enableCrop) is made
// without UCrop's screen: the largest centred region of the asked ratio, saved as a JPEG and set as
// the item's cut path. The previews open the system viewer.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext;
    private static File pendingCapture;
    /** The crop ratio {x, y} the last pick asked for, or null for none. */
    static int[] pendingCrop;
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType: PictureMimeType ofAll(), ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (mimeType == 1) {
            intent.setType("image/*");
        } else if (mimeType == 2) {
            intent.setType("video/*");
        } else {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return new PictureSelectionModel(this, intent);
    }

    /** Takes a photo (or, for ofVideo, a video) into a cache file. */
    public PictureSelectionModel openCamera(int mimeType) {
        boolean video = mimeType == 2;
        File dir = new File(activity.getCacheDir(), "picture");
        dir.mkdirs();
        pendingCapture = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : ".jpg"));
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", pendingCapture);
        Intent intent = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return new PictureSelectionModel(this, intent);
    }

    /** Shows the image at position in the system viewer. */
    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        if (medias != null && position >= 0 && position < medias.size()) view(medias.get(position).getPath(), "image/*");
    }

    /** Plays the video in the system player. */
    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    private void view(String path, String type) {
        Uri uri = path.startsWith("/") ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path)) : Uri.parse(path);
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    void start(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /** The media picked (or captured) in the result handed to onActivityResult; empty when none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        int[] ratio = pendingCrop;
        pendingCrop = null;
        // The library reads the list that its own picker screen put in the result's extras. This
        // stub instead rebuilds the list from the system answer's clip data or data uri, or from
        // the camera file. The crop and capture state it consumes are static and belong to the
        // most recent forResult, whichever result this is.
        List<LocalMedia> result = picked(data);
        if (ratio != null) {
            // The library returns items that UCrop has already cropped on its own screen. Here
            // each image is decoded in full and cropped on the thread that calls
            // obtainMultipleResult, before the list is returned.
            for (LocalMedia media : result) if (media.getPictureType().startsWith("image")) crop(media, ratio[0], ratio[1]);
        }
        return result;
    }

    private static void crop(LocalMedia media, int x, int y) {
        Bitmap source = BitmapFactory.decodeFile(media.getPath());
        if (source == null) return;
        int width = source.getWidth();
        int height = source.getHeight();
        if (x > 0 && y > 0) {
            if ((long) width * y > (long) height * x) width = height * x / y;
            else height = width * y / x;
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        File file = new File(new File(appContext.getCacheDir(), "picture"), "CROP_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
            media.setCutPath(file.getAbsolutePath());
            media.setCut(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static List<LocalMedia> picked(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (pendingCapture != null) {
            File capture = pendingCapture;
            pendingCapture = null;
            if (capture.length() > 0) {
                result.add(describe(capture, mimeOf(capture.getName())));
                return result;
            }
        }
        if (data == null || appContext == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            try {
                File file = toFile(uri);
                String mime = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? appContext.getContentResolver().getType(uri) : null;
                result.add(describe(file, mime != null ? mime : mimeOf(file.getName())));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    private static File toFile(Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        File dir = new File(appContext.getCacheDir(), "picture");
        dir.mkdirs();
        String name = uri.getLastPathSegment() == null ? "media" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Can't read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        }
        return file;
    }

    private static String mimeOf(String name) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(name);
        String mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return mime != null ? mime : "image/jpeg";
    }

    private static LocalMedia describe(File file, String mime) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPictureType(mime);
        if (mime.startsWith("video")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(file.getAbsolutePath());
                media.setDuration(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));
                media.setWidth((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)));
                media.setHeight((int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } catch (RuntimeException e) {
                e.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing more to free
                }
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            media.setWidth(Math.max(options.outWidth, 0));
            media.setHeight(Math.max(options.outHeight, 0));
        }
        return media;
    }

    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
