/*
 * Bottom-anchored dialog for picking a voice effect from a horizontal list (or the plain original
 * voice) and adjusting two volume sliders, with every change reported at once through
 * FakeVoiceListener. The host passes in the starting selection and volumes through the setStash
 * methods before showing it. show() highlights that selection and scrolls to it. Back, a tap on
 * the root container or the left button re-sends the stashed selection and volumes to the listener
 * before dismissing. The right button just dismisses, keeping whatever was last reported. The
 * views exist only after onCreate, so the volume and enable setters must be called after the first
 * show().
 */
package com.baidu.arview.fakevoice;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.R;
import com.baidu.arview.fakevoice.adapter.FakeVoiceAdapter;
import com.baidu.arview.fakevoice.bean.FakeVoiceInfo;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.CenterLayoutManager;
import com.baidu.arview.widget.CommonDialog;
import com.baidu.arview.widget.MoveTextSeekBar;
import com.baidu.ugc.utils.ResourceReader;

import java.util.ArrayList;
import java.util.List;

public class FakeVoiceDialog extends Dialog implements View.OnClickListener, FakeVoiceAdapter.OnItemClickListener,
        DialogInterface.OnKeyListener {

    /**
     * Callbacks fire as the user interacts, not when the dialog closes, so the host applies each
     * change live and receives the stashed values again on cancel.
     */
    public interface FakeVoiceListener {
        /**
         * 选中变声
         *
         * @param fakeVoiceInfo 选中的变声实体类
         */
        void selectFakeVoice(FakeVoiceInfo fakeVoiceInfo);

        /**
         * 原声音量调节
         *
         * @param volume
         */
        void onOriginVolume(float volume);

        /**
         * 背景音乐调节
         *
         * @param volume
         */
        void onMusicVolume(float volume);

        /**
         * Called at the end of every show(), after the selection, the slider states and the labels
         * have been refreshed.
         */
        void dialogShow();
    }

    /**
     * Kept as an Activity to size the window to the screen width and to build the confirmation
     * dialog.
     */
    private Activity mContext;

    private RelativeLayout mRlRootView;

    private RecyclerView mRecyclerView;

    private FakeVoiceAdapter mFakeVoiceAdapter;

    private List<FakeVoiceInfo> mFakeVoiceList;

    private FrameLayout mLeftLayout;

    private FrameLayout mRightLayout;

    private LinearLayout mLlBelowContent;

    /**
     * Latest selection reported to the listener; null means the original voice with no effect.
     */
    private FakeVoiceInfo mCurrentFakeVoiceInfo;

    /**
     * Selection the dialog opened with, restored on cancel; null means the original voice.
     */
    private FakeVoiceInfo mStashFakeVoiceInfo;

    /**
     * Volumes are in the 0..1 range, the slider progress divided by 100.
     */
    private float mStashOriginVolume;

    private float mStashMusicVolume;

    /**
     * Updated only inside the slider callbacks, and only while a listener is set.
     */
    private float mCurrentOriginVolume;

    private float mCurrentMusicVolume;

    private CommonDialog mGiveUpDialog;

    private MoveTextSeekBar mOriginSeekBar;

    private MoveTextSeekBar mMusicSeekBar;

    private TextView mTvOriginText;

    private TextView mTvMusicText;

    /**
     * Visible exactly when no effect is selected, marking the original-voice entry as chosen.
     */
    private View mOriginSelectShadow;

    private FakeVoiceListener mFakeVoiceListener;

    /**
     * When set, show() swaps the slider and tip labels to the k-song strings; it never switches
     * them back.
     */
    private boolean mIsKSong;
    private TextView mTvTips;
    private LinearLayout mLlOriginVoice;
    /**
     * When true, every show() disables the original-voice slider, which also drives its progress
     * to 0.
     */
    private boolean mExtraControlOriginSeekBarDisable =false;

    public FakeVoiceDialog(Activity context) {
        // The dialog's views are not built here; they are created in onCreate, which Dialog runs
        // on the first show().
        super(context, R.style.ugc_capture_dialog);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fake_voice);

        // Touching outside cancels the dialog through the normal Dialog path, which skips the
        // restore done by onLeftClick.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.ugc_capture_dialog_animation);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Full screen width, pinned to the bottom, height sized by the layout's content.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = UIUtils.getScreenWidth(mContext);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        // The order matters: initView fills the view fields the later steps use, initAdapter
        // creates the adapter that initListener attaches to, and initData hands the list to that
        // adapter.
        initView();
        initAdapter();
        initListener();
        initData();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The root container covers the area around the content, so tapping there acts as a cancel
        // and restores the stashed state.
        if (id == R.id.container_rl) {
            onLeftClick();
        } else if (id == R.id.ll_origin_voice) {
            // A null info selects the original voice; position 0 scrolls the list back to its
            // start.
            selectFakeVoiceInfo(null, 0);
        } else if (id == R.id.layout_left) {
            onLeftClick();
        } else if (id == R.id.layout_right) {
            onRightClick();
        }
    }

    @Override
    public void onItemClick(View view, int position, FakeVoiceInfo fakeVoiceInfo) {
        selectFakeVoiceInfo(fakeVoiceInfo, position);
    }

    @Override
    public void show() {
        // super.show() comes first so that on the first call onCreate has run and the view and
        // adapter fields are set before they are touched below.
        super.show();
        refreshOriginVoiceStatus(mStashFakeVoiceInfo == null);
        if (mFakeVoiceAdapter != null) {
            mFakeVoiceAdapter.setSelectFakeVoice(mStashFakeVoiceInfo);
        }
        if (mRecyclerView != null && mFakeVoiceList != null) {
            // indexOf gives -1 when the stash is null or not in the list, and
            // smoothScrollToPosition maps that to 0.
            int index = mFakeVoiceList.indexOf(this.mStashFakeVoiceInfo);
            smoothScrollToPosition(index);
        }
        if (mExtraControlOriginSeekBarDisable){
            // Disabling the slider sets its progress to 0, which fires the slider callback and
            // reports an original volume of 0 when the progress was above 0 and a listener is set.
            setOriginAudioEnable(false);
        }
        if (mIsKSong){
            mTvOriginText.setText(R.string.ugc_k_song_origin_voice);
            mTvMusicText.setText(R.string.ugc_k_song_accompany);
            mTvTips.setText(R.string.ugc_k_song_fake_tips);
        }

        if (mFakeVoiceListener != null) {
            mFakeVoiceListener.dialogShow();
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back-key cancel is replaced by
        // onLeftClick, which restores the stashed values before dismissing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick();
            return true;
        }
        return false;
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.container_rl);
        mTvOriginText = (TextView) findViewById(R.id.tv_origin_text);
        mOriginSeekBar = (MoveTextSeekBar) findViewById(R.id.origin_seek_bar);
        mTvMusicText = (TextView) findViewById(R.id.tv_music_text);
        mMusicSeekBar = (MoveTextSeekBar) findViewById(R.id.music_seek_bar);
        mLlOriginVoice = (LinearLayout) findViewById(R.id.ll_origin_voice);
        mOriginSelectShadow = findViewById(R.id.iv_origin_select_shadow);
        mRecyclerView = (RecyclerView) findViewById(R.id.fake_voice_recycler_view);
        mLeftLayout = (FrameLayout) findViewById(R.id.layout_left);
        mRightLayout = (FrameLayout) findViewById(R.id.layout_right);
        mLlBelowContent = findViewById(R.id.ll_below_content);
        mTvTips = findViewById(R.id.tv_tips);

        // Both sliders are set not to show their moving value text.
        mOriginSeekBar.setIsNeedText(false);
        mMusicSeekBar.setIsNeedText(false);
    }

    private void initAdapter() {
        // A horizontal CenterLayoutManager drives the effect strip; smoothScrollToPosition goes
        // through it.
        CenterLayoutManager linearLayoutManager = new CenterLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds a left gap before every item: the first gets ds12 and the rest ds48, so the
                // strip starts nearer the edge than the spacing between items.
                if (parent == null) {
                    return;
                }
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.left = ResourceReader.getDimensionPixelSize(R.dimen.ds12);
                } else {
                    outRect.left = ResourceReader.getDimensionPixelSize(R.dimen.ds48);
                }
            }
        });
        if (mFakeVoiceAdapter == null) {
            mFakeVoiceAdapter = new FakeVoiceAdapter(mContext);
        }
        mRecyclerView.setAdapter(mFakeVoiceAdapter);
    }

    private void initListener() {
        mRlRootView.setOnClickListener(this);
        mLlOriginVoice.setOnClickListener(this);
        mLeftLayout.setOnClickListener(this);
        mRightLayout.setOnClickListener(this);
        // With a listener set, a tap on the content block is handled by onClick, which matches no
        // branch and does nothing, so the tap no longer reaches the root container and does not
        // cancel.
        mLlBelowContent.setOnClickListener(this);
        mFakeVoiceAdapter.setOnItemClickListener(this);
        setOnKeyListener(this);

        mOriginSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Progress is treated as a percentage, for example 65 becomes 0.65. This also fires
            // for programmatic setProgress calls, so the setters below report volumes too.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 回调原声音量
                if (mFakeVoiceListener != null) {
                    mFakeVoiceListener.onOriginVolume(progress * 1.0f / 100);
                    // The current volume is recorded only when a listener exists, so without one
                    // it keeps its previous value.
                    mCurrentOriginVolume = progress * 1.0f / 100;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mMusicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mFakeVoiceListener != null) {
                    mFakeVoiceListener.onMusicVolume(progress * 1.0f / 100);
                    mCurrentMusicVolume = progress * 1.0f / 100;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void initData() {
        // Items are rebuilt on every onCreate. Adapter positions follow this list order, not the
        // numeric ids passed to each item.
        mFakeVoiceList = new ArrayList<FakeVoiceInfo>();
        mFakeVoiceList.add(new FakeVoiceInfo("1", getContext().getString(R.string.ugc_fake_voice_loli),
                1, R.drawable.icon_record_loli));
        mFakeVoiceList.add(new FakeVoiceInfo("3", getContext().getString(R.string.ugc_fake_voice_boy),
                3, R.drawable.icon_record_boy));
        mFakeVoiceList.add(new FakeVoiceInfo("2", getContext().getString(R.string.ugc_fake_voice_uncle),
                2, R.drawable.icon_record_uncle));
        mFakeVoiceList.add(new FakeVoiceInfo("4", getContext().getString(R.string.ugc_fake_voice_fat),
                4, R.drawable.icon_record_fat));
        mFakeVoiceList.add(new FakeVoiceInfo("5", getContext().getString(R.string.ugc_fake_voice_ktv),
                5, R.drawable.icon_record_ktv));
        mFakeVoiceList.add(new FakeVoiceInfo("6", getContext().getString(R.string.ugc_fake_voice_fo),
                6, R.drawable.icon_record_fo));
        mFakeVoiceList.add(new FakeVoiceInfo("7", getContext().getString(R.string.ugc_fake_voice_sing_fine),
                7, R.drawable.icon_record_sing_fine));
        if (mFakeVoiceAdapter == null) {
            return;
        }
        mFakeVoiceAdapter.setData(mFakeVoiceList);
    }

    private void refreshOriginVoiceStatus(boolean isSelected) {
        mOriginSelectShadow.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    /**
     * Shared path for list taps, the original-voice entry and restores: updates the current
     * selection, the shadow, the adapter highlight and the listener, then scrolls. The listener is
     * called even when the selection is unchanged.
     */
    private void selectFakeVoiceInfo(FakeVoiceInfo fakeVoiceInfo, int position) {
        mCurrentFakeVoiceInfo = fakeVoiceInfo;
        refreshOriginVoiceStatus(fakeVoiceInfo == null);
        if (mFakeVoiceAdapter != null) {
            mFakeVoiceAdapter.setSelectFakeVoice(fakeVoiceInfo);
        }
        // 回调变声
        if (mFakeVoiceListener != null) {
            mFakeVoiceListener.selectFakeVoice(fakeVoiceInfo);
        }
        smoothScrollToPosition(position);
    }

    private void smoothScrollToPosition(int position) {
        if (mRecyclerView == null) {
            return;
        }
        // -1 (item not found) is clamped to the first position.
        mRecyclerView.smoothScrollToPosition(position == -1 ? 0 : position);
    }

    private void onRightClick() {
        // Keeps the current selection and volumes, which the listener already received while the
        // user adjusted them.
        dismiss();
    }

    private void onLeftClickWithDialog() {
        boolean hasChanged = false;
        if (mCurrentFakeVoiceInfo != null) {
            if (mStashFakeVoiceInfo != null) {
                hasChanged = !mCurrentFakeVoiceInfo.equals(mStashFakeVoiceInfo);
            } else {
                hasChanged = true;
            }
        } else {
            if (mStashFakeVoiceInfo != null) {
                hasChanged = true;
            } else {
                hasChanged = false;
            }
        }
        if (mCurrentMusicVolume != mStashMusicVolume) {
            hasChanged = true;
        }
        if (!(mCurrentOriginVolume == mStashOriginVolume & !hasChanged)) {
            hasChanged = true;
        }
        if (hasChanged) {
            if (mGiveUpDialog == null) {
                mGiveUpDialog = new CommonDialog(mContext);
            }
            mGiveUpDialog.setMainTitle(R.string.ugc_fake_voice_give_up_title)
                    .setMessageOne(R.string.ugc_fake_voice_give_up_content)
                    .setPositiveButton(R.string.ugc_fake_voice_give_up_right, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectFakeVoiceInfo(mStashFakeVoiceInfo, mFakeVoiceList.indexOf(mStashFakeVoiceInfo));
                            if (mFakeVoiceListener != null) {
                                mFakeVoiceListener.onMusicVolume(mStashMusicVolume);
                                mFakeVoiceListener.onOriginVolume(mStashOriginVolume);
                            }
                            mGiveUpDialog.dismiss();
                            dismiss();
                        }
                    }).setNegativeButton(R.string.ugc_fake_voice_give_up_left, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGiveUpDialog.dismiss();
                }
            });
            mGiveUpDialog.show();
        } else {
            dismiss();
        }
    }

    private void onLeftClick() {
        // The list index is looked up again because the stash can be any item or null; a null
        // stash restores the original voice and scrolls to 0.
        selectFakeVoiceInfo(mStashFakeVoiceInfo, mFakeVoiceList.indexOf(mStashFakeVoiceInfo));
        if (mFakeVoiceListener != null) {
            // Only the listener gets the stashed volumes here; the sliders keep their positions.
            mFakeVoiceListener.onMusicVolume(mStashMusicVolume);
            mFakeVoiceListener.onOriginVolume(mStashOriginVolume);
        }
        dismiss();
    }

    public void setFakeVoiceListener(FakeVoiceListener fakeVoiceListener) {
        mFakeVoiceListener = fakeVoiceListener;
    }

    /**
     * Sets the current selection as well, so both start equal before the user changes anything.
     */
    public void setStashFakeVoiceInfo(FakeVoiceInfo fakeVoiceInfo) {
        this.mStashFakeVoiceInfo = fakeVoiceInfo;
        this.mCurrentFakeVoiceInfo = fakeVoiceInfo;
    }

    /**
     * Stash volumes are only stored for restoring; they do not move the sliders, so
     * setOriginAudioVolume and setMusicBgVolume are needed for that.
     */
    public void setStashOriginVolume(float originVolume) {
        this.mStashOriginVolume = originVolume;
    }

    public void setStashMusicVolume(float musicVolume) {
        this.mStashMusicVolume = musicVolume;
    }

    public void setMusicBgVolume(float volume) {
        // The cast truncates toward zero, for example 0.655 becomes progress 65. The slider
        // callback then reports progress / 100 back to the listener.
        mMusicSeekBar.setProgress((int) (volume * 100));
    }

    public void setOriginAudioVolume(float volume) {
        mOriginSeekBar.setProgress((int) (volume * 100));
    }

    public void setMusicBgEnable(boolean isEnable) {
        mMusicSeekBar.setEnabled(isEnable);
        if (isEnable) {
            mMusicSeekBar.setThumb(ResourceReader.getDrawable(R.drawable.ugc_fake_voice_progress_thumb));
            mTvMusicText.setTextColor(ResourceReader.getColor(R.color.white_alpha90));
        } else {
            // Zeroing the progress triggers the slider callback, so disabling background music
            // reports volume 0 when it was above 0 and a listener is set.
            mMusicSeekBar.setProgress(0);
            mMusicSeekBar.setThumb(ResourceReader.getDrawable(R.drawable.ugc_fake_voice_progress_thumb_unable));
            mTvMusicText.setTextColor(ResourceReader.getColor(R.color.white_alpha30));
        }
    }

    public void setOriginAudioEnable(boolean isEnable) {
        mOriginSeekBar.setEnabled(isEnable);
        if (isEnable) {
            mOriginSeekBar.setThumb(ResourceReader.getDrawable(R.drawable.ugc_fake_voice_progress_thumb));
            mTvOriginText.setTextColor(ResourceReader.getColor(R.color.white_alpha90));
        } else {
            mOriginSeekBar.setProgress(0);
            mOriginSeekBar.setThumb(ResourceReader.getDrawable(R.drawable.ugc_fake_voice_progress_thumb_unable));
            mTvOriginText.setTextColor(ResourceReader.getColor(R.color.white_alpha30));
        }
    }

    /**
     * Takes effect at the next show(), not immediately.
     */
    public void setExtraControlOriginSeekBarDisable(boolean extraControlOriginSeekBarDisable) {
        mExtraControlOriginSeekBarDisable = extraControlOriginSeekBarDisable;
    }

    public boolean isOriginAudioEnable() {
        // Reads the slider's own enabled flag, so it reflects both setOriginAudioEnable and the
        // disable applied in show().
        return mOriginSeekBar.isEnabled();
    }

    public void isKSong(boolean isKSong) {
        this.mIsKSong = isKSong;
    }
}
