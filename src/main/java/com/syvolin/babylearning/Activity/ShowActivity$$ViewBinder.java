/*
 * Fills the two view fields of a ShowActivity from its layout and clears them again on unbind, so
 * the activity's list and title are set by this class, not by the activity.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import com.syvolin.babylearning.R;

public class ShowActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.ShowActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The last argument only labels the field in the error raised when the view is missing;
        // castView then casts it to the field's declared type.
        view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
        target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
        view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
        target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    }

    @Override
    public void unbind(T target) {
        // Unbind clears both fields so the target holds no view references afterwards.
        target.mIdListview = null;
        target.mIdTitle = null;
    }
}
