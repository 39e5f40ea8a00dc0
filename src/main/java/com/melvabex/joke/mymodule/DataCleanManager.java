/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * the external cache directory as well. getFolderSize sums file lengths recursively, and
 * formatSize turns the total into short text such as "1.50M". getCacheSize passes the context and
 * listener to CacheSizeSubscriber through RxJavaUtils, and the size comes back through
 * OnGetCacheSizeListener. clearAllCache deletes the same two trees depth-first.
 */
package com.melvabex.joke.mymodule;

import android.content.Context;
import android.os.Environment;

import com.melvabex.joke.baselibrary.utils.RxJavaUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * 主要功能: 清除内/外缓存
 */
public class DataCleanManager {
  /**
   * A null context answers "0M" at once on the calling thread; otherwise the work goes to
   * CacheSizeSubscriber, which receives both the context and the listener.
   */
  public static void getCacheSize(Context context, final OnGetCacheSizeListener listener) {
    if (context == null) {
      listener.onGetCacheSize("0M");
      return;
    }
    RxJavaUtils.createAndSubscribe(new CacheSizeSubscriber(context, listener));
  }

  /**
   * 获取缓存
   */
  public static String getCacheSizeText(Context context) {
    if (context == null) {
      return "0M";
    }
    long size = getFolderSize(context.getCacheDir());
    // The external cache is counted only when the storage state equals MEDIA_MOUNTED; otherwise
    // only the internal cache is measured.
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      size += getFolderSize(context.getExternalCacheDir());
    }
    String cacheSize = formatSize((double) size);
    return cacheSize;
  }

  /**
   * 清除缓存
   *
   * @param context context
   */
  public static void clearAllCache(Context context) {
    if (context == null) {
      return;
    }
    deleteRecursively(context.getCacheDir());
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      deleteRecursively(context.getExternalCacheDir());
    }
  }

  /**
   * Children are deleted before the directory itself, because File.delete fails on a non-empty
   * directory. The first child that fails stops the walk and makes the call return false. A plain
   * file skips the loop and is deleted directly, and null yields false.
   */
  private static boolean deleteRecursively(File dir) {
    if (dir != null && dir.isDirectory()) {
      String[] children = dir.list();
      for (String aChildren : children) {
        boolean success = deleteRecursively(new File(dir, aChildren));
        if (!success) {
          return false;
        }
      }
    }
    return dir != null && dir.delete();
  }

  public interface OnGetCacheSizeListener {
    void onGetCacheSize(String cacheSize);
  }

  /**
   * Any exception, including a null file or a null listFiles result, is caught and counts as 0
   * bytes for that subtree. Sibling entries one level up are still added.
   */
  public static long getFolderSize(File file) {
    try {
      File[] files = file.listFiles();
      long folderSize = 0;
      for (int i = 0; i < files.length; i++) {
        if (files[i].isDirectory()) {
          folderSize += getFolderSize(files[i]);
        } else {
          folderSize += files[i].length();
        }
      }
      return folderSize;
    } catch (Exception e) {
      e.printStackTrace();
      return 0;
    }
  }

  /**
   * 格式化单位
   *
   * @param size size
   */
  public static String formatSize(double size) {
    // Under 1024 bytes the result is "0M". Each tier divides by 1024, and the first value below
    // 1024 is rounded half-up to two places: 1,572,864 bytes gives 1536 K, then 1.5 M, which
    // prints as "1.50M".
    double kiloByte = size / 1024;
    if (kiloByte < 1) {
      return "0M";
    }
    double megaByte = kiloByte / 1024;
    if (megaByte < 1) {
      BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
      return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "K";
    }
    double gigaByte = megaByte / 1024;
    if (gigaByte < 1) {
      BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
      return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "M";
    }
    double teraBytes = gigaByte / 1024;
    if (teraBytes < 1) {
      BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
      return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
    BigDecimal result4 = new BigDecimal(teraBytes);
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
  }
}
