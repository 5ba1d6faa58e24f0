/*
 * Fills an ActivityAboutApp's toolbar fields from the views found in source. It routes clicks on
 * the left toolbar icon to the target's closeClicked and stores the about-app string resource in
 * aboutAppTitle. The returned InnerUnbinder keeps the icon view so that unbind can detach its
 * listener and clear the view fields, and it can be used only once.
 */
package com.fenronex.ittisaq;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.custom.views.HossTextView;

public class ActivityAboutApp$$ViewBinder<T extends ActivityAboutApp> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    ActivityAboutApp$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.custom_toolbar, "field 'toolbar'"), R.id.custom_toolbar, "field 'toolbar'");
    target.toolbarTitle = finder.castView(finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
    // The view is kept in a local because it is used three times: it is cast into the field,
    // stored on the unbinder, and given the click listener.
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbar_ic_left' and method 'closeClicked'");
    target.toolbar_ic_left = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbar_ic_left'");
    unbinder.toolbarIcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeClicked();
      }
    });
    // The string comes from the resources of the context behind source, so it follows the current
    // locale like the layout does.
    Context context = finder.getContext(source);
    target.aboutAppTitle = context.getResources().getString(R.string.aboutApp);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ActivityAboutApp> implements Unbinder {
    private T target;

    View toolbarIcLeftView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Calling this a second time throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.toolbarTitle = null;
      // Uses the view stored on the unbinder rather than the target field, which is cleared on the
      // next line. aboutAppTitle holds a string, not a view, and is left set.
      toolbarIcLeftView.setOnClickListener(null);
      target.toolbar_ic_left = null;
    }
  }
}
