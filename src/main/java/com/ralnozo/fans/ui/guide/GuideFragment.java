/*
 * Plays one guide video from a raw resource id passed in its arguments, and hands off to
 * SkipUtils.GuideSkip when the video ends. GuideActivity calls startVideo and stopVideo as pages
 * change, and the fragment at position 0 also starts itself on resume.
 */
package com.ralnozo.fans.ui.guide;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseFragment;
import com.ralnozo.fans.utils.SkipUtils;
import com.ralnozo.fans.weight.CustomVideoView;

public class GuideFragment extends BaseFragment {
    private int pathID;
    private CustomVideoView videoView;
    /**
     * Stays -1 when there are no arguments, so such a fragment never autoplays in onResume.
     */
    private int postion = -1;

    @Override
    protected void init(View view) {
        videoView = findViewByIdNoCast(R.id.videoview);
    }




    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            pathID = bundle.getInt("path");
            postion = bundle.getInt("position");
        }
        videoView.setVideoURI(Uri.parse("android.resource://" + getActivity().getPackageName() + "/" + pathID));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                SkipUtils.GuideSkip(getActivity());
            }
        });
    }
    public void startVideo(){
            // Null until init has run, which may not have happened yet for pages the pager has not
            // created.
            if(null != videoView) {
                videoView.start();
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(postion == 0){
            startVideo();
        }
    }

    public void stopVideo(){
        if(null != videoView){
            videoView.pause();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        if(null != videoView){
            // Releases the player before the fragment is torn down.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    protected int getResource() {
        return R.layout.fragment_guide;
    }

    public static GuideFragment NewInstance(int path, int position) {
        GuideFragment guideFragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("path", path);
        bundle.putInt("position", position);
        guideFragment.setArguments(bundle);
        return guideFragment;
    }
}
