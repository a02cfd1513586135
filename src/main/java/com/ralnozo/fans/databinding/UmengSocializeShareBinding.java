/*
 * Holds references to a share-editing layout whose RelativeLayout root is exposed twice: through
 * getRoot and through the public root field, both the same object. bind casts the root first, then
 * looks up ten children by ID in declaration order. It returns a binding only when every one is
 * present; otherwise it turns the first missing ID into its resource name and throws a
 * NullPointerException. The two inflate overloads only create the hierarchy from
 * R.layout.umeng_socialize_share and delegate to bind. No state is kept beyond these final
 * references.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class UmengSocializeShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same reference as rootView: bind fills it with the cast root view instead of looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout umengBack;

  @NonNull
  public final ImageView umengDel;

  @NonNull
  public final RelativeLayout umengImageEdge;

  @NonNull
  public final TextView umengShareBtn;

  @NonNull
  public final ImageView umengShareIcon;

  @NonNull
  public final RelativeLayout umengSocializeShareBottomArea;

  @NonNull
  public final EditText umengSocializeShareEdittext;

  @NonNull
  public final RelativeLayout umengSocializeShareTitlebar;

  @NonNull
  public final TextView umengSocializeShareWordNum;

  @NonNull
  public final TextView umengTitle;

  @NonNull
  public final TextView umengWebTitle;

  private UmengSocializeShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull RelativeLayout umengBack, @NonNull ImageView umengDel,
      @NonNull RelativeLayout umengImageEdge, @NonNull TextView umengShareBtn,
      @NonNull ImageView umengShareIcon, @NonNull RelativeLayout umengSocializeShareBottomArea,
      @NonNull EditText umengSocializeShareEdittext,
      @NonNull RelativeLayout umengSocializeShareTitlebar,
      @NonNull TextView umengSocializeShareWordNum, @NonNull TextView umengTitle,
      @NonNull TextView umengWebTitle) {
    this.rootView = rootView;
    this.root = root;
    this.umengBack = umengBack;
    this.umengDel = umengDel;
    this.umengImageEdge = umengImageEdge;
    this.umengShareBtn = umengShareBtn;
    this.umengShareIcon = umengShareIcon;
    this.umengSocializeShareBottomArea = umengSocializeShareBottomArea;
    this.umengSocializeShareEdittext = umengSocializeShareEdittext;
    this.umengSocializeShareTitlebar = umengSocializeShareTitlebar;
    this.umengSocializeShareWordNum = umengSocializeShareWordNum;
    this.umengTitle = umengTitle;
    this.umengWebTitle = umengWebTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmengSocializeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate step below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.umeng_socialize_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmengSocializeShareBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type throws ClassCastException even if
      // children are also missing; the constructor call casts again, so the same object fills two
      // fields.
      RelativeLayout root = (RelativeLayout) rootView;

      // From here each lookup can break out with its ID. For example, a layout lacking only
      // umeng_share_icon passes the first four checks and reports umeng_share_icon.
      RelativeLayout umengBack = rootView.findViewById(R.id.umeng_back);
      if (umengBack == null) {
        id = R.id.umeng_back;
        break missingId;
      }
      ImageView umengDel = rootView.findViewById(R.id.umeng_del);
      if (umengDel == null) {
        id = R.id.umeng_del;
        break missingId;
      }
      RelativeLayout umengImageEdge = rootView.findViewById(R.id.umeng_image_edge);
      if (umengImageEdge == null) {
        id = R.id.umeng_image_edge;
        break missingId;
      }
      TextView umengShareBtn = rootView.findViewById(R.id.umeng_share_btn);
      if (umengShareBtn == null) {
        id = R.id.umeng_share_btn;
        break missingId;
      }
      ImageView umengShareIcon = rootView.findViewById(R.id.umeng_share_icon);
      if (umengShareIcon == null) {
        id = R.id.umeng_share_icon;
        break missingId;
      }
      RelativeLayout umengSocializeShareBottomArea = rootView.findViewById(R.id.umeng_socialize_share_bottom_area);
      if (umengSocializeShareBottomArea == null) {
        id = R.id.umeng_socialize_share_bottom_area;
        break missingId;
      }
      // findViewById searches the root and all its descendants, so each of these views may sit at
      // any depth in the layout.
      EditText umengSocializeShareEdittext = rootView.findViewById(R.id.umeng_socialize_share_edittext);
      if (umengSocializeShareEdittext == null) {
        id = R.id.umeng_socialize_share_edittext;
        break missingId;
      }
      RelativeLayout umengSocializeShareTitlebar = rootView.findViewById(R.id.umeng_socialize_share_titlebar);
      if (umengSocializeShareTitlebar == null) {
        id = R.id.umeng_socialize_share_titlebar;
        break missingId;
      }
      TextView umengSocializeShareWordNum = rootView.findViewById(R.id.umeng_socialize_share_word_num);
      if (umengSocializeShareWordNum == null) {
        id = R.id.umeng_socialize_share_word_num;
        break missingId;
      }
      TextView umengTitle = rootView.findViewById(R.id.umeng_title);
      if (umengTitle == null) {
        id = R.id.umeng_title;
        break missingId;
      }
      TextView umengWebTitle = rootView.findViewById(R.id.umeng_web_title);
      if (umengWebTitle == null) {
        id = R.id.umeng_web_title;
        break missingId;
      }
      // Every value passed here has been checked non-null or is the root itself, matching the
      // @NonNull fields.
      return new UmengSocializeShareBinding((RelativeLayout) rootView, root, umengBack, umengDel,
          umengImageEdge, umengShareBtn, umengShareIcon, umengSocializeShareBottomArea,
          umengSocializeShareEdittext, umengSocializeShareTitlebar, umengSocializeShareWordNum,
          umengTitle, umengWebTitle);
    }
    // Reached only through a break, so id is always assigned; the resulting name gives the message
    // its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
