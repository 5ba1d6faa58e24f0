package cn.lightsky.infiniteindicator.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for lightSky's InfiniteIndicator image loader, which no registry here serves: shows a
 * page's image source in an ImageView.
 */
public interface ImageLoader {

    void initLoader(Context context);

    void load(Context context, ImageView img, Object imgPath);
}
