/*
 * Binds WordGifActivity's back image and gif view by id and makes a tap on the back image call the
 * activity's no-argument onViewClicked; unbind clears both fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

import pl.droidsonroids.gif.GifImageView;

public class WordGifActivity$$ViewBinder<T extends WordGifActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = finder.castView(view, R.id.id_back, "field 'mIdBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The tapped view p0 is not passed on, because the target method takes no parameters.
        target.onViewClicked();
      }
    });
    // Bound without a listener; the activity sets its image after bind returns.
    view = finder.findRequiredView(source, R.id.id_gif, "field 'mIdGif'");
    target.mIdGif = finder.castView(view, R.id.id_gif, "field 'mIdGif'");
  }

  @Override public void unbind(T target) {
    target.mIdBack = null;
    target.mIdGif = null;
  }
}
