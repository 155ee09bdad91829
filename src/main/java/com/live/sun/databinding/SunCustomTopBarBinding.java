/*
 * Binds sun_custom_top_bar, a ConstraintLayout root containing back and right ImageViews, a
 * ShapeableImageView header, a plain TextView, three Sun_FontTextView labels and a plain View.
 * inflate passes the tree to bind, which checks eight ids in a fixed order and stops at the first
 * one missing. Every field is final and non-null once construction succeeds, so callers can show,
 * hide or fill any part of the bar without null checks.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunCustomTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeableImageView ivTitleHeader;

  /**
   * Declared as TextView rather than Sun_FontTextView, so the layout can use any TextView subclass
   * for tv_right and still bind.
   */
  @NonNull
  public final TextView tvRight;

  @NonNull
  public final Sun_FontTextView tvRightSub;

  @NonNull
  public final Sun_FontTextView tvTitleCenter;

  @NonNull
  public final Sun_FontTextView tvTitleLeft;

  /**
   * A plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View vPersonStatus;

  private SunCustomTopBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ShapeableImageView ivTitleHeader,
      @NonNull TextView tvRight, @NonNull Sun_FontTextView tvRightSub,
      @NonNull Sun_FontTextView tvTitleCenter, @NonNull Sun_FontTextView tvTitleLeft,
      @NonNull View vPersonStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTitleHeader = ivTitleHeader;
    this.tvRight = tvRight;
    this.tvRightSub = tvRightSub;
    this.tvTitleCenter = tvTitleCenter;
    this.tvTitleLeft = tvTitleLeft;
    this.vPersonStatus = vPersonStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.sun_custom_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both tv_right and v_person_status
      // are missing, the chain stops at tv_right and the exception names it, because
      // v_person_status is never checked.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_title_header;
      ShapeableImageView ivTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_right;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // causes a ClassCastException at this assignment rather than a null result.
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_sub;
      Sun_FontTextView tvRightSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSub == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      Sun_FontTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_left;
      Sun_FontTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.v_person_status;
      View vPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (vPersonStatus == null) {
        break missingId;
      }

      // The root and eight children go to the constructor in declaration order. Swapping arguments
      // of the same type, such as ivBack and ivRight, would still compile but bind the wrong
      // views.
      return new SunCustomTopBarBinding((ConstraintLayout) rootView, ivBack, ivRight, ivTitleHeader,
          tvRight, tvRightSub, tvTitleCenter, tvTitleLeft, vPersonStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
