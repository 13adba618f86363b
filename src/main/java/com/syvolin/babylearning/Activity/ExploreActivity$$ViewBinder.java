/*
 * Binds ExploreActivity's grid view field to the id_gridview view on bind and clears it on unbind;
 * no click handlers are wired here.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class ExploreActivity$$ViewBinder<T extends ExploreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
  }

  /**
   * Dropping the field stops the activity from holding the grid view after unbinding.
   */
  @Override public void unbind(T target) {
    target.mIdGridview = null;
  }
}
