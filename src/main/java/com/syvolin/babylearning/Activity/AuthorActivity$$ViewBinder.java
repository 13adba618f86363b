/*
 * Finds the title bar and detail text view by id and assigns them to AuthorActivity's fields,
 * throwing if either is missing from the source; unbind clears both references, and no click
 * handlers are wired here.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class AuthorActivity$$ViewBinder<T extends AuthorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
  }

  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdDetail = null;
  }
}
