package com.baidu.ugc.editvideo.record;

import android.graphics.Bitmap;

/** Receives a taken photo. */
public interface IOnTakePhotoListener {
    /**
     * RecordController reports failure as result -1 with a null bitmap.
     */
    void onTakePhotoComplete(int result, Bitmap bitmap);
}
