// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_publish_video by id.
package kotlinx.android.synthetic.main.activity_publish_video

import android.app.Activity
import android.widget.RelativeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.ui.PostShowSquare
import com.ralnozo.fans.ui.conmunication.PostBottomView
import com.ralnozo.fans.view.TieZiContentView
import com.ralnozo.fans.view.TieZiTitleView

/**
 * No view cache here: every read searches the layout, unlike the plugin's cached lookup.
 */
val Activity.iv_conver: SimpleDraweeView get() = findViewById(R.id.iv_conver)
val Activity.layout_content_video: RelativeLayout get() = findViewById(R.id.layout_content_video)
val Activity.postBottomView: PostBottomView get() = findViewById(R.id.postBottomView)
val Activity.postShowSquare: PostShowSquare get() = findViewById(R.id.postShowSquare)
val Activity.tiezititleview: TieZiTitleView get() = findViewById(R.id.tiezititleview)
val Activity.tzev_TieZiEdittextView: TieZiContentView get() = findViewById(R.id.tzev_TieZiEdittextView)
