package com.fenronex.ittisaq.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.R;

public class AdapterListTabs$MyViewHolder$$ViewBinder<T extends AdapterListTabs.MyViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target,
      Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    Object view;
    // Fails with the field name if the row has no tvTitle, or if its type doesn't fit the field.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView((View) view, R.id.tvTitle, "field 'tvTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @SuppressWarnings("unchecked")
  protected static class InnerUnbinder<T extends AdapterListTabs.MyViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the first unbind succeeds. Later calls throw because target has already been cleared.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.tvTitle = null;
    }
  }
}
