/*
 * Connects the card screen's layout to a CardActivity and sends row taps to its onViewClicked
 * method. bind fills 16 pairs of fields: a TextView label and the RelativeLayout row that holds
 * it. Each row gets a debounced click listener that passes the tapped view to onViewClicked, which
 * tells rows apart by view id. bind can only run after the layout is on screen, because it looks
 * each view up in source. unbind sets all 32 fields back to null.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

/**
 * One binder serves any subclass T of CardActivity, so the fields it writes must stay visible from
 * this package rather than private.
 */
public class CardActivity$$ViewBinder<T extends CardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so one id missing from the layout stops binding at that point. The
   * fields assigned before it stay set and the rest stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent. castView fails if the view is not the field's
    // type. Both errors quote the description string, which is why each call names its field.
    view = finder.findRequiredView(source, R.id.id_text_num, "field 'mIdTextNum'");
    target.mIdTextNum = finder.castView(view, R.id.id_text_num, "field 'mIdTextNum'");
    // The row's description names both the field and the click method, because this one view gets
    // both jobs. The local view variable is reused for setOnClickListener just below.
    view = finder.findRequiredView(source, R.id.id_num, "field 'mIdNum' and method 'onViewClicked'");
    target.mIdNum = finder.castView(view, R.id.id_num, "field 'mIdNum'");
    // DebouncingOnClickListener turns off clicks for the whole app until the main thread reaches
    // its next posted message. A quick double tap, even on two different rows, therefore reaches
    // doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v on unchanged lets one shared handler choose its branch with v.getId(). For
        // example, a tap on id_num arrives with that id.
        target.onViewClicked(v);
      }
    });
    // The same label-then-row pattern repeats for every category below. Adding a category means
    // adding a field pair to CardActivity, a block here, a line in unbind, and an id and a switch
    // case in onViewClicked.
    view = finder.findRequiredView(source, R.id.id_text_date, "field 'mIdTextDate'");
    target.mIdTextDate = finder.castView(view, R.id.id_text_date, "field 'mIdTextDate'");
    view = finder.findRequiredView(source, R.id.id_date, "field 'mIdDate' and method 'onViewClicked'");
    target.mIdDate = finder.castView(view, R.id.id_date, "field 'mIdDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_weather, "field 'mIdTextWeather'");
    target.mIdTextWeather = finder.castView(view, R.id.id_text_weather, "field 'mIdTextWeather'");
    view = finder.findRequiredView(source, R.id.id_weather, "field 'mIdWeather' and method 'onViewClicked'");
    target.mIdWeather = finder.castView(view, R.id.id_weather, "field 'mIdWeather'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_color, "field 'mIdTextColor'");
    target.mIdTextColor = finder.castView(view, R.id.id_text_color, "field 'mIdTextColor'");
    view = finder.findRequiredView(source, R.id.id_color, "field 'mIdColor' and method 'onViewClicked'");
    target.mIdColor = finder.castView(view, R.id.id_color, "field 'mIdColor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The target field names must match CardActivity's declarations exactly, or this class stops
    // compiling.
    view = finder.findRequiredView(source, R.id.id_text_fruit, "field 'mIdTextFruit'");
    target.mIdTextFruit = finder.castView(view, R.id.id_text_fruit, "field 'mIdTextFruit'");
    view = finder.findRequiredView(source, R.id.id_fruit, "field 'mIdFruit' and method 'onViewClicked'");
    target.mIdFruit = finder.castView(view, R.id.id_fruit, "field 'mIdFruit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_vegetable, "field 'mIdTextVegetable'");
    target.mIdTextVegetable = finder.castView(view, R.id.id_text_vegetable, "field 'mIdTextVegetable'");
    view = finder.findRequiredView(source, R.id.id_vegetable, "field 'mIdVegetable' and method 'onViewClicked'");
    target.mIdVegetable = finder.castView(view, R.id.id_vegetable, "field 'mIdVegetable'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_food, "field 'mIdTextFood'");
    target.mIdTextFood = finder.castView(view, R.id.id_text_food, "field 'mIdTextFood'");
    view = finder.findRequiredView(source, R.id.id_food, "field 'mIdFood' and method 'onViewClicked'");
    target.mIdFood = finder.castView(view, R.id.id_food, "field 'mIdFood'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_plant, "field 'mIdTextPlant'");
    target.mIdTextPlant = finder.castView(view, R.id.id_text_plant, "field 'mIdTextPlant'");
    view = finder.findRequiredView(source, R.id.id_plant, "field 'mIdPlant' and method 'onViewClicked'");
    target.mIdPlant = finder.castView(view, R.id.id_plant, "field 'mIdPlant'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The relation row follows the same steps. Its label is what onViewClicked sends when this row
    // is tapped.
    view = finder.findRequiredView(source, R.id.id_text_relation, "field 'mIdTextRelation'");
    target.mIdTextRelation = finder.castView(view, R.id.id_text_relation, "field 'mIdTextRelation'");
    view = finder.findRequiredView(source, R.id.id_relation, "field 'mIdRelation' and method 'onViewClicked'");
    target.mIdRelation = finder.castView(view, R.id.id_relation, "field 'mIdRelation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_vocation, "field 'mIdTextVocation'");
    target.mIdTextVocation = finder.castView(view, R.id.id_text_vocation, "field 'mIdTextVocation'");
    view = finder.findRequiredView(source, R.id.id_vocation, "field 'mIdVocation' and method 'onViewClicked'");
    target.mIdVocation = finder.castView(view, R.id.id_vocation, "field 'mIdVocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_clothes, "field 'mIdTextClothes'");
    target.mIdTextClothes = finder.castView(view, R.id.id_text_clothes, "field 'mIdTextClothes'");
    view = finder.findRequiredView(source, R.id.id_clothes, "field 'mIdClothes' and method 'onViewClicked'");
    target.mIdClothes = finder.castView(view, R.id.id_clothes, "field 'mIdClothes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_sport, "field 'mIdTextSport'");
    target.mIdTextSport = finder.castView(view, R.id.id_text_sport, "field 'mIdTextSport'");
    view = finder.findRequiredView(source, R.id.id_sport, "field 'mIdSport' and method 'onViewClicked'");
    target.mIdSport = finder.castView(view, R.id.id_sport, "field 'mIdSport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The animal pair is bound here, even though onViewClicked tests id_animal first. The order of
    // binding and the order of the switch cases do not depend on each other.
    view = finder.findRequiredView(source, R.id.id_text_animal, "field 'mIdTextAnimal'");
    target.mIdTextAnimal = finder.castView(view, R.id.id_text_animal, "field 'mIdTextAnimal'");
    view = finder.findRequiredView(source, R.id.id_animal, "field 'mIdAnimal' and method 'onViewClicked'");
    target.mIdAnimal = finder.castView(view, R.id.id_animal, "field 'mIdAnimal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_insect, "field 'mIdTextInsect'");
    target.mIdTextInsect = finder.castView(view, R.id.id_text_insect, "field 'mIdTextInsect'");
    view = finder.findRequiredView(source, R.id.id_insect, "field 'mIdInsect' and method 'onViewClicked'");
    target.mIdInsect = finder.castView(view, R.id.id_insect, "field 'mIdInsect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.id_text_music, "field 'mIdTextMusic'");
    target.mIdTextMusic = finder.castView(view, R.id.id_text_music, "field 'mIdTextMusic'");
    view = finder.findRequiredView(source, R.id.id_music, "field 'mIdMusic' and method 'onViewClicked'");
    target.mIdMusic = finder.castView(view, R.id.id_music, "field 'mIdMusic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The traffic pair is the last one bound. Any lookup failure earlier in bind means this block
    // never runs.
    view = finder.findRequiredView(source, R.id.id_text_traffic, "field 'mIdTextTraffic'");
    target.mIdTextTraffic = finder.castView(view, R.id.id_text_traffic, "field 'mIdTextTraffic'");
    view = finder.findRequiredView(source, R.id.id_traffic, "field 'mIdTraffic' and method 'onViewClicked'");
    target.mIdTraffic = finder.castView(view, R.id.id_traffic, "field 'mIdTraffic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared, so the activity stops holding views. The click
   * listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.mIdTextNum = null;
    target.mIdNum = null;
    target.mIdTextDate = null;
    target.mIdDate = null;
    target.mIdTextWeather = null;
    target.mIdWeather = null;
    target.mIdTextColor = null;
    target.mIdColor = null;
    target.mIdTextFruit = null;
    target.mIdFruit = null;
    target.mIdTextVegetable = null;
    target.mIdVegetable = null;
    target.mIdTextFood = null;
    target.mIdFood = null;
    target.mIdTextPlant = null;
    target.mIdPlant = null;
    target.mIdTextRelation = null;
    target.mIdRelation = null;
    target.mIdTextVocation = null;
    target.mIdVocation = null;
    target.mIdTextClothes = null;
    target.mIdClothes = null;
    target.mIdTextSport = null;
    target.mIdSport = null;
    target.mIdTextAnimal = null;
    target.mIdAnimal = null;
    target.mIdTextInsect = null;
    target.mIdInsect = null;
    target.mIdTextMusic = null;
    target.mIdMusic = null;
    target.mIdTextTraffic = null;
    // This clears the last of the 32 fields, one label and one row for each of the 16 categories
    // bound above.
    target.mIdTraffic = null;
  }
}
