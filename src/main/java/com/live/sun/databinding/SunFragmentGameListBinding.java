/*
 * Binds the game-list fragment layout, which exposes six children through final public fields: two
 * image views, a RecyclerView, a MultiImageView and two Sun_FontTextView labels. Both inflate
 * overloads route into bind, which resolves the children in declaration order and builds the
 * binding only after all six are found. The first missing child ends the bind with a
 * NullPointerException that names its resource, so every public field is non-null once an instance
 * exists.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.MultiImageView;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunFragmentGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final MultiImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvBalance;

  @NonNull
  public final Sun_FontTextView tvNickname;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private SunFragmentGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivHeadBg, @NonNull RecyclerView rvGame, @NonNull MultiImageView sivAvatar,
      @NonNull Sun_FontTextView tvBalance, @NonNull Sun_FontTextView tvNickname) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivHeadBg = ivHeadBg;
    this.rvGame = rvGame;
    this.sivAvatar = sivAvatar;
    this.tvBalance = tvBalance;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunFragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params; attachment is left to the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sun_fragment_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentGameListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // With six lookups, the first miss decides the message: if both rv_game and tv_nickname are
    // absent, the break happens at rv_game and tv_nickname is never checked.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      // The assignment target fixes the expected type; a view with this id that is not a
      // MultiImageView raises ClassCastException here instead of returning null.
      MultiImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      Sun_FontTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      Sun_FontTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only after all six views resolve; the root must be a ConstraintLayout or this cast
      // fails.
      return new SunFragmentGameListBinding((ConstraintLayout) rootView, iv, ivHeadBg, rvGame,
          sivAvatar, tvBalance, tvNickname);
    }
    // Converts the failed id into its full package:type/entry resource name to put in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
