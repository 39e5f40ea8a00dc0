/*
 * Shows an article's images in a grid inside a list row and auto-plays the image when it is a
 * single gif. The constructor configures photoGridView right after super returns, so that field
 * must already be bound by then. bindData sets the grid data and click listener and stores
 * context; autoPlay, autoStop and canAutoPlay read the base holder's joke and position together
 * with that stored context. canAutoPlay and autoPlay test the same conditions, and both the play
 * and stop paths take the grid's first child as the single cell.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.baselibrary.widget.gridview.SixColumnLayoutFactory;
import com.melvabex.joke.componentservice.convert.MediaConverter;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.joke.bean.MediaResource;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.GifAutoPlayer;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.autoplay.IAutoPlayer;

import java.util.List;

public class JokeListPhotoHolder extends JokeListBaseHolder implements IAutoPlayer {

    @BindView(R.id.photo_grid_view)
    public ImageGridView photoGridView;
    public Context context;
    public View rootView;
    /**
     * One player per holder, created in the constructor; it is stopped on every bind so a recycled
     * row does not keep playing an earlier gif.
     */
    GifAutoPlayer gifAutoPlayer;

    public JokeListPhotoHolder(View itemView) {
        super(itemView);
        gifAutoPlayer = new GifAutoPlayer();
        // Passes the config's long-image threshold to the grid before any data is set.
        photoGridView.setHExceptw(ConfigRouter.getConfig().getLongImgHExceptW());
        photoGridView.setGridViewLayoutType(2);
        photoGridView.setGridViewLayoutFactory(new SixColumnLayoutFactory());
    }

    public void bindData(JokeArticle article, JokeListItemListener listener, Context context) {
        // A deleted article shows only the deleted placeholder, stops the gif player and returns
        // before context, grid data or listener are set.
        if (article.isDeleted()) {
            photoGridView.setVisibility(View.GONE);
            mDeletedLayout.setVisibility(View.VISIBLE);
            gifAutoPlayer.stop(context);
            return;
        } else {
            photoGridView.setVisibility(View.VISIBLE);
            mDeletedLayout.setVisibility(View.GONE);
        }
        // context is set only here, after the deleted check, so autoPlay and release use the
        // context of the last non-deleted bind, or null if there has not been one.
        this.context = context;
        photoGridView.setData(MediaConverter.buildMediaItems(article.getResource()));
        photoGridView.setGridViewListener(new PhotoGridClickListener(this, listener, article));
        // Stopping after the new data is set ends any gif left from this holder's previous
        // binding.
        gifAutoPlayer.stop(context);
    }

    @Override
    public void autoPlay() {
        if (joke == null) {
            return;
        }
        if (ObjectUtils.isEmpty(joke.getResource())) {
            return;
        }
        // Example: type 0 with exactly one image of type "gif" reaches the play call; a resource
        // of another type, or two images, returns without playing.
        MediaResource mediaSecResource = joke.getResource();
        if (mediaSecResource.getType() != 0) {
            return;
        }
        List<MediaResource.MediaImage> list = mediaSecResource.getImgs();
        if (!ObjectUtils.isEmpty(list)) {
            if (list.size() == 1 && list.get(0).getType().equals("gif")) {// 只对单图做播放，多图不播放
                photoGridView.recyclerView.getChildAt(0);
                // With a single image the grid has exactly one cell, so child 0 is the one holding
                // the tag text and the drawee that the player drives.
                View item = photoGridView.recyclerView.getChildAt(0);
                TextView textView = (TextView)item.findViewById(R.id.tv_tag);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView)item.findViewById(R.id.sdv);
                gifAutoPlayer.play(context, simpleDraweeView, textView, list.get(0), joke);
            }
        }
    }

    @Override
    public void autoStop() {
        // A deleted article has its grid hidden, so there is no cell to stop.
        if (joke.isDeleted()) {
            return;
        }
        photoGridView.recyclerView.getChildAt(0);
        View item = photoGridView.recyclerView.getChildAt(0);
        View simpleDraweeView = item.findViewById(R.id.sdv);
        // First stops playback only if the player is currently showing this cell's drawee, then
        // calls the unconditional stop as well.
        gifAutoPlayer.stopIfViewMatches(context, (SimpleDraweeView)simpleDraweeView);
        gifAutoPlayer.stop(context);
    }

    @Override
    public boolean canAutoPlay() {
        // Mirrors the conditions in autoPlay; "gif".equals keeps a null image type from throwing
        // here.
        if (joke == null || joke.isDeleted()) {
            return false;
        }
        MediaResource mediaSecResource = joke.getResource();
        if (mediaSecResource == null) {
            return false;
        }
        if (mediaSecResource.getType() != 0) {
            return false;
        }
        List<MediaResource.MediaImage> list = mediaSecResource.getImgs();
        if (!ObjectUtils.isEmpty(list)) {
            MediaResource.MediaImage mediaImage = list.get(0);
            if (mediaImage != null) {
                if (list.size() == 1 && "gif".equals(mediaImage.getType())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getCurrentPosition() {
        // Reports the position kept by the base holder.
        return position;
    }

    @Override
    public View getPlayerView() {
        // The grid's first cell is the view the auto-play caller measures, the same one autoPlay
        // plays into.
        return photoGridView.recyclerView.getChildAt(0);
    }

    @Override
    public boolean forceAutoPlay() {
        // Always true, whatever article is bound.
        return true;
    }

    @Override
    public void release() {
        gifAutoPlayer.stop(context);
    }
}
