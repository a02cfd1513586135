// Stands in for the retired kotlin-android-extensions plugin: views of layout layout_post_bottom_view by id.
package kotlinx.android.synthetic.main.layout_post_bottom_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pnikosis.materialishprogress.ProgressWheel
import com.ralnozo.fans.R
import org.lasque.tusdkvideodemo.views.AutoScrollTextView

val View.iv_music_close: ImageView get() = findViewById(R.id.iv_music_close)
val View.iv_music_left: ImageView get() = findViewById(R.id.iv_music_left)
val View.iv_pb_text: ImageView get() = findViewById(R.id.iv_pb_text)
val View.layout_music: LinearLayout get() = findViewById(R.id.layout_music)
val View.layout_pb_toupiao: LinearLayout get() = findViewById(R.id.layout_pb_toupiao)
val View.music_loading: ProgressWheel get() = findViewById(R.id.music_loading)
val View.tv_music_title: AutoScrollTextView get() = findViewById(R.id.tv_music_title)
val View.tv_toupiao_more: TextView get() = findViewById(R.id.tv_toupiao_more)
val View.tv_toupiao_time: TextView get() = findViewById(R.id.tv_toupiao_time)
val View.iv_pb_image: ImageView get() = findViewById(R.id.iv_pb_image)
