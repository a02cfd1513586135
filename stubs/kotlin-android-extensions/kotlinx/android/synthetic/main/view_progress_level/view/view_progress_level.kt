// Stands in for the retired kotlin-android-extensions plugin: views of layout view_progress_level by id.
package kotlinx.android.synthetic.main.view_progress_level.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnozo.fans.R

val View.layout_slider: ConstraintLayout get() = findViewById(R.id.layout_slider)
val View.tv_level_text: TextView get() = findViewById(R.id.tv_level_text)
val View.view_line: View get() = findViewById(R.id.view_line)
