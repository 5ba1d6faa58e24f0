/*
 * Binds the example-details screen's views to the activity's fields, wires three click handlers,
 * and later undoes both. bind looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. The toolbar back icon, the download button and the
 * play button also get debouncing click listeners that call the activity's closeClicked,
 * downloadVideo and playVideo. Those three views are kept on the returned unbinder so that unbind
 * can detach their listeners while it nulls the fields. Each bind can be unbound only once.
 */
package com.fenronex.ittisaq;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.fenronex.ittisaq.custom.views.HossTextView;

public class ActivityExampleDetails$$ViewBinder<T extends ActivityExampleDetails> implements ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail with the quoted description, so every view listed
   * here must exist in the layout the source holds. The returned unbinder is the only handle for
   * clearing these bindings.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.custom_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.custom_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbar_ic_left' and method 'closeClicked'");
    target.toolbar_ic_left = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbar_ic_left'");
    // Stored so unbind can detach this listener; the download and play buttons are stored the same
    // way.
    unbinder.toolbarIcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.closeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.imgSearchToggle, "field 'imgSearchToggle'");
    target.imgSearchToggle = finder.castView(view, R.id.imgSearchToggle, "field 'imgSearchToggle'");
    view = finder.findRequiredView(source, R.id.video_image, "field 'videoImage'");
    target.videoImage = finder.castView(view, R.id.video_image, "field 'videoImage'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.txtDecription, "field 'txtDescription'");
    target.txtDescription = finder.castView(view, R.id.txtDecription, "field 'txtDescription'");
    view = finder.findRequiredView(source, R.id.btnDownload, "field 'btnDownload' and method 'downloadVideo'");
    target.btnDownload = finder.castView(view, R.id.btnDownload, "field 'btnDownload'");
    unbinder.btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.downloadVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'playVideo'");
    target.btnPlay = finder.castView(view, R.id.btnPlay, "field 'btnPlay'");
    unbinder.btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.playVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.header_black, "field 'headerBlack'");
    // No cast is needed because the target field is a plain View.
    target.headerBlack = view;
    view = finder.findRequiredView(source, R.id.reading_title, "field 'readingTitle'");
    target.readingTitle = finder.castView(view, R.id.reading_title, "field 'readingTitle'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an unbinder subclass that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ActivityExampleDetails> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private T target;

    View toolbarIcLeftView;

    View btnDownloadView;

    View btnPlayView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target marks bindings already cleared by an earlier call, so unbinding twice throws
      // instead of touching the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.toolbar = null;
      // Listeners are removed through the stored views rather than the target fields, which are
      // nulled in the same pass.
      toolbarIcLeftView.setOnClickListener(null);
      target.toolbar_ic_left = null;
      target.imgSearchToggle = null;
      target.videoImage = null;
      target.toolbarTitle = null;
      target.txtDescription = null;
      btnDownloadView.setOnClickListener(null);
      target.btnDownload = null;
      btnPlayView.setOnClickListener(null);
      target.btnPlay = null;
      target.progressBar = null;
      target.headerBlack = null;
      target.readingTitle = null;
    }
  }
}
