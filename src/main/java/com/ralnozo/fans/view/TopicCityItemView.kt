/*
 * Shows an optional topic tag and an optional city label for a post; tapping either one opens
 * ChannelStuffActivity. Every constructor inflates the same layout and starts the view as GONE.
 * setData decides on each call which labels appear, and makes the whole view visible only when at
 * least one of them has a name. setTextColor recolors both labels whether or not they are shown.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnozo.fans.R
import com.ralnozo.fans.bean.CityBean
import com.ralnozo.fans.bean.TopicBean
import com.ralnozo.fans.ui.conmunication.ChannelStuffActivity

class TopicCityItemView : FrameLayout {
    constructor(context: Context) : super(context) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_item_topic_city, null))
        setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_item_topic_city, null))
        setVisibility(View.GONE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        addView(LayoutInflater.from(context).inflate(R.layout.view_item_topic_city, null))
        setVisibility(View.GONE)
    }


    fun setData(topicBean: TopicBean?, city: CityBean?) {
        // A missing topic hides only the topic label. This view returns to GONE unless a topic or
        // city name is shown.
        setVisibility(View.GONE)
        if (topicBean == null || TextUtils.isEmpty(topicBean.name)) {
            findViewById<TextView>(R.id.tv_details_topic).setVisibility(View.GONE)
        } else {
            // Either branch can make the view visible. The city branch below never hides it again,
            // so a topic on its own keeps the view shown.
            setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.tv_details_topic).setVisibility(View.VISIBLE)
            // The tag is prefixed with '#', so a topic named news is shown as #news.
            findViewById<TextView>(R.id.tv_details_topic).setText("#" + topicBean.name)
            // Each call replaces the listener, so a click opens the topic from the most recent
            // call. The topic opens with its id and false, and the city below opens with its code
            // and true.
            findViewById<TextView>(R.id.tv_details_topic)
                .setOnClickListener(OnClickListener { v: View? ->
                    ChannelStuffActivity.open(context, topicBean.id, false)
                })
        }
        if (city == null || TextUtils.isEmpty(city.name)) {
            findViewById<LinearLayout>(R.id.layout_location_bottom).setVisibility(View.GONE)
        } else {
            setVisibility(View.VISIBLE)
            findViewById<LinearLayout>(R.id.layout_location_bottom).visibility =
                VISIBLE
            findViewById<TextView>(R.id.tv_details_city_name).setText(city.name)
            // The click target is the whole location row, not just the city name text.
            findViewById<LinearLayout>(R.id.layout_location_bottom).setOnClickListener(
                OnClickListener { v: View? ->
                    ChannelStuffActivity.open(context, city.getCode(), true)
                })
        }
    }

    /**
     * Both labels are recolored even while hidden, so the color is already in place when setData
     * shows them.
     */
    fun setTextColor(color: Int) {
        findViewById<TextView>(R.id.tv_details_topic).setTextColor(color)
        findViewById<TextView>(R.id.tv_details_city_name).setTextColor(color)
    }
}
