// Stands in for the retired kotlin-android-extensions plugin: views of layout view_apply_top_item by id.
package kotlinx.android.synthetic.main.view_apply_top_item.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnozo.fans.R

val View.et_input: EditText get() = findViewById(R.id.et_input)
val View.layout_main: LinearLayout get() = findViewById(R.id.layout_main)
val View.tv_left: TextView get() = findViewById(R.id.tv_left)
