/*
 * Connects a RememberActivity to its inflated layout. bind looks up five required views by id,
 * casts each into the matching field, and attaches a click handler to the start view. unbind
 * clears those same fields. bind must run after the activity's content view is set, because each
 * lookup is required and ButterKnife throws when the id is missing.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class RememberActivity$$ViewBinder<T extends RememberActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_Num, "field 'mIdNum'");
    target.mIdNum = finder.castView(view, R.id.id_Num, "field 'mIdNum'");
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    // The listener goes on the view just stored in mIdStart and forwards each click to
    // onViewClicked. ButterKnife's debouncing base class drops a click that comes right after
    // another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_notice, "field 'mIdNotice'");
    target.mIdNotice = finder.castView(view, R.id.id_notice, "field 'mIdNotice'");
  }

  /**
   * Nulls only the five fields set in bind; the click listener stays on the view itself.
   */
  @Override public void unbind(T target) {
    target.mIdTitleBar = null;
    target.mIdNum = null;
    target.mIdStart = null;
    target.mIdGridview = null;
    target.mIdNotice = null;
  }
}
