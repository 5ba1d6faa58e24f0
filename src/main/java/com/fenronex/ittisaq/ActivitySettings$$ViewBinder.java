/*
 * Wires ActivitySettings to its layout. bind looks up the toolbar, its title view and its left
 * icon into the activity's fields, and attaches debounced click listeners that call closeClicked,
 * openUserHelp, deleteVideos and downloadAll. It also reads the settings string into
 * settingsTitle. The returned InnerUnbinder keeps the four clicked views so that unbind can detach
 * their listeners and null the activity's view fields, and it does this only once per bind.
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

public class ActivitySettings$$ViewBinder<T extends ActivitySettings> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is absent from the
    // bound layout, so every id looked up here must exist there.
    view = finder.findRequiredView(source, R.id.custom_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.custom_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolBarTitle'");
    target.toolBarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolBarTitle'");
    // This one view is both a field and the close button, so it is cast into the field and also
    // kept in the unbinder for later listener removal.
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbar_ic_left' and method 'closeClicked'");
    target.toolbar_ic_left = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbar_ic_left'");
    unbinder.toolbarIcLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeClicked();
      }
    });
    // The three buttons have no activity fields, so the unbinder holds the only references needed
    // to clear their listeners.
    view = finder.findRequiredView(source, R.id.btnUserHelp, "method 'openUserHelp'");
    unbinder.btnUserHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openUserHelp();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDelete, "method 'deleteVideos'");
    unbinder.btnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deleteVideos();
      }
    });
    view = finder.findRequiredView(source, R.id.btnDawnload, "method 'downloadAll'");
    unbinder.btnDawnload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.downloadAll();
      }
    });
    // The title is read from resources once here, before onCreate's setCustomToolbar puts it on
    // the toolbar.
    Context context = finder.getContext(source);
    target.settingsTitle = context.getResources().getString(R.string.settings);
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ActivitySettings> implements Unbinder {
    private T target;

    View toolbarIcLeft;

    View btnUserHelp;

    View btnDelete;

    View btnDawnload;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // A second unbind finds target null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      target.toolBarTitle = null;
      toolbarIcLeft.setOnClickListener(null);
      target.toolbar_ic_left = null;
      btnUserHelp.setOnClickListener(null);
      btnDelete.setOnClickListener(null);
      btnDawnload.setOnClickListener(null);
    }
  }
}
