/*
 * Binds the views of the live fragment layout. The static entry points either inflate that layout
 * or take an existing view tree, and bind then looks up eleven child views by id and hands them,
 * with the root, to the private constructor. Every path goes through bind, so a binding exists
 * only once every required child has been found. The first missing id stops the lookups and causes
 * a NullPointerException naming that id. The fields are final and public, so callers read views
 * straight from the binding, which holds no other state.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.ChannelHeaderIndicator;

public final class LiveFragmentLayoutBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, typed as FrameLayout because bind casts it to that; it is
   * exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chargeIn;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView giftlistView;

  @NonNull
  public final ChannelHeaderIndicator indictor;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final TextView songguoNum;

  @NonNull
  public final TextView songziNum;

  @NonNull
  public final LinearLayout userDataInfo;

  /**
   * Private, so instances come only from bind, which supplies every argument after its lookups
   * have returned non-null views.
   */
  private LiveFragmentLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView chargeIn,
      @NonNull LinearLayout contentView, @NonNull TextView emptyText,
      @NonNull LinearLayout emptyView, @NonNull RecyclerView giftlistView,
      @NonNull ChannelHeaderIndicator indictor, @NonNull ProgressBar loadingView,
      @NonNull TextView scoreNum, @NonNull TextView songguoNum, @NonNull TextView songziNum,
      @NonNull LinearLayout userDataInfo) {
    this.rootView = rootView;
    this.chargeIn = chargeIn;
    this.contentView = contentView;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.giftlistView = giftlistView;
    this.indictor = indictor;
    this.loadingView = loadingView;
    this.scoreNum = scoreNum;
    this.songguoNum = songguoNum;
    this.songziNum = songziNum;
    this.userDataInfo = userDataInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving the view unattached, so attaching happens once, below.
    View root = inflater.inflate(R.layout.live_fragment_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the single-argument inflate passes
    // false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated copy of this layout, not only one from inflate; the children are searched
   * for among rootView's descendants.
   */
  @NonNull
  public static LiveFragmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id last looked up, so after a break out of this block it names the first
    // child that was not found, and the remaining lookups are skipped.
    missingId: {
      id = R.id.chargeIn;
      TextView chargeIn = ViewBindings.findChildViewById(rootView, id);
      if (chargeIn == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.giftlistView;
      RecyclerView giftlistView = ViewBindings.findChildViewById(rootView, id);
      if (giftlistView == null) {
        break missingId;
      }

      id = R.id.indictor;
      ChannelHeaderIndicator indictor = ViewBindings.findChildViewById(rootView, id);
      if (indictor == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.scoreNum;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.songguoNum;
      TextView songguoNum = ViewBindings.findChildViewById(rootView, id);
      if (songguoNum == null) {
        break missingId;
      }

      id = R.id.songziNum;
      TextView songziNum = ViewBindings.findChildViewById(rootView, id);
      if (songziNum == null) {
        break missingId;
      }

      id = R.id.userDataInfo;
      LinearLayout userDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (userDataInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a FrameLayout,
      // even when every child was found.
      return new LiveFragmentLayoutBinding((FrameLayout) rootView, chargeIn, contentView, emptyText,
          emptyView, giftlistView, indictor, loadingView, scoreNum, songguoNum, songziNum,
          userDataInfo);
    }
    // Reached only through a break. For example, if chargeIn is found but contentView is not, id
    // equals R.id.contentView, and getResourceName yields a name of the form
    // package:id/contentView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
