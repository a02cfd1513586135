package com.ralnozo.music.api;

import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.AlbumList;
import com.ralnozo.music.model.ArtistList;
import com.ralnozo.music.model.BannerList;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.MusicList;
import com.ralnozo.music.model.ReCategoryList;
import com.ralnozo.music.model.TagDetail;
import com.ralnozo.music.model.TagList;
import com.ralnozo.music.net.HttpRequest;
import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.util.ApiUtils;

/**
 * 资源市场需要的网络接口
 * <br>包括{@link #getMusicTagCategory(RequestCallBack)
 * 获取音乐分享标签树},
 * {@link #getMusicTagCategoryList(String, int, int, RequestCallBack)
 * 获取音乐分享标签树的子列表},
 * {@link #getAllMusicTaglist(int, int, RequestCallBack) 
 * 获取全部音乐标签},
 * {@link #getBanner(int, RequestCallBack)
 * 获取Banner},
 * {@link #getAllRadioTaglist(int, int, RequestCallBack)
 * 获取全部电台标签},
 * {@link #getRadioCategory(RequestCallBack)
 * 获取电台标签树},
 * {@link #getRadioCategoryTagList(String, int, int, RequestCallBack)
 * 获取电台标签树的子列表},
 * {@link #getAllRankTaglist(int, int, RequestCallBack)
 * 获取全部排行标签},
 * {@link #getRankCategory(RequestCallBack)
 * 获取排行标签树},
 * {@link #getRankCategoryTagList(String, int, int, RequestCallBack)
 * 获取排行标签树的子列表},
 * {@link #getTagDetail(String, int, int, RequestCallBack)
 * 获取标签详情},
 * {@link #getHotMusicList(int, int, RequestCallBack)
 * songGetHot}
 */
public final class ResourceManager extends BaseManager {

    /**
     * volatile makes sure a thread that skips the lock on the fast path never sees a half-built
     * instance.
     */
    private static volatile ResourceManager instance;

    private ResourceManager() {}

    /**
     * Lazily creates the single shared instance. BaseManager's constructor reads the context once,
     * so this instance keeps the SdkContext context that was current at the first call.
     */
    public static ResourceManager getInstance() {
        // Fast path: once the instance is published, no lock is taken.
        if (instance != null) return instance;
        synchronized (ResourceManager.class) {
            // Checked again under the lock because two threads can both pass the first check.
            if (instance == null) {
                instance = new ResourceManager();
            }
            return instance;
        }
    }

    /**
     * 获取音乐分享标签树
     * @param back 返回
     */
    public void getMusicTagCategory(RequestCallBack<ReCategoryList> back) {
        RequestParams params = new RequestParams();
        // There are no parameters, but an empty RequestParams is still passed.
        new HttpRequest<ReCategoryList>().request(context, "/TRACKLIST/categoryList.json", params, new ReCategoryList(), back);
    }

    /**
     * 获取音乐分享标签树的子列表
     * @param subCateId 子标签树的id
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getMusicTagCategoryList(String subCateId, int pageNo, int pageSize, RequestCallBack<TagList> back) {
        RequestParams params = new RequestParams();
        // The music tree sends "subCateId" to its own endpoint. Radio and rank trees send
        // "subMenuId" through getCategoryTagList instead.
        params.put("subCateId", subCateId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<TagList>().request(context, "/TRACKLIST/getTrackListByCatgory.json", params, new TagList(), back);
    }

    /**
     * 获取全部音乐标签
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getAllMusicTaglist(int pageNo, int pageSize, RequestCallBack<TagList> back) {
        // Type 1 selects music tags. The other wrappers pass 2 for radio, 3 for rank and 4 for
        // short music to the same endpoint.
        getTagList(1, pageNo, pageSize, back);
    }

    /**
     * 获取全部电台标签
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getAllRadioTaglist(int pageNo, int pageSize, RequestCallBack<TagList> back) {
        getTagList(2, pageNo, pageSize, back);
    }

    /**
     * 获取电台标签树
     * @param back 返回
     */
    public void getRadioCategory(RequestCallBack<ReCategoryList> back) {
        // Only types 2 and 3 go to menuList.json. The music tree uses categoryList.json, so type 1
        // is never sent there.
        getCategory(2, back);
    }

    /**
     * 获取电台标签树的子列表
     * @param subMenuId 子标签树的id
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getRadioCategoryTagList(String subMenuId, int pageNo,
                                        int pageSize, RequestCallBack<TagList> back) {
        getCategoryTagList(subMenuId, 2, pageNo, pageSize, back);
    }

    /**
     * 获取全部排行标签
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getAllRankTaglist(int pageNo, int pageSize, RequestCallBack<TagList> back) {
        getTagList(3, pageNo, pageSize, back);
    }

    /**
     * 获取排行标签树
     * @param back 返回
     */
    public void getRankCategory(RequestCallBack<ReCategoryList> back) {
        getCategory(3, back);
    }

    /**
     * 获取排行标签树的子列表
     * @param subMenuId 子标签树的id
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getRankCategoryTagList(String subMenuId, int pageNo,
                                       int pageSize, RequestCallBack<TagList> back) {
        getCategoryTagList(subMenuId, 3, pageNo, pageSize, back);
    }

    /**
     * 获取标签详情
     * @param id 标签id
     * @param pageNo 页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getTagDetail(String id, int pageNo, int pageSize, RequestCallBack<TagDetail> back) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The result model is keyed by the tag id and marked DataType.Resource.
        new HttpRequest<TagDetail>().request(context, "/TRACKLIST/getTrackListById.json", params, new TagDetail(id, DataType.Resource), back);
    }

    /**
     * 搜索标签
     * @param query 搜索关键字
     * @param pageNo 要获取的页数
     * @param pageSize 每页数量
     * @param back 返回
     */
    public void searchTag(String query, int pageNo, int pageSize, RequestCallBack<TagList> back) {
        RequestParams params = new RequestParams();
        params.put("query", query);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<TagList>().request(context, "/TRACKLIST/getTrackBySearchTag.json", params, new TagList(), back);
    }

    /**
     * 获取Banner
     * @param mode Banner模式
     * @param back 返回
     */
    public void getBanner(int mode, RequestCallBack<BannerList> back) {
        RequestParams params = new RequestParams();
        params.put("mode", mode);
        new HttpRequest<BannerList>().request(context, "/TRACKLIST/getBanner.json", params, new BannerList(), back);
    }

    /**
     * 获取精品歌曲推荐
     * @param accountId 账号id
     * @param accountType 账号类型
     * @param back 返回
     */
    public void getListen(String accountId, int accountType, RequestCallBack<MusicList> back) {
        // Unlike getRecommend, the third argument is always false here.
        ApiUtils.getListen(accountId, accountType, false, back);
    }

    /**
     * 获取精品歌曲推荐
     * @param accountId 账号id
     * @param accountType 账号类型
     * @param isRingtone 是否获取备用ringtone url
     * @param back 返回
     */
    public void getRecommend(String accountId, int accountType, boolean isRingtone, RequestCallBack<MusicList> back) {
        ApiUtils.getRecommend(accountId, accountType, isRingtone, back);
    }

    /**
     * 获取短音乐标签列表
     * @param pageNo 要获取的页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getShortMusicTagList(int pageNo, int pageSize, RequestCallBack<TagList> back) {
        getTagList(4, pageNo, pageSize, back);
    }

    /**
     * 获取短音乐标签详情
     * @param id 标签id
     * @param pageNo 要获取的页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getShortMusicTagDetail(String id, int pageNo, int pageSize, RequestCallBack<TagDetail> back) {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Same parameters and result model as getTagDetail, but sent to a different endpoint.
        new HttpRequest<TagDetail>().request(context, "/TRACKLIST/getTrackShortListById.json",
                params, new TagDetail(id, DataType.Resource), back);
    }

    /**
     * 获取热门歌曲
     * @param pageNo 要获取的页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getHotMusicList(int pageNo, int pageSize, RequestCallBack<MusicList> back) {
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Hot songs are labelled "hotMusic" with DataType.Others, not DataType.Resource as tag
        // details are.
        new HttpRequest<MusicList>().request(context, "/TRACKLIST/songGetHot.json", params,
                new MusicList("hotMusic", DataType.Others), back);
    }

    /**
     * 获取热门歌手
     * @param artistGender 歌手性别
     * @param artistRegion 地区
     * @param pageNo 要获取的页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getHotArtistList(String artistGender, String artistRegion,
                                 int pageNo, int pageSize, RequestCallBack<ArtistList> back) {
        RequestParams params = new RequestParams();
        params.put("artistGender", artistGender);
        params.put("artistRegion", artistRegion);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<ArtistList>().request(context, "/TRACKLIST/hotArtistList.json", params, new ArtistList(), back);
    }

    /**
     * 获取热门专辑
     * @param pageNo 要获取的页数
     * @param pageSize 每页数
     * @param back 返回
     */
    public void getHotAlbumList(int pageNo, int pageSize, RequestCallBack<AlbumList> back) {
        RequestParams params = new RequestParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<AlbumList>().request(context, "/TRACKLIST/albumGetHot.json", params, new AlbumList(1), back);
    }
    
    /**
     * Shared by all full tag lists. The type keeps them apart: 1 music, 2 radio, 3 rank, 4 short
     * music.
     */
    private void getTagList(int type, int pageNo, int pageSize, RequestCallBack<TagList> back) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<TagList>().request(context, "/TRACKLIST/getTrackListByType.json", params, new TagList(), back);
    }
    
    /**
     * Shared by the radio (2) and rank (3) trees.
     */
    private void getCategory(int type,RequestCallBack<ReCategoryList> back) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        new HttpRequest<ReCategoryList>().request(context, "/TRACKLIST/menuList.json", params, new ReCategoryList(), back);
    }
    
    /**
     * menuId goes out under the key "subMenuId". The type keeps radio and rank sub-lists apart on
     * the one endpoint.
     */
    private void getCategoryTagList(String menuId,int type,int pageNo,int pageSize,RequestCallBack<TagList> back) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("subMenuId", menuId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<TagList>().request(context, "/TRACKLIST/getTrackListByMenu.json", params, new TagList(), back);
    }
}
