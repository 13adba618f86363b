/*
 * Binds TenActivity's 27 view fields to views found by id in the given source, and sends clicks on
 * the reset and check views to the activity's one click handler. bind does every lookup in a
 * single pass: each findRequiredView is followed by a castView into the field's declared type.
 * unbind later clears the same 27 fields. The layout that holds all these ids must already be in
 * place when bind runs, because every lookup is a required one.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

/**
 * The class is generic in T, so one binder serves TenActivity or a subclass. It writes straight
 * into the activity's package-visible fields, so those fields cannot be made private while this
 * class assigns them.
 */
public class TenActivity$$ViewBinder<T extends TenActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines fetches the view with the given id, then casts it to the target field's
   * type. The quoted description only names the field in the error ButterKnife raises when a
   * required view is missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    // Row 1 binds seven views: two operand labels, the operator label, the result input and three
    // answer inputs. Rows 2 and 3 repeat the same seven with their own ids.
    view = finder.findRequiredView(source, R.id.id_question11, "field 'mIdQuestion11'");
    target.mIdQuestion11 = finder.castView(view, R.id.id_question11, "field 'mIdQuestion11'");
    view = finder.findRequiredView(source, R.id.id_type1, "field 'mIdType1'");
    target.mIdType1 = finder.castView(view, R.id.id_type1, "field 'mIdType1'");
    view = finder.findRequiredView(source, R.id.id_question12, "field 'mIdQuestion12'");
    target.mIdQuestion12 = finder.castView(view, R.id.id_question12, "field 'mIdQuestion12'");
    view = finder.findRequiredView(source, R.id.id_result1, "field 'mIdResult1'");
    target.mIdResult1 = finder.castView(view, R.id.id_result1, "field 'mIdResult1'");
    view = finder.findRequiredView(source, R.id.id_answer11, "field 'mIdAnswer11'");
    target.mIdAnswer11 = finder.castView(view, R.id.id_answer11, "field 'mIdAnswer11'");
    view = finder.findRequiredView(source, R.id.id_answer12, "field 'mIdAnswer12'");
    target.mIdAnswer12 = finder.castView(view, R.id.id_answer12, "field 'mIdAnswer12'");
    view = finder.findRequiredView(source, R.id.id_answer13, "field 'mIdAnswer13'");
    target.mIdAnswer13 = finder.castView(view, R.id.id_answer13, "field 'mIdAnswer13'");
    view = finder.findRequiredView(source, R.id.id_question21, "field 'mIdQuestion21'");
    target.mIdQuestion21 = finder.castView(view, R.id.id_question21, "field 'mIdQuestion21'");
    view = finder.findRequiredView(source, R.id.id_type2, "field 'mIdType2'");
    target.mIdType2 = finder.castView(view, R.id.id_type2, "field 'mIdType2'");
    view = finder.findRequiredView(source, R.id.id_question22, "field 'mIdQuestion22'");
    target.mIdQuestion22 = finder.castView(view, R.id.id_question22, "field 'mIdQuestion22'");
    view = finder.findRequiredView(source, R.id.id_result2, "field 'mIdResult2'");
    target.mIdResult2 = finder.castView(view, R.id.id_result2, "field 'mIdResult2'");
    view = finder.findRequiredView(source, R.id.id_answer21, "field 'mIdAnswer21'");
    target.mIdAnswer21 = finder.castView(view, R.id.id_answer21, "field 'mIdAnswer21'");
    view = finder.findRequiredView(source, R.id.id_answer22, "field 'mIdAnswer22'");
    target.mIdAnswer22 = finder.castView(view, R.id.id_answer22, "field 'mIdAnswer22'");
    view = finder.findRequiredView(source, R.id.id_answer23, "field 'mIdAnswer23'");
    target.mIdAnswer23 = finder.castView(view, R.id.id_answer23, "field 'mIdAnswer23'");
    view = finder.findRequiredView(source, R.id.id_question31, "field 'mIdQuestion31'");
    target.mIdQuestion31 = finder.castView(view, R.id.id_question31, "field 'mIdQuestion31'");
    view = finder.findRequiredView(source, R.id.id_type3, "field 'mIdType3'");
    target.mIdType3 = finder.castView(view, R.id.id_type3, "field 'mIdType3'");
    view = finder.findRequiredView(source, R.id.id_question32, "field 'mIdQuestion32'");
    target.mIdQuestion32 = finder.castView(view, R.id.id_question32, "field 'mIdQuestion32'");
    view = finder.findRequiredView(source, R.id.id_result3, "field 'mIdResult3'");
    target.mIdResult3 = finder.castView(view, R.id.id_result3, "field 'mIdResult3'");
    view = finder.findRequiredView(source, R.id.id_answer31, "field 'mIdAnswer31'");
    target.mIdAnswer31 = finder.castView(view, R.id.id_answer31, "field 'mIdAnswer31'");
    view = finder.findRequiredView(source, R.id.id_answer32, "field 'mIdAnswer32'");
    target.mIdAnswer32 = finder.castView(view, R.id.id_answer32, "field 'mIdAnswer32'");
    view = finder.findRequiredView(source, R.id.id_answer33, "field 'mIdAnswer33'");
    target.mIdAnswer33 = finder.castView(view, R.id.id_answer33, "field 'mIdAnswer33'");
    // The reset view is both a field and a click source, so its description names the field and
    // onViewClicked. The same view variable is then reused to attach the listener.
    view = finder.findRequiredView(source, R.id.id_reset, "field 'mIdReset' and method 'onViewClicked'");
    target.mIdReset = finder.castView(view, R.id.id_reset, "field 'mIdReset'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap on reset draws only one new question set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        // Reset and check both forward the clicked view itself, so onViewClicked tells them apart
        // by its id.
        target.onViewClicked(clicked);
      }
    });
    // Check uses the same handler as reset; a click here grades the three result inputs.
    view = finder.findRequiredView(source, R.id.id_check, "field 'mIdCheck' and method 'onViewClicked'");
    target.mIdCheck = finder.castView(view, R.id.id_check, "field 'mIdCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The three mark images are bound last. They get no listener, and the activity only shows,
    // hides or changes their image.
    view = finder.findRequiredView(source, R.id.id_img1, "field 'mIdImg1'");
    target.mIdImg1 = finder.castView(view, R.id.id_img1, "field 'mIdImg1'");
    view = finder.findRequiredView(source, R.id.id_img2, "field 'mIdImg2'");
    target.mIdImg2 = finder.castView(view, R.id.id_img2, "field 'mIdImg2'");
    view = finder.findRequiredView(source, R.id.id_img3, "field 'mIdImg3'");
    target.mIdImg3 = finder.castView(view, R.id.id_img3, "field 'mIdImg3'");
  }

  /**
   * Sets the same 27 fields back to null so the activity no longer holds the views. The click
   * listeners attached in bind stay on the views themselves. After this runs, any activity code
   * that touches these fields would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdQuestion11 = null;
    target.mIdType1 = null;
    target.mIdQuestion12 = null;
    target.mIdResult1 = null;
    target.mIdAnswer11 = null;
    target.mIdAnswer12 = null;
    target.mIdAnswer13 = null;
    target.mIdQuestion21 = null;
    target.mIdType2 = null;
    target.mIdQuestion22 = null;
    target.mIdResult2 = null;
    target.mIdAnswer21 = null;
    target.mIdAnswer22 = null;
    target.mIdAnswer23 = null;
    target.mIdQuestion31 = null;
    target.mIdType3 = null;
    target.mIdQuestion32 = null;
    target.mIdResult3 = null;
    target.mIdAnswer31 = null;
    target.mIdAnswer32 = null;
    target.mIdAnswer33 = null;
    target.mIdReset = null;
    target.mIdCheck = null;
    target.mIdImg1 = null;
    target.mIdImg2 = null;
    target.mIdImg3 = null;
  }
}
