/*
 * Connects each view of the activity_wordmovie layout to its matching field on a
 * WordMovieActivity, and sends taps on the clickable views to the activity's single onViewClicked
 * method. bind looks up every view by resource id, casts it to the field's declared type and
 * stores it. For tappable views it also attaches a listener. unbind clears the same fields again.
 * bind must run after the layout has been set, because every lookup is required and fails when a
 * view is absent.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.syvolin.babylearning.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * ButterKnife.bind(this) in the activity finds this binder for the activity class and calls bind
 * with the activity as both target and source. The generic bound lets the same binder also serve
 * subclasses of WordMovieActivity.
 */
public class WordMovieActivity$$ViewBinder<T extends WordMovieActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single View local is reused for every lookup, so each listener has to be attached right
   * after its own lookup, before view is reassigned. Steps run in field order, so a missing or
   * wrongly typed view stops the method part way and leaves every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found under source. The description string names
    // both the field and the method, so the error message points at what could not be wired.
    view = finder.findRequiredView(source, R.id.id_back, "field 'mIdBack' and method 'onViewClicked'");
    // castView checks the found view against the field type, RoundedImageView here, and reports a
    // mismatch using the same field description.
    target.mIdBack = (RoundedImageView) finder.castView(view, R.id.id_back, "field 'mIdBack'");
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous click. The flag is shared by every such listener, so a
    // fast double tap, even across two different controls, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the tapped view itself, and onViewClicked tells the controls apart
        // only by view.getId(). Adding a tappable view therefore needs both a listener here and a
        // case in that switch.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_menu, "field 'mIdMenu' and method 'onViewClicked'");
    target.mIdMenu = (RelativeLayout) finder.castView(view, R.id.id_menu, "field 'mIdMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views, such as this GIF view, get a field but no listener. Only views whose
    // description also names onViewClicked are wired for taps.
    view = finder.findRequiredView(source, R.id.id_img, "field 'mIdImg'");
    target.mIdImg = (GifImageView) finder.castView(view, R.id.id_img, "field 'mIdImg'");
    view = finder.findRequiredView(source, R.id.id_bishun, "field 'mIdBishun'");
    target.mIdBishun = (GifImageView) finder.castView(view, R.id.id_bishun, "field 'mIdBishun'");
    view = finder.findRequiredView(source, R.id.id_word_gif2, "field 'mIdWordGif2'");
    target.mIdWordGif2 = (ImageView) finder.castView(view, R.id.id_word_gif2, "field 'mIdWordGif2'");
    // The stroke-order panel is tappable; the activity uses that tap to open the practice screen
    // for the selected character.
    view = finder.findRequiredView(source, R.id.id_showbishun, "field 'mIdShowbishun' and method 'onViewClicked'");
    target.mIdShowbishun = (RelativeLayout) finder.castView(view, R.id.id_showbishun, "field 'mIdShowbishun'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page, "field 'mIdPage'");
    target.mIdPage = (TextView) finder.castView(view, R.id.id_page, "field 'mIdPage'");
    view = finder.findRequiredView(source, R.id.id_up, "field 'mIdUp' and method 'onViewClicked'");
    target.mIdUp = (RoundedImageView) finder.castView(view, R.id.id_up, "field 'mIdUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_next, "field 'mIdNext' and method 'onViewClicked'");
    target.mIdNext = (RoundedImageView) finder.castView(view, R.id.id_next, "field 'mIdNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIdShowbottom and mIdShowchose are plain containers. The activity only toggles their
    // visibility, so they need no listener.
    view = finder.findRequiredView(source, R.id.id_showbottom, "field 'mIdShowbottom'");
    target.mIdShowbottom = (RelativeLayout) finder.castView(view, R.id.id_showbottom, "field 'mIdShowbottom'");
    // Each character label mIdWord1 to mIdWord5 is bound without a listener. Taps are caught by
    // the matching mIdMove tile that holds it, and the activity reads the label's text when that
    // tile is tapped.
    view = finder.findRequiredView(source, R.id.id_word1, "field 'mIdWord1'");
    target.mIdWord1 = (TextView) finder.castView(view, R.id.id_word1, "field 'mIdWord1'");
    view = finder.findRequiredView(source, R.id.id_move1, "field 'mIdMove1' and method 'onViewClicked'");
    target.mIdMove1 = (RelativeLayout) finder.castView(view, R.id.id_move1, "field 'mIdMove1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_word2, "field 'mIdWord2'");
    target.mIdWord2 = (TextView) finder.castView(view, R.id.id_word2, "field 'mIdWord2'");
    view = finder.findRequiredView(source, R.id.id_move2, "field 'mIdMove2' and method 'onViewClicked'");
    target.mIdMove2 = (RelativeLayout) finder.castView(view, R.id.id_move2, "field 'mIdMove2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_word3, "field 'mIdWord3'");
    target.mIdWord3 = (TextView) finder.castView(view, R.id.id_word3, "field 'mIdWord3'");
    view = finder.findRequiredView(source, R.id.id_move3, "field 'mIdMove3' and method 'onViewClicked'");
    target.mIdMove3 = (RelativeLayout) finder.castView(view, R.id.id_move3, "field 'mIdMove3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_word4, "field 'mIdWord4'");
    target.mIdWord4 = (TextView) finder.castView(view, R.id.id_word4, "field 'mIdWord4'");
    view = finder.findRequiredView(source, R.id.id_move4, "field 'mIdMove4' and method 'onViewClicked'");
    target.mIdMove4 = (RelativeLayout) finder.castView(view, R.id.id_move4, "field 'mIdMove4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_word5, "field 'mIdWord5'");
    target.mIdWord5 = (TextView) finder.castView(view, R.id.id_word5, "field 'mIdWord5'");
    view = finder.findRequiredView(source, R.id.id_move5, "field 'mIdMove5' and method 'onViewClicked'");
    target.mIdMove5 = (RelativeLayout) finder.castView(view, R.id.id_move5, "field 'mIdMove5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The page-chooser button only reveals the mIdShowchose list; the mIdPage1 to mIdPage10
    // entries bound below do the actual jump.
    view = finder.findRequiredView(source, R.id.id_chosepage, "field 'mIdChosepage' and method 'onViewClicked'");
    target.mIdChosepage = (ImageView) finder.castView(view, R.id.id_chosepage, "field 'mIdChosepage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten page entries are wired identically. Only their ids differ, and the activity maps
    // each id to a page number from 1 to 10.
    view = finder.findRequiredView(source, R.id.id_page1, "field 'mIdPage1' and method 'onViewClicked'");
    target.mIdPage1 = (RelativeLayout) finder.castView(view, R.id.id_page1, "field 'mIdPage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page2, "field 'mIdPage2' and method 'onViewClicked'");
    target.mIdPage2 = (RelativeLayout) finder.castView(view, R.id.id_page2, "field 'mIdPage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page3, "field 'mIdPage3' and method 'onViewClicked'");
    target.mIdPage3 = (RelativeLayout) finder.castView(view, R.id.id_page3, "field 'mIdPage3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page4, "field 'mIdPage4' and method 'onViewClicked'");
    target.mIdPage4 = (RelativeLayout) finder.castView(view, R.id.id_page4, "field 'mIdPage4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page5, "field 'mIdPage5' and method 'onViewClicked'");
    target.mIdPage5 = (RelativeLayout) finder.castView(view, R.id.id_page5, "field 'mIdPage5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page6, "field 'mIdPage6' and method 'onViewClicked'");
    target.mIdPage6 = (RelativeLayout) finder.castView(view, R.id.id_page6, "field 'mIdPage6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page7, "field 'mIdPage7' and method 'onViewClicked'");
    target.mIdPage7 = (RelativeLayout) finder.castView(view, R.id.id_page7, "field 'mIdPage7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page8, "field 'mIdPage8' and method 'onViewClicked'");
    target.mIdPage8 = (RelativeLayout) finder.castView(view, R.id.id_page8, "field 'mIdPage8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page9, "field 'mIdPage9' and method 'onViewClicked'");
    target.mIdPage9 = (RelativeLayout) finder.castView(view, R.id.id_page9, "field 'mIdPage9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_page10, "field 'mIdPage10' and method 'onViewClicked'");
    target.mIdPage10 = (RelativeLayout) finder.castView(view, R.id.id_page10, "field 'mIdPage10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_showchose, "field 'mIdShowchose'");
    target.mIdShowchose = (LinearLayout) finder.castView(view, R.id.id_showchose, "field 'mIdShowchose'");
    // The finger hint image is display-only; the activity shows and animates it from a delayed
    // task.
    view = finder.findRequiredView(source, R.id.id_finger, "field 'mIdFinger'");
    target.mIdFinger = (ImageView) finder.castView(view, R.id.id_finger, "field 'mIdFinger'");
    view = finder.findRequiredView(source, R.id.id_bsword, "field 'mIdBsword'");
    target.mIdBsword = (TextView) finder.castView(view, R.id.id_bsword, "field 'mIdBsword'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity keeps no view references after
   * unbinding. The click listeners stay attached to the views themselves. A field added to bind
   * needs a matching line here, or it keeps its view.
   */
  @Override public void unbind(T target) {
    target.mIdBack = null;
    target.mIdMenu = null;
    target.mIdImg = null;
    target.mIdBishun = null;
    target.mIdWordGif2 = null;
    target.mIdShowbishun = null;
    target.mIdPage = null;
    target.mIdUp = null;
    target.mIdNext = null;
    target.mIdShowbottom = null;
    target.mIdWord1 = null;
    target.mIdMove1 = null;
    target.mIdWord2 = null;
    target.mIdMove2 = null;
    target.mIdWord3 = null;
    target.mIdMove3 = null;
    target.mIdWord4 = null;
    target.mIdMove4 = null;
    target.mIdWord5 = null;
    target.mIdMove5 = null;
    target.mIdChosepage = null;
    target.mIdPage1 = null;
    target.mIdPage2 = null;
    target.mIdPage3 = null;
    target.mIdPage4 = null;
    target.mIdPage5 = null;
    target.mIdPage6 = null;
    target.mIdPage7 = null;
    target.mIdPage8 = null;
    target.mIdPage9 = null;
    target.mIdPage10 = null;
    target.mIdShowchose = null;
    target.mIdFinger = null;
    target.mIdBsword = null;
  }
}
