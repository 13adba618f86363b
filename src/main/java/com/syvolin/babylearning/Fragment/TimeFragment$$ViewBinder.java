/*
 * Binds the five text views of a TimeFragment's layout to its fields and sends each one's clicks
 * to the fragment's single onViewClicked handler. bind must run after the layout exists, because
 * it looks up every id in source. The click wrappers are ButterKnife's debouncing listeners, which
 * drop a second click that arrives before the first has been handled. unbind clears the same five
 * fields.
 */
package com.syvolin.babylearning.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class TimeFragment$$ViewBinder<T extends TimeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not in source, and the message quotes this
    // description string; the view it finds then serves as both the field value and the click
    // target.
    view = finder.findRequiredView(source, R.id.id_lego, "field 'mIdLego' and method 'onViewClicked'");
    target.mIdLego = finder.castView(view, R.id.id_lego, "field 'mIdLego'");
    // All five listeners call the same target method, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_demo, "field 'mIdDemo' and method 'onViewClicked'");
    target.mIdDemo = finder.castView(view, R.id.id_demo, "field 'mIdDemo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_art, "field 'mIdArt' and method 'onViewClicked'");
    target.mIdArt = finder.castView(view, R.id.id_art, "field 'mIdArt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_diy, "field 'mIdDiy' and method 'onViewClicked'");
    target.mIdDiy = finder.castView(view, R.id.id_diy, "field 'mIdDiy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_other, "field 'mIdOther' and method 'onViewClicked'");
    target.mIdOther = finder.castView(view, R.id.id_other, "field 'mIdOther'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The fragment reaches this through ButterKnife.unbind in onDestroyView, so the fields stop
    // pointing at views that have been torn down.
    target.mIdLego = null;
    target.mIdDemo = null;
    target.mIdArt = null;
    target.mIdDiy = null;
    target.mIdOther = null;
  }
}
