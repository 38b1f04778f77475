/*
 * Draws a waveform as vertical bars, one per stored sample, each spaced mItemWidth + mItemSpace
 * apart. Every bar is coloured by where it lies relative to two x positions, the selected start
 * and the current play head. Samples come in through putValue, or through buildDefaultWaveValues
 * with a built-in pattern, and putValue tracks the largest value to scale bar heights. Setters
 * post an invalidate so the redraw runs on the UI thread, and the samples are dropped when the
 * view becomes GONE.
 */
package com.baidu.bdmusic.music.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.arview.utils.UIUtils;
import com.baidu.bdmusic.R;

import java.util.ArrayList;
import java.util.List;

public class CutMusicSeekBar extends View {
  private static final short[] DEFAULT_WAVE_VALUE = new short[]{
          26441, 11236, 9749, 15417, 18028, 13486, 9014, 15503, 10309, 14693, 16276, 6184, 14162, 8377,
          11106, 18120, 7711, 531, 9376, 12685, 2346, 424, 7429, 8590, 3488, 173, 3327, 3541, 559,
          559, 4924, 6163, 4678, 4678, 2237, 5427, 5420, 3974, 3974, 3974, 2135, 3420, 1129, 1129,
          376, 1052, 983, 983, 1218, 2191, 1997, 1997, 1997, 884, 1774, 1225, 212, 212, 57, 1078,
          1128, 465, 18, 18, 18, 420, 2229, 2801, 4491, 3218, 2689, 3817, 4768, 3810, 3912, 4343,
          2223, 2747, 3405, 3297, 3126, 2769, 2639, 3248, 3258, 2794, 2751, 2300, 1849, 2140, 3583,
          2025, 3186, 1740, 1141, 1346, 1379, 1601, 1758, 1628, 1558, 1916, 1820, 1596, 1783, 1968,
          1428, 1623, 1106, 1576, 1284, 1070, 1031, 840, 717, 1129, 1063, 875, 751, 654, 588, 618,
          1016, 697, 823, 676, 700, 500, 516, 426, 366, 371, 363, 479};
  private Paint mPaint;
  private int mItemWidth;
  /**
   * Starts at 1, so mScale stays 0 until some value exceeds 1.
   */
  private int maxValue = 1;
  /**
   * Set to fullValue / maxValue, so value * mScale / fullValue equals value / maxValue.
   */
  private float mScale = 0.0f;
  private int fullValue = 100;
  private int mItemSpace;
  private float mPlayStartX;
  private float mCurrentPlayX;
  private int mScreenWidth;
  private boolean mCanDrawProgess = true;
  private java.util.List<Short> itemCounts = new ArrayList<>();

  public CutMusicSeekBar(Context context) {
    this(context, null);
  }

  public CutMusicSeekBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CutMusicSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mScreenWidth = UIUtils.getScreenWidth(context);
    mItemWidth = UIUtils.dip2px(context, 1.0f);
    mItemSpace = UIUtils.dip2px(context, 3.0f);
    mPaint = new Paint();
    mPaint.setAntiAlias(true);
    mPaint.setStrokeWidth(mItemWidth);
    mPaint.setColor(getResources().getColor(R.color.color_ffffff));
    mPaint.setStrokeCap(Paint.Cap.ROUND);
  }

  public void buildDefaultWaveValues(int count) {
    // Resets the peak so the scale is worked out again from the default values.
    maxValue = 1;
    if (count == 0) {
      return;
    }
    if (itemCounts != null) {
      itemCounts.clear();
    }
    for (int i = 0; i < count; i++) {
      // The modulo repeats the pattern when count is longer than the table.
      putValue(DEFAULT_WAVE_VALUE[i % DEFAULT_WAVE_VALUE.length]);
    }
    // Posted so the layout and redraw run on the UI thread.
    post(new Runnable() {
      @Override
      public void run() {
        requestLayout();
        invalidate();
      }
    });
  }

  public int getItemWidth() {
    return mItemWidth;
  }

  public int getItemSpace() {
    return mItemSpace;
  }

  public void setPlayStartX(float playStartX) {
    mPlayStartX = playStartX;
    post(new Runnable() {
      @Override
      public void run() {
        invalidate();
      }
    });
  }

  public void setCurrentPlayX(float currentPlayX) {
    mCurrentPlayX = currentPlayX;
    post(new Runnable() {
      @Override
      public void run() {
        invalidate();
      }
    });
  }

  public void putValue(short value) {
    // E.g. 500 then 2000 gives a scale of 0.2, then 0.05; heights are worked out at draw time, so
    // every bar uses the latest scale.
    if (value > maxValue) {
      maxValue = value;
      this.mScale = (float) fullValue / maxValue;
    }
    if (itemCounts == null) {
      itemCounts = new ArrayList<>();
    }
    itemCounts.add(value);
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    // After clearing, onDraw shows only the background fill until new values arrive.
    if (visibility == GONE) {
      if (itemCounts != null) {
        itemCounts.clear();
      }
    }
  }

  public void canDrawProgress(boolean canDraw) {
    mCanDrawProgess = canDraw;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (itemCounts.size() == 0) {
      canvas.drawColor(getResources().getColor(R.color.color_0FFFFFFF));
      return;
    }
    for (int i = 0; i < itemCounts.size(); i++) {
      int h = 0;
      // Values not above the view height keep h at 0 and fall back to 20 px; e.g. value 2000 at
      // peak 2000 with height 100 gives 100 - 5 = 95.
      if (itemCounts.get(i) > getHeight()) {
        h = (int) ((itemCounts.get(i) * mScale / fullValue) * getHeight() - 5f);
      }
      if (h <= 0) {
        h = 20;
      }
      // Centres the bar vertically: height 100 and h 20 give a top of 40 and a bottom of 60.
      int end = (getHeight() - h) / 2;
      int startY = end + h;
      // Centre x of bar i, e.g. width 3 and space 9 give 1 + 12 * 2 = 25 for i = 2.
      int startX = mItemWidth / 2 + (mItemWidth + mItemSpace) * i;
      // Stops at the first bar past the right edge, so extra samples are never drawn.
      if (getWidth() - startX < 0.5) {
        break;
      }
      // Bars up to the start are dim, bars between the start and the play head are highlighted (or
      // neutral while dragging), and bars from the play head on are neutral.
      if (startX >= 0 && startX <= mPlayStartX) {
        mPaint.setColor(getResources().getColor(R.color.white_20));
      } else if (startX > mPlayStartX && startX < mCurrentPlayX) {
        if (mCanDrawProgess) {
          mPaint.setColor(getResources().getColor(R.color.color_stroke_gradient_end_sticker_select));
        } else {
          mPaint.setColor(getResources().getColor(R.color.white_70));
        }
      } else if (startX >= mCurrentPlayX && startX <= getWidth()) {
        mPaint.setColor(getResources().getColor(R.color.white_70));
      }
      canvas.drawLine(startX, end, startX, startY, mPaint);
    }
  }
}
