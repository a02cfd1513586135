package com.ralnozo.music.api;

import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.AlbumList;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.MusicList;
import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;

public final class AlbumManager  extends ApiBase{
	
	private static volatile AlbumManager instance;
	
	private AlbumManager(){
		
	}
	
	/**
	 * Lazy singleton using a volatile field, so at most one instance is created.
	 */
	public static AlbumManager getInstance(){
		if(instance!=null){
			return instance;
		}
		synchronized (AlbumManager.class) {
			if(instance==null){
				instance  = new AlbumManager();
			}
		}
		return instance;
	}
	
	/**
	 * 根据专辑productId，获取专辑信息
	 * @param productId 专辑产品id
	 * @param callBack  结果回调
	 */
	public void getAlbumInfo(String productId, RequestCallBack<AlbumList> callBack) {
		RequestParams params = new RequestParams();
		params.put("productId", productId);
		// Each AlbumList type code (1, 2 or 3) selects a response shape: 2 is used for album info,
		// 1 for lists, and 3 for counts in ArtistManager.
		new RequestSender<AlbumList>().send(context, "/ALBUM/albumInfo.json", params,
				new AlbumList(2), callBack);
	}
	
	/**
	 * 专辑查询，根据查询条件获取
	 * @param query 查询字符串
	 * @param artistCode 歌手code
	 * @param sort sort
	 * @param pageNo 页码,从1开始
	 * @param pageSize 每页条数
	 * @param callBack 结果回调
	 */
	@Deprecated
	public void getAlbumListBy( String query, String artistCode, int sort, int pageNo, int pageSize,
			RequestCallBack<AlbumList> callBack) {
		RequestParams params = new RequestParams();
		params.put("query", query);
		params.put("artistCode", artistCode);
		// All five arguments are sent as given, with no range checks, so empty strings and zero
		// paging are passed straight to the server.
		params.put("sort", sort);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		new RequestSender<AlbumList>().send(context, "/ALBUM/albumList.json", params,
				new AlbumList(1), callBack);
	}
	
	/**
	 * 获取专辑所有歌曲信息
	 * @param productId 专辑产品id
	 * @param pageNo 页码，从1开始
	 * @param pageSize 每页条数
	 * @param callBack 结果回调
	 */
	public void getAlbumSongList(String productId, int pageNo, int pageSize, RequestCallBack<MusicList> callBack){
		RequestParams params = new RequestParams();
		params.put("productId", productId);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		// The productId is also passed to MusicList, so the parsed songs carry their album source
		// as DataType.Album.
		new RequestSender<MusicList>().send(context, "/ALBUM/albumGetSong.json", params,
				new MusicList(productId, DataType.Album), callBack);
	}
	
	/**
	 * 根据专辑productId，获取专辑歌曲数量
	 * @param productId  专辑产品id
	 * @param callBack 结果回调
	 */
	public void getAlbumSongNum(String productId, RequestCallBack<MusicList> callBack) {
		RequestParams params = new RequestParams();
		params.put("productId", productId);
		// Uses DataType.ResultNum, so the result carries a count rather than song entries.
		new RequestSender<MusicList>().send(context, "/ALBUM/albumGetSongCount.json", params,
				new MusicList(productId, DataType.ResultNum), callBack);
	}
	
	/**
	 * 获取所有专辑信息
	 * @param pageNo 页码
	 * @param pageSize 每页数量
	 * @param callBack 结果回调
	 */
	public void getAllAlbum(int  pageNo,int  pageSize,RequestCallBack<AlbumList> callBack){
		RequestParams params = new RequestParams();
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		new RequestSender<AlbumList>().send(context,
				"/ALBUM/albumGetAll.json", params, new AlbumList(1),
				callBack);
	}

	
	
}
