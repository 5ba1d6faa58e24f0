/*
 * Butter Knife binding for FragmentList. bind stores the required recyclerMain view on the
 * fragment and returns an InnerUnbinder. Calling unbind on that InnerUnbinder later nulls the
 * field. A second unbind throws.
 */
package com.fenronex.ittisaq.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.R;

public class FragmentList$$ViewBinder<T extends FragmentList> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.fenronex.ittisaq.fragments.FragmentList$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout has no recyclerMain, and the quoted field name is
    // used in the error.
    view = finder.findRequiredView(source, R.id.recyclerMain, "field 'recyclerMain'");
    target.recyclerMain = finder.castView(view, R.id.recyclerMain, "field 'recyclerMain'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentList> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeated call is rejected here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerMain = null;
    }
  }
}
