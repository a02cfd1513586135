/*
 * Binds the activity_movie_video_preview layout, a RelativeLayout root, to seven typed children:
 * three TextViews, two RelativeLayouts, an ImageView and a TuSDKMediaPlayer view. inflate builds
 * the tree and passes its root to bind. bind finds each child by id in a fixed order and throws on
 * the first one missing, so every field of a constructed binding refers to a view found under the
 * root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.TuSDKMediaPlayer;

public final class ActivityMovieVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lsqBack;

  @NonNull
  public final RelativeLayout lsqContent;

  @NonNull
  public final TuSDKMediaPlayer lsqMediaPlayer;

  @NonNull
  public final TextView lsqNext;

  @NonNull
  public final ImageView lsqPlayBtn;

  @NonNull
  public final RelativeLayout lsqTitle;

  @NonNull
  public final TextView lsqVideoAdd;

  /**
   * The constructor is private, so instances come only from bind, after all seven lookups succeed.
   */
  private ActivityMovieVideoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lsqBack, @NonNull RelativeLayout lsqContent,
      @NonNull TuSDKMediaPlayer lsqMediaPlayer, @NonNull TextView lsqNext,
      @NonNull ImageView lsqPlayBtn, @NonNull RelativeLayout lsqTitle,
      @NonNull TextView lsqVideoAdd) {
    this.rootView = rootView;
    this.lsqBack = lsqBack;
    this.lsqContent = lsqContent;
    this.lsqMediaPlayer = lsqMediaPlayer;
    this.lsqNext = lsqNext;
    this.lsqPlayBtn = lsqPlayBtn;
    this.lsqTitle = lsqTitle;
    this.lsqVideoAdd = lsqVideoAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate hand back the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_movie_video_preview, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieVideoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // id is set before every lookup, so a break leaves it pointing at the failed view. With
    // lsq_next and lsq_video_add both absent, the exception names lsq_next, because it is checked
    // first.
    missingId: {
      id = R.id.lsq_back;
      TextView lsqBack = rootView.findViewById(id);
      if (lsqBack == null) {
        break missingId;
      }

      id = R.id.lsq_content;
      RelativeLayout lsqContent = rootView.findViewById(id);
      if (lsqContent == null) {
        break missingId;
      }

      id = R.id.lsq_media_player;
      // This lookup yields the player view typed as TuSDKMediaPlayer. A view with this id of
      // another class would fail on assignment with ClassCastException rather than through the
      // missing-id path.
      TuSDKMediaPlayer lsqMediaPlayer = rootView.findViewById(id);
      if (lsqMediaPlayer == null) {
        break missingId;
      }

      id = R.id.lsq_next;
      TextView lsqNext = rootView.findViewById(id);
      if (lsqNext == null) {
        break missingId;
      }

      id = R.id.lsq_play_btn;
      ImageView lsqPlayBtn = rootView.findViewById(id);
      if (lsqPlayBtn == null) {
        break missingId;
      }

      id = R.id.lsq_title;
      RelativeLayout lsqTitle = rootView.findViewById(id);
      if (lsqTitle == null) {
        break missingId;
      }

      id = R.id.lsq_video_add;
      TextView lsqVideoAdd = rootView.findViewById(id);
      if (lsqVideoAdd == null) {
        break missingId;
      }

      // This is reached only with all seven references non-null. The root cast throws if the
      // layout root is not a RelativeLayout.
      return new ActivityMovieVideoPreviewBinding((RelativeLayout) rootView, lsqBack, lsqContent,
          lsqMediaPlayer, lsqNext, lsqPlayBtn, lsqTitle, lsqVideoAdd);
    }
    // The stored int id is turned into its full resource name, like package:id/lsq_play_btn, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
