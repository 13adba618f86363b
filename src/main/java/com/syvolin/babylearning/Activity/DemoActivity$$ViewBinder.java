/*
 * Wires DemoActivity's play icon, stop icon and list view from the inflated layout into its
 * fields, failing on any missing id. Clicks on both icons go to the single onViewClicked method,
 * and unbind nulls all three fields.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class DemoActivity$$ViewBinder<T extends DemoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.id_play, "field 'mIdPlay' and method 'onViewClicked'");
        target.mIdPlay = finder.castView(view, R.id.id_play, "field 'mIdPlay'");
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // handled, so a fast double tap does not toggle playback twice.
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
        // The list view gets no listener here; each row sets its own click handler in the adapter.
        view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
        target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
    }

    @Override
    public void unbind(T target) {
        target.mIdPlay = null;
        target.mIdStop = null;
        target.mIdListview = null;
    }
}
