/*
 * Holds typed references to the six required child views of the sun_dialog_date_select layout:
 * three PickerView_Sun views, two Sun_FontTextView views and a plain View. inflate creates the
 * view tree and passes it to bind. bind checks the ids in field order and throws
 * NullPointerException at the first one not found, so a partial binding is never returned. Callers
 * then reach the views through the public final fields and the root through getRoot.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

import top.live_sun.view.PickerView_Sun;

public final class SunDialogDateSelectBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot can return that type
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PickerView_Sun pickerDay;

  @NonNull
  public final PickerView_Sun pickerMonth;

  @NonNull
  public final PickerView_Sun pickerYear;

  @NonNull
  public final Sun_FontTextView tvCancel;

  @NonNull
  public final Sun_FontTextView tvOk;

  @NonNull
  public final View viewBg;

  private SunDialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull PickerView_Sun pickerDay, @NonNull PickerView_Sun pickerMonth,
      @NonNull PickerView_Sun pickerYear, @NonNull Sun_FontTextView tvCancel,
      @NonNull Sun_FontTextView tvOk, @NonNull View viewBg) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_dialog_date_select, parent, false);
    if (attachToParent) {
      // Done here rather than by the inflater, because inflate was called with attachToParent
      // false. If parent is null this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogDateSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.picker_day;
      PickerView_Sun pickerDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.picker_month;
      PickerView_Sun pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.picker_year;
      PickerView_Sun pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      Sun_FontTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      Sun_FontTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Every local is non-null at this point. The order of checks only decides which id is
      // reported when several are missing; for example, picker_day is named when both picker_day
      // and tv_ok are absent.
      return new SunDialogDateSelectBinding((ConstraintLayout) rootView, pickerDay, pickerMonth,
          pickerYear, tvCancel, tvOk, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
