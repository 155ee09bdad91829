/*
 * Binds the sun_dialog_lucky_vip_gift layout: a ConstraintLayout root plus five child views, each
 * found once by id. Both inflate overloads inflate the layout and pass its root to bind, which
 * alone looks the children up and calls the private constructor. All fields are final, so a
 * binding refers to the same views for as long as it lives.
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

public final class SunDialogLuckyVipGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivVipTop;

  @NonNull
  public final Sun_FontTextView tvDesc;

  @NonNull
  public final Sun_FontTextView tvGot;

  @NonNull
  public final Sun_FontTextView tvTitle;

  private SunDialogLuckyVipGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivVipTop,
      @NonNull Sun_FontTextView tvDesc, @NonNull Sun_FontTextView tvGot,
      @NonNull Sun_FontTextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivVipTop = ivVipTop;
    this.tvDesc = tvDesc;
    this.tvGot = tvGot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogLuckyVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogLuckyVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater build layout params suited to parent, and
    // attaching is then done by hand below. With attachToParent true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.sun_dialog_lucky_vip_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogLuckyVipGiftBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step stores its id before the lookup and leaves this block on a null result, so
    // afterwards id holds the first missing view in lookup order.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_vip_top;
      ImageView ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_got;
      Sun_FontTextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      // This id is taken from the io.rong.imkit resource class rather than the app's own R.
      id = io.rong.imkit.R.id.tv_title;
      Sun_FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SunDialogLuckyVipGiftBinding((ConstraintLayout) rootView, clContainer, ivVipTop,
          tvDesc, tvGot, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
