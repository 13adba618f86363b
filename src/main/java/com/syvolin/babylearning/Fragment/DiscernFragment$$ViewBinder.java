/*
 * Looks up the list view with id_listview in the source and stores it in the target's mIdListview,
 * failing with the quoted field name if it is missing; unbind clears that field again.
 */
package com.syvolin.babylearning.Fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class DiscernFragment$$ViewBinder<T extends DiscernFragment> implements ButterKnife.ViewBinder<T> {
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
