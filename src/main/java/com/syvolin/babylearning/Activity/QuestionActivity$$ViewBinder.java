/*
 * Fills QuestionActivity's mIdTitleBar and mIdListview fields from the views with ids id_title_bar
 * and id_listview, and ButterKnife.bind(this) in that activity runs this bind.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class QuestionActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.QuestionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView makes a missing view an error instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
        target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
        view = finder.findRequiredView(source, R.id.id_listview, "field 'mIdListview'");
        target.mIdListview = finder.castView(view, R.id.id_listview, "field 'mIdListview'");
    }

    /**
     * Clears both fields so the activity no longer holds the views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mIdTitleBar = null;
        target.mIdListview = null;
    }
}
