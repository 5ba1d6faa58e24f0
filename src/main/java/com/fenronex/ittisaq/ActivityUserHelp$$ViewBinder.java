/*
 * Wires ActivityUserHelp to its layout. bind fills the toolbar, title, left icon and slideshow
 * fields, makes the left icon call closeClicked through a debounced listener, and resolves two
 * colours and the help title from resources. The InnerUnbinder keeps only the icon, the one view
 * with a listener. On unbind it clears that listener and nulls the four view fields, and a second
 * unbind throws.
 */
package com.fenronex.ittisaq;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.fenronex.ittisaq.custom.views.HossTextView;

public class ActivityUserHelp$$ViewBinder<T extends ActivityUserHelp> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.custom_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.custom_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolBarTitle'");
    target.toolBarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolBarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbar_ic_left' and method 'closeClicked'");
    target.toolbar_ic_left = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbar_ic_left'");
    unbinder.toolbarIcLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.indicator_default_circle, "field 'circleIndicator'");
    // castView throws if the view at this id is not an InfiniteIndicator.
    target.circleIndicator = finder.castView(view, R.id.indicator_default_circle, "field 'circleIndicator'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // The theme is passed so that colours resolve for this activity's theme; setPagerIndicator
    // later paints the page dots with them.
    Resources.Theme theme = context.getTheme();
    target.colorPrimaryDark = Utils.getColor(res, theme, R.color.colorPrimaryDark);
    target.white = Utils.getColor(res, theme, android.R.color.white);
    // These are plain values rather than views, so they need no clearing, and unbind touches only
    // views.
    target.userHelpTitle = res.getString(R.string.userHelp);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivityUserHelp> implements Unbinder {
    private T target;

    View toolbarIcLeft;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.toolBarTitle = null;
      // Only toolbarIcLeft had a listener set, so it is the only view whose listener must be
      // removed.
      toolbarIcLeft.setOnClickListener(null);
      target.toolbar_ic_left = null;
      target.circleIndicator = null;
    }
  }
}
