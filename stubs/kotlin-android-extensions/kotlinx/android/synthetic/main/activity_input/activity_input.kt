// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_input by id.
package kotlinx.android.synthetic.main.activity_input

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralnozo.fans.R

val Activity.et_edit: EditText get() = findViewById(R.id.et_edit)
val Activity.ibtn_clear: ImageView get() = findViewById(R.id.ibtn_clear)
val Activity.layout_input: FrameLayout get() = findViewById(R.id.layout_input)
val Activity.tv_text_Num: TextView get() = findViewById(R.id.tv_text_Num)
