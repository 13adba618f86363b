/*
 * Binds LearningActivity's image, title and detail views by id, failing if any is missing from the
 * layout, and nulls them again on unbind. No listeners are set, so these three fields are the
 * whole link between the activity and its layout.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class LearningActivity$$ViewBinder<T extends LearningActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
  }

  /**
   * Each field is cleared on its own, so the order of these assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.mIdImg = null;
    target.mIdTitle = null;
    target.mIdDetail = null;
  }
}
