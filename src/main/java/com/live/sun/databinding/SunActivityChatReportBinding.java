/*
 * Binds the views of the sun_activity_chat_report layout, a top bar, a type list, a description
 * field, labels and a submit text, to typed fields. The inflate overloads inflate the layout,
 * attach it to a parent if asked, and pass the root to bind. bind resolves every child by id
 * before constructing the binding and fails on the first absent one.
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
import com.live.sun.sun_widget.Sun_CustomTopBar;
import com.live.sun.sun_widget.Sun_FontEditText;
import com.live.sun.sun_widget.Sun_FontTextView;

public final class SunActivityChatReportBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; all public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontEditText etDesc;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvReportDesc;

  @NonNull
  public final Sun_FontTextView tvReportType;

  @NonNull
  public final Sun_FontTextView tvSubmit;

  /**
   * Only bind calls this, after all six lookups returned non-null views.
   */
  private SunActivityChatReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontEditText etDesc, @NonNull RecyclerView rvType,
      @NonNull Sun_CustomTopBar topBar, @NonNull Sun_FontTextView tvReportDesc,
      @NonNull Sun_FontTextView tvReportType, @NonNull Sun_FontTextView tvSubmit) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.rvType = rvType;
    this.topBar = topBar;
    this.tvReportDesc = tvReportDesc;
    this.tvReportType = tvReportType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so a parent only contributes layout params, and bind receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.sun_activity_chat_report, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityChatReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor; id then still holds the id of the lookup
    // that returned null. With et_desc and tv_submit both missing, et_desc is reported because it
    // is checked first.
    missingId: {
      id = R.id.et_desc;
      Sun_FontEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.top_bar;
      Sun_CustomTopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_report_desc;
      Sun_FontTextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tv_report_type;
      Sun_FontTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Sun_FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SunActivityChatReportBinding((ConstraintLayout) rootView, etDesc, rvType, topBar,
          tvReportDesc, tvReportType, tvSubmit);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
