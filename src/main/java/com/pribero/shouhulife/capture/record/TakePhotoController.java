/*
 * Keeps a photo-mode flag for the capture screen and runs one photo capture at a time. The mode
 * methods only set the flag and tell the callback. takePhoto gets a RecordManager from the
 * callback and asks it for a bitmap. When the bitmap arrives, save writes it as a JPEG next to the
 * manager's sample origin frame file, and onGetPhoto receives the path and the pixel size.
 */
package com.pribero.shouhulife.capture.record;

import android.graphics.Bitmap;

import com.baidu.ugc.editvideo.record.IOnTakePhotoListener;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.MToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Photo mode of the capture screen: switching in and out, and taking a picture through the
 * RecordManager, saved as a JPEG beside the recorded segments.
 */
public class TakePhotoController {
    /**
     * Implemented by the hosting screen; when getRecordManager returns null, takePhoto returns
     * without doing anything.
     */
    public interface TakePhotoCallBack {
        void onChangeToTakePhotoMode();

        void onExitTakePhotoMode();

        void onGetPhoto(String photoPath, int photoWidth, int photoHeight);

        RecordManager getRecordManager();
    }

    private final TakePhotoCallBack mCallBack;
    private boolean mTakePhotoMode;
    /**
     * Set before the capture is requested and cleared when its listener fires, so a tap while a
     * capture is pending is ignored.
     */
    private boolean mTaking;

    public TakePhotoController(TakePhotoCallBack callBack) {
        mCallBack = callBack;
    }

    public boolean isTakePhotoMode() {
        return mTakePhotoMode;
    }

    public void changeToTakePhotoMode() {
        mTakePhotoMode = true;
        mCallBack.onChangeToTakePhotoMode();
    }

    public void exitTakePhotoMode() {
        mTakePhotoMode = false;
        mCallBack.onExitTakePhotoMode();
    }

    /** One photo at a time; a failed capture shows a toast. */
    public void takePhoto() {
        final RecordManager manager = mCallBack.getRecordManager();
        if (manager == null || mTaking) {
            return;
        }
        mTaking = true;
        manager.takePhoto(new IOnTakePhotoListener() {
            @Override
            public void onTakePhotoComplete(int result, Bitmap bitmap) {
                // Cleared before saving, so a failed save still lets the next capture start.
                mTaking = false;
                // A null bitmap skips save; both a null bitmap and a failed save end in the toast
                // below.
                String path = bitmap == null ? null : save(manager, bitmap);
                if (path == null) {
                    MToast.showToastMessage("拍照失败");
                    return;
                }
                // The bitmap cannot be null here, because a null bitmap gives a null path and
                // returns above.
                mCallBack.onGetPhoto(path, bitmap.getWidth(), bitmap.getHeight());
            }
        });
    }

    private static String save(RecordManager manager, Bitmap bitmap) {
        // The photo goes in this frame file's parent folder; with no frame file there is no
        // folder, so the capture counts as failed.
        String frame = manager.getSampleOriginFrameFile();
        if (frame == null) {
            return null;
        }
        File file = new File(new File(frame).getParentFile(), "photo_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream in every case, and any exception while opening or
        // writing returns null so the caller shows the toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
