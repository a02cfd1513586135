// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_hot_topic by id.
package kotlinx.android.synthetic.main.activity_hot_topic

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.view.TitleBar

val Activity.iv_help: ImageView get() = findViewById(R.id.iv_help)
val Activity.rv_list: RecyclerView get() = findViewById(R.id.rv_list)
val Activity.tb_titleBar: TitleBar get() = findViewById(R.id.tb_titleBar)
