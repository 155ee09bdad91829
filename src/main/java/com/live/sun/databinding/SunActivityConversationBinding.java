/*
 * Inflates or wraps the conversation screen layout and exposes its nine required children as final
 * fields: a container frame, icons, two linear groups, the top bar and a marquee tip text. inflate
 * always delegates to bind once the root exists and any attaching is done. bind checks every id in
 * declaration order before calling the private constructor, so a returned binding never holds a
 * null field.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_MarqueeTextView;

/**
 * Instances come only from the static factories. Each field is set once in the constructor and
 * stays valid for as long as the inflated root does.
 */
public final class SunActivityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivCloseTip;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llTip;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_MarqueeTextView tvTip;

  private SunActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivCall, @NonNull ImageView ivCloseTip,
      @NonNull ImageView ivGift, @NonNull ImageView ivTip, @NonNull LinearLayoutCompat llAction,
      @NonNull LinearLayoutCompat llTip, @NonNull Sun_CustomTopBar topBar,
      @NonNull Sun_MarqueeTextView tvTip) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivCall = ivCall;
    this.ivCloseTip = ivCloseTip;
    this.ivGift = ivGift;
    this.ivTip = ivTip;
    this.llAction = llAction;
    this.llTip = llTip;
    this.topBar = topBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place getRoot into a window or container
    // itself, for instance through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. The manual addView
    // then attaches the root before bind runs, so a missing child throws only after the root has
    // already been added to parent.
    View root = inflater.inflate(R.layout.sun_activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id holding exactly the failed
      // lookup. With both iv_gift and tv_tip missing, the message names iv_gift.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_close_tip;
      ImageView ivCloseTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTip == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayoutCompat llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_MarqueeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new SunActivityConversationBinding((ConstraintLayout) rootView, flContainer, ivCall,
          ivCloseTip, ivGift, ivTip, llAction, llTip, topBar, tvTip);
    }
    // getResourceName resolves the stored id into its readable resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
