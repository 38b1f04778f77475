/*
 * Decodes the video track from the cut point, draws decoded frames through a FilterRenderer onto
 * an AVC encoder's input surface, and stops as soon as the encoder emits its first frame. run
 * picks the first video track and estimates a frame rate from sample timestamps when the format
 * lacks one. It then seeks to the sync frame before cutPoint, builds the codecs in initVideoCodec
 * and drives them in startVideoCodec, where the encoder's output format is added as a muxer track.
 * setVideoPath must be called before run, and release frees the resources and posts the outcome to
 * the listener on the main thread.
 */
package com.baidu.ugc.utils;

import editvideo.filter.FilterRenderer;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ugc.bean.VideoInfo;
import com.baidu.ugc.editvideo.editvideo.addfilter.EncoderInputSurface;
import com.baidu.ugc.encoder.EncodeConfig;

import java.nio.ByteBuffer;

public class VideoDecodeTester implements Runnable {

    private static final String TAG = "VideoDecodeTester";


    //to deal video and mp4 mMediaMuxer
    private MediaExtractor mVideoExtractor;
    private MediaMuxer mMediaMuxer;

    private ByteBuffer mBuffer;

    //video decode
    private MediaCodec videoDecoder;            //video decoder
    private MediaCodec videoEncoder;

    private String mMimeType = MediaFormat.MIMETYPE_VIDEO_AVC;

    private MediaFormat videoFormat;            //input video format
    private int mEncodeBitRate = 6000000;
    private int videoFrameRate;

    private int videoTrackIndex;

    private String mVideoPath;

    private FilterRenderer outputSurface = null;            //plug filter
    private EncoderInputSurface inputSurface = null;        //encode to save
    /**
     * Size of the scratch buffer for the frame-rate probe; replaced by the track's
     * KEY_MAX_INPUT_SIZE when that value is positive.
     */
    private int mBufferSize = 500 * 1024;

    private OnVideoCutFinishListener mListener;
    private boolean mError;

    private VideoInfo mVideoInfo;
    private String mErrorMsg;

    public VideoDecodeTester(VideoInfo info) {
        videoTrackIndex = -1;

        mVideoInfo = info;
    }

    /**
     * Builds the AVC decoder, encoder and muxer. The decoder format gets inWidth and inHeight. The
     * encoder is sized from VideoInfo, with width and height swapped for rotations other than 0
     * and 180, so 1920x1080 at rotation 90 encodes as 1080x1920. The bit rate comes from
     * EncodeConfig for the input size, and a missing frame rate falls back to 30 fps.
     */
    private void initVideoCodec(int inWidth, int inHeight) {
        try {
            videoDecoder = MediaCodec.createDecoderByType(mMimeType);
            videoEncoder = MediaCodec.createEncoderByType(mMimeType);
            mMediaMuxer = new MediaMuxer(mVideoPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);  // 第一个参数可以是文件或一个fd值

            int encodeWidth;
            int encodeHeight;

            videoFormat.setInteger(MediaFormat.KEY_WIDTH, inWidth);
            videoFormat.setInteger(MediaFormat.KEY_HEIGHT, inHeight);

            VideoInfo inputInfo = mVideoInfo;
            mEncodeBitRate = EncodeConfig.getEncodeBitRate(inWidth, inHeight);

            if (inputInfo.rotation == 0
                    || inputInfo.rotation == 180) {
                encodeWidth = inputInfo.width;
                encodeHeight = inputInfo.height;
            } else {
                encodeWidth = inputInfo.height;
                encodeHeight = inputInfo.width;
            }

            MediaFormat outputFormat = MediaFormat.createVideoFormat(mMimeType, encodeWidth, encodeHeight);
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, mEncodeBitRate);
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE,
                    videoFrameRate <= 0 ? VideoClipper.DEFAULT_FRAME_RATE : videoFrameRate);
            outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, VideoClipper.DEFAULT_I_FRAME__INTERVAL);
            videoEncoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);

            // The input surface is created after configure and before start, as MediaCodec
            // requires, and is made current so that the following EGL drawing targets it.
            inputSurface = new EncoderInputSurface(videoEncoder.createInputSurface());
            inputSurface.makeCurrent();
            videoEncoder.start();

            outputSurface = new FilterRenderer();
            // Decoded frames go to the renderer's surface rather than to byte buffers, so
            // releaseOutputBuffer with render set to true is what hands a frame to the filter.
            videoDecoder.configure(videoFormat, outputSurface.getSurface(), null, 0);
            videoDecoder.start();
        } catch (Exception e) {
            // The failure escapes unchecked to run's catch, which records it and then still calls
            // release.
            throw sneakyThrow(e);
        }
    }

    /**
     * Only records the failure; the outcome is reported to the listener later by release.
     */
    private void onError(String error) {
        mError = true;
        mErrorMsg = error;
    }

    /**
     * Each step is null-checked, so release also works after a partial setup. An exception in the
     * codec block is logged and skips that block's remaining steps. The muxer has its own try so
     * it is released even then, and the listener gets !mError as success on the main thread.
     */
    private void release() {
        try {
            if (mVideoExtractor != null) {
                mVideoExtractor.release();
            }

            if (outputSurface != null) {
                outputSurface.release();
            }

            if (inputSurface != null) {
                inputSurface.release();
            }

            if (videoDecoder != null) {
                videoDecoder.stop();
                videoDecoder.release();
            }

            if (videoEncoder != null) {
                videoEncoder.stop();
                videoEncoder.release();
            }
        } catch (Exception e) {
            BdLog.d(e.getMessage());
        }

        try {
            mMediaMuxer.release();
        } catch (Exception e) {
            BdLog.d(e.getMessage());
        }

        if (mListener != null) {
            Handler handle = new Handler(Looper.getMainLooper());
            handle.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onFinish(!mError, mErrorMsg);
                }
            });
        }

    }

    /**
     * Adds the encoder's output format as a muxer track and returns its index.
     */
    private int startMux(MediaFormat format) {
        return mMediaMuxer.addTrack(format);
    }

    /**
     * Polls with zero timeouts. Each pass feeds at most one sample to the decoder, takes at most
     * one decoded frame, then drains all ready encoder output. Input ends once a frame has been
     * encoded, once a sample lies cutDuration or more past the cut, or once the extractor is out
     * of data. The method returns as soon as one encoded frame with data is seen.
     */
    private void startVideoCodec(MediaCodec decoder, MediaCodec encoder, MediaExtractor extractor,
                                 EncoderInputSurface inputSurface,
                                 FilterRenderer outputSurface,
                                 long extractDur, long cutPoint, long cutDuration) {

        long presentationTimeOffsetUs = 0;

        // Buffer arrays in the older API style; the encoder's array is refreshed on
        // INFO_OUTPUT_BUFFERS_CHANGED.
        ByteBuffer[] inputBuffers = decoder.getInputBuffers();
        ByteBuffer[] outputBuffers = encoder.getOutputBuffers();

        boolean isOutputDone = false;
        boolean isInputDone = false;
        boolean isDecodeDone = false;

        MediaCodec.BufferInfo decodeInfo = new MediaCodec.BufferInfo();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Used to rebase encoder timestamps so the first kept frame sits at 0.
        long prevPresentationTimes = -1;
        int frmaes = 0;

        //encoder & muxer

        while (!isOutputDone) {
            /**
             * Breaks to frames
             */
            if (!isInputDone) { //-1无限等待，0立即返回

                int inIndex = decoder.dequeueInputBuffer(0);

                if (inIndex >= 0) {

                    ByteBuffer buffer = inputBuffers[inIndex];
                    buffer.clear();
                    int size = extractor.readSampleData(buffer, 0);

                    // Time relative to the cut: with cutPoint 2 000 000 and a sample at 2 500 000
                    // this is 500 000, still inside a cutDuration of 1 000 000.
                    long timestamp = extractor.getSampleTime() - extractDur - cutPoint;
                    BdLog.e(TAG, "video read :" + extractor.getSampleTime() + ", ----- dur: " + timestamp + ",  duration:"
                            + cutDuration + ", frames = " + frmaes);

                    // only one frame is needed, end the input once it has been encoded
                    if (frmaes >= 1) {
                        decoder.queueInputBuffer(inIndex, 0, 0, 0,
                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        isInputDone = true;
                    } else if (timestamp < cutDuration && size > 0) {
                        // Samples are queued with their original extractor time, so decoder output
                        // times are absolute, not relative to the cut.
                        decoder.queueInputBuffer(
                                inIndex, 0, size,
                                extractor.getSampleTime(), 0);
                        extractor.advance();
                    } else {
                        // readSampleData returns a negative size at the end of the track, which
                        // also ends input here.
                        decoder.queueInputBuffer(
                                inIndex, 0, 0,
                                0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        isInputDone = true;
                    }
                }
            }

            /**
             * Decode
             */
            if (!isDecodeDone) {
                int outIndex = decoder.dequeueOutputBuffer(decodeInfo, VideoClipper.TIMEOUT_USEC);

                switch (outIndex) {
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        break;

                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
                        decoder.getOutputFormat();
                        break;

                    default:
                        if (outIndex < 0) {
                            break;
                        }

                        // A surface-input encoder has no input buffers to flag, so decoder end of
                        // stream is passed on with signalEndOfInputStream. continue restarts the
                        // outer loop and skips the encoder drain for that pass.
                        if ((decodeInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoder.signalEndOfInputStream();
                            isDecodeDone = true;
                            continue;
                        }

                        /**
                         * cal the frame time
                         */
                        // skip frames before the cut point
                        boolean doRender = (decodeInfo.size != 0 && (decodeInfo.presentationTimeUs - extractDur) > cutPoint);
                        // Frames at or before the cut point are decoded only because the seek
                        // landed on an earlier sync frame, and they are released without
                        // rendering. With cutPoint 2 000 000 and a sync frame at 1 500 000, frames
                        // are dropped until one later than 2 000 000.
                        decoder.releaseOutputBuffer(outIndex, doRender);

                        if (doRender) {
                            try {
                                // Blocks until the released frame reaches the renderer; on failure
                                // the method returns early and run still calls release.
                                outputSurface.awaitNewImage();
                            } catch (Exception e) {
                                onError("outputSurface.awaitNewImage() timeOut");
                                return;
                            }
                            // The renderer gets milliseconds and the encoder surface gets
                            // nanoseconds: 2 033 333 µs becomes 2033 ms and 2 033 333 000 ns.
                            outputSurface.drawImage((int) (decodeInfo.presentationTimeUs / 1000));
                            inputSurface.setPresentationTime(decodeInfo.presentationTimeUs * 1000);
                            inputSurface.swapBuffers();
                        }
                        break;
                }
            }


            // Drains until the encoder reports nothing ready, so its output does not back up while
            // input continues.
            boolean encoderOutputAvailable = true;
            while (encoderOutputAvailable) {
                int outIndex = encoder.dequeueOutputBuffer(info, VideoClipper.TIMEOUT_USEC);

                switch (outIndex) {
                    case MediaCodec.INFO_TRY_AGAIN_LATER:
                        encoderOutputAvailable = false;
                        break;

                    case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
                        outputBuffers = encoder.getOutputBuffers();
                        break;

                    case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:     //只会执行一次
                        MediaFormat newFormat = encoder.getOutputFormat();
                        // The encoder's output format is known only after it has started, so the
                        // muxer track is added at this point.
                        startMux(newFormat);
                        break;

                    default:
                        ByteBuffer ebuffer = outputBuffers[outIndex];

                        boolean doRender = (info.size != 0);

                        isOutputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;

                        if (isOutputDone) {
                            encoderOutputAvailable = false;
                        }

                        // Non-final buffers stamped 0 are skipped without being counted as a
                        // frame.
                        if (!isOutputDone && info.presentationTimeUs == 0) {
                            continue;
                        }

                        // Accumulates the gaps between successive output times, so stamps 2 033
                        // 333 and then 2 066 666 become 0 and then 33 333.
                        if (prevPresentationTimes >= 0) {
                            presentationTimeOffsetUs += (info.presentationTimeUs - prevPresentationTimes);
                        }
                        prevPresentationTimes = info.presentationTimeUs;
                        info.presentationTimeUs = presentationTimeOffsetUs;

                        // Only buffers with data count as frames; position and limit mark the
                        // encoded bytes within the buffer.
                        if (doRender) {
                            ebuffer.position(info.offset);
                            ebuffer.limit(info.offset + info.size);
                            frmaes++;
                        }

                        encoder.releaseOutputBuffer(outIndex, false);
                        BdLog.e(TAG, "video release:" + info.presentationTimeUs);


                        // Stops after the first encoded frame, leaving run to call release.
                        if (frmaes >= 1) {
                            BdLog.e(TAG, "return video release:" + info.presentationTimeUs
                                    + "< frames " + frmaes);
                            return;
                        }
                        break;
                }
            }

        }

    }

    /**
     * Break the video into frames decode and encode
     * Common step actions include:
     * Create media extractor and media mMediaMuxer
     */
    @Override
    public void run() {

        try {
            mVideoExtractor = new MediaExtractor();
            mVideoExtractor.setDataSource(mVideoInfo.path);

            final int trackCount = mVideoExtractor.getTrackCount();

            // begin with each track sort
            for (int i = 0; i < trackCount; i++) {
                MediaFormat format = mVideoExtractor.getTrackFormat(i);
                String mimeType = format.getString(MediaFormat.KEY_MIME);

                // Takes the first track whose MIME type starts with video/; later tracks are
                // ignored.
                if (mimeType.startsWith("video/")) {
                    videoTrackIndex = i;
                    videoFormat = format;

                    if (videoFormat.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        int newSize = videoFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);

                        if (newSize > 0) {
                            mBufferSize = newSize;
                        }
                    }

                    try {
                        videoFrameRate = videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE);        //有的帧率获取不到
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

            if (videoFormat != null) {
                // Frame-rate probe for when the format lacks a rate. It skips the first sample if
                // that is a sync frame, then takes the timestamps of the next two samples. A gap
                // of 33 333 µs gives 1 000 000 / 33 333 = 30 fps. The track is deselected
                // afterwards so it can be selected again for the main pass.
                if (videoFrameRate <= 0) {
                    if (mBuffer == null) {
                        mBuffer = ByteBuffer.allocateDirect(mBufferSize);
                    }
                    mVideoExtractor.selectTrack(videoTrackIndex);

                    mBuffer.clear();
                    mVideoExtractor.readSampleData(mBuffer, 0);

                    if (mVideoExtractor.getSampleFlags() == MediaExtractor.SAMPLE_FLAG_SYNC) {
                        //go to the next frame, the I frame
                        mVideoExtractor.advance();
                    }

                    mBuffer.clear();
                    mVideoExtractor.readSampleData(mBuffer, 0);
                    long firstVideoPTS = mVideoExtractor.getSampleTime();

                    mVideoExtractor.advance();
                    long SecondVideo = mVideoExtractor.getSampleTime();
                    long diff = Math.abs((SecondVideo - firstVideoPTS));
                    long diff2 = 1000 * 1000;

                    videoFrameRate = (int) (diff2 / diff);

                    mVideoExtractor.unselectTrack(videoTrackIndex);
                }

                // begin encode and decode
                mVideoExtractor.selectTrack(videoTrackIndex);

                // Seeks to the sync frame at or before cutPoint, since decoding must begin at a
                // key frame; frames before the cut are dropped later in startVideoCodec.
                mVideoExtractor.seekTo(0 + mVideoInfo.cutPoint, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                initVideoCodec(mVideoInfo.width, mVideoInfo.height);
                // extractDur is 0 here, so timestamps are compared against cutPoint directly.
                startVideoCodec(videoDecoder, videoEncoder, mVideoExtractor, inputSurface, outputSurface, 0, mVideoInfo.cutPoint, mVideoInfo.cutDuration);
            }

        } catch (Exception e) {
            // Any failure, including those rethrown from initVideoCodec, is recorded with the
            // video size and track format before release reports it.
            String error = "视频裁剪失败： vF:[" + mVideoInfo.width + ", " + mVideoInfo.height + "]"
                    + videoFormat + e.getMessage();
            onError(error);
            BdLog.d(error);
        }

        // Runs after both the normal path and the catch, so the listener hears about success and
        // failure alike.
        release();
    }

    public void setOnVideoCutFinishListener(OnVideoCutFinishListener listener) {
        mListener = listener;
    }

    /**
     * Output path for the muxer; it must be set before run, since initVideoCodec opens the muxer
     * on it.
     */
    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the checked exception propagates unchanged while the
        // signature lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public interface OnVideoCutFinishListener {
        void onFinish(boolean isSuccess, String error);
    }

}
