/*
 * Fills SameActivity's view fields by looking up each id in the given source and casting it to the
 * field's type. It also routes clicks on six of those views (the three level buttons, start, no
 * and yes) to the single onViewClicked method. unbind later clears the fields again.
 * ButterKnife.bind(this) in SameActivity.onCreate runs bind, so every field below is set before
 * the rest of onCreate touches it.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class SameActivity$$ViewBinder<T extends SameActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted strings name the field or method being bound and serve only as the library's error
   * text. Each lookup is independent, so the order of the pairs below does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the content layout lacks the id, and
    // castView fails when the view is not of the field's type, so a layout change that drops or
    // retypes one of these ids breaks the activity at startup.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_notice, "field 'mIdNotice'");
    target.mIdNotice = finder.castView(view, R.id.id_notice, "field 'mIdNotice'");
    view = finder.findRequiredView(source, R.id.id_gridview1, "field 'mIdGridview1'");
    target.mIdGridview1 = finder.castView(view, R.id.id_gridview1, "field 'mIdGridview1'");
    view = finder.findRequiredView(source, R.id.id_gridview2, "field 'mIdGridview2'");
    target.mIdGridview2 = finder.castView(view, R.id.id_gridview2, "field 'mIdGridview2'");
    view = finder.findRequiredView(source, R.id.id_gridview3, "field 'mIdGridview3'");
    target.mIdGridview3 = finder.castView(view, R.id.id_gridview3, "field 'mIdGridview3'");
    view = finder.findRequiredView(source, R.id.id_one, "field 'mIdOne' and method 'onViewClicked'");
    target.mIdOne = finder.castView(view, R.id.id_one, "field 'mIdOne'");
    // The listener goes on the found view, and every click-bound view shares onViewClicked, which
    // tells them apart by getId. DebouncingOnClickListener passes a click on to doClick and
    // filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_two, "field 'mIdTwo' and method 'onViewClicked'");
    target.mIdTwo = finder.castView(view, R.id.id_two, "field 'mIdTwo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_three, "field 'mIdThree' and method 'onViewClicked'");
    target.mIdThree = finder.castView(view, R.id.id_three, "field 'mIdThree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_show_type, "field 'mIdShowType'");
    target.mIdShowType = finder.castView(view, R.id.id_show_type, "field 'mIdShowType'");
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime'");
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view = finder.findRequiredView(source, R.id.id_black, "field 'mIdBlack'");
    target.mIdBlack = finder.castView(view, R.id.id_black, "field 'mIdBlack'");
    view = finder.findRequiredView(source, R.id.id_no, "field 'mIdNo' and method 'onViewClicked'");
    target.mIdNo = finder.castView(view, R.id.id_no, "field 'mIdNo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_yes, "field 'mIdYes' and method 'onViewClicked'");
    target.mIdYes = finder.castView(view, R.id.id_yes, "field 'mIdYes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_dialog, "field 'mIdDialog'");
    target.mIdDialog = finder.castView(view, R.id.id_dialog, "field 'mIdDialog'");
  }

  /**
   * Nulls every field that bind assigned, so the activity stops referring to these views after
   * unbinding. The click listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdNotice = null;
    target.mIdGridview1 = null;
    target.mIdGridview2 = null;
    target.mIdGridview3 = null;
    target.mIdOne = null;
    target.mIdTwo = null;
    target.mIdThree = null;
    target.mIdStart = null;
    target.mIdShowType = null;
    target.mIdTime = null;
    target.mIdBlack = null;
    target.mIdNo = null;
    target.mIdYes = null;
    target.mIdDialog = null;
  }
}
