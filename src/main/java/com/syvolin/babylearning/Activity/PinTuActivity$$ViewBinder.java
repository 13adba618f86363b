/*
 * Connects a PinTuActivity's views to its fields and click handler. bind looks up each view by id
 * in source and casts it into the matching field, and for the picture, history, time, start and
 * step views it adds a listener that forwards to onViewClicked; unbind clears the same eleven
 * fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class PinTuActivity$$ViewBinder<T extends PinTuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all eleven ids; a missing one fails with
   * an error that quotes the description string. The single local view is reused for every lookup,
   * which is why each listener is attached right after its own lookup and cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg' and method 'onViewClicked'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    // The debouncing listener ignores rapid repeat taps and then passes the tapped view on;
    // onViewClicked tells the five views apart by their ids.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_score, "field 'mIdScore'");
    target.mIdScore = finder.castView(view, R.id.id_score, "field 'mIdScore'");
    view = finder.findRequiredView(source, R.id.id_history, "field 'mIdHistory' and method 'onViewClicked'");
    target.mIdHistory = finder.castView(view, R.id.id_history, "field 'mIdHistory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_gridview_num, "field 'mIdGridviewNum'");
    target.mIdGridviewNum = finder.castView(view, R.id.id_gridview_num, "field 'mIdGridviewNum'");
    view = finder.findRequiredView(source, R.id.id_right, "field 'mIdRight'");
    target.mIdRight = finder.castView(view, R.id.id_right, "field 'mIdRight'");
    view = finder.findRequiredView(source, R.id.id_bingo, "field 'mIdBingo'");
    target.mIdBingo = finder.castView(view, R.id.id_bingo, "field 'mIdBingo'");
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime' and method 'onViewClicked'");
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_step, "field 'mIdStep' and method 'onViewClicked'");
    target.mIdStep = finder.castView(view, R.id.id_step, "field 'mIdStep'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every bound field so the activity stops referring to its views; any later use of these
   * fields throws NullPointerException until bind runs again. The click listeners stay on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdImg = null;
    target.mIdScore = null;
    target.mIdHistory = null;
    target.mIdGridview = null;
    target.mIdGridviewNum = null;
    target.mIdRight = null;
    target.mIdBingo = null;
    target.mIdTime = null;
    target.mIdStart = null;
    target.mIdStep = null;
  }
}
