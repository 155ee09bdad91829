/*
 * Binds the views of the sun_activity_match layout into one object whose public final fields give
 * typed access to eight child views. Both inflate methods end in bind, and a root that is already
 * inflated can also be passed to bind directly. bind looks up each child id in a fixed order and
 * builds the object only when every lookup succeeds, so a binding never holds a null view.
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
import com.live.sun.sun_widget.Sun_FontTextView;
import com.live.sun.sun_widget.Sun_RippleLayout;

public final class SunActivityMatchBinding implements ViewBinding {
  /**
   * The same View passed to bind, cast to ConstraintLayout, and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupFreeCard;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final Sun_RippleLayout rbContainer;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvMatchPerfect;

  @NonNull
  public final Sun_FontTextView tvNum;

  @NonNull
  public final Sun_FontTextView tvSpeedUp;

  @NonNull
  public final Sun_FontTextView tvTip;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all eight
   * lookups returned non-null.
   */
  private SunActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFreeCard,
      @NonNull ImageView iv, @NonNull Sun_RippleLayout rbContainer,
      @NonNull Sun_CustomTopBar topBar, @NonNull Sun_FontTextView tvMatchPerfect,
      @NonNull Sun_FontTextView tvNum, @NonNull Sun_FontTextView tvSpeedUp,
      @NonNull Sun_FontTextView tvTip) {
    this.rootView = rootView;
    this.groupFreeCard = groupFreeCard;
    this.iv = iv;
    this.rbContainer = rbContainer;
    this.topBar = topBar;
    this.tvMatchPerfect = tvMatchPerfect;
    this.tvNum = tvNum;
    this.tvSpeedUp = tvSpeedUp;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached and has no parent layout
   * params.
   */
  @NonNull
  public static SunActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done just below. Passing parent
    // still lets the inflater build layout params for the root. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sun_activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, with id still holding the failing id. For
    // example, if tv_num is absent, the first five lookups pass, id becomes R.id.tv_num, and the
    // throw below names it.
    missingId: {
      id = R.id.group_free_card;
      Group groupFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeCard == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rb_container;
      Sun_RippleLayout rbContainer = ViewBindings.findChildViewById(rootView, id);
      if (rbContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_match_perfect;
      Sun_FontTextView tvMatchPerfect = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPerfect == null) {
        break missingId;
      }

      id = R.id.tv_num;
      Sun_FontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_speed_up;
      Sun_FontTextView tvSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUp == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      Sun_FontTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SunActivityMatchBinding((ConstraintLayout) rootView, groupFreeCard, iv, rbContainer,
          topBar, tvMatchPerfect, tvNum, tvSpeedUp, tvTip);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
