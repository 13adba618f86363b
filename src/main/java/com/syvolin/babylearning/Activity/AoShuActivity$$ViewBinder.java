/*
 * Wires AoShuActivity's annotated view fields to views looked up by resource id in the given
 * source, and routes clicks on the answer, close-answer and clear views to the activity's one
 * onViewClicked handler. bind must run before the activity reads any of these fields, and unbind
 * sets all seven back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class AoShuActivity$$ViewBinder<T extends AoShuActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the id is absent from the source, ButterKnife throws with this
    // description rather than leaving the field null, so a layout missing any of these views fails
    // at bind time.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_test, "field 'mIdTest'");
    target.mIdTest = finder.castView(view, R.id.id_test, "field 'mIdTest'");
    // The description mentions both the field and the click method because this one view serves
    // both purposes.
    view = finder.findRequiredView(source, R.id.id_answer, "field 'mIdAnswer' and method 'onViewClicked'");
    target.mIdAnswer = finder.castView(view, R.id.id_answer, "field 'mIdAnswer'");
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched, so a fast double tap reaches onViewClicked once; the handler tells the three
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.id_closeanswer, "field 'mIdCloseanswer' and method 'onViewClicked'");
    target.mIdCloseanswer = finder.castView(view, R.id.id_closeanswer, "field 'mIdCloseanswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.id_clear, "field 'mIdClear' and method 'onViewClicked'");
    target.mIdClear = finder.castView(view, R.id.id_clear, "field 'mIdClear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  /**
   * Clearing the fields drops the activity's references to views from the bound layout; the click
   * listeners stay on those views.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdTitle = null;
    target.mIdImg = null;
    target.mIdTest = null;
    target.mIdAnswer = null;
    target.mIdCloseanswer = null;
    target.mIdClear = null;
  }
}
