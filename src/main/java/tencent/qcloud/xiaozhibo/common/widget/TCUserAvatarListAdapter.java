/*
 * Backs a RecyclerView of contributor avatars. setData copies the given list, treating null as
 * empty, and rebinds every row. Each row loads the user's avatar and opens that user's page when
 * tapped.
 */
package tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.NowContributeBean;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.OpenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间顶部贡献榜头像列表。
 */
public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.Holder> {

    private final Context context;
    /**
     * The adapter's own copy, so later changes to the caller's list show only after another
     * setData.
     */
    private final List<NowContributeBean> users = new ArrayList<>();

    public TCUserAvatarListAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<NowContributeBean> list) {
        users.clear();
        if (list != null) users.addAll(list);
        // Rebinds every row with no item-level diffing.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_user_avatar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        NowContributeBean user = users.get(position);
        ImageLoader.loadImage(context, holder.avatar, user.userAvatar);
        // The listener captures this bind's user, and rebinding a recycled row replaces it, so a
        // tap never opens a previous occupant.
        holder.avatar.setOnClickListener(v -> OpenUtils.OpenUserPagerActivity(context, user.userId, "直播间贡献榜头像"));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final SimpleDraweeView avatar;

        Holder(View itemView) {
            super(itemView);
            // The avatar view is looked up once per holder, not on every bind.
            avatar = itemView.findViewById(R.id.iv_avatar);
        }
    }
}
