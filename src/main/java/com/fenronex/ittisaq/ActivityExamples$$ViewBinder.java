/*
 * Binds the examples list screen's views to its fields and routes clicks on the toolbar back icon
 * to the activity's onClick. bind looks up each required view by id and casts it into the target
 * field. It keeps the back icon on the unbinder so unbind can detach its listener while it nulls
 * the six fields. Each bind can be unbound only once.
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

public class ActivityExamples$$ViewBinder<T extends ActivityExamples> implements ViewBinder<T> {
  /**
   * Each lookup fails with the quoted description if its id is missing from the source, so all six
   * views must exist in the layout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerMain'");
    target.recyclerMain = finder.castView(view, R.id.list, "field 'recyclerMain'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbarIcLeft' and method 'onClick'");
    target.toolbarIcLeft = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbarIcLeft'");
    // Kept only so unbind can clear this listener; the other views get no listener.
    unbinder.toolbarIcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.custom_toolbar, "field 'customToolbar'");
    target.customToolbar = finder.castView(view, R.id.custom_toolbar, "field 'customToolbar'");
    view = finder.findRequiredView(source, R.id.reading_title, "field 'readingTitle'");
    target.readingTitle = finder.castView(view, R.id.reading_title, "field 'readingTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityExamples> implements Unbinder {
    private T target;

    View toolbarIcLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means an earlier unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.recyclerMain = null;
      target.header = null;
      target.toolbarTitle = null;
      // The listener is cleared through the stored view, while the matching target field is nulled
      // next.
      toolbarIcLeftView.setOnClickListener(null);
      target.toolbarIcLeft = null;
      target.customToolbar = null;
      target.readingTitle = null;
    }
  }
}
