/*
 * Pages through picked images full screen. onCreate filters the serializable "photos" extra down
 * to PhotoModel items that have a non-empty path. It then backs a MultiTouchViewPager with an
 * adapter that builds one PhotoFullscreenPreview per page and removes that view when the pager
 * discards the page. A single tap on any page closes the activity.
 */
package photoselector.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.ui.photodrawee.MultiTouchViewPager;

/**
 * 预览选中的本地图片（extras：photos 为 PhotoModel 列表），左右滑动切换，单击关闭
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<PhotoModel> photos = new ArrayList<>();
        Object extra = getIntent().getSerializableExtra("photos");
        // Anything that is not a List is ignored, and so are list items that are not PhotoModel or
        // have no path. A bad extra therefore gives an empty pager instead of a crash.
        if (extra instanceof List) {
            for (Object o : (List<?>) extra) {
                if (o instanceof PhotoModel && !TextUtils.isEmpty(((PhotoModel) o).getOriginalPath())) photos.add((PhotoModel) o);
            }
        }
        // MultiTouchViewPager absorbs the pointer-index errors that pinch zoom inside a page can
        // raise.
        ViewPager pager = new MultiTouchViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page view itself is the key object returned by instantiateItem, so an
                // identity comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoFullscreenPreview view = new PhotoFullscreenPreview(PhotoPreviewActivity.this);
                String path = photos.get(position).getOriginalPath();
                view.loadImageOrignal(null, path.startsWith("/") ? "file://" + path : path, 0, 0);
                view.setOnViewTapListener((v, x, y) -> finish());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The object is the view that instantiateItem returned, so the cast holds.
                container.removeView((View) object);
            }
        });
        setContentView(pager);
    }
}
