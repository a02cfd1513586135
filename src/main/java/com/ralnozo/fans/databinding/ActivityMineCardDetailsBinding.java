/*
 * Binds the activity_mine_card_details layout: a LinearLayout root holding a McoySnapPageLayout
 * and a TitleBar. inflate builds the layout and passes it to bind, which looks up both views by id
 * and throws with the missing id's name if either is absent. Once built, both public fields are
 * non-null and refer to views inside the root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.scroll.McoySnapPageLayout;

public final class ActivityMineCardDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final McoySnapPageLayout detailConent;

  @NonNull
  public final TitleBar tbTitleBar;

  private ActivityMineCardDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull McoySnapPageLayout detailConent, @NonNull TitleBar tbTitleBar) {
    this.rootView = rootView;
    this.detailConent = detailConent;
    this.tbTitleBar = tbTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so addView below controls attachment; a true attachToParent with a null
    // parent cannot be attached.
    View root = inflater.inflate(R.layout.activity_mine_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardDetailsBinding bind(@NonNull View rootView) {
    // On break, id names the first required view that was not found.
    int id;
    // detailConent is checked before tb_title_bar, so when both are missing the exception names
    // detailConent.
    missingId: {
      id = R.id.detailConent;
      McoySnapPageLayout detailConent = ViewBindings.findChildViewById(rootView, id);
      if (detailConent == null) {
        break missingId;
      }

      id = R.id.tb_title_bar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new ActivityMineCardDetailsBinding((LinearLayout) rootView, detailConent, tbTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
