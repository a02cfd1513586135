// Stands in for the retired kotlin-android-extensions plugin: views of layout view_check_radio by id.
package kotlinx.android.synthetic.main.view_check_radio.view

import android.view.View
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R

val View.sdv_icon_normal: SimpleDraweeView get() = findViewById(R.id.sdv_icon_normal)
val View.sdv_icon_press: SimpleDraweeView get() = findViewById(R.id.sdv_icon_press)
val View.tv_tab_text: TextView get() = findViewById(R.id.tv_tab_text)
