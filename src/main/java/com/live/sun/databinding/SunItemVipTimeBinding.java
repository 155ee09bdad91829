/*
 * Binds the sun_item_vip_time layout to a ConstraintLayout root and three custom-font text views
 * for a money label and two time labels. Both inflate overloads finish in bind. bind returns a
 * fully filled binding or throws, naming the first text view it could not find.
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

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunItemVipTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Sun_FontTextView tvMoney;

  @NonNull
  public final Sun_FontTextView tvTime;

  @NonNull
  public final Sun_FontTextView tvTime2;

  private SunItemVipTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull Sun_FontTextView tvMoney,
      @NonNull Sun_FontTextView tvTime, @NonNull Sun_FontTextView tvTime2) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunItemVipTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemVipTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView rather than to the inflater. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sun_item_vip_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemVipTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_money is found but tv_time is not, id still holds R.id.tv_time at the break, so the
    // message names tv_time and tv_time2 is never searched.
    missingId: {
      // clContainer is the root view itself, cast rather than looked up. So clContainer and
      // getRoot() return the same object, and a root that is not a ConstraintLayout fails here
      // before any lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_money;
      Sun_FontTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      Sun_FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      Sun_FontTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      return new SunItemVipTimeBinding((ConstraintLayout) rootView, clContainer, tvMoney, tvTime,
          tvTime2);
    }
    // Only a break reaches this line; id is then always set, since every break follows an
    // assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
