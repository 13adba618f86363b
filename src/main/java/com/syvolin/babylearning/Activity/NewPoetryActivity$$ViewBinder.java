/*
 * Binds the title bar and list view fields of NewPoetryActivity from its layout for ButterKnife,
 * and clears them on unbind.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class NewPoetryActivity$$ViewBinder<T extends NewPoetryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up each view as required and casts it to its field type; the string names the field in
   * any resulting error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = (TitleBarView) finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = (View) finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = (ListView) finder.castView(view, R.id.id_listview, "field 'mIdListview'");
  }

  /**
   * Drops both view references held by the target.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdListview = null;
  }
}
