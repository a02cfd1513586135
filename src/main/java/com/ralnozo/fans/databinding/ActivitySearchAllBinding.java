/*
 * Binds the all-search layout to typed fields. The inflate overloads turn the layout resource into
 * a view tree and hand its root to bind. bind resolves the search view, input box, clean and
 * finish controls, three text labels, three wrap lists and their container layouts by id. It
 * checks them in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException with that id's resource name. Otherwise it returns a binding whose fields
 * are all non-null. The root is held both in the private root field and as layoutBg.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.AllSearchView;
import com.ralnozo.fans.view.autowraplistview.AutoWrapListView;

public final class ActivitySearchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AllSearchView allSearchView;

  /**
   * Same object as the root returned by getRoot; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final LinearLayout layoutHotText;

  @NonNull
  public final LinearLayout layoutNewTopic;

  @NonNull
  public final ScrollView layoutNormal;

  @NonNull
  public final AutoWrapListView listHistory;

  @NonNull
  public final AutoWrapListView listHouSearch;

  @NonNull
  public final AutoWrapListView listTopicSearch;

  @NonNull
  public final ImageView searchClean;

  @NonNull
  public final TextView searchFinish;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHistoryClean;

  @NonNull
  public final TextView tvHotSearch;

  private ActivitySearchAllBinding(@NonNull LinearLayout rootView,
      @NonNull AllSearchView allSearchView, @NonNull LinearLayout layoutBg,
      @NonNull LinearLayout layoutHistory, @NonNull LinearLayout layoutHotText,
      @NonNull LinearLayout layoutNewTopic, @NonNull ScrollView layoutNormal,
      @NonNull AutoWrapListView listHistory, @NonNull AutoWrapListView listHouSearch,
      @NonNull AutoWrapListView listTopicSearch, @NonNull ImageView searchClean,
      @NonNull TextView searchFinish, @NonNull EditText searchInput, @NonNull TextView tvHistory,
      @NonNull TextView tvHistoryClean, @NonNull TextView tvHotSearch) {
    // Only bind calls this private constructor, after every reference except the root has been
    // checked for null.
    this.rootView = rootView;
    this.allSearchView = allSearchView;
    this.layoutBg = layoutBg;
    this.layoutHistory = layoutHistory;
    this.layoutHotText = layoutHotText;
    this.layoutNewTopic = layoutNewTopic;
    this.layoutNormal = layoutNormal;
    this.listHistory = listHistory;
    this.listHouSearch = listHouSearch;
    this.listTopicSearch = listTopicSearch;
    this.searchClean = searchClean;
    this.searchFinish = searchFinish;
    this.searchInput = searchInput;
    this.tvHistory = tvHistory;
    this.tvHistoryClean = tvHistoryClean;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root instead of parent,
    // while parent can still supply layout params. The root is then added by hand. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still set to the missing view. For example, if search_input is absent, id holds
    // R.id.search_input and the message names that resource.
    missingId: {
      id = R.id.allSearchView;
      AllSearchView allSearchView = rootView.findViewById(id);
      if (allSearchView == null) {
        break missingId;
      }

      // The root itself serves as layoutBg, so it needs no lookup or null check. The cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutBg = (LinearLayout) rootView;

      id = R.id.layout_history;
      LinearLayout layoutHistory = rootView.findViewById(id);
      if (layoutHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot_text;
      LinearLayout layoutHotText = rootView.findViewById(id);
      if (layoutHotText == null) {
        break missingId;
      }

      id = R.id.layout_new_topic;
      LinearLayout layoutNewTopic = rootView.findViewById(id);
      if (layoutNewTopic == null) {
        break missingId;
      }

      id = R.id.layout_normal;
      ScrollView layoutNormal = rootView.findViewById(id);
      if (layoutNormal == null) {
        break missingId;
      }

      id = R.id.list_history;
      AutoWrapListView listHistory = rootView.findViewById(id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_hou_search;
      AutoWrapListView listHouSearch = rootView.findViewById(id);
      if (listHouSearch == null) {
        break missingId;
      }

      id = R.id.list_topicSearch;
      AutoWrapListView listTopicSearch = rootView.findViewById(id);
      if (listTopicSearch == null) {
        break missingId;
      }

      id = R.id.search_clean;
      ImageView searchClean = rootView.findViewById(id);
      if (searchClean == null) {
        break missingId;
      }

      id = R.id.search_finish;
      TextView searchFinish = rootView.findViewById(id);
      if (searchFinish == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.tv_History;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_clean;
      TextView tvHistoryClean = rootView.findViewById(id);
      if (tvHistoryClean == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      return new ActivitySearchAllBinding((LinearLayout) rootView, allSearchView, layoutBg,
          layoutHistory, layoutHotText, layoutNewTopic, layoutNormal, listHistory, listHouSearch,
          listTopicSearch, searchClean, searchFinish, searchInput, tvHistory, tvHistoryClean,
          tvHotSearch);
    }
    // getResourceName yields the full package:type/entry name of the id, which makes the message
    // readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
