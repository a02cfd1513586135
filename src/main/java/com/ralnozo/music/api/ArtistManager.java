/*
 * Asynchronous wrappers for artist queries on the server. Each method copies its arguments into a
 * fresh `RequestParams`, picks a fixed endpoint path, and hands both to a new `RequestSender`
 * together with an empty result model and the caller's callback, which receives the parsed
 * response. The inherited `context` field supplies the Android context.
 */
package com.ralnozo.music.api;

import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.AlbumList;
import com.ralnozo.music.model.ArtistList;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.MusicList;
import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;

public final class ArtistManager  extends ApiBase{

	private static volatile ArtistManager instance;
	
	private ArtistManager(){
		
	}

	/**
	 * Lazy singleton: once created the fast path returns without locking, and the second check
	 * inside the lock stops two threads from each creating an instance.
	 */
	public static ArtistManager getInstance(){
		if(instance!=null){
			return instance;
		}
		synchronized (ArtistManager.class) {
			if(instance==null){
				instance  = new ArtistManager();
			}
		}
		return instance;
	}
	
	/**
	 * 获取歌手所有专辑
	 * 
	 * @param artistCode（必选） 歌手code
	 * @param sortMode（必选）  排序规则
	 * @param pageNo（必选） 返回结果所在页码
	 * @param pageSize（必选）每页记录条数
	 * @param callBack  结果回调
	 */
	public void getArtistAllAlbum(String  artistCode,int  sortMode,int  pageNo,int  pageSize,RequestCallBack<AlbumList> callBack){
		RequestParams params = new RequestParams();
		params.put("artistCode", artistCode);
		params.put("sortMode", sortMode);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		// `AlbumList(1)` here and `AlbumList(3)` in `getArtistAllAlbumNum` are the same model type
		// built with different constructor arguments; keep each paired with its endpoint when
		// editing.
		new RequestSender<AlbumList>().send(context, "/ARTIST/artistGetAlbum.json", params,new AlbumList(1),callBack);
	}
	
	/**
	 * 通过歌手的Code来获取歌手所有专辑的数量
	 * @param artistCode  歌手code
	 * @param callBack 结果回调
	 */
	public void getArtistAllAlbumNum(String  artistCode,RequestCallBack<AlbumList> callBack){
		RequestParams params = new RequestParams();
		params.put("artistCode", artistCode);
		new RequestSender<AlbumList>().send(context,"/ARTIST/artistGetNumberFromls.json",params,new AlbumList(3),callBack);
	}
	
	/**
	 *获取歌手信息
	 * @param artistCode 歌手code
	 * @param callBack 结果回调
	 */
	public void getArtistInfo(String artistCode, RequestCallBack<ArtistList> callBack) {
		RequestParams params = new RequestParams();
		params.put("artistCode", artistCode);
		new RequestSender<ArtistList>().send(context, "/ARTIST/artistInfo.json", params,
				new ArtistList(), callBack);
	}
	
	/**
	 * 获取歌手所有歌曲信息
	 * @param artistCode 歌手code
	 * @param pageNo 页码
	 * @param pageSize 每页条数
	 * @param callBack 结果回调
	 */
	public void getArtistMusicList(String artistCode, int pageNo, int pageSize, RequestCallBack<MusicList> callBack) {
		RequestParams params = new RequestParams();
		params.put("artistCode", artistCode);
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
		// The artist code goes into the model with `DataType.Artist`, while the count request
		// below passes the same code with `DataType.ResultNum`.
		new RequestSender<MusicList>().send(context, "/ARTIST/artistGetSong.json", params,
				new MusicList(artistCode,DataType.Artist), callBack);
	}
	
	
	/**
	 * 通过ArtistCode获取歌手所有歌曲数量
	 * @param artistCode 歌手code
	 * @param callBack 结果回调
	 */
	public void getArtistMusicNum(String artistCode, RequestCallBack<MusicList> callBack) {
		RequestParams params = new RequestParams();
		params.put("artistCode", artistCode);
		new RequestSender<MusicList>().send(context, "/ARTIST/artistGetNumber.json", params,
				new MusicList(artistCode,DataType.ResultNum), callBack);
	}
	
}
