// Stands in for the retired kotlin-android-extensions plugin: views of layout view_search_topic by id.
package kotlinx.android.synthetic.main.view_search_topic.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.calvania.pullupdownrefresh.PullRefreshLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.view.recyclerview.LoadMoreRecyclerView

val View.pullRefreshLayout: PullRefreshLayout get() = findViewById(R.id.pullRefreshLayout)
val View.recycleList: LoadMoreRecyclerView get() = findViewById(R.id.recycleList)
val View.searchClear: ImageView get() = findViewById(R.id.searchClear)
val View.searchFinish: TextView get() = findViewById(R.id.searchFinish)
val View.searchInput: EditText get() = findViewById(R.id.searchInput)
