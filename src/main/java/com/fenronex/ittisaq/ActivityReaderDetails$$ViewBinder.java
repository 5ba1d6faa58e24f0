/*
 * Binds ActivityReaderDetails's toolbar views, reader views and readers title string with Butter
 * Knife. Only toolbarIcLeft gets a click listener, which calls the activity's no-argument onClick,
 * so it is the one view the returned InnerUnbinder keeps. unbind clears that listener and nulls
 * the view fields, and throws if called a second time.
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
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.custom.views.HossTextView;

public class ActivityReaderDetails$$ViewBinder<T extends ActivityReaderDetails> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    // Each findRequiredView fails with an exception carrying the quoted description when the id is
    // missing, so all seven ids must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbarIcLeft' and method 'onClick'");
    target.toolbarIcLeft = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbarIcLeft'");
    unbinder.toolbarIcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is dropped because the activity's onClick takes no argument.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.imgSearchToggle, "field 'imgSearchToggle'");
    target.imgSearchToggle = finder.castView(view, R.id.imgSearchToggle, "field 'imgSearchToggle'");
    view = finder.findRequiredView(source, R.id.custom_toolbar, "field 'customToolbar'");
    target.customToolbar = finder.castView(view, R.id.custom_toolbar, "field 'customToolbar'");
    view = finder.findRequiredView(source, R.id.ivReader, "field 'ivReader'");
    target.ivReader = finder.castView(view, R.id.ivReader, "field 'ivReader'");
    view = finder.findRequiredView(source, R.id.tvReaderName, "field 'tvReaderName'");
    target.tvReaderName = finder.castView(view, R.id.tvReaderName, "field 'tvReaderName'");
    view = finder.findRequiredView(source, R.id.tvReaderSubTitle, "field 'tvReaderSubTitle'");
    target.tvReaderSubTitle = finder.castView(view, R.id.tvReaderSubTitle, "field 'tvReaderSubTitle'");
    view = finder.findRequiredView(source, R.id.tvReaderDescription, "field 'tvReaderDescription'");
    target.tvReaderDescription = finder.castView(view, R.id.tvReaderDescription, "field 'tvReaderDescription'");
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // Read during bind so setCustomToolbar, which runs after bind, can show it; unbind leaves it
    // set.
    target.readersTitle = res.getString(R.string.readers);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityReaderDetails> implements Unbinder {
    private T target;

    /**
     * Stored so unbind can remove the listener even if the activity reassigns toolbarIcLeft.
     */
    View toolbarIcLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target becomes null after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbarTitle = null;

      toolbarIcLeftView.setOnClickListener(null);
      target.toolbarIcLeft = null;

      target.imgSearchToggle = null;
      target.customToolbar = null;
      target.ivReader = null;
      target.tvReaderName = null;
      target.tvReaderSubTitle = null;
      target.tvReaderDescription = null;
    }
  }
}
