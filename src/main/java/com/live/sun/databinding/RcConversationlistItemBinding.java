/*
 * Binds one conversation-list row from the rc_conversationlist_item layout: a ConstraintLayout
 * holding a portrait, title, content, date, unread badge, status view, read-receipt and mute
 * icons, a divider and a background view. inflate creates the row and bind resolves thirteen
 * views, twelve by id lookup and one that is the root itself. Lookups run in a fixed order, and
 * the first that fails ends bind with a NullPointerException naming that id. The short name R here
 * is the RongIM imlib class, so app resources are written with their full class name.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.live.sun.sun_widget.Sun_FontTextView;

import io.rong.imlib.R;

public final class RcConversationlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this view is resolved with the library's id, an app-defined id that only shares the
   * name divider would not be found.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Sun_FontTextView rcConversationContent;

  @NonNull
  public final Sun_FontTextView rcConversationDate;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  @NonNull
  public final View rcConversationPersonStatus;

  /**
   * A Material ShapeableImageView, so the layout must declare that class or a subclass at this id.
   */
  @NonNull
  public final ShapeableImageView rcConversationPortrait;

  @NonNull
  public final ImageView rcConversationReadReceipt;

  @NonNull
  public final Sun_FontTextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final Sun_FontTextView rcConversationUnreadCount;

  @NonNull
  public final View viewBg;

  private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull Sun_FontTextView rcConversationContent, @NonNull Sun_FontTextView rcConversationDate,
      @NonNull ConstraintLayout rcConversationItem, @NonNull ImageView rcConversationNoDisturb,
      @NonNull View rcConversationPersonStatus, @NonNull ShapeableImageView rcConversationPortrait,
      @NonNull ImageView rcConversationReadReceipt, @NonNull Sun_FontTextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull Sun_FontTextView rcConversationUnreadCount, @NonNull View viewBg) {
    this.rootView = rootView;
    this.divider = divider;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPersonStatus = rcConversationPersonStatus;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout has to come from the app's R, because R alone names the library class in this
    // file. The parent only supplies layout params, and attaching needs a non-null parent.
    View root = inflater.inflate(com.holii.chat.R.layout.rc_conversationlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the first id that was not
    // found.
    int id;
    missingId: {
      // The divider id comes from the RongIM library resources, the rest from the app.
      id = R.id.divider;
      // findChildViewById searches only the descendants of rootView, and its generic result is
      // cast to the declared type, so a view of the wrong class throws ClassCastException instead
      // of breaking.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_content;
      Sun_FontTextView rcConversationContent = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_date;
      Sun_FontTextView rcConversationDate = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // Taken from the root directly because findChildViewById never returns rootView itself; a
      // root of any other class throws ClassCastException here.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = com.holii.chat.R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_person_status;
      View rcConversationPersonStatus = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPersonStatus == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_portrait;
      ShapeableImageView rcConversationPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_title;
      Sun_FontTextView rcConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.rc_conversation_unread_count;
      // The unread count, its background image and the unread container are three separate
      // lookups, so each must exist even when the layout hides them.
      Sun_FontTextView rcConversationUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      id = com.holii.chat.R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; rootView is passed twice, as the root and
      // as rcConversationItem.
      return new RcConversationlistItemBinding((ConstraintLayout) rootView, divider,
          rcConversationContent, rcConversationDate, rcConversationItem, rcConversationNoDisturb,
          rcConversationPersonStatus, rcConversationPortrait, rcConversationReadReceipt,
          rcConversationTitle, rcConversationUnread, rcConversationUnreadBg,
          rcConversationUnreadCount, viewBg);
    }
    // getResourceName gives the full package:type/name form of the failing id, for example a name
    // ending in id/view_bg if the background view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
