/*
 * A dialog that animates in and lists the rewards from a sign-in as a grid of title/value cells.
 * onCreate builds the views and the adapter, and setData fills the adapter from a SignBean. show()
 * starts the entry animation on the root layout.
 */
package com.ralnozo.fans.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnozo.fans.R
import com.ralnozo.fans.base.BaseDialog
import com.ralnozo.fans.base.NewBaseActivity
import com.ralnozo.fans.bean.SignBean
import com.ralnozo.fans.bean.SignItemBean
import com.ralnozo.fans.view.CenterGridView

class RouteActiveSignSuccessDialog(newBaseActivity: NewBaseActivity) : BaseDialog(newBaseActivity){

    private lateinit var layout_main_parent : ConstraintLayout
    private lateinit var cgv_grid : CenterGridView
    private lateinit var tv_sure : TextView

    private lateinit var adapter : SignAdapter

    override fun onCreate() {
        setContentView(R.layout.dialog_route_active_sign)
        layout_main_parent = findViewById(R.id.layout_main_parent)
        cgv_grid = findViewById(R.id.cgv_grid)
        tv_sure = findViewById(R.id.tv_sure)
        adapter = SignAdapter(context)
        cgv_grid.setAdapter(adapter,3)

        tv_sure.setOnClickListener {
            dismiss()
        }
    }


    override fun show() {
        super.show()

        // Started after super.show(), so it plays each time the dialog is shown.
        layout_main_parent.startAnimation(AnimationUtils.loadAnimation(context, R.anim.anim_sign_success))

    }

    /**
     * This uses adapter, which is assigned only in onCreate, and reading that lateinit before then
     * throws. A null bean adds nothing.
     */
    fun setData(signBean : SignBean?){
        if(signBean == null)
            return

        val addExp = signBean.addExp
        val addRqScore = signBean.addRqScore
        val addScore = signBean.addScore

        // Each reward becomes a cell only when it is non-empty and not "0". With addExp "5",
        // addRqScore "0" and addScore "", only 经验 +5 is added.
        if(!TextUtils.isEmpty(addExp) && "0" != addExp)
            adapter.add(SignItemBean("经验","+$addExp"))

        if(!TextUtils.isEmpty(addRqScore) && "0" != addRqScore)
            adapter.add(SignItemBean("人气","+$addRqScore"))

        if(!TextUtils.isEmpty(addScore) && "0" != addScore)
            adapter.add(SignItemBean("积分","+$addScore"))

    }

    private class SignAdapter(val context: Context):CenterGridView.BaseAdapter<SignItemBean>(context){

        /**
         * Inflates a fresh cell for each position, with no parent, and fills it from getItemData.
         */
        override fun getView(position: Int): View {
            val itemData = getItemData(position)

            val view = LayoutInflater.from(context).inflate(R.layout.item_center_grid,null)
            val findViewById1 = view.findViewById<TextView>(R.id.tv_title)
            val findViewById2 = view.findViewById<TextView>(R.id.tv_value)

            findViewById1.text = itemData.title
            findViewById2.text = itemData.value

            return view
        }
    }
}
