// Stands in for the retired kotlin-android-extensions plugin: views of layout activity_glm_store by id.
package kotlinx.android.synthetic.main.activity_glm_store

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.ralnozo.fans.R
import com.ralnozo.fans.view.GlmStoreProductView

/**
 * Looks the view up on every read, where the plugin caches it after the first lookup.
 */
val Activity.storesongzi: TextView get() = findViewById(R.id.storesongzi)
val Activity.backFinish: ImageButton get() = findViewById(R.id.backFinish)
val Activity.glmStroeView: GlmStoreProductView get() = findViewById(R.id.glmStroeView)
val Activity.haveDataView: SVGAImageView get() = findViewById(R.id.haveDataView)
val Activity.noDataView: LinearLayout get() = findViewById(R.id.noDataView)
val Activity.noDataViewWuya: SVGAImageView get() = findViewById(R.id.noDataViewWuya)
val Activity.storeJifen: TextView get() = findViewById(R.id.storeJifen)
val Activity.storeSongGuo: TextView get() = findViewById(R.id.storeSongGuo)
val Activity.topBar: LinearLayout get() = findViewById(R.id.topBar)
