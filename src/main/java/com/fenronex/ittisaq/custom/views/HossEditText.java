/*
 * Text field that always draws with the NeoSansArabic.ttf typeface, whichever of its three
 * constructors builds it, so views inflated from XML and views made in code look the same.
 */
package com.fenronex.ittisaq.custom.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fenronex.ittisaq.utils.FontUtil;

public class HossEditText extends EditText
{
    public HossEditText(Context context, AttributeSet attrs, int defStyle)
    {
	super(context, attrs, defStyle);
	applyCustomFont(context);
    }

    public HossEditText(Context context, AttributeSet attrs)
    {
	super(context, attrs);
	applyCustomFont(context);
    }

    public HossEditText(Context context)
    {
	super(context);
	applyCustomFont(context);
    }

    private void applyCustomFont(Context context)
    {
	// The typeface is requested from FontUtil for each new view, and set after super() so it
	// replaces any typeface given by the style or XML attributes.
	Typeface customFont = FontUtil.getTypeFace("NeoSansArabic.ttf", context);
	setTypeface(customFont);
    }
}
