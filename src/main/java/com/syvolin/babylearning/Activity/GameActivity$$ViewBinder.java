/*
 * Connects GameActivity's layout views to its fields. Clicks on the mole image, the start button,
 * back and the difficulty label all go to the single onViewClicked method, which tells them apart
 * by view id.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class GameActivity$$ViewBinder<T extends GameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required, so a missing id fails here instead of leaving a null field that start
   * or clear would later use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = (ImageView) finder.castView(view, R.id.imageView, "field 'mImageView'");
    // A debouncing listener on the mole image makes a fast double tap count as only one hit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = (Button) finder.castView(view, R.id.button, "field 'mButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The score text view gets no click listener, only a field assignment.
    target.mTextView = (TextView) finder.castView(finder.findRequiredView(source, R.id.textView, "field 'mTextView'"), R.id.textView, "field 'mTextView'");
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = (ImageView) finder.castView(view, R.id.id_back, "field 'mIdBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_type, "field 'mIdType' and method 'onViewClicked'");
    target.mIdType = (TextView) finder.castView(view, R.id.id_type, "field 'mIdType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the five fields that bind assigned; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mButton = null;
    target.mTextView = null;
    target.mIdBack = null;
    target.mIdType = null;
  }
}
