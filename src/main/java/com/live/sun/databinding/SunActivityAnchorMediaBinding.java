/*
 * Binds the views of the sun_activity_anchor_media layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload inflates the layout, optionally attaches it
 * to a parent, then hands the root to bind. bind finds each required child by id and builds the
 * binding only when all are present. Otherwise it throws an exception naming the first id it could
 * not find.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_AnchorMediaView;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityAnchorMediaBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, exposed only through getRoot; the public fields below are
   * descendants found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayoutCompat llCallFree;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvCall;

  @NonNull
  public final Sun_FontTextView tvHi;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvPrice;

  @NonNull
  public final Sun_FontTextView tvPriceUnit;

  @NonNull
  public final Sun_AnchorMediaView videoViewNew;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup succeeded; every field is therefore non-null for any binding a caller holds.
   */
  private SunActivityAnchorMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCall, @NonNull ImageView ivCall, @NonNull ImageView ivClose,
      @NonNull ImageView ivWarning, @NonNull LinearLayoutCompat llCallFree,
      @NonNull ShapeableImageView sivAvatar, @NonNull Sun_FontTextView tvCall,
      @NonNull Sun_FontTextView tvHi, @NonNull Sun_FontTextView tvNickname,
      @NonNull Sun_FontTextView tvPrice, @NonNull Sun_FontTextView tvPriceUnit,
      @NonNull Sun_AnchorMediaView videoViewNew) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.ivWarning = ivWarning;
    this.llCallFree = llCallFree;
    this.sivAvatar = sivAvatar;
    this.tvCall = tvCall;
    this.tvHi = tvHi;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.videoViewNew = videoViewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityAnchorMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and stays detached; the
    // caller has to attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityAnchorMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // keeps the returned view as the layout's own root. That root is what bind needs, rather than
    // the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.sun_activity_anchor_media, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityAnchorMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the view that
    // was not found. Lookups run in this fixed order: if both tv_hi and tv_price are absent, the
    // error names tv_hi.
    missingId: {
      id = R.id.cl_call;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.ll_call_free;
      LinearLayoutCompat llCallFree = ViewBindings.findChildViewById(rootView, id);
      if (llCallFree == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_call;
      Sun_FontTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_hi;
      Sun_FontTextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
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

      id = R.id.tv_price_unit;
      Sun_FontTextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.video_view_new;
      Sun_AnchorMediaView videoViewNew = ViewBindings.findChildViewById(rootView, id);
      if (videoViewNew == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SunActivityAnchorMediaBinding((ConstraintLayout) rootView, clCall, ivCall, ivClose,
          ivWarning, llCallFree, sivAvatar, tvCall, tvHi, tvNickname, tvPrice, tvPriceUnit,
          videoViewNew);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
