/*
 * Binds TestActivity's single ListView field to the view with id id_listview in the given source,
 * and sets that field back to null on unbind.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class TestActivity$$ViewBinder<T extends TestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
  }

  @Override
  public void unbind(T target) {
    target.mIdListview = null;
  }
}
