package com.ralnozo.fans.ui.message.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralnozo.fans.ui.message.fragment.ContactsFragment

/**联系人标签页*/

class ContactsFragmentAdapter(fm: FragmentManager, private val fromGame: Boolean,private val message:String) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        // Tab 0 opens the friends list and tab 1 the groups list; the count of two below must
        // match these branches.
        return ContactsFragment.getInstance(if (position == 0) {
            ContactsFragment.contactFriends
        } else {
            ContactsFragment.contactGroups
        },fromGame,message)
    }

    override fun getCount(): Int {
        return 2
    }

}
