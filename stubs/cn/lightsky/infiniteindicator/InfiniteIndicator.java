/*
 * Pages added through addPages are shown by a ViewPager whose adapter builds one ImageView per
 * position through the ImageLoader, so setImageLoader has to come before the pager lays out pages.
 * Selecting a page moves the CircleIndicator's current dot. Start posts run on this view, and run
 * advances the pager and posts itself again until stop removes it.
 */
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lightsky.infiniteindicator.indicator.CircleIndicator;
import cn.lightsky.infiniteindicator.loader.ImageLoader;
import cn.lightsky.infiniteindicator.page.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lightSky's InfiniteIndicator, which no registry here serves: a ViewPager of pages
 * whose images the ImageLoader shows, moved on to the next page (the last back to the first)
 * every interval while started, with a CircleIndicator over it.
 */
public class InfiniteIndicator extends FrameLayout implements Runnable {

    public enum IndicatorPosition {
        Center_Bottom
    }

    private final ViewPager pager;
    private final CircleIndicator indicator;
    private final List<Page> pages = new ArrayList<>();
    private ImageLoader imageLoader;
    private long interval;

    public InfiniteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        indicator = new CircleIndicator(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrent(position);
            }
        });
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        imageLoader.initLoader(getContext());
    }

    public void addPages(List<Page> newPages) {
        pages.addAll(newPages);
        indicator.setCount(pages.size());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                imageLoader.load(getContext(), image, pages.get(position).res);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setPosition(IndicatorPosition position) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        indicator.requestLayout();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public CircleIndicator getPagerIndicator() {
        return indicator;
    }

    public void start() {
        stop();
        postDelayed(this, interval);
    }

    public void stop() {
        removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!pages.isEmpty()) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
        }
        postDelayed(this, interval);
    }
}
