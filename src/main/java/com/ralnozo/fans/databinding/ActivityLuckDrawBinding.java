/*
 * Binds the activity_luck_draw layout, a FrameLayout root whose thirteen child views are exposed
 * as final fields. Among them are ImageViews, a LinearLayout, a RelativeLayout, a MarqueeLayout, a
 * RecyclerView and a TextView. Either inflate overload produces the view tree and passes it to
 * bind, which searches the ids one by one in the same order as the constructor parameters. The
 * first null result ends the search and raises a NullPointerException carrying that id's resource
 * name, so views after it are never looked up.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MarqueeLayout;

public final class ActivityLuckDrawBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView choujiangBoxLightBottom;

  @NonNull
  public final ImageView choujiangBoxLightTop;

  @NonNull
  public final ImageView choujiangTab;

  @NonNull
  public final ImageView choutjiangBoxBottom;

  @NonNull
  public final LinearLayout choutjiangBoxTop;

  @NonNull
  public final ImageView choutjiangXusong;

  @NonNull
  public final FrameLayout historyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final MarqueeLayout marquee;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final RelativeLayout viewBox;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityLuckDrawBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView choujiangBoxLightBottom, @NonNull ImageView choujiangBoxLightTop,
      @NonNull ImageView choujiangTab, @NonNull ImageView choutjiangBoxBottom,
      @NonNull LinearLayout choutjiangBoxTop, @NonNull ImageView choutjiangXusong,
      @NonNull FrameLayout historyView, @NonNull ImageView imgBack, @NonNull ImageView imgHelp,
      @NonNull MarqueeLayout marquee, @NonNull RecyclerView taskList, @NonNull TextView textMessage,
      @NonNull RelativeLayout viewBox) {
    this.rootView = rootView;
    this.choujiangBoxLightBottom = choujiangBoxLightBottom;
    this.choujiangBoxLightTop = choujiangBoxLightTop;
    this.choujiangTab = choujiangTab;
    this.choutjiangBoxBottom = choutjiangBoxBottom;
    this.choutjiangBoxTop = choutjiangBoxTop;
    this.choutjiangXusong = choutjiangXusong;
    this.historyView = historyView;
    this.imgBack = imgBack;
    this.imgHelp = imgHelp;
    this.marquee = marquee;
    this.taskList = taskList;
    this.textMessage = textMessage;
    this.viewBox = viewBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params but the root is not attached here; with attachToParent
    // true the next step adds it, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckDrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if every view up to imgBack is present but imgHelp is absent, id is R.id.imgHelp at
    // the break, the marquee, taskList, textMessage and viewBox lookups are skipped, and the
    // exception names imgHelp.
    missingId: {
      id = R.id.choujiang_box_light_bottom;
      ImageView choujiangBoxLightBottom = ViewBindings.findChildViewById(rootView, id);
      if (choujiangBoxLightBottom == null) {
        break missingId;
      }

      id = R.id.choujiang_box_light_top;
      ImageView choujiangBoxLightTop = ViewBindings.findChildViewById(rootView, id);
      if (choujiangBoxLightTop == null) {
        break missingId;
      }

      id = R.id.choujiang_tab;
      ImageView choujiangTab = ViewBindings.findChildViewById(rootView, id);
      if (choujiangTab == null) {
        break missingId;
      }

      id = R.id.choutjiang_box_bottom;
      ImageView choutjiangBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (choutjiangBoxBottom == null) {
        break missingId;
      }

      id = R.id.choutjiang_box_top;
      // choutjiang_box_top is looked up as a LinearLayout, unlike the ImageViews around it; a view
      // of another type under that id makes this assignment fail with a ClassCastException.
      LinearLayout choutjiangBoxTop = ViewBindings.findChildViewById(rootView, id);
      if (choutjiangBoxTop == null) {
        break missingId;
      }

      id = R.id.choutjiang_xusong;
      ImageView choutjiangXusong = ViewBindings.findChildViewById(rootView, id);
      if (choutjiangXusong == null) {
        break missingId;
      }

      id = R.id.historyView;
      FrameLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeLayout marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.taskList;
      // The binding only finds this RecyclerView, and any adapter or layout manager has to be set
      // on it by the caller.
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.viewBox;
      RelativeLayout viewBox = ViewBindings.findChildViewById(rootView, id);
      if (viewBox == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, and the root must be a FrameLayout for
      // the cast to hold.
      return new ActivityLuckDrawBinding((FrameLayout) rootView, choujiangBoxLightBottom,
          choujiangBoxLightTop, choujiangTab, choutjiangBoxBottom, choutjiangBoxTop,
          choutjiangXusong, historyView, imgBack, imgHelp, marquee, taskList, textMessage, viewBox);
    }
    // Runs only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
