/*
 * Builds the header of a user profile page from a GetUserInfoBean: title chips, photos, a sign-in
 * summary, distance, last-active time, signature, popularity score, identity, medals, scene routes
 * and memorial cards. initData is the entry point. It first calls setIsUser, which toggles the
 * photo upload button, then fills each section. At the end it swaps the content block for an
 * empty-state block when a visitor would see no photos, medals, activities or cards. Photos picked
 * through mPhotoLayout come back through onActivityResult, are uploaded as files, and are then
 * registered one at a time by postUserPhoto, which tells the host to refresh after the last one.
 */
package com.ralnozo.fans.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.RouteItemAdapter;
import com.ralnozo.fans.base.BaseViewHolder;
import com.ralnozo.fans.bean.ActiveDetailsBean;
import com.ralnozo.fans.bean.GetUserInfoBean;
import com.ralnozo.fans.bean.IdentityBean;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.PostFileBean;
import com.ralnozo.fans.bean.SignDataBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.UserTitleInfoBean;
import com.ralnozo.fans.dialog.MessageDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.ui.home.activity.RouteActiveDetailsActivity;
import com.ralnozo.fans.ui.mine.activity.MedalActivity;
import com.ralnozo.fans.ui.mine.activity.MoreRouteActivity;
import com.ralnozo.fans.utils.DebugUtils;
import com.ralnozo.fans.utils.DisplayUtil;
import com.ralnozo.fans.utils.HelpUrlUtil;
import com.ralnozo.fans.utils.OpenUtils;
import com.ralnozo.fans.utils.PostFileUtils;
import com.ralnozo.fans.utils.UI;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.autowraplistview.AutoWrapAdapter;
import com.ralnozo.fans.view.autowraplistview.AutoWrapListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import photoselector.model.PhotoModel;

/**
 * Inflates layout_user_pager into itself. Every constructor ends in init, so all view fields are
 * bound before any public method can be called.
 */
public class UserPageTopView extends RelativeLayout implements View.OnClickListener {
    private NoScollListView mList_Route;
    private MedaHorizontallListView mMedalList;
    private LinearLayout mLayoutAll;
    private LinearLayout mLayoutNullAll;
    private LinearLayout mLayoutMedal;
    private LinearLayout mLayoutSceneActive;
    private TextView mDistance;
    private TextView mSignTure;
    private TextView mIdentityName;
    private TextView mSignContent;
    private TextView mMedalNum;
    private TextView mMoreMedal;
    private TextView mRout;
    private TextView mMoreRout;
    private NullNoneView mNullView_route;
    private UserPagerPhotoLayout mPhotoLayout;
    private UserPagerCardlayout mCardLayout;
    private OnNeedRefreshListener refreshListener;
    private boolean isUser;
    private boolean isHavePhoto;
    private boolean isHaveMedal;
    private boolean isHaveActivity;
    /**
     * One fifth of the screen width minus 10dp, set in initHeaderView. initItem_Medal adds the
     * 10dp back to size each medal cell.
     */
    private int width;
    /**
     * Id of the profile owner. isVae reads it, and the route "more" link passes it to
     * MoreRouteActivity.
     */
    private String uid;
    private GetUserInfoBean bean;
    private int type = 0;
    /**
     * Index into the current upload batch for postUserPhoto. It is reset to 0 when a batch starts
     * and again when the chain ends.
     */
    private int in = 0;

    private AutoWrapListView list_rank;
    private TextAdapter textAdapter;
    private LinearLayout layout_distance;
    private LinearLayout layout_last_Time;
    private TextView tv_last_time;
    private LinearLayout layout_signture;
    private LinearLayout layout_identity_name;
    private LinearLayout layout_renqi;
    private FrameLayout layout_sign;
    private LinearLayout layout_user_title;
    private TextView tv_renqi;

    public UserPageTopView(Context context) {
        super(context);
        init();
    }

    public UserPageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserPageTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * isUser is still false when this runs, so the view starts in the visitor state until
     * setIsUser or initData changes it.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_pager, this, true);
        float default_width = getResources().getDimension(R.dimen.user_page_bg_height);
        float topLayout_height = getResources().getDimension(R.dimen.title_height);
        float headericonw_height = getResources().getDimension(R.dimen.user_page_headerIcon_height);
        int height = (int) default_width - (int) topLayout_height - (int) (headericonw_height / 2);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.height = height;
        initHeaderView(view);

        // Must follow initHeaderView, because initUI uses mPhotoLayout, which is only bound there.
        initUI(isUser);
    }

    private void initHeaderView(View view) {
        mList_Route = (NoScollListView) view.findViewById(R.id.ns_NoScollListView_Route);
        mMedalList = (MedaHorizontallListView) view.findViewById(R.id.Mhlv_MedaHorizontallListView);
        mLayoutAll = (LinearLayout) view.findViewById(R.id.layout_all);
        mLayoutNullAll = (LinearLayout) view.findViewById(R.id.layout_null_ALL);
        mLayoutMedal = (LinearLayout) view.findViewById(R.id.layout_Medal);
        mLayoutSceneActive = (LinearLayout) view.findViewById(R.id.layout_SceneActive);
        mDistance = (TextView) view.findViewById(R.id.tv_distance);
        mSignTure = (TextView) view.findViewById(R.id.tv_signture);
        layout_signture = view.findViewById(R.id.layout_signture);
        mIdentityName = (TextView) view.findViewById(R.id.tv_identity_name);
        mSignContent = (TextView) view.findViewById(R.id.tv_sign_content);
        mMedalNum = (TextView) view.findViewById(R.id.tv_medal_num);
        mMoreMedal = (TextView) view.findViewById(R.id.tv_more_medal);
        mRout = (TextView) view.findViewById(R.id.tv_route);
        mMoreRout = (TextView) view.findViewById(R.id.tv_more_route);
        mNullView_route = (NullNoneView) view.findViewById(R.id.nnv_nullView_route);
        layout_identity_name = view.findViewById(R.id.layout_identity_name);
        layout_renqi = view.findViewById(R.id.layout_renqi);
        tv_last_time = view.findViewById(R.id.tv_last_time);
        layout_distance = view.findViewById(R.id.layout_distance);
        layout_last_Time = view.findViewById(R.id.layout_last_Time);
        list_rank = view.findViewById(R.id.list_rank);
        layout_user_title = view.findViewById(R.id.layout_user_title);
        layout_sign = view.findViewById(R.id.layout_sign);
        tv_renqi = UI.findViewById(view, R.id.tv_renqi);
        tv_renqi.setOnClickListener(this);

        mPhotoLayout = (UserPagerPhotoLayout) view.findViewById(R.id.upp_UserPagerPhotoLayout);
        mCardLayout = (UserPagerCardlayout) view.findViewById(R.id.upp_Cardlayout);
        // Example: on a 1080px-wide screen where dip2px turns 10dp into 30px, this is 1080 / 5 -
        // 30 = 186px.
        width = DisplayUtil.getDensity_Width(getContext()) / 5 - DisplayUtil.dip2px(getContext(), 10);
        mList_Route.setDividerHeight(0);
        mIdentityName.setOnClickListener(this);
        // The content block starts out visible, and initData may later swap it for the empty-state
        // block.
        mLayoutAll.setVisibility(VISIBLE);
        mLayoutNullAll.setVisibility(GONE);
        // The adapter is attached once here, and initData only replaces its list.
        textAdapter = new TextAdapter(getContext());
        list_rank.setAdapter(textAdapter);
        listener();
    }

    private void listener() {
        // routeAdapter is only created by initItem_Route when there are activities, so taps before
        // that do nothing, as do taps on a null item.
        mList_Route.setOnItemClickListener((parent, view, position, id) -> {
            if (routeAdapter == null) {
                return;
            }
            ActiveDetailsBean item = routeAdapter.getItem(position);
            if (item == null) {
                return;
            }
            RouteActiveDetailsActivity.open(getContext(), 1, item.getId(), false, -1);
        });
    }

    @Override
    public void onClick(View view) {
        // Each branch opens the in-app web view on a help page, titled with the help-center
        // string.
        switch (view.getId()) {
            case R.id.tv_renqi:
                OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.RenQi.getHelpValue(), getResources().getString(R.string.help_center));
                break;
            case R.id.tv_level:
                OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.LEVER.getHelpValue(), getResources().getString(R.string.help_center));
                break;
            case R.id.tv_identity_name:
                OpenUtils.OpenWebViewActivity(getContext(), HelpUrlUtil.Agreement.getLevel1_value(), getResources().getString(R.string.help_center));
                break;
        }
    }

    public boolean isUser() {
        return isUser;
    }

    /**
     * initData calls this before it fills any section, because the visibility choices that follow
     * read isUser. The flag is also passed on to the photo layout.
     */
    public void setIsUser(boolean isUser) {
        this.isUser = isUser;
        initUI(isUser);
        mPhotoLayout.setIsUser(isUser);
    }

    private void initUI(boolean isUser) {
        if (isUser) {
            initUI_User();
        } else {
            initUI_NoUser();
        }
    }

    private void initUI_User() {
        mPhotoLayout.setShowPostImageBtn(true);
    }

    private void initUI_NoUser() {
        mPhotoLayout.setShowPostImageBtn(false);
    }


    /**
     * uid and isUser are stored before the null checks. A null bean or null user info therefore
     * leaves the earlier content on screen, with only the upload button state updated.
     */
    public void initData(GetUserInfoBean data, String userid, boolean isUser) {
        this.uid = userid;
        setIsUser(isUser);
        this.bean = data;

        if (data == null) {
            return;
        }
        UserInfoBean UserInfo = data.getUserInfo();
        if (UserInfo == null) {
            return;
        }
        // Titles replace the adapter's list, so a reload shows each title once.
        if (UserInfo.userTitleInfo == null || UserInfo.userTitleInfo.size() == 0) {
            layout_user_title.setVisibility(GONE);
        } else {
            layout_user_title.setVisibility(VISIBLE);
            textAdapter.setList(UserInfo.userTitleInfo);
        }

        // Falls back to 9 when the max photo count is missing or not a number. The parse error is
        // only logged.
        int maxSize = 9;
        try {
            maxSize = Integer.parseInt(UserInfo.getMyPhotoMaxCount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In that case the photo layout is cleared with a null list and a limit of 0. Cards,
        // last-active time, signature and the rest are still filled in below.
        if (isVae()) {
            layout_distance.setVisibility(GONE);
            layout_sign.setVisibility(GONE);
            mPhotoLayout.setData(null, 0);
        } else {
            layout_sign.setVisibility(VISIBLE);
            mPhotoLayout.setData(data.getMyPhotoList(), maxSize);
            SignDataBean signData = data.getSignData();
            if (signData != null) {
                // Builds the sign-in line from the continuous and total day counts. If there is no
                // sign data, the earlier text stays.
                mSignContent.setText("连续签到:" + signData.getContinuity() + "天   总签到:" + signData.getTotalCount() + "天");
            }
            String distance = null;

            // The distance string is in metres. Below 1000 it is rounded half-up to whole metres,
            // so "734.6" gives "735m". From 1000 up it is divided by 1000 and rounded to one
            // decimal, so "1234" gives "1.2km". A null or non-numeric value throws inside the try,
            // which leaves distance null.
            try {
                float distacen = Float.parseFloat(data.getDistance());
                BigDecimal bigDecimal = new BigDecimal(distacen);
                if (distacen < 10) {
                    distance = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue() + "m";
                } else if (distacen >= 10 && distacen < 1000) {
                    distance = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP).intValue() + "m";
                } else if (distacen >= 1000) {
                    bigDecimal = new BigDecimal(distacen / 1000);
                    distance = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue() + "km";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The owner never sees a distance. A visitor always sees the row, with a fixed
            // placeholder text when no distance could be built.
            if (isUser) {
                layout_distance.setVisibility(GONE);
            } else {
                if (!TextUtils.isEmpty(distance)) {
                    mDistance.setText(distance);
                    layout_distance.setVisibility(VISIBLE);
                } else {
                    mDistance.setText("保密");
                    layout_distance.setVisibility(VISIBLE);
                }
            }
        }
        // Runs for every profile, including the special account, so mCardLayout.isHaveCard is
        // current for the empty-state check below.
        mCardLayout.setData(data.getMemorialCardSetInfo(), isUser, userid);
        String lastUpdateTimeStr = UserInfo.getLastUpdateTimeStr();
        // Same rule as distance: hidden for the owner, and shown to visitors with either the time
        // or the placeholder text.
        if (isUser) {
            layout_last_Time.setVisibility(GONE);
        } else {
            if (!TextUtils.isEmpty(lastUpdateTimeStr)) {
                tv_last_time.setText(lastUpdateTimeStr);
                layout_last_Time.setVisibility(VISIBLE);
            } else {
                tv_last_time.setText("保密");
                layout_last_Time.setVisibility(VISIBLE);
            }
        }


        // Signature, popularity score and identity rows are each shown only when their value is
        // non-empty, and each is hidden otherwise. For identity, only the first entry is used.
        String sign = UserInfo.getSign();
        if (!TextUtils.isEmpty(sign)) {
            layout_signture.setVisibility(VISIBLE);
            mSignTure.setText(sign);
        } else {
            layout_signture.setVisibility(GONE);
        }
        String rqScore = UserInfo.getRqScore();
        if (!TextUtils.isEmpty(rqScore)) {
            layout_renqi.setVisibility(VISIBLE);
            tv_renqi.setText(rqScore);
        } else {
            layout_renqi.setVisibility(GONE);
        }

        List<IdentityBean> identity = UserInfo.getIdentity();
        if (identity != null && identity.size() > 0 && identity.get(0) != null) {
            mIdentityName.setText(identity.get(0).getName());
            layout_identity_name.setVisibility(VISIBLE);
        } else {
            layout_identity_name.setVisibility(GONE);
        }


        // Read after mPhotoLayout.setData above. The medal and route builders set isHaveMedal and
        // isHaveActivity next, and all four flags feed the check below.
        isHavePhoto = mPhotoLayout.isHavaPhoto();
        initItem_Medal(UserInfo);
        initItem_Route(data);
        // Only a visitor who has nothing in any of the four sections gets the empty-state block.
        // The owner always sees the content block.
        if (!isHavePhoto && !isHaveMedal && !isHaveActivity && !mCardLayout.isHaveCard() && !isUser) {
            mLayoutAll.setVisibility(GONE);
            mLayoutNullAll.setVisibility(VISIBLE);
        } else {
            mLayoutAll.setVisibility(VISIBLE);
            mLayoutNullAll.setVisibility(GONE);
        }
    }

    /**
     * With no medals, it sets isHaveMedal false and hides the section for visitors. The owner
     * keeps the section, with a blue how-to link to MedalActivity. Otherwise the list is shown
     * under a heading like "medal(3/20)", built from the list size and the max count.
     */
    private void initItem_Medal(UserInfoBean data) {
        List list = data.getMedal();
        if (list == null || list.size() == 0) {
            isHaveMedal = false;
            if (!isUser) {
                mLayoutMedal.setVisibility(GONE);
            }
            mMedalList.setVisibility(GONE);
            mMoreMedal.setVisibility(VISIBLE);
            mMedalNum.setText(getResources().getString(R.string.medal));
            mMoreMedal.setText(getResources().getString(R.string.how_get_medal));
            mMoreMedal.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
            mMoreMedal.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), MedalActivity.class)));
        } else {
            // With medals, the link to MedalActivity is shown only on the owner's own page.
            if (!isUser) {
                mLayoutMedal.setVisibility(VISIBLE);
                mMoreMedal.setVisibility(GONE);
            } else {
                mMoreMedal.setVisibility(VISIBLE);
            }
            isHaveMedal = true;
            mMedalList.setVisibility(VISIBLE);
            mMoreMedal.setText(getResources().getString(R.string.more));
            mMoreMedal.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_three));
            mMedalNum.setText(getResources().getString(R.string.medal) + "(" + list.size() + "/" + data.getUserMedalMaxCount() + ")");

            // Undoes the 10dp taken off in initHeaderView, giving a square cell of one fifth of
            // the screen: 1080 / 5 = 216px in the example above.
            int width = this.width + DisplayUtil.dip2px(getContext(), 10);
            // The two calls differ only in the second boolean, which follows isUser.
            if (isUser) {
                mMedalList.initData(list, width, width, true, true, true, false);
            } else {
                mMedalList.initData(list, width, width, true, false, true, false);
            }
            mMoreMedal.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), MedalActivity.class)));
        }
    }

    private RouteItemAdapter routeAdapter;

    /**
     * count comes from the server's activity count and stays 0 when that value is missing or not a
     * number.
     */
    private void initItem_Route(GetUserInfoBean data) {
        List<ActiveDetailsBean> data_route = data.getMyActivity();
        int count = 0;
        UserInfoBean userInfo = data.getUserInfo();
        if (userInfo != null) {
            try {
                count = Integer.parseInt(userInfo.getMyActivityCount());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // With no activities, visitors lose the section and see the null view. The owner keeps the
        // heading, with a how-to link that opens a message dialog.
        if (data_route == null || data_route.size() == 0) {
            isHaveActivity = false;
            if (!isUser) {
                mLayoutSceneActive.setVisibility(GONE);
            }
            mList_Route.setVisibility(GONE);
            if (!isUser) {
                mNullView_route.setVisibility(VISIBLE);
            } else {
                mNullView_route.setVisibility(GONE);
            }
            mRout.setText(getResources().getString(R.string.scene_route));
            mMoreRout.setVisibility(VISIBLE);
            mMoreRout.setText(getResources().getString(R.string.how_get_jinli));
            mMoreRout.setTextColor(ContextCompat.getColor(getContext(), R.color.text_blue));
            mMoreRout.setOnClickListener(v -> {
                WindowUtil.showMesssgeDialog(getContext(), "在行程现场签到\n\n就可以获得现场经历哦", "取消", "去看看", new MessageDialog.OnBtnClickListener() {
                    @Override
                    public boolean OnRightClick(View view) {
                        // The right button opens MainTabActivity with the extras below. Both
                        // buttons return false.
                        getContext().startActivity(new Intent(getContext(), MainTabActivity.class)
                                .putExtra("UserPageLoadListView", true)
                                .putExtra("current", 0)
                                .putExtra("current_two", 1));
                        return false;
                    }

                    @Override
                    public boolean OnLeftClick(View view) {
                        return false;
                    }
                });
            });
        } else {
            if (!isUser) {
                mLayoutSceneActive.setVisibility(VISIBLE);
            }
            isHaveActivity = true;
            mList_Route.setVisibility(VISIBLE);
            mNullView_route.setVisibility(GONE);
            // The heading uses the server count, not the list length, so a count of 12 shows
            // "(12)" whatever the list holds.
            mRout.setText(getResources().getString(R.string.scene_route) + "(" + count + ")");
            // A new adapter is made on each load. The item click listener reads this field to find
            // the tapped activity.
            routeAdapter = new RouteItemAdapter(getContext(), data_route);
            mList_Route.setAdapter(routeAdapter);
            // The "more" link appears only when count is above 5, and it opens MoreRouteActivity
            // for uid.
            if (count > 5) {
                mMoreRout.setVisibility(VISIBLE);
                mMoreRout.setText(getResources().getString(R.string.more));
                mMoreRout.setTextColor(ContextCompat.getColor(getContext(), R.color.text_grey_three));
                mMoreRout.setOnClickListener(v -> {
                    getContext().startActivity(new Intent(getContext(), MoreRouteActivity.class).putExtra("userid", uid));
                });
            } else {
                mMoreRout.setVisibility(GONE);
            }
        }
    }


    /**
     * The host activity must forward its result here. A null or empty selection does nothing, and
     * any other selection is uploaded.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<PhotoModel> list = mPhotoLayout.getSelectPhoto(getContext(), requestCode, resultCode, data);
        if (list != null) {
            if (list.size() == 0) {
                return;
            }
            PostIamge(list);
        }
    }

    /**
     * Sends the original file paths in one postMoreFile call. Only the completion callback goes on
     * to register the photos. onParseFailure does nothing, so no refresh is requested.
     */
    private void PostIamge(List<PhotoModel> list) {
        List<String> source = new ArrayList<>();
        for (PhotoModel photoModel : list) {
            source.add(photoModel.getOriginalPath());
        }
        PostFileUtils.postMoreFile(getContext(), source, new PostFileUtils.OnPostFileListener() {
            @Override
            public void OnPostFileCommple(List<PostFileBean> fileBeans) {
                in = 0;
                postUserPhoto(fileBeans);
            }

            @Override
            public void onParseFailure(String msg) {

            }
        });
    }

    // Uploads the files one after another, using "in" as the current index
    private void postUserPhoto(List<PostFileBean> fileBeans) {
        // Ends the chain when there are no files or when in has moved past the last one. in is
        // reset so the next batch starts at 0.
        if (fileBeans == null || fileBeans.size() <= 0 || fileBeans.size() <= in) {
            in = 0;
            return;
        }

        String pic = PostFileUtils.getFileResult(fileBeans.get(in).getPic());
        DebugUtils.Log_V("path=" + pic);
        // The cast requires this view to live in an Activity context. Example with 3 files: in
        // goes 0→1 and 1→2, then 2→3 equals the size, so refresh fires. The next call sees 3 <= 3,
        // resets in and stops.
        ApiUtil.getInstance().postUserPhoto((Activity) getContext(), pic, new JsonCallBack<PostBean>(getContext(), PostBean.class) {
            @Override
            protected void onParseResponse(String str, PostBean data, List<PostBean> list) {
                // The next upload is chained from both success and failure. The index is advanced
                // before recursing so the next call picks the following file.
                in++;
                // Refresh fires once the advanced index has passed the last file.
                if (fileBeans.size() == in) {
                    if (refreshListener != null) {
                        refreshListener.OnRefresh();

                    }
                }
                postUserPhoto(fileBeans);
            }

            @Override
            protected void onParseFailure(String str) {
                // A failed registration still moves the index on, so the rest of the batch
                // continues and the refresh still fires after the last file.
                in++;
                if (fileBeans.size() == in) {
                    if (refreshListener != null) {
                        refreshListener.OnRefresh();
                    }
                }
                postUserPhoto(fileBeans);
            }
        });
    }

    /**
     * Without a listener, uploads still run but the host is never asked to refresh.
     */
    public void setOnNeedRefreshListener(OnNeedRefreshListener l) {
        this.refreshListener = l;
    }

    public interface OnNeedRefreshListener {
        void OnRefresh();
    }

    // The account with uid 514, seen by others, hides distance, sign-in data and photos
    private boolean isVae() {
        return "514".equals(uid) && !isUser;
    }

    /**
     * Renders each user title as a coloured chip. Each background string is its matching text
     * colour with an extra alpha byte in front, in #AARRGGBB form.
     */
    public class TextAdapter extends AutoWrapAdapter<UserTitleInfoBean> {
        private String bgColors[] = {
                "#1952D6AA",
                "#19F36FCE",
                "#19F7B500"
        };

        private String textColors[] = {
                "#52D6AA",
                "#F36FCE",
                "#F7B500"
        };

        public TextAdapter(Context context) {
            super(context);
        }

        @Override
        public int getContentView() {
            return R.layout.item_text_userpager;
        }

        @Override
        public BaseViewHolder getViewHolder(View view) {
            return new Holder(view);
        }

        @Override
        public void setView(int position, UserTitleInfoBean item, BaseViewHolder holder) {
            Holder holder1 = (Holder) holder;
            holder1.tv_title.setText(item.name);
            Random random = new Random();
            // nextInt(3) returns 0 to 2. One index serves both arrays, so background and text
            // always come from the same pair. A fresh pair is drawn every time a chip is bound.
            int choice = random.nextInt(textColors.length);
            ((Holder) holder).cv_CardView.setCardBackgroundColor(Color.parseColor(bgColors[choice]));
            ((Holder) holder).tv_title.setTextColor(Color.parseColor(textColors[choice]));
        }

        private class Holder extends BaseViewHolder {
            TextView tv_title;
            CardView cv_CardView;

            public Holder(View view) {
                super(view);
                tv_title = view.findViewById(io.rong.imkit.R.id.tv_title);
                cv_CardView = view.findViewById(R.id.cv_CardView);
            }
        }
    }
}
