/*
 * Composes and publishes a vote post, and restores a local draft when one arrives as the
 * "draftBox" intent extra. beforeInitView binds the views and applies the topic, initView wires
 * the callbacks and fills the form from the draft, and the title bar then drives one of three
 * exits. Saving stores a TouPiaoTieModel JSON snapshot through DrafboxModelHelper, publishing
 * posts form fields to the server and deletes the draft on success, and going back prompts only
 * when there are unsaved edits. The topic passes through the static mTopicBean, so open must set
 * it before the activity starts; onDestroy clears it.
 */
package com.ralnozo.fans.ui.conmunication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.ralnozo.fans.R;
import com.ralnozo.fans.SharePrefrenceHelper;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.DraftBoxExtendBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.TipsBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.TouPiaoItemBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.db.modelhelper.DrafboxModelHelper;
import com.ralnozo.fans.event.RefreshArticleEvent;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.model.DraftBoxModel;
import com.ralnozo.fans.model.TouPiaoTieModel;
import com.ralnozo.fans.ui.PostShowSquare;
import com.ralnozo.fans.ui.conmunication.fragment.SquareFragment;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.JsonUtils;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.TieZiContentView;
import com.ralnozo.fans.view.TieZiTitleView;
import com.ralnozo.fans.view.TouPiaoItemView;
import com.ralnozo.fans.view.dialog.SavaDraftDialog;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 投票帖发布页
 */
public class TouPiaoTieActivity extends BaseActivity {
    private PostBottomView postBottomView;
    /**
     * Static rather than an intent extra, so it is shared by every instance: calling open again
     * overwrites it, and it is read once in beforeInitView.
     */
    private static TopicBean mTopicBean;
    private TieZiTitleView mTieZiTitleView;
    private TieZiContentView tieZiContentView;
    private EditText et_posting_title;
    private TouPiaoItemView touPiaoItemView;
    private PostShowSquare postShowSquare;
    /**
     * Null for a brand-new post until the first saveDraft creates it. Its content string is the
     * Gson form of the editor snapshot, and goBack compares against it.
     */
    private DraftBoxModel draftBox;

    /**
     * Starts the activity without a "draftBox" extra, so draftBox stays null and the form opens
     * empty.
     */
    public static void open(Context ctx, TopicBean topicBean) {
        mTopicBean = topicBean;
        ctx.startActivity(new Intent(ctx, TouPiaoTieActivity.class));
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_tou_piao_tie;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void beforeInitView() {
        postShowSquare = findViewById(R.id.psw_PostShowSquare);
        postBottomView = findViewById(R.id.pbv_PostBottomView);
        draftBox = (DraftBoxModel) getIntent().getSerializableExtra("draftBox");
        mTieZiTitleView = findViewByIdNoCast(R.id.tztv_Title);
        tieZiContentView = findViewByIdNoCast(R.id.tzcv_TieZiContentView);
        et_posting_title = findViewByIdNoCast(R.id.et_posting_title);
        touPiaoItemView = findViewByIdNoCast(R.id.tpiv_TouPiaoItemView);
        postBottomView.setViewType(PostBottomView.ViewType.VoteTopic);
        // Uses the statically passed topic; a restored draft may replace it in initView with the
        // topic saved in its extend data.
        postBottomView.setTopic(mTopicBean);
        tieZiContentView.setHint("填写投票描写，让更多人参与投票");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        listener();
        if (draftBox != null) {
            draftBox.setUuid(draftBox.getString());
            TouPiaoTieModel model = null;
            // A parse failure is swallowed and leaves model null, so the form fields stay empty,
            // but the extend data below is still applied.
            try {
                model = JsonUtils.parseBean(draftBox.getContent(), TouPiaoTieModel.class);
            } catch (JSONException e) {
            }
            if (model != null) {
                et_posting_title.setText(model.getTitle());
                tieZiContentView.revert(model.getContent(), model.getAtBeans());
                touPiaoItemView.setData(model.getTouPiaoItemBeans());
                postBottomView.setToupiaoMore(model.isCanSelectMore());
                // time_index holds getVoteTime() minus one, as written by getTouPiaoTieModel; a
                // vote time of 3, for example, was stored as 2.
                postBottomView.setVoteTime(model.getTime_index());
            }
            // The extend JSON carries the topic and the review and only-me flags that saveDraft
            // writes apart from the content snapshot.
            DraftBoxExtendBean bean = DraftBoxExtendBean.getBean(draftBox.getExtend());
            if (bean != null) {
                postBottomView.setTopic(bean.topic);
                postBottomView.setCanReview(bean.isCanReview);
                postBottomView.setOnlyMe(bean.isOnlyMe);
            }
        }

    }


    /**
     * 事件响应
     */
    private void listener() {
        postBottomView.setOnTabDataListener(new PostBottomView.OnTabDataListener() {
            @Override
            public void OnAT(ArrayList<UserInfoBean> data) {
                tieZiContentView.addAtUser(data);
            }
        });

        mTieZiTitleView.setOnTitleClickListener(new TieZiTitleView.OnTitleClickListener() {
            @Override
            public void OnCancle(View v) {
                goBack();
            }

            @Override
            public void OnSaveDraft(View v) {
                saveDraft();
            }

            @Override
            public void OnPublish(View v) {
                publishListener();
            }
        });
        // Only the AddWho input type opens the @ picker; the chosen users are inserted into the
        // body the same way as the OnAT path above.
        postBottomView.setInputTypeListener(type -> {
            if (type == PostBottomView.InputType.AddWho) {
                OpenUtils.openAtActivity(TouPiaoTieActivity.this, list -> {
                    tieZiContentView.addAtUser(list);
                    return null;
                });
            }
        });
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // At least one of title, body or options must be present (see canSaveBox); otherwise
        // nothing is stored.
        if (!canSaveBox()) {
            showToast("保存草稿前，请输入一定的内容！");
            return;
        }
        TouPiaoTieModel touPiaoTieModel = getTouPiaoTieModel();
        // A new draft gets the current user id and type 4; an existing draft object is reused, so
        // it keeps its fields and is saved again.
        if (draftBox == null) {
            draftBox = new DraftBoxModel();
            draftBox.setUserId(SharePrefrenceHelper.getInstance().getUserId());
            draftBox.setType(4);
        }
        draftBox.setSaveTime(System.currentTimeMillis());
        DraftBoxExtendBean bean = new DraftBoxExtendBean();
        bean.topic = postBottomView.getTopicBean();
        bean.isCanReview = postBottomView.isCanReview();
        bean.isOnlyMe = postBottomView.isOnlyMe();
        draftBox.setExtend(bean.toJsonStr());
        draftBox.setTitle(et_posting_title.getText().toString());
        // Uses the same Gson serialization of getTouPiaoTieModel that goBack compares, so a draft
        // saved and left unchanged exits without a prompt.
        draftBox.setContent(JsonUtils.getStringByGson(touPiaoTieModel));
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().save(draftBox);
            showSaveSuccessDialog();
            finish();
        }
    }


    protected void showSaveSuccessDialog() {
        TipsBean tipsBean = new TipsBean();
        tipsBean.setText("保存成功");
        tipsBean.setImg_loca(R.mipmap.icon_toast_success);
        ToastUtil.showToastCenter_new(tipsBean, 2500);
    }

    /**
     * 删除草稿箱
     */
    protected void deleteDraft() {
        if (draftBox != null) {
            DrafboxModelHelper.getInstence().delete(draftBox);
        }
    }

    /**
     * Empty form: exit at once. Existing draft whose snapshot matches: exit at once. Otherwise
     * ask; both answers close the page, and yes saves first. A new post with any content always
     * prompts.
     */
    private void goBack() {
        if (!canSaveBox()) {
            finish();
            return;
        }
        if (draftBox != null) {
            // Only the content JSON is compared, so changing just the topic, review or only-me
            // setting of a saved draft does not trigger the prompt.
            if (JsonUtils.getStringByGson(getTouPiaoTieModel()).equals(draftBox.getContent())) {
                finish();
                return;
            }
        }
        SavaDraftDialog dialog = new SavaDraftDialog(ctx);
        dialog.setListener(isSaveDraft -> {
            if (isSaveDraft) {
                saveDraft();
            }
            finish();
        });
        dialog.show();
    }

    private boolean canSaveBox() {
        // True if any single field is filled; for example, one option with an empty title and body
        // is enough to allow saving.
        return !TextUtils.isEmpty(et_posting_title.getText().toString()) || !TextUtils.isEmpty(tieZiContentView.getText()) || !(touPiaoItemView.getValues() == null || touPiaoItemView.getValues().size() == 0);
    }

    /**
     * Checks run in order (title, body, then at least two options), and the first failure shows
     * its toast and stops before any request is built.
     */
    public void publishListener() {
        String title = et_posting_title.getText().toString();
        String content = tieZiContentView.getText();
        List<TouPiaoItemBean> touPiaoItemBeans = touPiaoItemView.getValues();

        if (TextUtils.isEmpty(title)) {
            showToast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(content)) {
            showToast("请输入正文");
            return;
        }
        if (touPiaoItemBeans == null || touPiaoItemBeans.size() < 2) {
            showToast("请至少添加2个选项");
            return;
        }
        // Review allowed maps to "0" and disallowed to "2"; only-me maps secureType to "1",
        // otherwise "0".
        String reviewType = postBottomView.isCanReview() ? "0" : "2";
        String secureType = postBottomView.isOnlyMe() ? "1":"0";
        OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

        okHttpHelper.add("loginUserId", SharePrefrenceHelper.getInstance().getUserId());
        // channelId is sent only when a topic has been chosen.
        if (postBottomView.getTopicBean() != null) {
            okHttpHelper.add("channelId", postBottomView.getTopicBean().id);
        }
        okHttpHelper.add("title", title);
        // The body goes as a one-element JSON array of type 1 holding the text and the @ data from
        // getPostData.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("attachInfo", tieZiContentView.getPostData());
        jsonObject.put("content", content);
        jsonObject.put("type", 1);
        jsonArray.add(jsonObject);

        okHttpHelper.add("content", jsonArray.toJSONString());
        okHttpHelper.add("hiddenCity", postBottomView.getLocationData().getHidCity());
        okHttpHelper.add("endTime", postBottomView.getVoteTime());
        // Multi-select allows as many picks as there are options (four options send "4");
        // single-select sends "1".
        if (postBottomView.isCanToupiaoMore()) {//多选投票

            okHttpHelper.add("select", String.valueOf(touPiaoItemBeans.size()));
        } else {
            okHttpHelper.add("select", "1");
        }
        // Options are numbered from 1 in list order, so three options become input1, input2 and
        // input3.
        for (int i = 0; i < touPiaoItemBeans.size(); i++) {
            okHttpHelper.add("input" + (i + 1), touPiaoItemBeans.get(i).getText());
        }
        okHttpHelper.add("reviewType", reviewType);
        okHttpHelper.add("secureType", secureType);
        okHttpHelper.add("sysAddress", SharePrefrenceHelper.getInstance().getCity(false));
        okHttpHelper.add("showSquare", postShowSquare.getPostValue());
        HttpUtils.post(TouPiaoTieActivity.this, "/ARTICLE/postNewArticleVote.json", okHttpHelper, new JsonCallBack<PostBean>(TouPiaoTieActivity.this, PostBean.class, WindowUtil.showLoadingDialog(TouPiaoTieActivity.this, "正在发布")) {
            @Override
            protected void onParseResponse(String result, PostBean bean, List<PostBean> data) {
                RefreshArticleEvent event = new RefreshArticleEvent(true);
                event.setConmunicationType(SquareFragment.TypeSquare);
                EventBus.getDefault().post(event);
                deleteDraft();
                finish();
            }

            @Override
            protected void onParseFailure(String result) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through goBack so unsaved edits prompt; other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Captures the editor state. saveDraft stores it and goBack compares it, so a field added here
     * changes both what is saved and what counts as an edit.
     */
    private TouPiaoTieModel getTouPiaoTieModel() {
        TouPiaoTieModel touPiaoTieModel = new TouPiaoTieModel();
        touPiaoTieModel.setContent(tieZiContentView.getText());
        touPiaoTieModel.setTitle(et_posting_title.getText().toString());
        touPiaoTieModel.setTouPiaoItemBeans(touPiaoItemView.getValues());
        touPiaoTieModel.setCanSelectMore(postBottomView.isCanToupiaoMore());
        touPiaoTieModel.setTime_index(postBottomView.getVoteTime() - 1);
        touPiaoTieModel.setAtBeans(tieZiContentView.getPostData());
        return touPiaoTieModel;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared static topic so it does not outlive this page.
        mTopicBean = null;
        super.onDestroy();
    }
}
