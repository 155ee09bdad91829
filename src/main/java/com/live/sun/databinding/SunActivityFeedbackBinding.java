/*
 * Inflates or wraps the feedback screen layout and returns typed references to its two edit
 * fields, type list, top bar and three text views. Creation always passes through bind, which
 * resolves the children in a set order. On the first absent id it throws a NullPointerException
 * naming that id, and otherwise it builds the immutable holder.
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

/**
 * The constructor is private, so bind is the only place that checks the views. Every public field
 * is final and non-null once built.
 */
public final class SunActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Sun_FontEditText etContact;

  @NonNull
  public final Sun_FontEditText etDesc;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final Sun_CustomTopBar topBar;

  @NonNull
  public final Sun_FontTextView tvContact;

  @NonNull
  public final Sun_FontTextView tvFeedback;

  @NonNull
  public final Sun_FontTextView tvSubmit;

  private SunActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull Sun_FontEditText etContact, @NonNull Sun_FontEditText etDesc,
      @NonNull RecyclerView rvType, @NonNull Sun_CustomTopBar topBar,
      @NonNull Sun_FontTextView tvContact, @NonNull Sun_FontTextView tvFeedback,
      @NonNull Sun_FontTextView tvSubmit) {
    this.rootView = rootView;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.rvType = rvType;
    this.topBar = topBar;
    this.tvContact = tvContact;
    this.tvFeedback = tvFeedback;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SunActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens solely
    // through the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sun_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a lookup failure leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static SunActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The checks run in field order. If et_desc and tv_submit were both missing, only et_desc
      // would be reported, because the block exits at the first null.
      id = R.id.et_contact;
      Sun_FontEditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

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

      id = R.id.tv_contact;
      Sun_FontTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      Sun_FontTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      Sun_FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Another type throws ClassCastException
      // here.
      return new SunActivityFeedbackBinding((ConstraintLayout) rootView, etContact, etDesc, rvType,
          topBar, tvContact, tvFeedback, tvSubmit);
    }
    // getResourceName converts the last stored id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
