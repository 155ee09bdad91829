/*
 * Wraps one inflated explore item so callers reach its SVGA animation view, avatar, text views and
 * state view through typed final fields. Both inflate methods end in bind, and bind can also take
 * a root that is already inflated. bind finds all eight children before it calls the private
 * constructor, so a returned instance never holds a missing view.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class SunItemAnchorExploreBinding implements ViewBinding {
  /**
   * The layout root, which getRoot returns. clContainer is the same object, because bind passes
   * the cast root for both. A root that is not a ConstraintLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final SVGAImageView ivCall;

  @NonNull
  public final Sun_FontTextView ivCerAnchor;

  @NonNull
  public final ShapeableImageView sivAvatar;

  @NonNull
  public final Sun_FontTextView tvAnchorAge;

  @NonNull
  public final Sun_FontTextView tvAnchorName;

  @NonNull
  public final Sun_FontTextView tvPrice;

  @NonNull
  public final Sun_FontTextView tvStatus;

  @NonNull
  public final View viewState;

  private SunItemAnchorExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull SVGAImageView ivCall,
      @NonNull Sun_FontTextView ivCerAnchor, @NonNull ShapeableImageView sivAvatar,
      @NonNull Sun_FontTextView tvAnchorAge, @NonNull Sun_FontTextView tvAnchorName,
      @NonNull Sun_FontTextView tvPrice, @NonNull Sun_FontTextView tvStatus,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivCall = ivCall;
    this.ivCerAnchor = ivCerAnchor;
    this.sivAvatar = sivAvatar;
    this.tvAnchorAge = tvAnchorAge;
    this.tvAnchorName = tvAnchorName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container. The view is left detached, and the caller must add getRoot() itself.
   */
  @NonNull
  public static SunItemAnchorExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemAnchorExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for parent's
    // type while the view stays unattached. Attaching, when asked, happens on the next line, so
    // bind always gets the item root and never the parent.
    View root = inflater.inflate(R.layout.sun_item_anchor_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemAnchorExploreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and stop at the first absent id. For example, if iv_call and
      // iv_cer_anchor are found but siv_avatar is not, id still holds R.id.siv_avatar when the
      // block is left, and the later views are never searched.
      id = R.id.iv_call;
      SVGAImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_cer_anchor;
      Sun_FontTextView ivCerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivCerAnchor == null) {
        break missingId;
      }

      id = R.id.siv_avatar;
      ShapeableImageView sivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_anchor_age;
      Sun_FontTextView tvAnchorAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorAge == null) {
        break missingId;
      }

      id = R.id.tv_anchor_name;
      Sun_FontTextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Sun_FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      Sun_FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      return new SunItemAnchorExploreBinding((ConstraintLayout) rootView, clContainer, ivCall,
          ivCerAnchor, sivAvatar, tvAnchorAge, tvAnchorName, tvPrice, tvStatus, viewState);
    }
    // Turns the numeric id into its package-qualified name of the form package:id/entry, so the
    // NullPointerException message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
