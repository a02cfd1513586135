/*
 * Binds the activity_mine_signature layout: a LinearLayout root holding an EditText, a TitleBar
 * and a TextView, each held in a final field. inflate builds the view tree and passes its root to
 * bind. bind looks up the three children by id in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TitleBar;

public final class ActivityMineSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvNum;

  private ActivityMineSignatureBinding(@NonNull LinearLayout rootView, @NonNull EditText etEdit,
      @NonNull TitleBar tbTitleBar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etEdit = etEdit;
    this.tbTitleBar = tbTitleBar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated view itself, not the parent, comes back and
    // can be passed to bind.
    View root = inflater.inflate(R.layout.activity_mine_signature, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSignatureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // missing. If tb_titleBar and tv_num are both absent, the loop stops at tb_titleBar, because
    // checks run top to bottom.
    missingId: {
      id = R.id.et_edit;
      EditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = rootView.findViewById(id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeed. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMineSignatureBinding((LinearLayout) rootView, etEdit, tbTitleBar, tvNum);
    }
    // getResourceName expands the int id into a name of the form package:id/tv_num, which makes
    // the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
