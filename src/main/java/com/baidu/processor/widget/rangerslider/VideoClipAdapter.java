/*
 * Feeds a range slider's row of thumbnails: a transparent spacer at each end as wide as the
 * padding, equal-width thumbnail cells, and a last cell with its own width. setImageConfig must
 * run before any holder is created, because it fixes the widths and the height that the holders
 * are given. setLocalAlbumInfoData then sets the cell count, builds one sample time per cell and
 * refreshes the list. At bind time each cell's sample time picks the media item and the offset,
 * and Glide loads either a frame at that offset or the whole file into the cell.
 */
package com.baidu.processor.widget.rangerslider;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.processor.R;
import com.baidu.ugc.bean.LocalAlbumInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VideoClipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Positions run header, common cells, one end cell, then footer, as getItemViewType decides.
     */
    private static int TYPE_COMMON = 1;
    private static int TYPE_END = 2;
    private static int TYPE_HEADER = 3;
    private static int TYPE_FOOTER = 4;
    private final Context mContext;
    private int mVideoClipType;
    /**
     * Counts the thumbnail cells including the end cell; the two spacers are added on top.
     */
    private int mImageNumInt;
    private double padding;
    private int mItemImageWidth;
    /**
     * Passed to Glide as the decode size; the cell's layout height comes from mHeight instead.
     */
    private int mItemImageHeight;
    private int mHeight;

    private double mLastClipWidth;

    private List<LocalAlbumInfo> mLocalAlbumInfoList;
    /**
     * One sample time per thumbnail cell, read at adapter position minus one.
     */
    private long[] timeArray;
    private long duration;


    public VideoClipAdapter(Context context) {
        mContext = context;
    }

    /**
     *
     * @param videoClipType 片段类型，2 表示单片段
     * @param padding 首尾空白区域的宽度
     * @param itemImageWidth item width
     * @param itemImageHeight item height
     * @param lastClipWidth 最后一个区域的宽度
     */
    public void setImageConfig(int videoClipType, double padding, double itemImageWidth, double itemImageHeight, double lastClipWidth) {
        mVideoClipType = videoClipType;
        this.padding = padding;
        mItemImageWidth = (int) itemImageWidth;
        mItemImageHeight = (int) itemImageHeight;
        mLastClipWidth = lastClipWidth;
        // mHeight comes from a dimension resource, so every cell has the same layout height
        // whatever itemImageHeight is.
        mHeight = (int) mContext.getResources().getDimension(R.dimen.range_slider_inner_height);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {      // 如果不指定item_view宽度会按照他的规则去填充父布局的宽度
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = new View(parent.getContext());
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) padding, ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.TRANSPARENT);

            return new TransparentRangerSliderHolder(view);
        } else if (viewType == TYPE_COMMON) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ugc_video_ranger_slider_item, parent, false);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(mItemImageWidth, mHeight);
            view.setLayoutParams(params);

            return new CommonRangerSliderHolder(view);
        } else if (viewType == TYPE_END) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ugc_video_ranger_slider_item, parent, false);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) mLastClipWidth, mHeight);
            view.setLayoutParams(params);

            return new CommonRangerSliderHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommonRangerSliderHolder) {

            CommonRangerSliderHolder commonHolder = (CommonRangerSliderHolder) holder;
            // Position minus one maps positions 1..mImageNumInt onto indices 0..mImageNumInt-1;
            // the bounds test also skips binding while the array is empty or shorter than the
            // list.
            if (timeArray != null && timeArray.length > 0 && position - 1 >= 0 && timeArray.length > position - 1) {
                long timeMs = timeArray[position - 1];
                // 单片段资源可以由此计算出缩略图的时间
                LocalAlbumInfo localAlbumInfo = null;
                // A single clip uses the sample time directly as the frame time, while several
                // clips treat it as a point on their joined timeline.
                if (isSingleVideoClip()) {
                    if (mLocalAlbumInfoList != null && mLocalAlbumInfoList.size() > 0) {
                        localAlbumInfo = mLocalAlbumInfoList.get(0);
                    }
                } else {    // 多片段资源
                    // 文件绝对时间
                    long currentLocalAlbumInfoTimeMs = timeMs / 1000L;  // 当前位置绝对的时间(时间戳)
                    // For clips spanning 0-3000 ms and 1000-5000 ms, the joined timeline is 0-3000
                    // then 3000-7000, so 4000 ms falls in the second clip; a null result leaves
                    // the cell unloaded.
                    localAlbumInfo = getCurrentLocalAlbumInfo(currentLocalAlbumInfoTimeMs);
                }

                int width = 0;
                if (getItemViewType(position) == TYPE_END) {
                    // The end cell's width is set again on each bind, so a width changed by a
                    // later setImageConfig reaches a view that already exists.
                    commonHolder.getView().setLayoutParams(new ViewGroup.LayoutParams((int) mLastClipWidth, mHeight));
                    width = (int) mLastClipWidth;
                } else {
                    width = mItemImageWidth;
                }

                // mediaType 1 loads a frame at an offset in microseconds, so getSeekTime's
                // millisecond result is multiplied by 1000.
                if (localAlbumInfo != null && localAlbumInfo.mediaType == 1) {
                    RequestOptions options = RequestOptions.frameOf(isSingleVideoClip() ? timeMs : getSeekTime(localAlbumInfo, timeMs / 1000L) * 1000L);

                    options.diskCacheStrategy(DiskCacheStrategy.NONE); //disk cache strategy
                    options.override(width, mItemImageHeight);
                    Glide.with(mContext.getApplicationContext())
                            .load(localAlbumInfo.path)
                            .apply(options).into(commonHolder.mItemView);

                } else if (localAlbumInfo != null && localAlbumInfo.mediaType == 0) {
                    // mediaType 0 loads the file itself, only resized to the cell width and
                    // mItemImageHeight.
                    RequestOptions options = RequestOptions.overrideOf(width, mItemImageHeight);
                    options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    Glide.with(mContext.getApplicationContext())
                            .load(localAlbumInfo.path)
                            .apply(options).into(commonHolder.mItemView);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return mImageNumInt + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == mImageNumInt + 1) {
            return TYPE_FOOTER;
        } else if (position == mImageNumInt) {
            return TYPE_END;
        }
        return TYPE_COMMON;
    }

    /**
     * Places points at (i+1)/n of the duration, except the last one, which sits halfway between
     * the previous point and the end; for n = 4 this gives 0.25, 0.5, 0.75 and 0.875. A single
     * cell samples the midpoint, and a negative count yields an empty array.
     */
    private long[] createFrameTimeArray(int imageNumInt) {
        if (imageNumInt < 0) {
            imageNumInt = 0;
        }

        float[] timesUs = new float[imageNumInt];

        if (imageNumInt > 1) {
            float factor = 1f / imageNumInt;
            for (int i = 0; i < imageNumInt; i++) {
                if(i + 1 == imageNumInt) {
                    timesUs[i] = timesUs[i - 1] + (1 - timesUs[i - 1]) / 2f;
                } else {
                    timesUs[i] = factor * (i + 1);
                }
            }
        } else if (imageNumInt == 1) {
            timesUs[0] = 0.5f;
        }

        long[] realTimesUs = new long[imageNumInt];
        for (int i = 0; i < imageNumInt; i++) {
            // Scaling by duration times 1000 gives microseconds when duration is in milliseconds;
            // with duration 8000, the point 0.875 becomes 7,000,000.
            realTimesUs[i] = (long) (timesUs[i] * duration * 1000);
        }
        return realTimesUs;
    }

    public void setLocalAlbumInfoData(List<LocalAlbumInfo> localAlbumInfoList, int imageNumInt, long duration) {
        mLocalAlbumInfoList = localAlbumInfoList;
        mImageNumInt = imageNumInt;
        this.duration = duration;
        timeArray = createFrameTimeArray(imageNumInt);
        this.notifyDataSetChanged();
    }

    /**
     * 计算seek time
     *
     * @param timeMs         当前的绝对时间 单位毫秒ms
     */
    public long getSeekTime(LocalAlbumInfo localAlbumInfo, long timeMs) {
        long seekTime = 0;
        if (mLocalAlbumInfoList != null) {
            int size = mLocalAlbumInfoList.size();
            long totalDuration = 0;
            // Sums the lengths of the clips before the given one, which is matched by identity; if
            // it is not in the list, every length is summed.
            for (int i = 0; i < size; i++) {
                LocalAlbumInfo info = mLocalAlbumInfoList.get(i);
                if (info == localAlbumInfo) {
                    break;
                }
                totalDuration += info.endTime - info.startTime;

            }
            // 文件绝对时间 - 当前文件之前所有片段的总时长
            seekTime = localAlbumInfo.startTime + (timeMs - totalDuration);
        }
        return seekTime >= 0 ? seekTime : 0;

    }

    /**
     * Treats the clips as back-to-back [start, end) ranges, each as long as endTime minus
     * startTime, and returns the first one containing timeMs. It returns null when the list is
     * null or the time lies past every range.
     */
    public LocalAlbumInfo getCurrentLocalAlbumInfo(long timeMs) {
        if (mLocalAlbumInfoList != null) {
            long start = 0;
            for (int i = 0; i < mLocalAlbumInfoList.size(); i++) {
                LocalAlbumInfo info = mLocalAlbumInfoList.get(i);
                long end = start + (info.endTime - info.startTime);
                if (start <= timeMs && end > timeMs) {
                    return info;
                }
                start = end;
            }
        }
        return null;
    }

    private boolean isSingleVideoClip() {
        return mVideoClipType == 2;
    }
}
