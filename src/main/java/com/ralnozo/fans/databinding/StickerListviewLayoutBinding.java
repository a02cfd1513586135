/*
 * Binds a layout whose root is itself the RecyclerView exposed as lsqStickerListView, so no child
 * lookups are needed. Both inflate overloads end in bind, which checks for null and then casts the
 * root.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

public final class StickerListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Points to the same object as rootView, because the layout root is the named list view.
   */
  @NonNull
  public final RecyclerView lsqStickerListView;

  private StickerListviewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView lsqStickerListView) {
    this.rootView = rootView;
    this.lsqStickerListView = lsqStickerListView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attaching happens separately, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerListviewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView lsqStickerListView = (RecyclerView) rootView;

    return new StickerListviewLayoutBinding((RecyclerView) rootView, lsqStickerListView);
  }
}
