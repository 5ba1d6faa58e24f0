/*
 * Connects a ContactUsHolder to its row view. bind finds the ic_call, title and container views,
 * casts each one, and stores it in icon, title or container. The returned unbinder sets all three
 * fields to null once, and a second unbind throws.
 */
package com.fenronex.ittisaq.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.R;

public class AdapterContactUs$ContactUsHolder$$ViewBinder<T extends AdapterContactUs.ContactUsHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target,
      Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    Object view;
    view = finder.findRequiredView(source, R.id.ic_call, "field 'icon'");
    target.icon = finder.castView((View) view, R.id.ic_call, "field 'icon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView((View) view, R.id.title, "field 'title'");
    // container is the view that AdapterContactUs gives its click listener to, so it must exist in
    // list_item_contact_us.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView((View) view, R.id.container, "field 'container'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends AdapterContactUs.ContactUsHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // target is cleared after the first unbind, so this check makes a repeated call fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the same three fields that bind set. Subclasses may override this hook through
     * createUnbinder to clear more.
     */
    protected void unbind(T target) {
      target.icon = null;
      target.title = null;
      target.container = null;
    }
  }
}
