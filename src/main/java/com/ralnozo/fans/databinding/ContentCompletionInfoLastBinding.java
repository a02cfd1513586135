/*
 * Binds the content_completion_info_last layout, a LinearLayout root with a Button and a
 * RecyclerView, to two typed fields. inflate creates the view tree and passes its root to bind,
 * which finds both children by ID and throws, naming the first missing ID, if either is absent.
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

public final class ContentCompletionInfoLastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGoHoem;

  @NonNull
  public final RecyclerView rcSelectGroup;

  private ContentCompletionInfoLastBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGoHoem, @NonNull RecyclerView rcSelectGroup) {
    this.rootView = rootView;
    this.btnGoHoem = btnGoHoem;
    this.rcSelectGroup = rcSelectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCompletionInfoLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCompletionInfoLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching happens only at the addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.content_completion_info_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCompletionInfoLastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If both views were missing, this first lookup decides the reported ID: btn_go_hoem.
      id = R.id.btn_go_hoem;
      Button btnGoHoem = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHoem == null) {
        break missingId;
      }

      id = R.id.rc_select_group;
      // The RecyclerView is only located here; setting up its adapter and layout manager is left
      // to the caller.
      RecyclerView rcSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (rcSelectGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws a ClassCastException.
      return new ContentCompletionInfoLastBinding((LinearLayout) rootView, btnGoHoem,
          rcSelectGroup);
    }
    // Reached only after a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
