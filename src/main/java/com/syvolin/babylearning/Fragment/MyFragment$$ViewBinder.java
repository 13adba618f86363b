/*
 * Connects MyFragment's eight view fields to their layout views and routes taps on seven of them
 * to onViewClicked. Each required view is looked up by id and cast to its field type, and the bind
 * fails with the quoted field name if a view is missing or of the wrong type. Every clickable view
 * gets a DebouncingOnClickListener that forwards to the same onViewClicked, which then branches on
 * the view id. mIdVersion is bound for display only, and unbind nulls all eight fields.
 */
package com.syvolin.babylearning.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for each lookup, so every setOnClickListener applies to the
    // view found just above it.
    View view;
    view = finder.findRequiredView(source, R.id.id_support, "field 'mIdSupport' and method 'onViewClicked'");
    target.mIdSupport = finder.castView(view, R.id.id_support, "field 'mIdSupport'");
    // Debouncing drops further clicks until a posted reset runs on the main thread, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_feedback, "field 'mIdMyFeedback' and method 'onViewClicked'");
    target.mIdMyFeedback = finder.castView(view, R.id.id_my_feedback, "field 'mIdMyFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIdVersion gets no listener; the fragment only sets its text.
    view = finder.findRequiredView(source, R.id.id_version, "field 'mIdVersion'");
    target.mIdVersion = finder.castView(view, R.id.id_version, "field 'mIdVersion'");
    view = finder.findRequiredView(source, R.id.id_my_edition, "field 'mIdMyEdition' and method 'onViewClicked'");
    target.mIdMyEdition = finder.castView(view, R.id.id_my_edition, "field 'mIdMyEdition'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_agreement, "field 'mIdMyAgreement' and method 'onViewClicked'");
    target.mIdMyAgreement = finder.castView(view, R.id.id_my_agreement, "field 'mIdMyAgreement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_secret, "field 'mIdMySecret' and method 'onViewClicked'");
    target.mIdMySecret = finder.castView(view, R.id.id_my_secret, "field 'mIdMySecret'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_share, "field 'mIdMyShare' and method 'onViewClicked'");
    target.mIdMyShare = finder.castView(view, R.id.id_my_share, "field 'mIdMyShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_my_quit, "field 'mIdMyQuit' and method 'onViewClicked'");
    target.mIdMyQuit = finder.castView(view, R.id.id_my_quit, "field 'mIdMyQuit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears every field set in bind so the fragment holds no references to a destroyed view, while
   * the listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mIdSupport = null;
    target.mIdMyFeedback = null;
    target.mIdVersion = null;
    target.mIdMyEdition = null;
    target.mIdMyAgreement = null;
    target.mIdMySecret = null;
    target.mIdMyShare = null;
    target.mIdMyQuit = null;
  }
}
