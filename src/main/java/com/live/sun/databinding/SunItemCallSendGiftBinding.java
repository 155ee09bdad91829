/*
 * Binds a gift item layout whose ConstraintLayout root holds a gift image, an avatar and three
 * text views for gift name, nickname and number. Both inflate methods end in bind. bind looks up
 * the five children in a fixed order and builds the binding only when all are present. The root
 * has no separate field and is reached only through getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunItemCallSendGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvGiftName;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvNum;

  private SunItemCallSendGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGift, @NonNull ShapeableImageView sivAvatar,
      @NonNull Sun_FontTextView tvGiftName, @NonNull Sun_FontTextView tvNickname,
      @NonNull Sun_FontTextView tvNum) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.sivAvatar = sivAvatar;
    this.tvGiftName = tvGiftName;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Short form for creating the item without a container. The view comes back detached.
   */
  @NonNull
  public static SunItemCallSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemCallSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent's layout params apply, while bind
    // still gets the item root. The explicit addView does the attaching when asked.
    View root = inflater.inflate(R.layout.sun_item_call_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemCallSendGiftBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // Each failing branch records its own id before breaking. For example, when iv_gift and
      // siv_avatar are found but tv_gift_name is not, id becomes R.id.tv_gift_name, and
      // tv_nickname and tv_num are not searched.
      ImageView ivGift = ViewBindings.findChildViewById(rootView, R.id.iv_gift);
      if (ivGift == null) {
        id = R.id.iv_gift;
        break missingId;
      }

      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, R.id.siv_avatar);
      if (sivAvatar == null) {
        id = R.id.siv_avatar;
        break missingId;
      }

      Sun_FontTextView tvGiftName = ViewBindings.findChildViewById(rootView, R.id.tv_gift_name);
      if (tvGiftName == null) {
        id = R.id.tv_gift_name;
        break missingId;
      }

      Sun_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
      if (tvNickname == null) {
        id = R.id.tv_nickname;
        break missingId;
      }

      Sun_FontTextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        id = R.id.tv_num;
        break missingId;
      }

      // The root is cast only here, so a root of another class fails with ClassCastException after
      // all five lookups succeed.
      return new SunItemCallSendGiftBinding((ConstraintLayout) rootView, ivGift, sivAvatar,
          tvGiftName, tvNickname, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
