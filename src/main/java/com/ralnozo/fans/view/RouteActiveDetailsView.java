/*
 * Builds a scrollable details screen for an event or a route by inflating one layout into this
 * LinearLayout and filling its child views from an ActiveDetailsBean. The host first calls
 * initDetailsView, which stores the mode and activity id and then runs setData, which shows or
 * hides the apply and sign controls from the bean's string status codes. Button clicks start an
 * apply request through ApplyDialog, a permission-gated sign-in that first updates location and
 * then posts the sign, or map navigation to the stored coordinates. After a successful apply or
 * sign, the registered OnNeedonRefresListener is told to reload, and the host is expected to
 * forward pause, resume, destroy and activity results to this view.
 */
package com.ralnozo.fans.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ralnozo.fans.R;
import com.ralnozo.fans.base.NewBaseActivity;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.CityBean;
import com.ralnozo.fans.bean.JoinUserBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.SignBean;
import com.ralnozo.fans.bean.TopicBean;
import com.ralnozo.fans.bean.UpdateLocationBean;
import com.ralnozo.fans.dialog.ApplyDialog;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.RouteActiveSignSuccessDialog;
import com.ralnozo.fans.utils.ApplyUtils;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.LocationUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.ToastUtil;
import com.ralnozo.fans.utils.WebViewUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import photoselector.model.PhotoModel;

public class RouteActiveDetailsView extends LinearLayout implements View.OnClickListener {


    private TextView mApplyMax;
    private BridgeWebView webView;
    private TextView mTitle;
    private TextView mJieShao;
    private TextView mSign;
    private TextView mApply;
    private TextView tv_active_doning;
    private ScenePhotoLayout mScenePhotoLayout;
    private SingApplyListView mSignList;
    private SingApplyListView mApplyList;
    private GroupListView mGroupListView;
    private TimeMapView mTimeMapView;
    private ManagerListView mMangerListView;
    private TextView tv_sign_end;
    private LoadingDialog loadingDialog;
    private boolean isSign;
    private RouteActiveSignSuccessDialog signSuccessDialog;
    private ImageView iv_signed;
    private TopicCityItemView view_details_flag;
    private boolean isJoin = false;
    private Button mTiXin;
    private ApplyDialog mApplyDialog;
    private LinearLayout mLayoutMap;
    private TextView mAddress;
    /**
     * Latitude and longitude come from the bean as strings; both Sign and the map button refuse to
     * proceed while either is empty.
     */
    private String lat;
    private String lng;
    /**
     * Starts as an empty string, so the map click passes a non-null address even before any data
     * has been set.
     */
    private String addressText = "";
    private TextView btn_map;
    private TextView tv_tiXin_ed;
    /**
     * Set by initDetailsView and passed down to the manager list, scene photos and both sign and
     * apply lists, so it must be assigned before setData runs.
     */
    private Mode mode;
    private String activityId;
    private TextView tv_applyed;
    private TextView tv_Active_End;
    private LinearLayout layout_apply_sign_btns;
    private RouteActiveArticleView articleView;
    private LinearLayout layout_top;
    private OnNeedonRefresListener needonRefresListener;

    public RouteActiveDetailsView(Context context) {
        super(context);
        init();
    }

    public RouteActiveDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RouteActiveDetailsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The root is added to this view before initView runs, which is why initView can use this
     * view's own findViewById for some children as well as root.findViewById.
     */
    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_route_active_details, null);
        addView(root);
        initView(root);
    }

    /**
     * The assignments come before setData because setData and initUI_Button read this.mode and
     * this.activityId. The mode argument must be non-null, since mode.equals is called on it; any
     * value other than Active or Route leaves both titles unchanged.
     */
    public void initDetailsView(ActiveDetailsBean bean, Mode mode, String activityId, String webData,
                                TopicBean mRelevantBean, CityBean mCityBeanData) {
        this.mode = mode;
        this.activityId = activityId;
        setData(bean);
        mScenePhotoLayout.setActivityId(activityId);
        if (mode.equals(Mode.Active)) {
            mJieShao.setText(getContext().getString(R.string.ActiveRecommend));
            mGroupListView.setTitle(getContext().getString(R.string.activeGroup));
        } else if (mode.equals(Mode.Route)) {
            mGroupListView.setTitle(getContext().getString(R.string.RouteGroup));
            mJieShao.setText(getContext().getString(R.string.RouteRecommend));
        }
        view_details_flag.setData(mRelevantBean, mCityBeanData);
        WebViewUtils.setXingActivityHtmlData(webView, webData);
    }

    /**
     * Only the status labels are hidden at the end here; the apply and sign buttons keep their
     * layout defaults until initUI_Button sets them.
     */
    private void initView(View root) {
        mTitle = root.findViewById(io.rong.imkit.R.id.tv_title);
        mJieShao = root.findViewById(R.id.tv_jieshao);
        mSign = root.findViewById(R.id.btn_Sign);
        mApply = root.findViewById(R.id.btn_apply);
        tv_sign_end = root.findViewById(R.id.tv_sign_end);
        mApplyMax = root.findViewById(R.id.tv_apply_max);
        tv_active_doning = root.findViewById(R.id.tv_active_doning);

        webView = root.findViewById(R.id.agreement_webview);
        mScenePhotoLayout = root.findViewById(R.id.spl_ScenePhotoLayout);
        mMangerListView = root.findViewById(R.id.mlv_MangerListView);
        mTimeMapView = root.findViewById(R.id.tmv_timeMapView);
        mGroupListView = root.findViewById(R.id.glv_GroupListView);
        mSignList = root.findViewById(R.id.salv_sign_list);
        mApplyList = root.findViewById(R.id.salv_apply_list);
        view_details_flag = root.findViewById(R.id.view_details_flag);
        WebViewUtils.addJavaScriptInterface(getContext(), webView);
        mTiXin = findViewById(R.id.btn_tiXin);
        tv_tiXin_ed = findViewById(R.id.tv_tiXin_ed);
        mLayoutMap = findViewById(R.id.layout_map);
        mAddress = findViewById(R.id.tv_address);
        btn_map = findViewById(R.id.btn_map);
        iv_signed = findViewById(R.id.iv_signed);
        tv_applyed = findViewById(R.id.tv_applyed);
        tv_Active_End = findViewById(R.id.tv_Active_End);
        layout_apply_sign_btns = findViewById(R.id.layout_apply_sign_btns);
        articleView = findViewById(R.id.articleView);
        layout_top = findViewById(R.id.layout_top);
        mSign.setOnClickListener(this);
        mApply.setOnClickListener(this);
        btn_map.setOnClickListener(this);
        listener();
        iv_signed.setVisibility(View.GONE);
        tv_sign_end.setVisibility(View.GONE);
        tv_applyed.setVisibility(View.GONE);
        tv_Active_End.setVisibility(View.GONE);
        tv_active_doning.setVisibility(View.GONE);
    }

    /**
     * A call made before the web view is found is skipped instead of failing.
     */
    public void setEventFrom(String eventFrom) {
        if (webView != null)
            webView.setEventFrom(eventFrom);
    }


    /**
     * The in-progress label is hidden before the null check, and articleView receives the bean
     * even when it is null; for a null bean nothing else on the screen changes.
     */
    private void setData(ActiveDetailsBean bean) {
        tv_active_doning.setVisibility(View.GONE);
        articleView.setData(bean);
        if (bean == null)
            return;
        addressText = bean.getAddress();
        lat = bean.getLatitude();
        lng = bean.getLongitude();
        mTitle.setText(bean.getTitle());
        mTimeMapView.initView(bean, mTiXin, tv_tiXin_ed, tv_active_doning);
        if (!TextUtils.isEmpty(addressText)) {
            mLayoutMap.setVisibility(VISIBLE);
            mAddress.setText(addressText);
        } else
            mLayoutMap.setVisibility(GONE);
        initUI_Button(bean);
        // An inCaseTime of "2" switches the screen to the greyed style and hides the whole apply
        // and sign button row, whatever initUI_Button decided just above.
        if ("2".equals(bean.inCaseTime)) {
            tv_Active_End.setVisibility(VISIBLE);
            layout_apply_sign_btns.setVisibility(View.GONE);
            layout_top.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.C5));
            mTitle.setTextColor(Color.parseColor("#909399"));
            mTimeMapView.setStyle(true);
        } else {
            tv_Active_End.setVisibility(View.GONE);
            layout_apply_sign_btns.setVisibility(View.VISIBLE);
            layout_top.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.A1));
            mTitle.setTextColor(Color.parseColor("#000000"));
            mTimeMapView.setStyle(false);
        }
        mMangerListView.initData(bean.getLeaderList(), mode);
        mGroupListView.setData(bean.getGroupInfo());
        mScenePhotoLayout.setData(bean, mode);
    }

    /**
     * The apply state is set first, then the sign state, and later calls overwrite the visibility
     * set by earlier ones. Every status field is compared as a string, so null or unexpected
     * values fall through to the final else branches.
     */
    private void initUI_Button(ActiveDetailsBean bean) {
        String openJoin = bean.getOpenJoin();
        String inJoinTime = bean.getInJoinTime();
        String openSign = bean.getOpenSign();
        String inSignTime = bean.getInSignTime();

        DebugUtils.Log_V("openJoin=" + openJoin + "  inJoinTime=" + inJoinTime + "  openSign=" + openSign + "  inSignTime=" + inSignTime);

        JoinUserBean apply = bean.getJoinUser();
        // isJoin changes only when a join user object is present; otherwise it keeps its earlier
        // value.
        if (apply != null) {
            isJoin = apply.isUserJoinFlag();
        }

        // Apply controls are considered only when openJoin is "1" and either openSign or
        // inSignTime is "0". For example, openJoin "1", openSign "1" and inSignTime "1" skip this
        // block and reach initUI_JoinBefor, which hides every apply control.
        if ("1".equals(openJoin) && ("0".equals(openSign) || "0".equals(inSignTime))) {
            if ("0".equals(inJoinTime)) {
                initUI_JoinBefor();
            } else if ("2".equals(inJoinTime)) {
                initUI_JoinEnd(isJoin);
                apply = bean.getJoinUser();
            } else if ("1".equals(inJoinTime)) {
                // With inJoinTime "1" but no join user object, the code takes the same path as
                // inJoinTime "0".
                if (apply != null) {
                    String joinMax_s = bean.getJoinMax();
                    // Empty limit and count strings are treated as "0" so that parsing can go
                    // ahead.
                    if (TextUtils.isEmpty(joinMax_s)) {
                        joinMax_s = "0";
                    }
                    String join_count_s = apply.getCount();
                    if (TextUtils.isEmpty(join_count_s)) {
                        join_count_s = "0";
                    }
                    boolean isJoinMax = false;
                    try {
                        int joinMax = Integer.parseInt(joinMax_s);
                        int count = Integer.parseInt(join_count_s);
                        // A limit of zero never counts as full. For example, joinMax "20" with
                        // count "20" sets isJoinMax, while joinMax "0" with count "50" does not.
                        // If either string is non-numeric, the exception is caught and isJoinMax
                        // stays false, so the apply button shows.
                        if (count >= joinMax && joinMax != 0) {
                            isJoinMax = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A user who has already joined sees the joined label even when the limit is
                    // reached. In the full branch isJoin is false, so initUI_JoinMax shows the max
                    // label.
                    if (isJoin) {
                        initUI_Joined(apply.getCount());
                    } else if (isJoinMax) {
                        initUI_JoinMax(isJoin);
                    } else {
                        initUI_UnJoin();
                    }
                } else {
                    initUI_JoinBefor();
                }
            }
        } else if ("0".equals(openJoin)) {
            initUI_JoinBefor();
        } else {
            initUI_JoinBefor();
        }

        // The applicant list depends only on whether a join user object exists, not on which
        // branch ran above.
        if (apply != null) {
            mApplyList.setVisibility(VISIBLE);
            mApplyList.setData(apply, activityId, SingApplyListView.Mode.Apply, mode);
        } else {
            mApplyList.setVisibility(GONE);
        }

        JoinUserBean sign = bean.getSignUser();

        // This sets the button from the user's own sign flag; the openSign checks below can then
        // hide it again.
        if (sign != null) {
            if (sign.isUserSignFlag()) {
                isSign = true;
                initUI_Signed();
            } else {
                isSign = false;
                initUI_UnSign();
            }
        }

        if ("1".equals(openSign)) {
            // For example, a signed user with openSign "1" and inSignTime "2" first gets
            // initUI_Signed (signed icon shown), then initUI_SignEnd(true) hides the button and
            // the end label, leaving only the icon.
            if ("0".equals(inSignTime)) {
                mSignList.setVisibility(GONE);
                initUI_SignBefor();
            } else if ("2".equals(inSignTime)) {
                initUI_SignEnd(isSign);
                mSignList.setVisibility(VISIBLE);
                sign = bean.getSignUser();
            } else if ("1".equals(inSignTime)) {
                mSignList.setVisibility(VISIBLE);
            }
        } else if ("0".equals(openSign)) {
            mSignList.setVisibility(GONE);
            initUI_SignBefor();
        } else {
            mSignList.setVisibility(GONE);
            initUI_SignBefor();
        }

        // This final check overrides the list visibility set in the branches above: the sign list
        // shows exactly when a sign user object exists.
        if (sign != null) {
            mSignList.setVisibility(VISIBLE);
            mSignList.setData(sign, activityId, SingApplyListView.Mode.Sign, mode);
        } else {
            mSignList.setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Sign:
                // Fine location permission must be granted before Sign runs; if it is denied,
                // nothing happens and no message is shown.
                RxPermissions.getInstance(getContext())
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                Sign();
                            }
                        });
                break;
            case R.id.btn_apply:
                // The dialog is created on the first click and reused afterwards. Its submit
                // callback is set again on each click and routes the entered name and phone to
                // Apply.
                if (mApplyDialog == null)
                    mApplyDialog = new ApplyDialog(getContext());
                mApplyDialog.show();
                mApplyDialog.setOnClickBtnListener(this::Apply);
                break;
            case R.id.btn_map:
                // Navigation needs both coordinates of the event itself; the device's own position
                // is not used here.
                if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                    ToastUtil.showToast("未获取到坐标");
                    return;
                }
                OpenUtils.Navigation(getContext(), lat, lng, addressText);
                break;
        }
    }

    /**
     * 申请
     */
    private void Apply(String name, String phone) {
        // On success the view itself does not change; it relies on the listener, if one is set, to
        // reload the data and rebuild the buttons.
        ApplyUtils.applyActiveRount(getContext(), activityId, name, phone, new JsonCallBack<PostBean>(getContext(), PostBean.class) {

            @Override
            protected void onParseResponse(String result, PostBean bean, List<PostBean> list) {
                if (needonRefresListener != null)
                    needonRefresListener.onNeedRefres();
            }

            @Override
            protected void onParseFailure(String msg) {
                ToastUtil.showToast("报名失败");
            }
        });
    }

    /**
     * 签到
     */
    private void Sign() {
        // Both coordinates are checked before the loading dialog appears, so an early return
        // leaves no dialog open.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            ToastUtil.showToast("未获取到坐标");
            return;
        }
        loadingDialog = WindowUtil.showLoadingDialog(getContext(), "正在为您签到");
        // The user's location is updated first, and the sign request is sent only from its success
        // callback. If the location step fails, the loading dialog is closed here.
        LocationUtil.update(getContext(), new LocationUtil.OnSetLocationListener() {
            @Override
            public void onParseResponse(String result, UpdateLocationBean mUpdateLocationBean, List<UpdateLocationBean> list) {
                // The view's context is cast to Activity here and to NewBaseActivity below, so
                // this view must be hosted by such an activity or the cast throws. The loading
                // dialog is passed into the callback instead of being closed in this file.
                ApiUtil.getInstance().activitySign((Activity) getContext(), activityId, new JsonCallBack<SignBean>(getContext(), SignBean.class, loadingDialog) {

                    @Override
                    protected void onParseResponse(String result, SignBean mSignBean, List<SignBean> list) {
                        if (needonRefresListener != null)
                            needonRefresListener.onNeedRefres();
                        // A new success dialog is created on every successful sign and shows the
                        // returned SignBean.
                        signSuccessDialog = new RouteActiveSignSuccessDialog((NewBaseActivity) RouteActiveDetailsView.this.getContext());
                        signSuccessDialog.show();
                        signSuccessDialog.setData(mSignBean);
                    }

                    @Override
                    protected void onParseFailure(String msg) {
                    }
                });
            }

            @Override
            public void onParseFailure(String msg) {
                if (null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.Close();
                }
            }
        });
    }

    private void initUI_Signed() {
        mSign.setVisibility(GONE);
        iv_signed.setVisibility(VISIBLE);
    }

    private void initUI_UnSign() {
        mSign.setVisibility(VISIBLE);
        iv_signed.setVisibility(GONE);
    }

    /**
     * Hides the sign button, the end label and the signed icon together, so no sign state is shown
     * at all.
     */
    private void initUI_SignBefor() {
        mSign.setVisibility(GONE);
        tv_sign_end.setVisibility(GONE);
        iv_signed.setVisibility(GONE);
    }


    /**
     * tv_sign_end shows only for users who did not sign; a user who signed sees nothing here, and
     * the signed icon keeps whatever visibility was set earlier.
     */
    private void initUI_SignEnd(boolean isSign) {
        mSign.setVisibility(GONE);
        tv_sign_end.setVisibility(isSign ? GONE : VISIBLE);
    }

    /**
     * 显示已经报名
     *
     * @param count 报名人数
     */
    private void initUI_Joined(String count) {
        mApply.setVisibility(GONE);
        tv_applyed.setVisibility(VISIBLE);
        tv_applyed.setText("已报名");
        mApplyMax.setVisibility(GONE);
    }

    private void initUI_UnJoin() {
        mApply.setVisibility(VISIBLE);
        tv_applyed.setVisibility(GONE);
        mApplyMax.setVisibility(GONE);
    }

    /**
     * The max label appears only when isMy is false. In initUI_Button's only call to this method,
     * isMy is always false.
     */
    private void initUI_JoinMax(boolean isMy) {
        mApply.setVisibility(GONE);
        tv_applyed.setVisibility(GONE);
        mApplyMax.setVisibility(isMy ? GONE : VISIBLE);
    }

    private void initUI_JoinBefor() {
        mApply.setVisibility(GONE);
        tv_applyed.setVisibility(GONE);
        mApplyMax.setVisibility(GONE);
    }

    /**
     * After joining has closed, the same label shows either the joined text or the closed text,
     * depending on whether the current user joined.
     */
    private void initUI_JoinEnd(boolean isMy) {
        mApply.setVisibility(GONE);
        tv_applyed.setVisibility(VISIBLE);
        if (isMy) {
            tv_applyed.setText("已报名");
        } else {
            tv_applyed.setText(getResources().getString(R.string.Apply_end));
        }
        mApplyMax.setVisibility(GONE);
    }

    /**
     * The host activity has to forward its pause and resume so the web view pauses and resumes
     * with it.
     */
    public void onActivityPause() {
        webView.onPause();
    }


    public void onActivityResume() {
        webView.onResume();
    }


    /**
     * Destroys the web view, so this view should not be used again after this call.
     */
    public void onActivityDestroy() {
        if (mScenePhotoLayout != null)
            mScenePhotoLayout.onActivityDestroy();
        webView.destroy();
    }

    /**
     * Converts the photos picked for the scene layout into their original file paths. A null or
     * empty selection is ignored, so OnPhotoResult is never called with an empty list.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<PhotoModel> photos = mScenePhotoLayout.getSelectPhoto(getContext(), requestCode, resultCode, data);
        List<String> mSelectPhotpList = new ArrayList<>();
        if (photos != null && photos.size() > 0) {
            for (PhotoModel model : photos) {
                mSelectPhotpList.add(model.getOriginalPath());
            }
            mScenePhotoLayout.OnPhotoResult(mSelectPhotpList);
        }
    }

    /**
     * Serializable so that a mode can be passed in an Intent or Bundle.
     */
    public enum Mode implements Serializable {
        Active, Route
    }


    public void setOnNeedonRefresListener(OnNeedonRefresListener needonRefresListener) {
        this.needonRefresListener = needonRefresListener;
    }

    private void listener() {

    }

    /**
     * Called after a successful apply or sign so that the host can fetch the details again and
     * call initDetailsView with fresh data.
     */
    public interface OnNeedonRefresListener {
        void onNeedRefres();
    }
}
