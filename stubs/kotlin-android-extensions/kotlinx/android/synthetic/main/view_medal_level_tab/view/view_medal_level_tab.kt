// Stands in for the retired kotlin-android-extensions plugin: views of layout view_medal_level_tab by id.
package kotlinx.android.synthetic.main.view_medal_level_tab.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R

val View.rv_recycle: RecyclerView get() = findViewById(R.id.rv_recycle)
