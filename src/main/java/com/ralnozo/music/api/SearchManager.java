/*
 * Sends search requests through HttpRequest, using the context inherited from BaseManager, and
 * hands results to the caller's RequestCallBack. One lazily created instance is shared. Each call
 * builds fresh RequestParams, picks a fixed path and passes a new model object built for that
 * request. Nothing is kept between calls.
 */
package com.ralnozo.music.api;

import com.ralnozo.music.interfaces.RequestCallBack;
import com.ralnozo.music.model.DataType;
import com.ralnozo.music.model.Search;
import com.ralnozo.music.model.SearchHotList;
import com.ralnozo.music.net.HttpRequest;
import com.ralnozo.music.http.RequestParams;

public final class SearchManager extends BaseManager {

    private static volatile SearchManager instance;

    private SearchManager() {}

    /**
     * Double-checked locking: the volatile field lets the unsynchronized fast path see a fully
     * built instance, and the second null check under the lock stops two threads that both saw
     * null from creating two instances.
     */
    public static SearchManager getInstance() {
        if (instance != null) return instance;
        synchronized (SearchManager.class) {
            if (instance == null) {
                instance = new SearchManager();
            }
            return instance;
        }
    }

    /**
     * type, word and paging go to /SEARCH/merge.json unchanged, with no null or range checks.
     */
    public void search(int type, String word, int pageNo, int pageSize,
            RequestCallBack<Search> back) {
        RequestParams params = new RequestParams();
        params.put("type", type);
        params.put("word", word);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        new HttpRequest<Search>().request(context, "/SEARCH/merge.json", params, new Search(word, DataType.Search),
                back);
    }

    /**
     * Takes no parameters, but an empty RequestParams is still passed.
     */
    public void getSearchHotKeyList(RequestCallBack<SearchHotList> back) {
        RequestParams params = new RequestParams();
        new HttpRequest<SearchHotList>().request(context, "/SEARCH/getSearchHotList.json", params,
                new SearchHotList(), back);
    }

    /**
     * Each argument is put unchanged with no check; searchType is also handed to the Search model
     * for the result.
     */
    public void search(String genre, String language, String relaseDataStart, String relaseDataEnd,
            String artistName, String artistGender, String artistBirthdayStart,
            String artistBirthdayEnd, String trackTitle, String albumTitle, int matchMode,
            int sortMode, int pageNo, int pageSize, int searchType,
            RequestCallBack<Search> back) {
        RequestParams params = new RequestParams();
        params.put("genre", genre);
        params.put("language", language);
        params.put("relaseDataStart", relaseDataStart);
        params.put("relaseDataEnd", relaseDataEnd);
        params.put("artistName", artistName);
        params.put("artistGender", artistGender);
        params.put("artistBirthdayStart", artistBirthdayStart);
        params.put("artistBirthdayEnd", artistBirthdayEnd);
        params.put("trackTitle", trackTitle);
        params.put("albumTitle", albumTitle);
        params.put("matchMode", matchMode);
        params.put("sortMode", sortMode);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("searchType", searchType);
        new HttpRequest<Search>().request(context, "/SEARCH/inSearch.json",
                params, new Search(searchType), back);

    }
}
