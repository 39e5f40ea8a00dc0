/*
 * Opens the photo browser when an image in the article's grid is tapped. It starts at the tapped
 * index and uses the tapped view and the grid's RecyclerView as the launch origin.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.jumpPic.BrowseInfo;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewItem;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewListener;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.browsephoto.BrowsePhotoLauncher;

import java.util.List;

class ImageClickListener implements GridViewListener {
  final JokeArticle article;
  final JokeDetailFragment fragment;

  ImageClickListener(JokeDetailFragment jokeDetailFragment, JokeArticle jokeArticle) {
    this.fragment = jokeDetailFragment;
    this.article = jokeArticle;
  }

  @Override
  public void onImageClick(int i, List<GridViewItem> list, View view) {
    BrowseInfo buildArticleBrowse;
    // Uses the fragment's current article when that article has a resource, and otherwise falls
    // back to the article captured at construction; both branches build browse info for index i.
    if (fragment.article.getResource() == null) {
      buildArticleBrowse = MediaConverter.buildArticleBrowse(this.article, i);
    } else {
      buildArticleBrowse = MediaConverter.buildArticleBrowse(fragment.article, i);
    }
    BrowsePhotoLauncher.openFromRecyclerView(fragment.activity, buildArticleBrowse, view, i, fragment.mIgvPhoto.recyclerView);
  }
}
