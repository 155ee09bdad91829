/*
 * Binds the match-success layout to typed view references. inflate builds the view tree from
 * sun_activity_match_success and hands the root to bind, which looks up eight child views by ID
 * and stores them with the ConstraintLayout root. The lookups run in a fixed order, and the first
 * missing ID stops the search and is reported by resource name in a NullPointerException. Callers
 * therefore get either a binding whose fields are all non-null or no binding at all.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class SunActivityMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final SVGAImageView ivAnswerCalling;

  @NonNull
  public final ImageView ivRefuseCalling;

  @NonNull
  public final ShapeableImageView sivAvatarSelf;

  @NonNull
  public final ShapeableImageView sivAvatarTarget;

  @NonNull
  public final Sun_FontTextView tvDesc;

  /**
   * Typed as ImageView although named like a text view, so callers set an image on it, not text.
   */
  @NonNull
  public final ImageView tvTitle;

  @NonNull
  public final View viewBg;

  private SunActivityMatchSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull SVGAImageView ivAnswerCalling, @NonNull ImageView ivRefuseCalling,
      @NonNull ShapeableImageView sivAvatarSelf, @NonNull ShapeableImageView sivAvatarTarget,
      @NonNull Sun_FontTextView tvDesc, @NonNull ImageView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAnswerCalling = ivAnswerCalling;
    this.ivRefuseCalling = ivRefuseCalling;
    this.sivAvatarSelf = sivAvatarSelf;
    this.sivAvatarTarget = sivAvatarTarget;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sun_activity_match_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityMatchSuccessBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv;
      // Returns null instead of throwing when the ID is not among the root's children, which lets
      // the break below turn the failure into a named error.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_answer_calling;
      SVGAImageView ivAnswerCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerCalling == null) {
        break missingId;
      }

      id = R.id.iv_refuse_calling;
      ImageView ivRefuseCalling = ViewBindings.findChildViewById(rootView, id);
      if (ivRefuseCalling == null) {
        break missingId;
      }

      id = R.id.siv_avatar_self;
      ShapeableImageView sivAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarSelf == null) {
        break missingId;
      }

      id = R.id.siv_avatar_target;
      ShapeableImageView sivAvatarTarget = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatarTarget == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      Sun_FontTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This ID constant is read from io.rong.imkit.R, not from the app's R class used by the
      // other lookups.
      id = io.rong.imkit.R.id.tv_title;
      ImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new SunActivityMatchSuccessBinding((ConstraintLayout) rootView, iv, ivAnswerCalling,
          ivRefuseCalling, sivAvatarSelf, sivAvatarTarget, tvDesc, tvTitle, viewBg);
    }
    // Reached only through a break, so id still holds the first lookup that came back null. For
    // example, it is R.id.tv_desc if the first five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
