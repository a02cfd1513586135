/*
 * Inflates dialog_jisong, a LinearLayout-rooted layout, and binds three views: its button
 * btn_JiSong, the PercentSimpleDraweeView psdv_conver and the title text. Both inflate overloads
 * call bind. bind checks the three IDs in order and throws NullPointerException for the first one
 * that is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PercentSimpleDraweeView;

public final class DialogJisongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJiSong;

  @NonNull
  public final PercentSimpleDraweeView psdvConver;

  @NonNull
  public final TextView tvTitle;

  private DialogJisongBinding(@NonNull LinearLayout rootView, @NonNull Button btnJiSong,
      @NonNull PercentSimpleDraweeView psdvConver, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJiSong = btnJiSong;
    this.psdvConver = psdvConver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJisongBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJisongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jisong, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJisongBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the ID just tried, which
    // skips construction.
    missingId: {
      id = R.id.btn_JiSong;
      Button btnJiSong = (Button) rootView.findViewById(id);
      if (btnJiSong == null) {
        break missingId;
      }

      id = R.id.psdv_conver;
      PercentSimpleDraweeView psdvConver = (PercentSimpleDraweeView) rootView.findViewById(id);
      if (psdvConver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new DialogJisongBinding((LinearLayout) rootView, btnJiSong, psdvConver, tvTitle);
    }
    // Converts the numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
