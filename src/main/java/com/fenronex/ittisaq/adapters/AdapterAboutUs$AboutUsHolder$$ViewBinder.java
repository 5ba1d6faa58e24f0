/*
 * Connects an AboutUsHolder to its row view. bind finds the tvTitle view in the source, casts it,
 * and stores it in the holder's title field. It then returns an unbinder tied to that holder, and
 * calling unbind on it sets title back to null.
 */
package com.fenronex.ittisaq.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.R;

public class AdapterAboutUs$AboutUsHolder$$ViewBinder<T extends AdapterAboutUs.AboutUsHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target,
      Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    Object view;
    // findRequiredView needs a tvTitle view in the row layout; if the id is absent, binding fails
    // instead of leaving title null.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'title'");
    target.title = finder.castView((View) view, R.id.tvTitle, "field 'title'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends AdapterAboutUs.AboutUsHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.title = null;
    }
  }
}
