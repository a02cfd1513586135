// Stands in for the retired kotlin-android-extensions plugin: views of layout view_at_search by id.
package kotlinx.android.synthetic.main.view_at_search.view

import android.view.View
import com.ralnozo.fans.R
import com.ralnozo.fans.view.more.SwipeRefreshLoadMore

val View.listView: SwipeRefreshLoadMore get() = findViewById(R.id.listView)
