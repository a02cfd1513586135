/*
 * Wraps the view_text_article_share layout in a binding. The layout has a FrameLayout root holding
 * a nested FrameLayout, two SimpleDraweeViews, a TextArticleBgView, a CustomTextView and two
 * TextViews. inflate creates the hierarchy, then bind finds each of the seven children by id in a
 * fixed order and either builds the binding or throws on the first missing one. Callers then reach
 * the views through the public final fields instead of repeated findViewById calls.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TextArticleBgView;
import com.ralnozo.fans.view.textview.CustomTextView;

public final class ViewTextArticleShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutMain;

  /**
   * Typed as a TextView, so the layout_tag element must be a TextView or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView layoutTag;

  @NonNull
  public final SimpleDraweeView sdvShareBg;

  @NonNull
  public final SimpleDraweeView sdvUserHeader;

  @NonNull
  public final TextArticleBgView sfvContentBG;

  @NonNull
  public final CustomTextView shareArictPuContent;

  @NonNull
  public final TextView tvShareName;

  private ViewTextArticleShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutMain, @NonNull TextView layoutTag,
      @NonNull SimpleDraweeView sdvShareBg, @NonNull SimpleDraweeView sdvUserHeader,
      @NonNull TextArticleBgView sfvContentBG, @NonNull CustomTextView shareArictPuContent,
      @NonNull TextView tvShareName) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutTag = layoutTag;
    this.sdvShareBg = sdvShareBg;
    this.sdvUserHeader = sdvUserHeader;
    this.sfvContentBG = sfvContentBG;
    this.shareArictPuContent = shareArictPuContent;
    this.tvShareName = tvShareName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextArticleShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextArticleShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next step so bind always receives the inflated root, not the
    // parent that inflate would return if attaching here.
    View root = inflater.inflate(R.layout.view_text_article_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextArticleShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each step records its id first, so a break leaves id pointing at the first view not found.
      // If layout_main and layout_tag exist but sdv_share_bg does not, the exception names
      // sdv_share_bg, and the remaining four are never searched.
      id = R.id.layout_main;
      FrameLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      TextView layoutTag = rootView.findViewById(R.id.layout_tag);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.sdv_share_bg;
      SimpleDraweeView sdvShareBg = rootView.findViewById(R.id.sdv_share_bg);
      if (sdvShareBg == null) {
        break missingId;
      }

      id = R.id.sdv_user_header;
      SimpleDraweeView sdvUserHeader = rootView.findViewById(R.id.sdv_user_header);
      if (sdvUserHeader == null) {
        break missingId;
      }

      id = R.id.sf_v_content_BG;
      // findViewById returns a generic type, so if sf_v_content_BG is some other kind of view, the
      // assignment throws ClassCastException rather than yielding null.
      TextArticleBgView sfvContentBG = rootView.findViewById(R.id.sf_v_content_BG);
      if (sfvContentBG == null) {
        break missingId;
      }

      id = R.id.share_arict_pu_content;
      CustomTextView shareArictPuContent = rootView.findViewById(R.id.share_arict_pu_content);
      if (shareArictPuContent == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = rootView.findViewById(R.id.tv_share_name);
      if (tvShareName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views. The cast requires the root
      // itself to be a FrameLayout.
      return new ViewTextArticleShareBinding((FrameLayout) rootView, layoutMain, layoutTag,
          sdvShareBg, sdvUserHeader, sfvContentBG, shareArictPuContent, tvShareName);
    }
    // The exception is a NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
