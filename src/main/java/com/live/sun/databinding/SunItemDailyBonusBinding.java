/*
 * Holds the six child views of sun_item_daily_bonus under its ConstraintLayout root. inflate
 * always inflates unattached and adds the root itself when asked, then hands it to bind. bind
 * checks each id in declaration order inside a labelled block and stops at the first view it
 * cannot find. The code after the block turns that id into a NullPointerException that carries its
 * resource name, so every field of a returned binding is non-null.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

/**
 * Typed references to the views of sun_item_daily_bonus, one day of the daily sign-in bonus.
 */
public final class SunItemDailyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final Sun_FontTextView tvDays;

  @NonNull
  public final Sun_FontTextView tvDiamond;

  @NonNull
  public final View viewBg;

  private SunItemDailyBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDiamond,
      @NonNull ImageView ivFinish,
      @NonNull ImageView ivMask,
      @NonNull Sun_FontTextView tvDays,
      @NonNull Sun_FontTextView tvDiamond,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivDiamond = ivDiamond;
    this.ivFinish = ivFinish;
    this.ivMask = ivMask;
    this.tvDays = tvDays;
    this.tvDiamond = tvDiamond;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunItemDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind casts. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sun_item_daily_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemDailyBonusBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id that failed.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_days;
      Sun_FontTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      Sun_FontTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is typed as a plain View, so a view of any class with id view_bg satisfies the
      // check.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SunItemDailyBonusBinding((ConstraintLayout) rootView, ivDiamond, ivFinish, ivMask, tvDays, tvDiamond, viewBg);
    }
    // Only a break reaches here. If iv_mask were absent, the two views before it would have been
    // found and the message would name the iv_mask resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
