// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_article_tab by id.
package kotlinx.android.synthetic.main.activity_article_tab

import android.app.Activity
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.fans.lib_common.view.SvgImageView
import com.flyco.tablayout.SlidingTabLayout
import com.ralnozo.fans.R

val Activity.layout_title: FrameLayout get() = findViewById(R.id.layout_title)
val Activity.siv_back: SvgImageView get() = findViewById(R.id.siv_back)
val Activity.viewPager: ViewPager get() = findViewById(R.id.viewPager)
val Activity.tab_Top: SlidingTabLayout get() = findViewById(R.id.tab_Top)
