/*
 * A lazily created singleton that caches up to three Typeface objects loaded from downloaded font
 * files, falling back to built-in typefaces. The bold and file getters load getFont65Path once
 * AppPreferences reports that font downloaded, and fall back to DEFAULT_BOLD. The saved getter
 * loads getFont55Path and falls back to DEFAULT. A cached fallback is retried on the next call, so
 * a font downloaded later is picked up; a typeface loaded from a file stays cached. The apply
 * methods set the resolved typeface on a TextView.
 */
package com.melvabex.joke.baselibrary.utils;

import android.graphics.Typeface;
import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

public class TypefaceManager {
    private static TypefaceManager instance;

    private Typeface boldTypeface=null;
    private Typeface pathTypeface=null;
    private Typeface fileTypeface=null;

    private TypefaceManager() {
    }

    public static TypefaceManager getInstance() {
        if (instance == null) {
            synchronized (TypefaceManager.class) {
                if (instance == null)
                    instance = new TypefaceManager();
            }
        }
        return instance;
    }

    public Typeface getSavedTypeface() {
        // The path is read on every call, but loadTypeface only uses it while no font file has
        // been loaded.
        String pathName = SaveTypefaceUtils.getInstance().getFont55Path();

        return loadTypeface(pathName);
    }

    public Typeface getBoldTypeface() {
        try {
            if (AppPreferences.isHyqihei65sDownloaded() &&
                    (boldTypeface==null || boldTypeface==Typeface.DEFAULT_BOLD || boldTypeface==Typeface.DEFAULT)) {
                // createFromFile throws if the file can't be read. The catch logs the error and
                // leaves the previous cached value for the fallback below.
                boldTypeface=Typeface.createFromFile(SaveTypefaceUtils.getInstance().getFont65Path());
            }
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
        // Also reached when the font isn't downloaded or loading failed. The cache becomes
        // DEFAULT_BOLD, which the check above treats as a reason to retry.
        if (boldTypeface == null||Typeface.DEFAULT.equals(boldTypeface)) {
            boldTypeface = Typeface.DEFAULT_BOLD;
        }
        return boldTypeface;
    }

    public Typeface getFileTypeface() {
        try {
            if (AppPreferences.isHyqihei65sDownloaded() &&
                    (fileTypeface == null || fileTypeface == Typeface.DEFAULT_BOLD || fileTypeface == Typeface.DEFAULT)) {
                fileTypeface = Typeface.createFromFile(SaveTypefaceUtils.getInstance().getFont65Path());
            }
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
        if (fileTypeface == null||Typeface.DEFAULT.equals(fileTypeface)) {
            fileTypeface = Typeface.DEFAULT_BOLD;
        }
        return fileTypeface;
    }

    /**
     * After one successful load, later calls return that typeface whatever path is passed; null or
     * DEFAULT in the cache means the next call tries again.
     */
    public Typeface loadTypeface(String path) {
        try {
            if (AppPreferences.isHyqihei55sDownloaded() && (pathTypeface==null||pathTypeface==Typeface.DEFAULT)) {
                pathTypeface = Typeface.createFromFile(path);
            }
        } catch (Exception e) {
            LogUtils.e(Log.getStackTraceString(e));
        }
        if (pathTypeface == null||Typeface.DEFAULT.equals(pathTypeface)) {
            pathTypeface = Typeface.DEFAULT;
        }
        return pathTypeface;
    }

    public void applyBoldTypeface(TextView textView) {
        textView.setTypeface(getBoldTypeface());
    }

    public void applyFileTypeface(TextView textView) {
        textView.setTypeface(getFileTypeface());
    }

    public void applySavedTypeface(TextView textView) {
        textView.setTypeface(getSavedTypeface());
    }
}
