/*
 * Binds DetailActivity's title bar and list view fields to the views in its layout, and clears
 * both fields again on unbind.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

/**
 * Each required view is looked up by id in source and cast into the target's package-visible
 * field; the quoted field description is what a missing-view error reports.
 */
public class DetailActivity$$ViewBinder<T extends DetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
  }

  /**
   * Nulling both fields drops the target's references to the inflated views.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdListview = null;
  }
}
