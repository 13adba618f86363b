/*
 * Looks up eighteen views of TestingActivity's layout by id and stores each in the matching field.
 * Seven of them, mIdBack, mIdOne, mIdTwo, mIdThree and the three answers, get a click listener
 * that forwards to the activity's single onViewClicked(View). bind is reached through
 * ButterKnife.bind on the activity, and unbind nulls every field it set. Each lookup uses
 * findRequiredView, so one id missing from the layout aborts binding with an exception naming the
 * field. castView fails the same way if the view's class does not fit the field's declared type.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

public class TestingActivity$$ViewBinder<T extends TestingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the exception message; it names both the field and
    // the method, so a missing id points to both.
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = finder.castView(view, R.id.id_back, "field 'mIdBack'");
    // Each listener is a new DebouncingOnClickListener, but ButterKnife keeps the debounce flag
    // static, so it holds across all of them. A tap on one view right after a tap on another is
    // dropped until the main thread has run the re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image beside each clickable item gets a field only and no listener.
    view = finder.findRequiredView(source, R.id.id_oneimg, "field 'mIdOneimg'");
    target.mIdOneimg = finder.castView(view, R.id.id_oneimg, "field 'mIdOneimg'");
    view = finder.findRequiredView(source, R.id.id_one, "field 'mIdOne' and method 'onViewClicked'");
    target.mIdOne = finder.castView(view, R.id.id_one, "field 'mIdOne'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_twoimg, "field 'mIdTwoimg'");
    target.mIdTwoimg = finder.castView(view, R.id.id_twoimg, "field 'mIdTwoimg'");
    view = finder.findRequiredView(source, R.id.id_two, "field 'mIdTwo' and method 'onViewClicked'");
    target.mIdTwo = finder.castView(view, R.id.id_two, "field 'mIdTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_threeimg, "field 'mIdThreeimg'");
    target.mIdThreeimg = finder.castView(view, R.id.id_threeimg, "field 'mIdThreeimg'");
    view = finder.findRequiredView(source, R.id.id_three, "field 'mIdThree' and method 'onViewClicked'");
    target.mIdThree = finder.castView(view, R.id.id_three, "field 'mIdThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three answers dispatch to the same onViewClicked as back and the options, so the
    // activity has to branch on the view id to tell them apart.
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_answer1, "field 'mIdAnswer1' and method 'onViewClicked'");
    target.mIdAnswer1 = finder.castView(view, R.id.id_answer1, "field 'mIdAnswer1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_answer2, "field 'mIdAnswer2' and method 'onViewClicked'");
    target.mIdAnswer2 = finder.castView(view, R.id.id_answer2, "field 'mIdAnswer2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_answer3, "field 'mIdAnswer3' and method 'onViewClicked'");
    target.mIdAnswer3 = finder.castView(view, R.id.id_answer3, "field 'mIdAnswer3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, mIdImg, the three detail views and the three second images, are bound
    // as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_detail1, "field 'mIdDetail1'");
    target.mIdDetail1 = finder.castView(view, R.id.id_detail1, "field 'mIdDetail1'");
    view = finder.findRequiredView(source, R.id.id_detail2, "field 'mIdDetail2'");
    target.mIdDetail2 = finder.castView(view, R.id.id_detail2, "field 'mIdDetail2'");
    view = finder.findRequiredView(source, R.id.id_detail3, "field 'mIdDetail3'");
    target.mIdDetail3 = finder.castView(view, R.id.id_detail3, "field 'mIdDetail3'");
    view = finder.findRequiredView(source, R.id.id_oneimg2, "field 'mIdOneimg2'");
    target.mIdOneimg2 = finder.castView(view, R.id.id_oneimg2, "field 'mIdOneimg2'");
    view = finder.findRequiredView(source, R.id.id_twoimg2, "field 'mIdTwoimg2'");
    target.mIdTwoimg2 = finder.castView(view, R.id.id_twoimg2, "field 'mIdTwoimg2'");
    view = finder.findRequiredView(source, R.id.id_threeimg2, "field 'mIdThreeimg2'");
    target.mIdThreeimg2 = finder.castView(view, R.id.id_threeimg2, "field 'mIdThreeimg2'");
  }

  /**
   * Clears all eighteen fields bind assigned, so code that reads them after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.mIdBack = null;
    target.mIdOneimg = null;
    target.mIdOne = null;
    target.mIdTwoimg = null;
    target.mIdTwo = null;
    target.mIdThreeimg = null;
    target.mIdThree = null;
    target.mIdTitle = null;
    target.mIdAnswer1 = null;
    target.mIdAnswer2 = null;
    target.mIdAnswer3 = null;
    target.mIdImg = null;
    target.mIdDetail1 = null;
    target.mIdDetail2 = null;
    target.mIdDetail3 = null;
    target.mIdOneimg2 = null;
    target.mIdTwoimg2 = null;
    target.mIdThreeimg2 = null;
  }
}
