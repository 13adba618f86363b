/*
 * Binds the view with id id_gridview into CaseActivity.mIdGridview, failing if it is missing, and
 * clears the field on unbind so the activity stops holding the view.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;

public class CaseActivity$$ViewBinder<T extends CaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string only names the field in the error raised when the view cannot be
        // found.
        view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
        target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
    }

    @Override
    public void unbind(T target) {
        target.mIdGridview = null;
    }
}
