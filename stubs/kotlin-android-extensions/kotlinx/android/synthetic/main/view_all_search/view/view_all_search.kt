// Stands in for the retired kotlin-android-extensions plugin: views of layout view_all_search by id.
package kotlinx.android.synthetic.main.view_all_search.view

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.ralnozo.fans.R

val View.searchTab: SlidingTabLayout get() = findViewById(R.id.searchTab)
val View.searchViewPager: ViewPager get() = findViewById(R.id.searchViewPager)
