/*
 * Extends ArticleDetailActivity for reviewing a live broadcast. It sets inherited player flags and
 * pauses JCVideoPlayer before super.onCreate, then shares the live item through ShareDialog.
 */
package com.ralnozo.fans.ui.found

import android.os.Bundle
import android.text.TextUtils
import com.jiecao.playerui.JCVideoPlayer
import com.ralnozo.fans.dialog.ShareDialog
import com.ralnozo.fans.ui.conmunication.ArticleDetailActivity
import com.ralnozo.fans.utils.ShareUtils

class LiveBackRevieActivity : ArticleDetailActivity() {

    private var liveListID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        doBackPress = false
        JCVideoPlayerNeedState = -4784
        doJCVideoPlayeronResume = false
        JCVideoPlayer.onPause()
        super.onCreate(savedInstanceState)
        // If the extra is missing, the id becomes an empty string.
        liveListID = intent.getStringExtra("liveListID") ?: ""
    }

    override fun onClickShare(): Boolean {
        // An empty id only shows a toast. It still returns true, like the normal share path.
        if (TextUtils.isEmpty(liveListID)) {
            showToast("为空")
            return true
        }
        val share = ShareDialog(this)
        share.Open()
        share.initData(liveListID, ShareUtils.TargetType.Live)
        return true

    }
}
