/*
 * Butter Knife binding for FragmentAboutUs. bind looks up the required recyclerAbout view in the
 * given source, casts it and stores it on the fragment, then returns an InnerUnbinder. Calling
 * unbind on that InnerUnbinder later sets the field back to null. Unbinding works once only.
 */
package com.fenronex.ittisaq.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.R;

public class FragmentAboutUs$$ViewBinder<T extends FragmentAboutUs> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.fenronex.ittisaq.fragments.FragmentAboutUs$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the layout lacks this id, and the quoted field name goes into
    // that error message.
    view = finder.findRequiredView(source, R.id.recyclerAbout, "field 'recyclerAbout'");
    target.recyclerAbout = finder.castView(view, R.id.recyclerAbout, "field 'recyclerAbout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FragmentAboutUs> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws here instead of clearing
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.recyclerAbout = null;
    }
  }
}
