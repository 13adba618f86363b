/*
 * Connects PinYinActivity's back image and list view to views in the inflated layout, and sends
 * back-image taps to onViewClicked. bind fills both fields and unbind clears them.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

public class PinYinActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.PinYinActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = finder.<RoundedImageView>castView(view, R.id.id_back, "field 'mIdBack'");
    // DebouncingOnClickListener drops taps that come too soon after a handled tap, so a quick
    // double tap is less likely to call onViewClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    target.mIdListview = finder.<ListView>castView(finder.<View>findRequiredView(source, R.id.id_listview, "field 'mIdListview'"), R.id.id_listview, "field 'mIdListview'");
  }

  @Override public void unbind(T target) {
    target.mIdBack = null;
    target.mIdListview = null;
  }
}
