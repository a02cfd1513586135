// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_apply_topic by id.
package kotlinx.android.synthetic.main.activity_apply_topic

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.view.ApplyTopicItemView
import com.ralnozo.fans.view.HorizontalPhotoView

/**
 * Every access looks the view up anew, whereas the plugin kept each found view cached on the
 * activity.
 */
val Activity.ativ_Desc: ApplyTopicItemView get() = findViewById(R.id.ativ_Desc)
val Activity.ativ_Reason: ApplyTopicItemView get() = findViewById(R.id.ativ_Reason)
val Activity.ativ_keyWord: ApplyTopicItemView get() = findViewById(R.id.ativ_keyWord)
val Activity.ativ_title: ApplyTopicItemView get() = findViewById(R.id.ativ_title)
val Activity.back_bar_layout: RelativeLayout get() = findViewById(R.id.back_bar_layout)
val Activity.tv_apply: TextView get() = findViewById(R.id.tv_apply)
val Activity.H_photoView: HorizontalPhotoView get() = findViewById(R.id.H_photoView)
