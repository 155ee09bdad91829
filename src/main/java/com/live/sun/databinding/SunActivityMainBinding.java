/*
 * Binds the sun_activity_main layout's views to typed final fields, including a ViewPager2, a
 * DslTabLayout and two ConstraintLayout Group helpers. Callers get an instance from either inflate
 * method, which inflates the layout and passes the tree to bind, or they call bind on an existing
 * tree. bind casts the root to ConstraintLayout first. It then looks up twenty-seven child ids in
 * a fixed order, building the binding only if every lookup succeeds and otherwise throwing with
 * the first missing id's resource name. clContainer and the private root are the same object.
 */
package com.live.sun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.holii.chat.R;
import com.live.sun.sun_widget.Sun_FontTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SunActivityMainBinding implements ViewBinding {
  /**
   * Same object as clContainer, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id but set to the root view itself, so any change made through clContainer is a
   * change to the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final FrameLayout flAnchor;

  @NonNull
  public final FrameLayout flGame;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final FrameLayout flNews;

  /**
   * Group is a ConstraintLayout helper that applies its visibility to the views it references;
   * this class sets no references on either group.
   */
  @NonNull
  public final Group groupFreeCard;

  @NonNull
  public final Group groupSlide;

  @NonNull
  public final ImageView ivAnchor;

  /**
   * Declared as SVGAImageView from the svgaplayer library rather than as a plain ImageView, so
   * callers can use its animation methods without a cast.
   */
  @NonNull
  public final SVGAImageView ivArrowUp;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivUnreadHint;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final DslTabLayout tabLayoutMain;

  @NonNull
  public final Sun_FontTextView tvCard;

  /**
   * A platform TextView, while tvCard is a Sun_FontTextView, so any methods that Sun_FontTextView
   * adds are available on tvCard only.
   */
  @NonNull
  public final TextView tvUnreadCount;

  @NonNull
  public final View viewBgFree;

  @NonNull
  public final View viewBgSlide;

  @NonNull
  public final View viewMask;

  /**
   * Although these five tab background fields are named as views, they are typed ImageView, so
   * image calls work on them without a cast.
   */
  @NonNull
  public final ImageView viewTabBgAnchor;

  @NonNull
  public final ImageView viewTabBgGame;

  @NonNull
  public final ImageView viewTabBgHome;

  @NonNull
  public final ImageView viewTabBgMine;

  @NonNull
  public final ImageView viewTabBgNews;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * Takes the root twice, as rootView and as clContainer, because bind passes the same cast object
   * for both; it only stores references.
   */
  private SunActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull FrameLayout flAnchor,
      @NonNull FrameLayout flGame, @NonNull FrameLayout flHome, @NonNull FrameLayout flMine,
      @NonNull FrameLayout flNews, @NonNull Group groupFreeCard, @NonNull Group groupSlide,
      @NonNull ImageView ivAnchor, @NonNull SVGAImageView ivArrowUp, @NonNull ImageView ivCard,
      @NonNull ImageView ivGame, @NonNull ImageView ivHome, @NonNull ImageView ivUnreadHint, @NonNull ImageView ivMine,
      @NonNull ImageView ivNews, @NonNull DslTabLayout tabLayoutMain,
      @NonNull Sun_FontTextView tvCard, @NonNull TextView tvUnreadCount, @NonNull View viewBgFree,
      @NonNull View viewBgSlide, @NonNull View viewMask, @NonNull ImageView viewTabBgAnchor,
      @NonNull ImageView viewTabBgGame, @NonNull ImageView viewTabBgHome,
      @NonNull ImageView viewTabBgMine, @NonNull ImageView viewTabBgNews,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.flAnchor = flAnchor;
    this.flGame = flGame;
    this.flHome = flHome;
    this.flMine = flMine;
    this.flNews = flNews;
    this.groupFreeCard = groupFreeCard;
    this.groupSlide = groupSlide;
    this.ivAnchor = ivAnchor;
    this.ivArrowUp = ivArrowUp;
    this.ivCard = ivCard;
    this.ivGame = ivGame;
    this.ivHome = ivHome;
    this.ivUnreadHint = ivUnreadHint;
    this.ivMine = ivMine;
    this.ivNews = ivNews;
    this.tabLayoutMain = tabLayoutMain;
    this.tvCard = tvCard;
    this.tvUnreadCount = tvUnreadCount;
    this.viewBgFree = viewBgFree;
    this.viewBgSlide = viewBgSlide;
    this.viewMask = viewMask;
    this.viewTabBgAnchor = viewTabBgAnchor;
    this.viewTabBgGame = viewTabBgGame;
    this.viewTabBgHome = viewTabBgHome;
    this.viewTabBgMine = viewTabBgMine;
    this.viewTabBgNews = viewTabBgNews;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params from the XML are not applied and nothing is
   * attached.
   */
  @NonNull
  public static SunActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SunActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and the given parent, so the parent only supplies LayoutParams
    // and the result is this layout's root. addView then attaches it, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sun_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SunActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Casting here, before any lookup, means a root that is not a ConstraintLayout throws
      // ClassCastException at once, unlike the id checks below, which report a missing view by
      // name.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id on the failing entry. With iv_home and
      // vp_main both missing, the message names iv_home, because it is checked first.
      id = R.id.fl_anchor;
      FrameLayout flAnchor = ViewBindings.findChildViewById(rootView, id);
      if (flAnchor == null) {
        break missingId;
      }

      id = R.id.fl_game;
      FrameLayout flGame = ViewBindings.findChildViewById(rootView, id);
      if (flGame == null) {
        break missingId;
      }

      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.group_free_card;
      Group groupFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (groupFreeCard == null) {
        break missingId;
      }

      id = R.id.group_slide;
      Group groupSlide = ViewBindings.findChildViewById(rootView, id);
      if (groupSlide == null) {
        break missingId;
      }

      id = R.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      SVGAImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_unread_hint;
      ImageView ivUnreadHint = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadHint == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_news;
      ImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      // As with every lookup here, a missing tab layout ends the search at once, and the ids after
      // it are never checked.
      id = R.id.tab_layout_main;
      DslTabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.tv_card;
      Sun_FontTextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_bg_free;
      View viewBgFree = ViewBindings.findChildViewById(rootView, id);
      if (viewBgFree == null) {
        break missingId;
      }

      id = R.id.view_bg_slide;
      View viewBgSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBgSlide == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_tab_bg_anchor;
      ImageView viewTabBgAnchor = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgAnchor == null) {
        break missingId;
      }

      id = R.id.view_tab_bg_game;
      ImageView viewTabBgGame = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgGame == null) {
        break missingId;
      }

      id = R.id.view_tab_bg_home;
      ImageView viewTabBgHome = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgHome == null) {
        break missingId;
      }

      id = R.id.view_tab_bg_mine;
      ImageView viewTabBgMine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgMine == null) {
        break missingId;
      }

      id = R.id.view_tab_bg_news;
      ImageView viewTabBgNews = ViewBindings.findChildViewById(rootView, id);
      if (viewTabBgNews == null) {
        break missingId;
      }

      // vp_main is the last lookup, so it is reported missing only when every earlier id was
      // found.
      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // rootView is cast again here and also handed over as clContainer, so both constructor slots
      // receive the same view.
      return new SunActivityMainBinding((ConstraintLayout) rootView, clContainer, flAnchor, flGame,
          flHome, flMine, flNews, groupFreeCard, groupSlide, ivAnchor, ivArrowUp, ivCard, ivGame,
          ivHome, ivUnreadHint, ivMine, ivNews, tabLayoutMain, tvCard, tvUnreadCount, viewBgFree, viewBgSlide,
          viewMask, viewTabBgAnchor, viewTabBgGame, viewTabBgHome, viewTabBgMine, viewTabBgNews,
          vpMain);
    }
    // Turns the failing numeric id into its full resource name for the message, for example the
    // entry name view_mask when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
