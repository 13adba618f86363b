/*
 * Finds each required view by id in source, casts it into the matching field of target, and gives
 * the save view a click listener that calls onViewClicked. unbind sets the same four fields back
 * to null so the activity stops holding the views.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class ShowLaboratoryActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.ShowLaboratoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_date, "field 'mIdDate'");
    target.mIdDate = finder.castView(view, R.id.id_date, "field 'mIdDate'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    // The description names both the field and the click method, and appears in the error raised
    // if the view is absent from the layout.
    view = finder.findRequiredView(source, R.id.id_save, "field 'mIdSave' and method 'onViewClicked'");
    target.mIdSave = finder.castView(view, R.id.id_save, "field 'mIdSave'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
    target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
  }

  @Override
  public void unbind(T target) {
    target.mIdDate = null;
    target.mIdTitle = null;
    target.mIdSave = null;
    target.mIdListview = null;
  }
}
