/*
 * Binds the daily bonus dialog layout to typed views, among them a Sun_DailyBonusView, a close
 * icon and a sign-in text view. inflate builds the tree from the layout resource and may attach it
 * to a parent before passing its root to bind. bind finds six children by id in field-name order
 * and throws a NullPointerException naming the first one missing. Otherwise it stores all six with
 * the ConstraintLayout root through the private constructor.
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
import com.live.sun.sun_widget.Sun_DailyBonusView;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogDailyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_DailyBonusView bonusView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Sun_FontTextView tvSignIn;

  @NonNull
  public final Sun_FontTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private SunDialogDailyBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_DailyBonusView bonusView, @NonNull ImageView iv, @NonNull ImageView ivClose,
      @NonNull Sun_FontTextView tvSignIn, @NonNull Sun_FontTextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.bonusView = bonusView;
    this.iv = iv;
    this.ivClose = ivClose;
    this.tvSignIn = tvSignIn;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; the parent, if any, still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.sun_dialog_daily_bonus, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogDailyBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If bonus_view is missing, the very first check breaks and the message names bonus_view, even
    // if later views are missing too.
    missingId: {
      id = R.id.bonus_view;
      Sun_DailyBonusView bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      Sun_FontTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // The tv_title id is taken from the io.rong.imkit R class, unlike the other ids here.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SunDialogDailyBonusBinding((ConstraintLayout) rootView, bonusView, iv, ivClose,
          tvSignIn, tvTitle, viewBg);
    }
    // Reached through any of the six breaks; the message carries the full resource name of the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
