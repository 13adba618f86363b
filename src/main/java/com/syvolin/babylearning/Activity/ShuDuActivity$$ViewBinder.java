/*
 * Binds the activity's layout views to fields of ShuDuActivity, connects five of them to one click
 * handler, and clears those fields again on teardown. bind uses the supplied Finder to look up
 * each required view by resource id, casts it to the field's declared type and stores it on the
 * target. The five clickable views also get a debounced listener that forwards to
 * target.onViewClicked. unbind only writes null into the 170 fields that bind assigned, so it
 * belongs after bind, and nothing may read those fields once it has run.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

/**
 * The type parameter lets one binder serve ShuDuActivity or any subclass, because every field and
 * the handler are reached through target. Fields are assigned directly rather than through
 * setters, so each must be reachable from this class; sitting in the activity's own package makes
 * package-private fields work.
 */
public class ShuDuActivity$$ViewBinder<T extends ShuDuActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called once the layout is in place; source is whatever the Finder searches in, and every
   * lookup goes through the Finder, so the same code serves whichever kind of Finder ButterKnife
   * passes in. Binding is strictly sequential: if a lookup or cast throws, the fields before it
   * keep their views and everything after it stays unassigned, including later click listeners.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local reference is reused for every lookup; it only carries each found view from
    // findRequiredView to castView and, for the five buttons, on to setOnClickListener.
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field in that error message, so a renamed or deleted layout id fails right here,
    // at bind time, rather than later as a null field.
    view = finder.findRequiredView(source, R.id.id_title_bar, "field 'mIdTitleBar'");
    // castView converts the found view to the declared type of mIdTitleBar and throws with the
    // same description if the layout's view is of another type, so changing the widget type in the
    // layout requires changing the field type too.
    target.mIdTitleBar = finder.castView(view, R.id.id_title_bar, "field 'mIdTitleBar'");
    // The 81 word fields are bound in runs of three numbers that step by nine: 1, 2, 3, then 10,
    // 11, 12, then 19, 20, 21, and only then 4, 5, 6. Nine such groups of nine cover each number
    // from 1 to 81 exactly once. Each pair of calls touches only its own field, so the order
    // changes nothing except which field is reached before a missing id stops the method.
    view = finder.findRequiredView(source, R.id.id_word1, "field 'mIdWord1'");
    target.mIdWord1 = finder.castView(view, R.id.id_word1, "field 'mIdWord1'");
    view = finder.findRequiredView(source, R.id.id_word2, "field 'mIdWord2'");
    target.mIdWord2 = finder.castView(view, R.id.id_word2, "field 'mIdWord2'");
    view = finder.findRequiredView(source, R.id.id_word3, "field 'mIdWord3'");
    target.mIdWord3 = finder.castView(view, R.id.id_word3, "field 'mIdWord3'");
    // After the run 1 to 3 the numbers jump by nine to 10 to 12; adding nine again gives 19 to 21
    // below, which closes the first group of nine numbers.
    view = finder.findRequiredView(source, R.id.id_word10, "field 'mIdWord10'");
    target.mIdWord10 = finder.castView(view, R.id.id_word10, "field 'mIdWord10'");
    view = finder.findRequiredView(source, R.id.id_word11, "field 'mIdWord11'");
    target.mIdWord11 = finder.castView(view, R.id.id_word11, "field 'mIdWord11'");
    view = finder.findRequiredView(source, R.id.id_word12, "field 'mIdWord12'");
    target.mIdWord12 = finder.castView(view, R.id.id_word12, "field 'mIdWord12'");
    view = finder.findRequiredView(source, R.id.id_word19, "field 'mIdWord19'");
    target.mIdWord19 = finder.castView(view, R.id.id_word19, "field 'mIdWord19'");
    view = finder.findRequiredView(source, R.id.id_word20, "field 'mIdWord20'");
    target.mIdWord20 = finder.castView(view, R.id.id_word20, "field 'mIdWord20'");
    view = finder.findRequiredView(source, R.id.id_word21, "field 'mIdWord21'");
    target.mIdWord21 = finder.castView(view, R.id.id_word21, "field 'mIdWord21'");
    // The second group repeats the pattern shifted by three: 4 to 6, 13 to 15, 22 to 24.
    view = finder.findRequiredView(source, R.id.id_word4, "field 'mIdWord4'");
    target.mIdWord4 = finder.castView(view, R.id.id_word4, "field 'mIdWord4'");
    view = finder.findRequiredView(source, R.id.id_word5, "field 'mIdWord5'");
    target.mIdWord5 = finder.castView(view, R.id.id_word5, "field 'mIdWord5'");
    view = finder.findRequiredView(source, R.id.id_word6, "field 'mIdWord6'");
    target.mIdWord6 = finder.castView(view, R.id.id_word6, "field 'mIdWord6'");
    view = finder.findRequiredView(source, R.id.id_word13, "field 'mIdWord13'");
    target.mIdWord13 = finder.castView(view, R.id.id_word13, "field 'mIdWord13'");
    view = finder.findRequiredView(source, R.id.id_word14, "field 'mIdWord14'");
    target.mIdWord14 = finder.castView(view, R.id.id_word14, "field 'mIdWord14'");
    view = finder.findRequiredView(source, R.id.id_word15, "field 'mIdWord15'");
    target.mIdWord15 = finder.castView(view, R.id.id_word15, "field 'mIdWord15'");
    view = finder.findRequiredView(source, R.id.id_word22, "field 'mIdWord22'");
    target.mIdWord22 = finder.castView(view, R.id.id_word22, "field 'mIdWord22'");
    view = finder.findRequiredView(source, R.id.id_word23, "field 'mIdWord23'");
    target.mIdWord23 = finder.castView(view, R.id.id_word23, "field 'mIdWord23'");
    view = finder.findRequiredView(source, R.id.id_word24, "field 'mIdWord24'");
    target.mIdWord24 = finder.castView(view, R.id.id_word24, "field 'mIdWord24'");
    // The third group shifts by three again: 7 to 9, 16 to 18, 25 to 27; together the first three
    // groups cover every number from 1 to 27.
    view = finder.findRequiredView(source, R.id.id_word7, "field 'mIdWord7'");
    target.mIdWord7 = finder.castView(view, R.id.id_word7, "field 'mIdWord7'");
    view = finder.findRequiredView(source, R.id.id_word8, "field 'mIdWord8'");
    target.mIdWord8 = finder.castView(view, R.id.id_word8, "field 'mIdWord8'");
    view = finder.findRequiredView(source, R.id.id_word9, "field 'mIdWord9'");
    target.mIdWord9 = finder.castView(view, R.id.id_word9, "field 'mIdWord9'");
    view = finder.findRequiredView(source, R.id.id_word16, "field 'mIdWord16'");
    target.mIdWord16 = finder.castView(view, R.id.id_word16, "field 'mIdWord16'");
    view = finder.findRequiredView(source, R.id.id_word17, "field 'mIdWord17'");
    target.mIdWord17 = finder.castView(view, R.id.id_word17, "field 'mIdWord17'");
    view = finder.findRequiredView(source, R.id.id_word18, "field 'mIdWord18'");
    target.mIdWord18 = finder.castView(view, R.id.id_word18, "field 'mIdWord18'");
    view = finder.findRequiredView(source, R.id.id_word25, "field 'mIdWord25'");
    target.mIdWord25 = finder.castView(view, R.id.id_word25, "field 'mIdWord25'");
    view = finder.findRequiredView(source, R.id.id_word26, "field 'mIdWord26'");
    target.mIdWord26 = finder.castView(view, R.id.id_word26, "field 'mIdWord26'");
    view = finder.findRequiredView(source, R.id.id_word27, "field 'mIdWord27'");
    target.mIdWord27 = finder.castView(view, R.id.id_word27, "field 'mIdWord27'");
    // The next three groups add 27 to the first three: 28 to 30, 37 to 39, 46 to 48, then 31 to
    // 33, 40 to 42, 49 to 51, then 34 to 36, 43 to 45, 52 to 54.
    view = finder.findRequiredView(source, R.id.id_word28, "field 'mIdWord28'");
    target.mIdWord28 = finder.castView(view, R.id.id_word28, "field 'mIdWord28'");
    view = finder.findRequiredView(source, R.id.id_word29, "field 'mIdWord29'");
    target.mIdWord29 = finder.castView(view, R.id.id_word29, "field 'mIdWord29'");
    view = finder.findRequiredView(source, R.id.id_word30, "field 'mIdWord30'");
    target.mIdWord30 = finder.castView(view, R.id.id_word30, "field 'mIdWord30'");
    view = finder.findRequiredView(source, R.id.id_word37, "field 'mIdWord37'");
    target.mIdWord37 = finder.castView(view, R.id.id_word37, "field 'mIdWord37'");
    view = finder.findRequiredView(source, R.id.id_word38, "field 'mIdWord38'");
    target.mIdWord38 = finder.castView(view, R.id.id_word38, "field 'mIdWord38'");
    view = finder.findRequiredView(source, R.id.id_word39, "field 'mIdWord39'");
    target.mIdWord39 = finder.castView(view, R.id.id_word39, "field 'mIdWord39'");
    view = finder.findRequiredView(source, R.id.id_word46, "field 'mIdWord46'");
    target.mIdWord46 = finder.castView(view, R.id.id_word46, "field 'mIdWord46'");
    view = finder.findRequiredView(source, R.id.id_word47, "field 'mIdWord47'");
    target.mIdWord47 = finder.castView(view, R.id.id_word47, "field 'mIdWord47'");
    view = finder.findRequiredView(source, R.id.id_word48, "field 'mIdWord48'");
    target.mIdWord48 = finder.castView(view, R.id.id_word48, "field 'mIdWord48'");
    // Second group of the middle band: 31 to 33, 40 to 42, 49 to 51, that is the group that starts
    // at 4 plus 27.
    view = finder.findRequiredView(source, R.id.id_word31, "field 'mIdWord31'");
    target.mIdWord31 = finder.castView(view, R.id.id_word31, "field 'mIdWord31'");
    view = finder.findRequiredView(source, R.id.id_word32, "field 'mIdWord32'");
    target.mIdWord32 = finder.castView(view, R.id.id_word32, "field 'mIdWord32'");
    view = finder.findRequiredView(source, R.id.id_word33, "field 'mIdWord33'");
    target.mIdWord33 = finder.castView(view, R.id.id_word33, "field 'mIdWord33'");
    view = finder.findRequiredView(source, R.id.id_word40, "field 'mIdWord40'");
    target.mIdWord40 = finder.castView(view, R.id.id_word40, "field 'mIdWord40'");
    view = finder.findRequiredView(source, R.id.id_word41, "field 'mIdWord41'");
    target.mIdWord41 = finder.castView(view, R.id.id_word41, "field 'mIdWord41'");
    view = finder.findRequiredView(source, R.id.id_word42, "field 'mIdWord42'");
    target.mIdWord42 = finder.castView(view, R.id.id_word42, "field 'mIdWord42'");
    view = finder.findRequiredView(source, R.id.id_word49, "field 'mIdWord49'");
    target.mIdWord49 = finder.castView(view, R.id.id_word49, "field 'mIdWord49'");
    view = finder.findRequiredView(source, R.id.id_word50, "field 'mIdWord50'");
    target.mIdWord50 = finder.castView(view, R.id.id_word50, "field 'mIdWord50'");
    view = finder.findRequiredView(source, R.id.id_word51, "field 'mIdWord51'");
    target.mIdWord51 = finder.castView(view, R.id.id_word51, "field 'mIdWord51'");
    // Third group of the middle band, 34 to 36, 43 to 45, 52 to 54; once it is done every number
    // up to 54 has been bound.
    view = finder.findRequiredView(source, R.id.id_word34, "field 'mIdWord34'");
    target.mIdWord34 = finder.castView(view, R.id.id_word34, "field 'mIdWord34'");
    view = finder.findRequiredView(source, R.id.id_word35, "field 'mIdWord35'");
    target.mIdWord35 = finder.castView(view, R.id.id_word35, "field 'mIdWord35'");
    view = finder.findRequiredView(source, R.id.id_word36, "field 'mIdWord36'");
    target.mIdWord36 = finder.castView(view, R.id.id_word36, "field 'mIdWord36'");
    view = finder.findRequiredView(source, R.id.id_word43, "field 'mIdWord43'");
    target.mIdWord43 = finder.castView(view, R.id.id_word43, "field 'mIdWord43'");
    view = finder.findRequiredView(source, R.id.id_word44, "field 'mIdWord44'");
    target.mIdWord44 = finder.castView(view, R.id.id_word44, "field 'mIdWord44'");
    view = finder.findRequiredView(source, R.id.id_word45, "field 'mIdWord45'");
    target.mIdWord45 = finder.castView(view, R.id.id_word45, "field 'mIdWord45'");
    view = finder.findRequiredView(source, R.id.id_word52, "field 'mIdWord52'");
    target.mIdWord52 = finder.castView(view, R.id.id_word52, "field 'mIdWord52'");
    view = finder.findRequiredView(source, R.id.id_word53, "field 'mIdWord53'");
    target.mIdWord53 = finder.castView(view, R.id.id_word53, "field 'mIdWord53'");
    view = finder.findRequiredView(source, R.id.id_word54, "field 'mIdWord54'");
    target.mIdWord54 = finder.castView(view, R.id.id_word54, "field 'mIdWord54'");
    // The last three groups add 54 to the first three: 55 to 57, 64 to 66, 73 to 75, then 58 to
    // 60, 67 to 69, 76 to 78, then 61 to 63, 70 to 72, 79 to 81.
    view = finder.findRequiredView(source, R.id.id_word55, "field 'mIdWord55'");
    target.mIdWord55 = finder.castView(view, R.id.id_word55, "field 'mIdWord55'");
    view = finder.findRequiredView(source, R.id.id_word56, "field 'mIdWord56'");
    target.mIdWord56 = finder.castView(view, R.id.id_word56, "field 'mIdWord56'");
    view = finder.findRequiredView(source, R.id.id_word57, "field 'mIdWord57'");
    target.mIdWord57 = finder.castView(view, R.id.id_word57, "field 'mIdWord57'");
    view = finder.findRequiredView(source, R.id.id_word64, "field 'mIdWord64'");
    target.mIdWord64 = finder.castView(view, R.id.id_word64, "field 'mIdWord64'");
    view = finder.findRequiredView(source, R.id.id_word65, "field 'mIdWord65'");
    target.mIdWord65 = finder.castView(view, R.id.id_word65, "field 'mIdWord65'");
    view = finder.findRequiredView(source, R.id.id_word66, "field 'mIdWord66'");
    target.mIdWord66 = finder.castView(view, R.id.id_word66, "field 'mIdWord66'");
    view = finder.findRequiredView(source, R.id.id_word73, "field 'mIdWord73'");
    target.mIdWord73 = finder.castView(view, R.id.id_word73, "field 'mIdWord73'");
    view = finder.findRequiredView(source, R.id.id_word74, "field 'mIdWord74'");
    target.mIdWord74 = finder.castView(view, R.id.id_word74, "field 'mIdWord74'");
    view = finder.findRequiredView(source, R.id.id_word75, "field 'mIdWord75'");
    target.mIdWord75 = finder.castView(view, R.id.id_word75, "field 'mIdWord75'");
    // Second group of the last band, 58 to 60, 67 to 69, 76 to 78.
    view = finder.findRequiredView(source, R.id.id_word58, "field 'mIdWord58'");
    target.mIdWord58 = finder.castView(view, R.id.id_word58, "field 'mIdWord58'");
    view = finder.findRequiredView(source, R.id.id_word59, "field 'mIdWord59'");
    target.mIdWord59 = finder.castView(view, R.id.id_word59, "field 'mIdWord59'");
    view = finder.findRequiredView(source, R.id.id_word60, "field 'mIdWord60'");
    target.mIdWord60 = finder.castView(view, R.id.id_word60, "field 'mIdWord60'");
    view = finder.findRequiredView(source, R.id.id_word67, "field 'mIdWord67'");
    target.mIdWord67 = finder.castView(view, R.id.id_word67, "field 'mIdWord67'");
    view = finder.findRequiredView(source, R.id.id_word68, "field 'mIdWord68'");
    target.mIdWord68 = finder.castView(view, R.id.id_word68, "field 'mIdWord68'");
    view = finder.findRequiredView(source, R.id.id_word69, "field 'mIdWord69'");
    target.mIdWord69 = finder.castView(view, R.id.id_word69, "field 'mIdWord69'");
    view = finder.findRequiredView(source, R.id.id_word76, "field 'mIdWord76'");
    target.mIdWord76 = finder.castView(view, R.id.id_word76, "field 'mIdWord76'");
    view = finder.findRequiredView(source, R.id.id_word77, "field 'mIdWord77'");
    target.mIdWord77 = finder.castView(view, R.id.id_word77, "field 'mIdWord77'");
    view = finder.findRequiredView(source, R.id.id_word78, "field 'mIdWord78'");
    target.mIdWord78 = finder.castView(view, R.id.id_word78, "field 'mIdWord78'");
    // Final group, 61 to 63, 70 to 72, 79 to 81; the last one is the highest number used, so no
    // word field is numbered above 81.
    view = finder.findRequiredView(source, R.id.id_word61, "field 'mIdWord61'");
    target.mIdWord61 = finder.castView(view, R.id.id_word61, "field 'mIdWord61'");
    view = finder.findRequiredView(source, R.id.id_word62, "field 'mIdWord62'");
    target.mIdWord62 = finder.castView(view, R.id.id_word62, "field 'mIdWord62'");
    view = finder.findRequiredView(source, R.id.id_word63, "field 'mIdWord63'");
    target.mIdWord63 = finder.castView(view, R.id.id_word63, "field 'mIdWord63'");
    view = finder.findRequiredView(source, R.id.id_word70, "field 'mIdWord70'");
    target.mIdWord70 = finder.castView(view, R.id.id_word70, "field 'mIdWord70'");
    view = finder.findRequiredView(source, R.id.id_word71, "field 'mIdWord71'");
    target.mIdWord71 = finder.castView(view, R.id.id_word71, "field 'mIdWord71'");
    view = finder.findRequiredView(source, R.id.id_word72, "field 'mIdWord72'");
    target.mIdWord72 = finder.castView(view, R.id.id_word72, "field 'mIdWord72'");
    view = finder.findRequiredView(source, R.id.id_word79, "field 'mIdWord79'");
    target.mIdWord79 = finder.castView(view, R.id.id_word79, "field 'mIdWord79'");
    view = finder.findRequiredView(source, R.id.id_word80, "field 'mIdWord80'");
    target.mIdWord80 = finder.castView(view, R.id.id_word80, "field 'mIdWord80'");
    // After mIdWord81 all 81 word fields hold views; the buttons and answer fields come next, so a
    // missing word id would also leave every button without its listener.
    view = finder.findRequiredView(source, R.id.id_word81, "field 'mIdWord81'");
    target.mIdWord81 = finder.castView(view, R.id.id_word81, "field 'mIdWord81'");
    // First of the five clickable views. Its description names both the field and onViewClicked,
    // so a missing id reports both the field and the handler that depend on it.
    view = finder.findRequiredView(source, R.id.id_close_answer, "field 'mIdCloseAnswer' and method 'onViewClicked'");
    target.mIdCloseAnswer = finder.castView(view, R.id.id_close_answer, "field 'mIdCloseAnswer'");
    // ButterKnife's DebouncingOnClickListener runs doClick only while a shared enable flag is set.
    // It clears the flag and posts a task on the view to set it again, so a second click that
    // arrives before that task runs is dropped. The flag is shared by all such listeners, which
    // means the five buttons here also suppress each other's quick follow-up clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous class captures target, which must be final for that under older Java
        // rules, and passes on the clicked view. All five buttons share this one handler, so
        // onViewClicked can tell them apart only through v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Second button on the shared handler; only the view passed as v distinguishes its click from
    // the close button's.
    view = finder.findRequiredView(source, R.id.id_check_answer, "field 'mIdCheckAnswer' and method 'onViewClicked'");
    target.mIdCheckAnswer = finder.castView(view, R.id.id_check_answer, "field 'mIdCheckAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Third button routed to onViewClicked; it is found, cast, stored and wired in the same four
    // steps as the two before it.
    view = finder.findRequiredView(source, R.id.id_up, "field 'mIdUp' and method 'onViewClicked'");
    target.mIdUp = finder.castView(view, R.id.id_up, "field 'mIdUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fourth button on the shared handler. Its listener is attached only if every lookup above
    // succeeded, because any earlier failure ends bind before this line.
    view = finder.findRequiredView(source, R.id.id_next, "field 'mIdNext' and method 'onViewClicked'");
    target.mIdNext = finder.castView(view, R.id.id_next, "field 'mIdNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The 81 answer fields use the same numbers in the same grouped order as the word fields: 1,
    // 2, 3, 10, 11, 12, 19, 20, 21, then 4 onward, nine groups of nine covering 1 to 81 once each.
    view = finder.findRequiredView(source, R.id.id_answer1, "field 'mIdAnswer1'");
    target.mIdAnswer1 = finder.castView(view, R.id.id_answer1, "field 'mIdAnswer1'");
    view = finder.findRequiredView(source, R.id.id_answer2, "field 'mIdAnswer2'");
    target.mIdAnswer2 = finder.castView(view, R.id.id_answer2, "field 'mIdAnswer2'");
    view = finder.findRequiredView(source, R.id.id_answer3, "field 'mIdAnswer3'");
    target.mIdAnswer3 = finder.castView(view, R.id.id_answer3, "field 'mIdAnswer3'");
    view = finder.findRequiredView(source, R.id.id_answer10, "field 'mIdAnswer10'");
    target.mIdAnswer10 = finder.castView(view, R.id.id_answer10, "field 'mIdAnswer10'");
    view = finder.findRequiredView(source, R.id.id_answer11, "field 'mIdAnswer11'");
    target.mIdAnswer11 = finder.castView(view, R.id.id_answer11, "field 'mIdAnswer11'");
    view = finder.findRequiredView(source, R.id.id_answer12, "field 'mIdAnswer12'");
    target.mIdAnswer12 = finder.castView(view, R.id.id_answer12, "field 'mIdAnswer12'");
    view = finder.findRequiredView(source, R.id.id_answer19, "field 'mIdAnswer19'");
    target.mIdAnswer19 = finder.castView(view, R.id.id_answer19, "field 'mIdAnswer19'");
    view = finder.findRequiredView(source, R.id.id_answer20, "field 'mIdAnswer20'");
    target.mIdAnswer20 = finder.castView(view, R.id.id_answer20, "field 'mIdAnswer20'");
    view = finder.findRequiredView(source, R.id.id_answer21, "field 'mIdAnswer21'");
    target.mIdAnswer21 = finder.castView(view, R.id.id_answer21, "field 'mIdAnswer21'");
    // Second group of the answer fields, 4 to 6, 13 to 15, 22 to 24, matching the word fields
    // group for group.
    view = finder.findRequiredView(source, R.id.id_answer4, "field 'mIdAnswer4'");
    target.mIdAnswer4 = finder.castView(view, R.id.id_answer4, "field 'mIdAnswer4'");
    view = finder.findRequiredView(source, R.id.id_answer5, "field 'mIdAnswer5'");
    target.mIdAnswer5 = finder.castView(view, R.id.id_answer5, "field 'mIdAnswer5'");
    view = finder.findRequiredView(source, R.id.id_answer6, "field 'mIdAnswer6'");
    target.mIdAnswer6 = finder.castView(view, R.id.id_answer6, "field 'mIdAnswer6'");
    view = finder.findRequiredView(source, R.id.id_answer13, "field 'mIdAnswer13'");
    target.mIdAnswer13 = finder.castView(view, R.id.id_answer13, "field 'mIdAnswer13'");
    view = finder.findRequiredView(source, R.id.id_answer14, "field 'mIdAnswer14'");
    target.mIdAnswer14 = finder.castView(view, R.id.id_answer14, "field 'mIdAnswer14'");
    view = finder.findRequiredView(source, R.id.id_answer15, "field 'mIdAnswer15'");
    target.mIdAnswer15 = finder.castView(view, R.id.id_answer15, "field 'mIdAnswer15'");
    view = finder.findRequiredView(source, R.id.id_answer22, "field 'mIdAnswer22'");
    target.mIdAnswer22 = finder.castView(view, R.id.id_answer22, "field 'mIdAnswer22'");
    view = finder.findRequiredView(source, R.id.id_answer23, "field 'mIdAnswer23'");
    target.mIdAnswer23 = finder.castView(view, R.id.id_answer23, "field 'mIdAnswer23'");
    view = finder.findRequiredView(source, R.id.id_answer24, "field 'mIdAnswer24'");
    target.mIdAnswer24 = finder.castView(view, R.id.id_answer24, "field 'mIdAnswer24'");
    view = finder.findRequiredView(source, R.id.id_answer7, "field 'mIdAnswer7'");
    target.mIdAnswer7 = finder.castView(view, R.id.id_answer7, "field 'mIdAnswer7'");
    view = finder.findRequiredView(source, R.id.id_answer8, "field 'mIdAnswer8'");
    target.mIdAnswer8 = finder.castView(view, R.id.id_answer8, "field 'mIdAnswer8'");
    view = finder.findRequiredView(source, R.id.id_answer9, "field 'mIdAnswer9'");
    target.mIdAnswer9 = finder.castView(view, R.id.id_answer9, "field 'mIdAnswer9'");
    view = finder.findRequiredView(source, R.id.id_answer16, "field 'mIdAnswer16'");
    target.mIdAnswer16 = finder.castView(view, R.id.id_answer16, "field 'mIdAnswer16'");
    view = finder.findRequiredView(source, R.id.id_answer17, "field 'mIdAnswer17'");
    target.mIdAnswer17 = finder.castView(view, R.id.id_answer17, "field 'mIdAnswer17'");
    view = finder.findRequiredView(source, R.id.id_answer18, "field 'mIdAnswer18'");
    target.mIdAnswer18 = finder.castView(view, R.id.id_answer18, "field 'mIdAnswer18'");
    view = finder.findRequiredView(source, R.id.id_answer25, "field 'mIdAnswer25'");
    target.mIdAnswer25 = finder.castView(view, R.id.id_answer25, "field 'mIdAnswer25'");
    view = finder.findRequiredView(source, R.id.id_answer26, "field 'mIdAnswer26'");
    target.mIdAnswer26 = finder.castView(view, R.id.id_answer26, "field 'mIdAnswer26'");
    view = finder.findRequiredView(source, R.id.id_answer27, "field 'mIdAnswer27'");
    target.mIdAnswer27 = finder.castView(view, R.id.id_answer27, "field 'mIdAnswer27'");
    // Middle band of the answer fields, starting at 28; as with the word fields, each number here
    // is its counterpart in the first band plus 27.
    view = finder.findRequiredView(source, R.id.id_answer28, "field 'mIdAnswer28'");
    target.mIdAnswer28 = finder.castView(view, R.id.id_answer28, "field 'mIdAnswer28'");
    view = finder.findRequiredView(source, R.id.id_answer29, "field 'mIdAnswer29'");
    target.mIdAnswer29 = finder.castView(view, R.id.id_answer29, "field 'mIdAnswer29'");
    view = finder.findRequiredView(source, R.id.id_answer30, "field 'mIdAnswer30'");
    target.mIdAnswer30 = finder.castView(view, R.id.id_answer30, "field 'mIdAnswer30'");
    view = finder.findRequiredView(source, R.id.id_answer37, "field 'mIdAnswer37'");
    target.mIdAnswer37 = finder.castView(view, R.id.id_answer37, "field 'mIdAnswer37'");
    view = finder.findRequiredView(source, R.id.id_answer38, "field 'mIdAnswer38'");
    target.mIdAnswer38 = finder.castView(view, R.id.id_answer38, "field 'mIdAnswer38'");
    view = finder.findRequiredView(source, R.id.id_answer39, "field 'mIdAnswer39'");
    target.mIdAnswer39 = finder.castView(view, R.id.id_answer39, "field 'mIdAnswer39'");
    view = finder.findRequiredView(source, R.id.id_answer46, "field 'mIdAnswer46'");
    target.mIdAnswer46 = finder.castView(view, R.id.id_answer46, "field 'mIdAnswer46'");
    view = finder.findRequiredView(source, R.id.id_answer47, "field 'mIdAnswer47'");
    target.mIdAnswer47 = finder.castView(view, R.id.id_answer47, "field 'mIdAnswer47'");
    view = finder.findRequiredView(source, R.id.id_answer48, "field 'mIdAnswer48'");
    target.mIdAnswer48 = finder.castView(view, R.id.id_answer48, "field 'mIdAnswer48'");
    view = finder.findRequiredView(source, R.id.id_answer31, "field 'mIdAnswer31'");
    target.mIdAnswer31 = finder.castView(view, R.id.id_answer31, "field 'mIdAnswer31'");
    view = finder.findRequiredView(source, R.id.id_answer32, "field 'mIdAnswer32'");
    target.mIdAnswer32 = finder.castView(view, R.id.id_answer32, "field 'mIdAnswer32'");
    view = finder.findRequiredView(source, R.id.id_answer33, "field 'mIdAnswer33'");
    target.mIdAnswer33 = finder.castView(view, R.id.id_answer33, "field 'mIdAnswer33'");
    view = finder.findRequiredView(source, R.id.id_answer40, "field 'mIdAnswer40'");
    target.mIdAnswer40 = finder.castView(view, R.id.id_answer40, "field 'mIdAnswer40'");
    view = finder.findRequiredView(source, R.id.id_answer41, "field 'mIdAnswer41'");
    target.mIdAnswer41 = finder.castView(view, R.id.id_answer41, "field 'mIdAnswer41'");
    view = finder.findRequiredView(source, R.id.id_answer42, "field 'mIdAnswer42'");
    target.mIdAnswer42 = finder.castView(view, R.id.id_answer42, "field 'mIdAnswer42'");
    view = finder.findRequiredView(source, R.id.id_answer49, "field 'mIdAnswer49'");
    target.mIdAnswer49 = finder.castView(view, R.id.id_answer49, "field 'mIdAnswer49'");
    view = finder.findRequiredView(source, R.id.id_answer50, "field 'mIdAnswer50'");
    target.mIdAnswer50 = finder.castView(view, R.id.id_answer50, "field 'mIdAnswer50'");
    view = finder.findRequiredView(source, R.id.id_answer51, "field 'mIdAnswer51'");
    target.mIdAnswer51 = finder.castView(view, R.id.id_answer51, "field 'mIdAnswer51'");
    view = finder.findRequiredView(source, R.id.id_answer34, "field 'mIdAnswer34'");
    target.mIdAnswer34 = finder.castView(view, R.id.id_answer34, "field 'mIdAnswer34'");
    view = finder.findRequiredView(source, R.id.id_answer35, "field 'mIdAnswer35'");
    target.mIdAnswer35 = finder.castView(view, R.id.id_answer35, "field 'mIdAnswer35'");
    view = finder.findRequiredView(source, R.id.id_answer36, "field 'mIdAnswer36'");
    target.mIdAnswer36 = finder.castView(view, R.id.id_answer36, "field 'mIdAnswer36'");
    view = finder.findRequiredView(source, R.id.id_answer43, "field 'mIdAnswer43'");
    target.mIdAnswer43 = finder.castView(view, R.id.id_answer43, "field 'mIdAnswer43'");
    view = finder.findRequiredView(source, R.id.id_answer44, "field 'mIdAnswer44'");
    target.mIdAnswer44 = finder.castView(view, R.id.id_answer44, "field 'mIdAnswer44'");
    view = finder.findRequiredView(source, R.id.id_answer45, "field 'mIdAnswer45'");
    target.mIdAnswer45 = finder.castView(view, R.id.id_answer45, "field 'mIdAnswer45'");
    view = finder.findRequiredView(source, R.id.id_answer52, "field 'mIdAnswer52'");
    target.mIdAnswer52 = finder.castView(view, R.id.id_answer52, "field 'mIdAnswer52'");
    view = finder.findRequiredView(source, R.id.id_answer53, "field 'mIdAnswer53'");
    target.mIdAnswer53 = finder.castView(view, R.id.id_answer53, "field 'mIdAnswer53'");
    view = finder.findRequiredView(source, R.id.id_answer54, "field 'mIdAnswer54'");
    target.mIdAnswer54 = finder.castView(view, R.id.id_answer54, "field 'mIdAnswer54'");
    // Last band of the answer fields, starting at 55; each number is its counterpart in the first
    // band plus 54, up to 81.
    view = finder.findRequiredView(source, R.id.id_answer55, "field 'mIdAnswer55'");
    target.mIdAnswer55 = finder.castView(view, R.id.id_answer55, "field 'mIdAnswer55'");
    view = finder.findRequiredView(source, R.id.id_answer56, "field 'mIdAnswer56'");
    target.mIdAnswer56 = finder.castView(view, R.id.id_answer56, "field 'mIdAnswer56'");
    view = finder.findRequiredView(source, R.id.id_answer57, "field 'mIdAnswer57'");
    target.mIdAnswer57 = finder.castView(view, R.id.id_answer57, "field 'mIdAnswer57'");
    view = finder.findRequiredView(source, R.id.id_answer64, "field 'mIdAnswer64'");
    target.mIdAnswer64 = finder.castView(view, R.id.id_answer64, "field 'mIdAnswer64'");
    view = finder.findRequiredView(source, R.id.id_answer65, "field 'mIdAnswer65'");
    target.mIdAnswer65 = finder.castView(view, R.id.id_answer65, "field 'mIdAnswer65'");
    view = finder.findRequiredView(source, R.id.id_answer66, "field 'mIdAnswer66'");
    target.mIdAnswer66 = finder.castView(view, R.id.id_answer66, "field 'mIdAnswer66'");
    view = finder.findRequiredView(source, R.id.id_answer73, "field 'mIdAnswer73'");
    target.mIdAnswer73 = finder.castView(view, R.id.id_answer73, "field 'mIdAnswer73'");
    view = finder.findRequiredView(source, R.id.id_answer74, "field 'mIdAnswer74'");
    target.mIdAnswer74 = finder.castView(view, R.id.id_answer74, "field 'mIdAnswer74'");
    view = finder.findRequiredView(source, R.id.id_answer75, "field 'mIdAnswer75'");
    target.mIdAnswer75 = finder.castView(view, R.id.id_answer75, "field 'mIdAnswer75'");
    view = finder.findRequiredView(source, R.id.id_answer58, "field 'mIdAnswer58'");
    target.mIdAnswer58 = finder.castView(view, R.id.id_answer58, "field 'mIdAnswer58'");
    view = finder.findRequiredView(source, R.id.id_answer59, "field 'mIdAnswer59'");
    target.mIdAnswer59 = finder.castView(view, R.id.id_answer59, "field 'mIdAnswer59'");
    view = finder.findRequiredView(source, R.id.id_answer60, "field 'mIdAnswer60'");
    target.mIdAnswer60 = finder.castView(view, R.id.id_answer60, "field 'mIdAnswer60'");
    view = finder.findRequiredView(source, R.id.id_answer67, "field 'mIdAnswer67'");
    target.mIdAnswer67 = finder.castView(view, R.id.id_answer67, "field 'mIdAnswer67'");
    view = finder.findRequiredView(source, R.id.id_answer68, "field 'mIdAnswer68'");
    target.mIdAnswer68 = finder.castView(view, R.id.id_answer68, "field 'mIdAnswer68'");
    view = finder.findRequiredView(source, R.id.id_answer69, "field 'mIdAnswer69'");
    target.mIdAnswer69 = finder.castView(view, R.id.id_answer69, "field 'mIdAnswer69'");
    view = finder.findRequiredView(source, R.id.id_answer76, "field 'mIdAnswer76'");
    target.mIdAnswer76 = finder.castView(view, R.id.id_answer76, "field 'mIdAnswer76'");
    view = finder.findRequiredView(source, R.id.id_answer77, "field 'mIdAnswer77'");
    target.mIdAnswer77 = finder.castView(view, R.id.id_answer77, "field 'mIdAnswer77'");
    view = finder.findRequiredView(source, R.id.id_answer78, "field 'mIdAnswer78'");
    target.mIdAnswer78 = finder.castView(view, R.id.id_answer78, "field 'mIdAnswer78'");
    view = finder.findRequiredView(source, R.id.id_answer61, "field 'mIdAnswer61'");
    target.mIdAnswer61 = finder.castView(view, R.id.id_answer61, "field 'mIdAnswer61'");
    view = finder.findRequiredView(source, R.id.id_answer62, "field 'mIdAnswer62'");
    target.mIdAnswer62 = finder.castView(view, R.id.id_answer62, "field 'mIdAnswer62'");
    view = finder.findRequiredView(source, R.id.id_answer63, "field 'mIdAnswer63'");
    target.mIdAnswer63 = finder.castView(view, R.id.id_answer63, "field 'mIdAnswer63'");
    view = finder.findRequiredView(source, R.id.id_answer70, "field 'mIdAnswer70'");
    target.mIdAnswer70 = finder.castView(view, R.id.id_answer70, "field 'mIdAnswer70'");
    view = finder.findRequiredView(source, R.id.id_answer71, "field 'mIdAnswer71'");
    target.mIdAnswer71 = finder.castView(view, R.id.id_answer71, "field 'mIdAnswer71'");
    view = finder.findRequiredView(source, R.id.id_answer72, "field 'mIdAnswer72'");
    target.mIdAnswer72 = finder.castView(view, R.id.id_answer72, "field 'mIdAnswer72'");
    view = finder.findRequiredView(source, R.id.id_answer79, "field 'mIdAnswer79'");
    target.mIdAnswer79 = finder.castView(view, R.id.id_answer79, "field 'mIdAnswer79'");
    view = finder.findRequiredView(source, R.id.id_answer80, "field 'mIdAnswer80'");
    target.mIdAnswer80 = finder.castView(view, R.id.id_answer80, "field 'mIdAnswer80'");
    // mIdAnswer81 completes the numbered answers; bind has now stored 162 numbered views, 81 word
    // and 81 answer fields.
    view = finder.findRequiredView(source, R.id.id_answer81, "field 'mIdAnswer81'");
    target.mIdAnswer81 = finder.castView(view, R.id.id_answer81, "field 'mIdAnswer81'");
    // Two unnumbered views follow. Like every other lookup they are required, so a layout without
    // them fails bind with an error naming the field.
    view = finder.findRequiredView(source, R.id.id_answer, "field 'mIdAnswer'");
    target.mIdAnswer = finder.castView(view, R.id.id_answer, "field 'mIdAnswer'");
    view = finder.findRequiredView(source, R.id.id_question, "field 'mIdQuestion'");
    target.mIdQuestion = finder.castView(view, R.id.id_question, "field 'mIdQuestion'");
    // Fifth and last clickable view. It is bound after all 162 numbered fields, so a missing
    // numbered id leaves it without a listener as well.
    view = finder.findRequiredView(source, R.id.id_done, "field 'mIdDone' and method 'onViewClicked'");
    target.mIdDone = finder.castView(view, R.id.id_done, "field 'mIdDone'");
    // Same debounced forwarding as the other four buttons. Because the debounce flag is shared, a
    // click here right after a click on another button can be ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mIdGif is the last required view; only once this cast succeeds has bind set every field that
    // unbind clears.
    view = finder.findRequiredView(source, R.id.id_gif, "field 'mIdGif'");
    target.mIdGif = finder.castView(view, R.id.id_gif, "field 'mIdGif'");
  }

  /**
   * unbind only writes null into the fields. The listeners attached in bind stay on their views
   * and still hold target through their captured reference, so clicks delivered to those views
   * would still reach onViewClicked.
   */
  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's reference to that view, so the views can be released
    // separately from the activity object. Any code that reads these fields after unbind, such as
    // a delayed callback, receives null and must check for it.
    target.mIdTitleBar = null;
    // The word fields are cleared in the same grouped order bind used, 1, 2, 3, 10, 11, 12, 19,
    // 20, 21, then 4 onward, which makes it easy to check the two lists side by side.
    target.mIdWord1 = null;
    target.mIdWord2 = null;
    target.mIdWord3 = null;
    target.mIdWord10 = null;
    target.mIdWord11 = null;
    target.mIdWord12 = null;
    target.mIdWord19 = null;
    target.mIdWord20 = null;
    target.mIdWord21 = null;
    target.mIdWord4 = null;
    target.mIdWord5 = null;
    target.mIdWord6 = null;
    target.mIdWord13 = null;
    target.mIdWord14 = null;
    target.mIdWord15 = null;
    target.mIdWord22 = null;
    target.mIdWord23 = null;
    target.mIdWord24 = null;
    target.mIdWord7 = null;
    target.mIdWord8 = null;
    target.mIdWord9 = null;
    target.mIdWord16 = null;
    target.mIdWord17 = null;
    target.mIdWord18 = null;
    target.mIdWord25 = null;
    target.mIdWord26 = null;
    target.mIdWord27 = null;
    target.mIdWord28 = null;
    target.mIdWord29 = null;
    target.mIdWord30 = null;
    target.mIdWord37 = null;
    target.mIdWord38 = null;
    target.mIdWord39 = null;
    target.mIdWord46 = null;
    target.mIdWord47 = null;
    target.mIdWord48 = null;
    target.mIdWord31 = null;
    target.mIdWord32 = null;
    target.mIdWord33 = null;
    target.mIdWord40 = null;
    target.mIdWord41 = null;
    target.mIdWord42 = null;
    target.mIdWord49 = null;
    target.mIdWord50 = null;
    target.mIdWord51 = null;
    target.mIdWord34 = null;
    target.mIdWord35 = null;
    target.mIdWord36 = null;
    target.mIdWord43 = null;
    target.mIdWord44 = null;
    target.mIdWord45 = null;
    target.mIdWord52 = null;
    target.mIdWord53 = null;
    target.mIdWord54 = null;
    target.mIdWord55 = null;
    target.mIdWord56 = null;
    target.mIdWord57 = null;
    target.mIdWord64 = null;
    target.mIdWord65 = null;
    target.mIdWord66 = null;
    target.mIdWord73 = null;
    target.mIdWord74 = null;
    target.mIdWord75 = null;
    target.mIdWord58 = null;
    target.mIdWord59 = null;
    target.mIdWord60 = null;
    target.mIdWord67 = null;
    target.mIdWord68 = null;
    target.mIdWord69 = null;
    target.mIdWord76 = null;
    target.mIdWord77 = null;
    target.mIdWord78 = null;
    target.mIdWord61 = null;
    target.mIdWord62 = null;
    target.mIdWord63 = null;
    target.mIdWord70 = null;
    target.mIdWord71 = null;
    target.mIdWord72 = null;
    target.mIdWord79 = null;
    target.mIdWord80 = null;
    target.mIdWord81 = null;
    // The four button fields are cleared here and mIdDone further down; this removes the
    // references from the activity but leaves the listeners on the views themselves.
    target.mIdCloseAnswer = null;
    target.mIdCheckAnswer = null;
    target.mIdUp = null;
    target.mIdNext = null;
    // The 81 numbered answer fields follow in the same order bind used; any field added to bind
    // needs a matching line here, or the view stays referenced after unbind.
    target.mIdAnswer1 = null;
    target.mIdAnswer2 = null;
    target.mIdAnswer3 = null;
    target.mIdAnswer10 = null;
    target.mIdAnswer11 = null;
    target.mIdAnswer12 = null;
    target.mIdAnswer19 = null;
    target.mIdAnswer20 = null;
    target.mIdAnswer21 = null;
    target.mIdAnswer4 = null;
    target.mIdAnswer5 = null;
    target.mIdAnswer6 = null;
    target.mIdAnswer13 = null;
    target.mIdAnswer14 = null;
    target.mIdAnswer15 = null;
    target.mIdAnswer22 = null;
    target.mIdAnswer23 = null;
    target.mIdAnswer24 = null;
    target.mIdAnswer7 = null;
    target.mIdAnswer8 = null;
    target.mIdAnswer9 = null;
    target.mIdAnswer16 = null;
    target.mIdAnswer17 = null;
    target.mIdAnswer18 = null;
    target.mIdAnswer25 = null;
    target.mIdAnswer26 = null;
    target.mIdAnswer27 = null;
    target.mIdAnswer28 = null;
    target.mIdAnswer29 = null;
    target.mIdAnswer30 = null;
    target.mIdAnswer37 = null;
    target.mIdAnswer38 = null;
    target.mIdAnswer39 = null;
    target.mIdAnswer46 = null;
    target.mIdAnswer47 = null;
    target.mIdAnswer48 = null;
    target.mIdAnswer31 = null;
    target.mIdAnswer32 = null;
    target.mIdAnswer33 = null;
    target.mIdAnswer40 = null;
    target.mIdAnswer41 = null;
    target.mIdAnswer42 = null;
    target.mIdAnswer49 = null;
    target.mIdAnswer50 = null;
    target.mIdAnswer51 = null;
    target.mIdAnswer34 = null;
    target.mIdAnswer35 = null;
    target.mIdAnswer36 = null;
    target.mIdAnswer43 = null;
    target.mIdAnswer44 = null;
    target.mIdAnswer45 = null;
    target.mIdAnswer52 = null;
    target.mIdAnswer53 = null;
    target.mIdAnswer54 = null;
    target.mIdAnswer55 = null;
    target.mIdAnswer56 = null;
    target.mIdAnswer57 = null;
    target.mIdAnswer64 = null;
    target.mIdAnswer65 = null;
    target.mIdAnswer66 = null;
    target.mIdAnswer73 = null;
    target.mIdAnswer74 = null;
    target.mIdAnswer75 = null;
    target.mIdAnswer58 = null;
    target.mIdAnswer59 = null;
    target.mIdAnswer60 = null;
    target.mIdAnswer67 = null;
    target.mIdAnswer68 = null;
    target.mIdAnswer69 = null;
    target.mIdAnswer76 = null;
    target.mIdAnswer77 = null;
    target.mIdAnswer78 = null;
    target.mIdAnswer61 = null;
    target.mIdAnswer62 = null;
    target.mIdAnswer63 = null;
    target.mIdAnswer70 = null;
    target.mIdAnswer71 = null;
    target.mIdAnswer72 = null;
    target.mIdAnswer79 = null;
    target.mIdAnswer80 = null;
    target.mIdAnswer81 = null;
    // The unnumbered views are cleared in bind's order as well; mIdDone is the only one of them
    // that also had a click listener.
    target.mIdAnswer = null;
    target.mIdQuestion = null;
    target.mIdDone = null;
    // Last assignment; after it target holds no view from this binder, and a later bind would look
    // every view up again from the new source.
    target.mIdGif = null;
  }
}
