/*
 * Binds an app list item whose LinearLayout root holds an icon view and a name view, found by the
 * ids appIcon and appName. Both inflate methods end in bind, which looks up the two children in
 * order. It builds the instance only when both exist.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.holii.chat.R;

public final class SunItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  private SunItemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps bind working on the
    // item root. Inflating straight into the parent would return the parent instead.
    View root = inflater.inflate(R.layout.sun_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunItemAppBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // id is assigned only on the failing branch. Java still counts it as definitely assigned at
      // every break, so the code after the block can read it.
      ImageView appIcon = ViewBindings.findChildViewById(rootView, R.id.appIcon);
      if (appIcon == null) {
        id = R.id.appIcon;
        break missingId;
      }

      TextView appName = ViewBindings.findChildViewById(rootView, R.id.appName);
      if (appName == null) {
        id = R.id.appName;
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout but
      // has both ids therefore throws ClassCastException here, not earlier.
      return new SunItemAppBinding((LinearLayout) rootView, appIcon, appName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
