/*
 * Binds the item_list_active layout, a LinearLayout root with a PraiseView, a SimpleDraweeView and
 * four TextViews for comment count, content, time and title, and exposes each view as a final
 * field. The inflate methods build the tree and pass its root to bind. bind looks the six views up
 * in order and constructs the instance only when all are present.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PraiseView;

public final class ItemListActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PraiseView pvPraiseView;

  @NonNull
  public final SimpleDraweeView sdvConver;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemListActiveBinding(@NonNull LinearLayout rootView,
      @NonNull PraiseView pvPraiseView, @NonNull SimpleDraweeView sdvConver,
      @NonNull TextView tvCommentNum, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pvPraiseView = pvPraiseView;
    this.sdvConver = sdvConver;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is attached below when the flag is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup that returns null stops the chain. If pv_praise_view is absent, no later
      // view is checked and its id is the one reported.
      id = R.id.pv_praise_view;
      // The found view must be a PraiseView or a subclass, or the typed assignment throws
      // ClassCastException.
      PraiseView pvPraiseView = rootView.findViewById(id);
      if (pvPraiseView == null) {
        break missingId;
      }

      id = R.id.sdv_conver;
      SimpleDraweeView sdvConver = rootView.findViewById(id);
      if (sdvConver == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The title id comes from io.rong.imkit.R, so the layout's tv_title must match that value.
      id = io.rong.imkit.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemListActiveBinding((LinearLayout) rootView, pvPraiseView, sdvConver,
          tvCommentNum, tvContent, tvTime, tvTitle);
    }
    // id names the single view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
