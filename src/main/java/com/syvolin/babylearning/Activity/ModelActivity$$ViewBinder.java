/*
 * Binds ten views from a ModelActivity layout to the activity's fields and routes clicks on six of
 * them to one handler. bind looks up each id in the source, casts it to the field's type and
 * stores it; for clickable views it also attaches a listener that forwards to onViewClicked.
 * unbind clears the same ten fields so the activity stops holding those views. The quoted strings
 * describe the field, or the field and method, in the error raised when a required id is absent.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class ModelActivity$$ViewBinder<T extends ModelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called by ButterKnife.bind after the layout is in place; findRequiredView fails immediately on
   * a missing id instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.snow_fly, "field 'mSnowFly'");
    target.mSnowFly = finder.castView(view, R.id.snow_fly, "field 'mSnowFly'");
    view = finder.findRequiredView(source, R.id.id_author, "field 'mIdAuthor'");
    target.mIdAuthor = finder.castView(view, R.id.id_author, "field 'mIdAuthor'");
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
    // The description names both the field and the handler because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.id_zhengwen, "field 'mIdZhengwen' and method 'onViewClicked'");
    target.mIdZhengwen = finder.castView(view, R.id.id_zhengwen, "field 'mIdZhengwen'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. All six listeners call the same method, which tells them apart by the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_zhushi, "field 'mIdZhushi' and method 'onViewClicked'");
    target.mIdZhushi = finder.castView(view, R.id.id_zhushi, "field 'mIdZhushi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_yiwen, "field 'mIdYiwen' and method 'onViewClicked'");
    target.mIdYiwen = finder.castView(view, R.id.id_yiwen, "field 'mIdYiwen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_shangxi, "field 'mIdShangxi' and method 'onViewClicked'");
    target.mIdShangxi = finder.castView(view, R.id.id_shangxi, "field 'mIdShangxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_share, "field 'mIdShare' and method 'onViewClicked'");
    target.mIdShare = finder.castView(view, R.id.id_share, "field 'mIdShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_voice, "field 'mIdVoice' and method 'onViewClicked'");
    target.mIdVoice = finder.castView(view, R.id.id_voice, "field 'mIdVoice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields that bind assigned; click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mSnowFly = null;
    target.mIdAuthor = null;
    target.mIdDetail = null;
    target.mIdZhengwen = null;
    target.mIdZhushi = null;
    target.mIdYiwen = null;
    target.mIdShangxi = null;
    target.mIdShare = null;
    target.mIdVoice = null;
  }
}
