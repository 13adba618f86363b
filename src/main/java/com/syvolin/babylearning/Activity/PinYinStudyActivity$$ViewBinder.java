/*
 * Connects PinYinStudyActivity to its inflated layout. bind looks up seven views by resource id,
 * casts each into the matching field of the target, and routes clicks on the id_type view to the
 * target's onViewClicked. unbind sets the same seven fields back to null, so the fields hold views
 * only between the two calls.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

import pl.droidsonroids.gif.GifImageView;

public class PinYinStudyActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.PinYinStudyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source and puts the quoted text in the
    // message, so a layout missing any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_pinyin, "field 'mIdPinyin'");
    target.mIdPinyin = finder.castView(view, R.id.id_pinyin, "field 'mIdPinyin'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    view = finder.findRequiredView(source, R.id.id_type, "field 'mIdType' and method 'onViewClicked'");
    target.mIdType = finder.castView(view, R.id.id_type, "field 'mIdType'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener set in bind stays on the id_type view.
    target.mIdTitleBar = null;
    target.mIdImg = null;
    target.mIdPinyin = null;
    target.mIdTitle = null;
    target.mIdDetail = null;
    target.mIdGridview = null;
    target.mIdType = null;
  }
}
