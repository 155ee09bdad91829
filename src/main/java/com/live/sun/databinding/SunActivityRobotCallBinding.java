/*
 * Binds the robot-call layout. inflate builds sun_activity_robot_call, and bind resolves twelve
 * child views and stores them with the ConstraintLayout root. These include two FrameLayout
 * containers, a ConstraintLayout Group, an SVGA animation view and four font text views. Lookups
 * run in field order and stop at the first missing ID, which becomes a NullPointerException naming
 * that resource, so a binding is returned only when all twelve are present.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SunActivityRobotCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain FrameLayout container; this binding only holds the reference and adds nothing to it.
   */
  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final FrameLayout flRemote;

  /**
   * A ConstraintLayout Group is a helper, not a drawn view. Setting its visibility changes the
   * visibility of every view it references, so one call shows or hides that whole set together.
   */
  @NonNull
  public final Group groupReceive;

  /**
   * An SVGA animation view, so it can play an animation, while the other call buttons are plain
   * ImageViews.
   */
  @NonNull
  public final SVGAImageView ivAnswerCalling;

  @NonNull
  public final ImageView ivCancelCalling;

  @NonNull
  public final ImageView ivQuitCalling;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvCallTip;

  @NonNull
  public final Sun_FontTextView tvCountry;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvPrice;

  @NonNull
  public final View viewBgCalling;

  private SunActivityRobotCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLocal, @NonNull FrameLayout flRemote, @NonNull Group groupReceive,
      @NonNull SVGAImageView ivAnswerCalling, @NonNull ImageView ivCancelCalling,
      @NonNull ImageView ivQuitCalling, @NonNull ShapeableImageView sivAvatar,
      @NonNull Sun_FontTextView tvCallTip, @NonNull Sun_FontTextView tvCountry,
      @NonNull Sun_FontTextView tvNickname, @NonNull Sun_FontTextView tvPrice,
      @NonNull View viewBgCalling) {
    this.rootView = rootView;
    this.flLocal = flLocal;
    this.flRemote = flRemote;
    this.groupReceive = groupReceive;
    this.ivAnswerCalling = ivAnswerCalling;
    this.ivCancelCalling = ivCancelCalling;
    this.ivQuitCalling = ivQuitCalling;
    this.sivAvatar = sivAvatar;
    this.tvCallTip = tvCallTip;
    this.tvCountry = tvCountry;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.viewBgCalling = viewBgCalling;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityRobotCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityRobotCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below attaches it only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sun_activity_robot_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityRobotCallBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_local;
      FrameLayout flLocal = ViewBindings.findChildViewById(rootView, id);
      if (flLocal == null) {
        break missingId;
      }

      id = R.id.fl_remote;
      FrameLayout flRemote = ViewBindings.findChildViewById(rootView, id);
      if (flRemote == null) {
        break missingId;
      }

      id = R.id.group_receive;
      // Found like any other child, because a Group is itself a View with an ID in the hierarchy.
      Group groupReceive = ViewBindings.findChildViewById(rootView, id);
      if (groupReceive == null) {
        break missingId;
      }

      id = R.id.iv_answer_calling;
      SVGAImageView ivAnswerCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCalling == null) {
        break missingId;
      }

      id = R.id.iv_cancel_calling;
      ImageView ivCancelCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelCalling == null) {
        break missingId;
      }

      id = R.id.iv_quit_calling;
      ImageView ivQuitCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivQuitCalling == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call_tip;
      Sun_FontTextView tvCallTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTip == null) {
        break missingId;
      }

      id = R.id.tv_country;
      Sun_FontTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Sun_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Sun_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_bg_calling;
      View viewBgCalling = ViewBindings.findChildViewById(rootView, id);
      if (viewBgCalling == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, which the Group also
      // needs, since it only works inside one.
      return new SunActivityRobotCallBinding((ConstraintLayout) rootView, flLocal, flRemote,
          groupReceive, ivAnswerCalling, ivCancelCalling, ivQuitCalling, sivAvatar, tvCallTip,
          tvCountry, tvNickname, tvPrice, viewBgCalling);
    }
    // id names the first lookup that failed. For example, it is R.id.iv_answer_calling if the two
    // frames and the group were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
