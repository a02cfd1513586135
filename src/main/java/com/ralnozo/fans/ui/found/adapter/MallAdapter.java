/*
 * Binds GoodsBean items into mall rows: a category tag coloured from the bean, the title, an
 * optional summary, the review count, the price, a praise control and a poster. setMallStatus maps
 * the status string to an overlay, a badge and a price colour. For statuses "2" and "3" it also
 * starts a countdown to saleStartTime; when the countdown ends, the bean is rewritten to status
 * "1" and the whole list is rebound. Every countdown view that gets bound is kept so stopTime can
 * stop them all. updateSingleRow applies a review or praise change from a GoodsEvent to the item
 * at the event's position.
 */
package com.ralnozo.fans.ui.found.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseListViewAdapter;
import com.ralnozo.fans.bean.GoodsBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.event.GoodsEvent;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.tools.SystemTimeManager;
import com.ralnozo.fans.ui.found.GoodsDetailActivity;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.PraiseUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.TextNumUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.view.PraiseView;
import com.ralnozo.fans.view.textview.CountDownTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城界面适配器
 */
public class MallAdapter extends BaseListViewAdapter<GoodsBean, MallAdapter.ViewHolder> {
    /**
     * Poster width in pixels, computed once as the value from DisplayUtil.getDensity_Width minus
     * 30 dp. At 1080 px and density 3 this is 1080 - 90 = 990, and the poster is requested at 990
     * by 495.
     */
    private int itemWidth = 0;
    /**
     * Countdown views that have started a countdown, each kept once. Entries are never removed
     * here, so stopTime reaches every one of them.
     */
    private List<CountDownTextView> list = new ArrayList<>();

    public MallAdapter(Context context) {
        super(context);
        itemWidth = DisplayUtil.getDensity_Width(context) - DisplayUtil.dip2px(context, 30);
    }

    @Override
    protected ViewHolder onCreateViewHolder(View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        holder.goods_poster = findViewByIdNoCast(R.id.goods_poster);
        holder.goods_title = findViewByIdNoCast(R.id.goods_title);
        holder.goods_content = findViewByIdNoCast(R.id.goods_content);
        holder.txt_price = findViewByIdNoCast(R.id.txt_price);
        holder.item_goods_comment = findViewByIdNoCast(R.id.item_goods_comment);//有几条评论
        holder.praiseView = findViewByIdNoCast(R.id.pv_praise_view);
        holder.imge_mall_type = findViewByIdNoCast(R.id.imge_mall_type);
        holder.view_black_60 = findViewByIdNoCast(R.id.view_black_60);
        holder.ll_chapter_time = findViewByIdNoCast(R.id.ll_chapter_time);
        holder.txt_chapter = findViewByIdNoCast(R.id.txt_chapter);
        holder.goods_title_type = findViewByIdNoCast(R.id.goods_title_type);
        return holder;
    }

    @Override
    protected void onBindViewHolder(final GoodsBean goodsBean, final ViewHolder holder, final int position) {
        if (goodsBean == null) {
            return;
        }

        holder.goods_title_type.setText(goodsBean.categoryName);
        // categoryBgColor must be a colour string that Color.parseColor accepts, such as
        // "#FF5500"; otherwise parseColor throws.
        holder.goods_title_type.setTextColor(Color.parseColor(goodsBean.categoryBgColor));
        // mutate() gives this view its own drawable state, so the stroke colour does not spill
        // onto other views built from the same background. The cast requires the background to be
        // a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable) holder.goods_title_type.getBackground().mutate();
        gradientDrawable.setStroke( DisplayUtil.dip2px(context, 0.5f),Color.parseColor(goodsBean.categoryBgColor));
        holder.goods_title.setText(goodsBean.title);

        // An empty or null summary hides the view. Visibility is set both ways because rows are
        // reused.
        if (TextUtils.isEmpty(goodsBean.content)) {
            holder.goods_content.setVisibility(View.GONE);
        } else {
            holder.goods_content.setVisibility(View.VISIBLE);
            holder.goods_content.setText(goodsBean.content);//简介  用TextView
        }
        // An empty review count shows "0"; otherwise TextNumUtils formats the count.
        holder.item_goods_comment.setText(StringUtil.isEmpty(goodsBean.reviewCount) ? "0" : TextNumUtils.getString( goodsBean.reviewCount));
        holder.txt_price.setText(goodsBean.priceText);
        holder.praiseView.setData(PraiseUtils.TargetType.product,goodsBean.id,goodsBean.userDingFlag,goodsBean.dingCount,position);
        // This call must run before the poster load, because its result decides whether the image
        // is loaded in the darkened style.
        boolean isBlack = setMallStatus(goodsBean, holder);//售罄或价格已调整时为true
        // The poster height is half the item width.
        ImageLoader.loadImageInMall(context, holder.goods_poster, goodsBean.poster, itemWidth, (int) (itemWidth * 0.5),isBlack);
        holder.praiseView.setOnPraiseResultListener(new PraiseView.OnPraiseResultListener() {
            @Override
            public void OnPraiseSucess(int praiseCount, PraiseUtils.TargetType type, String id, String dingFlag, PostBean bean, List<PostBean> postBeanList, int postion) {
                // The backing item is updated so that a later rebind shows the new praise state.
                // It is indexed by the bound position, not by the callback's postion.
                getList().get(position).userDingFlag = true;
                getList().get(position).dingCount = String.valueOf(praiseCount);
            }
            @Override
            public void OnFail(String errorMessage, String errorCode) {
                ToastUtil.showToast(errorMessage);
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("id", goodsBean.id);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    /**
     * 设置商品活动状态，售罄或价格已调整时返回true
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public boolean setMallStatus(GoodsBean goodsBean, ViewHolder holder) {
        // A switch on a String throws NullPointerException when status is null. A status not
        // listed here leaves the row's views as they were last bound and returns false.
        switch (goodsBean.status) {
            case "1":
                holder.view_black_60.setVisibility(View.GONE);
                holder.ll_chapter_time.setVisibility(View.GONE);
                holder.txt_price.setTextColor(ContextCompat.getColor(context, R.color.color_price_red));
                // Type 1 hides the badge, 2 shows the pre-sale badge and 3 shows the sale badge.
                // Any other value leaves the badge as it was last bound.
                switch (goodsBean.promotionType) {
                    case 1:
                        holder.imge_mall_type.setVisibility(View.GONE);
                        break;
                    case 2:/*预售*/
                        holder.imge_mall_type.setVisibility(View.VISIBLE);
                        holder.imge_mall_type.setImageDrawable(context.getResources().getDrawable(R.mipmap.promotion_prepare));
                        break;
                    case 3:/*活动*/
                        holder.imge_mall_type.setVisibility(View.VISIBLE);
                        holder.imge_mall_type.setImageDrawable(context.getResources().getDrawable(R.mipmap.promotion_sale));
                        break;
                }
                break;
            case "2":
                holder.view_black_60.setVisibility(View.VISIBLE);//活动中进行中显示黑色半透明
                holder.ll_chapter_time.setVisibility(View.VISIBLE);
                holder.imge_mall_type.setVisibility(View.VISIBLE);
                holder.imge_mall_type.setImageDrawable(context.getResources().getDrawable(R.mipmap.promotion_sale));
                holder.txt_price.setTextColor(ContextCompat.getColor(context, R.color.color_txt_hint));
                // The remaining time is saleStartTime minus the current time from
                // SystemTimeManager. For example, a start 90,000 ms ahead gives a 90 s countdown.
                long time = goodsBean.saleStartTime - SystemTimeManager.getInstance().getNowCurrentTimeMillis();
                holder.txt_chapter.setCountDownView(time, "后 开抢", new CountDownTextView.OnCountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished, int SaleStartdays, int SaleStartHours, int SaleStartMinute, int SaleStartSecond, String SaleStartHoursStr, String SaleStartMinuteStr, String SaleStartSecondStr) {

                    }
                    @Override
                    public void onCountDownFinish() {
                        // After the countdown, the item becomes on sale with the sale badge.
                        // notifyDataSetChanged rebinds every row, so this row re-enters the "1"
                        // branch.
                        goodsBean.status = "1";
                        goodsBean.promotionType = 3;
                        MallAdapter.this.notifyDataSetChanged();
                    }
                });
                // Reused rows bring back the same view, so the contains check stops it from being
                // added twice.
                if (!list.contains(holder.txt_chapter)) {
                    list.add(holder.txt_chapter);
                }
                break;
            case "3":
                holder.view_black_60.setVisibility(View.VISIBLE);//活动中预售期间显示黑色半透明
                holder.ll_chapter_time.setVisibility(View.VISIBLE);
                holder.imge_mall_type.setVisibility(View.VISIBLE);
                holder.txt_price.setTextColor(ContextCompat.getColor(context, R.color.color_txt_hint));
                holder.imge_mall_type.setImageDrawable(context.getResources().getDrawable(R.mipmap.promotion_prepare));
                long timeSelling = goodsBean.saleStartTime - SystemTimeManager.getInstance().getNowCurrentTimeMillis();
                holder.txt_chapter.setCountDownView(timeSelling, "后 预售开放", new CountDownTextView.OnCountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished, int SaleStartdays, int SaleStartHours, int SaleStartMinute, int SaleStartSecond, String SaleStartHoursStr, String SaleStartMinuteStr, String SaleStartSecondStr) {
                    }
                    @Override
                    public void onCountDownFinish() {
                        // After this countdown the item becomes status "1" with promotionType 2,
                        // so it rebinds with the pre-sale badge and no overlay.
                        goodsBean.status = "1";
                        goodsBean.promotionType = 2;
                        MallAdapter.this.notifyDataSetChanged();
                    }
                });
                if (!list.contains(holder.txt_chapter)) {
                    list.add(holder.txt_chapter);
                }
                break;
            case "4":
                holder.view_black_60.setVisibility(View.GONE);//已售罄显示透明
                holder.ll_chapter_time.setVisibility(View.GONE);
                holder.imge_mall_type.setVisibility(View.VISIBLE);
                holder.imge_mall_type.setImageDrawable(context.getResources().getDrawable(R.mipmap.promotion_over));
                holder.txt_price.setTextColor(ContextCompat.getColor(context, R.color.color_txt_hint));
                // Sold out: the poster is loaded in the darkened style instead of using the
                // overlay, and the countdown row is hidden.
                return true;
            case "5":
                holder.view_black_60.setVisibility(View.GONE);//价格已调整 显示透明
                holder.imge_mall_type.setVisibility(View.VISIBLE);
                holder.ll_chapter_time.setVisibility(View.GONE);
                holder.imge_mall_type.setImageDrawable(context.getResources().getDrawable(R.mipmap.promotion_zero));
                holder.txt_price.setTextColor(ContextCompat.getColor(context, R.color.color_txt_hint));
                // A repriced item returns true just as a sold-out one does, so its poster is also
                // loaded darkened.
                return true;
        }
        // Statuses "1", "2", "3" and unknown values reach here and load the poster normally.
        return false;
    }

    /**
     * 停止所有倒计时
     */
    public void stopTime() {
        // Stops every registered countdown. The views stay in the list, so a second call stops
        // them again.
        if (list.size() > 0) {
            for (CountDownTextView textView : list) {
                textView.stopTime();
            }
        }
    }


    /**
     * 手动更新列表中的单条数据
     */
    public void updateSingleRow(GoodsEvent event) {
        // The lookup runs inside a try, so a position outside the list, or an item that is not a
        // GoodsBean, leaves info null and changes nothing.
        GoodsBean info = null;
        try {
            info = (GoodsBean) mList.get(event.postion);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id must also match, so a position that now points to a different item is ignored.
        if (info != null && info.id.equals(event.id)) {
            // Type 1 updates the review count. Any other type is treated as a praise: it copies
            // dingCount and sets the flag to true.
            if (event.type == 1) {
                info.reviewCount = event.reviewCount;
            } else {
                info.dingCount = event.dingCount;
                info.userDingFlag = true;
            }
            MallAdapter.this.notifyDataSetChanged();
        }
    }


    @Override
    protected int getResource() {
        return R.layout.item_goods_list;
    }

    public class ViewHolder extends BaseListViewAdapter.ViewHolder {
        public TextView goods_title, item_goods_comment, goods_content, goods_title_type;
        public CountDownTextView txt_chapter;
        public SimpleDraweeView goods_poster;
        public TextView txt_price;

        //是否喜欢
        public PraiseView praiseView;

        //活动ICON
        public ImageView imge_mall_type;

        //半透明背景
        public View view_black_60;

        //活动倒计时模块
        public LinearLayout ll_chapter_time;
    }
}
