/*
 * Resolves the seven required child views of the sun_dialog_link_card_receive layout: three
 * ImageViews, three Sun_FontTextViews and a plain View, under a ConstraintLayout root. Both
 * inflate overloads funnel into bind. bind looks up the ids one by one and either builds the
 * binding with all seven or throws, naming the first that is missing. Nothing is cached between
 * instances; each bind call searches the tree again.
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

/**
 * ViewBinding itself requires only getRoot; the public final fields are this class's own
 * additions.
 */
public final class SunDialogLinkCardReceiveBinding implements ViewBinding {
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
  public final Sun_FontTextView tvGet;

  @NonNull
  public final View viewBg;

  /**
   * Three ImageView and three Sun_FontTextView parameters share types, so swapped arguments would
   * still compile and bind the wrong views to the fields.
   */
  private SunDialogLinkCardReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivClose, @NonNull ImageView ivLight,
      @NonNull Sun_FontTextView tvCardNum, @NonNull Sun_FontTextView tvDesc,
      @NonNull Sun_FontTextView tvGet, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.tvCardNum = tvCardNum;
    this.tvDesc = tvDesc;
    this.tvGet = tvGet;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogLinkCardReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogLinkCardReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is added, through addView
    // below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.sun_dialog_link_card_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogLinkCardReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_card;
      // The first null exits the block, so a root missing both iv_card and tv_get reports only
      // iv_card.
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

      id = R.id.tv_get;
      Sun_FontTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new SunDialogLinkCardReceiveBinding((ConstraintLayout) rootView, ivCard, ivClose,
          ivLight, tvCardNum, tvDesc, tvGet, viewBg);
    }
    // id keeps the value from the failed step, so the message names exactly that view, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
