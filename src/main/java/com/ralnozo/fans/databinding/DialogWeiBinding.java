/*
 * Binds the dialog_wei layout: a Button, an EditText inside a ConstraintLayout, two TextViews and
 * three WeiCheckView items, all under a LinearLayout root. inflate produces the view and passes it
 * to bind. bind checks eight ids in order and builds the instance only when every one resolves.
 * Otherwise it throws and names the first id not found.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.WeiCheckView;

public final class DialogWeiBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final Button btnWei;
  @NonNull
  public final EditText etInput;
  @NonNull
  public final ConstraintLayout layoutInput;
  @NonNull
  public final TextView tvNumText;
  @NonNull
  public final TextView tvSongGuoNum;
  /**
   * The three WeiCheckView items are bound separately by their ids wcv_item0, wcv_item1 and
   * wcv_item2; nothing here groups them.
   */
  @NonNull
  public final WeiCheckView wcvItem0;
  @NonNull
  public final WeiCheckView wcvItem1;
  @NonNull
  public final WeiCheckView wcvItem2;

  /**
   * Private; bind is the sole caller and guarantees non-null arguments.
   */
  private DialogWeiBinding(@NonNull LinearLayout rootView, @NonNull Button btnWei, @NonNull EditText etInput,
      @NonNull ConstraintLayout layoutInput, @NonNull TextView tvNumText, @NonNull TextView tvSongGuoNum,
      @NonNull WeiCheckView wcvItem0, @NonNull WeiCheckView wcvItem1, @NonNull WeiCheckView wcvItem2) {
    this.rootView = rootView;
    this.btnWei = btnWei;
    this.etInput = etInput;
    this.layoutInput = layoutInput;
    this.tvNumText = tvNumText;
    this.tvSongGuoNum = tvSongGuoNum;
    this.wcvItem0 = wcvItem0;
    this.wcvItem1 = wcvItem1;
    this.wcvItem2 = wcvItem2;
  }

/**
 * Creates an instance of this binding.
 */
@NonNull
public static DialogWeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return DialogWeiBinding.inflate(inflater, null, false);
}

@NonNull
public static DialogWeiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view. The later addView, used
    // only when attachToParent is true, requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wei, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static DialogWeiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Eight lookups run in declaration order, each setting id first. If wcv_item1 is missing, the
    // first six succeed and the break leaves id as R.id.wcv_item1, so wcv_item2 is never looked
    // up.
    missingId: {
      id = R.id.btn_wei;
      Button btnWei = rootView.findViewById(id);
      if (btnWei == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.layout_input;
      ConstraintLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_num_text;
      TextView tvNumText = rootView.findViewById(id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tv_song_guo_num;
      TextView tvSongGuoNum = rootView.findViewById(id);
      if (tvSongGuoNum == null) {
        break missingId;
      }

      id = R.id.wcv_item0;
      WeiCheckView wcvItem0 = rootView.findViewById(id);
      if (wcvItem0 == null) {
        break missingId;
      }

      id = R.id.wcv_item1;
      WeiCheckView wcvItem1 = rootView.findViewById(id);
      if (wcvItem1 == null) {
        break missingId;
      }

      id = R.id.wcv_item2;
      WeiCheckView wcvItem2 = rootView.findViewById(id);
      if (wcvItem2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogWeiBinding((LinearLayout) rootView, btnWei, etInput, layoutInput,
          tvNumText, tvSongGuoNum, wcvItem0, wcvItem1, wcvItem2);
    }
    // getResourceName turns the failing id into a package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
