/*
 * Binds ScienceFragment's three text views by id and gives each one a DebouncingOnClickListener
 * that forwards to onViewClicked; a missing view or one of the wrong type fails the bind with the
 * quoted field name. unbind nulls the three fields and leaves the listeners on the views.
 */
package com.syvolin.babylearning.Fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class ScienceFragment$$ViewBinder<T extends ScienceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_vioce, "field 'mIdVioce' and method 'onViewClicked'");
    target.mIdVioce = finder.castView(view, R.id.id_vioce, "field 'mIdVioce'");
    // All three listeners call the same method, which tells the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_explore, "field 'mIdExplore' and method 'onViewClicked'");
    target.mIdExplore = finder.castView(view, R.id.id_explore, "field 'mIdExplore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_experiment, "field 'mIdExperiment' and method 'onViewClicked'");
    target.mIdExperiment = finder.castView(view, R.id.id_experiment, "field 'mIdExperiment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After this the fragment's fields stay null until the next bind.
    target.mIdVioce = null;
    target.mIdExplore = null;
    target.mIdExperiment = null;
  }
}
