/*
 * Runs requested states one at a time on a pool thread. setState stores the request and starts a
 * worker if none is running. doing() then repeatedly takes the pending state, reports it through
 * OnDoingCallback and records it as current until nothing is pending. A request equal to the state
 * in progress, or to the current state when idle, cancels the pending request.
 */
package com.baidu.ugc.record;

import android.util.Log;

import com.baidu.minivideo.arface.utils.ThreadPool;

/**
 * 摄像头状态机
 */
public class SigleStateHolder {
    private static SigleStateHolder sInstance = new SigleStateHolder();
    /**
     * NONE in any of these three fields means no pending, no running or no completed state.
     */
    private int mNextState;
    private int mDoingState;
    private int mCurState;
    public static final int NONE = 0;
    /**
     * True while a worker is scheduled or running; it is set and cleared only under the lock, so
     * at most one worker exists.
     */
    private boolean mRuning;
    private static String TAG = "CameraHolder";
    private OnDoingCallback mOnDoingCallback;

    private static void logState(String msg) {
        Log.e(TAG, sInstance.getInfo() + " " + msg);
    }

    //进入不断执行doing，处理状态流转
    private void doing() {
        while (true) {
            setDoingState();
            // The recheck under the lock catches a request that arrived after setDoingState. That
            // setState saw mRuning true and started no worker, so returning here would lose the
            // request.
            if (mDoingState == NONE) {
                synchronized (this) {
                    if (mNextState != NONE) {
                        continue;
                    }
                    setPause();
                }
                return;
            } else {
                // The callback runs outside the lock, so setState can be called meanwhile, even
                // from inside onDoing.
                OnDoingCallback onDoingCallback = mOnDoingCallback;
                if (null != onDoingCallback) {
                    onDoingCallback.onDoing(mDoingState);
                }
                setCurrentState();
            }
        }

    }

    private void resume() {
        ThreadPool.io().execute(new Runnable() {
            @Override
            public void run() {
                doing();
            }
        });
    }

    private synchronized void setCurrentState() {
        if (mDoingState != NONE) {
            mCurState = mDoingState;
        }
        mDoingState = NONE;
    }

    //获取下一个执行状态
    private synchronized void setDoingState() {
        // A pending request equal to the current state is dropped, leaving mDoingState NONE so
        // that doing() stops.
        if (mNextState == mCurState) {
            //应该状态是当前状态，以结束
            mNextState = NONE;
        } else {
            mDoingState = mNextState;
            mNextState = NONE;
        }
    }

    private synchronized void setPause() {
        mRuning = false;
    }

    public String getInfo() {
        return "[" + mNextState + ", " + mDoingState + ", " + mCurState + ", " + mRuning + "]";
    }

    //状态机收到状态请求
    public synchronized void setState(int state) {
        // Passing NONE always ends with no pending request and starts no worker.
        if (state == mNextState) {
            return;
        }
        // Example: with state 2 in progress, a request for 2 clears any pending request and
        // nothing extra runs.
        if (mDoingState != NONE && state == mDoingState) {
            //应该状态是正在执行的状态，结束
            mNextState = NONE;
        } else if (mDoingState == NONE && state == mCurState) {
            //应该状态是当前状态，以结束
            mNextState = NONE;
        } else {
            mNextState = state;
            if (mNextState != NONE && !mRuning) {
                mRuning = true;
                resume();
            }
        }
    }

    public void setOnDoingCallback(OnDoingCallback onDoingCallback) {
        mOnDoingCallback = onDoingCallback;
    }

    public interface OnDoingCallback {
        void onDoing(int doingState);
    }
}
