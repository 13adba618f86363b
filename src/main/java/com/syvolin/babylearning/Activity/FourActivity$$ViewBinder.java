/*
 * Connects FourActivity's layout views to its fields and sends the clicks on Done, Up and Next to
 * its onViewClicked method. bind runs when ButterKnife.bind(this) is called in onCreate, and
 * unbind clears the same fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class FourActivity$$ViewBinder<T extends FourActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup requires its view, so a layout that lacks any of these ids fails at bind time
   * rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIdTitleBar = (TitleBarView) finder.castView(finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'"), R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdGridview = (GridView) finder.castView(finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'"), R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGif = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.id_gif, "field 'mIdGif'"), R.id.id_gif, "field 'mIdGif'");
    target.mIdNum = (TextView) finder.castView(finder.findRequiredView(source, R.id.id_num, "field 'mIdNum'"), R.id.id_num, "field 'mIdNum'");
    View view;
    // A single findRequiredView result is used both for the field cast and for the click listener,
    // so that field and listener always point at the same view.
    view = finder.findRequiredView(source, R.id.id_done, "field 'mIdDone' and method 'onViewClicked'");
    target.mIdDone = (TextView) finder.castView(view, R.id.id_done, "field 'mIdDone'");
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap on Done does not run the check twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_up, "field 'mIdUp' and method 'onViewClicked'");
    target.mIdUp = (RelativeLayout) finder.castView(view, R.id.id_up, "field 'mIdUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_next, "field 'mIdNext' and method 'onViewClicked'");
    target.mIdNext = (RelativeLayout) finder.castView(view, R.id.id_next, "field 'mIdNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null; mIdGif, mIdNum and the grid are reset along
   * with the clickable views.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdGridview = null;
    target.mIdGif = null;
    target.mIdNum = null;
    target.mIdDone = null;
    target.mIdUp = null;
    target.mIdNext = null;
  }
}
