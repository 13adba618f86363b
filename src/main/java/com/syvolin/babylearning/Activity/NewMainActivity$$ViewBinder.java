/*
 * Wires NewMainActivity's views to its fields and click handler. bind looks up each of nine view
 * ids in the source, casts the view into the matching field on the target and attaches a click
 * listener that forwards to target.onViewClicked. All nine views share that one handler, which
 * tells them apart by view id. unbind only clears the nine fields, so it must run after bind and
 * before the target is dropped if the views should no longer be held.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

/**
 * Type-safe binder for NewMainActivity; ButterKnife.bind(activity) picks this class by the
 * activity's class name and calls bind with the activity as both target and source.
 */
public class NewMainActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.NewMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the inflated
    // layout, so the content view must already be set when bind runs.
    view = finder.findRequiredView(source, R.id.id_img1, "field 'mIdImg1' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type, here RelativeLayout, and
    // reports this description on a mismatch.
    target.mIdImg1 = finder.castView(view, R.id.id_img1, "field 'mIdImg1'");
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_img2, "field 'mIdImg2' and method 'onViewClicked'");
    target.mIdImg2 = finder.castView(view, R.id.id_img2, "field 'mIdImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_img3, "field 'mIdImg3' and method 'onViewClicked'");
    target.mIdImg3 = finder.castView(view, R.id.id_img3, "field 'mIdImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_img4, "field 'mIdImg4' and method 'onViewClicked'");
    target.mIdImg4 = finder.castView(view, R.id.id_img4, "field 'mIdImg4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_img5, "field 'mIdImg5' and method 'onViewClicked'");
    target.mIdImg5 = finder.castView(view, R.id.id_img5, "field 'mIdImg5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = finder.castView(view, R.id.id_back, "field 'mIdBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_setting, "field 'mIdSetting' and method 'onViewClicked'");
    target.mIdSetting = finder.castView(view, R.id.id_setting, "field 'mIdSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_guess, "field 'mIdGuess' and method 'onViewClicked'");
    target.mIdGuess = finder.castView(view, R.id.id_guess, "field 'mIdGuess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_word, "field 'mIdWord' and method 'onViewClicked'");
    target.mIdWord = finder.castView(view, R.id.id_word, "field 'mIdWord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Listeners set in bind stay on the views; only the activity's references to them are released.
   */
  @Override public void unbind(T target) {
    target.mIdImg1 = null;
    target.mIdImg2 = null;
    target.mIdImg3 = null;
    target.mIdImg4 = null;
    target.mIdImg5 = null;
    target.mIdBack = null;
    target.mIdSetting = null;
    target.mIdGuess = null;
    target.mIdWord = null;
  }
}
