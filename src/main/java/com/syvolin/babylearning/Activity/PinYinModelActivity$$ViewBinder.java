/*
 * Binds the activity's six views by resource id into its fields, routes clicks on five of them to
 * onViewClicked, and clears the fields on unbind. Each view is looked up through the Finder
 * against the given source and cast to the field's type. Each clickable view also gets a
 * debouncing listener that calls back into the target.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

public class PinYinModelActivity$$ViewBinder<T extends PinYinModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id, and the description string names the
    // field and method in the error, so a missing view fails at bind time rather than as a later
    // null.
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = finder.castView(view, R.id.id_back, "field 'mIdBack'");
    // The debouncing listener drops further clicks fired in quick succession before forwarding to
    // onViewClicked, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image view gets no click listener, so its view is cast and assigned in one step without
    // keeping the intermediate reference.
    target.mIdImg = finder.castView(finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'"), R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_pinyin1, "field 'mIdPinyin1' and method 'onViewClicked'");
    target.mIdPinyin1 = finder.castView(view, R.id.id_pinyin1, "field 'mIdPinyin1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_pinyin2, "field 'mIdPinyin2' and method 'onViewClicked'");
    target.mIdPinyin2 = finder.castView(view, R.id.id_pinyin2, "field 'mIdPinyin2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_pinyin3, "field 'mIdPinyin3' and method 'onViewClicked'");
    target.mIdPinyin3 = finder.castView(view, R.id.id_pinyin3, "field 'mIdPinyin3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_pinyin4, "field 'mIdPinyin4' and method 'onViewClicked'");
    target.mIdPinyin4 = finder.castView(view, R.id.id_pinyin4, "field 'mIdPinyin4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // All six fields are nulled so the target no longer holds the views; any use of them after
    // unbinding would hit null.
    target.mIdBack = null;
    target.mIdImg = null;
    target.mIdPinyin1 = null;
    target.mIdPinyin2 = null;
    target.mIdPinyin3 = null;
    target.mIdPinyin4 = null;
  }
}
