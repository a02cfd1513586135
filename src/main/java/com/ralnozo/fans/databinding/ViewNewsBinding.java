/*
 * Binds R.layout.view_news to four typed fields under a LinearLayout root: a BridgeWebView, two
 * TextViews and a TopicCityItemView. inflate builds the tree and passes its root to bind. bind
 * resolves the four ids in order and either constructs the binding or throws a
 * NullPointerException naming the first absent id, so callers never get a partly filled binding.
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

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.TopicCityItemView;

public final class ViewNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the lookup for agreement_webview to the BridgeWebView type, so a view of another
   * class under that id fails there with a ClassCastException.
   */
  @NonNull
  public final BridgeWebView agreementWebview;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TopicCityItemView viewDetailsFlag;

  private ViewNewsBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView agreementWebview, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvPushTime, @NonNull TopicCityItemView viewDetailsFlag) {
    this.rootView = rootView;
    this.agreementWebview = agreementWebview;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPushTime = tvPushTime;
    this.viewDetailsFlag = viewDetailsFlag;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own view and the parent
    // only shapes its layout parameters.
    View root = inflater.inflate(R.layout.view_news, parent, false);
    // parent must be non-null here; a null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.agreement_webview;
      BridgeWebView agreementWebview = rootView.findViewById(id);
      if (agreementWebview == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_time;
      TextView tvPushTime = rootView.findViewById(id);
      if (tvPushTime == null) {
        break missingId;
      }

      id = R.id.view_details_flag;
      TopicCityItemView viewDetailsFlag = rootView.findViewById(id);
      if (viewDetailsFlag == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; rootView must be a LinearLayout for the cast.
      return new ViewNewsBinding((LinearLayout) rootView, agreementWebview, tvNewsTitle, tvPushTime,
          viewDetailsFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
