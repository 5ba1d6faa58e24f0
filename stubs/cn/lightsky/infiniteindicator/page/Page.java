package cn.lightsky.infiniteindicator.page;

/**
 * Stand-in for lightSky's InfiniteIndicator page, which no registry here serves: a page's name
 * and the image source handed to the ImageLoader.
 */
public class Page {

    public final String data;
    public final Object res;

    public Page(String data, Object res) {
        this.data = data;
        this.res = res;
    }
}
