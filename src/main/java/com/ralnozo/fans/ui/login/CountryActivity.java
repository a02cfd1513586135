/*
 * Lists countries fetched from the server and returns the one tapped to the caller as a
 * Serializable extra under "CountryBean", with RESULT_OK. Data is loaded once behind a loading
 * dialog and again on every pull-to-refresh, and each successful load replaces the whole list.
 * Callers pass their result arguments to the static onActivityResult, which unpacks the chosen
 * country.
 */
package com.ralnozo.fans.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.CountryAdapter;
import com.ralnozo.fans.base.BaseActivity;
import com.ralnozo.fans.bean.CountryBean;
import com.ralnozo.fans.dialog.LoadingDialog;
import com.ralnozo.fans.http.JsonCallBack;
import com.ralnozo.fans.http.OkHttpHelper;
import com.ralnozo.fans.utils.HttpUtils;
import com.ralnozo.fans.utils.WindowUtil;
import com.ralnozo.fans.view.MyPullToRefreshLoadListView;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends BaseActivity {

    private MyPullToRefreshLoadListView pullToRefreshLoadListView;
    private ListView listView;
    private List<CountryBean> beans;
    private CountryAdapter adapter;
    private LoadingDialog loadingDialog;


    /**
     * Returns the chosen country only when resultCode is RESULT_OK and requestCode equals the
     * caller's requestCode_country. Any other combination, including a cancelled picker, gives
     * null.
     */
    public static CountryBean onActivityResult(int requestCode, int resultCode, Intent data, int requestCode_country) {
        if (RESULT_OK == resultCode) {
            if (requestCode == requestCode_country) {
                CountryBean countryDao = (CountryBean) data.getSerializableExtra("CountryBean");
                return countryDao;
            }
        }
        return null;
    }

    @Override
    protected void beforeInitView() {
        pullToRefreshLoadListView = findViewByIdNoCast(R.id.pull_refresh_loadlist);
        // The footer row is removed, so pull-down refresh is the only way the list reloads.
        pullToRefreshLoadListView.removeFooterView();
        listView = pullToRefreshLoadListView.getRefreshableView();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_country;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter holds this same list instance, so getData changes it in place and then
        // notifies the adapter.
        beans = new ArrayList<>();
        adapter = new CountryAdapter(this, beans);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadingDialog = WindowUtil.showLoadingDialog(this, null);
        getData();
        pullToRefreshLoadListView.setOnRefreshListener((PullToRefreshBase<ListView> refreshView) -> getData());
        listView.setOnItemClickListener((AdapterView<?> parents, View view, int position, long id) -> {
            // The listener's position counts one row ahead of the adapter items. Subtracting one
            // gives the adapter index, and the first row itself is ignored.
            position = position - 1;
            if (position < 0) return;
            CountryBean bean = adapter.getItem(position);
            if (bean != null) {
                Intent intent = new Intent();
                intent.putExtra("CountryBean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getData(){
        HttpUtils.post(this, "/BASE_INFO/getCountryCodeList.json", OkHttpHelper.getInstance(),
                new JsonCallBack<CountryBean>(this, CountryBean.class, pullToRefreshLoadListView, loadingDialog) {
                    @Override
                    protected void onParseResponse(String error_mess, CountryBean error, List<CountryBean> entities) {
                        // A null list leaves the current entries as they are; an empty list clears
                        // them.
                        if (entities == null) {
                            return;
                        }
                        beans.clear();
                        beans.addAll(entities);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onParseFailure(String message) {

                    }
                });
    }

    @Override
    protected void onViewClick(View v) {
    }

}
