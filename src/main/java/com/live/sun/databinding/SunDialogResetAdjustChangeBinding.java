/*
 * Inflates the sun_dialog_reset_adjust_change layout and binds four text views under a
 * ConstraintLayout root. inflate creates the root, and bind checks the four ids in order. bind
 * either returns a fully populated binding or throws a NullPointerException naming the first id it
 * could not find.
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

public final class SunDialogResetAdjustChangeBinding implements ViewBinding {
  /**
   * Given out by getRoot. It comes from casting bind's argument, which happens only after all four
   * text views are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontTextView tvDependAdjust;

  @NonNull
  public final Sun_FontTextView tvNotorganic;

  @NonNull
  public final Sun_FontTextView tvOrganic;

  @NonNull
  public final Sun_FontTextView tvTip;

  private SunDialogResetAdjustChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontTextView tvDependAdjust, @NonNull Sun_FontTextView tvNotorganic,
      @NonNull Sun_FontTextView tvOrganic, @NonNull Sun_FontTextView tvTip) {
    this.rootView = rootView;
    this.tvDependAdjust = tvDependAdjust;
    this.tvNotorganic = tvNotorganic;
    this.tvOrganic = tvOrganic;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogResetAdjustChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and attachToParent false to the overload below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogResetAdjustChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, then added to parent only on request. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.sun_dialog_reset_adjust_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogResetAdjustChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The assignment casts the generic lookup result. A view of another class under this id
      // throws ClassCastException instead of being treated as missing.
      id = R.id.tv_depend_adjust;
      Sun_FontTextView tvDependAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvDependAdjust == null) {
        break missingId;
      }

      id = R.id.tv_notorganic;
      Sun_FontTextView tvNotorganic = ViewBindings.findChildViewById(rootView, id);
      if (tvNotorganic == null) {
        break missingId;
      }

      id = R.id.tv_organic;
      Sun_FontTextView tvOrganic = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganic == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only if all four lookups returned views. Arguments are matched to parameters by
      // position, and all four share a type, so order matters.
      return new SunDialogResetAdjustChangeBinding((ConstraintLayout) rootView, tvDependAdjust,
          tvNotorganic, tvOrganic, tvTip);
    }
    // id still holds the failed lookup. A missing tip view, for example, yields a message ending
    // in id/tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
