/*
 * Binds the anchor-list fragment layout, exposing its two image views, a divider view, a
 * DslTabLayout and a ViewPager2 through final public fields. Both inflate overloads end in bind,
 * which resolves the five children in a fixed order and constructs the binding only if all are
 * present. If any is absent it throws a NullPointerException naming that view's resource, so a
 * binding object never carries a null view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.holii.chat.R;

public final class SunFragmentAnchorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLang;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpAnchor;

  /**
   * Only bind calls this, so each field is non-null by the time it is set.
   */
  private SunFragmentAnchorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLang, @NonNull ImageView ivRank, @NonNull View line,
      @NonNull DslTabLayout tabLayout, @NonNull ViewPager2 vpAnchor) {
    this.rootView = rootView;
    this.ivLang = ivLang;
    this.ivRank = ivRank;
    this.line = line;
    this.tabLayout = tabLayout;
    this.vpAnchor = vpAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunFragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params; attaching is deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.sun_fragment_anchor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentAnchorListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // Lookups run in declaration order and stop at the first miss, so if both iv_rank and
    // vp_anchor were absent, id holds iv_rank's value at the break and only that one is reported.
    missingId: {
      id = R.id.iv_lang;
      ImageView ivLang = ViewBindings.findChildViewById(rootView, id);
      if (ivLang == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath rootView, skipping rootView itself, so a
      // root that happened to carry this id would not satisfy the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_anchor;
      ViewPager2 vpAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vpAnchor == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast assumes the layout root is a
      // ConstraintLayout.
      return new SunFragmentAnchorListBinding((ConstraintLayout) rootView, ivLang, ivRank, line,
          tabLayout, vpAnchor);
    }
    // Builds the error text from the id left by the failed lookup, giving its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
