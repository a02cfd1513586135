// Stands in for the retired kotlin-android-extensions plugin: views of layout view_at_friends by id.
package kotlinx.android.synthetic.main.view_at_friends.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.view.pin.PinnedListView

val View.btn_find_friend: Button get() = findViewById(R.id.btn_find_friend)
val View.ll_no_friend: LinearLayout get() = findViewById(R.id.ll_no_friend)
val View.pin_list_view: PinnedListView get() = findViewById(R.id.pin_list_view)
