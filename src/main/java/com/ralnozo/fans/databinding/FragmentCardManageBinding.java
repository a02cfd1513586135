/*
 * Binds the card-manage layout's root and its two child views, layout_top and tv_jiKa_num, into
 * one object. Both inflate overloads create the layout and then call bind. bind can also be
 * applied to an existing root. If either lookup returns null, bind throws a NullPointerException
 * that names that view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class FragmentCardManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvJiKaNum;

  private FragmentCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvJiKaNum) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.tvJiKaNum = tvJiKaNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. A parent, when given, only
    // provides layout params, and attaching happens through addView afterwards.
    View root = inflater.inflate(R.layout.fragment_card_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardManageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // layout_top is checked first; if both views were missing, only layout_top would appear in the
    // error, because the break leaves the block at the first null.
    missingId: {
      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_jiKa_num;
      TextView tvJiKaNum = rootView.findViewById(R.id.tv_jiKa_num);
      if (tvJiKaNum == null) {
        break missingId;
      }

      // The cast requires the root of fragment_card_manage to be a LinearLayout.
      return new FragmentCardManageBinding((LinearLayout) rootView, layoutTop, tvJiKaNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
