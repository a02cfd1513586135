/*
 * Orders user entries by initialLetter using Chinese-locale collation. Entries without a usable
 * letter go after all the others.
 */
package com.ralnozo.fans.utils

import android.text.TextUtils
import com.ralnozo.fans.bean.UserInfoBean
import java.text.Collator
import java.util.Comparator
import java.util.Locale

class UserInfoComp :Comparator<UserInfoBean>{
    override fun compare(o1: UserInfoBean?, o2: UserInfoBean?): Int {
        val comparator  = Collator.getInstance(Locale.CHINA)
        if(o1!=null && o2!=null){
            var letter0 : String ? =o1.initialLetter
            var letter1 : String ? =o2.initialLetter
            // Empty values and the literal text "null" both count as the "#" group.
            if(TextUtils.isEmpty(letter0) || "null" == letter0) letter0 ="#"
            if(TextUtils.isEmpty(letter1) || "null" == letter1) letter1 ="#"
            if("#" == letter0 && "#" == letter1){
                return 0
            }else if("#" == letter0){
                // E.g. "#" against "A" returns 1, so "#" sorts last.
                return 1
            }else if("#" == letter1){
                return -1
            }else{
                return comparator.compare(letter0,letter1)
            }
        }else{
            // A null on either side counts as equal.
            return 0
        }
    }
}
