/*
 * Finds the add button, the grid and the type label by id in source, and casts each into the
 * matching field of target. The add button gets a click listener that calls onViewClicked, and
 * unbind sets the three fields back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class ShowStoreActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.ShowStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the field and the click method, and appears in the error raised if the
    // view is missing.
    view = finder.findRequiredView(source, R.id.id_add, "field 'mIdAdd' and method 'onViewClicked'");
    target.mIdAdd = finder.castView(view, R.id.id_add, "field 'mIdAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_type, "field 'mIdType'");
    target.mIdType = finder.castView(view, R.id.id_type, "field 'mIdType'");
  }

  @Override
  public void unbind(T target) {
    target.mIdAdd = null;
    target.mIdGridview = null;
    target.mIdType = null;
  }
}
