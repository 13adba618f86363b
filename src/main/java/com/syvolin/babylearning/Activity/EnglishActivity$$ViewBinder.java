/*
 * Binds the seven views of EnglishActivity's layout to its fields and removes those references
 * again. bind looks up each view by id in source, casts it to the field's type and assigns it. The
 * start and stop views also get click listeners that forward to the target's onViewClicked. unbind
 * sets every field back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class EnglishActivity$$ViewBinder<T extends EnglishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing, so
    // every bound view must exist in the layout; castView then casts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_start, "field 'mIdStart' and method 'onViewClicked'");
    target.mIdStart = finder.castView(view, R.id.id_start, "field 'mIdStart'");
    // Start and stop each get a debouncing listener that drops a rapid repeat click; both forward
    // the clicked view to onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_stop, "field 'mIdStop' and method 'onViewClicked'");
    target.mIdStop = finder.castView(view, R.id.id_stop, "field 'mIdStop'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.id_partone, "field 'mIdPartone'");
    target.mIdPartone = finder.castView(view, R.id.id_partone, "field 'mIdPartone'");
    view = finder.findRequiredView(source, R.id.id_gridview2, "field 'mIdGridview2'");
    target.mIdGridview2 = finder.castView(view, R.id.id_gridview2, "field 'mIdGridview2'");
    view = finder.findRequiredView(source, R.id.id_parttwo, "field 'mIdParttwo'");
    target.mIdParttwo = finder.castView(view, R.id.id_parttwo, "field 'mIdParttwo'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views.
    target.mIdTitleBar = null;
    target.mIdGridview = null;
    target.mIdStart = null;
    target.mIdStop = null;
    target.mIdPartone = null;
    target.mIdGridview2 = null;
    target.mIdParttwo = null;
  }
}
