/*
 * Binds the sun_dialog_match_card_receive layout: a ConstraintLayout root plus eight children,
 * which are three ImageViews, four Sun_FontTextViews and one plain View. inflate builds the view
 * tree and hands its root to bind, and bind can also be called on an existing root. bind fills
 * every field through the private constructor, so a returned binding never has a null child.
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
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogMatchCardReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final Sun_FontTextView tvCardNum;

  @NonNull
  public final Sun_FontTextView tvDesc;

  @NonNull
  public final Sun_FontTextView tvExpireTime;

  @NonNull
  public final Sun_FontTextView tvRandomMatch;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View viewBg;

  private SunDialogMatchCardReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivClose, @NonNull ImageView ivLight,
      @NonNull Sun_FontTextView tvCardNum, @NonNull Sun_FontTextView tvDesc,
      @NonNull Sun_FontTextView tvExpireTime, @NonNull Sun_FontTextView tvRandomMatch,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.tvCardNum = tvCardNum;
    this.tvDesc = tvDesc;
    this.tvExpireTime = tvExpireTime;
    this.tvRandomMatch = tvRandomMatch;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogMatchCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root is built without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogMatchCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and only when asked,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.sun_dialog_match_card_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogMatchCardReceiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both iv_light and
    // view_bg were absent, id would still hold iv_light's id when the block is left, and only that
    // one is reported.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      Sun_FontTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      Sun_FontTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_random_match;
      Sun_FontTextView tvRandomMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomMatch == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, so the layout's root must
      // keep that type.
      return new SunDialogMatchCardReceiveBinding((ConstraintLayout) rootView, ivCard, ivClose,
          ivLight, tvCardNum, tvDesc, tvExpireTime, tvRandomMatch, viewBg);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
