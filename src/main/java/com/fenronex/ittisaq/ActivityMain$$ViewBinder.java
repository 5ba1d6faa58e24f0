/*
 * Binds ActivityMain's layout views, click handlers and resources with Butter Knife, and later
 * undoes the view part. bind looks up each required view by id in source, casts it to the field's
 * type and stores it on the target. Nine of those views also get a click listener, and the
 * returned InnerUnbinder keeps a reference to each so their listeners can be removed later. After
 * the views, bind reads one color and five strings from the source's resources.
 * InnerUnbinder.unbind clears the listeners and view fields once; a second call throws.
 */
package com.fenronex.ittisaq;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.fenronex.ittisaq.custom.views.HossEditText;
import com.fenronex.ittisaq.custom.views.HossTextView;

public class ActivityMain$$ViewBinder<T extends ActivityMain> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as its listener is set.
    // createUnbinder is the hook a subclass can override to return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an exception that includes the quoted description when the id is
    // not in source, so every view listed here must exist in the layout. castView likewise reports
    // a view whose type does not match the field.
    view = finder.findRequiredView(source, R.id.mainContainer, "field 'mainContainer'");
    target.mainContainer = finder.castView(view, R.id.mainContainer, "field 'mainContainer'");
    view = finder.findRequiredView(source, R.id.btn_sheet_about, "field 'btnSheetAbout' and method 'onClick'");
    target.btnSheetAbout = finder.castView(view, R.id.btn_sheet_about, "field 'btnSheetAbout'");
    // Kept so InnerUnbinder.unbind can detach this listener even after target.btnSheetAbout has
    // been nulled or reassigned.
    unbinder.btnSheetAboutView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The handler
    // passes the clicked view on, and ActivityMain.onClick tells the five tabs apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sheet_project, "field 'btnSheetProject' and method 'onClick'");
    target.btnSheetProject = finder.castView(view, R.id.btn_sheet_project, "field 'btnSheetProject'");
    unbinder.btnSheetProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sheet_mashay5, "field 'btnSheetMashay5' and method 'onClick'");
    target.btnSheetMashay5 = finder.castView(view, R.id.btn_sheet_mashay5, "field 'btnSheetMashay5'");
    unbinder.btnSheetMashay5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sheet_tajweed, "field 'btnSheetTajweed' and method 'onClick'");
    target.btnSheetTajweed = finder.castView(view, R.id.btn_sheet_tajweed, "field 'btnSheetTajweed'");
    unbinder.btnSheetTajweedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sheet_reading, "field 'btnSheetReading' and method 'onClick'");
    target.btnSheetReading = finder.castView(view, R.id.btn_sheet_reading, "field 'btnSheetReading'");
    unbinder.btnSheetReadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five tab icons are bound without listeners, so the unbinder keeps no reference to them;
    // ActivityMain only tints them.
    view = finder.findRequiredView(source, R.id.ic_btn_sheet_about, "field 'icBtnSheetAbout'");
    target.icBtnSheetAbout = finder.castView(view, R.id.ic_btn_sheet_about, "field 'icBtnSheetAbout'");
    view = finder.findRequiredView(source, R.id.ic_btn_sheet_project, "field 'icBtnSheetProject'");
    target.icBtnSheetProject = finder.castView(view, R.id.ic_btn_sheet_project, "field 'icBtnSheetProject'");
    view = finder.findRequiredView(source, R.id.ic_btn_sheet_mashay5, "field 'icBtnSheetMashay5'");
    target.icBtnSheetMashay5 = finder.castView(view, R.id.ic_btn_sheet_mashay5, "field 'icBtnSheetMashay5'");
    view = finder.findRequiredView(source, R.id.ic_btn_sheet_tajweed, "field 'icBtnSheetTajweed'");
    target.icBtnSheetTajweed = finder.castView(view, R.id.ic_btn_sheet_tajweed, "field 'icBtnSheetTajweed'");
    view = finder.findRequiredView(source, R.id.ic_btn_sheet_reading, "field 'icBtnSheetReading'");
    target.icBtnSheetReading = finder.castView(view, R.id.ic_btn_sheet_reading, "field 'icBtnSheetReading'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolBarTitle'");
    target.toolBarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolBarTitle'");
    // Unlike the other handlers, this one calls settingClicked with no argument, so the clicked
    // view is dropped.
    view = finder.findRequiredView(source, R.id.toolbar_ic_left, "field 'toolbar_ic_left' and method 'settingClicked'");
    target.toolbar_ic_left = finder.castView(view, R.id.toolbar_ic_left, "field 'toolbar_ic_left'");
    unbinder.toolbarIcLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settingClicked();
      }
    });
    // searchClearOrExit, searchIcon and imgSearchToggle route to the same onClick as the tabs,
    // which branches on the view id.
    view = finder.findRequiredView(source, R.id.searchClearOrExit, "field 'searchClearOrExit' and method 'onClick'");
    target.searchClearOrExit = finder.castView(view, R.id.searchClearOrExit, "field 'searchClearOrExit'");
    unbinder.searchClearOrExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // searchEditText, toolbarSearch and frameSearchView are plain field bindings; they need no
    // unbinder entry because no listener is attached to them.
    view = finder.findRequiredView(source, R.id.searchEditText, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.searchEditText, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.searchIcon, "field 'searchIcon' and method 'onClick'");
    target.searchIcon = finder.castView(view, R.id.searchIcon, "field 'searchIcon'");
    unbinder.searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.toolbarSearch, "field 'toolbarSearch'");
    target.toolbarSearch = finder.castView(view, R.id.toolbarSearch, "field 'toolbarSearch'");
    view = finder.findRequiredView(source, R.id.imgSearchToggle, "field 'imgSearchToggle' and method 'onClick'");
    target.imgSearchToggle = finder.castView(view, R.id.imgSearchToggle, "field 'imgSearchToggle'");
    unbinder.imgSearchToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frameSearchView, "field 'frameSearchView'");
    target.frameSearchView = finder.castView(view, R.id.frameSearchView, "field 'frameSearchView'");
    // Resources are read through the source's context, and the color is resolved against that
    // context's theme, so theme-dependent color values follow the activity's theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    // Stored as a resolved color int, which ActivityMain passes to setColorFilter to dim the
    // inactive tab icons.
    target.bottomBarInActive = Utils.getColor(res, context.getTheme(), R.color.bottomBarInActive);
    // ActivityMain copies these titles into toolBarTitle when a tab is chosen; readingsTitle is
    // also shown at startup by setCustomToolbar.
    target.readingsTitle = res.getString(R.string.readingsTitle);
    target.aboutTitle = res.getString(R.string.aboutUs);
    target.projectTitle = res.getString(R.string.aboutProject);
    target.sheikhsTitle = res.getString(R.string.readers);
    target.tajwedTitle = res.getString(R.string.tajwedTitle);
    // The caller must keep this to call unbind later. The color and string fields set above are
    // not reset by unbind.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a listener, and can be used for one unbind only.
   */
  protected static class InnerUnbinder<T extends ActivityMain> implements Unbinder {
    /**
     * Set to null after the first unbind, which is how a repeat call is detected.
     */
    private T target;

    View btnSheetAboutView;

    View btnSheetProjectView;

    View btnSheetMashay5View;

    View btnSheetTajweedView;

    View btnSheetReadingView;

    View toolbarIcLeftView;

    View searchClearOrExitView;

    View searchIconView;

    View imgSearchToggleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Copied to a local so the null check and the call below use the same reference.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The protected unbind does the actual clearing. target is only forgotten after it returns,
      // so if clearing throws, this.target stays set.
      unbind(target);
      this.target = null;
    }

    /**
     * Listeners are removed through the views stored at bind time, not through the target's
     * fields, so a field the activity reassigned does not leave the original view's listener in
     * place. Subclasses can override this to clear extra bindings.
     */
    protected void unbind(T target) {
      target.mainContainer = null;

      // Removing the listener drops the anonymous listener that captured target, so the view no
      // longer refers back to the activity through it.
      btnSheetAboutView.setOnClickListener(null);
      target.btnSheetAbout = null;

      btnSheetProjectView.setOnClickListener(null);
      target.btnSheetProject = null;

      btnSheetMashay5View.setOnClickListener(null);
      target.btnSheetMashay5 = null;

      btnSheetTajweedView.setOnClickListener(null);
      target.btnSheetTajweed = null;

      btnSheetReadingView.setOnClickListener(null);
      target.btnSheetReading = null;

      target.icBtnSheetAbout = null;
      target.icBtnSheetProject = null;
      target.icBtnSheetMashay5 = null;
      target.icBtnSheetTajweed = null;
      target.icBtnSheetReading = null;
      target.toolBarTitle = null;

      toolbarIcLeftView.setOnClickListener(null);
      target.toolbar_ic_left = null;

      searchClearOrExitView.setOnClickListener(null);
      target.searchClearOrExit = null;

      target.searchEditText = null;

      searchIconView.setOnClickListener(null);
      target.searchIcon = null;

      target.toolbarSearch = null;

      imgSearchToggleView.setOnClickListener(null);
      target.imgSearchToggle = null;

      target.frameSearchView = null;
    }
  }
}
