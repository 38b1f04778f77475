/*
 * Drives a horizontal filter picker. The constructor wires a RecyclerView to a FilterAdapter and
 * asks DownFilterHelper for the filter list, whose JSON arrives in onLoadSuccess and becomes
 * DuFilterItem entries with ids 1 to n. Clicks, left and right stepping, show and restoring an
 * item all lead into setSelectedIndex. That method highlights and scrolls to the entry; if it is a
 * DuFilterItem whose resource is not on disk, it starts a download through StickerDownloadManager
 * and selects again once the download completes. Otherwise it notifies OnFilterChangedListener,
 * passing null for position 0. mPosition and mItemLastSelected hold the selection state shared by
 * all these paths.
 */
package com.baidu.arview.filter.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.ArViewConfig;
import com.baidu.arview.R;
import com.baidu.arview.custom.SafeHandler;
import com.baidu.arview.filter.adapter.FilterAdapter;
import com.baidu.arview.filter.bean.DuFilterItem;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.sticker.StickerDownloadManager;
import com.baidu.arview.utils.CToast;
import com.baidu.arview.utils.JavaTypesHelper;
import com.baidu.arview.utils.ListUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.license.download.DownloadManager;
import com.baidu.license.filter.DownFilterHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 滤镜列表选中控制
 */
public class SelectFilterController implements FilterAdapter.OnItemClickListener, DownFilterHelper.OnLoadFilterListener {

    /**
     * Index of the current selection. show, the left and right steppers and the delayed reselect
     * in setItemLastSelected all read it.
     */
    private int mPosition = 0;
    private RecyclerView mListView;
    private FilterAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private OnFilterChangedListener mOnFilterChangedListener;
    private Context mContext;
    private OnFilterRequestSuccessListener mOnFilterRequestSuccessListener;
    /**
     * Item last reported through the selection path. When a list loads, it is handed to the
     * adapter and then cleared.
     */
    private FilterItem mItemLastSelected;
    /**
     * While false, a click only shows a tip and changes nothing.
     */
    private boolean mItemEnable = true;

    private String mRequestTag = "" + hashCode();

    /**
     * Replaced whole by each successful load. It is null until then, and also null after a load
     * whose JSON fails before the first item.
     */
    private List<FilterItem> mList;

    public SelectFilterController(RecyclerView listView, Context context) {
        //listview
        mListView = listView;
        // context
        mContext = context;
        //Layout
        mLinearLayoutManager = new CenterLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //添加 Layout 到 ListView
        mListView.setLayoutManager(mLinearLayoutManager);
        //Adapter
        mAdapter = new FilterAdapter(mContext);
        //添加
        mListView.setAdapter(mAdapter);
        // The list request starts here. A success listener set after construction is only called
        // if the response arrives after it has been set.
        DownFilterHelper downFilterHelper = new DownFilterHelper(context,ArViewConfig.getLicenseId());
        downFilterHelper.loadFilterList(this);
        //设置 OnItemClickListener
        mAdapter.setOnItemClickListener(this);
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    //模拟的滤镜数据
    private void getFilterData() {
        // Builds the list from a fixed embedded JSON sample, using the same steps as onLoadSuccess
        // except that the ids from the JSON are kept.
        JSONArray filterArray;
        List<FilterItem> FilterItemList = null;
        JSONObject duarfilters = null;
        String testFilterMenuInfo = "{\"type_name\":\"最新\",\"list\":[{\"id\":1,\"name\":\"原图\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/6a63f6246b600c3359d9b575174c510fd8f9a1ef.jpg\",\"params\":\"500001\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_yuantu.zip\",\"sk\":\"d5a48f94f106ded3c8fbe6404eb963ea\"},{\"id\":2,\"name\":\"回忆\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/e850352ac65c1038a64ba47fbf119313b07e8952.jpg\",\"params\":\"500034\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_huiyi.zip\",\"sk\":\"13e56e7e40572c1759f6f96ca5672e9d\"},{\"id\":3,\"name\":\"少女\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/03087bf40ad162d94bd308a11cdfa9ec8a13cd4a.jpg\",\"params\":\"500035\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_shaonv.zip\",\"sk\":\"eed686a0af3ba7ac63ef83d3bc84eaf0\"},{\"id\":4,\"name\":\"都市\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/c75c10385343fbf24520cc9ebd7eca8065388f7b.jpg\",\"params\":\"500037\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_urban.zip\",\"sk\":\"9d98367888f1e65f3dfec4b0e2516807\"},{\"id\":5,\"name\":\"微光\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/6f061d950a7b0208cda1555c6fd9f2d3572cc827.jpg\",\"params\":\"500038\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_weiguang.zip\",\"sk\":\"646971b33e70f5f77b136cc225358ffc\"},{\"id\":6,\"name\":\"红唇\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/5fdf8db1cb1349543daa82d95b4e9258d0094ad2.jpg\",\"params\":\"500039\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_hongchun.zip\",\"sk\":\"a27e0b4dcdbe476c3089b38683b996b4\"},{\"id\":7,\"name\":\"霓虹\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/63d9f2d3572c11df1552d59e6e2762d0f603c288.jpg\",\"params\":\"500040\",\"file\":\"https:\\/\\/cdn.example\\/arfilter_nihong.zip\",\"sk\":\"ec35d8f0271799b33fd5625c789a8359\"},{\"id\":8,\"name\":\"白皙\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/203fb80e7bec54e7b437df34b7389b504ec26ac5.jpg\",\"params\":\"600000\",\"file\":\"https:\\/\\/cdn.example\\/2019-7\\/1563794866025\\/baixi.zip\",\"sk\":\"4fe302d5dde02439d895cde04b25aedd\"},{\"id\":10,\"name\":\"白茶\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/9922720e0cf3d7ca397dfb5cfc1fbe096b63a915.jpg\",\"params\":\"600002\",\"file\":\"https:\\/\\/cdn.example\\/2019-7\\/1563794739861\\/baicha.zip\",\"sk\":\"cd83cd47e1167cbb118d8b513995ffae\"},{\"id\":11,\"name\":\"暗调\",\"bgurl\":\"https:\\/\\/img.example\\/normandy\\/pic\\/item\\/7e3e6709c93d70cffb3f6e27f6dcd100bba12bd7.jpg\",\"params\":\"600003\",\"file\":\"https:\\/\\/cdn.example\\/2019-7\\/1563794485172\\/andiao.zip\",\"sk\":\"b000be7718a5e7c05e3e063227548b73\"}]}";
        try {
            duarfilters = new JSONObject(testFilterMenuInfo);


            filterArray = duarfilters.optJSONArray("list");
            for (int filter_idx = 0; filter_idx < filterArray.length(); filter_idx++) {
                JSONObject filterObj = filterArray.optJSONObject(filter_idx);
                FilterItem item = new DuFilterItem();
                item.parse(filterObj);
                if (FilterItemList == null) {
                    FilterItemList = new ArrayList<>();
                }
                FilterItemList.add(item);
            }

        } catch (JSONException e) {
        }

        // The previous selection is passed to the adapter before the new data is set, then the
        // controller's own copy is cleared.
        mAdapter.setItemLastSelected(mItemLastSelected);
        mItemLastSelected = null;
        //设置 ListView 数据
        mAdapter.setData(FilterItemList);
        mList = FilterItemList;

        // 数据请求成功接口回调
        if (mOnFilterRequestSuccessListener != null) {
            mOnFilterRequestSuccessListener.onFilterRequestSuccess();
        }
    }


    /**
     * Downloads one item's resource; items without a download URL are ignored. When a holder is
     * given, it shows a loading animation. On completion the list is refreshed and the same
     * position goes through setSelectedIndex again, so its loaded check runs once more before the
     * listener can be notified.
     */
    private void loadFilter(final DuFilterItem item,
                            final FilterAdapter.FilterViewHolder holder,
                            final int position,
                            final int type, final boolean isCallListener) {

        if (item == null || TextUtils.isEmpty(item.file)) {

            return;
        }
        StickerDownloadManager.download(item, new StickerDownloadManager.OnStickerDownloadCallback<DuFilterItem>() {
            @Override
            public void onStarted(DuFilterItem args) {
                if (holder != null) {
                    holder.startLoadingAnim();
                }
            }

            @Override
            public void onCompleted(DuFilterItem item) {
                mAdapter.notifyDataSetChanged();
                setSelectedIndex(position, true, isCallListener, type);
            }

            @Override
            public void onFailed(DuFilterItem item, int errorCode, int innerErrCode, String errMsg) {
                // On failure only the list is refreshed, and no selection callback is made.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onProgress(DuFilterItem args, long curProgress, long maxProgress, int percentProgress) {

            }
        });
    }

    /**
     * 设置选中的 Index
     *
     * @param position 选中目标 Index
     */
    private void setSelectedIndex(int position, boolean smoothScroll, boolean isCallListener, int type) {
        // Missing views or data, or a position outside the list, return without touching mPosition
        // or the adapter.
        if (mListView == null || mAdapter == null || mLinearLayoutManager == null) {
            return;
        }
        if (mList == null || mList.size() <= 0 || mList.size() <= position || position < 0) {
            return;
        }
        FilterItem item = mList.get(position);
        if (item == null) {

            return;
        }
        // The highlight, scroll and mPosition update come before the resource check, so an item
        // still downloading already shows as selected.
        mAdapter.setSelectedIndex(position);
        mListView.smoothScrollToPosition(position);
        mPosition = position;
        if (item instanceof DuFilterItem) {
            DuFilterItem duItem = (DuFilterItem) item;
            if (!duItem.isResLoaded()) {
                // If a download for this URL is already running, nothing new starts. Either way
                // this call returns without notifying the listener.
                if (!DownloadManager.getInstance().isRunning(duItem.file)) {

                    loadFilter(duItem, null, position, type, isCallListener);
                }

                return;
            }
        }
        //回调刷新 View
        if (null != mOnFilterChangedListener && isCallListener) {
            // Position 0 passes null to the listener, while mItemLastSelected below still records
            // the item at 0.
            if (position != 0) {
                mOnFilterChangedListener.onFilterChanged(item, smoothScroll, type);
            } else {
                // index  为 0 时，清空当前使用的 filter
                mOnFilterChangedListener.onFilterChanged(null, smoothScroll, type);
            }
        }
        mItemLastSelected = item;
    }

    public FilterItem getItemLastSelected() {
        return mItemLastSelected;
    }

    /**
     * 当用户选中其中一个 item 的时候回调该方法
     *
     * @param view     点击的转态对象 View
     * @param position 点击目标 index
     */
    @Override
    public void onItemClick(View view, int position) {
        if (!mItemEnable) {
            // 滤镜开关关闭后, 无法设置滤镜, 并提示用户开启美颜
            CToast.showToastMessage(mContext.getResources().getString(R.string.beauty_filter_disable_tips),
                    Toast.LENGTH_SHORT, Gravity.CENTER);
            return;
        }
        // If the clicked view carries a holder whose data is an unloaded DuFilterItem, the
        // holder's index is highlighted and a download starts with that holder for the loading
        // animation. Selection then finishes in loadFilter's completion callback. Every other
        // click goes straight to setSelectedIndex with type 1.
        FilterAdapter.FilterViewHolder holder = null;
        if (view.getTag() instanceof FilterAdapter.FilterViewHolder) {
            holder = (FilterAdapter.FilterViewHolder) view.getTag();
            mAdapter.setSelectedIndex(holder.mIndex);
            if (holder.mData != null && holder.mData instanceof DuFilterItem) {
                DuFilterItem item = (DuFilterItem) holder.mData;
                if (!item.isResLoaded()) {
                    //资源未加载，先加载资源
                    if (!DownloadManager.getInstance().isRunning(item.file)) {

                        loadFilter(item, holder, holder.mIndex, 1, true);
                    }

                    return;
                }
            }
        }
        setSelectedIndex(position, true, true, 1);
    }

    /**
     * 设置 OnFilterChangedListener
     *
     * @param listener 滤镜收听者
     */
    public void setOnFilterChangedListener(OnFilterChangedListener listener) {
        mOnFilterChangedListener = listener;
    }

    public void setOnFilterRequestSuccessListener(OnFilterRequestSuccessListener listener) {
        mOnFilterRequestSuccessListener = listener;
    }

    /**
     * 获取当前滤镜位置
     *
     * @return int
     */
    public int getPosition() {
        return mPosition;
    }

    /**
     * 显示滤镜列表
     */
    public void show() {
        // Selects mPosition again after 100 ms, without smooth scrolling and without calling the
        // listener, using type 0.
        SafeHandler.getInst().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSelectedIndex(mPosition, false, false, 0);
            }
        }, 100);

    }

    /**
     * Steps right and wraps around: from the last index it goes to 0, otherwise to position + 1.
     * With 5 items, 4 goes to 0 and 2 goes to 3.
     */
    public void setSelectedToRightIndex() {
        int index = 0;
        if (getPosition() == mAdapter.getItemCount() - 1) {
            index = 0;
        } else {
            index = getPosition() + 1;
        }
        setSelectedIndex(index, true, true, 2);
    }

    /**
     * Steps left and wraps around: index starts at the item count when at 0, otherwise at the
     * position, and then 1 is subtracted. With 5 items, 0 goes to 4 and 3 goes to 2.
     */
    public void setSelectedToLeftIndex() {
        int index = 0;
        if (getPosition() == 0) {
            index = mAdapter.getItemCount();
        } else {
            index = getPosition();
        }
        index = index - 1;
        setSelectedIndex(index, true, true, 2);
    }

    /**
     * 接收监听
     */
    public interface OnFilterChangedListener {
        /**
         * 当滤镜状态改变时, 会触发
         *
         * @param filter 选中的滤镜，选中第 0 项时为 null
         * @param smooth 用户主动切换时为 true
         * @param type   0 默认选中 1，点击 2，左右切换
         */
        void onFilterChanged(FilterItem filter, boolean smooth, int type);
    }

    public interface OnFilterRequestSuccessListener {
        /**
         * 在滤镜列表数据请求成功后会触发该方法回调
         */
        void onFilterRequestSuccess();
    }

    /**
     * Restores a selection and notifies the listener once it is applied.
     */
    public void setItemLastSelected(FilterItem itemLastSelected) {
        setItemLastSelected(itemLastSelected, true);
    }

    public void setItemLastSelected(FilterItem itemLastSelected, final boolean callListener) {
        // A null item selects position 0 at once, with no listener call.
        if (itemLastSelected == null) {
            setSelectedIndex(0, false, false, 0);
            return;
        }
        // The first guess treats the id as a 1-based position, since onLoadSuccess assigns index +
        // 1. So id "3" gives position 2, and an id that toInt turns into 0 or less gives 0.
        if (JavaTypesHelper.toInt(itemLastSelected.id, 0) > 0) {
            mPosition = JavaTypesHelper.toInt(itemLastSelected.id, 0) - 1;
        } else {
            mPosition = 0;
        }
        // The first list entry whose param or name matches overrides the id guess.
        if (!ListUtils.isEmpty(mList)) {
            int index = 0;
            for (FilterItem item : mList) {
                if (TextUtils.equals(item.param, itemLastSelected.param)
                        || TextUtils.equals(item.name, itemLastSelected.name)) {
                    mPosition = index;
                    break;
                }

                index++;
            }
        }
        // Selection is deferred 100 ms and reads mPosition when it runs, so any change to
        // mPosition in between takes effect instead.
        SafeHandler.getInst().postDelayed(new Runnable() {
            @Override
            public void run() {
                setSelectedIndex(mPosition, false, callListener, 0);
            }
        }, 100);

    }

    public void setItemEnable(boolean enable) {
        mItemEnable = enable;
        // The adapter also receives the flag, but onItemClick enforces it here on its own.
        if (mAdapter != null) {
            mAdapter.setItemEnable(enable);
        }
    }

    public List<FilterItem> getList() {
        return mList;
    }

    @Override
    public void onLoadSuccess(String type_name1) {
        JSONObject duarfilters = null;
        JSONArray filterArray;
        JSONObject filterObj;
        List<FilterItem> FilterItemList = null;
        // Expects an object whose "result" holds a "filterList" array. Each entry becomes a
        // DuFilterItem whose id is replaced by its 1-based index, which the id guess in
        // setItemLastSelected relies on.
        try {
            duarfilters = new JSONObject(type_name1);
            Log.d("jsonObject", "jsonObject" + duarfilters);
            JSONObject type_name = duarfilters.getJSONObject("result");
            Log.d("result", "result" + type_name);
            filterArray = type_name.getJSONArray("filterList");
            for (int filter_idx = 0; filter_idx < filterArray.length(); filter_idx++) {
                filterObj = filterArray.optJSONObject(filter_idx);
                FilterItem item = new DuFilterItem();
                item.parse(filterObj);
                if (FilterItemList == null) {
                    FilterItemList = new ArrayList<>();
                }
                item.id = "" + (filter_idx + 1);
                FilterItemList.add(item);
            }

        } catch (JSONException e) {

        }

        mAdapter.setItemLastSelected(mItemLastSelected);
        mItemLastSelected = null;
        //设置 ListView 数据
        mAdapter.setData(FilterItemList);
        mList = FilterItemList;

        // 数据请求成功接口回调
        if (mOnFilterRequestSuccessListener != null) {
            mOnFilterRequestSuccessListener.onFilterRequestSuccess();
        }
    }

    @Override
    public void onLoadFail(int errno, String errmsg) {
        // Failure is only logged. mList and the adapter keep whatever they held before.
        Log.e("1111", "失败");
        Log.e("1111", errmsg);
    }
}
