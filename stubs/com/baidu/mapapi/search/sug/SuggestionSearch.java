// Stand-in for the Baidu search SDK (not served here): with no search service, a keyword is
// answered from the location setting (com.baidu.location.LocationSetting): one suggestion named
// by the keyword, in the asked city (else the setting's) and the setting's district, at the
// setting's coordinate. An empty keyword finds nothing. Results arrive on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null) {
            return false;
        }
        final SuggestionResult result = new SuggestionResult();
        if (TextUtils.isEmpty(option.keyword)) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = option.keyword;
            info.city = TextUtils.isEmpty(option.city) ? LocationSetting.city() : option.city;
            info.district = LocationSetting.district();
            info.pt = new LatLng(LocationSetting.latitude(), LocationSetting.longitude());
            info.uid = "";
            List<SuggestionResult.SuggestionInfo> list = new ArrayList<>();
            list.add(info);
            result.suggestions = list;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }
}
