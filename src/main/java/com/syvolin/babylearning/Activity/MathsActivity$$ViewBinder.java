/*
 * Connects the views of MathsActivity's inflated layout to its fields and wires its two buttons to
 * its click handler. bind looks up each required view by resource id in the given source, casts it
 * to the field's type and stores it on the target. The question and check buttons also get a
 * debouncing listener that forwards to onViewClicked. unbind clears every field bind set, so the
 * fields are usable only between the two calls.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class MathsActivity$$ViewBinder<T extends MathsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent,
    // and castView reports the same text if the view is not of the field's type; the string only
    // feeds those messages.
    target.mIdTitleBar = (TitleBarView) finder.castView(finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'"), R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdListview = (ListView) finder.castView(finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'"), R.id.id_listview, "field 'mIdListview'");
    target.mIdAnswer1 = (EditText) finder.castView(finder.findRequiredView(source, R.id.id_answer1, "field 'mIdAnswer1'"), R.id.id_answer1, "field 'mIdAnswer1'");
    target.mIdImg1 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img1, "field 'mIdImg1'"), R.id.id_img1, "field 'mIdImg1'");
    target.mIdAnswer2 = (EditText) finder.castView(finder.findRequiredView(source, R.id.id_answer2, "field 'mIdAnswer2'"), R.id.id_answer2, "field 'mIdAnswer2'");
    target.mIdImg2 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img2, "field 'mIdImg2'"), R.id.id_img2, "field 'mIdImg2'");
    target.mIdAnswer3 = (EditText) finder.castView(finder.findRequiredView(source, R.id.id_answer3, "field 'mIdAnswer3'"), R.id.id_answer3, "field 'mIdAnswer3'");
    target.mIdImg3 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img3, "field 'mIdImg3'"), R.id.id_img3, "field 'mIdImg3'");
    target.mIdAnswer4 = (EditText) finder.castView(finder.findRequiredView(source, R.id.id_answer4, "field 'mIdAnswer4'"), R.id.id_answer4, "field 'mIdAnswer4'");
    target.mIdImg4 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img4, "field 'mIdImg4'"), R.id.id_img4, "field 'mIdImg4'");
    target.mIdAnswer5 = (EditText) finder.castView(finder.findRequiredView(source, R.id.id_answer5, "field 'mIdAnswer5'"), R.id.id_answer5, "field 'mIdAnswer5'");
    target.mIdImg5 = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img5, "field 'mIdImg5'"), R.id.id_img5, "field 'mIdImg5'");
    target.mIdImg = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'"), R.id.id_img, "field 'mIdImg'");
    target.mIdImgMcl = (ImageView) finder.castView(finder.findRequiredView(source, R.id.id_img_mcl, "field 'mIdImgMcl'"), R.id.id_img_mcl, "field 'mIdImgMcl'");
    // The button is held in view so that the same instance both fills the field and receives the
    // listener.
    view = finder.findRequiredView(source, R.id.id_question, "field 'mIdQuestion' and method 'onViewClicked'");
    target.mIdQuestion = (Button) finder.castView(view, R.id.id_question, "field 'mIdQuestion'");
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // rapid double tap runs onViewClicked once. The clicked view is passed through so the handler
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    // The check button follows the same steps as the question button and reaches the same handler,
    // which tells the two apart by id.
    view = finder.findRequiredView(source, R.id.id_check, "field 'mIdCheck' and method 'onViewClicked'");
    target.mIdCheck = (Button) finder.castView(view, R.id.id_check, "field 'mIdCheck'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    target.mIdMyBottom = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.id_my_bottom, "field 'mIdMyBottom'"), R.id.id_my_bottom, "field 'mIdMyBottom'");
  }

  /**
   * Nulls every field bind assigned, so the target keeps no references to the views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdListview = null;
    target.mIdAnswer1 = null;
    target.mIdImg1 = null;
    target.mIdAnswer2 = null;
    target.mIdImg2 = null;
    target.mIdAnswer3 = null;
    target.mIdImg3 = null;
    target.mIdAnswer4 = null;
    target.mIdImg4 = null;
    target.mIdAnswer5 = null;
    target.mIdImg5 = null;
    target.mIdImg = null;
    target.mIdImgMcl = null;
    target.mIdQuestion = null;
    target.mIdCheck = null;
    target.mIdMyBottom = null;
  }
}
