/*
 * A feedback form where the user picks a question category, enters a phone number and text, and
 * may attach photos. The phone field is prefilled from the stored user. Categories are fetched
 * from the server to preselect one and to fill a picker dialog. On submit the fields are validated
 * first. Any chosen photos are then uploaded and their returned addresses joined with commas.
 * Finally the feedback is posted with the selected category id, and the screen closes on success.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CenterItemBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PostFileBean;
import com.ralnozo.fans.bean.SuggestCatgoryBean;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.CenterItemDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.StringUtil;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.VerifyCheck;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.HorizontalPhotoView;
import com.ralnozo.fans.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class YiJianActivity extends BaseActivity {
    private TitleBar mTitleBar;
    private EditText mPhone;
    private EditText mContent;
    private HorizontalPhotoView mHorizontalPhotoView;
    //选择题目弹框
    private CenterItemDialog centerItemDialog;
    /**
     * Category sent with the feedback. It stays null until the categories load or the user picks
     * one, and postData will not submit while it is null.
     */
    private SuggestCatgoryBean select_itemBean;

    private TextView mRightText;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_yijian;
    }

    @Override
    protected void beforeInitView() {
        mTitleBar = findViewByIdNoCast(R.id.titleBar);
        mPhone = findViewByIdNoCast(R.id.et_phone);
        mContent = findViewByIdNoCast(R.id.et_content);
        mHorizontalPhotoView = findViewByIdNoCast(R.id.horizontalphotoview);
        // The footer is inflated without a parent and handed to the photo strip, which accepts at
        // most nine photos.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_photoview_footer, null);
        mHorizontalPhotoView.setFooterView(view);
        mHorizontalPhotoView.setMaxPhotoNum(9);
        mRightText = findViewByIdNoCast(R.id.tv_right_text);
        findViewById(R.id.layout_Type).setOnClickListener(this);

        mContent.requestFocus();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If no user is stored locally, the phone field stays empty and must be typed in.
        UserModel currentUser = (UserModel) UserModelHelper.getInstence().selectModel();
        if (currentUser != null) {
            mPhone.setText(currentUser.telephone);
        }
    }

    @Override
    protected void initData() {
        mTitleBar.setRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is trimmed before both the empty check and the format check, and the
                // trimmed value is the one submitted.
                String str_phone = mPhone.getText().toString().trim();
                if (StringUtil.isEmpty(str_phone)) {
                    ToastUtil.showToast(R.string.please_input_phone);
                    return;
                }
                boolean mobilePhoneVerify = VerifyCheck.isMobilePhoneVerify(str_phone);
                if (!mobilePhoneVerify) {
                    ToastUtil.showToast(R.string.phone_error);
                    return;
                }
                // The content is not trimmed, unlike the phone. Blank content still fails the
                // empty check.
                String str_content = mContent.getText().toString();
                if (StringUtil.isEmpty(str_content.trim())) {
                    showToast("请输入您的问题");
                    return;
                }
                // Length counts the untrimmed text, so surrounding spaces count. For example, "
                // abc     " has length 10 and passes with only three visible characters.
                if (str_content.length() < 10) {
                    showToast("反馈内容不得小于10个字符");
                    return;
                }
                // Photos go up first, and the post itself happens only after the upload completes.
                postImages(str_phone, str_content);
            }
        });
        // Type 0 loads the categories in advance and preselects the first one. The picker click
        // uses type 1, which builds the dialog and opens it.
        getData(0);
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_Type:
                //选择题目
                if (centerItemDialog == null) {
                    getData(1);
                } else {
                    centerItemDialog.Open();
                }
                break;
        }
    }

    private void getData(final int type) {
        ApiUtil.getInstance().getSuggestCatgory(this, new JsonCallBack<SuggestCatgoryBean>(this, SuggestCatgoryBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String result, SuggestCatgoryBean bean, List<SuggestCatgoryBean> list) {
                // With no list, no dialog is created and the category stays as it was. A loading
                // dialog is passed into every fetch.
                if (list == null) {
                    return;
                }
                // Items are added in the same order as the server list, so a dialog position also
                // indexes that list.
                List<CenterItemBean> list_data = new ArrayList<>();     //适配器数据集
                for (SuggestCatgoryBean listBean : list) {
                    CenterItemBean item = new CenterItemBean();
                    item.setTitle(listBean.getTitle());
                    item.setColor(ContextCompat.getColor(YiJianActivity.this, R.color.text_black));
                    list_data.add(item);
                }
                centerItemDialog = new CenterItemDialog(YiJianActivity.this, list_data);
                centerItemDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads the list captured by this response. Each new fetch replaces the
                        // dialog along with its list.
                        select_itemBean = list.get(position);
                        if (select_itemBean != null) {
                            mRightText.setText(select_itemBean.getTitle());
                        }
                        centerItemDialog.Close();
                    }
                });
                // Type 0 preselects the first category only when the list is non-empty. Type 1
                // opens the freshly built dialog.
                if (type == 0) {
                    if (list.size() > 0) {
                        select_itemBean = list.get(0);
                        if (select_itemBean != null) {
                            mRightText.setText(select_itemBean.getTitle());
                        }
                    }
                } else if (type == 1) {
                    centerItemDialog.Open();
                }
            }

            @Override
            protected void onParseFailure(String msg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the photo strip so it can receive the photos picked in screens
        // it started.
        mHorizontalPhotoView.onActivityResult(requestCode, resultCode, data);
    }

    private void postImages(final String str_phone, final String str_content) {
        List<String> paths_list = mHorizontalPhotoView.getPaths();
        // With no photos, the post goes out at once with a null picture value.
        if (paths_list == null || paths_list.size() == 0) {
            postData(str_phone, str_content, null);
            return;
        }
        PostFileUtils.postMoreFile(this, paths_list, new PostFileUtils.OnPostFileListener() {
            @Override
            public void OnPostFileCommple(List<PostFileBean> postFileBeans) {
                // Empty returned addresses are skipped. Each kept one is passed through
                // getFileResult and followed by a comma.
                String str_pic = "";
                for (PostFileBean bean : postFileBeans) {
                    String pic = bean.getPic();
                    if (!TextUtils.isEmpty(pic)) {
                        pic = PostFileUtils.getFileResult(pic);
                        str_pic += (pic + ",");
                    }
                }
                DebugUtils.Log_V("str_pic=" + str_pic);
                // Drops the trailing comma; for example, "a,b," becomes "a,b". If every address
                // was empty, an empty string is posted.
                if (!TextUtils.isEmpty(str_pic) && str_pic.length() > 0) {
                    str_pic = str_pic.substring(0, str_pic.length() - 1);
                }
                postData(str_phone, str_content, str_pic);
            }

            @Override
            public void onParseFailure(String msg) {
            }
        });
    }

    private void postData(String str_phone, String str_content, String picurl) {
        // The category check runs only here, after any photo upload has already finished.
        if (select_itemBean == null) {
            showToast("请先选择一个问题类型");
            return;
        }
        DebugUtils.Log_V("picurl=" + picurl);
        ApiUtil.getInstance().PostSuggest(YiJianActivity.this, select_itemBean.getId(), str_phone, str_content, picurl, new JsonCallBack<PostBean>(this, PostBean.class, WindowUtil.showLoadingDialog(this, "提交反馈信息中")) {

            @Override
            protected void onParseResponse(String result, PostBean bean, List<PostBean> list) {
                // Success shows a thank-you toast and closes the screen. A failed post does
                // nothing, so the form stays open.
                showToast("感谢您宝贵的意见，我们会第一时间查看并跟踪。");
                finish();
            }

            @Override
            protected void onParseFailure(String msg) {
            }
        });
    }

}
