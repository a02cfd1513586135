// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_find_group_acitivity by id.
package kotlinx.android.synthetic.main.activity_find_group_acitivity

import android.app.Activity
import com.ralnozo.fans.R
import com.ralnozo.fans.view.pin.PinnedListView

val Activity.findGoupList: PinnedListView get() = findViewById(R.id.findGoupList)
