// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_shortvideodetail by id.
package kotlinx.android.synthetic.main.activity_shortvideodetail

import android.app.Activity
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnozo.fans.R
import com.ralnozo.fans.view.ContributeView

/**
 * Repeats findViewById per read; the plugin caches views inside the activity.
 */
val Activity.cv_ContributeView: ContributeView get() = findViewById(R.id.cv_ContributeView)
val Activity.drawer_layout: DrawerLayout get() = findViewById(R.id.drawer_layout)
val Activity.icback: ImageView get() = findViewById(R.id.icback)
val Activity.iconMore: ImageView get() = findViewById(R.id.iconMore)
val Activity.iconShare: ImageView get() = findViewById(R.id.iconShare)
val Activity.shortVideo: RecyclerView get() = findViewById(R.id.shortVideo)
