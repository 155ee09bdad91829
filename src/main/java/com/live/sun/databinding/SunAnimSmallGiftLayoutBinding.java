/*
 * Binds layout R.layout.sun_anim_small_gift_layout, whose root is a LinearLayoutCompat, to three
 * Sun_GiftAnimView children. inflate builds the tree, and bind fetches the children by id. bind
 * returns the binding when all are found and otherwise throws with the first missing id's name.
 * getRoot gives back the same root.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_GiftAnimView;

public final class SunAnimSmallGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Sun_GiftAnimView animOne;

  @NonNull
  public final Sun_GiftAnimView animThree;

  @NonNull
  public final Sun_GiftAnimView animTwo;

  private SunAnimSmallGiftLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Sun_GiftAnimView animOne, @NonNull Sun_GiftAnimView animThree,
      @NonNull Sun_GiftAnimView animTwo) {
    this.rootView = rootView;
    this.animOne = animOne;
    this.animThree = animThree;
    this.animTwo = animTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SunAnimSmallGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunAnimSmallGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent
    // without adding it; addView below attaches it only on request.
    View root = inflater.inflate(R.layout.sun_anim_small_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunAnimSmallGiftLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run anim_one, anim_three, anim_two, matching the constructor's parameter order
    // rather than numeric order; with anim_three and anim_two both absent, anim_three is the one
    // reported.
    missingId: {
      id = R.id.anim_one;
      Sun_GiftAnimView animOne = ViewBindings.findChildViewById(rootView, id);
      if (animOne == null) {
        break missingId;
      }

      id = R.id.anim_three;
      Sun_GiftAnimView animThree = ViewBindings.findChildViewById(rootView, id);
      if (animThree == null) {
        break missingId;
      }

      id = R.id.anim_two;
      Sun_GiftAnimView animTwo = ViewBindings.findChildViewById(rootView, id);
      if (animTwo == null) {
        break missingId;
      }

      // Arguments go in field-declaration order, so animThree precedes animTwo here too; swapping
      // them would still compile and would silently bind the wrong views.
      return new SunAnimSmallGiftLayoutBinding((LinearLayoutCompat) rootView, animOne, animThree,
          animTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
