/*
 * Renders a vote in a vertical list, either as selectable option rows or as result rows with
 * progress bars, chosen from the parsed vote and result objects. Each setData entry first clears
 * the children; then dealSelectView or dealVoteResultView inflates one row per entry, capped at
 * three in the short form. Selection state lives in the stored VoteBean's option flags plus
 * lastCheckIndex, isHaveCheck and canSelectMax, which the row click handler updates. getSelectkey
 * later reads the chosen keys back from that same VoteBean.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ralnozo.fans.R;
import com.ralnozo.fans.bean.TouPiaoItemBean;
import com.ralnozo.fans.bean.VoteBean;
import com.ralnozo.fans.bean.VoteResultBean;
import com.ralnozo.fans.bean.VoteResultFatherBean;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.UI;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class ArticleRaiseView extends LinearLayout {
    /**
     * Rows are added in option order with no other children, so the option index doubles as the
     * child index passed to getChildAt.
     */
    private int lastCheckIndex = -1;// 上次选择的位置
    /**
     * Is set on the first selection and is reset only when the select rows are rebuilt;
     * deselecting a row does not clear it.
     */
    private boolean isHaveCheck = false;//是否选中
    /**
     * Despite the name, holds how many options are currently selected; it is compared against the
     * vote's select limit in multi-select.
     */
    private int canSelectMax = 0;//已选定的选项，最多限制单选或N个多选时，需要判断
    /**
     * Holds the vote whose options carry the selection flags; it is set to null when the string
     * overload of setData fails to parse.
     */
    private VoteBean vote;

    public ArticleRaiseView(Context context) {
        super(context);
        Init();
    }

    public ArticleRaiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init();
    }

    public ArticleRaiseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Init();
    }

    private void Init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * item of 投票
     */
    private View getSelectItemView() {
        return View.inflate(getContext(), R.layout.arictle_raise_item_select, null);
    }

    /**
     * item of 投票结果
     */
    private View getVoteResultView() {
        return View.inflate(getContext(), R.layout.arictle_raise_item_result, null);
    }

    private void setVote(VoteBean vote) {
        this.vote = vote;
    }

    private VoteBean getVote() {
        return vote;
    }

    /**
     * Wraps a select row's views. The click handler also builds it around existing rows in order
     * to restyle them.
     */
    private class VoteSelectHolder {
        public VoteSelectHolder(View view) {
            this.view = view;
            checkbox = (CheckBox) UI.findViewById(view, R.id.checkbox);
            title = (TextView) UI.findViewById(view, R.id.title);
        }

        private View view;
        private CheckBox checkbox;
        private TextView title;
    }

    /**
     * Wraps a result row: title, progress bar, count text, tick icon, a view given a minimum
     * height, and the container toggled by isShowProgress.
     */
    private class VoteResultHolder {
        public VoteResultHolder(View view) {
            this.view = view;
            mNumberProgressBar = (ProgressBar) UI.findViewById(view, R.id.number_progress_bar);
            title = (TextView) UI.findViewById(view, R.id.title);
            gougou = (ImageView) UI.findViewById(view, R.id.iv_gougou);
            progressHeight = UI.findViewById(view, R.id.progressHeight);
            tv_progress_num = (TextView) UI.findViewById(view, R.id.tv_progress_num);
            layout_result = (LinearLayout) UI.findViewById(view, R.id.layout_result);

        }

        private View view;
        private TextView title, tv_progress_num;
        private ProgressBar mNumberProgressBar;
        private ImageView gougou;
        private View progressHeight;
        public LinearLayout layout_result;

    }

    /**
     * 输出投票选择View
     */
    private void dealSelectView(VoteBean vote, boolean cutThreeItem) {
        if (vote == null) {
            return;
        }
        // The click handler reads the vote back through getVote, so it must be stored before any
        // row becomes clickable.
        setVote(vote);

        // Resets the count and flag for the new rows. lastCheckIndex keeps its old value, but it
        // is read only after isHaveCheck becomes true again, and that step also overwrites it.
        canSelectMax = 0;
        isHaveCheck = false;
        for (int i = 0; i < vote.getOption().size(); i++) {
            // Short mode shows only indexes 0 to 2, so five options give three rows; those rows
            // are not clickable and hide their checkbox.
            if (cutThreeItem && i > 2) {
                break;
            }
            VoteSelectHolder voteSelectHolder = new VoteSelectHolder(getSelectItemView());
            voteSelectHolder.title.setText((i + 1) + "." + vote.getOption().get(i).getValue());

            if (cutThreeItem) {
                voteSelectHolder.view.setClickable(false);
                voteSelectHolder.checkbox.setVisibility(View.GONE);
            } else {
                // Stores the option index as a tag so the shared click handler knows which option
                // was tapped.
                voteSelectHolder.view.setTag(R.id.id_temp, i);
                voteSelectHolder.view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A select limit above 1 means multi-select; a limit of 1 or less behaves
                        // as single select.
                        boolean isMulitSelect = getVote().getSelect() > 1;
                        //单选，如果已经有有选中的了，把已经选中的去掉，默认选中当前的
                        if (!isMulitSelect && isHaveCheck && lastCheckIndex != -1) {
                            VoteSelectHolder voteSelectHolder = new VoteSelectHolder(getChildAt(lastCheckIndex));
                            getVote().getOption().get(lastCheckIndex).setSelected(false);
                            voteSelectHolder.title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.C2));
                            //取消加粗
                            voteSelectHolder.title.getPaint().setFakeBoldText(false);
                            voteSelectHolder.checkbox.setChecked(false);
                            canSelectMax--;
                        }
                        int jump = (Integer) view.getTag(R.id.id_temp);
                        VoteSelectHolder jumpVoteSelectHolder = new VoteSelectHolder(view);
                        // Tapping an already selected option deselects it and frees one slot in
                        // the count.
                        if (getVote().getOption().get(jump).isSelected()) {//已选中,则取消选择
                            getVote().getOption().get(jump).setSelected(false);
                            jumpVoteSelectHolder.title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.C2));
                            //取消加粗
                            jumpVoteSelectHolder.title.getPaint().setFakeBoldText(false);
                            canSelectMax--;
                        } else {//未选中，则判断是否到了最大
                            // Multi-select refuses a new choice once the count reaches the limit.
                            // For example, with a limit of 2 and two options chosen, a third tap
                            // only shows the toast.
                            if (isMulitSelect && canSelectMax >= getVote().getSelect()) {
                                ToastUtil.showToastCenter("每人最多可以投" + getVote().getSelect() + "票", 1500);
                            } else {
                                if (!isHaveCheck) {
                                    isHaveCheck = true;
                                }
                                //默认选中当前的
                                lastCheckIndex = jump;
                                getVote().getOption().get(jump).setSelected(true);//设置已选
                                jumpVoteSelectHolder.title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.A1));
                                //加粗
                                jumpVoteSelectHolder.title.getPaint().setFakeBoldText(true);
                                canSelectMax++;
                            }
                        }
                        // Syncs the checkbox from the option flag after either branch, so a
                        // refused selection leaves it unchecked.
                        boolean isCheck = getVote().getOption().get(jump).isSelected();
                        jumpVoteSelectHolder.checkbox.setChecked(isCheck);
                    }

                });
            }

            addView(voteSelectHolder.view);
        }

    }

    /**
     * 输出投票结果View
     */
    private void dealVoteResultView(List<VoteResultBean> value, boolean cutThreeItem, boolean isShowProgress) {
        // A null list renders nothing. These rows come from the result list, not from the vote's
        // options.
        if (value == null) {
            return;
        }
        for (int i = 0; i < value.size(); i++) {
            if (cutThreeItem && i > 2) {
                break;
            }
            VoteResultBean voteResultBean = value.get(i);
            VoteResultHolder voteResultHolder = new VoteResultHolder(getVoteResultView());
            voteResultHolder.title.setText((i + 1) + "." + voteResultBean.getValue());
            voteResultHolder.mNumberProgressBar.setProgress(voteResultBean.getProgress());
            // The progress value feeds both the bar and the percentage text; count 12 with
            // progress 40 shows "12票  40%".
            voteResultHolder.tv_progress_num.setText(voteResultBean.getCount() + "票  " + voteResultBean.getProgress() + "%");
            // Short mode hides the tick and skips the highlight and the 40dp minimum height. Full
            // mode ticks and bolds the user's own choices.
            if (cutThreeItem) {
                voteResultHolder.gougou.setVisibility(View.INVISIBLE);
            } else {
                if (voteResultBean.isSelected()) {//标记勾勾
                    voteResultHolder.gougou.setVisibility(View.VISIBLE);
                    voteResultHolder.title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.A1));
                    //加粗
                    voteResultHolder.title.getPaint().setFakeBoldText(true);
                } else {
                    voteResultHolder.gougou.setVisibility(View.INVISIBLE);
                    voteResultHolder.title.setTextColor(SkinCompatResources.getColor(getContext(), R.color.C2));
                    //取消加粗
                    voteResultHolder.title.getPaint().setFakeBoldText(false);
                }
                //设置高度
                voteResultHolder.progressHeight.setMinimumHeight(DisplayUtil.dipToPixels(40, getContext().getResources()));
            }

            // When isShowProgress is false, the bar and count block are hidden, leaving only the
            // numbered titles and ticks.
            voteResultHolder.layout_result.setVisibility(isShowProgress ? VISIBLE : GONE);
            addView(voteResultHolder.view);
        }
    }

    /**
     * Parses both JSON strings with fastjson, then hands the objects to the object overload.
     */
    public void setData(String vote, String voteResult, boolean isShort) {
        try {
            // Any parse failure is swallowed and the view is cleared along with the previous vote.
            setData(JSON.parseObject(vote, VoteBean.class), JSON.parseObject(voteResult, VoteResultFatherBean.class), isShort);
        } catch (Exception e) {
            e.printStackTrace();
            removeAllViews();
            setVote(null);
        }
    }

    /**
     * With no usable result, shows the selection rows. A user who has voted sees results with
     * progress when the vote allows viewing results or has ended, and result rows without progress
     * otherwise. A user who has not voted sees results only after the vote has ended.
     */
    public void setData(VoteBean vote, VoteResultFatherBean voteResult, boolean isShort) {
        removeAllViews();
        if (voteResult == null || !voteResult.isDataOkay()) {//无结果，显示选择
            dealSelectView(vote, isShort);
        } else {
            if (voteResult.iVote()) {//投过票
                if (vote.isUserCanSeeResult() || vote.isEndTimeFlag()) {//显示结果
                    dealVoteResultView(voteResult.getVoteResult(), isShort, true);
                } else {//无法看结果就显示已选结果
                    if (!vote.isUserCanSeeResult()) {//无法查看结果
                        dealVoteResultView(voteResult.getVoteResult(), isShort, false);
                    } else {
                        dealSelectView(vote, isShort);
                    }
                }
            } else {//未投过票
                if (vote.isEndTimeFlag()) {//已结束,显示结果
                    dealVoteResultView(voteResult.getVoteResult(), isShort, true);
                } else {//否则显示选择
                    dealSelectView(vote, isShort);
                }
            }

        }
    }


    /**
     * Builds read-only numbered rows from plain item text; a null or empty list leaves the view
     * cleared. The stored vote is not changed, so getSelectkey still reads the last vote that was
     * set.
     */
    public void setData(List<TouPiaoItemBean> mData, boolean isShort) {
        removeAllViews();
        if (mData == null || mData.size() == 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (isShort && i > 2) {
                break;
            }
            TouPiaoItemBean touPiaoItemBean = mData.get(i);
            VoteSelectHolder voteSelectHolder = new VoteSelectHolder(getSelectItemView());
            voteSelectHolder.title.setText((i + 1) + "." + touPiaoItemBean.getText());
            voteSelectHolder.checkbox.setVisibility(View.GONE);
            voteSelectHolder.view.setClickable(false);
            addView(voteSelectHolder.view);
        }
    }

    /**
     * Collects the keys of the options flagged as selected, in option order; an empty array means
     * no option is chosen.
     */
    public JSONArray getSelectkey() {
        JSONArray key = new JSONArray();
        for (int i = 0; i < getVote().getOption().size(); i++) {
            if (getVote().getOption().get(i).isSelected()) {
                key.add(getVote().getOption().get(i).getKey());
            }
        }

        return key;
    }


}
