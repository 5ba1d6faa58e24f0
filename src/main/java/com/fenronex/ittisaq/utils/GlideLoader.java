/*
 * Adapts Glide to the indicator library's ImageLoader. String paths are loaded center-cropped into
 * the view, and any other path type is ignored. initLoader needs no setup.
 */
package com.fenronex.ittisaq.utils;

import android.content.Context;
import android.widget.ImageView;

import cn.lightsky.infiniteindicator.loader.ImageLoader;

import com.bumptech.glide.Glide;

public class GlideLoader implements ImageLoader {

    @Override
    public void initLoader(Context context) {

    }

    @Override
    public void load(Context context, ImageView img, Object imgPath) {
        if (imgPath instanceof String)
            Glide.with(context)
                    .load((String) imgPath)
                    .centerCrop()
                    .into(img);
    }
}
