/*
 * A header above a rank list that shows a rank type's icon, title and description, all filled by
 * setRankType. ButterKnife binds the four views after inflation, and for some types the
 * instruction view opens the help page in a web view.
 */
package com.ralnozo.fans.view.rank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnozo.fans.R;
import com.ralnozo.fans.ui.found.RankType;
import com.ralnozo.fans.utils.OpenUtils;

public class RankHeadInstructionView extends FrameLayout{
    @BindView(R.id.rankIcon)
    ImageView rankIcon;

    @BindView(R.id.instrView)
    View instrView;
    @BindView(R.id.rankTitle)
    TextView rankTitle;
    @BindView(R.id.rankDesc)
    TextView rankDesc;
    private Context ctx;


    public RankHeadInstructionView(Context context) {
        super(context);
        init(context);
    }

    public RankHeadInstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RankHeadInstructionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ctx=context;
        View inflate=inflate(context, R.layout.item_rank_instruction,this);
        // inflate returns this view, because it is the root passed in. ButterKnife therefore binds
        // this view as both target and source.
        ButterKnife.bind(inflate);

    }
    /**
     * type must be non-null, and the title is resolved through ctx. The listener captures type, so
     * the help URL is read only when the user clicks.
     */
    public void setRankType(final RankType type){
        rankIcon.setImageResource(type.getRankIcon());
        rankTitle.setText(type.getRankTitle(ctx));
        rankDesc.setText(type.getDescs());
        // Only these three rank types get a click that opens their help page; for other types, any
        // listener set by an earlier call is removed.
        if(type==RankType.RenQi||type==RankType.TuHao||type==RankType.Dengji){
            instrView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The web page title is always the help_center string, whatever the rank type.
                    OpenUtils.OpenWebViewActivity(ctx,type.getHelpUrl(),ctx.getResources().getString(R.string.help_center));
                }
            });
        }else{
            instrView.setOnClickListener(null);
        }
    }
}
