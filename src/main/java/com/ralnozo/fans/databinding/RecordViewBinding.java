/*
 * Holds typed references to the views of the record_view layout so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves 24 child ids under that root in a fixed order and builds the binding only when every
 * one is found; otherwise it throws with the name of the first missing id. The root must be a
 * RelativeLayout, and lsqRecordLayout is that same root rather than a child found by id. All
 * fields are final and set once by the private constructor.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;

import org.lasque.tusdkvideodemo.views.AutoScrollTextView;
import org.lasque.tusdkvideodemo.views.HorizontalProgressBar;
import org.lasque.tusdkvideodemo.views.SelectorMusicView;
import org.lasque.tusdkvideodemo.views.TabCenterTextView;
import org.lasque.tusdkvideodemo.views.TextButton;

public final class RecordViewBinding implements ViewBinding {
  /**
   * The root returned by getRoot(); bind stores the same object in lsqRecordLayout, so both fields
   * refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout interuptLayout;

  @NonNull
  public final TextButton lsqBackWrap;

  @NonNull
  public final ImageView lsqBeautyButton;

  @NonNull
  public final RelativeLayout lsqBottomBar;

  @NonNull
  public final LinearLayout lsqButtonWrapLayout;

  @NonNull
  public final TextButton lsqConfirmWrap;

  @NonNull
  public final TextView lsqFilterName;

  @NonNull
  public final ImageView lsqLight;

  @NonNull
  public final Button lsqMinTimeBtn;

  @NonNull
  public final ImageView lsqMoreButton;

  @NonNull
  public final LinearLayout lsqMovieSpeedBar;

  @NonNull
  public final RelativeLayout lsqProcessContainer;

  @NonNull
  public final ImageButton lsqRecordButton;

  /**
   * Assigned the root itself in bind, not a child looked up by id, so changes made through this
   * field act on the view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout lsqRecordLayout;

  @NonNull
  public final RelativeLayout lsqRecordModeBarLayout;

  @NonNull
  public final HorizontalProgressBar lsqRecordProgressbar;

  @NonNull
  public final ImageView lsqSpeedButton;

  @NonNull
  public final TextButton lsqStickerWrap;

  @NonNull
  public final ImageView lsqSwitchButton;

  @NonNull
  public final TextButton lsqTabFilterBtn;

  @NonNull
  public final RelativeLayout lsqTopBar;

  @NonNull
  public final TextButton sdvLocaVideo;

  @NonNull
  public final SelectorMusicView selectMusicView;

  @NonNull
  public final TabCenterTextView tabCenterView;

  @NonNull
  public final AutoScrollTextView tvMusicName;

  /**
   * Private so instances come only from bind, which has already rejected any null view; the
   * constructor itself only stores its 26 arguments.
   */
  private RecordViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout interuptLayout,
      @NonNull TextButton lsqBackWrap, @NonNull ImageView lsqBeautyButton,
      @NonNull RelativeLayout lsqBottomBar, @NonNull LinearLayout lsqButtonWrapLayout,
      @NonNull TextButton lsqConfirmWrap, @NonNull TextView lsqFilterName,
      @NonNull ImageView lsqLight, @NonNull Button lsqMinTimeBtn, @NonNull ImageView lsqMoreButton,
      @NonNull LinearLayout lsqMovieSpeedBar, @NonNull RelativeLayout lsqProcessContainer,
      @NonNull ImageButton lsqRecordButton, @NonNull RelativeLayout lsqRecordLayout,
      @NonNull RelativeLayout lsqRecordModeBarLayout,
      @NonNull HorizontalProgressBar lsqRecordProgressbar, @NonNull ImageView lsqSpeedButton,
      @NonNull TextButton lsqStickerWrap, @NonNull ImageView lsqSwitchButton,
      @NonNull TextButton lsqTabFilterBtn, @NonNull RelativeLayout lsqTopBar,
      @NonNull TextButton sdvLocaVideo, @NonNull SelectorMusicView selectMusicView,
      @NonNull TabCenterTextView tabCenterView, @NonNull AutoScrollTextView tvMusicName) {
    this.rootView = rootView;
    this.interuptLayout = interuptLayout;
    this.lsqBackWrap = lsqBackWrap;
    this.lsqBeautyButton = lsqBeautyButton;
    this.lsqBottomBar = lsqBottomBar;
    this.lsqButtonWrapLayout = lsqButtonWrapLayout;
    this.lsqConfirmWrap = lsqConfirmWrap;
    this.lsqFilterName = lsqFilterName;
    this.lsqLight = lsqLight;
    this.lsqMinTimeBtn = lsqMinTimeBtn;
    this.lsqMoreButton = lsqMoreButton;
    this.lsqMovieSpeedBar = lsqMovieSpeedBar;
    this.lsqProcessContainer = lsqProcessContainer;
    this.lsqRecordButton = lsqRecordButton;
    this.lsqRecordLayout = lsqRecordLayout;
    this.lsqRecordModeBarLayout = lsqRecordModeBarLayout;
    this.lsqRecordProgressbar = lsqRecordProgressbar;
    this.lsqSpeedButton = lsqSpeedButton;
    this.lsqStickerWrap = lsqStickerWrap;
    this.lsqSwitchButton = lsqSwitchButton;
    this.lsqTabFilterBtn = lsqTabFilterBtn;
    this.lsqTopBar = lsqTopBar;
    this.sdvLocaVideo = sdvLocaVideo;
    this.selectMusicView = selectMusicView;
    this.tabCenterView = tabCenterView;
    this.tvMusicName = tvMusicName;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the cast in bind guarantees the
   * stored root has that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the layout with no parent, so the root is not attached and gets no parent-generated
   * layout params; the caller must add it to a view tree.
   */
  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: a non-null parent here only lends layout params
    // to the root, and attachment happens through addView below.
    View root = inflater.inflate(R.layout.record_view, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate: each findViewById call matches rootView itself or
   * a descendant, and the lookups run in this order. Example: if lsq_light is absent, the seven
   * ids before it have been found and id holds R.id.lsq_light. The message then ends with that
   * id's full resource name in package:type/entry form.
   */
  @NonNull
  public static RecordViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the first one not found.
    int id;
    // Every path inside this labeled block either breaks out or returns, so the code after it runs
    // only on a failed lookup.
    missingId: {
      id = R.id.interuptLayout;
      RelativeLayout interuptLayout = rootView.findViewById(id);
      if (interuptLayout == null) {
        break missingId;
      }

      id = R.id.lsq_backWrap;
      TextButton lsqBackWrap = rootView.findViewById(id);
      if (lsqBackWrap == null) {
        break missingId;
      }

      id = R.id.lsq_beautyButton;
      ImageView lsqBeautyButton = rootView.findViewById(id);
      if (lsqBeautyButton == null) {
        break missingId;
      }

      id = R.id.lsq_bottomBar;
      RelativeLayout lsqBottomBar = rootView.findViewById(id);
      if (lsqBottomBar == null) {
        break missingId;
      }

      id = R.id.lsq_button_wrap_layout;
      LinearLayout lsqButtonWrapLayout = rootView.findViewById(id);
      if (lsqButtonWrapLayout == null) {
        break missingId;
      }

      id = R.id.lsq_confirmWrap;
      TextButton lsqConfirmWrap = rootView.findViewById(id);
      if (lsqConfirmWrap == null) {
        break missingId;
      }

      id = R.id.lsq_filter_name;
      TextView lsqFilterName = rootView.findViewById(id);
      if (lsqFilterName == null) {
        break missingId;
      }

      id = R.id.lsq_light;
      ImageView lsqLight = rootView.findViewById(id);
      if (lsqLight == null) {
        break missingId;
      }

      id = R.id.lsq_minTimeBtn;
      Button lsqMinTimeBtn = rootView.findViewById(id);
      if (lsqMinTimeBtn == null) {
        break missingId;
      }

      id = R.id.lsq_moreButton;
      ImageView lsqMoreButton = rootView.findViewById(id);
      if (lsqMoreButton == null) {
        break missingId;
      }

      id = R.id.lsq_movie_speed_bar;
      LinearLayout lsqMovieSpeedBar = rootView.findViewById(id);
      if (lsqMovieSpeedBar == null) {
        break missingId;
      }

      id = R.id.lsq_process_container;
      RelativeLayout lsqProcessContainer = rootView.findViewById(id);
      if (lsqProcessContainer == null) {
        break missingId;
      }

      id = R.id.lsq_recordButton;
      ImageButton lsqRecordButton = rootView.findViewById(id);
      if (lsqRecordButton == null) {
        break missingId;
      }

      // No lookup and no id assignment here; the root is cast instead. A root that is not a
      // RelativeLayout throws ClassCastException at this point, after thirteen successful lookups,
      // and a missing-view message can never name this field.
      RelativeLayout lsqRecordLayout = (RelativeLayout) rootView;

      id = R.id.lsq_record_mode_bar_layout;
      RelativeLayout lsqRecordModeBarLayout = rootView.findViewById(id);
      if (lsqRecordModeBarLayout == null) {
        break missingId;
      }

      id = R.id.lsq_record_progressbar;
      HorizontalProgressBar lsqRecordProgressbar = rootView.findViewById(id);
      if (lsqRecordProgressbar == null) {
        break missingId;
      }

      id = R.id.lsq_speedButton;
      ImageView lsqSpeedButton = rootView.findViewById(id);
      if (lsqSpeedButton == null) {
        break missingId;
      }

      id = R.id.lsq_stickerWrap;
      TextButton lsqStickerWrap = rootView.findViewById(id);
      if (lsqStickerWrap == null) {
        break missingId;
      }

      id = R.id.lsq_switchButton;
      ImageView lsqSwitchButton = rootView.findViewById(id);
      if (lsqSwitchButton == null) {
        break missingId;
      }

      id = R.id.lsq_tab_filter_btn;
      TextButton lsqTabFilterBtn = rootView.findViewById(id);
      if (lsqTabFilterBtn == null) {
        break missingId;
      }

      id = R.id.lsq_topBar;
      RelativeLayout lsqTopBar = rootView.findViewById(id);
      if (lsqTopBar == null) {
        break missingId;
      }

      id = R.id.sdv_Loca_Video;
      TextButton sdvLocaVideo = rootView.findViewById(id);
      if (sdvLocaVideo == null) {
        break missingId;
      }

      id = R.id.select_music_view;
      SelectorMusicView selectMusicView = rootView.findViewById(id);
      if (selectMusicView == null) {
        break missingId;
      }

      id = R.id.tab_center_view;
      TabCenterTextView tabCenterView = rootView.findViewById(id);
      if (tabCenterView == null) {
        break missingId;
      }

      id = R.id.tv_Music_Name;
      AutoScrollTextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null views; the root is cast again for the
      // rootView argument, so both casts see the same object.
      return new RecordViewBinding((RelativeLayout) rootView, interuptLayout, lsqBackWrap,
          lsqBeautyButton, lsqBottomBar, lsqButtonWrapLayout, lsqConfirmWrap, lsqFilterName,
          lsqLight, lsqMinTimeBtn, lsqMoreButton, lsqMovieSpeedBar, lsqProcessContainer,
          lsqRecordButton, lsqRecordLayout, lsqRecordModeBarLayout, lsqRecordProgressbar,
          lsqSpeedButton, lsqStickerWrap, lsqSwitchButton, lsqTabFilterBtn, lsqTopBar,
          sdvLocaVideo, selectMusicView, tabCenterView, tvMusicName);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for an id these
    // resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a mismatch between layout and binding at bind time, so no field of a returned
    // binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
