/*
 * Parses one top-level category entry that can arrive in either of two key layouts, and carries it
 * through parcels. For the name, the id and the child list, parse checks the first key and falls
 * back to the second. An entry in either layout therefore fills the same fields, with the children
 * parsed as Category objects.
 */
package com.ralnozo.music.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnozo.music.util.JsonListUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 第一个分类和第二个的格式不一样,所以要单独写一个解析
 */
public class ReCategory extends BaseObject{
    public String categoryName;
    public String categoryId;
    public List<Category> subCategory;

    public ReCategory() {
    }

    @Override
    public void parse(JSONObject response) {
        super.parse(response);
        // When both keys exist the first wins; when neither exists the field keeps its previous
        // value rather than becoming empty.
        if (response.has("categoryName")){
            categoryName = response.optString("categoryName");
        }else if(response.has("menuName")){
            categoryName = response.optString("menuName");
        }
        if (response.has("id")){
            categoryId = response.optString("id");
        }else if(response.has("menuId")){
            categoryId = response.optString("menuId");
        }
        JSONArray array = null;
        // has() is true even when the value is not an array. In that case optJSONArray gives null,
        // the other key is not tried, and subCategory is left unchanged.
        if (response.has("subMenu")){
            array = response.optJSONArray("subMenu");
        }else if(response.has("subCate")){
            array = response.optJSONArray("subCate");
        }
        if (array!=null){
            subCategory = JsonListUtil.parseList(array,new Category());
        }
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeTypedList(this.subCategory);
    }

    /**
     * The order matches writeToParcel: name, id, then the typed list rebuilt with
     * Category.CREATOR.
     */
    protected ReCategory(Parcel in) {
        super(in);
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.subCategory = in.createTypedArrayList(Category.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<ReCategory> CREATOR = new Parcelable.Creator<ReCategory>() {
        @Override
        public ReCategory createFromParcel(Parcel source) {
            return new ReCategory(source);
        }

        @Override
        public ReCategory[] newArray(int size) {
            return new ReCategory[size];
        }
    };
}
