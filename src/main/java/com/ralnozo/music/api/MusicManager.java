/*
 * Singleton that builds song-info and track-link requests and turns the responses into Music,
 * MusicList or MusicFile results. Blocking methods first check that they are off the main thread,
 * then wait on the request; asynchronous ones pass a callback to the request layer. RequestSender
 * calls receive an empty result object to fill, while DMHNetRequest calls return a RequestModel
 * that parseTrackResult or the bulk parser converts, mapping JSON errors to code -902. Requests to
 * trackLink.json add the activation code only when it is non-empty.
 */
package com.ralnozo.music.api;

import android.os.Looper;
import android.text.TextUtils;

import com.ralnozo.music.http.RequestParams;
import com.ralnozo.music.http.RequestSender;
import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Music;
import com.ralnozo.music.model.MusicFile;
import com.ralnozo.music.model.MusicList;
import com.ralnozo.music.model.RequestModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class MusicManager extends ApiBase {
    /**
     * Volatile so a thread reading it outside the lock in getInstance sees a fully constructed
     * instance.
     */
    private static volatile MusicManager instance;

    private MusicManager() {}

    /**
     * Double-checked locking: the unlocked check skips synchronization once created, and the
     * second check inside the lock stops two racing threads from each building an instance.
     */
    public static MusicManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (MusicManager.class) {
            if (instance == null) {
                instance = new MusicManager();
            }
        }
        return instance;
    }

    /**
     * The ids string is sent unchanged as TSID, and a fresh MusicList keyed by the same ids goes
     * to the sender along with the callback.
     */
    public void getMusicInfo(String ids, RequestCallBack<MusicList> callBack) {
        RequestParams params = new RequestParams();
        params.put("TSID", ids);
        new RequestSender<MusicList>().requestAsync(context, "/SONG/trackInfo.json", params,
                new MusicList(ids, DataType.Music), callBack);
    }

    //异步单曲选链
    public void getMusicTrackInfo(final String TSID, final String rate, final RequestCallBack<Music> callback) {
        Map<String, String> params = new HashMap<>();
        params.put("TSID", TSID);
        params.put("rate", rate);
        // A null or empty activation code omits the tactivation_code parameter entirely instead of
        // sending an empty value.
        String activationCode = HardwareManager.getInstance().getActivationCode();
        if (!TextUtils.isEmpty(activationCode)) {
            params.put("tactivation_code", activationCode);
        }
        DMHNetRequest.request("/SONG/trackLink.json", params, new RequestCallBack<RequestModel>() {
            @Override
            public void onComplete(RequestModel model) {
                // The response is parsed only when a callback exists, so with a null callback the
                // result is discarded.
                if (callback != null) {
                    callback.onComplete(parseTrackResult(TSID, model));
                }
            }
        });
    }

    /**
     * Joins ids with commas, e.g. {"a","b"} becomes "a,b". A null array or one that joins to ""
     * (an empty array or {""}) throws before any request, but {"",""} joins to "," and passes.
     */
    public void getMusicTrackInfos(final String[] ids, final RequestCallBack<MusicList> callback) {
        if (ids == null) {
            throw new IllegalArgumentException("批量单曲选链的歌曲id,不能为空");
        }
        // Final so the callback can reuse the joined string as the MusicList key.
        final StringBuffer joined = new StringBuffer();
        for (int i = 0; i < ids.length; i++) {
            joined.append(ids[i]);
            if (i != ids.length - 1) {
                joined.append(",");
            }
        }
        if (TextUtils.isEmpty(joined.toString())) {
            throw new IllegalArgumentException("批量单曲选链的歌曲id,输入为空");
        }
        Map<String, String> params = new HashMap<>();
        params.put("TSID", joined.toString());
        params.put("https", "1");
        DMHNetRequest.request("/SONG/getBulkLinkInfo.json", params, new RequestCallBack<RequestModel>() {
            @Override
            public void onComplete(RequestModel model) {
                MusicList musicList = new MusicList(joined.toString(), DataType.Music);
                musicList.setSuccess(model.isSuccess());
                if (model.isSuccess()) {
                    try {
                        JSONObject respJO = new JSONObject(model.getData());
                        musicList.items = new ArrayList<>();
                        // Walks the requested ids rather than the response keys, so items follow
                        // request order, response keys not asked for are ignored, and ids absent
                        // from the response are skipped.
                        for (int j = 0; j < ids.length; j++) {
                            final JSONObject musicJO = respJO.optJSONObject(ids[j]);
                            if (musicJO != null) {
                                Music music = new Music(ids[j], DataType.Music);
                                music.setSuccess(model.isSuccess());
                                music.parse(musicJO);
                                JSONObject rateJO = musicJO.optJSONObject("rates");
                                // Music files are set only when both the rates object and the
                                // parsed allRate list exist; each rate name in allRate is looked
                                // up in rates and missing ones are skipped.
                                if (rateJO != null && music.allRate != null) {
                                    List<MusicFile> musicFiles = new ArrayList<>();
                                    for (int k = 0; k < music.allRate.size(); k++) {
                                        JSONObject mfJO = rateJO.optJSONObject(music.allRate.get(k));
                                        if (mfJO != null) {
                                            final MusicFile musicFile = new MusicFile();
                                            musicFile.setSuccess(model.isSuccess());
                                            musicFile.parseResult(mfJO);
                                            musicFiles.add(musicFile);
                                        }
                                    }
                                    music.setMusicFiles(musicFiles);
                                }
                                musicList.items.add(music);
                            }
                        }
                        // Counts parsed entries, not requested ids: three ids with one absent in
                        // the response gives total 2.
                        musicList.total = musicList.items.size();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        musicList.setSuccess(false);
                        musicList.setErrorCode("-902");
                        musicList.setErrorMsg("获取的数据格式有误");
                    }
                } else {
                    musicList.setErrorCode(model.getErrorCode());
                    musicList.setErrorMsg(model.getErrorMsg());
                }
                if (callback != null) {
                    callback.onComplete(musicList);
                }
            }
        });
    }

    /**
     * Blocking version that throws if called on the main thread; the requestSync result is cast to
     * MusicFile.
     */
    public MusicFile getMusicTrackLink(final String TSID, final String rate) {
        checkIoThread("getMusicTrackLink");
        RequestParams params = new RequestParams();
        params.put("TSID", TSID);
        params.put("rate", rate);
        String activationCode = HardwareManager.getInstance().getActivationCode();
        if (!TextUtils.isEmpty(activationCode)) {
            params.put("tactivation_code", activationCode);
        }
        return (MusicFile) new RequestSender<MusicFile>().requestSync(context, "/SONG/trackLink.json", params, new MusicFile());
    }

    /**
     * Same parameters as getMusicTrackLink, but the request runs asynchronously and the MusicFile
     * reaches the callback.
     */
    public void getMusicTrackLinkAsync(final String TSID, final String rate, final RequestCallBack<MusicFile> callback) {
        RequestParams params = new RequestParams();
        params.put("TSID", TSID);
        params.put("rate", rate);
        String activationCode = HardwareManager.getInstance().getActivationCode();
        if (!TextUtils.isEmpty(activationCode)) {
            params.put("tactivation_code", activationCode);
        }
        new RequestSender<MusicFile>().requestAsync(context, "/SONG/trackLink.json", params, new MusicFile(), callback);
    }

    /**
     * Short-track links send resourceId and never the activation code; this endpoint is shared
     * with getShortMusicTrackInfo, which parses the reply into Music.
     */
    public MusicFile getShortMusicTrackLink(final String TSID, final String resourceId, final String rate) {
        checkIoThread("getShortMusicTrackLink");
        RequestParams params = new RequestParams();
        params.put("TSID", TSID);
        params.put("resourceId", resourceId);
        params.put("rate", rate);
        return (MusicFile) new RequestSender<MusicFile>().requestSync(context, "/TRACKSHORT/selectShortRate.json", params, new MusicFile());
    }

    public void getShortMusicTrackLinkAsync(final String TSID, final String resourceId, final String rate,
                                            final RequestCallBack<MusicFile> callback) {
        RequestParams params = new RequestParams();
        params.put("TSID", TSID);
        params.put("resourceId", resourceId);
        params.put("rate", rate);
        new RequestSender<MusicFile>().requestAsync(context, "/TRACKSHORT/selectShortRate.json", params, new MusicFile(), callback);
    }

    /**
     * Blocks on DMHNetRequest and converts the reply via parseTrackResult instead of filling a
     * MusicFile.
     */
    public Music getShortMusicTrackInfo(final String TSID, final String resourceId, final String rate) {
        checkIoThread("getShortMusicTrackInfo");
        Map<String, String> params = new HashMap<>();
        params.put("TSID", TSID);
        params.put("resourceId", resourceId);
        params.put("rate", rate);
        return parseTrackResult(TSID, DMHNetRequest.request("/TRACKSHORT/selectShortRate.json", params));
    }

    /**
     * 检测线程
     */
    private void checkIoThread(String method) {
        // A thread without a Looper returns null here and passes; only the main thread throws.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalArgumentException("[" + method + "]需要在io线程执行");
        }
    }

    /**
     * 将选链结果解析为Music
     */
    private Music parseTrackResult(String TSID, RequestModel model) {
        // Always returns a Music keyed by TSID: on success the data is parsed, a malformed body
        // turns it into a failure with code -902, and on failure the model's error code and
        // message are copied.
        Music music = new Music(TSID, DataType.Music);
        music.setSuccess(model.isSuccess());
        if (model.isSuccess()) {
            try {
                music.parse(new JSONObject(model.getData()));
            } catch (JSONException e) {
                e.printStackTrace();
                music.setSuccess(false);
                music.setErrorCode("-902");
                music.setErrorMsg("获取的数据格式有误");
            }
        } else {
            music.setErrorCode(model.getErrorCode());
            music.setErrorMsg(model.getErrorMsg());
        }
        return music;
    }

    /**
     * Blocking counterpart of the callback version, with the same TSID, rate and optional
     * activation code.
     */
    public Music getMusicTrackInfo(final String TSID, final String rate) {
        checkIoThread("getMusicTrackInfo");
        Map<String, String> params = new HashMap<>();
        params.put("TSID", TSID);
        params.put("rate", rate);
        String activationCode = HardwareManager.getInstance().getActivationCode();
        if (!TextUtils.isEmpty(activationCode)) {
            params.put("tactivation_code", activationCode);
        }
        return parseTrackResult(TSID, DMHNetRequest.request("/SONG/trackLink.json", params));
    }

}
