/*
 * Binds the content_completion_info_three layout, a LinearLayout root with two Buttons and three
 * RecyclerViews, to typed public fields. Whether reached through inflate or called directly on an
 * existing view, bind looks up the five IDs in order and throws on the first missing one, so a
 * constructed instance never has a null field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;

public final class ContentCompletionInfoThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final RecyclerView rcActivity;

  @NonNull
  public final RecyclerView rcGetWelcome;

  @NonNull
  public final RecyclerView rcSameCity;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private ContentCompletionInfoThreeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnSkip, @NonNull RecyclerView rcActivity,
      @NonNull RecyclerView rcGetWelcome, @NonNull RecyclerView rcSameCity) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.rcActivity = rcActivity;
    this.rcGetWelcome = rcGetWelcome;
    this.rcSameCity = rcSameCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCompletionInfoThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompletionInfoThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root itself, which bind needs;
    // attaching is done only at the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_completion_info_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompletionInfoThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first lookup decides the reported ID when several are missing: with btn_next and
      // rc_same_city both absent, the message names btn_next.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.rc_activity;
      // The three RecyclerViews are only located here; their adapters and layout managers must be
      // set by the caller.
      RecyclerView rcActivity = ViewBindings.findChildViewById(rootView, id);
      if (rcActivity == null) {
        break missingId;
      }

      id = R.id.rc_get_welcome;
      RecyclerView rcGetWelcome = ViewBindings.findChildViewById(rootView, id);
      if (rcGetWelcome == null) {
        break missingId;
      }

      id = R.id.rc_same_city;
      RecyclerView rcSameCity = ViewBindings.findChildViewById(rootView, id);
      if (rcSameCity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ContentCompletionInfoThreeBinding((LinearLayout) rootView, btnNext, btnSkip,
          rcActivity, rcGetWelcome, rcSameCity);
    }
    // Reached only through a break, with id still holding the ID whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
