/*
 * Attaches HelpActivity's title bar: bind looks up the view with id id_title_bar in source, casts
 * it and stores it in mIdTitleBar, and unbind sets that field back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class HelpActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mIdTitleBar = finder.castView(finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'"), R.id.id_title_bar, "field 'mIdTitleBar'");
  }

  @Override
  public void unbind(T target) {
    target.mIdTitleBar = null;
  }
}
