/*
 * Wraps the item_music_action layout: a FrameLayout root with a ProgressWheel, an action ImageView
 * and a Fresco SimpleDraweeView. inflate creates the views and optionally attaches them; bind
 * looks up the three children by id and returns a holder whose public fields are final and
 * non-null, or throws if any is absent.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralnozo.fans.R;

public final class ItemMusicActionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressWheel loading;

  @NonNull
  public final ImageView musicAction;

  @NonNull
  public final SimpleDraweeView musicIcon;

  private ItemMusicActionBinding(@NonNull FrameLayout rootView, @NonNull ProgressWheel loading,
      @NonNull ImageView musicAction, @NonNull SimpleDraweeView musicIcon) {
    this.rootView = rootView;
    this.loading = loading;
    this.musicAction = musicAction;
    this.musicIcon = musicIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; addView attaches the root afterwards when
    // requested, leaving root as the returned view.
    View root = inflater.inflate(R.layout.item_music_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      ProgressWheel loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.musicAction;
      ImageView musicAction = rootView.findViewById(id);
      if (musicAction == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      SimpleDraweeView musicIcon = rootView.findViewById(id);
      if (musicIcon == null) {
        break missingId;
      }

      return new ItemMusicActionBinding((FrameLayout) rootView, loading, musicAction, musicIcon);
    }
    // Reached only through a break: getResourceName resolves the id left by the failed lookup, for
    // example the musicIcon id when loading and musicAction exist but musicIcon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
