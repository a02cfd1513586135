/*
 * Binds the activity_welcome layout: a FrameLayout root holding a MyStatusBarView, a TextView and
 * a SimpleDraweeView. Both inflate overloads inflate the layout and hand the root to bind, which
 * can also take a tree inflated elsewhere. bind looks up the three children by id in order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first view not found.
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
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.MyStatusBarView;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyStatusBarView statusbarView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final SimpleDraweeView welcome;

  private ActivityWelcomeBinding(@NonNull FrameLayout rootView,
      @NonNull MyStatusBarView statusbarView, @NonNull TextView tvSkip,
      @NonNull SimpleDraweeView welcome) {
    this.rootView = rootView;
    this.statusbarView = statusbarView;
    this.tvSkip = tvSkip;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView below attaches the root when asked and then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves it pointing at the missing view.
      id = R.id.statusbarView;
      MyStatusBarView statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.welcome;
      SimpleDraweeView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root to be a FrameLayout, else
      // ClassCastException.
      return new ActivityWelcomeBinding((FrameLayout) rootView, statusbarView, tvSkip, welcome);
    }
    // Maps the failing int id, such as the one for tv_skip, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
