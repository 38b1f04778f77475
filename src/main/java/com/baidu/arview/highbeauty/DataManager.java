/*
 * Base for data sources that load once on a background pool thread and report back on the main
 * thread. loadData asks the subclass through isRequestNeed whether to fetch. If not, it posts the
 * callback straight to the main looper. Otherwise it queues the listener under the instance lock
 * and starts a single onRequest task unless one is already pending. When the task ends, a
 * main-thread post takes and clears every queued listener and calls each one. A separate list of
 * change listeners is told synchronously, on the caller's thread, whenever a subclass calls
 * onDataChanged.
 */
package com.baidu.arview.highbeauty;

import android.os.Handler;
import android.os.Looper;

import com.baidu.minivideo.arface.utils.ThreadPool;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据管理
 */
public abstract class DataManager<T> {
    private static final boolean DEBUG = false;
    private static final String TAG = "DataManager<T>";

    /**
     * Created on first registration; holds no nulls and no duplicates.
     */
    private List<OnDataChangedListener<T>> mDataChangedListeners;
    private Handler mHandler;

    /**
     * Listeners waiting for the load in flight; guarded by the instance lock.
     */
    private List<OnDataLoadedListener> mOnDataLoadedListeners;

    /**
     * Non-null while a load task is queued or running, so more loadData calls join the waiting
     * list instead of starting another request.
     */
    private Runnable mLoadTask;

    public DataManager() {
        mOnDataLoadedListeners = new ArrayList<OnDataLoadedListener>();
        // Bound to the main looper so that load callbacks reach the UI thread whichever thread
        // called loadData.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public interface OnDataLoadedListener<T> {
        public void onDataLoaded(DataManager<T> manager);
    }

    public void unregisterOnDataLoadedListener(OnDataLoadedListener listener) {
        mOnDataLoadedListeners.remove(listener);
    }

    public void clearOnDataLoadedListener() {
        mOnDataLoadedListeners.clear();
    }

    public interface OnDataChangedListener<T> {
        public void onDataChanged(DataManager<T> manager);
    }

    public void registerDataChangedListener(OnDataChangedListener<T> listener) {
        if (listener == null) {
            return;
        }

        // The list is created lazily; a listener already present is not added twice.
        if (mDataChangedListeners == null) {
            mDataChangedListeners = new ArrayList<OnDataChangedListener<T>>();
        } else if (mDataChangedListeners.contains(listener)) {
            return;
        }
        mDataChangedListeners.add(listener);
    }

    public void unregisterDataChangedListener(OnDataChangedListener listener) {
        if (mDataChangedListeners != null && listener != null) {
            mDataChangedListeners.remove(listener);
        }
    }

    protected abstract void onRequest();

    protected abstract boolean isRequestNeed();

    public abstract T getData();

    public void loadData(final OnDataLoadedListener listener) {
        if (!isRequestNeed()) {
            // Even when the data is ready the callback is posted rather than called directly, so
            // it always runs on the main thread and after loadData returns.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onDataLoaded(DataManager.this);
                    }
                }
            });
            return;
        }

        synchronized (this) {
            if (listener != null) {
                mOnDataLoadedListeners.add(listener);
            }

            if (mLoadTask == null) {
                mLoadTask = new Runnable() {
                    @Override
                    public void run() {
                        onRequest();
                        // Cleared before the results are posted, so a loadData call made from here
                        // on starts a new request if isRequestNeed still says so.
                        mLoadTask = null;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                List<OnDataLoadedListener> listeners;
                                synchronized (DataManager.this) {
                                    // The queue is copied and emptied under the lock, and the
                                    // listeners are called outside it. A listener that calls
                                    // loadData again is therefore queued for a later load, not for
                                    // this batch.
                                    listeners = new ArrayList<OnDataLoadedListener>(mOnDataLoadedListeners);
                                    mOnDataLoadedListeners.clear();
                                }
                                for (OnDataLoadedListener listener : listeners) {
                                    listener.onDataLoaded(DataManager.this);
                                }
                            }
                        });
                    }
                };
                ThreadPool.io().execute(mLoadTask);
            }
        }
    }

    /**
     * 调用该接口在数据发生变化
     */
    protected void onDataChanged() {
        // Runs on whatever thread the subclass calls it from; nulls in the list are skipped.
        if (mDataChangedListeners == null || mDataChangedListeners.isEmpty()) {
            return;
        }

        for (int i = 0; i < mDataChangedListeners.size(); i++) {
            OnDataChangedListener<T> listener = mDataChangedListeners.get(i);
            if (listener != null) {
                listener.onDataChanged(this);
            }
        }
    }
}
