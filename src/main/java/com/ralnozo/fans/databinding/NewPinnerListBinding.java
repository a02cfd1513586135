/*
 * Gives typed access to the views of the new_pinner_list layout, so callers do not have to look
 * them up themselves. Both inflate overloads end in bind, which looks up six child ids in a fixed
 * order. It builds the binding only when every one is found; otherwise it throws, naming the first
 * id that is absent. Every field is final and assigned once in the private constructor, so a
 * binding never holds a null view.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.pin.PinSidebarView;
import com.ralnozo.fans.view.recyclerview.RecyclerViewEmpty;

public final class NewPinnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatingHeader;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerViewEmpty pinderList;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView searchClean;

  @NonNull
  public final PinSidebarView sidebar;

  private NewPinnerListBinding(@NonNull LinearLayout rootView, @NonNull TextView floatingHeader,
      @NonNull LinearLayout layoutSearch, @NonNull RecyclerViewEmpty pinderList,
      @NonNull EditText search, @NonNull ImageView searchClean, @NonNull PinSidebarView sidebar) {
    this.rootView = rootView;
    this.floatingHeader = floatingHeader;
    this.layoutSearch = layoutSearch;
    this.pinderList = pinderList;
    this.search = search;
    this.searchClean = searchClean;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPinnerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPinnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true
    // LayoutInflater.inflate returns the parent instead of the layout's root; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.new_pinner_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPinnerListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id. For example,
    // if search and sidebar are both absent, the checks stop at search, and only that name is
    // reported.
    missingId: {
      id = R.id.floating_header;
      TextView floatingHeader = ViewBindings.findChildViewById(rootView, id);
      if (floatingHeader == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.pinderList;
      RecyclerViewEmpty pinderList = ViewBindings.findChildViewById(rootView, id);
      if (pinderList == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchClean;
      ImageView searchClean = ViewBindings.findChildViewById(rootView, id);
      if (searchClean == null) {
        break missingId;
      }

      id = R.id.sidebar;
      PinSidebarView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      return new NewPinnerListBinding((LinearLayout) rootView, floatingHeader, layoutSearch,
          pinderList, search, searchClean, sidebar);
    }
    // getResourceName turns the int held in id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
