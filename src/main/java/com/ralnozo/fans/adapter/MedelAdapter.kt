/*
 * Shows medals in a grid of item_grid_medel cells and picks each cell's size, caption and coloured
 * or grey image. A MedalBean may carry a group (groupInfo) and a medalList, and bind prefers group
 * values, then the first medal in the list, then the bean's own fields. The constructors fix the
 * icon sizing once, and the same LayoutParams objects are set on every bound cell. setShowName and
 * setShowColor only change flags read during bind, so rows already shown keep their look until
 * they are rebound.
 */
package com.ralnozo.fans.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralnozo.fans.R
import com.ralnozo.fans.base.NewBaseRecycleAdapter
import com.ralnozo.fans.bean.MedalBean
import com.ralnozo.fans.tools.ImageLoader
import com.ralnozo.fans.utils.DisplayUtil

class MedelAdapter : NewBaseRecycleAdapter<MedalBean>  {
    private var params: ViewGroup.LayoutParams? = null
    private var paramsParent: ViewGroup.LayoutParams? = null
    private var isShowName = true
    private var isShowColor = false

    constructor(context: Context, beans: List<MedalBean>?) : super(context, beans?.toMutableList()) {
        // The icon side is a third of the width from getDensity_Width minus dip2px of 40. For
        // example, if those return 1080 and 120, the icon is 360 − 120 = 240 px square.
        val width = DisplayUtil.getDensity_Width(context)/3 - DisplayUtil.dip2px(context,(2*10+20).toFloat())
        paramsParent= LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        params= LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.width=width;
            this.height = width;
        }
    }

    /**
     * Takes an explicit icon width and height and leaves paramsParent null, so each cell's parent
     * layout keeps its inflated params.
     */
    constructor(context: Context, beans: List<MedalBean>?, width:Int, height:Int, isShowColor:Boolean) : super(context, beans?.toMutableList()) {
        params= LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.width=width;
            this.height = height;
        }
        this.isShowColor = isShowColor
    }

    private class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val icon: SimpleDraweeView = itemView.findViewById(R.id.iv_medal_icon)
        val txt_medal_name: TextView = itemView.findViewById(R.id.txt_medal_name)
        val layout_parent: LinearLayout = itemView.findViewById(R.id.layout_parent)
    }

    override fun onCreateViewHolder_impl(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.item_grid_medel, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder_impl(mholder: RecyclerView.ViewHolder, itemType: Int, original_position: Int, real_position: Int) {
        val holder = mholder as Holder
        //勋章数据
        val data= getItemData(real_position)!!
        //勋章数组数据
        var list = data.medalList
        //勋章组数据
        var info = data.groupInfo
        //勋章组数据的勋章图片数据
        var picinfo = info?.picInfo

        //大小
        if(paramsParent!=null) holder.layout_parent.layoutParams = paramsParent
        holder.icon.layoutParams=params

        // Elvis binds before the comparison, so a null list counts as size 0, and only two or more
        // medals make a group.
        val hasgroup = list?.size?:0 > 1

        //勋章名字
        if(isShowName){
            var name = info?.medalName ?: list?.getOrNull(0)?.name ?: data.name
            holder.txt_medal_name.text=name
            holder.txt_medal_name.visibility= View.VISIBLE
        }else{
            holder.txt_medal_name.text=""
            holder.txt_medal_name.visibility= View.GONE
        }

        //无颜色的图片
        var picNot = picinfo?.picNot ?: list?.getOrNull(0)?.picNot ?: data.picNot
        //有颜色的图片
        var pic = picinfo?.pic ?: list?.getOrNull(0)?.pic ?: data.pic

        //是否点亮
        var lighted = if(hasgroup) info?.userHaveFlag ?: false else list?.getOrNull(0)?.isUserHaveFlag ?: data.isUserHaveFlag
        // isShowColor forces the coloured picture even for medals the user doesn't hold. A group's
        // lit state comes only from groupInfo.userHaveFlag and defaults to false when that is
        // null.
        if(lighted || isShowColor) ImageLoader.loadImageOrignal(holder.icon, pic)
        else ImageLoader.loadImageOrignal(holder.icon, picNot)
    }

    fun setShowColor(showColor: Boolean) {
        isShowColor = showColor
    }

    fun setShowName(showName: Boolean) {
        isShowName = showName
    }
}
