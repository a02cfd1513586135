// Stands in for the retired kotlin-android-extensions plugin: views of layout acticity_at by id.
package kotlinx.android.synthetic.main.acticity_at

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.view.AtFriendsView
import com.ralnozo.fans.view.AtSearchView
import com.ralnozo.fans.view.SearchEditText
import com.ralnozo.fans.view.TitleBar

/**
 * Each read runs findViewById again, while the plugin cached each view after its first lookup.
 */
val Activity.checkListView: RecyclerView get() = findViewById(R.id.checkListView)
val Activity.search: SearchEditText get() = findViewById(R.id.search)
val Activity.tb_titleBar: TitleBar get() = findViewById(R.id.tb_titleBar)
val Activity.tv_search: TextView get() = findViewById(R.id.tv_search)
val Activity.at_friends_view: AtFriendsView get() = findViewById(R.id.at_friends_view)
val Activity.at_search_view: AtSearchView get() = findViewById(R.id.at_search_view)
