/*
 * Shows and edits the user's profile (avatar, sex, birthday, city, nickname, signature) and offers
 * a reward for completing it. On start it fetches the user info from the server, fills the views,
 * then asks for the reward flag. Each edit comes back through a dialog listener or a child
 * activity result and calls OnInfoChange, which compares the views with the locally stored
 * UserModel. The result, kept in isChangeInfo, colours the title bar's save text, decides whether
 * save runs and whether leaving asks for confirmation. Saving writes the values into the stored
 * model, posts them through one of two RegistApi calls chosen by type, and on success updates the
 * database, the IM profile and refetches. A nickname change is free while the server's count is at
 * most 1; after that it needs a rename card, used or bought through ActionSignSerDialog.
 */
package com.ralnozo.fans.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralnozo.fans.Common;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CenterItemBean;
import com.ralnozo.fans.bean.ChangeNameCardInfoBean;
import com.ralnozo.fans.bean.CityDescBean;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.LoginBean;
import com.ralnozo.fans.bean.PerfectFlagBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PropsDetailBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.data.ApiHelper;
import com.ralnozo.fans.data.ApiParams;
import com.ralnozo.fans.db.modelhelper.UserModelHelper;
import com.ralnozo.fans.dialog.AddressSelecterDialog;
import com.ralnozo.fans.dialog.CenterItemDialog;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.dialog.TimeSelcterDialog;
import com.ralnozo.fans.event.ChangeNameCardEvent;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.http.api.RegistApi;
import com.ralnozo.fans.model.UserModel;
import com.ralnozo.fans.tcim.TcIMUtils;
import com.ralnozo.fans.tools.ImageLoader;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.TimeUtil;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.TitleBar;
import com.ralnozo.fans.view.dialog.ActionSignSerDialog;

import io.rong.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;
import photoselector.util.CommonUtils;

public class ChangeInfoActivity extends BaseActivity {

    /**
     * Request codes that tell the three results apart in onActivityResult; the photo code is also
     * handed to the photo selector and back to CommonUtils.onActivityResult.
     */
    private final int requestCode_photo = 10;
    private final int requestCode_name = 11;
    private final int requestCode_signature = 12;

    private SimpleDraweeView mHeader;
    private TextView mSex;
    private TextView mBirth, mAddress, mName, mSignature, mTopText;

    private Button mBtnLingQu;
    private RelativeLayout mLayoutJiangli;

    private CenterItemDialog mItemDialog_More;
    private TimeSelcterDialog mTimeDialog;
    private AddressSelecterDialog mAddressDialog;
    private TitleBar mTitleBar;

    /**
     * Written only by OnInfoChange; when true the save text is active and backListener asks before
     * finishing.
     */
    private boolean isChangeInfo = false;
    /**
     * Stays null until a fetch returns user info; the signature click and getNameModifyCount both
     * check for it.
     */
    private UserInfoBean userInfoBean;
    private GetUserInfoBean mGetUserInfoBean;
    private int nameModifyCount;

    /**
     * Birthday in epoch milliseconds, -1 while none is known; every use checks selectedTime >= 0
     * first.
     */
    private long selectedTime = -1;
    /**
     * Birthday as yyyy-MM-dd, the form that is saved and compared with the stored model's
     * birthday.
     */
    private String birthdayStr;
    /**
     * Set only by the address dialog listener; it is the value sent as the user's city when
     * saving.
     */
    private String cityCode;
    /**
     * Stored value returned for an uploaded avatar file; cleared after a successful save so it no
     * longer counts as a change.
     */
    private String avatar;
    private String Now_SignText;
    /**
     * Selects the save endpoint: 1 uses perfectUserInfo, 2 userPerfectUserInfo; UseRenameCard sets
     * it to 2 and nothing shown sets it back.
     */
    private int type = 1;

    /**
     * Number of rename cards one nickname change costs, passed to both card dialogs.
     */
    private int need_renameCard = 1;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_change_info;
    }

    @Override
    protected void beforeInitView() {
        // Registration lets onEventMainThread receive ChangeNameCardEvent posts.
        EventBus.getDefault().register(this);

        mHeader = findViewByIdNoCast(R.id.sdv_icon);
        mSex = findViewByIdNoCast(R.id.tv_sex);
        mBirth = findViewByIdNoCast(R.id.tv_select_birth);
        mAddress = findViewByIdNoCast(R.id.tv_select_city);
        mName = findViewByIdNoCast(R.id.tv_user_nick);
        mSignature = findViewByIdNoCast(R.id.tv_signature);
        mTopText = findViewByIdNoCast(R.id.tv_top_text);
        mTitleBar = findViewByIdNoCast(R.id.fl_titlebar_layout);

        mBtnLingQu = findViewByIdNoCast(R.id.btn_lingQuJiangLi);
        mLayoutJiangli = findViewByIdNoCast(R.id.layout_jiangli);

        // The reward button and area start hidden; getData shows them once the server flag is
        // known.
        mBtnLingQu.setVisibility(View.GONE);
        findViewById(R.id.layout_header).setOnClickListener(this);
        findViewById(R.id.layout_sex).setOnClickListener(this);
        findViewById(R.id.layout_birthday).setOnClickListener(this);
        findViewById(R.id.layout_address).setOnClickListener(this);
        findViewById(R.id.layout_name).setOnClickListener(this);
        findViewById(R.id.layout_signature).setOnClickListener(this);

        mBtnLingQu.setOnClickListener(this);
        // The title bar's left text and the hardware back key both go through backListener, so
        // both get the unsaved-changes prompt.
        mTitleBar.setLeftTextClickListener(v -> backListener());

        mLayoutJiangli.setVisibility(View.GONE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTimeDialog = new TimeSelcterDialog(this);
        mTimeDialog.setDefaultYearBefor(20);
        mAddressDialog = new AddressSelecterDialog(this);
        // The right title text acts as the save button, but does nothing until OnInfoChange has
        // found a difference.
        mTitleBar.setRightTextClickListener(v -> {
            //保存用户信息
            if (isChangeInfo) {
                saveListener(type);
            }
        });
    }

    @Override
    protected void initData() {
        // getInfoData is asynchronous; initDialog must run before listener because listener
        // attaches to mItemDialog_More, while the time and address dialogs already exist from
        // initView.
        getInfoData();
        initDialog();
        listener();
    }

    /**
     * @Description 获取当前的信息
     */
    private void getInfoData() {
        // On success the views are filled first and getData is chained afterwards; a failure is
        // ignored and the views keep their layout text. Also rerun after a save and after a
        // ChangeNameCardEvent.
        ApiUtil.getInstance().getUserInfo(ctx, new JsonCallBack<GetUserInfoBean>(ctx, GetUserInfoBean.class, WindowUtil.showLoadingDialog(this, null)) {
            @Override
            protected void onParseResponse(String url, GetUserInfoBean result, List<GetUserInfoBean> resultList) {
                ChangeInfoActivity.this.initInfoData(result);
                ChangeInfoActivity.this.getData();
            }

            @Override
            protected void onParseFailure(@Nullable String errMsg) {

            }
        });
    }

    /**
     * @Description 获取数据
     */
    private void getData() {
        //请求已经设置的参数
        ApiUtil.getInstance().registPerfectFlag(this, new JsonCallBack<PerfectFlagBean>(this, PerfectFlagBean.class) {

            @Override
            protected void onParseResponse(String url, PerfectFlagBean result, List<PerfectFlagBean> resultList) {
                DebugUtils.Log_V("result=" + url);
                //是否完善资料得过福利
                boolean alredaySet = result.isAlredaySet();
                //已经完善资料 是否显示奖励
                boolean completionDegree = result.isCompletionDegree();
                //设置完善资料得过 不用在显示了
                if (alredaySet) {
                    mLayoutJiangli.setVisibility(View.GONE);
                } else {
                    //否则需要显示
                    mLayoutJiangli.setVisibility(View.VISIBLE);
                    //完成了 需要领取 可以领取 点击了就是领取
                    if (completionDegree) {
                        mBtnLingQu.setVisibility(View.VISIBLE);
                        mBtnLingQu.setText(getString(R.string.lingQuJiangLi));
                        // Reattached here because LingQuListener removes the listener after a
                        // successful claim.
                        mBtnLingQu.setOnClickListener(ChangeInfoActivity.this);
                    } else {
                        mBtnLingQu.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onParseFailure(@Nullable String errMsg) {

            }
        });
    }

    /**
     * @Description 初始化dialog
     */
    private void initDialog() {
        // Order matters: positions 0 and 1 in the dialog listener map to boy and girl, and getSex
        // later matches the same strings.
        String[] mData = new String[]{getResources().getString(R.string.boy), getResources().getString(R.string.girl)};
        List<CenterItemBean> itemList = new ArrayList<>();
        for (int i = 0; i < mData.length; i++) {
            CenterItemBean bean = new CenterItemBean();
            bean.setTitle(mData[i]);
            bean.setColor(ContextCompat.getColor(this, R.color.text_black));
            itemList.add(bean);
        }
        mItemDialog_More = new CenterItemDialog(this, itemList);
    }

    /**
     * @Description 监听
     */
    private void listener() {
        // Only the label changes here; getSex turns the label back into the stored sex value when
        // comparing or saving.
        mItemDialog_More.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    mSex.setText(getResources().getString(R.string.boy));
                    break;
                case 1:
                    mSex.setText(getResources().getString(R.string.girl));
                    break;
            }
            OnInfoChange();
            mItemDialog_More.Close();
        });

        mTimeDialog.setListener(new TimeSelcterDialog.OnTimeListener() {
            @Override
            public void onClickEnter(View v, long time, String timeStr) {
                // selectedTime and birthdayStr take the picked date before the future-date check
                // runs; a format error leaves birthdayStr at its previous value.
                selectedTime = time;
                try {
                    birthdayStr = TimeUtil.getFormatTimeFromTimestamp(selectedTime, "yyyy-MM-dd");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For a date after now only a toast appears; the dialog stays open and the label
                // is not updated.
                if (time > System.currentTimeMillis()) {
                    showToast("生日不能大于当前日期");
                } else {
                    mBirth.setText(timeStr);
                    mBirth.setTextColor(ContextCompat.getColor(ChangeInfoActivity.this, R.color.text_blue));
                    OnInfoChange();
                    mTimeDialog.Close();
                }
            }

            @Override
            public void onChange(int year, int month, int day, int hour) {

            }
        });

        mAddressDialog.setListener((city, provinceStr, cityStr, districtStr, cityAdress) -> {
            // The code goes into the save request, while the label shows only province and city
            // names joined by one space.
            cityCode = cityAdress;
            mAddress.setText(provinceStr + " " + cityStr);
            mAddress.setTextColor(ContextCompat.getColor(ChangeInfoActivity.this, R.color.text_blue));
            OnInfoChange();
        });
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_header:
                //选择头像选择
                CommonUtils.OpenSingleSelect(ChangeInfoActivity.this, requestCode_photo);
                break;
            case R.id.layout_sex:
                mItemDialog_More.Open();
                break;
            case R.id.layout_birthday:
                try {
                    // Presets the picker to the known birthday, e.g. a selectedTime on 1990-05-01
                    // gives year 1990, month 5, day 1; parse errors are caught so the dialog still
                    // opens.
                    if (selectedTime >= 0) {
                        int year = Integer.parseInt(TimeUtil.getFormatTimeFromTimestamp(selectedTime, "yyyy"));
                        int month = Integer.parseInt(TimeUtil.getFormatTimeFromTimestamp(selectedTime, "MM"));
                        int day = Integer.parseInt(TimeUtil.getFormatTimeFromTimestamp(selectedTime, "dd"));
                        mTimeDialog.setDefaultDate(year, month, day);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mTimeDialog.Open(v);
                break;
            case R.id.layout_address:
                mAddressDialog.Open(v);
                break;
            case R.id.layout_name://我的——个人资料——昵称点击事件
                // Recomputed from userInfoBean, giving 0 before info has loaded.
                nameModifyCount = getNameModifyCount();
                DebugUtils.Log_V("nameModifyCount=" + nameModifyCount);
                // A count of 0 or 1 gets the free-change confirmation; e.g. a server count of "2"
                // goes to ReNameDialog instead.
                if (nameModifyCount <= 1) {
                    WindowUtil.showMesssgeDialog(this, "昵称只能修改1次哦，确定要去修改吗？", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                        @Override
                        public boolean OnRightClick(View v) {
                            //免费修改
                            goToChangeNameActivity();
                            return false;
                        }

                        @Override
                        public boolean OnLeftClick(View v) {
                            return false;
                        }
                    });
                } else {
                    ReNameDialog();
                }
                break;
            case R.id.layout_signature:
                //用户信息未加载时不处理
                if (userInfoBean == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // ChangeSignatureActivity receives the current signature and hint and returns the
                // new text under "result_key".
                bundle.putString("text", Now_SignText);
                bundle.putString("hint", getString(R.string.please_write_signature));
                openActivityForResult(ChangeSignatureActivity.class, bundle, requestCode_signature);
                break;
            case R.id.btn_lingQuJiangLi:
                //领取奖励
                LingQuListener();
                break;
        }
    }

    private void goToChangeNameActivity() {
        Bundle bundle = new Bundle();
        // The current nickname is shown as the hint; the new one comes back under "result_key"
        // with requestCode_name.
        bundle.putString("hint", mName.getText().toString());
        openActivityForResult(ChangeNameActivity.class, bundle, requestCode_name);
    }

    /**
     * @Description 领取奖励
     */
    private void LingQuListener() {
        //设置完成以后 可以点击领取奖励
        ApiUtil.getInstance().registPerfect(this, new JsonCallBack<PostBean>(this, PostBean.class, WindowUtil.showLoadingDialog(this, "领取中")) {

            @Override
            protected void onParseResponse(String url, PostBean result, List<PostBean> resultList) {
                // Removing the listener stops repeat claims from this button; only getData puts it
                // back.
                mBtnLingQu.setOnClickListener(null);
                mBtnLingQu.setText("已领取");
                WindowUtil.showDialog(ChangeInfoActivity.this, "" + url, null);
            }

            @Override
            protected void onParseFailure(@Nullable String errMsg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Name and signature are read only for RESULT_OK, and OnInfoChange runs for any OK result.
        if (resultCode == Activity.RESULT_OK) {
            //修改昵称
            if (requestCode_name == requestCode) {
                String letterStr = data.getStringExtra("result_key");
                mName.setText(letterStr);
            }
            //修改签名
            if (requestCode_signature == requestCode) {
                Now_SignText = data.getStringExtra("result_key");
                setText_UI(mSignature, Now_SignText, getString(R.string.please_write_signature));
            }
            OnInfoChange();
        }

        //修改头像
        List<PhotoModel> mSelectData = CommonUtils.onActivityResult(this, requestCode, resultCode, data, requestCode_photo);
        if (mSelectData != null && mSelectData.size() > 0) {
            String imagPath = mSelectData.get(0).getOriginalPath();
            DebugUtils.Log_V("imagPath=" + imagPath);
            ImageLoader.loadImage_NoWidth_Heigth(this, mHeader, "file://" + imagPath);
            //上传头像到服务器
            doUploadHead(new File(imagPath));
            // At this point avatar may still hold the old value; uploadUserPhoto calls
            // OnInfoChange again once the photo is registered.
            OnInfoChange();
        }
    }

    private void initInfoData(GetUserInfoBean result) {
        mGetUserInfoBean = result;
        // A null result, or a result without user info, leaves every view unchanged.
        if (mGetUserInfoBean == null) {
            return;
        }

        userInfoBean = mGetUserInfoBean.getUserInfo();

        if (userInfoBean == null) {
            return;
        }
        nameModifyCount = getNameModifyCount();

        //加载头像
        ImageLoader.loadImage(this, mHeader, userInfoBean.getAvatar());
        mName.setText(userInfoBean.getName());
        // An empty name falls back to the hint text in grey.
        setText_UI(mName, userInfoBean.getName(), "点击修改昵称");

        // Shows the server's completion degree as a percentage in the header text.
        mTopText.setText("完善资料得福利 进度" + userInfoBean.getCompletionDegree() + "%");
        //性别
        if (Common.Sex.BOY.getValue().equals(userInfoBean.getSex())) {
            mSex.setText(getResources().getString(R.string.boy));
            mSex.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        } else if (Common.Sex.GRIL.getValue().equals(userInfoBean.getSex())) {
            mSex.setText(getResources().getString(R.string.girl));
            mSex.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        } else {
            mSex.setTextColor(ContextCompat.getColor(this, R.color.text_grey_three));
        }
        //城市
        CityDescBean cityBean = userInfoBean.getCityInfo();
        String addressStr = "";
        if (cityBean != null) {
            // Equal province and city names are shown once; e.g. province "A" with city "B" shows
            // "A  B" with two spaces, while "A" and "A" shows "A".
            if (cityBean.getProvinceName().equals(cityBean.getName())) {
                addressStr = cityBean.getProvinceName();
            } else {
                addressStr = cityBean.getProvinceName() + "  " + cityBean.getName();
            }
        }
        setText_UI(mAddress, addressStr, getResources().getString(R.string.please_select_city));

        //签名
        setText_UI(mSignature, userInfoBean.getSign(), getString(R.string.please_write_signature));
        Now_SignText = userInfoBean.getSign();

        //生日
        birthdayStr = null;
        try {
            if (!TextUtils.isEmpty(userInfoBean.getBirthday())) {
                //返回毫秒时间戳
                long timeStamp = TimeUtil.date2TimeStamp(userInfoBean.getBirthday(), "yyyy-MM-dd HH:mm:ss");
                // Only non-negative timestamps are kept, matching the selectedTime >= 0 checks
                // elsewhere, so a date before 1970 is not loaded.
                if (timeStamp >= 0) {
                    selectedTime = timeStamp;
                    birthdayStr = TimeUtil.getFormatTimeFromTimestamp(selectedTime, "yyyy-MM-dd");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        setText_UI(mBirth, birthdayStr, getResources().getString(R.string.please_select_birth));

    }

    /**
     * Null or empty text shows the hint in grey; real text is shown in blue, the colour used for
     * entered values.
     */
    private void setText_UI(TextView textView, String text, String hintText) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
        } else {
            textView.setText("" + hintText);
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_grey_three));
        }
    }

    /**
     * @Description 保存用户信息
     */
    private void saveListener(int type) {
        try {
            // Rebuilds birthdayStr from selectedTime so the saved date matches the picker; a
            // formatting error clears it.
            if (selectedTime >= 0) {
                birthdayStr = TimeUtil.getFormatTimeFromTimestamp(selectedTime, "yyyy-MM-dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
            birthdayStr = null;
        }
        // Edits are written into the locally stored model; without one nothing is sent.
        final UserModel userModel = (UserModel) UserModelHelper.getInstence().selectModel();
        if (userModel == null) {
            showToast("修改资料失败");
            return;
        }

        userModel.name = mName.getText().toString();
        // avatar holds the uploaded picture's stored value (converted in doUploadHead) until it is
        // saved. If no new upload was made, the existing avatar is kept.
        userModel.avatar = TextUtils.isEmpty(avatar) ? userModel.avatar : avatar;
        // Null when the sex label matches neither string.
        userModel.sex = getSex();
        userModel.birthday = birthdayStr;
        userModel.sign = Now_SignText;
        userModel.city = cityCode;

        // One callback serves both save endpoints.
        JsonCallBack callBack = new JsonCallBack<LoginBean>(this, LoginBean.class, WindowUtil.showLoadingDialog(this, "修改资料中")) {
            @Override
            protected void onParseResponse(String url, LoginBean result, List<LoginBean> resultList) {
                showToast("修改资料成功");
                // The success toast is shown even when the parsed result is null.
                if (result == null) {
                    return;
                }
                //把修改后的资料写入数据库
                userModel.avatar = result.userInfo.avatar;
                userModel.cityInfo = result.userInfo.cityInfo;

                UserModelHelper.getInstence().updateModel(userModel);
                TcIMUtils.setSelfInfo(userModel);

                // Other screens can listen for "action_user_info_change"; avatar is then cleared
                // and the flag recomputed against the updated model before refetching.
                sendBroadcast(new Intent("action_user_info_change"));
                avatar = null;
                OnInfoChange();
                ChangeInfoActivity.this.getInfoData();
            }

            @Override
            protected void onParseFailure(@Nullable String errMsg) {
                if (TextUtils.isEmpty(errMsg)) {
                    showToast("修改资料失败");
                } else {
                    showToast(errMsg);
                }

                // For error number udu008 the name field is reset to the stored name and the
                // change flag recomputed.
                String errorNo = this.getErrNo();
                final UserModel model = (UserModel) UserModelHelper.getInstence().selectModel();
                if (model != null) {
                    if (!TextUtils.isEmpty(errorNo) && TextUtils.equals("udu008", errorNo)) {
                        mName.setText("" + model.name);
                        OnInfoChange();
                    }
                }

            }
        };
        //1完善信息
        if (1 == type) {
            RegistApi.perfectUserInfo(this, "1", userModel, callBack);
        }
        //2修改昵称 走这里
        else if (2 == type) {
            RegistApi.userPerfectUserInfo(this, "1", userModel, callBack);
        }

    }

    /**
     * Reverse of the sex dialog: compares the label with the same resource strings used to set it.
     */
    private String getSex() {
        if (mSex.getText().toString().equals(getResources().getString(R.string.boy))) {
            return Common.Sex.BOY.getValue();
        } else if (mSex.getText().toString().equals(getResources().getString(R.string.girl))) {
            return Common.Sex.GRIL.getValue();
        }
        return null;
    }

    /**
     * @Description 上传头像到服务器
     */
    private void uploadUserPhoto(String photoUrl, int photoType) {
        // Second upload step: registers the stored file value as the user's photo, with photoType
        // passed as "type".
        ApiParams params = new ApiParams();
        params.put("photoUrl", photoUrl);
        params.put("type", photoType);
        ApiHelper.post(ctx, params, "USER_HOME/setUserPhoto.json", result -> {
            // Dismisses the progress bar shown in doUploadHead, whether or not the request
            // succeeded.
            dissmissProgressBar();
            if (result.isSuccess()) {
                OnInfoChange();
            }
        });
    }

    /**
     * @Description 上传头像文件
     */
    public void doUploadHead(File file) {
        // The progress bar stays up until uploadUserPhoto's callback or onFailure dismisses it.
        showProgressBar("");
        PostFileUtils.postFile(this, file, new OkHttpHelper.CallBack() {
            @Override
            public void onResponse(String str) {
                // avatar is set before the second request, so it holds the new value even if
                // registering the photo fails.
                avatar = PostFileUtils.getFileResult(str);
                uploadUserPhoto(avatar, 1);
            }

            @Override
            public void onFailure(String code, String str) {
                dissmissProgressBar();
                showToast(getString(R.string.uplaod_head_fail));
            }
        });
    }


    /**
     * @Description 判断信息是否修改了
     */
    private boolean isChangeInfo() {
        // A missing stored model counts as a change.
        final UserModel model = (UserModel) UserModelHelper.getInstence().selectModel();
        // Each field counts only when its view value is non-empty and differs from the model, so
        // clearing a field alone is not a change.
        if (model == null) return true;
        if (!TextUtils.isEmpty(avatar)) {
            if (!avatar.equals(model.avatar)) {
                return true;
            }
        }
        String name = mName.getText().toString();
        if (!TextUtils.isEmpty(name)) {
            if (!name.equals(model.name)) {
                return true;
            }
        }

        String sex = getSex();
        if (!TextUtils.isEmpty(sex)) {
            if (!sex.equals(model.sex)) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(birthdayStr)) {
            if (!birthdayStr.equals(model.birthday)) {
                return true;
            }
        }

        if (!TextUtils.isEmpty(cityCode)) {
            if (!cityCode.equals(model.city)) {
                return true;
            }
        }

        // The signature is checked both ways: e.g. an empty Now_SignText against a stored "hi" is
        // a change, as is "hi" against an empty stored value.
        String signText = Now_SignText;
        if (TextUtils.isEmpty(signText) && !TextUtils.isEmpty(model.sign)) {
            return true;
        }

        if (TextUtils.isEmpty(model.sign) && !TextUtils.isEmpty(signText)) {
            return true;
        }

        if (!TextUtils.isEmpty(signText)) {
            if (!signText.equals(model.sign)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @Description 刷新数据
     */
    private void OnInfoChange() {
        // The assignment stores the comparison in the field and branches on it in one step.
        if (isChangeInfo = isChangeInfo()) {
            mTitleBar.setRightTextColor(ContextCompat.getColor(this, R.color.text_blue));
        } else {
            mTitleBar.setRightTextColor(ContextCompat.getColor(this, R.color.text_grey_three));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so backListener can ask first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backListener();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * @Description 退出监听设置
     */
    private void backListener() {
        if (isChangeInfo) {
            WindowUtil.showMesssgeDialog(this, "您还没有保存，是否要放弃保存？", "取消", "确定", new MessageDialog.OnBtnClickListener() {
                @Override
                public boolean OnRightClick(View v) {
                    ChangeInfoActivity.this.finish();
                    return true;
                }

                @Override
                public boolean OnLeftClick(View v) {
                    return false;
                }
            });
        } else {
            ChangeInfoActivity.this.finish();
        }

    }

    /**
     * A null or non-numeric count from the server gives 0 through the catch; e.g. "3" gives 3,
     * "abc" gives 0.
     */
    private int getNameModifyCount() {
        if (userInfoBean == null) {
            return 0;
        }
        int count = 0;
        try {
            count = Integer.parseInt(userInfoBean.getNameModifyCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }


    private void ReNameDialog() {
        // Needs the full fetched bean; missing card info or props detail returns without any
        // message.
        if (mGetUserInfoBean == null) {
            showToast("未获取到数据");
            return;
        }

        ChangeNameCardInfoBean changeNameCardInfo = mGetUserInfoBean.getChangeNameCardInfo();
        if (changeNameCardInfo == null) return;

        PropsDetailBean propsDetailBean = changeNameCardInfo.getPropsDetail();

        if (propsDetailBean == null)
            return;
        int count = 0;
        try {
            // A failed parse leaves count at 0, which leads to the purchase dialog.
            count = Integer.parseInt(changeNameCardInfo.getCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //已购买
        if (count > 0) {
            ActionSignSerDialog actionSignSerDialog = new ActionSignSerDialog(ctx);
            actionSignSerDialog.showUseChangeName(count, need_renameCard, v -> {
                UseRenameCard();
                actionSignSerDialog.dismiss();
            });
        }
        //购买
        else {
            // Both values default to 0; because they share one try, a failure parsing the cost
            // skips parsing the balance.
            int yubanCost = 0;
            int NowYuban = 0;
            try {
                yubanCost = Integer.parseInt(propsDetailBean.getYubanCost());
                NowYuban = Integer.parseInt(changeNameCardInfo.getUserNowYuban());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ActionSignSerDialog actionSignSerDialog = new ActionSignSerDialog(ChangeInfoActivity.this);
            actionSignSerDialog.showPurchaseChangeNameCard(yubanCost, NowYuban, need_renameCard, null);
        }

    }

    /**
     * Switches saving to userPerfectUserInfo before opening the nickname screen.
     */
    private void UseRenameCard() {
        type = 2;
        goToChangeNameActivity();
    }

    /**
     * Subscriber for events posted after a card purchase or use; any event refetches the user info
     * so the card count and name count are current.
     */
    public void onEventMainThread(ChangeNameCardEvent event) {
        if (event != null) {
            ChangeInfoActivity.this.getInfoData();
        }
    }
}
