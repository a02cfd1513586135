/*
 * A LinearLayout that shows a music list for a TCAudioControl. The constructors only keep the
 * context; init then inflates the layout into this view, hands the entries to the list and looks
 * up the search button, so both public fields stay null until init runs. Tapping the title hides
 * the control's selection view and shows its music control part.
 */
package tencent.qcloud.xiaozhibo.anchor.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralnozo.fans.R;

import java.util.List;

public class TCMusicSelectView extends LinearLayout {

    private Context      mContext;
    private TCAudioControl mAudioCtrl;
    public MusicListView mMusicList;
    public Button         mBtnAutoSearch;

    public TCMusicSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public TCMusicSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public TCMusicSelectView(Context context) {
        super(context);
        mContext = context;
    }

    public void init(TCAudioControl audioCtrl, List<TCAudioControl.MediaEntity> list) {
        mAudioCtrl = audioCtrl;
        LayoutInflater.from(mContext).inflate(R.layout.layout_music_chose, this);
        mMusicList = findViewById(R.id.music_list_view);
        mMusicList.setData(list);
        mBtnAutoSearch = findViewById(R.id.music_btn_search);

        // The listener reads mAudioCtrl when the click happens, so it uses the control passed to
        // the latest init call.
        findViewById(R.id.music_ac_title).setOnClickListener(v -> {
            mAudioCtrl.mMusicSelectView.setVisibility(View.GONE);
            mAudioCtrl.mMusicControlPart.setVisibility(View.VISIBLE);
        });
    }
}
