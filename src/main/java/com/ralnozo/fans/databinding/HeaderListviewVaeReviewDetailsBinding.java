/*
 * Wraps an inflated header_listview_vae_review_details layout and holds typed references to
 * twenty-three child views plus the LinearLayout root, so callers read fields instead of searching
 * the tree themselves. Both inflate overloads lead into bind. bind looks each view up once by ID,
 * in a fixed order, and either builds the object through the private constructor or throws an
 * exception naming the first ID it could not find. Every field is final and set only in the
 * constructor, so an instance returned from bind has no null child field.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.view.PhotoGridLayout;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.ReCommentVoiceView;
import com.ralnozo.fans.view.UserHeadView;
import com.ralnozo.fans.view.audio.VolumePlayView;
import com.ralnozo.fans.view.textview.CustomTextView;

/**
 * Instances come only from the static factories because the constructor is private; getRoot meets
 * the ViewBinding contract with a narrowed LinearLayout return type.
 */
public final class HeaderListviewVaeReviewDetailsBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final LinearLayout layout02;

  @NonNull
  public final LinearLayout layoutNameLouTime;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Holds the view with ID R.id.laytou_ShowOriginal; the field name keeps that spelling, so search
   * the layout for the ID form when tracing it.
   */
  @NonNull
  public final RelativeLayout laytouShowOriginal;

  @NonNull
  public final PhotoGridLayout pglPhotoGridLayout;

  @NonNull
  public final PraiseView pvPraiseView;

  @NonNull
  public final ReCommentVoiceView rcvvReCommentVoiceView;

  /**
   * Same type as rcvvReCommentVoiceView and told apart only by its ID,
   * R.id.rcvv_ReCommentVoiceView_comment_02; swapping the two would still compile.
   */
  @NonNull
  public final ReCommentVoiceView rcvvReCommentVoiceViewComment02;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final SimpleDraweeView sdvCommentConver;

  @NonNull
  public final CustomTextView tvCommentContent01;

  @NonNull
  public final CustomTextView tvCommentContent02;

  @NonNull
  public final TextView tvCommentLouTime02;

  @NonNull
  public final TextView tvCommentName02;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSmollType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserHeadView uhvIcon;

  @NonNull
  public final VolumePlayView vpvVolumePlayView;

  /**
   * Only stores the references and checks nothing, which is why it stays private and bind does
   * every null check before calling it. Many neighbouring parameters share a type, for example
   * tvCommentLouTime02 and tvCommentName02 are both TextView. The argument order at the single
   * call in bind must therefore match this list exactly, because a swap compiles silently and
   * binds the wrong view.
   */
  private HeaderListviewVaeReviewDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout01, @NonNull LinearLayout layout02,
      @NonNull LinearLayout layoutNameLouTime, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout laytouShowOriginal, @NonNull PhotoGridLayout pglPhotoGridLayout,
      @NonNull PraiseView pvPraiseView, @NonNull ReCommentVoiceView rcvvReCommentVoiceView,
      @NonNull ReCommentVoiceView rcvvReCommentVoiceViewComment02,
      @NonNull RelativeLayout rlComment, @NonNull SimpleDraweeView sdvCommentConver,
      @NonNull CustomTextView tvCommentContent01, @NonNull CustomTextView tvCommentContent02,
      @NonNull TextView tvCommentLouTime02, @NonNull TextView tvCommentName02,
      @NonNull CustomTextView tvContent, @NonNull TextView tvFloor, @NonNull TextView tvName,
      @NonNull TextView tvShowMore, @NonNull TextView tvSmollType, @NonNull TextView tvTime,
      @NonNull UserHeadView uhvIcon, @NonNull VolumePlayView vpvVolumePlayView) {
    this.rootView = rootView;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layoutNameLouTime = layoutNameLouTime;
    this.layoutTop = layoutTop;
    this.laytouShowOriginal = laytouShowOriginal;
    this.pglPhotoGridLayout = pglPhotoGridLayout;
    this.pvPraiseView = pvPraiseView;
    this.rcvvReCommentVoiceView = rcvvReCommentVoiceView;
    this.rcvvReCommentVoiceViewComment02 = rcvvReCommentVoiceViewComment02;
    this.rlComment = rlComment;
    this.sdvCommentConver = sdvCommentConver;
    this.tvCommentContent01 = tvCommentContent01;
    this.tvCommentContent02 = tvCommentContent02;
    this.tvCommentLouTime02 = tvCommentLouTime02;
    this.tvCommentName02 = tvCommentName02;
    this.tvContent = tvContent;
    this.tvFloor = tvFloor;
    this.tvName = tvName;
    this.tvShowMore = tvShowMore;
    this.tvSmollType = tvSmollType;
    this.tvTime = tvTime;
    this.uhvIcon = uhvIcon;
    this.vpvVolumePlayView = vpvVolumePlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderListviewVaeReviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderListviewVaeReviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. With true, inflate
    // returns the parent instead of the new root, and bind's LinearLayout cast depends on
    // receiving the new root. A non-null parent still lets the inflater build layout params for
    // the root.
    View root = inflater.inflate(R.layout.header_listview_vae_review_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderListviewVaeReviewDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the failure path below the block. At that point id still
    // holds the ID just tried. For example, if every view up to tv_content exists but tv_floor
    // does not, the message names R.id.tv_floor, and tv_name and the later IDs are never searched.
    missingId: {
      // id is set before each lookup, not after it, so a break always reports the lookup that
      // failed.
      id = R.id.layout_01;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // repeated ID inside the layout binds whichever copy is met first.
      LinearLayout layout01 = rootView.findViewById(R.id.layout_01);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout_02;
      LinearLayout layout02 = rootView.findViewById(R.id.layout_02);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout_name_lou_time;
      LinearLayout layoutNameLouTime = rootView.findViewById(R.id.layout_name_lou_time);
      if (layoutNameLouTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.laytou_ShowOriginal;
      RelativeLayout laytouShowOriginal = rootView.findViewById(R.id.laytou_ShowOriginal);
      if (laytouShowOriginal == null) {
        break missingId;
      }

      id = R.id.pgl_PhotoGridLayout;
      PhotoGridLayout pglPhotoGridLayout = rootView.findViewById(R.id.pgl_PhotoGridLayout);
      if (pglPhotoGridLayout == null) {
        break missingId;
      }

      id = R.id.pv_praise_view;
      PraiseView pvPraiseView = rootView.findViewById(R.id.pv_praise_view);
      if (pvPraiseView == null) {
        break missingId;
      }

      id = R.id.rcvv_ReCommentVoiceView;
      ReCommentVoiceView rcvvReCommentVoiceView = rootView.findViewById(R.id.rcvv_ReCommentVoiceView);
      if (rcvvReCommentVoiceView == null) {
        break missingId;
      }

      id = R.id.rcvv_ReCommentVoiceView_comment_02;
      ReCommentVoiceView rcvvReCommentVoiceViewComment02 = rootView.findViewById(R.id.rcvv_ReCommentVoiceView_comment_02);
      if (rcvvReCommentVoiceViewComment02 == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(R.id.rl_comment);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.sdv_comment_conver;
      SimpleDraweeView sdvCommentConver = rootView.findViewById(R.id.sdv_comment_conver);
      if (sdvCommentConver == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_01;
      CustomTextView tvCommentContent01 = rootView.findViewById(R.id.tv_comment_content_01);
      if (tvCommentContent01 == null) {
        break missingId;
      }

      id = R.id.tv_comment_content_02;
      CustomTextView tvCommentContent02 = rootView.findViewById(R.id.tv_comment_content_02);
      if (tvCommentContent02 == null) {
        break missingId;
      }

      id = R.id.tv_comment_lou_time_02;
      TextView tvCommentLouTime02 = rootView.findViewById(R.id.tv_comment_lou_time_02);
      if (tvCommentLouTime02 == null) {
        break missingId;
      }

      id = R.id.tv_comment_name_02;
      TextView tvCommentName02 = rootView.findViewById(R.id.tv_comment_name_02);
      if (tvCommentName02 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(R.id.tv_floor);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_showMore;
      TextView tvShowMore = rootView.findViewById(R.id.tv_showMore);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_smoll_type;
      TextView tvSmollType = rootView.findViewById(R.id.tv_smoll_type);
      if (tvSmollType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.uhv_icon;
      UserHeadView uhvIcon = rootView.findViewById(R.id.uhv_icon);
      if (uhvIcon == null) {
        break missingId;
      }

      id = R.id.vpv_VolumePlayView;
      VolumePlayView vpvVolumePlayView = rootView.findViewById(R.id.vpv_VolumePlayView);
      if (vpvVolumePlayView == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast throws ClassCastException,
      // not the missing-view exception, if the root passed in is not a LinearLayout.
      return new HeaderListviewVaeReviewDetailsBinding((LinearLayout) rootView, layout01, layout02,
          layoutNameLouTime, layoutTop, laytouShowOriginal, pglPhotoGridLayout, pvPraiseView,
          rcvvReCommentVoiceView, rcvvReCommentVoiceViewComment02, rlComment, sdvCommentConver,
          tvCommentContent01, tvCommentContent02, tvCommentLouTime02, tvCommentName02, tvContent,
          tvFloor, tvName, tvShowMore, tvSmollType, tvTime, uhvIcon, vpvVolumePlayView);
    }
    // Turns the numeric ID into its resource name, such as "com.ralnozo.fans:id/tv_time", so the
    // exception points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than later at first
    // use, so binding against a layout that lacks any one of these IDs fails immediately.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
