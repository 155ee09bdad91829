/*
 * Binds the views of layout R.layout.sun_activity_user_info_edit to typed final fields. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up sixteen children by
 * id in a fixed order, stops at the first absent one, and otherwise passes them all to the private
 * constructor. The result never changes: getRoot returns the ConstraintLayout that bind received,
 * and each field keeps the child found under it. bind also works on a tree inflated elsewhere,
 * provided its root is a ConstraintLayout.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.MultiImageView;
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityUserInfoEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAge;

  @NonNull
  public final FrameLayout flLang;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhoto;

  /**
   * Declared as ConstraintLayout, so bind requires the view with id fl_profile to be one.
   */
  @NonNull
  public final ConstraintLayout flProfile;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivPolicyArrow;

  @NonNull
  public final ImageView ivUserArrow;

  @NonNull
  public final MultiImageView sivAvatar;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvAge;

  @NonNull
  public final Sun_FontTextView tvAgreementPolicy;

  @NonNull
  public final Sun_FontTextView tvAgreementUser;

  @NonNull
  public final Sun_FontTextView tvLang;

  @NonNull
  public final Sun_FontTextView tvName;

  @NonNull
  public final View viewBgAgreement;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores references.
   */
  private SunActivityUserInfoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAge, @NonNull FrameLayout flLang, @NonNull FrameLayout flName,
      @NonNull FrameLayout flPhoto, @NonNull ConstraintLayout flProfile,
      @NonNull ImageView ivHeadBg, @NonNull ImageView ivPolicyArrow, @NonNull ImageView ivUserArrow,
      @NonNull MultiImageView sivAvatar, @NonNull Sun_CustomTopBar topBar,
      @NonNull Sun_FontTextView tvAge, @NonNull Sun_FontTextView tvAgreementPolicy,
      @NonNull Sun_FontTextView tvAgreementUser, @NonNull Sun_FontTextView tvLang,
      @NonNull Sun_FontTextView tvName, @NonNull View viewBgAgreement) {
    this.rootView = rootView;
    this.flAge = flAge;
    this.flLang = flLang;
    this.flName = flName;
    this.flPhoto = flPhoto;
    this.flProfile = flProfile;
    this.ivHeadBg = ivHeadBg;
    this.ivPolicyArrow = ivPolicyArrow;
    this.ivUserArrow = ivUserArrow;
    this.sivAvatar = sivAvatar;
    this.topBar = topBar;
    this.tvAge = tvAge;
    this.tvAgreementPolicy = tvAgreementPolicy;
    this.tvAgreementUser = tvAgreementUser;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.viewBgAgreement = viewBgAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent, so the
    // caller must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityUserInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below, while a non-null parent still lets
    // LayoutInflater build layout params that match it. attachToParent true needs a non-null
    // parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sun_activity_user_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityUserInfoEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Only a break reaches the code after this block, with id still holding the lookup that
    // failed; on success the method returns from inside.
    missingId: {
      id = R.id.fl_age;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when none has the id; a view of another class fails with ClassCastException at this
      // assignment instead.
      FrameLayout flAge = ViewBindings.findChildViewById(rootView, id);
      if (flAge == null) {
        break missingId;
      }

      id = R.id.fl_lang;
      FrameLayout flLang = ViewBindings.findChildViewById(rootView, id);
      if (flLang == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.fl_photo;
      FrameLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.fl_profile;
      ConstraintLayout flProfile = ViewBindings.findChildViewById(rootView, id);
      if (flProfile == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_policy_arrow;
      ImageView ivPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPolicyArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_arrow;
      ImageView ivUserArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUserArrow == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      MultiImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      Sun_FontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_agreement_policy;
      Sun_FontTextView tvAgreementPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementPolicy == null) {
        break missingId;
      }

      id = R.id.tv_agreement_user;
      Sun_FontTextView tvAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementUser == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      Sun_FontTextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Sun_FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bg_agreement;
      View viewBgAgreement = ViewBindings.findChildViewById(rootView, id);
      if (viewBgAgreement == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SunActivityUserInfoEditBinding((ConstraintLayout) rootView, flAge, flLang, flName,
          flPhoto, flProfile, ivHeadBg, ivPolicyArrow, ivUserArrow, sivAvatar, topBar, tvAge,
          tvAgreementPolicy, tvAgreementUser, tvLang, tvName, viewBgAgreement);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If fl_age exists
    // but fl_lang does not, the message names fl_lang's id, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
