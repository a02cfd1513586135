/*
 * Pull-to-refresh list whose footer also loads more: pulling from the top refreshes, while
 * reaching the last item or tapping the footer asks the listener set by setOnRefreshListener_mine
 * to load the next page. The isRefresh flag blocks a second load until onRefreshComplete clears
 * it, so callers must call onRefreshComplete after every load. When isNoMoreData is set, the
 * last-item event shows the end state instead of calling the listener.
 */
package com.ralnozo.fans.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyPullToRefreshLoadListView extends PullToRefreshListView {

    protected ListView listView;
    private LoadView loadView;

    private boolean isAddFootView = false;

    /**
     * Set when a footer load starts and cleared only in onRefreshComplete; isRefreshing also
     * reports it.
     */
    private boolean isRefresh = false;
    private boolean isNoMoreData = false;
    private LoadView.onRefreshListener listener;

    public MyPullToRefreshLoadListView(Context context) {
        super(context);
        init();
    }

    public MyPullToRefreshLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyPullToRefreshLoadListView(Context context, Mode mode) {
        super(context, mode);
        init();
    }

    public MyPullToRefreshLoadListView(Context context, Mode mode, AnimationStyle animStyle) {
        super(context, mode, animStyle);
        init();
    }

    /**
     * Called by every constructor and overridden in a subclass, which must call super.init()
     * first.
     */
    protected void init() {
        setMode(Mode.PULL_FROM_START);
        listView = getRefreshableView();

        loadView = new LoadView(getContext());
        addFooterView();
        loadView.onLoading();
        // The loading state is shown first, then replaced by the end state when there is no more
        // data; otherwise the listener runs only if no load is pending.
        setOnLastItemVisibleListener(() -> {
            loadView.onLoading();
            if (isNoMoreData) {
                loadView.onNoMoreData();
            }else {
                if (null != listener && !isRefresh){
                    isRefresh = true;
                    listener.onLoading();
                }
            }
        });

        // A footer tap starts a load even when isNoMoreData is set.
        loadView.setOnClickLoadMoreListener(view -> {
            loadView.onLoading();

            if (null != listener && !isRefresh){
                isRefresh = true;
                listener.onLoading();
            }
        });
    }

    public void setDividerHeight(int dividerHeight){
        listView.setDividerHeight(dividerHeight);
    }

    public void addHeaderView(View view){
        listView.addHeaderView(view);
    }

    private void addFooterView(){
        // Guard so repeated showFooterView calls never add the footer twice.
        if (isAddFootView){
            return;
        }

        if (null != listView && null != loadView){
            listView.addFooterView(loadView);
            isAddFootView = true;
        }
    }

    @Override
    public void onRefreshComplete() {
        super.onRefreshComplete();
        if (null != loadView){
            loadView.onRefreshComplete();
            super.onRefreshComplete();
        }
        // Clearing the flag lets the next last-item event or footer tap start another load.
        isRefresh = false;

        Log.v("page","onRefreshComplete");
    }

    @Override
    public boolean isRefreshing() {
        if (isRefresh){
            return true;
        }
        return super.isRefreshing();
    }

    public void showFooterView(){
        if (null != listView && null != loadView){
            addFooterView();
        }
    }

    public void removeFooterView(){
        if (null != listView && null != loadView){
            listView.removeFooterView(loadView);
            isAddFootView = false;
        }
    }

    public void onNoMoreData(){

        isNoMoreData = true;
        if (null != loadView){
           loadView.onNoMoreData();
       }
    }

    /**
     * Unlike onNoMoreData, this puts the footer back in its idle state rather than the end state.
     */
    public void setIsNoMoreData(boolean isNoMoreData){

        this.isNoMoreData = isNoMoreData;
        if (null != loadView){
            loadView.onRefreshComplete();
        }
    }

    public void setOnRefreshListener_mine(LoadView.onRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The wrapper may intercept, and so start a pull, only when the first child sits flush
        // with the top; an empty list or a scrolled list returns false and leaves the gesture to
        // the list.
        if (listView.getChildAt(0)!=null&&listView.getChildAt(0).getTop()==0){
            return super.onInterceptTouchEvent(event);
        }else{
            return false;
        }
    }

    public interface CustomOnRefreshListener extends OnRefreshListener<ListView> {
    }

    public static abstract class CustomOnRefreshListener_mine implements LoadView.onRefreshListener {
        public abstract void onRefresh();

        @Override
        public void onLoading() { onRefresh(); }
    }
}
