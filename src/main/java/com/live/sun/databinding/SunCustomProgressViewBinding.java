/*
 * Binds sun_custom_progress_view, a ConstraintLayout root with two plain View children: a
 * background view and a progress view. inflate passes the new tree to bind, which requires both
 * children. It returns a holder whose final fields give callers direct access to them.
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

public final class SunCustomProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * Also a plain View, resolved after viewBg in bind.
   */
  @NonNull
  public final View viewProgress;

  private SunCustomProgressViewBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false makes the parent supply layout params only. The
    // view is attached solely through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sun_custom_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_progress;
      // This lookup is reached only once view_bg has been found, so a failure here reports
      // view_progress.
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new SunCustomProgressViewBinding((ConstraintLayout) rootView, viewBg, viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
