/*
 * Builds Glide request options for the public loadImage and loadRoundImage overloads and sends
 * them all through one private load method. placeholder() turns a drawable id into options that
 * show it both while loading and on error. Each overload adds a transformation or a cache bypass
 * on top, and load starts the request bound to the view. The singleton holds no state of its own.
 */
package com.ralladex.vrmu.common.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images into ImageViews through Glide, with a placeholder shown while loading and on error.
 */
public class ImageLoader {

    private static ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    private void load(String url, ImageView imageView, RequestOptions options, @Nullable RequestListener<Drawable> listener) {
        // Nothing is loaded for a null view or when Utils.isValidContext rejects the view's
        // context; the call just returns, and no listener is called.
        if (imageView == null || !Utils.isValidContext(imageView.getContext())) {
            return;
        }
        // Glide.with(imageView) binds the request to the fragment or activity that holds the view;
        // a null listener adds no listener.
        Glide.with(imageView).load(url).apply(options).listener(listener).into(imageView);
    }

    private static RequestOptions placeholder(@DrawableRes int placeholder) {
        RequestOptions options = new RequestOptions();
        // A value of 0 means no placeholder; otherwise the same drawable serves as both
        // placeholder and error image.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    public void loadImage(String url, ImageView imageView) {
        load(url, imageView, new RequestOptions(), null);
    }

    public void loadImage(String url, ImageView imageView, @DrawableRes int placeholder) {
        load(url, imageView, placeholder(placeholder), null);
    }

    /**
     * @param useCache false loads the image afresh (for a picture that changes under the same URL)
     */
    public void loadImage(String url, ImageView imageView, boolean useCache, @DrawableRes int placeholder) {
        RequestOptions options = placeholder(placeholder);
        if (!useCache) {
            // Bypasses both Glide caches, so the image is fetched afresh and not stored for later
            // loads.
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        load(url, imageView, options, null);
    }

    public void loadImage(String url, ImageView imageView, Transformation<Bitmap> transformation, @DrawableRes int placeholder) {
        // The transformation is applied on top of the placeholder options; for example, new
        // CircleCrop() behaves like loadRoundImage.
        load(url, imageView, placeholder(placeholder).transform(transformation), null);
    }

    public void loadImage(String url, ImageView imageView, Transformation<Bitmap> transformation,
                          @Nullable RequestListener<Drawable> listener, @DrawableRes int placeholder) {
        load(url, imageView, placeholder(placeholder).transform(transformation), listener);
    }

    /**
     * A circular image.
     */
    public void loadRoundImage(String url, ImageView imageView, @DrawableRes int placeholder) {
        load(url, imageView, placeholder(placeholder).transform(new CircleCrop()), null);
    }

    /**
     * An image with rounded corners of the given radius in pixels.
     */
    public void loadRoundImage(String url, ImageView imageView, boolean useCache, @DrawableRes int placeholder, int radius) {
        // Radius is in pixels, so a dp value needs DeviceUtil.dpToPx first; for example, 8 dp at
        // density 2.0 is 16.
        RequestOptions options = placeholder(placeholder).transform(new RoundedCorners(radius));
        if (!useCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        load(url, imageView, options, null);
    }
}
