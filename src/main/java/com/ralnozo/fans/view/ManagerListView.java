/*
 * Shows a list of users as a horizontal RecyclerView row that hides itself when there is nothing
 * to show. The layout is inflated into this view and the adapter is created once in init. Each
 * initData call then replaces the adapter's items and mode.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnozo.fans.R;
import com.ralnozo.fans.adapter.ManagerAdapter;
import com.ralnozo.fans.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ManagerListView extends LinearLayout implements View.OnClickListener {

    private RecyclerView rv_manager_list;
    private List<UserInfoBean> managersBeans=new ArrayList<>();
    private ManagerAdapter managerAdapter;

    public ManagerListView(Context context) {
        super(context);
        init();
    }

    public ManagerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ManagerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflated straight into this view, so the findViewById below searches the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_manager_list,this);

        rv_manager_list = (RecyclerView) findViewById(R.id.rv_manager_list);

        LinearLayoutManager manager=new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        rv_manager_list.setLayoutManager(manager);

        managerAdapter=new ManagerAdapter(getContext(),managersBeans);

        rv_manager_list.setAdapter(managerAdapter);
    }

    public void initData(List<UserInfoBean> manager,
                         RouteActiveDetailsView.Mode mode)
    {
        // Null or empty input only hides the view, and the adapter keeps whatever items it had
        // before.
        if (manager==null || manager.size()==0)
        {
            setVisibility(GONE);
            return;
        }
        // Old items are cleared first, so repeated calls replace the list instead of appending to
        // it. The mode is applied before the new items are added.
        managerAdapter.removeAll();
        setVisibility(VISIBLE);
        managerAdapter.setMode(mode);
        managerAdapter.addAll(manager);
    }

    @Override
    public void onClick(View view) {

    }
}
