/*
 * Binds layout R.layout.sun_custom_age_view, whose root is a ConstraintLayout, to fields for the
 * root itself and two children. bind takes conParent straight from the root and looks up iv_sex,
 * then tv_age. It throws with the missing id's name if either is absent.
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

public final class SunCustomAgeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so changes to conParent affect the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout conParent;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final Sun_FontTextView tvAge;

  private SunCustomAgeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conParent, @NonNull ImageView ivSex,
      @NonNull Sun_FontTextView tvAge) {
    this.rootView = rootView;
    this.conParent = conParent;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomAgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomAgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_custom_age_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomAgeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is bound by a cast instead of a lookup, because findChildViewById searches only
      // children. This cast runs before any check, so a root of another class throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout conParent = (ConstraintLayout) rootView;

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      Sun_FontTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as conParent.
      return new SunCustomAgeViewBinding((ConstraintLayout) rootView, conParent, ivSex, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
