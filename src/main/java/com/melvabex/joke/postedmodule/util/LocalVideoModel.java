/*
 * Lists local videos from the device media store, newest modified first. queryAllVideo first loads
 * the thumbnail table into a map from image id to thumbnail path. It then queries external files,
 * skipping rows without a positive duration. Each remaining row becomes an UploadMediaInfo with
 * size, MIME type, dimensions and duration in seconds, and its native path is replaced by the
 * mapped thumbnail when one exists. Both cursors are closed in a finally block, even when a row
 * fails to parse.
 */
package com.melvabex.joke.postedmodule.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Files;
import android.provider.MediaStore.Images.Thumbnails;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalVideoModel implements IPostVideoModel {

  /**
   * Column order matters: queryAllVideo reads these by index, as 0 id, 1 path, 2 MIME type, 3
   * width, 4 height, 5 resolution, 6 size, 7 duration.
   */
  private static final String[] PROJECTION = new String[] {
      MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
      MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Video.Media.WIDTH,
      MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.RESOLUTION,
      MediaStore.Files.FileColumns.SIZE, MediaStore.Video.Media.DURATION
  };

  private static final String[] VIDEO_MEDIA_TYPE_ARGS = {
      String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
  };

  private static final String NOT_IMAGE_MIME = "!='image/*'";

  private static String buildSelection(boolean withoutGif) {
    // media rows of the given type that are not webp, with a non-zero size
    String selection =
        "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + (withoutGif ? " AND "
            + MediaStore.Files.FileColumns.MIME_TYPE + NOT_IMAGE_MIME
            : "")
            + " AND "
            + MediaStore.Files.FileColumns.MIME_TYPE
            + "!='image/webp' OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE
            + "=?"
            + ")"
            + " AND "
            + MediaStore.Files.FileColumns.SIZE
            + ">0";
    LogUtils.d("查询sd卡媒体文件的sql语句:" + selection);
    return selection;
  }

  private static String buildPathSelection(boolean withoutGif) {
    // same filter as buildSelection, restricted to one file path
    String selection =
        "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + (withoutGif ? " AND "
            + MediaStore.Files.FileColumns.MIME_TYPE + NOT_IMAGE_MIME
            : "")
            + " AND "
            + MediaStore.Files.FileColumns.MIME_TYPE
            + "!='image/webp')"
            + " AND "
            + MediaStore.Files.FileColumns.SIZE
            + ">0"
            + " AND "
            + MediaStore.Images.Media.DATA
            + "=?";
    LogUtils.d("查询sd卡媒体文件的sql语句:" + selection);
    return selection;
  }

  @Override public List<UploadMediaInfo> queryAllVideo(Context context, boolean withoutGif) {
    List<UploadMediaInfo> files = new ArrayList<>();
    Cursor cursor = null;
    Cursor cursor1 = null;
    Map<Long, String> caches = new HashMap<>();
    try {
      Environment.getExternalStorageDirectory()
          .toString();
      ContentResolver cr = context.getContentResolver();
      // These rows fill the map from image id to thumbnail path that is read for each video row
      // below; a later row with the same id overwrites the earlier path.
      cursor1 = cr.query(Thumbnails.EXTERNAL_CONTENT_URI,
          new String[]{Thumbnails.IMAGE_ID, Thumbnails.DATA}, null, null, null);
      while (cursor1.moveToNext()) {
        long id = cursor1.getLong(cursor1.getColumnIndex(Thumbnails.IMAGE_ID));
        String path = cursor1.getString(cursor1.getColumnIndex(Thumbnails.DATA));
        caches.put(id, path);
      }
      Uri uri = Files.getContentUri("external");
      cursor = cr.query(uri, PROJECTION, buildSelection(false),
          VIDEO_MEDIA_TYPE_ARGS, MediaStore.Video.Media.DATE_MODIFIED + " desc");
      LogUtils.d("图片总数:" + cursor.getCount());
      while (cursor.moveToNext()) {
        for (int i = 0; i < cursor.getColumnCount(); i++) {
          LogUtils.d("postVideo", "column i" + i + "--name :" + cursor.getColumnName(i) +
              "--value:" + cursor.getString(i));
        }
        int duration =
            cursor.getInt(cursor.getColumnIndex(PROJECTION[7]));
        // Rows whose duration is zero or negative are left out.
        if (duration <= 0) {
          continue;
        }
        long id = cursor.getLong(
            cursor.getColumnIndex(PROJECTION[0]));
        String filePath =
            cursor.getString(cursor.getColumnIndex(PROJECTION[1]));
        UploadMediaInfo file = new UploadMediaInfo();
        file.setNativePath(filePath);
        String mimeType =
            cursor.getString(cursor.getColumnIndex(PROJECTION[2]));
        long fileSize = cursor.getLong(cursor.getColumnIndex(PROJECTION[6]));
        file.setSize(fileSize);
        if ("image/*".equals(mimeType)) {
          mimeType = getMimeType(filePath);
        }
        file.setType("video");
        file.setMimeType(mimeType);
        int width = cursor.getInt(
            cursor.getColumnIndex(PROJECTION[3]));
        int height = cursor.getInt(
            cursor.getColumnIndex(
                PROJECTION[4]));
        // When either dimension is zero, the resolution text is parsed: 1280x720 gives 1280 and
        // 720. A null resolution falls back to 200 by 200. Text that does not split into exactly
        // two parts leaves the read values. Non-numeric parts throw NumberFormatException out of
        // the method.
        if (width == 0 || height == 0) {
          String resolution =
              cursor.getString(cursor.getColumnIndex(PROJECTION[5]));
          if (null != resolution) {
            String[] widthHeight = resolution.split("x");
            if (null != widthHeight && 2 == widthHeight.length) {
              width = Integer.valueOf(widthHeight[0]);
              height = Integer.valueOf(widthHeight[1]);
            }
          } else {
            width = 200;
            height = 200;
          }
        }
        file.setMediaWidth(width);
        file.setMediaHeight(height);
        int duration2 = cursor.getInt(cursor.getColumnIndex(PROJECTION[7]));
        // MediaStore duration is in milliseconds; integer division truncates, so 5400 becomes 5
        // seconds.
        file.setVideoDuration(duration2 / 1000);
        String thumb = caches.get(id);
        // The native path ends up as the thumbnail when the map has one for this id, overriding
        // the file path set earlier; otherwise it stays the file path.
        if (!TextUtils.isEmpty(thumb)) {
          file.setNativePath(thumb);
        } else {
          file.setNativePath(filePath);
        }
        files.add(file);
      }
    } finally {
      if (null != cursor && !cursor.isClosed()) {
        cursor.close();
      }
      if (null != cursor1 && !cursor1.isClosed()) {
        cursor1.close();
      }
    }
    return files;
  }

  /**
   * Maps the URL's extension to a MIME type, e.g. a path ending in .mp4 gives video/mp4; returns
   * null when the extension is not recognised.
   */
  public static String getMimeType(String url) {
    String extension = MimeTypeMap.getFileExtensionFromUrl(url);
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
  }
}
