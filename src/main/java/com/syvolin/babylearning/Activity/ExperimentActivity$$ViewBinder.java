/*
 * Binds ExperimentActivity's list, add and test views to the views found by id in its layout, and
 * sends clicks on the add and test views to one onViewClicked handler. bind must run after the
 * layout is set, because findRequiredView looks each id up in the source and fails if it is
 * absent. unbind clears only the three fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class ExperimentActivity$$ViewBinder<T extends ExperimentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    // A debouncing listener drops rapid repeated clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
    view = finder.findRequiredView(source, R.id.id_test, "field 'mIdTest' and method 'onViewClicked'");
    target.mIdTest = finder.castView(view, R.id.id_test, "field 'mIdTest'");
    // The test view shares the same handler as the add view; onViewClicked tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Click listeners set in bind stay on the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.mIdAdd = null;
    target.mIdListview = null;
    target.mIdTest = null;
  }
}
