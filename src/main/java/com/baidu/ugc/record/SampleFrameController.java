/*
 * Picks one random camera preview frame in the first eight seconds of a recording and, for the
 * front camera, saves it as a cover file with its leading bytes reordered. init stores frame size,
 * format, output directory and camera facing, and startRecording draws the target index once.
 * recordImage is called for every preview frame and counts it. At the target index it copies the
 * bytes to a background thread that rotates and mirrors them, converts them to a Bitmap and writes
 * samplecover.dat. That thread publishes the path in fileName, which getSampleOriginFrameFile
 * returns once the file exists.
 */
package com.baidu.ugc.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.text.TextUtils;

import com.baidu.ugc.utils.NV21ToBitmap;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.Random;

/**
 * 视频录制过程中抽帧的控制器
 */
public class SampleFrameController {

    /**
     * Together with SAMPLE_SECONEDS this bounds the pick: 30 * 8 = 240, so the sampled index is
     * 0..239.
     */
    private static final int AVG_FPS = 30;
    private static final int SAMPLE_SECONEDS = 8;  //抽帧时长
    private int mImageWidth;
    private int mImageHeight;
    private int mImageFormat;
    private String mDstFileDir;
    private volatile boolean mIsFrontCamera;
    private volatile int mFrameCount = 0;
    /**
     * -1 means no frame has been chosen yet; startRecording replaces it only while it is negative.
     */
    private volatile int mSampleFrame = -1;
    /**
     * Written by the background thread and read by getSampleOriginFrameFile on another thread,
     * hence volatile.
     */
    private volatile String fileName;
    /**
     * Number of leading file bytes that are reordered; encrypt and decrypt must run with the same
     * value, since both split it into halves of ENCODE_LEN / 2.
     */
    public static int ENCODE_LEN = 500;
    private Context mContext;

    public SampleFrameController(Context context) {
        mContext = context;
    }

    /**
     * Reads the source column by column, starting at the rightmost column, so column w-1 becomes
     * the first output row; for w = 4, h = 2 the first luma bytes are src[3], src[7], then src[2],
     * src[6]. The result is h wide and w tall, and each of its rows is then reversed.
     */
    private byte[] rotateYUVDegree270ThenMirror(byte[] src, int w, int h) {
        int index = 0;
        byte[] dst = new byte[w * h * 3 / 2];
        int imgSize = w * h;

        //copy y
        for (int j = w - 1; j >= 0; j--) {
            for (int k = 0; k < h; k++) {
                dst[index++] = src[j + k * w];
            }
        }

        //copy u,v
        for (int j = w - 1; j > 0; j -= 2) { //列数不用除2
            for (int k = 0; k < h / 2; k++) {//行数除以2
                dst[index++] = src[imgSize + k * w + j];//u
                dst[index++] = src[imgSize + k * w + j - 1];//v
            }
        }


        // Swapped so frameMirror sees the rotated dimensions.
        int temp = w;
        w = h;
        h = temp;

        //镜像
        byte[] tempBytes = frameMirror(dst, w, h);

        return tempBytes;

    }

    //镜像
    private byte[] frameMirror(byte[] src, int w, int h) {
        byte temp;
        for (int index = 0; index < h * 3 / 2; index++) {
            for (int i = 0; i < w / 2; i++) {
                int start = index * w + i;
                int end = (index + 1) * w - 1 - i;
                temp = src[start];
                src[start] = src[end];
                src[end] = temp;
            }
        }

        return src;
    }


    /**
     * FileOutputStream creates or truncates the file, so with a null bitmap it stays empty. The
     * path is returned even when writing failed, because exceptions are only printed.
     */
    private String saveBitmapAndEncrypt(Bitmap saveBitmap) {
        //将bitmap保存
        File directoryFile = new File(mDstFileDir);
        File file = new File(directoryFile, "samplecover.dat");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (null != saveBitmap) {
                saveBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //将封面加密
        encrypt(file);

        return file.getAbsolutePath();
    }

    /**
     * Inverse of encrypt(byte[]): even positions of src go back to the first half and odd
     * positions to the second half.
     */
    private byte[] decrypt(byte[] src) {
        final int stepCount = ENCODE_LEN / 2;

        byte[] decryptBytes = new byte[ENCODE_LEN];

        int index = 0;

        for (int n = 0; n < stepCount; n++) {
            decryptBytes[n] = src[index];
            index++;
            decryptBytes[n + stepCount] = src[index];
            index++;
        }

        return decryptBytes;
    }

    /**
     * Interleaves the two halves: with ENCODE_LEN 500, output bytes 0 and 1 are src[0] and
     * src[250], and output bytes 2 and 3 are src[1] and src[251].
     */
    private byte[]  encrypt(byte[] src) {
        final int stepCount = ENCODE_LEN / 2;

        byte[] encryptBytes = new byte[ENCODE_LEN];

        int index = 0;

        for (int i = 0; i < stepCount; i++) {
            encryptBytes[index] = src[i];
            index++;
            encryptBytes[index] = src[i + stepCount];
            index++;
        }

        return encryptBytes;
    }


    private void closeQuietly(Closeable closeable) {
        try {
            if (null != closeable) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void decrypt(File file) {
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");

            byte[] src = new byte[ENCODE_LEN];
            randomAccessFile.read(src, 0, ENCODE_LEN);

            byte[] dest = decrypt(src);

            randomAccessFile.seek(0);
            randomAccessFile.write(dest, 0, ENCODE_LEN);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(randomAccessFile);
        }
    }

    /**
     * Rewrites only the first ENCODE_LEN bytes in place and leaves the rest of the file untouched.
     * If the file is shorter, the unread tail of src stays zero and the write pads the file to
     * ENCODE_LEN bytes.
     */
    private void encrypt(File file) {
        RandomAccessFile randomAccessFile = null;

        try {
            randomAccessFile = new RandomAccessFile(file, "rw");

            byte[] src = new byte[ENCODE_LEN];
            randomAccessFile.read(src, 0, ENCODE_LEN);

            byte[] dest = encrypt(src);

            // The read moved the file pointer forward, so it is reset to overwrite the same bytes.
            randomAccessFile.seek(0);
            randomAccessFile.write(dest, 0, ENCODE_LEN);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(randomAccessFile);
        }
    }

    private void nv21ToYuv420sp(byte[] src) {
        byte tmp;
        // For a 4:2:0 buffer of 1.5 * w * h bytes, two thirds of the length is w * h, where chroma
        // starts; for w = 4, h = 2 the length is 12 and pairs (8,9) and (10,11) are swapped.
        int vIndex = (src.length * 2) / 3;

        //将NV21的V U分量交换得到YUV420SP格式
        for (; vIndex < src.length - 1; vIndex += 2) {
            tmp = src[vIndex];
            src[vIndex] = src[vIndex + 1];
            src[vIndex + 1] = tmp;
        }
    }

    private void yv12ToYuv420p(byte[] src) {

        //将YV12格式数据U分量和V分量交换得到YUV420P格式
        byte tmp;
        int uIndex = (src.length * 2) / 3;
        int uvLength = uIndex / 2;
        int vIndex = uIndex + uvLength;
        int end = uIndex + uvLength;

        for (; uIndex < end; uIndex++) {
            tmp = src[uIndex];
            src[uIndex] = src[vIndex];
            src[vIndex] = tmp;
            vIndex++;
        }
    }

    /**
     * Buffers in any other format are left unchanged.
     */
    private void convertToYuv420(byte[] src, int format) {
        if (format == ImageFormat.NV21) {
            nv21ToYuv420sp(src);
        } else if (format == ImageFormat.YV12) {
            yv12ToYuv420p(src);
        }

    }


    /**
     * Returns null until the background thread has set fileName and the file is on disk, and also
     * when the existence check throws SecurityException.
     */
    public String getSampleOriginFrameFile() {

        if (!TextUtils.isEmpty(fileName)) {
            File file = new File(fileName);
            try {
                if (file.exists()) {
                    return fileName;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 赋值相关参数
     *
     * @param width       预览的宽
     * @param height      预览的高
     * @param format      数据格式
     * @param dstFileDir  文件存储路径
     * @param isFrontCame 是否为前置摄像头
     */
    public void init(int width, int height, int format, String dstFileDir, boolean isFrontCame) {

        // These values should be set before the sampled frame arrives, because the background
        // thread reads the size fields when it runs.
        mImageFormat = format;
        mImageWidth = width;
        mImageHeight = height;
        mDstFileDir = dstFileDir;
        mIsFrontCamera = isFrontCame;
    }

    public void recordImage(byte[] data) {

        if (mSampleFrame > 0) {
            if (mIsFrontCamera && mFrameCount == mSampleFrame) {
                // 拷贝新数组
                final byte[] copyImage = new byte[data.length];
                for (int i = 0; i < data.length; i++) {
                    copyImage[i] = data[i];
                }

                //处理数组
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            byte[] newbytes = rotateYUVDegree270ThenMirror(copyImage, mImageHeight, mImageWidth);

                            NV21ToBitmap nv21ToBitmap = new NV21ToBitmap(mContext);
                            Bitmap saveBitmap = nv21ToBitmap.nv21ToBitmap(newbytes, mImageWidth, mImageHeight);
                            // fileName is assigned only after the file has been written and its
                            // bytes reordered.
                            fileName = saveBitmapAndEncrypt(saveBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, "yuvtobitmap").start();
            }
        }
        // Counts every call since construction, including calls before startRecording, and is
        // never reset, so the sample fires at most once: with mSampleFrame 90, the 91st call
        // triggers it.
        mFrameCount++;
    }


    public void startRecording() {
        // Only the first call picks an index, and later calls keep it.
        if (mSampleFrame < 0) {
            Random random = new Random();
            int sample = random.nextInt(AVG_FPS * SAMPLE_SECONEDS);
            mSampleFrame = sample;
        }

    }

}
