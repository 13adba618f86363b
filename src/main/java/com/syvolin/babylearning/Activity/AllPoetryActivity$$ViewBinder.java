/*
 * Wires AllPoetryActivity's layout views into the activity's fields and sends clicks on its six
 * filter rows to one handler. bind finds each id under source through the Finder, casts the view
 * to its field type and stores it on the target. The six clickable rows also get a debouncing
 * listener that passes the clicked view to target.onViewClicked. unbind clears the same eight
 * fields that bind sets, one for one.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;
import com.brabevel.yyviewsdklibrary.View.TitleBarView;

public class AllPoetryActivity$$ViewBinder<T extends com.syvolin.babylearning.Activity.AllPoetryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description in its message when the id is absent,
        // so a layout without this row stops binding here instead of leaving a null field; the
        // same view reference is reused for the listener below.
        view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime' and method 'onViewClicked'");
        target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
        // The debouncing wrapper ignores further clicks until its posted re-enable runs, so a fast
        // double tap on a row reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_author, "field 'mIdAuthor' and method 'onViewClicked'");
        target.mIdAuthor = finder.castView(view, R.id.id_author, "field 'mIdAuthor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_type, "field 'mIdType' and method 'onViewClicked'");
        target.mIdType = finder.castView(view, R.id.id_type, "field 'mIdType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_student, "field 'mIdStudent' and method 'onViewClicked'");
        target.mIdStudent = finder.castView(view, R.id.id_student, "field 'mIdStudent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_guji, "field 'mIdGuji' and method 'onViewClicked'");
        target.mIdGuji = finder.castView(view, R.id.id_guji, "field 'mIdGuji'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.id_search, "field 'mIdSearch' and method 'onViewClicked'");
        target.mIdSearch = finder.castView(view, R.id.id_search, "field 'mIdSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list and the title bar get fields only and no listener here; the title bar's clicks
        // are wired by the activity itself in onCreate.
        target.mIdListview = finder.castView((View) finder.findRequiredView(
                source, R.id.id_listview, "field 'mIdListview'"), R.id.id_listview, "field 'mIdListview'");
        target.mIdTitleBar = finder.castView((View) finder.findRequiredView(
                source, R.id.id_title_bar, "field 'mIdTitleBar'"), R.id.id_title_bar, "field 'mIdTitleBar'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is reset here; a view added to bind needs a matching line,
        // or the target keeps a reference to it after unbinding.
        target.mIdTime = null;
        target.mIdAuthor = null;
        target.mIdType = null;
        target.mIdStudent = null;
        target.mIdGuji = null;
        target.mIdSearch = null;
        target.mIdListview = null;
        target.mIdTitleBar = null;
    }
}
