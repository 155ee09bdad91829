/*
 * Binds the fifteen required children of the sun_dialog_star_comment layout to typed fields. They
 * are a container, two constraint Groups, a heart image, five separate star images, a
 * ConstraintLayout named rbStar and five text views. inflate creates the view tree and hands it to
 * bind. bind searches for each id in a fixed order and throws at the first one that is absent,
 * naming its resource. Only when every lookup succeeds does bind call the private constructor. The
 * fields are public and final and are set only there.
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
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogStarCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies its visibility to the views it
   * references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group groupStar;

  @NonNull
  public final Group groupThx;

  @NonNull
  public final ImageView ivHeart;

  /**
   * The five stars are independent ImageViews rather than one rating widget. The binding holds no
   * star count, so each image is reached through its own field.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * Although the name begins with rb, this field is bound as a ConstraintLayout, so only ViewGroup
   * and ConstraintLayout methods are reachable through it.
   */
  @NonNull
  public final ConstraintLayout rbStar;

  @NonNull
  public final Sun_FontTextView tvBack;

  @NonNull
  public final Sun_FontTextView tvGot;

  @NonNull
  public final Sun_FontTextView tvThx;

  @NonNull
  public final Sun_FontTextView tvTip;

  @NonNull
  public final Sun_FontTextView tvTitle;

  private SunDialogStarCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Group groupStar, @NonNull Group groupThx,
      @NonNull ImageView ivHeart, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull ImageView ivStar5,
      @NonNull ConstraintLayout rbStar, @NonNull Sun_FontTextView tvBack,
      @NonNull Sun_FontTextView tvGot, @NonNull Sun_FontTextView tvThx,
      @NonNull Sun_FontTextView tvTip, @NonNull Sun_FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.groupStar = groupStar;
    this.groupThx = groupThx;
    this.ivHeart = ivHeart;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.rbStar = rbStar;
    this.tvBack = tvBack;
    this.tvGot = tvGot;
    this.tvThx = tvThx;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogStarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogStarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params without being attached.
    // Attaching happens below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.sun_dialog_star_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogStarCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in `id` for the error message.
    int id;
    // For example, if iv_star3 is missing, then clContainer through ivStar2 have been found and
    // ivStar4 onward are never searched. The exception then names iv_star3.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.group_star;
      Group groupStar = ViewBindings.findChildViewById(rootView, id);
      if (groupStar == null) {
        break missingId;
      }

      id = R.id.group_thx;
      Group groupThx = ViewBindings.findChildViewById(rootView, id);
      if (groupThx == null) {
        break missingId;
      }

      id = R.id.iv_heart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_star4;
      ImageView ivStar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar4 == null) {
        break missingId;
      }

      id = R.id.iv_star5;
      ImageView ivStar5 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar5 == null) {
        break missingId;
      }

      id = R.id.rb_star;
      ConstraintLayout rbStar = ViewBindings.findChildViewById(rootView, id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      Sun_FontTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_got;
      Sun_FontTextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_thx;
      Sun_FontTextView tvThx = ViewBindings.findChildViewById(rootView, id);
      if (tvThx == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Unlike the other ids here, this one comes from a library's R class, so it matches only if
      // that constant equals the id the layout assigned.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed. A root of another type
      // therefore throws ClassCastException instead of the missing-view error.
      return new SunDialogStarCommentBinding((ConstraintLayout) rootView, clContainer, groupStar,
          groupThx, ivHeart, ivStar1, ivStar2, ivStar3, ivStar4, ivStar5, rbStar, tvBack, tvGot,
          tvThx, tvTip, tvTitle);
    }
    // The message carries the resource name, of the form package:id/entry, rather than the raw
    // integer. getResourceName itself throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
