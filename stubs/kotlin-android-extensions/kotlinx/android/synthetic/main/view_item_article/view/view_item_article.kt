// Stands in for the retired kotlin-android-extensions plugin: views of layout view_item_article by id.
package kotlinx.android.synthetic.main.view_item_article.view

import android.view.View
import android.widget.TextView
import com.fans.lib_common.view.SvgImageView
import com.ralnozo.fans.R

val View.siv_icon: SvgImageView get() = findViewById(R.id.siv_icon)
val View.tv_name: TextView get() = findViewById(R.id.tv_name)
