/*
 * Binds the item_jiangli_list layout, a LinearLayout root holding a button, three TextViews and a
 * plain divider View, and exposes them as final fields. Callers inflate through inflate or pass an
 * existing root to bind. bind checks the five views in a fixed order and builds the instance only
 * if every lookup succeeds.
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

public final class ItemJiangliListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnButtom;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvSongguo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemJiangliListBinding(@NonNull LinearLayout rootView, @NonNull Button btnButtom,
      @NonNull TextView tvJifen, @NonNull TextView tvSongguo, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnButtom = btnButtom;
    this.tvJifen = tvJifen;
    this.tvSongguo = tvSongguo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiangliListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiangliListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attachment happens below when the flag is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_jiangli_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiangliListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The found view must be a Button or a subclass, or the typed assignment throws
      // ClassCastException.
      id = R.id.btn_buttom;
      Button btnButtom = rootView.findViewById(id);
      if (btnButtom == null) {
        break missingId;
      }

      // Checks run in field order. The first null decides which id the exception reports, even if
      // later views are also absent.
      id = R.id.tv_jifen;
      TextView tvJifen = rootView.findViewById(id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_songguo;
      TextView tvSongguo = rootView.findViewById(id);
      if (tvSongguo == null) {
        break missingId;
      }

      // tv_title resolves through io.rong.imkit.R, so the layout's title must use that id value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_line is held as a plain View, so any view class carrying this id passes.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemJiangliListBinding((LinearLayout) rootView, btnButtom, tvJifen, tvSongguo,
          tvTitle, vLine);
    }
    // id holds the id of the lookup that broke out, for example v_line when only the divider is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
