/*
 * A vertical price summary. addPriceItemView inflates one row with a title, price, optional
 * description and a dashed line, and addItemView builds the total, points and shipping rows from
 * numbers. Spacers from getSpaceView separate groups, and willUseJifen keeps the last points
 * figure for callers.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.utils.Mytools;
import com.ralnozo.fans.utils.UI;

public class PriceDispalyView extends LinearLayout {
    /**
     * Overwritten by each addItemView call; 0 until the first one.
     */
    private int willUseJifen = 0;//将要使用的积分

    public PriceDispalyView(Context context) {
        super(context);
        Init();
    }

    public PriceDispalyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public PriceDispalyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init();
    }

    public PriceDispalyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        Init();
    }

    private void Init() {
        // Takes match-width, wrap-height params and starts with one spacer row.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        addView(getSpaceView());
    }

    private void demo() {
        addItemView(360,2000,8600,23.5);
        addView(getSpaceView());
        addItemView(0,2000,0,0);
        addView(getSpaceView());
        addItemView(360,0,0,0);
    }

    public View getSpaceView(){
        Space space =new Space(getContext());
        // Height comes from space_height. A new Space is made on each call because a view can have
        // only one parent.
        space.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelOffset(R.dimen.space_height)));
        return space;
    }

    /**
     * @param desc  可以为空
     * @param isLastOne 如果最后一条，则会隐藏虚线
     */
    public void addPriceItemView(String title, String price, String desc, boolean isLastOne){
        View view = View.inflate(getContext(), R.layout.pay_price_item, null);
        ((TextView)UI.findViewById(view, R.id.viewtitle)).setText(title);
        ((TextView)UI.findViewById(view, R.id.viewprice)).setText(price);
        // Shipping shows "免邮" in grey only when the price string is exactly "¥0". A null title
        // would throw here.
        if(title.equals("运费")&&price.equals("¥0")){
            ((TextView)UI.findViewById(view, R.id.viewprice)).setText("免邮");
            ((TextView)UI.findViewById(view, R.id.viewprice)).setTextColor(Color.parseColor("#acb0b5"));
        }
        // A null or empty desc hides the description with GONE, so it takes no space.
        if(!TextUtils.isEmpty(desc)){
            ((TextView)UI.findViewById(view, R.id.viewdesc)).setText(desc);
        }else{
            UI.findViewById(view, R.id.viewdesc).setVisibility(GONE);
        }
        if(isLastOne){
            // INVISIBLE hides the last row's line but keeps its space.
            UI.findViewById(view, R.id.vieline).setVisibility(INVISIBLE);
        }
        addView(view);
    }

    /**
     *
     * @param allMoney 总价
     * @param useJifen 用掉多少积分，不用积分传0
     * @param totalJifen 总积分 无积分传0
     * @param yunfei 运费
     */
    public void addItemView(double allMoney,int useJifen,int totalJifen, double yunfei){
        // Zero amounts skip their rows, but shipping is always added as the last row. For example,
        // (0, 2000, 0, 0) adds a points row "2000" with no description and a shipping row, but no
        // total row.
        willUseJifen=useJifen;
        if(allMoney>0)
            addPriceItemView("商品总金额",Mytools.getMoney(allMoney),"",false);
        if(useJifen>0)
            addPriceItemView("积分总消耗",String.valueOf(useJifen),totalJifen>0?"(有"+totalJifen+"积分可用)":"",false);
        addPriceItemView("运费",Mytools.getMoney(yunfei),"",true);
    }

    public int getWillUseJifen() {
        return willUseJifen;
    }
}
