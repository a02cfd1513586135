/*
 * Binds each official notice into a list row holding time, title, body, a link label and an
 * optional poster image. The constructor works out one poster width that every row reuses.
 * onCreateViewHolder looks the row views up once per holder, and onBindViewHolder fills them. For
 * the link it chooses between a web page and an in-app detail screen, and tapping the poster opens
 * a full-screen viewer. getResource supplies the row layout.
 */
package com.ralnozo.fans.ui.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.OfficialMessageBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.OpenMessageDetailUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.StringUtil;

import java.util.ArrayList;

public class OfficialMessageAdapter extends BaseListViewAdapter<OfficialMessageBean, OfficialMessageAdapter.ViewHolder> {




    /**
     * Poster width in pixels, set once in the constructor and shared by all rows; posters are
     * requested at half this height.
     */
    private int itemWidth = 0;
    public OfficialMessageAdapter(Context context) {
        super(context);

        int contentWidth = DisplayUtil.getDensity_Width(context);
        // Width from DisplayUtil.getDensity_Width less 30dp of margin; if that width is 1080px and
        // 30dp converts to 90px, itemWidth is 990 and posters load at 990x495.
        itemWidth =  contentWidth - DisplayUtil.dip2px(context, 30.0F);
    }

    @Override
    protected OfficialMessageAdapter.ViewHolder onCreateViewHolder(View convertView, ViewGroup parent) {
        OfficialMessageAdapter.ViewHolder holder = new OfficialMessageAdapter.ViewHolder();
        holder.rl_look_detail = findViewByIdNoCast(R.id.rl_look_detail);
        holder.tv_message_title = findViewByIdNoCast(R.id.tv_message_title);
        holder.tv_message_content = findViewByIdNoCast(R.id.tv_message_content);
        holder.tv_message_time = findViewByIdNoCast(R.id.tv_message_time);
        holder.tv_look_detail = findViewByIdNoCast(R.id.tv_look_detail);
        holder.poster = findViewByIdNoCast(R.id.poster);
        return holder;
    }

    @Override
    protected void onBindViewHolder(OfficialMessageBean item, OfficialMessageAdapter.ViewHolder holder, int position) {
        holder.tv_message_time.setText(item.showTime);
        holder.tv_message_title.setText(item.title);
        holder.tv_message_content.setText(item.content);
        holder.tv_look_detail.setText(item.targetName);
        // A non-empty targetUrl wins and opens in a web view, ignoring type and id; otherwise the
        // type, id and content go to OpenMessageDetailUtils with an empty final argument.
        holder.rl_look_detail.setOnClickListener(v -> {
            if(StringUtil.isNotEmpty(item.targetUrl)){
                OpenUtils.OpenWebViewActivity(context, item.targetUrl);
            }else {
                OpenMessageDetailUtils.open(context, item.targetType, item.targetId,item.content, "");
            }

        });
        // The link row is hidden when there is nothing to open (url, type and id all empty) or
        // when the type is the VIP notification type; both branches set visibility because a
        // reused row may still carry another item's state.
        if((StringUtil.isEmpty(item.targetUrl) && StringUtil.isEmpty(item.targetType) && StringUtil.isEmpty(item.targetId)) || OpenMessageDetailUtils.MessageType.VIPNotification.getType().equals(item.targetType)){
            holder.rl_look_detail.setVisibility(View.GONE);
        }else{
            holder.rl_look_detail.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(item.targetPoster)){
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            // The click handler below reads the URL back from this tag rather than from the bound
            // item.
            holder.poster.setTag(item.targetPoster);
            ImageLoader.loadImageInCommunication(context, holder.poster, item.targetPoster, itemWidth, (int) (itemWidth * 0.5));
            holder.poster.setOnClickListener(v -> {
                ArrayList<String> images = new ArrayList<>();
                images.add(v.getTag().toString());
                // The viewer gets a list with this one image and starts at index 0.
                OpenUtils.OpenPicFullScreenActivity( context, 0, images,"来自官方消息");
            });
        }
    }

    @Override
    protected int getResource() {
        return R.layout.item_official_message;
    }

    public class ViewHolder extends BaseListViewAdapter.ViewHolder {
        public RelativeLayout rl_look_detail;
        public TextView tv_message_title;
        public TextView tv_message_content;
        public TextView tv_message_time;
        public TextView tv_look_detail;
        public SimpleDraweeView poster;
    }
}
