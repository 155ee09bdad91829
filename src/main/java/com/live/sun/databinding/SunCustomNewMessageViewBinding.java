/*
 * Binds sun_custom_new_message_view, which holds a nested con_parent container, an avatar and
 * three Sun_FontTextView labels. inflate passes the tree to bind, which resolves the children in
 * declaration order. Unlike the other lookups, messageparent is taken straight from the root
 * rather than searched for. As a result, getRoot() and messageparent return the same
 * ConstraintLayout object, and a change made through either affects one view.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunCustomNewMessageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conParent;

  /**
   * This is the same instance as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final ConstraintLayout messageparent;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvMsg;

  @NonNull
  public final Sun_FontTextView tvNickname;

  @NonNull
  public final Sun_FontTextView tvView;

  private SunCustomNewMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull ConstraintLayout messageparent,
      @NonNull ShapeableImageView sivAvatar, @NonNull Sun_FontTextView tvMsg,
      @NonNull Sun_FontTextView tvNickname, @NonNull Sun_FontTextView tvView) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.messageparent = messageparent;
    this.sivAvatar = sivAvatar;
    this.tvMsg = tvMsg;
    this.tvNickname = tvNickname;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomNewMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomNewMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_custom_new_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomNewMessageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches only beneath the root, which is why the root
      // itself is cast rather than looked up. con_parent is checked first, so if several children
      // are absent the message names con_parent.
      id = R.id.con_parent;
      ConstraintLayout conParent = ViewBindings.findChildViewById(rootView, id);
      if (conParent == null) {
        break missingId;
      }

      // The root layout itself is the message container.
      ConstraintLayout messageparent = (ConstraintLayout) rootView;

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      Sun_FontTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Sun_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_view;
      Sun_FontTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // messageparent is passed both as the root and as its own field, so the two share one
      // instance. The earlier cast throws ClassCastException when bind receives a view that is not
      // a ConstraintLayout.
      return new SunCustomNewMessageViewBinding(messageparent, conParent,
          messageparent, sivAvatar, tvMsg, tvNickname, tvView);
    }
    // This line is reached only through a break, so id holds whichever lookup failed. For example,
    // it is tv_nickname when tv_msg was found but the nickname was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
