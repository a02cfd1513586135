// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_publish_text by id.
package kotlinx.android.synthetic.main.activity_publish_text

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.ui.PostShowSquare
import com.ralnozo.fans.ui.conmunication.PostBottomView
import com.ralnozo.fans.view.EditNumTextView
import com.ralnozo.fans.view.TextArticleBgView
import com.ralnozo.fans.view.TieZiContentView
import com.ralnozo.fans.view.TieZiTitleView

/**
 * Each read runs findViewById again; the plugin keeps a per-activity cache and looks a view up
 * only once.
 */
val Activity.postBottomView: PostBottomView get() = findViewById(R.id.postBottomView)
val Activity.postShowSquare: PostShowSquare get() = findViewById(R.id.postShowSquare)
val Activity.rv_color_list: RecyclerView get() = findViewById(R.id.rv_color_list)
val Activity.sv_input_bg: TextArticleBgView get() = findViewById(R.id.sv_input_bg)
val Activity.tv_msg_top: TextView get() = findViewById(R.id.tv_msg_top)
val Activity.entv_NumView: EditNumTextView get() = findViewById(R.id.entv_NumView)
val Activity.titleBar: TieZiTitleView get() = findViewById(R.id.titleBar)
val Activity.tzev_TieZiEdittextView: TieZiContentView get() = findViewById(R.id.tzev_TieZiEdittextView)
