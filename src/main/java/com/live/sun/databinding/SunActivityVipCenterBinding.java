/*
 * Binds the views of layout R.layout.sun_activity_vip_center to typed final fields. inflate
 * creates the tree and passes its root to bind, which checks eleven child ids in order. bind
 * either constructs the binding or throws for the first id not found. getRoot returns that same
 * root as a ConstraintLayout, and the fields never change after construction.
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
import com.live.sun.MultiImageView;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityVipCenterBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final MultiImageView sivAvatar;

  /**
   * Typed as a plain ConstraintLayout in this layout, so bind fails with ClassCastException if the
   * view with id top_bar is of another class.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Sun_FontTextView tvRenew;

  @NonNull
  public final Sun_FontTextView tvSubscribe;

  @NonNull
  public final Sun_FontTextView tvTime;

  @NonNull
  public final Sun_FontTextView tvTitleCenter;

  @NonNull
  public final Sun_FontTextView tvUsername;

  @NonNull
  public final View viewBgRights;

  @NonNull
  public final View viewBgUser;

  /**
   * Only bind calls this, after confirming that all eleven views exist, so no null reaches these
   * fields.
   */
  private SunActivityVipCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivTest, @NonNull MultiImageView sivAvatar,
      @NonNull ConstraintLayout topBar, @NonNull Sun_FontTextView tvRenew,
      @NonNull Sun_FontTextView tvSubscribe, @NonNull Sun_FontTextView tvTime,
      @NonNull Sun_FontTextView tvTitleCenter, @NonNull Sun_FontTextView tvUsername,
      @NonNull View viewBgRights, @NonNull View viewBgUser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTest = ivTest;
    this.sivAvatar = sivAvatar;
    this.topBar = topBar;
    this.tvRenew = tvRenew;
    this.tvSubscribe = tvSubscribe;
    this.tvTime = tvTime;
    this.tvTitleCenter = tvTitleCenter;
    this.tvUsername = tvUsername;
    this.viewBgRights = viewBgRights;
    this.viewBgUser = viewBgUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and the
    // conditional addView below performs any attachment, so a true flag with a null parent throws
    // on that call.
    View root = inflater.inflate(R.layout.sun_activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityVipCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The block exits through the return at its end or through a break; only a break falls through
    // to the error path, with id set to the last id tried.
    missingId: {
      id = R.id.iv_back;
      // findChildViewById looks only below rootView and returns null when no child has the id.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      MultiImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      Sun_FontTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      Sun_FontTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Sun_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      Sun_FontTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_username;
      Sun_FontTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_bg_rights;
      View viewBgRights = ViewBindings.findChildViewById(rootView, id);
      if (viewBgRights == null) {
        break missingId;
      }

      id = R.id.view_bg_user;
      View viewBgUser = ViewBindings.findChildViewById(rootView, id);
      if (viewBgUser == null) {
        break missingId;
      }

      // The cast of rootView happens last, so a root of the wrong class is reported as
      // ClassCastException only after every child has been found.
      return new SunActivityVipCenterBinding((ConstraintLayout) rootView, ivBack, ivTest, sivAvatar,
          topBar, tvRenew, tvSubscribe, tvTime, tvTitleCenter, tvUsername, viewBgRights,
          viewBgUser);
    }
    // The failing id is resolved to its resource name for the message. For example, when iv_back
    // is present but iv_test is not, the message names iv_test's id and the remaining nine lookups
    // are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
