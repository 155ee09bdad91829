/*
 * Binds the explore variant of the anchor list, holding a SmartRefreshLayout, a plain RecyclerView
 * and a Sun_RecyclerViewAtViewPager2 under a ConstraintLayout root. The inflate overloads produce
 * the root view and hand it to bind, which checks each child in turn. Construction happens only
 * after all three children are found, so the public fields are safe to use without null checks.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_anchor.Sun_RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SunFragmentAnchorListExploreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnchor;

  @NonNull
  public final Sun_RecyclerViewAtViewPager2 rvAnchorTop;

  /**
   * Kept private so that the only path to an instance runs through the lookups in bind.
   */
  private SunFragmentAnchorListExploreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvAnchor,
      @NonNull Sun_RecyclerViewAtViewPager2 rvAnchorTop) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvAnchor = rvAnchor;
    this.rvAnchorTop = rvAnchorTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunFragmentAnchorListExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach false, returning an unattached root with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunFragmentAnchorListExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the root is added to the parent by
    // the addView call below instead.
    View root = inflater.inflate(R.layout.sun_fragment_anchor_list_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunFragmentAnchorListExploreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // On the first null result the break skips the constructor and reaches the throw; the
    // remaining lookups are never attempted.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_anchor;
      RecyclerView rvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchor == null) {
        break missingId;
      }

      id = R.id.rv_anchor_top;
      // The generic findChildViewById infers the Sun_RecyclerViewAtViewPager2 type from the
      // assignment, so a view with this id but a different class fails with ClassCastException
      // rather than returning null.
      Sun_RecyclerViewAtViewPager2 rvAnchorTop = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorTop == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means binding any other root type fails here.
      return new SunFragmentAnchorListExploreBinding((ConstraintLayout) rootView, refreshLayout,
          rvAnchor, rvAnchorTop);
    }
    // The full resource name of the id that failed, not the numeric value, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
