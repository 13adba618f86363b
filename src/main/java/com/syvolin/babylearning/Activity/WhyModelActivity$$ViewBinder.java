/*
 * Connects the views of the inflated WhyModelActivity layout to the activity's annotated fields,
 * and sends taps on eight of them to its single onViewClicked handler. bind looks up each view by
 * resource id through the finder and casts it to the field's type. For the clickable views it also
 * attaches a debouncing listener. unbind clears the same twelve fields. bind must run after the
 * layout is set and before any field is read, and WhyModelActivity.onCreate does this by calling
 * ButterKnife.bind right after setContentView.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class WhyModelActivity$$ViewBinder<T extends WhyModelActivity>implements ButterKnife.ViewBinder<T>{

  /**
   * The source is the object that views are searched in, which for an activity is the activity
   * itself. Every lookup uses findRequiredView, so a layout missing any of these ids fails here
   * with an error naming the field in the quoted description, instead of leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener attaches to whatever view it holds at
    // that moment; a lookup, its cast and its listener must stay together in that order.
    View view;
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    target.mIdBack = finder.castView(view, R.id.id_back, "field 'mIdBack'");
    // The debouncing listener ignores further clicks until the previous one has been handled, so a
    // rapid double tap gives a single onViewClicked call. All eight listeners call the same
    // method, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the three text views bound below get no listener, which matches their absence
    // from the activity's @OnClick id list.
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_musicstart, "field 'mIdMusicstart' and method 'onViewClicked'");
    target.mIdMusicstart = finder.castView(view, R.id.id_musicstart, "field 'mIdMusicstart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_musicstop, "field 'mIdMusicstop' and method 'onViewClicked'");
    target.mIdMusicstop = finder.castView(view, R.id.id_musicstop, "field 'mIdMusicstop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_up, "field 'mIdUp' and method 'onViewClicked'");
    target.mIdUp = finder.castView(view, R.id.id_up, "field 'mIdUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_ttspaly, "field 'mIdTtspaly' and method 'onViewClicked'");
    target.mIdTtspaly = finder.castView(view, R.id.id_ttspaly, "field 'mIdTtspaly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_ttsstop, "field 'mIdTtsstop' and method 'onViewClicked'");
    target.mIdTtsstop = finder.castView(view, R.id.id_ttsstop, "field 'mIdTtsstop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_next, "field 'mIdNext' and method 'onViewClicked'");
    target.mIdNext = finder.castView(view, R.id.id_next, "field 'mIdNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_list, "field 'mIdList' and method 'onViewClicked'");
    target.mIdList = finder.castView(view, R.id.id_list, "field 'mIdList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_type, "field 'mIdType'");
    target.mIdType = finder.castView(view, R.id.id_type, "field 'mIdType'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity stops referencing the views;
   * the listeners attached in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.mIdBack = null;
    target.mIdImg = null;
    target.mIdMusicstart = null;
    target.mIdMusicstop = null;
    target.mIdUp = null;
    target.mIdTtspaly = null;
    target.mIdTtsstop = null;
    target.mIdNext = null;
    target.mIdList = null;
    target.mIdType = null;
    target.mIdTitle = null;
    target.mIdDetail = null;
  }
}
