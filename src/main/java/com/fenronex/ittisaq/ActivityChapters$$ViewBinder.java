/*
 * Fills an ActivityChapters' list, header, toolbar and title fields from views found in source. It
 * also routes clicks on the left toolbar icon to the target's onClick. Each field is looked up
 * with findRequiredView, so a missing id stops the bind instead of leaving a null field. The
 * returned InnerUnbinder remembers the icon view so unbind can remove its click listener and then
 * clear every bound field. A second unbind throws.
 */
package com.fenronex.ittisaq;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.custom.views.HossTextView;

public class ActivityChapters$$ViewBinder<T extends ActivityChapters> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityChapters$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.recyclerMain = finder.castView(finder.findRequiredView(source, R.id.list, "field 'recyclerMain'"), R.id.list, "field 'recyclerMain'");
    target.header = finder.castView(finder.findRequiredView(source, R.id.header, "field 'header'"), R.id.header, "field 'header'");
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbarIcLeft' and method 'onClick'");
    target.toolbarIcLeft = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbarIcLeft'");
    unbinder.toolbarIcLeftView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the first one has
    // been handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    target.customToolbar = finder.castView(finder.findRequiredView(source, R.id.custom_toolbar, "field 'customToolbar'"), R.id.custom_toolbar, "field 'customToolbar'");
    target.readingTitle = finder.castView(finder.findRequiredView(source, R.id.reading_title, "field 'readingTitle'"), R.id.reading_title, "field 'readingTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ActivityChapters> implements Unbinder {
    private T target;

    /**
     * Held separately so the listener can still be detached after the target's toolbarIcLeft field
     * is cleared.
     */
    View toolbarIcLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the first unbind, so this check catches a repeated call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears each of the six fields assigned in bind, so the activity no longer refers to the
     * views after unbinding.
     */
    protected void unbind(T target) {
      target.recyclerMain = null;
      target.header = null;
      target.toolbarTitle = null;
      toolbarIcLeftView.setOnClickListener(null);
      target.toolbarIcLeft = null;
      target.customToolbar = null;
      target.readingTitle = null;
    }
  }
}
