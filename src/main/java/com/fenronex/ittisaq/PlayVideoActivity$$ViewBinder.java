/*
 * Looks up the video_player view in the bound layout and stores it in
 * PlayVideoActivity.videoPlayer. It throws an exception naming the field if the id is missing or
 * the view is not a VideoView. The returned unbinder nulls that field once, and calling unbind
 * again throws IllegalStateException.
 */
package com.fenronex.ittisaq;

import android.view.View;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.video_player, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.video_player, "field 'videoPlayer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PlayVideoActivity> implements Unbinder {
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

    protected void unbind(T target) {
      // No listener was attached, so clearing the field is all unbind has to do.
      target.videoPlayer = null;
    }
  }
}
