/*
 * Gives typed access to the views of the item_rank_top_3 layout. Both inflate overloads build the
 * layout and hand its root to bind, which looks up every required id in a fixed order and passes
 * the results to the private constructor. The views under ranThreeAvator and ranTwoAvator are
 * wrapped by HeadIcon50Binding.bind, so those fields hold nested bindings rather than views. Any
 * missing id makes bind throw, so no holder ever has a null field.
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

public final class ItemRankTop3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView ranOneAvator;

  @NonNull
  public final TextView ranOneDesc;

  /**
   * A nested binding, not a View: bind hands the view found under R.id.ranThreeAvator to
   * HeadIcon50Binding.bind and stores the result, and ranTwoAvator below is built the same way.
   */
  @NonNull
  public final HeadIcon50Binding ranThreeAvator;

  @NonNull
  public final TextView ranThreeDesc;

  @NonNull
  public final HeadIcon50Binding ranTwoAvator;

  @NonNull
  public final TextView ranTwoDesc;

  @NonNull
  public final TextView rankOneUserName;

  @NonNull
  public final TextView rankRefreshtips;

  @NonNull
  public final TextView rankThreeUserName;

  @NonNull
  public final TextView rankTwoUserName;

  @NonNull
  public final View topDivider;

  private ItemRankTop3Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView ranOneAvator, @NonNull TextView ranOneDesc,
      @NonNull HeadIcon50Binding ranThreeAvator, @NonNull TextView ranThreeDesc,
      @NonNull HeadIcon50Binding ranTwoAvator, @NonNull TextView ranTwoDesc,
      @NonNull TextView rankOneUserName, @NonNull TextView rankRefreshtips,
      @NonNull TextView rankThreeUserName, @NonNull TextView rankTwoUserName,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.ranOneAvator = ranOneAvator;
    this.ranOneDesc = ranOneDesc;
    this.ranThreeAvator = ranThreeAvator;
    this.ranThreeDesc = ranThreeDesc;
    this.ranTwoAvator = ranTwoAvator;
    this.ranTwoDesc = ranTwoDesc;
    this.rankOneUserName = rankOneUserName;
    this.rankRefreshtips = rankRefreshtips;
    this.rankThreeUserName = rankThreeUserName;
    this.rankTwoUserName = rankTwoUserName;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankTop3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankTop3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container.
    // Attach stays false so the inflated root, not the parent, is what bind receives. Attaching is
    // then done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rank_top_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankTop3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id still holding the failing id, so the error names the
    // first missing view in lookup order. If ranTwoDesc and topDivider were both absent, the
    // message would name ranTwoDesc.
    missingId: {
      id = R.id.ranOneAvator;
      SimpleDraweeView ranOneAvator = rootView.findViewById(id);
      if (ranOneAvator == null) {
        break missingId;
      }

      id = R.id.ranOneDesc;
      TextView ranOneDesc = rootView.findViewById(id);
      if (ranOneDesc == null) {
        break missingId;
      }

      id = R.id.ranThreeAvator;
      View ranThreeAvator = rootView.findViewById(id);
      if (ranThreeAvator == null) {
        break missingId;
      }
      // Built straight after its null check and before the remaining lookups run, so a later
      // missing id throws after this nested binding already exists.
      HeadIcon50Binding binding_ranThreeAvator = HeadIcon50Binding.bind(ranThreeAvator);

      id = R.id.ranThreeDesc;
      TextView ranThreeDesc = rootView.findViewById(id);
      if (ranThreeDesc == null) {
        break missingId;
      }

      id = R.id.ranTwoAvator;
      View ranTwoAvator = rootView.findViewById(id);
      if (ranTwoAvator == null) {
        break missingId;
      }
      HeadIcon50Binding binding_ranTwoAvator = HeadIcon50Binding.bind(ranTwoAvator);

      id = R.id.ranTwoDesc;
      TextView ranTwoDesc = rootView.findViewById(id);
      if (ranTwoDesc == null) {
        break missingId;
      }

      id = R.id.rankOneUserName;
      TextView rankOneUserName = rootView.findViewById(id);
      if (rankOneUserName == null) {
        break missingId;
      }

      id = R.id.rankRefreshtips;
      TextView rankRefreshtips = rootView.findViewById(id);
      if (rankRefreshtips == null) {
        break missingId;
      }

      id = R.id.rankThreeUserName;
      TextView rankThreeUserName = rootView.findViewById(id);
      if (rankThreeUserName == null) {
        break missingId;
      }

      id = R.id.rankTwoUserName;
      TextView rankTwoUserName = rootView.findViewById(id);
      if (rankTwoUserName == null) {
        break missingId;
      }

      id = R.id.topDivider;
      // Held as a plain View, so any view class with this id satisfies the lookup.
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      // Casts the root without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when every id was found.
      return new ItemRankTop3Binding((LinearLayout) rootView, ranOneAvator, ranOneDesc,
          binding_ranThreeAvator, ranThreeDesc, binding_ranTwoAvator, ranTwoDesc, rankOneUserName,
          rankRefreshtips, rankThreeUserName, rankTwoUserName, topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
