/*
 * Fills VioceActivity's nine view fields from its layout and forwards clicks on the four category
 * containers (animal, nature, traffic, music) to the activity's onViewClicked(View). The text view
 * for each category is bound just before its clickable container, and the activity reads that text
 * view's label when the container is tapped. unbind nulls the same nine fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

public class VioceActivity$$ViewBinder<T extends VioceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and castView throws if the found view
    // is not the field's type; both messages cite the description text.
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_textAnimal, "field 'mIdTextAnimal'");
    target.mIdTextAnimal = finder.castView(view, R.id.id_textAnimal, "field 'mIdTextAnimal'");
    // The container carries the listener, not its text view, and onViewClicked switches on this
    // container's id.
    view = finder.findRequiredView(source, R.id.id_animal, "field 'mIdAnimal' and method 'onViewClicked'");
    target.mIdAnimal = finder.castView(view, R.id.id_animal, "field 'mIdAnimal'");
    // ButterKnife debounces the listener, so taps that repeat before the main thread's next pass
    // fire once, and a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_textNature, "field 'mIdTextNature'");
    target.mIdTextNature = finder.castView(view, R.id.id_textNature, "field 'mIdTextNature'");
    view = finder.findRequiredView(source, R.id.id_nature, "field 'mIdNature' and method 'onViewClicked'");
    target.mIdNature = finder.castView(view, R.id.id_nature, "field 'mIdNature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_textTraffic, "field 'mIdTextTraffic'");
    target.mIdTextTraffic = finder.castView(view, R.id.id_textTraffic, "field 'mIdTextTraffic'");
    view = finder.findRequiredView(source, R.id.id_traffic, "field 'mIdTraffic' and method 'onViewClicked'");
    target.mIdTraffic = finder.castView(view, R.id.id_traffic, "field 'mIdTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_textMusic, "field 'mIdTextMusic'");
    target.mIdTextMusic = finder.castView(view, R.id.id_textMusic, "field 'mIdTextMusic'");
    view = finder.findRequiredView(source, R.id.id_music, "field 'mIdMusic' and method 'onViewClicked'");
    target.mIdMusic = finder.castView(view, R.id.id_music, "field 'mIdMusic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned.
   */
  @Override public void unbind(T target) {
    target.mIdImg = null;
    target.mIdTextAnimal = null;
    target.mIdAnimal = null;
    target.mIdTextNature = null;
    target.mIdNature = null;
    target.mIdTextTraffic = null;
    target.mIdTraffic = null;
    target.mIdTextMusic = null;
    target.mIdMusic = null;
  }
}
