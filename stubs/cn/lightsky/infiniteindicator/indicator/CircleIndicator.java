/*
 * Height is four radii plus the stroke width, and width follows the parent's spec. onDraw centres
 * count dots three radii apart: with radius 6 and three dots, the outer centres lie 36 pixels
 * apart.
 */
package cn.lightsky.infiniteindicator.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Stand-in for lightSky's InfiniteIndicator circle dots, which no registry here serves: one dot a
 * page, the current page's filled with the fill colour, the others in the page colour with an
 * outline of the fill colour.
 */
public class CircleIndicator extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius = 6;
    private int count;
    private int current;

    public CircleIndicator(Context context) {
        super(context);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        requestLayout();
    }

    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(4 * radius + strokePaint.getStrokeWidth());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = 3 * radius;
        float x = (getWidth() - step * (count - 1)) / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++, x += step) {
            if (i == current) {
                canvas.drawCircle(x, y, radius, fillPaint);
            } else {
                canvas.drawCircle(x, y, radius, pagePaint);
                canvas.drawCircle(x, y, radius, strokePaint);
            }
        }
    }
}
