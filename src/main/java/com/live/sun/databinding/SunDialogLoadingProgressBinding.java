/*
 * Exposes the three required child views of the sun_dialog_loading_progress layout: a SpinKitView,
 * a Sun_FontTextView and a plain View, under a ConstraintLayout root. inflate creates the tree,
 * and bind checks skv_loading, tv_loading and view_bg in order, throwing for the first one absent.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunDialogLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView skvLoading;

  @NonNull
  public final Sun_FontTextView tvLoading;

  @NonNull
  public final View viewBg;

  private SunDialogLoadingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView skvLoading, @NonNull Sun_FontTextView tvLoading,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.skvLoading = skvLoading;
    this.tvLoading = tvLoading;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_dialog_loading_progress, parent, false);
    if (attachToParent) {
      // Needs a non-null parent. inflate passed false to the inflater, so this call alone attaches
      // the view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogLoadingProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.skv_loading;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails on
      // skv_loading before the cast below is reached.
      SpinKitView skvLoading = ViewBindings.findChildViewById(rootView, id);
      if (skvLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      Sun_FontTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null; the cast then requires the root to
      // be a ConstraintLayout.
      return new SunDialogLoadingProgressBinding((ConstraintLayout) rootView, skvLoading, tvLoading,
          viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
