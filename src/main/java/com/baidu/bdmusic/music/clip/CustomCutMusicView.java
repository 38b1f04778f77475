/*
 * Lets the user pick a start point in a music track by dragging a slider over a waveform.
 * setMusicInfo stores the track length and start time, derives the time-per-pixel ratio that every
 * later position conversion uses, and loads waveform samples on a background task, which are
 * reduced to one bar per CutMusicSeekBar slot. Each drag clamps the slider to the track width,
 * moves the floating start-time label and updates the seek bar; on release the chosen start time
 * goes to the listener. setMusicInfo must run before drags or currentPlayMusicPosition, since
 * mPerPxSeconds stays zero until then.
 */
package com.baidu.bdmusic.music.clip;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.arview.utils.UIUtils;
import com.baidu.bdmusic.R;
import com.baidu.ugc.encoder.audio.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomCutMusicView extends FrameLayout {

  private CutMusicSeekBar mCutMusicSeekBar;
  private View mSlideView;
  private TextView mStartTimeTv;
  private TextView mTotalTimeTv;
  private TextView mSlectStartTime;
  private int mScreenWidth;
  private int mSideSpace;
  private long mStartPosition = 0;
  private long mTotalDuration = 0;
  private OnMusicSliderSlideListener mOnMusicSliderSlideListener;
  /**
   * Track time covered by one pixel of slider travel, e.g. a totalDuration of 60000 over 960 px
   * gives 62.5 per pixel.
   */
  private float mPerPxSeconds;
  /**
   * Usable slider travel, the screen width minus a 20dp margin on each side, e.g. 1080 - 2 * 60 =
   * 960 px.
   */
  private int mTotalLength = 0;
  /**
   * Selected start time; updated on every move and sent to the listener only on release.
   */
  private int mCurrentDuration;
  /**
   * Raw screen x of the previous touch event, used to turn each move into a delta.
   */
  private int mLastTouchX;

  public CustomCutMusicView(Context context) {
    this(context, null);
  }

  public CustomCutMusicView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomCutMusicView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.layout_custom_cut_music, this);
    mSideSpace = UIUtils.dip2px(context, 20);
    mStartTimeTv = (TextView) findViewById(R.id.start_time);
    mTotalTimeTv = (TextView) findViewById(R.id.total_time);
    mSlectStartTime = (TextView) findViewById(R.id.current_start_time);
    mSlideView = findViewById(R.id.slide_view);
    mCutMusicSeekBar = (CutMusicSeekBar) findViewById(R.id.cut_music_seekbar);
    mScreenWidth = UIUtils.getScreenWidth(context);
    mTotalLength = mScreenWidth - mSideSpace * 2;
    mSlideView.setOnTouchListener(new OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        switch (event.getAction()) {
         // On press the play marker jumps to the slider and progress colouring is switched off, so
         // the bars stay neutral while dragging.
         case MotionEvent.ACTION_DOWN:
           mCutMusicSeekBar.setCurrentPlayX(v.getX());
           mCutMusicSeekBar.canDrawProgress(false);
           break;
          case MotionEvent.ACTION_MOVE:
            // mLastTouchX is also set on DOWN, so the first move measures from the press point.
            int offsetX = rawX - mLastTouchX;
            int translationX = (int) (mSlideView.getTranslationX() + offsetX);
            if (translationX < 0) {
              translationX = 0;
            }
            if (translationX > mTotalLength) {
              translationX = mTotalLength;
            }
            mSlideView.setTranslationX(translationX);
            // Centres the label over the slider, then keeps it inside the track, e.g. slider at 10
            // with a 40 px label gives -10, clamped to 0.
            int startTimeTranslationX = translationX - mSlectStartTime.getWidth() / 2;
            if (startTimeTranslationX < 0) {
              startTimeTranslationX = 0;
            }
            if (startTimeTranslationX > mTotalLength - mSlectStartTime.getWidth()) {
              startTimeTranslationX = mTotalLength - mSlectStartTime.getWidth();
            }
            mSlectStartTime.setTranslationX(startTimeTranslationX);
            // v.getX() already includes the translation set above, so the time matches the new
            // slider position.
            mCurrentDuration = (int) calCurrentPosition(v);
            mSlectStartTime.setText(UIUtils.toFormatTime(mCurrentDuration / 1000));
            // The fixed start and total labels are hidden whenever the moving label would overlap
            // them.
            if (startTimeTranslationX >= mSlectStartTime.getWidth()) {
              mStartTimeTv.setVisibility(View.VISIBLE);
            } else {
              mStartTimeTv.setVisibility(View.INVISIBLE);
            }
            if (startTimeTranslationX > mTotalLength - mSlectStartTime.getWidth() * 2) {
              mTotalTimeTv.setVisibility(View.INVISIBLE);
            } else {
              mTotalTimeTv.setVisibility(View.VISIBLE);
            }
            mCutMusicSeekBar.setPlayStartX(v.getX());
            mLastTouchX = rawX;
            return true;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            // The listener hears only the final position on UP or CANCEL, never the intermediate
            // moves.
            if (mOnMusicSliderSlideListener != null) {
              mOnMusicSliderSlideListener.onSlide(mCurrentDuration);
            }
            mCutMusicSeekBar.canDrawProgress(true);
            mCutMusicSeekBar.setCurrentPlayX(v.getX());
            break;
        }
        mLastTouchX = rawX;
        return true;
      }
    });
  }

  /**
   * Converts the slider's x (left plus translation) into track time by multiplying by the
   * time-per-pixel ratio.
   */
  private float calCurrentPosition(View v) {
    return v.getX() * mPerPxSeconds;
  }

  public void setMusicInfo(final String musicPath, final String tempPath, final long totalDuration, int currentTime) {
    mTotalDuration = totalDuration;
    mCurrentDuration = currentTime;
    mTotalTimeTv.setText(UIUtils.toFormatTime((int) totalDuration / 1000));
    // Number of bars that fit, e.g. (1080 - 60) / (3 + 9) = 85.
    final int count = (mScreenWidth - mSideSpace) / (mCutMusicSeekBar.getItemWidth() + mCutMusicSeekBar.getItemSpace());
    new AsyncTask<Void, Void, List<Short>>() {
      @Override
      protected List<Short> doInBackground(Void... params) {
        ArrayList<Short> data = new ArrayList<>();
        // The last argument spreads count samples over the whole duration.
        MediaUtils.getMusicWaveData(musicPath, tempPath, 0, totalDuration, data,
            totalDuration * 1000 / count);
        return data;
      }

      @Override
      protected void onPostExecute(List<Short> data) {
        if (data != null && data.size() > 0) {
          // Splits the samples into count blocks of size / count each and keeps one peak per
          // block, e.g. 1000 samples and 85 bars give step 11 and cover 935 samples; the rest is
          // ignored.
          if (data.size() > count) {
            int step = data.size() / count;
            short start = 0;
            // 某段全部不大于 0 时沿用上一段的最大值
            short maxValue = 0;
            for (short i = 0; i < count; i++) {
              short blockMax = 0;
              for (short j = start; j < start + step; j++) {
                if (data.get(j) > blockMax) {
                  blockMax = data.get(j);
                  maxValue = blockMax;
                }
              }
              mCutMusicSeekBar.putValue(maxValue);
              start += step;
            }
          } else {
            // With fewer samples than bars, the index wraps by modulo so the samples repeat across
            // the bars.
            for (int i = 0; i < count; i++) {
              int index = i % data.size();
              if (index > 0 && index < data.size()) {
                mCutMusicSeekBar.putValue(data.get(index));
              }
            }
          }
          mCutMusicSeekBar.invalidate();
        } else {
          // 填充默认的波形数据
          mCutMusicSeekBar.buildDefaultWaveValues(count);
        }
      }
    }.execute();
    // Runs right away on the calling thread; onPostExecute fills the bars later, so positions here
    // do not wait for the waveform.
    mPerPxSeconds = (float) mTotalDuration / mTotalLength;
    // E.g. start 15000 at 62.5 per pixel puts the slider at 240 px.
    float slideViewX = (float) mCurrentDuration / mPerPxSeconds;
    mSlideView.setTranslationX(slideViewX);
    mCutMusicSeekBar.setPlayStartX((float) mCurrentDuration / mPerPxSeconds);
    currentPlayMusicPosition(mCurrentDuration);
    mSlectStartTime.setText(UIUtils.toFormatTime(mCurrentDuration / 1000));
    float startTimeTranslationX = (float) mCurrentDuration / mPerPxSeconds - mSlectStartTime.getWidth() / 2;
    if (startTimeTranslationX <= 0) {
      startTimeTranslationX = 0;
    }
    if (startTimeTranslationX > mTotalLength - mSlectStartTime.getWidth()) {
      startTimeTranslationX = mTotalLength - mSlectStartTime.getWidth();
    }
    mSlectStartTime.setTranslationX(startTimeTranslationX);
    // The fixed start label is hidden only when the selection is exactly at the beginning.
    if (mCurrentDuration == 0) {
      mStartTimeTv.setVisibility(View.INVISIBLE);
    } else {
      mStartTimeTv.setVisibility(View.VISIBLE);
    }
  }

  public void currentPlayMusicPosition(int position) {
    // Maps a playback position to the seek bar's play-head x using the same ratio as the slider.
    float currentPlayX = (float) position / mPerPxSeconds;
    mCutMusicSeekBar.setCurrentPlayX(currentPlayX);
  }

  public void setOnMusicSliderSlideListener(OnMusicSliderSlideListener onMusicSliderSlideListener) {
    mOnMusicSliderSlideListener = onMusicSliderSlideListener;
  }

  public interface OnMusicSliderSlideListener {
    void onSlide(int currentPosition);
  }
}
