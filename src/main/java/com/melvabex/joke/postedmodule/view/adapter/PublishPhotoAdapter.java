/*
 * Shows the photos chosen for a post in a grid, followed by an add tile while fewer than nine
 * photos are present. The adapter implements View.OnClickListener itself: each bind stores the row
 * position in the clicked view's tag, and onClick reads it back to add, delete or open a photo.
 * Deletion edits the shared list in place, while add and photo clicks hand that same list to the
 * PublishPhotoListener. Both holders size their views to a third of the screen width less 10 dp.
 */
package com.melvabex.joke.postedmodule.view.adapter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;
import com.melvabex.joke.postedmodule.R;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import java.io.File;
import java.util.List;

public class PublishPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private static final int VIEW_TYPE_ADD = 1;
    private static final int VIEW_TYPE_PHOTO = 2;
    /**
     * Held by reference and not copied; getPhotos returns this same list, so removals made here
     * are seen by the caller.
     */
    private List<UploadMediaInfo> photos;

    private PublishPhotoListener listener;

    public PublishPhotoAdapter(@NonNull List<UploadMediaInfo> datas) {
        this.photos = datas;
    }

    public void setListener(PublishPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The add tile adds a row only for 1 to 8 photos: 4 photos give 5 rows with the add tile
        // at position 4, 9 photos give 9 rows and no add tile, and an empty list gives 0 rows, so
        // not even the add tile appears.
        int count = photos.size();
        // 设置图片显示最大数量
        if (count < 9 && count > 0) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the row just past the last photo, which exists only when getItemCount
        // added it.
        if (position == photos.size()) {
            return VIEW_TYPE_ADD;
        } else {
            return VIEW_TYPE_PHOTO;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        switch (type) {
            case VIEW_TYPE_ADD:
                // 添加按钮
                AddHolder addHolder = (AddHolder) holder;
                addHolder.ivAdd.setOnClickListener(this);
                // Positions are kept in the view tags because this adapter is the one listener
                // shared by all cells.
                addHolder.ivAdd.setTag(position);
                break;

            case VIEW_TYPE_PHOTO:
                // 图片
                UploadMediaInfo data = photos.get(position);
                PhotoHolder photoHolder = (PhotoHolder) holder;
                photoHolder.sdv.setImageURI(Uri.fromFile(new File(data.getNativePath())));
                photoHolder.sdv.setTag(position);
                photoHolder.sdv.setOnClickListener(this);
                photoHolder.ivDelete.setTag(position);
                photoHolder.ivDelete.setOnClickListener(this);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Every clickable view gets its tag set on bind, so the cast finds an Integer.
        int position = (int) v.getTag();
        if (v.getId() == R.id.add) {
            // 添加
            if (listener != null) {
                listener.onAddClick(photos);
            }
        } else if(v.getId() == R.id.iv_delete) {
            // 删除
            photos.remove(position);
            // A full refresh rebinds every row, so the photos after the removed one get their new,
            // lower positions written into their tags.
            notifyDataSetChanged();
        } else if(v.getId() == R.id.sdv) {
            // 点击图片
            listener.onPhotoClick(position, photos);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ADD:
                // 添加
                View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_photo_add, null, false);
                holder = new AddHolder(addView);
                break;

            case VIEW_TYPE_PHOTO:
                // 图片
                View photoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_photo, null, false);
                holder = new PhotoHolder(photoView);
                break;

            default:
                break;
        }

        return holder;
    }

    public List<UploadMediaInfo> getPhotos() {
        return photos;
    }

    public static class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add)
        ImageView ivAdd;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // 设置宽高
            int itemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(10.0F)) / 3;
            ViewGroup.LayoutParams params = ivAdd.getLayoutParams();
            LogUtils.e("添加按钮itemWidth" + itemWidth);
            params.width = itemWidth;
            params.height = itemWidth;
            ivAdd.setLayoutParams(params);

        }
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.sdv)
        SimpleDraweeView sdv;

        public PhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Uses the same width formula as AddHolder, so the photo cells and the add tile line
            // up in width.
            int itemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(10.0F)) / 3;
            LogUtils.e("itemWidth" + itemWidth);
            ViewGroup.LayoutParams params = sdv.getLayoutParams();
            params.width = itemWidth;
            // As wide as the add button but shorter by DensityUtil.dp2px(16.0F), so the photo is not square.
            params.height = itemWidth - DensityUtil.dp2px(16.0F);
            sdv.setLayoutParams(params);
        }
    }

    public interface PublishPhotoListener {
        /**
         * 添加照片
         */
        void onAddClick(List<UploadMediaInfo> selectedDatas);

        /**
         * 点击照片
         */
        void onPhotoClick(int position, List<UploadMediaInfo> selectedDatas);
    }
}
