/*
 * Hosts a bottom sheet where the user picks background music from a horizontal list, sets the
 * original-audio and music volumes, and trims the music's start point; every result leaves through
 * OnHotMusicListener callbacks. onCreate builds the views, wires the listeners, then fills the
 * list with a "no music" entry followed by recommended tracks parsed from an embedded JSON array.
 * A tap on an item goes through onItemClick into setMusicInfo, which either reports a file already
 * on local storage or copies it out of the assets on a background thread before notifying the
 * listener. mCurrentMusicData holds the live selection, while the snapshot set through
 * setLastMusicData and the volume setters is what close and back restore. The listener and the
 * tab-hide flags must be set before the dialog is first shown, because onCreate reads them.
 */
package com.baidu.bdmusic.music;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.FileUtils;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.MoveTextSeekBar;
import com.baidu.bdmusic.R;
import com.baidu.bdmusic.music.clip.CustomCutMusicView;
import com.baidu.processor.UgcFileManager;
import com.baidu.processor.util.AssetsUtil;
import com.baidu.processor.util.UiUtil;
import com.baidu.processor.widget.dialog.CommonDialog;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.ResourceReader;
import com.baidu.ugc.utils.SafeHandler;
import com.baidu.ugc.utils.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;

public class HotMusicDialog extends Dialog implements View.OnClickListener, PreviewMusicAdapter.OnItemClickListener, DialogInterface.OnKeyListener {
    /**
     * 音乐选中状态
     */
    public static final int MUSIC_STATE = 0;
    /**
     * 音量选中状态
     */
    public static final int VOLUME_STATE = 1;
    /**
     * Panel state that shows the trim view and starts the play-position timer; it is handled by
     * selectMusicOrVolumeVisible.
     */
    public static final int CUT_MUSIC_STATE = 2;

    /**
     * Marker held in MusicData.what by the placeholder entry at index 0; choosing it clears the
     * current music and reports null to the listener.
     */
    public static final String NO_MUSIC = "no_music";

    /**
     * Entries whose what equals this marker are skipped by the adapter highlight update in
     * setSelectedIndex; no code here gives an entry this marker.
     */
    public static final String LIB_MUSIC = "lib_music";

    private Activity mContext;
    /**
     * Same ArrayList instance as musicDataList (both are set in the constructor), so an entry
     * added through either field is visible through the other and to the adapter.
     */
    private List<MusicData> mList;

    private RecyclerView mListView;
    @Nullable
    private PreviewMusicAdapter mAdapter;
    private TextView mMusicTV, mVolumeTV;
    private LinearLayout mMusicInfoLL, mVolumeLL;
    private TextView mSelectStateTV;
    private TextView mMusicNameTV;
    private ImageView mMusicClipIV;
    private ImageView mCloseIV;
    private ImageView mChooseIV;
    private ImageView mCancelIV, mCutIV;
    private LinearLayout mMusicVolumeLL, mCutMusicViewLL;
    private CustomCutMusicView mCustomCutMusicView;
    private RelativeLayout mContainer;
    private CommonDialog mCommonDialog;
    // 当前移动到的下标
    private int mPosition = 0;
    /**
     * Set by the list's touch listener after a horizontal drag of more than 50 px; the next
     * scrollByPosition centres the target directly and then clears it.
     */
    private boolean isScrollBy = false;
    private MoveTextSeekBar mVideoBgVolume;
    private MoveTextSeekBar mMusicBgVolume;
    private TextView mVideoBgVolumeTextView;
    private TextView mMusicBgVolumeTextView;

    /**
     * Music currently previewed. Null means nothing is selected, the same as the "no music" entry.
     */
    private MusicData mCurrentMusicData;

    /**
     * Trim start offset recorded when the trim view opens or when a trim is saved; restoreCutState
     * sends it back to the listener when a trim is cancelled.
     */
    private int mCurrentMusicDataStartPosition;
    /**
     * Snapshot of the original-audio volume, 0 to 1, that restoreState sends back through
     * onVolume.
     */
    private float mLastOriginMusicVolume;
    /**
     * Snapshot of the music volume, 0 to 1, that restoreState sends back through onBgVolume.
     */
    private float mLastMusicBgVolume;

    /**
     * Field-by-field copy built in setLastMusicData, so later changes to the caller's object do
     * not move the restore point.
     */
    private MusicData mLastMusicData;
    private int mLastMusicDataStartPosition;
    /**
     * Read only during onCreate (through initState), so it has to be set before the dialog is
     * first shown.
     */
    private boolean mIsHideVolumeTab;
    private boolean mIsHideMusicTab;
    private OnHotMusicListener mListener;
    /**
     * 上次音量确认恢复点击的时间 ，判断是否用动画
     */
    private long mRestoreClick;
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Placeholder entry that initData always adds first; getMusicPosition falls back to index 0,
     * which lands on this entry.
     */
    private MusicData noMusicData;

    private List<MusicData> musicDataList;
    /**
     * Drives the 100 ms play-position updates of the trim view; it is null whenever no timer is
     * running.
     */
    private Timer mPlayTimer;

    /**
     * 是否修改过音乐或音量
     */
    private boolean mHasModify;

    /**
     * Both list fields point to one new list, so the adapter, setSelectedIndex and addMusic all
     * work on the same entries.
     */
    public HotMusicDialog(@NonNull Activity context) {
        super(context, R.style.ugc_capture_dialog);
        this.mContext = context;
        mList = new ArrayList<>();
        musicDataList = mList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hot_music_preview);
        // Touching outside the sheet cancels the dialog, which goes through Dialog's cancel path
        // and not through restoreState.
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.ugc_capture_dialog_animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The sheet is anchored to the bottom edge, spans the full screen width and wraps its
        // content height.
        lp.gravity = Gravity.BOTTOM;
        lp.width = UIUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Order matters here: initView creates mAdapter, initListener registers on it, and
        // initData fills it; swapping the calls would dereference a null adapter.
        initView();
        initListener();
        initData();
    }

    /**
     * Seeds the list: the "no music" placeholder at index 0, then each recommended track, and
     * finally highlights the current music.
     */
    private void initData() {
        noMusicData = new MusicData();
        noMusicData.what = NO_MUSIC;
        // The icon field holds a drawable resource id converted to a string, not a path or a URL.
        noMusicData.icon = R.drawable.icon_record_nothing + "";
        noMusicData.title = mContext.getString(R.string.ugc_capture_no_music);
        musicDataList.add(noMusicData);

        try {
            // Built-in recommendations are parsed from this literal each time onCreate runs. Each
            // object's sk value is later used as the file name under the assets "music" folder.
            JSONArray musicNetList = new JSONArray("[\n{\n\"id\":\"M19mYWU1MGM2YTllMzkxMGNlZjY2ZTBiMzZlZDhmNTBmNA==\",\n\"sk\":\"fae50c6a9e3910cef66e0b36ed8f50f4\",\n\"cover\":\"https://pic.rmb.bdstatic.com/qmpic_EqwRIa_1556444914.jpg\",\n\"name\":\"天空之城\",\n\"duration\":\"01:17\",\n\"ai_switch\":0,\n\"singer\":\"继承者\"\n},\n{\n\"id\":\"Ml9lYWI3YzI1ZGE0MjhhMTIxNjkzNGNjYjA1ODgwNTc4ZQ==\",\n\"sk\":\"eab7c25da428a1216934ccb05880578e\",\n\"cover\":\"https://pic.rmb.bdstatic.com/qmpic_2KRqdJ_1559188360.jpg\",\n\"name\":\"夏之序\",\n\"duration\":\"01:02\",\n\"ai_switch\":0,\n\"singer\":\"SNH48\"\n},\n{\n\"id\":\"Ml9kZTY3N2QwMGQ4OWQ3MGQwZmE2NTE5NjJlYWUwZDgyNA==\",\n\"sk\":\"de677d00d89d70d0fa651962eae0d824\",\n\"cover\":\"https://pic.rmb.bdstatic.com/qmpic_u7FMow_1556420849.png\",\n\"name\":\"想念你的好\",\n\"duration\":\"00:36\",\n\"ai_switch\":0,\n\"singer\":\"南风\"\n},\n{\n\"id\":\"MV9UMTAwMzg5MzI1NzM=\",\n\"cover\":\"https://img01.dmhmusic.com/0210/M00/10/48/ChR47Fnv_auADDSAAAgs5439UP4959.jpg\",\n\"sk\":\"08c9ec34379b1d1ed4066453fb32140b\",\n\"name\":\"神经病之歌\",\n\"duration\":\"00:27\",\n\"ai_switch\":0,\n\"singer\":\"洛天依\"\n},\n{\n\"id\":\"Ml9mNTM0NDU0YWJhOGI5N2YwOWQ1OTM1ZGRmNjIwMGYwNg==\",\n\"cover\":\"https://pic.rmb.bdstatic.com/qmpic_8Hl2kJ_1557834968.jpg\",\n\"sk\":\"f534454aba8b97f09d5935ddf6200f06\",\n\"name\":\"两人份美好\",\n\"duration\":\"01:12\",\n\"ai_switch\":0,\n\"singer\":\"李俊毅《致我们暖暖的小时光》片尾曲\"\n}\n]");
            for (int i = 0; i < musicNetList.length(); i++) {
                MusicData musicData = MusicDataUtils.parseNetBean(musicNetList.optJSONObject(i));
                // Tags the parsed tracks with the same "music_rec" marker that addMusic uses.
                musicData.what = "music_rec";
                musicDataList.add(musicData);
            }
            // The adapter receives the whole list once, after every entry has been appended.
            mAdapter.setData(musicDataList);
        } catch (JSONException e) {
        }

        // With no current music, or an id that is not in the list, getMusicPosition returns 0 and
        // the "no music" entry is highlighted.
        updateSelectPosition();
    }

    /**
     * 添加音乐
     *
     * @param musicData musicData
     */
    public void addMusic(MusicData musicData, int creator) {
        // A null argument is ignored. musicData.id must be non-null, because it is compared with
        // equals against every entry.
        if (musicData == null) {
            return;
        }
        if (musicDataList == null) {
            musicDataList = new ArrayList<>();
        }
        boolean isHad = false;
        if (musicDataList.size() >= 1) {
            for (int i = 0; i < musicDataList.size(); i++) {
                if (musicData.id.equals(musicDataList.get(i).id)) {
                    isHad = true;
                    break;
                }
            }
        }
        // Entries are deduplicated by id, so adding a track whose id is already listed changes
        // nothing, including the current selection.
        if (!isHad) {
            musicData.what = "music_rec";
            musicDataList.add(musicData);
            // Before onCreate the adapter does not exist, so the track is only appended; once the
            // dialog is built it also becomes the current music and is highlighted.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                mCurrentMusicData = musicData;
                updateSelectPosition();
            }
        }
    }

    /**
     * 更新选中位置
     */
    public void updateSelectPosition() {
        if (mAdapter != null) {
            mAdapter.selectedPosition(getMusicPosition(mCurrentMusicData));
        }
    }

    private void initView() {
        mContainer = (RelativeLayout) findViewById(R.id.container_rl);
        mMusicInfoLL = (LinearLayout) findViewById(R.id.music_info_ll);
        mMusicVolumeLL = (LinearLayout) findViewById(R.id.music_volume_ll);
        mVolumeLL = (LinearLayout) findViewById(R.id.volume_ll);
        mListView = (RecyclerView) findViewById(R.id.ugc_capture_hot_music);
        mCutMusicViewLL = (LinearLayout) findViewById(R.id.cut_music_view_ll);
        mCustomCutMusicView = (CustomCutMusicView) findViewById(R.id.cut_music_view);
        mVideoBgVolume = (MoveTextSeekBar) findViewById(R.id.ugc_video_bg_volume);
        mMusicBgVolume = (MoveTextSeekBar) findViewById(R.id.ugc_music_bg_volume);
        mVideoBgVolume.setIsNeedText(false);
        mMusicBgVolume.setIsNeedText(false);

        mVideoBgVolumeTextView = (TextView) findViewById(R.id.ugc_video_bg_volume_text);
        mMusicBgVolumeTextView = (TextView) findViewById(R.id.ugc_music_bg_volume_text);
        mMusicTV = (TextView) findViewById(R.id.music_tv);
        mVolumeTV = (TextView) findViewById(R.id.volume_tv);
        mSelectStateTV = (TextView) findViewById(R.id.music_select_state);
        mMusicNameTV = (TextView) findViewById(R.id.music_name);
        mMusicClipIV = (ImageView) findViewById(R.id.music_clip);
        mCloseIV = (ImageView) findViewById(R.id.close_iv);
        mChooseIV = (ImageView) findViewById(R.id.choose_iv);
        mCancelIV = (ImageView) findViewById(R.id.cancel_iv);
        mCutIV = (ImageView) findViewById(R.id.cut_iv);
        // The manager scrolls horizontally, and scrollByPosition relies on it for child widths and
        // visible positions.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new PreviewMusicAdapter(mContext);

        mListView.setAdapter(mAdapter);
        initState();
    }

    /**
     * When the music tab is hidden the dialog opens on the volume panel; otherwise it opens on the
     * music panel with the music tab highlighted.
     */
    private void initState() {
        setMusicAndVolumeTabStatus();
        selectMusicOrVolumeVisible(mIsHideMusicTab ? VOLUME_STATE : MUSIC_STATE);
        selectMusicOrVolumeState(!mIsHideMusicTab);
        // With no current music this path calls the listener directly, which is why the listener
        // must be registered before the first show.
        setMusicInfo(mCurrentMusicData, false);
    }

    /**
     * Maps a 0 to 1 volume onto the 0 to 100 seek bar, truncating; for example 0.359 becomes 35.
     * The bar exists only after onCreate.
     */
    public void setMusicBgVolume(float progress) {
        mMusicBgVolume.setProgress((int) (progress * 100));
    }

    public void setOriginAudioVolume(float progress) {
        mVideoBgVolume.setProgress((int) (progress * 100));
    }

    /**
     * Disabling also sets the bar to 0 and switches to the greyed thumb and dimmer label colour;
     * enabling restores the normal look but not the old progress.
     */
    public void setMusicBgEnable(boolean enable) {
        mMusicBgVolume.setEnabled(enable);
        if (enable) {
            mMusicBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb));
            mMusicBgVolumeTextView.setTextColor(ResourceReader.getColor(R.color.white_alpha90));
        } else {
            mMusicBgVolume.setProgress(0);
            mMusicBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb_unable));
            mMusicBgVolumeTextView.setTextColor(ResourceReader.getColor(R.color.white_alpha40));
        }
    }

    /**
     * Same pattern as setMusicBgEnable for the original-audio bar, with a slightly dimmer disabled
     * label colour.
     */
    public void setOriginAudioEnable(boolean enable) {
        mVideoBgVolume.setEnabled(enable);
        if (enable) {
            mVideoBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb));
            mVideoBgVolumeTextView.setTextColor(ResourceReader.getColor(R.color.white_alpha90));
        } else {
            mVideoBgVolume.setProgress(0);
            mVideoBgVolume.setThumb(ResourceReader.getDrawable(R.drawable.ugc_capture_progress_thumb_unable));
            mVideoBgVolumeTextView.setTextColor(ResourceReader.getColor(R.color.white_alpha30));
        }
    }

    private void initListener() {
        // The adapter's click and selection callbacks arrive at onItemClick and
        // onSelectedPosition.
        mAdapter.setOnItemClickListener(this);
        mContainer.setOnClickListener(this);
        mMusicTV.setOnClickListener(this);
        mVolumeTV.setOnClickListener(this);
        mCloseIV.setOnClickListener(this);
        mChooseIV.setOnClickListener(this);
        mMusicClipIV.setOnClickListener(this);
        mVolumeTV.setOnClickListener(this);
        mCancelIV.setOnClickListener(this);
        mCutIV.setOnClickListener(this);
        this.setOnKeyListener(this);
        // Each drag of the trim slider forwards the new start position straight to the listener,
        // so the preview can follow it live.
        mCustomCutMusicView.setOnMusicSliderSlideListener(new CustomCutMusicView.OnMusicSliderSlideListener() {
            @Override
            public void onSlide(int startPosition) {
                if (mListener != null) {
                    mListener.onSlide(startPosition);
                }
            }
        });
        // Converts the 0 to 100 progress back to 0 to 1 (70 gives 0.7) and marks the dialog
        // modified on every progress change, whatever its source.
        mVideoBgVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onVolume(progress * 1.0f / 100);
                }
                mHasModify = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mMusicBgVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onBgVolume(progress * 1.0f / 100);
                }
                mHasModify = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Only watches the gesture: it records the down x and flags a drag once the finger has
        // moved more than 50 px. Returning false leaves normal RecyclerView scrolling intact.
        mListView.setOnTouchListener(new View.OnTouchListener() {

            float downX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (Math.abs(downX - event.getX()) > 50) {
                            isScrollBy = true;
                        }
                        break;

                }
                return false;
            }
        });
    }

    /**
     * Uses the duration stored in the MusicData and falls back to the preview player's duration
     * when it is 0 or less. It also records the current start offset, so a cancelled trim can
     * return to it.
     */
    private void setCutViewMusicInfo(MusicData musicData) {
        long musicDuration = musicData.getMusicDuration();
        if (musicDuration <= 0 && getPreviewMusicPlayer() != null) {
            musicDuration = getPreviewMusicPlayer().getPlayer().getDuration();
        }
        mCurrentMusicDataStartPosition = musicData.startPosition;
        mCustomCutMusicView.setMusicInfo(musicData.localPath,
                UgcFileManager.getMusicWaveTempPath(),
                musicDuration,
                musicData.startPosition);
    }

    /**
     * Hides whichever tabs are disabled; only when both tabs are shown does the volume tab get a
     * 40 dp left margin to separate the two.
     */
    private void setMusicAndVolumeTabStatus() {
        mMusicTV.setVisibility(mIsHideMusicTab ? View.GONE : View.VISIBLE);
        mVolumeTV.setVisibility(mIsHideVolumeTab ? View.GONE : View.VISIBLE);
        if (!(mIsHideVolumeTab || mIsHideMusicTab)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mVolumeTV.getLayoutParams();
            params.leftMargin = UiUtil.dip2px(getContext(), 40);
        }
    }

    /**
     * True highlights the music tab (blue, 17sp, bold) and dims the volume tab, and false does the
     * opposite; if either tab is hidden, both are simply shown as 17sp normal text.
     */
    private void selectMusicOrVolumeState(boolean position) {
        if (mIsHideMusicTab || mIsHideVolumeTab) {
            mMusicTV.setTextSize(17);
            mVolumeTV.setTextSize(17);
            mMusicTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mVolumeTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            if (position) {
                mMusicTV.setTextColor(getContext().getResources().getColor(R.color.common_shallow_blue));
                mMusicTV.setTextSize(17);
                mMusicTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mVolumeTV.setTextColor(getContext().getResources().getColor(R.color.color_info_normal));
                mVolumeTV.setTextSize(15);
                mVolumeTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                mMusicTV.setTextColor(getContext().getResources().getColor(R.color.color_info_normal));
                mMusicTV.setTextSize(15);
                mMusicTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mVolumeTV.setTextColor(getContext().getResources().getColor(R.color.common_shallow_blue));
                mVolumeTV.setTextSize(17);
                mVolumeTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * The music and volume states each show their own panel and stop the trim timer; the trim
     * state hides the shared music/volume container and starts the timer.
     */
    private void selectMusicOrVolumeVisible(int position) {
        if (position == MUSIC_STATE) {
            // 选择音乐
            mMusicInfoLL.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            mCutMusicViewLL.setVisibility(View.GONE);
            mVolumeLL.setVisibility(View.GONE);
            cancelTimer();
        } else if (position == VOLUME_STATE) {
            mMusicInfoLL.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            mCutMusicViewLL.setVisibility(View.GONE);
            mVolumeLL.setVisibility(View.VISIBLE);
            cancelTimer();
        } else if (position == CUT_MUSIC_STATE) {
            mMusicVolumeLL.setVisibility(View.GONE);
            mCutMusicViewLL.setVisibility(View.VISIBLE);
            resumePlayTime();
        }
    }

    public void setVolumeTabHide(boolean isHide) {
        mIsHideVolumeTab = isHide;
    }

    public void setMusicTabHide(boolean isHide) {
        mIsHideMusicTab = isHide;
    }

    /**
     * Applies a selection. Null or "no music" reports null and shows the unselected text. Any
     * other music becomes current with its trim start reset to 0. With isLoading false it is
     * reported at once. With isLoading true its file path is built from sk; an existing file is
     * reported, and a missing one is first copied from the assets. An empty sk reports nothing.
     */
    public void setMusicInfo(MusicData musicData, boolean isLoading) {
        if (musicData != null) {
            if (NO_MUSIC.equals(musicData.what)) {
                this.mListener.selectedMusic(null);
                mMusicClipIV.setVisibility(View.GONE);
                mMusicNameTV.setText("");
                mMusicNameTV.setVisibility(View.GONE);
                mSelectStateTV.setText(R.string.ugc_capture_not_selected_music);
                mSelectStateTV.setVisibility(View.VISIBLE);
            } else {
                // Every newly chosen track starts from the beginning, so an earlier trim on the
                // same entry is discarded.
                musicData.startPosition = 0;
                mCurrentMusicData = musicData;
                mMusicNameTV.setVisibility(View.VISIBLE);
                mMusicClipIV.setVisibility(View.VISIBLE);
                mSelectStateTV.setText(R.string.ugc_capture_selected_music);
                mSelectStateTV.setVisibility(View.VISIBLE);
                mMusicNameTV.setText(getMusicTitle(mCurrentMusicData));

                if (isLoading) {
                    if (!TextUtils.isEmpty(mCurrentMusicData.sk)) {
                        String localPath = AssetsUtil
                                .getSourceDir("music")
                                .getPath() + "/" + mCurrentMusicData.sk;
                        // The path is stored before the existence check, so a later tap on this
                        // entry finds a localPath and onItemClick skips the loading path.
                        mCurrentMusicData.localPath = localPath;
                        File musicFile = new File(localPath);
                        if (musicFile.exists()) {
                            if (mListener != null) {
                                // In this branch the adapter's loaded state is updated only when a
                                // listener is present.
                                mAdapter.loadingSuccessPosition(getMusicPosition(mCurrentMusicData));
                                mListener.selectedMusic(mCurrentMusicData);
                            }
                        } else {
                            doMusicDownload(mCurrentMusicData);
                        }
                    }
                } else {
                    if (mListener != null) {
                        mListener.selectedMusic(mCurrentMusicData);
                    }
                    mAdapter.loadingSuccessPosition(getMusicPosition(mCurrentMusicData));
                }
            }
        } else {
            this.mListener.selectedMusic(null);
            mMusicClipIV.setVisibility(View.GONE);
            mMusicNameTV.setText("");
            mMusicNameTV.setVisibility(View.GONE);
            mSelectStateTV.setText(R.string.ugc_capture_not_selected_music);
            mSelectStateTV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the asset file named by sk from the assets "music" folder to the storage path on a
     * new thread, then posts the adapter update and listener notification through SafeHandler
     * instead of running them on the copy thread.
     */
    private void doMusicDownload(final MusicData musicData) {
        if (musicData == null) {
            return;
        }
        if (!TextUtils.isEmpty(musicData.sk)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String localPath = AssetsUtil
                            .getSourceDir("music")
                            .getPath() + "/" + musicData.sk;
                    AssetsUtil.copyFileFormAssetsToSdcard("music", musicData.sk, localPath);
                    SafeHandler.getInst().post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListener != null) {
                                mAdapter.loadingSuccessPosition(getMusicPosition(musicData));
                                mListener.selectedMusic(musicData);
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Prefers title, falls back to musicName, and returns an empty string when both are empty or
     * the music is null.
     */
    private String getMusicTitle(MusicData musicData) {
        String select = "";
        if (musicData != null) {
            if (musicData != null && !TextUtils.isEmpty(musicData.title)) {
                select = musicData.title;
            } else if (musicData != null && !TextUtils.isEmpty(musicData.musicName)) {
                select = musicData.musicName;
            }
        }
        return select;
    }

    private int getMusicPosition(MusicData davinciMusicInfo, List<MusicData> musicDatas) {
        int position = -1;
        if (davinciMusicInfo != null && musicDatas != null && !TextUtils.isEmpty(davinciMusicInfo.id)) {
            for (int i = 0; i < musicDatas.size(); i++) {
                MusicData bean = musicDatas.get(i);
                if (davinciMusicInfo.id.equals(bean.id)) {
                    position = i;
                    break;
                }
            }
        } else if (davinciMusicInfo != null && musicDatas != null && !TextUtils.isEmpty(davinciMusicInfo.musicName)) {
            for (int i = 0; i < musicDatas.size(); i++) {
                MusicData bean = musicDatas.get(i);
                if (davinciMusicInfo.musicName.equals(bean.musicName)) {
                    position = i;
                    break;
                }
            }
        } else if (davinciMusicInfo != null && musicDatas != null && !TextUtils.isEmpty(davinciMusicInfo.title)) {
            for (int i = 0; i < musicDatas.size(); i++) {
                MusicData bean = musicDatas.get(i);
                if (davinciMusicInfo.title.equals(bean.title)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Finds the first entry with the same id in musicDataList. A null music, an empty id or no
     * match all give 0, the "no music" slot; for example, an id found at index 3 returns 3.
     */
    private int getMusicPosition(MusicData musicData) {
        int position = 0;
        if (musicData != null && !TextUtils.isEmpty(musicData.id)) {
            for (int i = 0; i < musicDataList.size(); i++) {
                MusicData bean = musicDataList.get(i);
                if (musicData.id.equals(bean.id)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * dismiss cancels the timer, so reopening the dialog while the trim view is still visible
     * restarts the play-position updates.
     */
    @Override
    public void show() {
        super.show();
        if (mCutMusicViewLL != null && mCutMusicViewLL.getVisibility() == View.VISIBLE) {
            resumePlayTime();
        }
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 设置对应的具体位置
     *
     * @param index    index
     * @param isAnim   是否需要加载音乐文件
     * @param reformat 未使用
     */
    private void setSelectedIndex(int index, boolean isAnim, boolean reformat) {
        if (mListView == null || mAdapter == null || mLinearLayoutManager == null) {
            return;
        }
        if (mList == null || mList.size() <= 0 || mList.size() <= index
                || index < 0) {
            setMusicInfo(null, false);
            return;
        }
        MusicData davinciMusicInfo = mList.get(index);
        if (davinciMusicInfo != null && !LIB_MUSIC.equals(davinciMusicInfo.what)) {
            if (NO_MUSIC.equals(davinciMusicInfo.what)) {
                mCurrentMusicData = null;
                mAdapter.selectedPosition(getMusicPosition(null));
            } else {
                mAdapter.loadingPosition(index);
            }
        }
        // 设置当前音乐信息
        setMusicInfo(davinciMusicInfo, isAnim);
    }

    private void setSelectedIndex(int index) {
        if (mListView == null || mAdapter == null || mLinearLayoutManager == null
                || mList == null || mList.size() <= 0 || mList.size() <= index
                || index < 0) {
            return;
        }
        MusicData davinciMusicInfo = mList.get(index);
        if (davinciMusicInfo != null && !LIB_MUSIC.equals(davinciMusicInfo.what)) {
            if (NO_MUSIC.equals(davinciMusicInfo.what)) {
                mCurrentMusicData = null;
                mAdapter.selectedPosition(getMusicPosition(null));
            } else {
                mAdapter.loadingPosition(index);
            }
        }
    }

    /**
     * Keeps the selected item near the screen centre, assuming equal item widths. showItem is the
     * number of items in half a screen; for example a 1080 px screen with 180 px items gives
     * round(1080/180/2) = 3.
     */
    private void scrollByPosition(int index) {
        // 距上次恢复点击超过120ms才使用动画滚动
        boolean isAnim = true;
        // Within 120 ms of a restore click the list jumps without animation.
        if ((System.currentTimeMillis() - mRestoreClick) > 120) {
            isAnim = true;
        } else {
            isAnim = false;
        }

        // The first attached child supplies the width used for every item; before any child is
        // laid out there is nothing to measure, so the method returns.
        View firstItem = mLinearLayoutManager.getChildAt(0);
        // 获取第一个及最后一个可以看到的条目
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        int firstItem1 = mLinearLayoutManager.findFirstVisibleItemPosition();
        if (firstItem == null) {
            return;
        }
        int scrollItem = Math.abs(index - mPosition);
        // 半个屏幕可显示的 item个数
        int showItem = Math.round((float) ScreenUtil.getScreenWidth() / firstItem.getWidth() / 2.0f);

        if (isScrollBy) {
            // After a user drag the target is centred directly; with the example sizes the offset
            // is 540 - 90 = 450 px.
            mLinearLayoutManager.scrollToPositionWithOffset(index, ScreenUtil.getScreenWidth() / 2 - firstItem.getWidth() / 2);

            isScrollBy = false;
            return;
        }
        if (mPosition > index) {
            // 左移
            if ((mList.size() - showItem) > firstItem1 && mPosition > (mList.size() - showItem)) {

                int smoothItem = mList.size() - showItem - index;

                if (isAnim) {
                    mListView.smoothScrollBy(-firstItem.getWidth() * smoothItem, 0);
                } else {
                    mListView.scrollBy(-firstItem.getWidth() * smoothItem, 0);
                }
            } else {
                // Otherwise it scrolls left by the full index distance, and only while the target
                // is at or before size - showItem - 1 (6 in the example); closer to the end it
                // stays put.
                if (index <= mList.size() - showItem - 1) {
                    // 默认每个item宽度相同

                    if (isAnim) {
                        mListView.smoothScrollBy(-firstItem.getWidth() * scrollItem, 0);
                    } else {
                        mListView.scrollBy(-firstItem.getWidth() * scrollItem, 0);
                    }
                }
            }
        } else if (mPosition < index) {
            // 右移
            if (mPosition < showItem && index <= lastItem) {
                int smoothItem = index - showItem + 1;

                if (isAnim) {
                    mListView.smoothScrollBy(firstItem.getWidth() * smoothItem, 0);
                } else {
                    mListView.scrollBy(firstItem.getWidth() * smoothItem, 0);
                }
            } else {
                // Otherwise it scrolls right by the full index distance, but only once the target
                // lies past the first half screen of items.
                if (index > showItem) {
                    // 默认每个item宽度相同
                    if (isAnim) {
                        mListView.smoothScrollBy(firstItem.getWidth() * scrollItem, 0);
                    } else {
                        mListView.scrollBy(firstItem.getWidth() * scrollItem, 0);
                    }
                }
            }
        } else if (mPosition != index) {
            if (index > showItem) {
                // 默认每个item宽度相同
                if (isAnim) {
                    mListView.smoothScrollBy(firstItem.getWidth() * (index - showItem - 1), 0);
                } else {
                    mListView.scrollBy(firstItem.getWidth() * (index - showItem - 1), 0);
                }
            }
        }
    }

    /**
     * Close restores the snapshot. Confirm, or a tap on the container outside trim mode, reports
     * the current music only when a preview player exists, is not playing and the music has a
     * local path, and then dismisses in every case. In trim mode a container tap saves the trim
     * instead.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            // 不改变
            restoreState();
        } else if (id == R.id.choose_iv || (mCutMusicViewLL.getVisibility() != View.VISIBLE && id == R.id.container_rl)) {
            // 确认选择
            if (getPreviewMusicPlayer() != null && getPreviewMusicPlayer().getPlayer() != null
                    && !getPreviewMusicPlayer().getPlayer().isPlaying()) {
                if (mCurrentMusicData != null && mCurrentMusicData.localPath != null) {
                    if (mListener != null) {
                        selectedMusic(mCurrentMusicData);
                    }
                }
            }
            dismiss();
        } else if (id == R.id.music_tv) {
            // 点击选择音乐界面
            selectMusicOrVolume(MUSIC_STATE, true);
        } else if (id == R.id.volume_tv) {
            // 点击选择相关音量界面
            selectMusicOrVolume(VOLUME_STATE, false);
        } else if (id == R.id.music_clip) {
            // Trimming needs the file on local storage; while the asset copy is still pending a
            // wait toast is shown and the mode does not change.
            if (mCurrentMusicData == null || !FileUtils.isExists(mCurrentMusicData.localPath)) {
                MToast.showToastMessage(R.string.music_downloading_wait_moment);
                return;
            }
            // 点击剪切音乐
            selectMusicOrVolume(CUT_MUSIC_STATE, true);
            // The trim mode is switched on first, which starts the timer; then the cut view
            // receives the file, the wave temp path, the duration and the start offset.
            setCutViewMusicInfo(mCurrentMusicData);

        } else if (id == R.id.cancel_iv) {
            // 取消剪切音乐
            restoreCutState();
        } else if (id == R.id.cut_iv || (mCutMusicViewLL.getVisibility() == View.VISIBLE && id == R.id.container_rl)) {
            // 完成剪切音乐
            saveCutState();
        }

    }

    /**
     * 选择音乐或者音量状态
     *
     * @param position MUSIC_STATE, VOLUME_STATE, CUT_MUSIC_STATE
     * @param state    是否高亮音乐标签
     */
    public void selectMusicOrVolume(int position, boolean state) {
        selectMusicOrVolumeVisible(position);
        selectMusicOrVolumeState(state);
    }

    /**
     * 完成剪切
     */
    private void saveCutState() {
        hideCutMusicView();
        if (getPreviewMusicPlayer() != null && getPreviewMusicPlayer().getMusicData() != null) {
            mCurrentMusicDataStartPosition = getPreviewMusicPlayer().getMusicData().startPosition;
        }
        if (mCurrentMusicData != null) {
            mCurrentMusicData.startPosition = mCurrentMusicDataStartPosition;
        }
    }

    private void showCancelDialog() {
        if (isChanged()) {
            mCommonDialog = new CommonDialog(mContext);
            mCommonDialog.setTitle(R.string.ugc_exist_edit);
            mCommonDialog.setMessageOne("所有编辑将不会保存，请三思~");
            mCommonDialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonDialog.cancel();
                    restoreState();
                }
            });
            mCommonDialog.setNegativeButton(R.string.cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCommonDialog.cancel();
                }
            });
            try {
                mCommonDialog.show();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
    }

    private boolean isChanged() {
        return mHasModify;
    }

    /**
     * 取消剪切
     */
    private void restoreCutState() {
        hideCutMusicView();
        // 恢复起始点
        if (mListener != null) {
            mListener.onSlide(mCurrentMusicDataStartPosition);
        }
    }

    /**
     * 还原原始状态
     */
    private void restoreState() {
        if (mLastMusicData != null) {
            mLastMusicData.startPosition = mLastMusicDataStartPosition;
        }
        mRestoreClick = System.currentTimeMillis();
        // setSelectedIndex works on the list entry, whose start is reset to 0, so the
        // selectedMusic call that follows is what reports the snapshot copy with its restored
        // start.
        setSelectedIndex(getMusicPosition(mLastMusicData), false, false);
        selectedMusic(mLastMusicData);
        if (mListener != null) {
            mListener.onBgVolume(mLastMusicBgVolume);
            mListener.onVolume(mLastOriginMusicVolume);
        }
        dismiss();
    }

    /**
     * 确定使用
     */
    private void selectedMusic(MusicData musicData) {
        if (mListener != null) {
            mListener.selectedMusic(musicData);
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        if (mListView == null || mAdapter == null || mLinearLayoutManager == null
                || musicDataList == null || musicDataList.size() <= 0 || musicDataList.size() <= position
                || position < 0) {
            return;
        }
        MusicData davinciMusicInfo = musicDataList.get(position);
        boolean isNeedDown = true;
        if (davinciMusicInfo != null) {
            if (NO_MUSIC.equals(davinciMusicInfo.what)) {
                mCurrentMusicData = null;
                mAdapter.selectedPosition(getMusicPosition(null));
            }else {
                mAdapter.loadingPosition(position);
            }
            if (!TextUtils.isEmpty(davinciMusicInfo.localPath)) {
                isNeedDown = false;
            }
        }
        setMusicInfo(davinciMusicInfo, isNeedDown);
        mHasModify = true;
    }

    @Override
    public synchronized void onSelectedPosition(final int position) {
        if (mLinearLayoutManager.getChildAt(0) == null) {
            SafeHandler.getInst().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollByPosition(position);
                    mPosition = position;
                }
            }, 200);
        } else {
            scrollByPosition(position);
            mPosition = position;
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() != KeyEvent.ACTION_UP) {
            if (mCutMusicViewLL.getVisibility() == View.VISIBLE) {
                hideCutMusicView();
                return true;
            }
            restoreState();
            return true;
        }
        return false;
    }

    /**
     * Does not cancel the timer itself; the running task stops it on its next tick, once it sees
     * the trim view gone.
     */
    private void hideCutMusicView() {
        mCutMusicViewLL.setVisibility(View.GONE);
        mMusicVolumeLL.setVisibility(View.VISIBLE);
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setHotMusicListener(OnHotMusicListener listener) {
        this.mListener = listener;
    }

    /**
     * 设置之前确认数据
     *
     * @param musicData last data
     */
    public void setLastMusicData(MusicData musicData) {
        mLastMusicDataStartPosition = musicData == null ? 0 : musicData.startPosition;
        if (musicData == null) {
            mLastMusicData = null;
        } else {
            mLastMusicData = new MusicData();
            musicDataToAnotherMusicData(musicData, mLastMusicData);
        }
        mCurrentMusicData = musicData;
    }

    /**
     * musicData value to another musicData
     *
     * @param musicData   music data
     * @param lastMusicData last music data
     */
    private void musicDataToAnotherMusicData(MusicData musicData, MusicData lastMusicData) {
        lastMusicData.localPath = musicData.localPath;
        lastMusicData.id = musicData.id;
        lastMusicData.icon = musicData.icon;
        lastMusicData.title = musicData.title;
        lastMusicData.musicName = musicData.musicName;
        lastMusicData.singer = musicData.singer;
        lastMusicData.duration = musicData.duration;
        lastMusicData.startPosition = musicData.startPosition;
        lastMusicData.what = musicData.what;
        lastMusicData.sk = musicData.sk;
    }

    /**
     * Read back only by restoreState when the user closes the dialog or presses back.
     */
    public void setLastOriginMusicVolume(float lastOriginMusicVolume) {
        this.mLastOriginMusicVolume = lastOriginMusicVolume;
    }

    public void setLastMusicBgVolume(float lastMusicBgVolume) {
        this.mLastMusicBgVolume = lastMusicBgVolume;
    }

    private String getMusicNameAndSinger(MusicData davinciMusicInfo) {
        String s = "";
        if (davinciMusicInfo == null) {
            return s;
        }
        String title = !TextUtils.isEmpty(davinciMusicInfo.title) ? davinciMusicInfo.title : davinciMusicInfo.musicName;
        String singer = !TextUtils.isEmpty(davinciMusicInfo.singer) ? davinciMusicInfo.singer : davinciMusicInfo.musicAuthor;
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(singer)) {
            s = "";
        } else {
            s = title + "_" + singer;
        }
        return s;
    }

    /**
     * Lets callers refresh the list after changing its entries from outside; before onCreate it
     * does nothing.
     */
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stops the 100 ms updates while the dialog is hidden; show starts them again if the trim view
     * is still visible.
     */
    @Override
    public void dismiss() {
        cancelTimer();
        super.dismiss();
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is nulled and resumePlayTime
     * creates a new one next time.
     */
    private void cancelTimer() {
        if (mPlayTimer != null) {
            mPlayTimer.cancel();
            mPlayTimer = null;
        }
    }

    /**
     * The preview player belongs to the listener, so without a listener every player-dependent
     * step is skipped.
     */
    private PreviewMusicPlayer getPreviewMusicPlayer() {
        return mListener != null ? mListener.getPreviewMusicPlayer() : null;
    }

    /**
     * Every 100 ms, starting at once on the Timer thread, reads the preview player's position and
     * passes it to the cut view. Once the trim view is gone the task cancels the timer, and its
     * exceptions are caught so a single failure does not end the Timer thread.
     */
    private void resumePlayTime() {
        if (mPlayTimer == null) {
            mPlayTimer = new Timer();
        }
        mPlayTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    if (mCutMusicViewLL.getVisibility() == View.GONE) {
                        cancelTimer();
                        return;
                    }
                    PreviewMusicPlayer previewMusicPlayer = getPreviewMusicPlayer();
                    if (previewMusicPlayer != null
                            && previewMusicPlayer.getPlayer() != null
                            && previewMusicPlayer.getMusicData() != null) {
                        int currentPosition = (int) previewMusicPlayer.getPlayer().getCurrentPosition();
                        mCustomCutMusicView.currentPlayMusicPosition(currentPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 100);
    }

    private boolean isSelectedMusic() {
        PreviewMusicPlayer previewMusicPlayer = getPreviewMusicPlayer();
        return previewMusicPlayer != null
                && previewMusicPlayer.getMusicData() != null;
    }

    /**
     * Volumes arrive as 0 to 1 values derived from the seek bars, onSlide carries the trim start
     * offset from the cut view, getPreviewMusicPlayer may return null, and selectedMusic(null)
     * means "no music".
     */
    public interface OnHotMusicListener {
        void onVolume(float volume);

        void onBgVolume(float bgVolume);

        void onSlide(int progress);

        @Nullable
        PreviewMusicPlayer getPreviewMusicPlayer();

        void selectedMusic(MusicData musicData);
    }
}
