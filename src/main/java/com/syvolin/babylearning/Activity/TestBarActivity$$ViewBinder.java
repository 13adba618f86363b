/*
 * Connects TestBarActivity's title bar and two buttons to views in the inflated layout, and sends
 * clicks on both buttons to the activity's onViewClicked. bind runs when the activity calls
 * ButterKnife.bind, and unbind clears the same three fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lmiot.tiblebarlibrary.LmiotTitleBar;
import com.syvolin.babylearning.R;

public class TestBarActivity$$ViewBinder<T extends TestBarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if this id is absent, and the description text goes into the
    // message, so a layout without the title bar fails at bind time rather than later.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_bt1, "field 'mIdBt1' and method 'onViewClicked'");
    target.mIdBt1 = finder.castView(view, R.id.id_bt1, "field 'mIdBt1'");
    // Both buttons share one handler, and the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_bt2, "field 'mIdBt2' and method 'onViewClicked'");
    target.mIdBt2 = finder.castView(view, R.id.id_bt2, "field 'mIdBt2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdBt1 = null;
    target.mIdBt2 = null;
  }
}
