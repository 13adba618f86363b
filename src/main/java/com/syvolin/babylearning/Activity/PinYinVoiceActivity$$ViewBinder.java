/*
 * Connects PinYinVoiceActivity's annotated fields to its inflated layout. bind looks up the back
 * button and the grid by id and casts them into the target's fields, and it routes back-button
 * clicks to onViewClicked; unbind clears both fields again. bind must run after the activity's
 * content view is set, because findRequiredView needs both views to already exist.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

public class PinYinVoiceActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.PinYinVoiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = (RoundedImageView) finder.castView(view, R.id.id_back, "field 'mIdBack'");
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a fast
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mIdGridview = (GridView) finder.castView((View) finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'"), R.id.id_gridview, "field 'mIdGridview'");
  }

  @Override public void unbind(T target) {
    target.mIdBack = null;
    target.mIdGridview = null;
  }
}
