/*
 * Holds the views of sun_activity_about. inflate builds the layout unattached, adds it to the
 * parent on request, and passes the root to bind. bind looks up each required child by id in a
 * fixed order inside a labelled block. The first missing view breaks out of the block, and its
 * id's resource name goes into a NullPointerException, so a binding that is returned always has
 * four non-null views.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.live.sun.sun_widget.Sun_CustomTopBar;
/**
 * Typed references to the views of sun_activity_about: the title bar, the version label and the two agreement rows.
 */
public final class SunActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAgreementPolicy;

  @NonNull
  public final FrameLayout flAgreementUser;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvVersion;

  private SunActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAgreementPolicy,
      @NonNull FrameLayout flAgreementUser,
      @NonNull Sun_CustomTopBar topBar,
      @NonNull Sun_FontTextView tvVersion) {
    this.rootView = rootView;
    this.flAgreementPolicy = flAgreementPolicy;
    this.flAgreementUser = flAgreementUser;
    this.topBar = topBar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root itself rather than the
    // parent, which bind needs. When attachToParent is true, parent must not be null, or addView
    // throws.
    View root = inflater.inflate(R.layout.sun_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityAboutBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the code after the block can name the one that was
    // missing.
    int id;
    missingId: {
      id = R.id.fl_agreement_policy;
      FrameLayout flAgreementPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flAgreementPolicy == null) {
        break missingId;
      }

      id = R.id.fl_agreement_user;
      FrameLayout flAgreementUser = ViewBindings.findChildViewById(rootView, id);
      if (flAgreementUser == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      Sun_FontTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SunActivityAboutBinding((ConstraintLayout) rootView, flAgreementPolicy, flAgreementUser, topBar, tvVersion);
    }
    // Reached only through a break. For example, a missing tv_version gives "Missing required view
    // with ID: " followed by the package:id/tv_version resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
