/*
 * Wires ThoughtActivity's two views by resource id. bind looks up each required view in source,
 * casts it and stores it in the target's field. unbind sets both fields back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class ThoughtActivity$$ViewBinder<T extends ThoughtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
  }

  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdGridview = null;
  }
}
