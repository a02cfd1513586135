/*
 * RecyclerView adapter listing users with an avatar and a toggle icon for choosing whom to follow.
 * Each bind loads the avatar at 100 by 100 and shows the checked or add icon according to the
 * bean's wantAttent flag. Tapping the row flips that flag and the icon together, so the selection
 * lives in the list beans and can be read back from them.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseRecycleAdapter;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.tools.ImageLoader;

public class AttationUserAdapter extends BaseRecycleAdapter<UserInfoBean> {


    public AttationUserAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewHolder holder = new ViewHolder(mInflater.inflate(R.layout.item_attation_list, parent,
                false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ViewHolder viewHolder = (ViewHolder) holder;
        UserInfoBean userInfoBean = mList.get(position);
        ImageLoader.loadImage(ctx, viewHolder.head_icon, userInfoBean.getAvatar(), 100, 100);

        // The icon is set from the bean on bind and toggled on click.
        viewHolder.img_check_attation.setImageResource(userInfoBean.isWantAttent()
                ? R.mipmap.checked : R.mipmap.button_add);
        // The listener captures the bean for this position and is replaced on each bind, so a
        // recycled holder toggles the user it currently shows.
        viewHolder.itemView.setOnClickListener(view -> {
            if (userInfoBean.isWantAttent()) {
                viewHolder.img_check_attation.setImageResource(R.mipmap.button_add);
                userInfoBean.setWantAttent(false);
            } else {
                viewHolder.img_check_attation.setImageResource(R.mipmap.checked);
                userInfoBean.setWantAttent(true);
            }
        });

    }


    /**
     * Looks up the avatar and toggle views once per inflated row, so binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView head_icon;
        ImageView img_check_attation;


        public ViewHolder(View convertView) {
            super(convertView);

            head_icon = (SimpleDraweeView) convertView.findViewById(R.id.head_icon);
            img_check_attation = convertView.findViewById(R.id.img_check_attation);

        }

    }


}
