/*
 * Third profile-completion step. It shows three horizontal lists of recommended users, near, hot
 * and activity, all filled by one userRecommend request. Next opens CompletionInfoLastActivity and
 * then sends a collect/favorite request for each recommended user flagged isWantAttent, ignoring
 * the results. Skip asks for confirmation, then clears the activities held by AppManager and opens
 * MainTabActivity.
 */
package com.ralnozo.fans.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.able.OnCollect_FavoriteListener;
import com.ralnozo.fans.adapter.AttationUserAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.PostBean;
import com.ralnozo.fans.bean.UserInfoBean;
import com.ralnozo.fans.bean.UserRecommendBean;
import com.ralnozo.fans.dialog.GlobalTextDialog;
import com.ralnozo.fans.http.ApiUtil;
import com.ralnozo.fans.http.HttpCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.listener.OnDialogPositiveListener;
import com.ralnozo.fans.tools.AppManager;
import com.ralnozo.fans.ui.MainTabActivity;
import com.ralnozo.fans.utils.CollectUtils;
import com.ralnozo.fans.utils.DebugUtils;

import io.rong.imkit.R;

import java.util.List;

public class CompletionInfoThreeActivity extends BaseActivity {


    private TextView tv_title;
    private RecyclerView rc_same_city;
    private RecyclerView rc_get_welcome;
    private RecyclerView rc_activity;
    private AttationUserAdapter cityAdapter;
    private AttationUserAdapter welcomeAdapter;
    private AttationUserAdapter activityAdapter;
    /**
     * Set only when the recommendation request returns a non-null result; while it is null, next
     * opens the last step without following anyone.
     */
    private UserRecommendBean mUserRecommendBean;

    @Override
    protected void beforeInitView() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tv_title = findViewByIdNoCast(R.id.tv_title);
        rc_same_city = findViewByIdNoCast(com.ralnozo.fans.R.id.rc_same_city);
        rc_get_welcome = findViewByIdNoCast(com.ralnozo.fans.R.id.rc_get_welcome);
        rc_activity = findViewByIdNoCast(com.ralnozo.fans.R.id.rc_activity);
    }

    @Override
    protected void initData() {
        setOnClick(com.ralnozo.fans.R.id.back_layout, com.ralnozo.fans.R.id.btn_next, com.ralnozo.fans.R.id.btn_skip);
        tv_title.setText(getString(com.ralnozo.fans.R.string.title_completion_info));

        cityAdapter = new AttationUserAdapter(this);
        // All three lists use the same adapter type and a horizontal, non-reversed layout.
        rc_same_city.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rc_same_city.setAdapter(cityAdapter);


        welcomeAdapter = new AttationUserAdapter(this);
        rc_get_welcome.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rc_get_welcome.setAdapter(welcomeAdapter);

        activityAdapter = new AttationUserAdapter(this);
        rc_activity.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rc_activity.setAdapter(activityAdapter);
        // Runs after all three adapters are attached, so the callback can fill them directly.
        getUserRecommend();
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case com.ralnozo.fans.R.id.back_layout:
                this.finish();
                break;

            case com.ralnozo.fans.R.id.btn_next:
                // The next screen opens before the follow requests go out. This activity is not
                // finished, so it stays on the stack, and the last step's back button returns
                // here.
                this.openActivity(CompletionInfoLastActivity.class);
                //收藏的都加关注
                if (mUserRecommendBean == null) break;

                // Each user in getAll() with isWantAttent set gets one request. Both listener
                // methods are empty, so a failed follow is silent.
                List<UserInfoBean> list = mUserRecommendBean.getAll();

                for (UserInfoBean obj : list) {
                    if (obj.isWantAttent()) {
                        DebugUtils.Log_V("选中的条数：执行几次就有几条");
                        CollectUtils.collent_Favorite(this, CollectUtils.TargetType.user, CollectUtils.Type.Collent_Favorite, obj.getUserId(),
                                false, new OnCollect_FavoriteListener() {
                                    @Override
                                    public void OnFail(String msg, String errorCode) {

                                    }

                                    @Override
                                    public void OnPraiseSucess(String msg, PostBean objectBean, List<PostBean> objectBeanList, int praiseNumber) {

                                    }
                                });
                    }
                }
                break;
            case com.ralnozo.fans.R.id.btn_skip:
                // Only the positive button leaves the flow; onNagative does nothing.
                GlobalTextDialog.show(this,
                        getString(com.ralnozo.fans.R.string.perfect_info_alert),
                        "", "", false, new OnDialogPositiveListener() {
                    @Override
                    public void onPositive() {
                        // The stack is cleared before the main screen opens, so the login and
                        // completion screens held by AppManager do not stay behind it.
                        AppManager.getInstance().killAllActivity();
                        openActivity(MainTabActivity.class);
                        finish();
                    }

                    @Override
                    public void onNagative() {
                    }
                });
                break;
        }
    }

    // 关注或收藏
    public void attationOrCollect(String userId, String praiseUserId) {
        // Sends an attention/collect request with the fixed type "5" for the given pair of user
        // ids; both reply handlers are empty.
        ApiUtil.getInstance().attentionOrCollect(this, userId, "5", praiseUserId,
                new OkHttpHelper.CallBack() {
                    @Override
                    public void onResponse(String result) {

                    }

                    @Override
                    public void onFailure(String msg, String errorCode) {


                    }
                });
    }

    @Override
    protected int getContentViewID() {
        return com.ralnozo.fans.R.layout.activity_completion_info_three;
    }

    public void getUserRecommend() {
        ApiUtil.getInstance().userRecommend(this, new HttpCallBack<UserRecommendBean>() {

            @Override
            protected void onSuccess(String message, UserRecommendBean result, List<UserRecommendBean> bean) {
                // A null result leaves the lists empty and mUserRecommendBean unchanged.
                if (result == null) return;
                mUserRecommendBean = result;
                // near fills the same-city list, hot fills the welcome list, and activity fills
                // the activity list.
                cityAdapter.setList(result.near);
                welcomeAdapter.setList(result.hot);
                activityAdapter.setList(result.activity);

            }

            // Failures are ignored, so the lists stay empty and next skips the follow requests.
            @Override
            public void onFailure(String msg, String errorCode) {

            }
        });
    }


}
