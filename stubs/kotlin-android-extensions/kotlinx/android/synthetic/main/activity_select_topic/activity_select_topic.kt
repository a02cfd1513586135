// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_select_topic by id.
package kotlinx.android.synthetic.main.activity_select_topic

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.view.SearchTopicView
import com.ralnozo.fans.view.autowraplistview.AutoWrapListView
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

/**
 * Searches the hierarchy on each access instead of reusing the plugin's per-activity cached view.
 */
val Activity.stv_search_view: SearchTopicView get() = findViewById(R.id.stv_search_view)
val Activity.tv_changyong_clear: TextView get() = findViewById(R.id.tv_changyong_clear)
val Activity.tv_search: TextView get() = findViewById(R.id.tv_search)
val Activity.layout_CY: ConstraintLayout get() = findViewById(R.id.layout_CY)
val Activity.recycleList: LoadMoreRecyclerView get() = findViewById(R.id.recycleList)
val Activity.top_changyong_List: AutoWrapListView get() = findViewById(R.id.top_changyong_List)
