/*
 * Wires the views of LianZiActivity's layout into the activity's fields and sends taps on three of
 * them to its click handler. bind finds each id in the source through the ButterKnife Finder,
 * casts the view to the field's declared type and stores it on the target. For the back button,
 * the id_lian panel and the id_check_gif panel it also installs a debounced listener that forwards
 * to onViewClicked. unbind nulls the same ten fields that bind set. bind needs the layout to be
 * inflated first, because every lookup is a required one.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

import pl.droidsonroids.gif.GifImageView;

public class LianZiActivity$$ViewBinder<T extends LianZiActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once per ButterKnife.bind call; source is whatever ButterKnife passes in, and the
     * Finder decides how ids are looked up in it.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Kept in a local because this view gets both a field and a click listener; the
        // description string goes into the exception thrown when the id is not in the layout.
        view = (View) finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
        target.mIdBack = (RoundedImageView) finder.castView(view, R.id.id_back, "field 'mIdBack'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still being handled, so a fast double tap calls onViewClicked once. The handler receives
        // the tapped view and switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Views with no handler are found and cast in one expression; a view of another type makes
        // castView throw with the field's name in the message.
        target.mIdWord = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.id_word, "field 'mIdWord'"), R.id.id_word, "field 'mIdWord'");
        target.mIdImgLian = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_img_lian, "field 'mIdImgLian'"), R.id.id_img_lian, "field 'mIdImgLian'");
        target.mBtnResume = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btn_resume, "field 'mBtnResume'"), R.id.btn_resume, "field 'mBtnResume'");
        target.mIdPlay = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.id_play, "field 'mIdPlay'"), R.id.id_play, "field 'mIdPlay'");
        view = (View) finder.findRequiredView(source, R.id.id_lian, "field 'mIdLian' and method 'onViewClicked'");
        target.mIdLian = (RelativeLayout) finder.castView(view, R.id.id_lian, "field 'mIdLian'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mIdWordImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_word_img, "field 'mIdWordImg'"), R.id.id_word_img, "field 'mIdWordImg'");
        target.mIdWordGif = (GifImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_word_gif, "field 'mIdWordGif'"), R.id.id_word_gif, "field 'mIdWordGif'");
        target.mIdWordGif2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.id_word_gif2, "field 'mIdWordGif2'"), R.id.id_word_gif2, "field 'mIdWordGif2'");
        view = (View) finder.findRequiredView(source, R.id.id_check_gif, "field 'mIdCheckGif' and method 'onViewClicked'");
        target.mIdCheckGif = (RelativeLayout) finder.castView(view, R.id.id_check_gif, "field 'mIdCheckGif'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears exactly the fields bind assigned; the click listeners stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.mIdBack = null;
        target.mIdWord = null;
        target.mIdImgLian = null;
        target.mBtnResume = null;
        target.mIdPlay = null;
        target.mIdLian = null;
        target.mIdWordImg = null;
        target.mIdWordGif = null;
        target.mIdWordGif2 = null;
        target.mIdCheckGif = null;
    }
}
