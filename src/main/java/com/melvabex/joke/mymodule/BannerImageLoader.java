/*
 * Supplies a banner with its image views and loads each picture through Fresco. createImageView
 * inflates an item layout, and displayImage takes the URL from the BannerItem passed as the path
 * object.
 */
package com.melvabex.joke.mymodule;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.melvabex.joke.banner.loader.BannerImageLoaderBase;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.baselibrary.utils.FrescoImageLoader;
import com.melvabex.joke.componentservice.http.model.BannerItem;

class BannerImageLoader extends BannerImageLoaderBase {

	final MyFragment fragment;

	BannerImageLoader(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public ImageView createImageView(Context context, Object path) {
		// The path is ignored here. The cast requires the root of my_banner_item to be a
		// MyLoadImageView, otherwise a ClassCastException is thrown.
		return (MyLoadImageView) LayoutInflater.from(context).inflate(R.layout.my_banner_item, null);
	}

	@Override
	public void displayImage(Context context, Object path, ImageView imageView) {
		// Views of any other type are left untouched. Any path that is not a BannerItem fails its
		// cast.
		if (imageView instanceof MyLoadImageView) {
			FrescoImageLoader.loadImage((MyLoadImageView) imageView, ((BannerItem) path).imageUrl);
		}
	}

}
