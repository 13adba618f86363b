/*
 * Binds the activity's views and click handlers. bind looks up each view id in the given source
 * and casts it into the matching field on the target. For four of the views (back, up, next and
 * write) it also attaches a debouncing listener that forwards the click to onViewClicked. unbind
 * clears the same thirteen fields. bind needs the layout to be set first, because findRequiredView
 * fails when an id is not in the source.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class MoveTestActivity$$ViewBinder<T extends MoveTestActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // ButterKnife puts the description string into its error message when the view is missing
        // or has the wrong type, so it names both the field and the click method tied to this id.
        view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
        target.mIdBack = finder.castView(view, R.id.id_back, "field 'mIdBack'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
        // handled the first one. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no click handler are found and cast in one expression, without keeping
        // them in the shared view variable.
        target.mIdPage = finder.castView(finder.findRequiredView(source, R.id.id_page, "field 'mIdPage'"), R.id.id_page, "field 'mIdPage'");
        target.mIdWord = finder.castView(finder.findRequiredView(source, R.id.id_word, "field 'mIdWord'"), R.id.id_word, "field 'mIdWord'");
        view = finder.findRequiredView(source, R.id.id_up, "field 'mIdUp' and method 'onViewClicked'");
        target.mIdUp = finder.castView(view, R.id.id_up, "field 'mIdUp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.id_next, "field 'mIdNext' and method 'onViewClicked'");
        target.mIdNext = finder.castView(view, R.id.id_next, "field 'mIdNext'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mIdWord1 = finder.castView(finder.findRequiredView(source, R.id.id_word1, "field 'mIdWord1'"), R.id.id_word1, "field 'mIdWord1'");
        target.mIdGif1 = finder.castView(finder.findRequiredView(source, R.id.id_gif1, "field 'mIdGif1'"), R.id.id_gif1, "field 'mIdGif1'");
        target.mIdWord2 = finder.castView(finder.findRequiredView(source, R.id.id_word2, "field 'mIdWord2'"), R.id.id_word2, "field 'mIdWord2'");
        target.mIdGif2 = finder.castView(finder.findRequiredView(source, R.id.id_gif2, "field 'mIdGif2'"), R.id.id_gif2, "field 'mIdGif2'");
        target.mIdWord3 = finder.castView(finder.findRequiredView(source, R.id.id_word3, "field 'mIdWord3'"), R.id.id_word3, "field 'mIdWord3'");
        target.mIdGif3 = finder.castView(finder.findRequiredView(source, R.id.id_gif3, "field 'mIdGif3'"), R.id.id_gif3, "field 'mIdGif3'");
        target.mIdFish = finder.castView(finder.findRequiredView(source, R.id.id_fish, "field 'mIdFish'"), R.id.id_fish, "field 'mIdFish'");
        view = finder.findRequiredView(source, R.id.id_write, "field 'mIdWrite' and method 'onViewClicked'");
        target.mIdWrite = finder.castView(view, R.id.id_write, "field 'mIdWrite'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Sets each bound field back to null. It does not remove the click listeners that bind
     * attached to the views.
     */
    @Override public void unbind(T target) {
        target.mIdBack = null;
        target.mIdPage = null;
        target.mIdWord = null;
        target.mIdUp = null;
        target.mIdNext = null;
        target.mIdWord1 = null;
        target.mIdGif1 = null;
        target.mIdWord2 = null;
        target.mIdGif2 = null;
        target.mIdWord3 = null;
        target.mIdGif3 = null;
        target.mIdFish = null;
        target.mIdWrite = null;
    }
}
