/*
 * Binds the view_re_comment_voice layout to typed fields for an ImageView, a TextView, a
 * VoiceBandView and a plain View, all inside a LinearLayout root. bind checks four children by ID
 * and reuses the root as the fifth field, layoutVoice, before storing everything in final fields.
 */
package com.ralnozo.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralnozo.fans.R;
import com.ralnozo.fans.view.VoiceBandView;

public final class ViewReCommentVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivPlayStop;

    /**
     * Same object as the root view; bind does not look it up by ID.
     */
    @NonNull
    public final LinearLayout layoutVoice;

    @NonNull
    public final TextView tvVoiceTime;

    @NonNull
    public final VoiceBandView vbvVoiceBandView;

    @NonNull
    public final View viewBg;

    private ViewReCommentVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayStop,
            @NonNull LinearLayout layoutVoice, @NonNull TextView tvVoiceTime,
            @NonNull VoiceBandView vbvVoiceBandView, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivPlayStop = ivPlayStop;
        this.layoutVoice = layoutVoice;
        this.tvVoiceTime = tvVoiceTime;
        this.vbvVoiceBandView = vbvVoiceBandView;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewReCommentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewReCommentVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root rather than the parent, which
        // bind needs.
        View root = inflater.inflate(R.layout.view_re_comment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewReCommentVoiceBinding bind(@NonNull View rootView) {
        // Updated before each findViewById call, so after a break it holds the ID of the first
        // child that returned null.
        int id;
        missingId: {
            id = R.id.iv_play_stop;
            ImageView ivPlayStop = rootView.findViewById(R.id.iv_play_stop);
            if (ivPlayStop == null) {
                break missingId;
            }

            // The root itself is the layoutVoice view, so no lookup or null check is needed and id
            // is not updated; a root that is not a LinearLayout throws ClassCastException at this
            // cast.
            LinearLayout layoutVoice = (LinearLayout) rootView;

            id = R.id.tv_voice_time;
            TextView tvVoiceTime = rootView.findViewById(R.id.tv_voice_time);
            if (tvVoiceTime == null) {
                break missingId;
            }

            id = R.id.vbv_VoiceBandView;
            VoiceBandView vbvVoiceBandView = rootView.findViewById(R.id.vbv_VoiceBandView);
            if (vbvVoiceBandView == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(R.id.view_bg);
            if (viewBg == null) {
                break missingId;
            }

            return new ViewReCommentVoiceBinding((LinearLayout) rootView, ivPlayStop, layoutVoice,
                    tvVoiceTime, vbvVoiceBandView, viewBg);
        }
        // Builds the message from the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
