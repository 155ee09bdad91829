/*
 * Binds the daily bonus custom view layout to typed references: inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up
 * the seven Sun_DailyBonusItemView children by id, in alphabetical order of their field names. It
 * either builds the binding from them or throws, naming the first id it could not find. The
 * resulting object only holds these references and keeps no other state.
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
import com.live.sun.sun_widget.Sun_DailyBonusItemView;

public final class SunCustomViewDailyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_DailyBonusItemView dbFive;

  @NonNull
  public final Sun_DailyBonusItemView dbFour;

  @NonNull
  public final Sun_DailyBonusItemView dbOne;

  @NonNull
  public final Sun_DailyBonusItemView dbSeven;

  @NonNull
  public final Sun_DailyBonusItemView dbSix;

  @NonNull
  public final Sun_DailyBonusItemView dbThree;

  @NonNull
  public final Sun_DailyBonusItemView dbTwo;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private SunCustomViewDailyBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_DailyBonusItemView dbFive, @NonNull Sun_DailyBonusItemView dbFour,
      @NonNull Sun_DailyBonusItemView dbOne, @NonNull Sun_DailyBonusItemView dbSeven,
      @NonNull Sun_DailyBonusItemView dbSix, @NonNull Sun_DailyBonusItemView dbThree,
      @NonNull Sun_DailyBonusItemView dbTwo) {
    this.rootView = rootView;
    this.dbFive = dbFive;
    this.dbFour = dbFour;
    this.dbOne = dbOne;
    this.dbSeven = dbSeven;
    this.dbSix = dbSix;
    this.dbThree = dbThree;
    this.dbTwo = dbTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomViewDailyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomViewDailyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false makes
    // inflate return the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.sun_custom_view_daily_bonus, parent, false);
    // With attachToParent true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomViewDailyBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed; for
    // example, if the db_five view is found and db_four is not, id still holds R.id.db_four when
    // control reaches the throw.
    missingId: {
      id = R.id.db_five;
      Sun_DailyBonusItemView dbFive = ViewBindings.findChildViewById(rootView, id);
      if (dbFive == null) {
        break missingId;
      }

      id = R.id.db_four;
      Sun_DailyBonusItemView dbFour = ViewBindings.findChildViewById(rootView, id);
      if (dbFour == null) {
        break missingId;
      }

      id = R.id.db_one;
      Sun_DailyBonusItemView dbOne = ViewBindings.findChildViewById(rootView, id);
      if (dbOne == null) {
        break missingId;
      }

      id = R.id.db_seven;
      Sun_DailyBonusItemView dbSeven = ViewBindings.findChildViewById(rootView, id);
      if (dbSeven == null) {
        break missingId;
      }

      id = R.id.db_six;
      Sun_DailyBonusItemView dbSix = ViewBindings.findChildViewById(rootView, id);
      if (dbSix == null) {
        break missingId;
      }

      id = R.id.db_three;
      Sun_DailyBonusItemView dbThree = ViewBindings.findChildViewById(rootView, id);
      if (dbThree == null) {
        break missingId;
      }

      id = R.id.db_two;
      Sun_DailyBonusItemView dbTwo = ViewBindings.findChildViewById(rootView, id);
      if (dbTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new SunCustomViewDailyBonusBinding((ConstraintLayout) rootView, dbFive, dbFour, dbOne,
          dbSeven, dbSix, dbThree, dbTwo);
    }
    // getResourceName gives the full package:type/entry name of the saved id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
