/*
 * Builds a labeled single-field input row. It inflates view_apply_top_item, then sets the label,
 * hint, minimum height and length limit from ApplyTopicItemView attributes. Its tag picks the
 * input rules: "name" only blocks line breaks, while "keyWord" also blocks spaces and installs a
 * watcher that rewrites the text after each change. Callers read the value through getText() or
 * the EditText itself.
 */
package com.ralnozo.fans.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout

import com.ralnozo.fans.R
import com.ralnozo.fans.extensions.maxLength
import com.ralnozo.fans.extensions.setCanInputEnter
import com.ralnozo.fans.extensions.setCanInputSpace

import kotlinx.android.synthetic.main.view_apply_top_item.view.*

class ApplyTopicItemView : FrameLayout {


    private var leftText = ""
    private var rightHintText = ""
    // -1 marks minHeight and inputMaxLength as unset when the attribute is absent or no attrs are
    // given.
    private var minHeight =-1
    private var inputMaxLength = -1
    // Keyword limits: at most keyWordNum segments, each cut to keyWordLength characters.
    private var keyWordLength = 10
    private var keyWordNum = 3
    constructor(context: Context) : super(context) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
      init(attrs)
    }


    private fun init(attrs: AttributeSet?){
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.ApplyTopicItemView)
           leftText = array.getString(R.styleable.ApplyTopicItemView_ativ_left_text)?:""
           rightHintText = array.getString(R.styleable.ApplyTopicItemView_ativ_right_hintText)?:""
           minHeight = array.getDimensionPixelSize(R.styleable.ApplyTopicItemView_ativ_minHeight,-1)
           inputMaxLength = array.getInteger(R.styleable.ApplyTopicItemView_ativ_inputMaxLength,-1)
            array.recycle()
        }
        addView(LayoutInflater.from(context).inflate(R.layout.view_apply_top_item,null))
        tv_left.text = leftText
       et_input.hint = rightHintText
        if (minHeight!=-1)
        layout_main.minimumHeight = minHeight
        et_input.maxLength(inputMaxLength)
        // View's constructor applies android:tag before init runs. With the one-argument
        // constructor the tag is null and neither rule applies.
        if ("name"==tag)
        et_input.setCanInputEnter(false)
        else if ("keyWord"==tag)
        initKeyWordStyle()

    }


    private fun initKeyWordStyle(){
        et_input.setCanInputEnter(false)
        et_input.setCanInputSpace(false)
        et_input.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // setText below fires the text watchers again, so this watcher detaches itself
                // first and reattaches at the end to avoid recursing.
                et_input.removeTextChangedListener(this)
                // Example: "abcdefghijkl，x，y，z" splits on the full-width comma into four parts.
                // Three are kept, the first is cut to ten characters, and the result is
                // "abcdefghij，x，y". A trailing comma survives as an empty last part, so the user
                // can go on typing the next keyword.
                val split = (et_input.text ?: "").split("，")
                val list = ArrayList<String>(split)
                val arrayList = if (list.size> keyWordNum) ArrayList(list.subList(0, keyWordNum)) else list
                var newText = ""
                for (it in arrayList){
                    var oldText =    it.trim()
                    if (oldText.length> keyWordLength){
                        oldText =  oldText.substring(0, keyWordLength)
                    }
                    if (TextUtils.isEmpty(newText))newText = oldText else newText = "$newText，$oldText"
                }
                et_input.setText(newText)
                // setText resets the cursor, so it is put back at the end.
                et_input.setSelection((et_input.text ?:"").length)
                et_input.addTextChangedListener(this)
            }

        })
    }

    fun getText(): CharSequence {
       // Returns empty instead of null when the field has no text.
       return ( et_input.text )?:""
    }

    fun getEditText(): EditText{
       return et_input!!
    }

}
