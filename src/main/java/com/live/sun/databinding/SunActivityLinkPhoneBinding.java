/*
 * Gives typed access to the thirteen views of the sun_activity_link_phone layout. inflate builds
 * that layout and hands the root to bind; callers with an existing view tree can call bind
 * directly. bind finds each view by id in a fixed order, stops at the first absent one, and passes
 * the full set to the private constructor only when all are present. The stored references are
 * final and never looked up again.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_FontEditText;
import com.live.sun.sun_widget.Sun_FontTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot; each view is exposed
 * as a public final field.
 */
public final class SunActivityLinkPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontEditText etCode;

  @NonNull
  public final Sun_FontEditText etPhone;

  /**
   * Both are ConstraintLayout Group helpers. Changing a Group's visibility changes it for all the
   * views the layout lists as its members.
   */
  @NonNull
  public final Group groupBind;

  @NonNull
  public final Group groupUnbound;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvCommit;

  @NonNull
  public final Sun_FontTextView tvCountryCode;

  @NonNull
  public final Sun_FontTextView tvGetCode;

  @NonNull
  public final Sun_FontTextView tvOtp;

  @NonNull
  public final Sun_FontTextView tvPhone;

  @NonNull
  public final Sun_FontTextView tvPhoneState;

  @NonNull
  public final Sun_FontTextView tvPhoneStateBind;

  /**
   * Only bind calls this, after every lookup has passed its null check, so no field is ever null.
   */
  private SunActivityLinkPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontEditText etCode, @NonNull Sun_FontEditText etPhone,
      @NonNull Group groupBind, @NonNull Group groupUnbound, @NonNull ImageView ivBg,
      @NonNull Sun_CustomTopBar topBar, @NonNull Sun_FontTextView tvCommit,
      @NonNull Sun_FontTextView tvCountryCode, @NonNull Sun_FontTextView tvGetCode,
      @NonNull Sun_FontTextView tvOtp, @NonNull Sun_FontTextView tvPhone,
      @NonNull Sun_FontTextView tvPhoneState, @NonNull Sun_FontTextView tvPhoneStateBind) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.groupBind = groupBind;
    this.groupUnbound = groupUnbound;
    this.ivBg = ivBg;
    this.topBar = topBar;
    this.tvCommit = tvCommit;
    this.tvCountryCode = tvCountryCode;
    this.tvGetCode = tvGetCode;
    this.tvOtp = tvOtp;
    this.tvPhone = tvPhone;
    this.tvPhoneState = tvPhoneState;
    this.tvPhoneStateBind = tvPhoneStateBind;
  }

  /**
   * Returns the root as the ConstraintLayout that bind cast it to, narrowing ViewBinding's View
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityLinkPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityLinkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. If attachToParent is
    // true, parent must be non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.sun_activity_link_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with all thirteen views set, or throws; it never returns a partial result.
   */
  @NonNull
  public static SunActivityLinkPhoneBinding bind(@NonNull View rootView) {
    // The first view that cannot be found leaves the block with its id in "id".
    int id;
    // For example, if et_code is found but et_phone is not, the break leaves id as R.id.et_phone
    // and the remaining eleven lookups never run.
    missingId: {
      id = R.id.et_code;
      Sun_FontEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      Sun_FontEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.group_bind;
      Group groupBind = ViewBindings.findChildViewById(rootView, id);
      if (groupBind == null) {
        break missingId;
      }

      id = R.id.group_unbound;
      Group groupUnbound = ViewBindings.findChildViewById(rootView, id);
      if (groupUnbound == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      Sun_FontTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      Sun_FontTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      Sun_FontTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_otp;
      Sun_FontTextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      Sun_FontTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_state;
      Sun_FontTextView tvPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneState == null) {
        break missingId;
      }

      id = R.id.tv_phone_state_bind;
      Sun_FontTextView tvPhoneStateBind = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneStateBind == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SunActivityLinkPhoneBinding((ConstraintLayout) rootView, etCode, etPhone,
          groupBind, groupUnbound, ivBg, topBar, tvCommit, tvCountryCode, tvGetCode, tvOtp,
          tvPhone, tvPhoneState, tvPhoneStateBind);
    }
    // Turns the numeric id into a readable resource name for the exception message, such as one
    // ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
