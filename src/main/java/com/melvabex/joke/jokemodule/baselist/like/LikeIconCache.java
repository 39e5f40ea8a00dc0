/*
 * Loads two sets of like-effect images from the application resources: ten drawables that the
 * particle systems use as particle images, and ten bitmaps that NumberParticle indexes by decimal
 * digit to draw the count. A shared instance is built when the class loads. Its constructor fills
 * the drawable list at once, while the bitmap list is filled only on request.
 */
package com.melvabex.joke.jokemodule.baselist.like;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.jokemodule.R;

import java.util.ArrayList;
import java.util.List;

public class LikeIconCache {
  public static final int PARTICLE_LIMIT = 50;
  public static final int LIKE_ICON_LIMIT = 10;

  private List<BitmapDrawable> drawables;
  /**
   * Built when the class loads, so the constructor's call to Utils.getApp() must already return
   * the application by then.
   */
  private static LikeIconCache instance = new LikeIconCache();
  private List<Bitmap> bitmaps;

  public LikeIconCache() {
    loadDrawables();
  }
  /**
   * Always replaces the list with a new one holding the ten digit bitmaps in order 0 to 9, so
   * index n is the image for digit n. Each resource drawable is cast to BitmapDrawable to get its
   * bitmap.
   */
  private void loadBitmaps(Context context){
    bitmaps = new ArrayList<>();
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_0)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_1)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_2)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_3)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_4)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_5)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_6)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_7)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_8)).getBitmap());
    bitmaps.add(((BitmapDrawable) context.getResources()
        .getDrawable(R.drawable.agree_dynamic_icon_9)).getBitmap());
  }

  public static LikeIconCache getInstance(){
    if (instance == null){
      instance = new LikeIconCache();
    }
    return instance;
  }

  /**
   * Fills the drawable list once; later calls see it non-null and do nothing, so every caller gets
   * the same list object. Each resource must be a bitmap drawable, or the cast throws
   * ClassCastException.
   */
  private void loadDrawables(){
    if (drawables == null){
      drawables = new ArrayList<>();
        ContextWrapper contextWrapper=Utils.getApp();
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_beer));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_cry));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_egg));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_green));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_light));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_nice));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_panda));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_present));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_rock));
        drawables.add((BitmapDrawable) contextWrapper.getResources()
                .getDrawable(R.drawable.agree_dynamic_icon_shit));
    }

  }

  /**
   * Reloads through loadBitmaps on every call and returns that fresh list; callers index it by
   * digit, e.g. get(7) for a 7.
   */
  public List<Bitmap> getBitmaps() {
    loadBitmaps(Utils.getApp());
    return bitmaps;
  }

  /**
   * Returns the shared list, loading it only if it is still null.
   */
  public List<BitmapDrawable> getDrawables() {
      loadDrawables();
      return drawables;
  }
}
