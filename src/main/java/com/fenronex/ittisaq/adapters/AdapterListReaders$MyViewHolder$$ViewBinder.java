/*
 * Connects an AdapterListReaders.MyViewHolder to its row view. bind finds the tvTitle view in the
 * source, casts it, and stores it in the holder's tvTitle field. The returned unbinder clears that
 * field once, and a second unbind throws.
 */
package com.fenronex.ittisaq.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.R;

public class AdapterListReaders$MyViewHolder$$ViewBinder<T extends AdapterListReaders.MyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target,
      Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    Object view;
    // The row layout must contain a tvTitle view; if it does not, findRequiredView fails rather
    // than leaving tvTitle null.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView((View) view, R.id.tvTitle, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends AdapterListReaders.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears only the field that bind set; a subclass reached through createUnbinder can clear
     * more.
     */
    protected void unbind(T target) {
      target.tvTitle = null;
    }
  }
}
