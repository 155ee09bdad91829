/*
 * Wraps the inflated upload-progress dialog layout, holding its root ConstraintLayout and three
 * child views in final fields. Either inflate overload inflates the layout and passes the root to
 * bind, which looks up each child and builds the binding only when every lookup succeeds. Callers
 * then reach the children through the public fields and the root through getRoot.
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

public final class SunDialogUploadProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final Sun_FontTextView tvProgress;

  @NonNull
  public final View viewBg;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private SunDialogUploadProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpinKitView spinKit, @NonNull Sun_FontTextView tvProgress, @NonNull View viewBg) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tvProgress = tvProgress;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunDialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunDialogUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply matching layout
    // params; the attach happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.sun_dialog_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunDialogUploadProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view reports its own id.
    int id;
    // A null lookup breaks out of this labeled block and falls through to the throw, with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      Sun_FontTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new SunDialogUploadProgressBinding((ConstraintLayout) rootView, spinKit, tvProgress,
          viewBg);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the
    // exact id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
