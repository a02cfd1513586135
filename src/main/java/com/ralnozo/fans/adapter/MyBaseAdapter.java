/*
 * Generic ListView adapter base holding a list of beans and inflating one row layout per item.
 * Subclasses supply the layout id through getResource and fill each row in initView. getView
 * inflates only when no recycled view is given, then passes the bean for that position to
 * initView. The mutators create the list lazily when it is null and call notifyDataSetChanged,
 * except setDatas, which only swaps the reference.
 */
package com.ralnozo.fans.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnozo.fans.view.textview.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * list界面适配器基类
 * @param <T>
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {

	/**
	 * Both constructors set ctx and context to the same object; getView inflates with ctx while
	 * subclasses read context.
	 */
	protected Context ctx;
	/**
	 * 上下文对象
	 */
	protected Context context;
	/**
	 * 数据源
	 */
	private List<T> beans;
	public MyBaseAdapter(Context context) {
		this.ctx=context;
		this.context=context;
	}

	public MyBaseAdapter(Context context, List<T> beans) {
		this.ctx = context;
		this.context=context;
		this.beans = beans;
	}
	/**
	 * 获取数据源
	 * @return
	 */
	public List<T> getBeans() {
		// Can return null, unlike getList.
		return beans;
	}
	/**
	 *
	 * @param beans  数据源
	 */
	public void setList(List<T> beans){
		this.beans=new ArrayList<T>();
		// The caller's list becomes the data source itself, so later changes the caller makes to
		// it show after the next refresh.
		this.beans=beans;
		notifyDataSetChanged();
	}
	/**
	 *  获取数据源
	 * @return
	 */
	public List<T> getList() {
		// Creates an empty list on first access, so the result is never null and can be mutated
		// directly.
		if(beans==null){
			beans= new ArrayList<T>();
		}
		return beans;
	}
	/**
	 * 添加数据
	 *
	 */
	public void add(T t){
		if(beans==null){
			beans= new ArrayList<T>();
		}
		beans.add(t);
		notifyDataSetChanged();

	}
	/**
	 * 替换数据
	 *
	 */
	public void set(int postion,T t){
		if(beans==null){
			beans= new ArrayList<T>();
		}
		beans.set(postion,t);
		notifyDataSetChanged();
	}
	/**
	 * 添加数据
	 *
	 */
	public void add(int position,T t){
		if(beans==null){
			beans= new ArrayList<T>();
		}
		beans.add(position,t);
		notifyDataSetChanged();
	}
	/**
	 * A null argument is ignored and triggers no refresh.
	 */
	public void addAll(List<T> beans) {
		if(beans!=null){
			if(this.beans==null){
				this.beans=new ArrayList<T>();
			}
			this.beans.addAll(beans);
			notifyDataSetChanged();
		}
	}
	/**
	 * 添加数据 下拉刷新
	 *
	 */
	public void addAllToFirst(List<T> beans){
		if(this.beans==null){
			this.beans=new ArrayList<T>();
		}
		// Inserts at the head in the given order, e.g. existing [c, d] plus [a, b] gives [a, b, c,
		// d].
		this.beans.addAll(0,beans);
		notifyDataSetChanged();

	}
	/**
	 * 删除数据
	 */
	public void remove(int index){
		if(beans!=null){
			beans.remove(index);
			notifyDataSetChanged();
		}
	}
	/**
	 * 删除所有条目
	 */
	public void removeAll(){
		if(beans!=null){
			beans.clear();
			notifyDataSetChanged();
		}

	}
	/**
	 * 设置新的数据源
	 *
	 * @param newBeans
	 */
	public void setDatas(List<T> newBeans) {
		// No notifyDataSetChanged here; the caller must refresh the list itself.
		this.beans = newBeans;
	}

	@Override
	public int getCount() {
		if(beans==null){
			return 0;
		}
		return beans.size();
	}

	@Override
	public T getItem(int position) {
		// An empty list or a position at or past the size gives null, and getView then skips
		// initView for that row.
		if(beans!=null)
			if(beans.size()>0 && position < getCount())
				return beans.get(position);
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			// Inflated with a null parent, so the row root is not attached here and the ListView
			// adds it.
			convertView=LayoutInflater.from(ctx).inflate(getResource(), null);
		}
		T t=getItem(position);
		if(t!=null)
			initView(t,position,convertView,parent);
		return convertView;
	}
	/**
	 * 初始化视图
	 */
	protected abstract void initView(T data,int position,View convertView, ViewGroup parent);
	/**
	 * 获取条目布局
	 */
	protected abstract int getResource();

	protected void setText(TextView textView,String content){
		// Null or empty text hides the view with GONE so it takes no space; any other text shows
		// it.
		if(!TextUtils.isEmpty(content)){
			textView.setVisibility(View.VISIBLE);
			textView.setText(content);
		}else{
			textView.setVisibility(View.GONE);
		}
	}
	/**
	 * Same show-or-hide rule, kept as a separate overload for CustomTextView.
	 */
	protected void setText(CustomTextView textView,String content){
		if(!TextUtils.isEmpty(content)){
			textView.setVisibility(View.VISIBLE);
			textView.setText(content);
		}else{
			textView.setVisibility(View.GONE);
		}
	}
}
