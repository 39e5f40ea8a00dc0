/*
 * RecyclerView adapter that shows a list of GridViewItem images in a grid of square cells.
 * getItemViewType chooses a layout from the item count and each item's image type, and
 * onCreateViewHolder inflates that layout into a PhotoHolder. onBindViewHolder first sizes the
 * cell and its image from itemWidth, columnCount and the count. loadImage then reads the image's
 * new size and starts a Fresco request for a signed URL. itemWidth starts at 0 until
 * updateItemWidth or setItemWidth sets it. Image taps reach the GridViewListener with the position
 * kept in the view tag.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.R2;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.image.UrlSigner;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class GridViewAdapter extends BaseRecycleAdapter<GridViewItem, RecyclerView.ViewHolder> implements
        View.OnClickListener {

  public static final int TYPE_NORMAL = 1;
  public static final int TYPE_GIF_MULTI = 2;

  protected static final int TYPE_NORMAL_SINGLE = 1;
  protected static final int TYPE_GIF_MULTI_ALT = 2;
  protected static final int TYPE_LONG_MULTI = 3;
  protected static final int TYPE_NORMAL_SINGLE_ALT = 4;
  protected static final int TYPE_GIF_SINGLE = 5;
  protected static final int TYPE_LONG_SINGLE = 6;
  protected static final int TYPE_UNKNOWN = 7;

  /**
   * Grid width in pixels, capped at the screen width by updateItemWidth; every cell size derives
   * from it.
   */
  protected int itemWidth;
  protected GridViewListener listener;
  /**
   * A value of 1 switches computeItemSize to a fixed three-per-row size; any other value sizes
   * cells by item count.
   */
  protected int columnCount = 2;
  protected Context context;


  public GridViewAdapter(Context context) {
    this.context = context;
  }

  protected void bindImage(MyLoadImageView imageView, int position, GridViewItem item,
                           boolean isSingleImage) {
    loadImage(imageView, position, item, imageView.getLayoutParams().width,
            imageView.getLayoutParams().height, isSingleImage);
  }

  /**
   * Stores parentWidth capped at ScreenUtils.getScreenWidth(). The change flag compares the old value with the capped
   * parentWidth. The adapter refreshes only when doUpdate is set and the flag is true.
   */
  boolean updateItemWidth(int parentWidth, boolean doUpdate) {
    int maxWidth = ScreenUtils.getScreenWidth();
    // Compares against the capped value, e.g. screen 1080, old itemWidth 1080 and parentWidth 1200
    // give no change and no refresh.
    boolean isChange = itemWidth != Math.min(parentWidth, maxWidth);

    itemWidth = parentWidth;
    if (itemWidth > maxWidth) {
      itemWidth = maxWidth;
    }
    if (doUpdate && isChange) {
      notifyDataSetChanged();
    }
    return isChange;
  }

  void setColumnCount(int columnCount) {
    this.columnCount = columnCount;
  }

  boolean setItemWidth(int width) {
    return updateItemWidth(width, true);
  }


  @Override
  public int getItemViewType(int position) {
    // With more than one item, imageType 1, 2 and 3 map to TYPE_NORMAL, TYPE_LONG_MULTI and
    // TYPE_GIF_MULTI; a single item maps them to TYPE_NORMAL_SINGLE_ALT, TYPE_LONG_SINGLE and
    // TYPE_GIF_SINGLE. Any other imageType falls to TYPE_NORMAL_SINGLE_ALT. For example, three
    // items of type 3 give TYPE_GIF_MULTI.
    int size = getItemCount();
    GridViewItem item = getItem(position);

    if (size > 1) {
      if (item.getImageType() == 1) {
        return TYPE_NORMAL;
      } else if (item.getImageType() == 2) {
        return TYPE_LONG_MULTI;
      } else if (item.getImageType() == 3) {
        return TYPE_GIF_MULTI;
      }
    } else if (size == 1) {
      if (item.getImageType() == 1) {
        return TYPE_NORMAL_SINGLE_ALT;
      } else if (item.getImageType() == 2) {
        return TYPE_LONG_SINGLE;
      } else if (item.getImageType() == 3) {
        return TYPE_GIF_SINGLE;
      }
    }
    return TYPE_NORMAL_SINGLE_ALT;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    GridViewItem item = getItem(position);
    // Every holder this adapter creates is a PhotoHolder, so the cast holds for its own view
    // types.
    PhotoHolder photoHolder = (PhotoHolder) holder;

    // Both resizes must come before bindImage, which reads the image view's layout params as the
    // decode size.
    resizeView(photoHolder.itemView, getItemCount(), columnCount, position, item);
    resizeView(photoHolder.imageView, getItemCount(), columnCount, position, item);
    // A lone item loads getExtraInfo instead of getImageUrl.
    bindImage(photoHolder.imageView, position, item, getItemCount() == 1);
  }

  @Override
  public void onClick(View view) {
    // The tag is the Integer position set in loadImage; only clicks on the R.id.sdv image are
    // reported.
    int position = (int) view.getTag();
    if (view.getId() == R.id.sdv) {
      if (this.listener != null) {
        listener.onImageClick(position, getDataList(), view);
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
    // Each type getItemViewType can return has a case here, so the null return is reached only for
    // other values. Inflating with a null parent leaves the root without layout params, which
    // resizeView then creates.
    switch (type) {
      case TYPE_NORMAL:
      case TYPE_NORMAL_SINGLE_ALT:
        return new PhotoHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.base_gridview_item_image_normal, null, false), getItemCount(),
                columnCount);
      case TYPE_LONG_MULTI:
        return new PhotoHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.base_gridview_item_image_long_multi, null, false),
                getItemCount(), columnCount);
      case TYPE_GIF_MULTI:
        return new PhotoHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.base_gridview_item_image_gif_multi, null, false),
                getItemCount(), columnCount);
      case TYPE_LONG_SINGLE:
        return new PhotoHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.base_gridview_item_image_long_single, null, false),
                getItemCount(), columnCount);
      case TYPE_GIF_SINGLE:
        return new PhotoHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.base_gridview_item_image_gif_single, null, false),
                getItemCount(), columnCount);
    }
    return null;
  }

  protected void loadImage(MyLoadImageView imageView, int position, GridViewItem item,
                           int width, int height, boolean isSingleImage) {
    // A new hierarchy per bind gives a 300 ms fade over a RandomColorDrawable placeholder.
    GenericDraweeHierarchy hierarchy =
            new GenericDraweeHierarchyBuilder(context.getResources())
                    .setFadeDuration(300)
                    .setPlaceholderImage(new RandomColorDrawable())
                    .build();

    String extraUrl = isSingleImage ? item.getExtraInfo() : item.getImageUrl();
    ImageRequestBuilder builder =
            ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(
                            StringUtils.null2Length0(UrlSigner.getInstance().signUrlTypeTwo(extraUrl))));


    // The decode size is at least 240 px per side, e.g. a 180 x 400 view requests 240 x 400.
    int imgWidth = width > 240 ? width : 240;
    int imgHeight = height > 240 ? height : 240;

    ImageRequest imageRequest =
            builder.setResizeOptions(new ResizeOptions(imgWidth, imgHeight)).build();

    // Passing the old controller lets Fresco reuse it when a view is recycled.
    DraweeController controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(imageRequest)
            .setOldController(imageView.getController())
            .build();
    imageView.setController(controller);
    imageView.setHierarchy(hierarchy);
    // The tag carries the adapter position that onClick reads back.
    imageView.setTag(position);
    imageView.setOnClickListener(this);
  }

  public void setListener(GridViewListener listener) {
    this.listener = listener;
  }

  protected void resizeView(View view, int size, int colum, int position, GridViewItem item) {
    int itemSize = computeItemSize(size, colum, position);
    // getWidth and getHeight are laid-out sizes, so a view that is not yet laid out always gets
    // new params.
    if (view.getWidth() == itemSize && view.getHeight() == itemSize) {
      LogUtils.d("并且没有变化");
      return;
    }
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

    // Views inflated without a parent have no params, so square ones are created here.
    if (layoutParams == null) {
      layoutParams = new ViewGroup.LayoutParams(itemSize, itemSize);
    }
    layoutParams.width = itemSize;
    layoutParams.height = itemSize;
    view.setLayoutParams(layoutParams);
  }

  /**
   * One column gives three cells per row: (itemWidth - DensityUtil.dp2px(6.0F)) / 3.
   */
  protected int computeItemSize(int size, int columnCount, int position) {
    return columnCount == 1
            ? (itemWidth - DensityUtil.dp2px(6.0F)) / 3
            : computeSpanSize(size, position);
  }

  /**
   * More than four items give three per row less 6 dp of gaps, e.g. itemWidth 1080 with 18 px at
   * density 3 gives 354. Two to four items give two per row less 3 dp, one item takes the full
   * width, and zero gives 0.
   */
  protected int computeSpanSize(int size, int position) {
    int itemSize = 0;
    if (size > 4) {
      itemSize = (itemWidth - DensityUtil.dp2px(6.0F)) / 3;
    } else if (size <= 4 && size > 1) {
      itemSize = (itemWidth - DensityUtil.dp2px(3.0F)) / 2;
    } else if (size == 1) {
      itemSize = itemWidth;
    }
    return itemSize;
  }

  /**
   * Wide or square items fill itemWidth, with height taken from their ratio, e.g. 800 x 600 at
   * width 1000 gives 750 high. Taller items get height itemWidth - 2 * padding. Their width comes
   * from hExw when imageType is 2, otherwise from their own ratio. A ViewGroup also gains the side
   * padding in its width, e.g. 600 x 900, itemWidth 1000 and padding 20 give 960 high and 640 + 40
   * = 680 wide.
   */
  protected void fitAspectRatio(View view, int position, float hExw, int padding) {
    GridViewItem item = getItem(position);
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new ViewGroup.LayoutParams(0, 0);
    }
    int maxWidth = itemWidth;

    if (item.width >= item.height) {
      layoutParams.width = maxWidth;
      layoutParams.height = (int) (layoutParams.width * item.getHeight() * 1f / item.getWidth());
      view.setPadding(0, 0, 0, 0);
    } else {
      layoutParams.height = maxWidth - 2 * padding;
      if (2 == item.imageType) {
        layoutParams.width = (int) (layoutParams.height * 1f / hExw);
      } else {
        layoutParams.width = (int) (layoutParams.height * item.getWidth() * 1f / item.getHeight());
      }
      if (view instanceof ViewGroup) {
        layoutParams.width += 2 * padding;
        view.setPadding(padding, 0, padding, 0);
      }
    }

    view.setLayoutParams(layoutParams);
  }

  /**
   * Makes the view the full itemWidth wide and half as high, e.g. 1080 gives 540; skipped when the
   * laid-out size already matches.
   */
  protected void resizeToHalfHeight(View view) {
    int maxWidth = itemWidth;

    int itemHeight = maxWidth / 2;

    if (view.getWidth() == maxWidth && view.getHeight() == itemHeight) {
      LogUtils.d("并且没有变化");
      return;
    }

    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

    if (layoutParams == null) {
      layoutParams = new ViewGroup.LayoutParams(0, 0);
    }
    layoutParams.width = maxWidth;
    layoutParams.height = itemHeight;
    view.setLayoutParams(layoutParams);
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  protected float aspectRatio;

  public static class PhotoHolder extends RecyclerView.ViewHolder {
    @BindView(R2.id.sdv)
    MyLoadImageView imageView;

    /**
     * ButterKnife.bind and the findViewById below both set imageView to the R.id.sdv view.
     */
    public PhotoHolder(View itemView, int size, int columnCount) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      imageView = itemView.findViewById(R.id.sdv);
    }
  }
}
