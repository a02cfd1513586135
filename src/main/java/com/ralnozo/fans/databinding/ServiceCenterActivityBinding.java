/*
 * Binds the service center screen. It resolves a container layout and a text view by id under a
 * LinearLayout root and keeps them in final fields. Both inflate overloads funnel into bind, which
 * either returns a binding with every field set or throws. A caller therefore never sees a partly
 * filled instance.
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

import com.ralnozo.fans.R;

public final class ServiceCenterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final TextView serviceContent;

  /**
   * Only bind calls this private constructor, so each instance has had both child views found
   * first.
   */
  private ServiceCenterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serviceContainer, @NonNull TextView serviceContent) {
    this.rootView = rootView;
    this.serviceContainer = serviceContainer;
    this.serviceContent = serviceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params without attaching.
    // When attachToParent is true, addView attaches the view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.service_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCenterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first view
    // not found. For example, if serviceContainer resolves but serviceContent does not, the error
    // names serviceContent.
    missingId: {
      id = R.id.serviceContainer;
      LinearLayout serviceContainer = rootView.findViewById(id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.serviceContent;
      TextView serviceContent = rootView.findViewById(id);
      if (serviceContent == null) {
        break missingId;
      }

      return new ServiceCenterActivityBinding((LinearLayout) rootView, serviceContainer,
          serviceContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
