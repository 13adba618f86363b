/*
 * Looks up each view that StoreModelActivity declares with @Bind inside the given source, casts it
 * to the field's type and assigns it to the target, then clears those fields again in unbind. The
 * save button and the title and detail rows also get a DebouncingOnClickListener that forwards to
 * the target's onViewClicked, so one handler serves all three and tells them apart by view id.
 * bind must run after the layout is set, because findRequiredView fails when an id is absent; the
 * string argument only names the field or method in that failure message.
 */
package com.syvolin.babylearning.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.syvolin.babylearning.R;

public class StoreModelActivity$$ViewBinder<T extends StoreModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_time, "field 'mIdTime'");
    target.mIdTime = finder.castView(view, R.id.id_time, "field 'mIdTime'");
    view = finder.findRequiredView(source, R.id.id_rela1, "field 'mIdRela1'");
    target.mIdRela1 = finder.castView(view, R.id.id_rela1, "field 'mIdRela1'");
    view = finder.findRequiredView(source, R.id.id_type, "field 'mIdType'");
    target.mIdType = finder.castView(view, R.id.id_type, "field 'mIdType'");
    view = finder.findRequiredView(source, R.id.id_rela2, "field 'mIdRela2'");
    target.mIdRela2 = finder.castView(view, R.id.id_rela2, "field 'mIdRela2'");
    view = finder.findRequiredView(source, R.id.id_title, "field 'mIdTitle'");
    target.mIdTitle = finder.castView(view, R.id.id_title, "field 'mIdTitle'");
    view = finder.findRequiredView(source, R.id.id_save, "field 'mIdSave' and method 'onViewClicked'");
    target.mIdSave = finder.castView(view, R.id.id_save, "field 'mIdSave'");
    // The listener goes on the same view just cast into mIdSave. DebouncingOnClickListener ignores
    // further clicks until the current one has been dispatched, so a rapid double tap gives a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_rela_title, "field 'mIdRelaTitle' and method 'onViewClicked'");
    target.mIdRelaTitle = finder.castView(view, R.id.id_rela_title, "field 'mIdRelaTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_detail, "field 'mIdDetail'");
    target.mIdDetail = finder.castView(view, R.id.id_detail, "field 'mIdDetail'");
    view = finder.findRequiredView(source, R.id.id_rela_detail, "field 'mIdRelaDetail' and method 'onViewClicked'");
    target.mIdRelaDetail = finder.castView(view, R.id.id_rela_detail, "field 'mIdRelaDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'mIdGridview'");
    target.mIdGridview = finder.castView(view, R.id.id_gridview, "field 'mIdGridview'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound field so the activity stops holding its views. Click listeners attached in
    // bind stay on the views themselves.
    target.mIdTime = null;
    target.mIdRela1 = null;
    target.mIdType = null;
    target.mIdRela2 = null;
    target.mIdTitle = null;
    target.mIdSave = null;
    target.mIdRelaTitle = null;
    target.mIdDetail = null;
    target.mIdRelaDetail = null;
    target.mIdGridview = null;
  }
}
