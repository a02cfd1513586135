/*
 * Shows one text row per music entry, using only its title. setData builds a new adapter on each
 * call, and a null list gives an empty view. Rows follow the input order, so callers can index
 * their own list by row position.
 */
package tencent.qcloud.xiaozhibo.anchor.music;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 背景音乐列表，每行显示歌曲名。
 */
public class MusicListView extends ListView {

    public MusicListView(Context context) {
        super(context);
    }

    public MusicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<TCAudioControl.MediaEntity> list) {
        List<String> titles = new ArrayList<>();
        if (list != null) {
            for (TCAudioControl.MediaEntity entity : list) {
                titles.add(entity.title);
            }
        }
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
    }
}
