/*
 * Attaches MainActivity's title bar and three tile views, and sends clicks on every tile to
 * MainActivity.onViewClicked, which tells them apart by view id. unbind only sets the four fields
 * back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class MainActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the found view against the field's TitleBarView type and reports the same
    // field text if it does not match.
    target.mIdTitleBar = finder.castView(finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'"), R.id.id_title_bar, "field 'mIdTitleBar'");
    View view;
    // findRequiredView fails with the given text when the id is absent from the layout, so each of
    // these ids must exist in activity_main before bind runs.
    view = finder.findRequiredView(source, R.id.id_story, "field 'mIdStory' and method 'onViewClicked'");
    target.mIdStory = finder.castView(view, R.id.id_story, "field 'mIdStory'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession and passes the
    // clicked view on to onViewClicked.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // Same pattern as id_story; the shared handler receives the clicked view itself, not a tile
    // index.
    view = finder.findRequiredView(source, R.id.id_study, "field 'mIdStudy' and method 'onViewClicked'");
    target.mIdStudy = finder.castView(view, R.id.id_study, "field 'mIdStudy'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_thought, "field 'mIdThought' and method 'onViewClicked'");
    target.mIdThought = finder.castView(view, R.id.id_thought, "field 'mIdThought'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdStory = null;
    target.mIdStudy = null;
    target.mIdThought = null;
  }
}
