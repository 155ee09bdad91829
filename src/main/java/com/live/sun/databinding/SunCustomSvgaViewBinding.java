/*
 * Binds sun_custom_svga_view, a ConstraintLayout root holding one SVGAImageView. inflate builds
 * the view tree and bind resolves that child, throwing with its resource name if it is absent.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class SunCustomSvgaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child exposed. A layout that lacks iv_svga fails in bind rather than leaving
   * this field null.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  private SunCustomSvgaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView ivSvga) {
    this.rootView = rootView;
    this.ivSvga = ivSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunCustomSvgaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunCustomSvgaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sun_custom_svga_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunCustomSvgaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_svga;
      SVGAImageView ivSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivSvga == null) {
        break missingId;
      }

      // The cast succeeds only when bind receives a ConstraintLayout root. Any other root type
      // throws ClassCastException.
      return new SunCustomSvgaViewBinding((ConstraintLayout) rootView, ivSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
