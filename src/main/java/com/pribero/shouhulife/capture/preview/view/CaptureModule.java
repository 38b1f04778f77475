/*
 * Connects the bottom button bar and the effect panels of a camera capture screen to an IARCapture
 * object. The constructor finds the views in the given activity, builds the filter dialog, the
 * basic beauty dialog and the combined beauty, makeup and filter dialog, wires their callbacks,
 * and registers a Lua message callback on the capturer. Clicks are routed by view id to flash,
 * camera switch, mirror, dialogs and the sticker panel. Beauty, makeup and filter values flow from
 * dialog callbacks through setBeautyValue, setMakeupValue and applyMakeup into capturer setters.
 * Sticker data is loaded through StickerManager the first time the panel opens. initData restores
 * saved beauty and makeup, and onDestroy releases the combined dialog.
 */
package com.pribero.shouhulife.capture.preview.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.baidu.arview.beauty.view.BeautifulDialog;
import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.filter.view.FilterDialog;
import com.baidu.arview.highbeauty.DataManager;
import com.baidu.arview.highbeauty.FacialBeautyDataManager;
import com.baidu.arview.highbeauty.FacialMakeupDataManager;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.bean.IBeautyDataManage;
import com.baidu.arview.highbeauty.bean.MakeupStorageModel;
import com.baidu.arview.highbeauty.bean.OnDataChangedListener;
import com.baidu.arview.highbeauty.controller.FacialBeautyEditController;
import com.baidu.arview.highbeauty.controller.FacialMakeupEditController;
import com.baidu.arview.highbeauty.view.BeautifulAndFilterDialog;
import com.baidu.arview.sticker.adapter.StickerAdapter;
import com.baidu.arview.sticker.adapter.StickerFragmentPagerAdapter;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.fragment.LocalStickerFragment;
import com.baidu.arview.sticker.fragment.StickerFragment;
import com.baidu.arview.sticker.helper.StickerManager;
import com.baidu.arview.sticker.view.ARStickerView;
import com.baidu.arview.utils.CToast;
import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.Sticker;
import com.baidu.processor.ar.custom.CustomEffectItem;
import com.baidu.processor.ar.duar.DuEffectComplexStack;
import com.baidu.ugc.bean.MusicData;
import com.baidu.ugc.editvideo.record.IMediaLifeCycle;
import com.baidu.ugc.record.IARCapture;
import com.baidu.ugc.record.RecordManager;
import com.baidu.ugc.utils.LuaMessageHelper;
import com.baidu.ugc.utils.MToast;
import com.baidu.ugc.utils.SafeHandler;
import com.pribero.shouhulife.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 底部button 页面
 */
public class CaptureModule implements View.OnClickListener, IMediaLifeCycle,
        StickerAdapter.IeffectItemSelected,FilterDialog.OnSelectFilterListener,
        BeautifulDialog.OnBeautifulListener,StickerManager.StickerDataListener {

    private static final String TAG = "CaptureModule";
    public static int LAST_BEAUTIFUL_PROGRESS = -1;
    /**
     * Static, so it is shared by every instance and outlives this module; onThinFace stores the
     * raw slider progress (0 to max) here, and it stays -1 until the first call.
     */
    public static int LAST_THIN_FACE_PROGRESS = -1;

    protected LinearLayout mFunctionLayout;
    protected HorizontalScrollView mFunctionLayoutScrollView;
    protected RelativeLayout mReverseBtn;
    protected RelativeLayout mBeautifyBtn;
    protected RelativeLayout mBeautifyBtn2;
    protected RelativeLayout mStickerBtn;
    protected RelativeLayout mFlipBtn;
    protected ImageView mClose;
    protected ImageView mRatioView;
    protected View mRatioOption;
    protected View mRatio9_16;
    protected View mRatio1_1;
    protected View mRation4_3;

    protected IARCapture mARCapturer;
    protected BeautifulDialog mBeautifulDialog;
    protected BeautifulAndFilterDialog mBeautifulAndFilterDialog;
    protected Activity mActivity;
    /**
     * Divisor that turns integer slider progress into a 0 to 1 level, for example progress 50 /
     * 100 = 0.5f.
     */
    protected int max = 100;
    protected ImageView mFlash;

    protected ARStickerView mStickerSelectView;
    protected View mStickerLayout;
    protected View mStickerBlankLayout;

    public MusicData mMusicData;
    public boolean isMusicDialogPlay;

    /**
     * Becomes true once onSuccess has built the sticker tabs and pages; while it is false, opening
     * the sticker panel starts a data load, so the tabs are built only once.
     */
    private boolean isShow = false;
    /**
     * Stays null until onSuccess runs, so the clear-sticker button must check it before looking up
     * the current page.
     */
    private StickerFragmentPagerAdapter<StickerFragment> fragmentPagerAdapter;
    private ImageView tab_bt_null;

    /**
     * 底部包含的button
     */
    protected RelativeLayout mFilterBtn;
    protected RelativeLayout mSettingBtn;

    /**
     * 上次选中的滤镜
     */
    protected FilterItem mSelectItem;
    /**
     * 本页面的 Filter Dialog
     */
    protected FilterDialog mFilterDialog;

    /**
     * Each of these three fields starts as an empty string and is replaced by a public setter.
     */
    private String mCurrentSticker = "";
    private String mCurrentFilter = "";
    private String mCurrentFacialBeauty = "";
    /**
     * Maps a makeup type to the name of the makeup chosen for it, while mCurrentMakeupValue maps
     * that name to its value as text; setCurrentFacialMakeup and delCurrentFacialMakeup keep the
     * two maps in step.
     */
    private HashMap<String, String> mCurrentFacialMakeup = new HashMap<>();
    private HashMap<String, String> mCurrentMakeupValue = new HashMap<>();
    /**
     * Gender for which the default beauty was last applied; onChangeGender compares against it so
     * it re-applies defaults only when the gender really changes.
     */
    private boolean mCurrentIsMale = false;
    private DuEffectComplexStack mComplexEffectStack;

    private ImageView mSpeedImageView;
    private TabLayout tabLayout;
    private ViewPager sticker_different_view;

    public void setCurrentSticker(String mCurrentSticker) {
        this.mCurrentSticker = mCurrentSticker;
    }

    public void setCurrentFilter(String mCurrentFilter) {
        this.mCurrentFilter = mCurrentFilter;
    }

    /**
     * Mirror state toggled by the flip button and mirrored to the capturer on every click.
     */
    private boolean mIsFlip = false;

    /**
     * All views are looked up with activity.findViewById, so the activity must already have its
     * content view set, or these fields are null and the listener calls at the end throw.
     */
    public CaptureModule(Activity activity, IARCapture arCapture) {
        mARCapturer = arCapture;
        mActivity = activity;
        mClose = (ImageView) activity.findViewById(R.id.ugc_capture_close);
        mFlash = (ImageView) activity.findViewById(R.id.ugc_capture_flash);
        mFunctionLayout = (LinearLayout) activity.findViewById(R.id.ugc_function_layout);
        mFunctionLayoutScrollView = (HorizontalScrollView)activity.findViewById(R.id.ugc_function_layout_scroll);
        mReverseBtn = (RelativeLayout) activity.findViewById(R.id.ugc_capture_reverse_container);
        mBeautifyBtn = (RelativeLayout) activity.findViewById(R.id.ugc_capture_beautify_container);
        mBeautifyBtn2 = (RelativeLayout) activity.findViewById(R.id.ugc_capture_beautify_container2);
        mStickerBtn = (RelativeLayout) activity.findViewById(R.id.ugc_capture_sticker_container);
        mFilterBtn = (RelativeLayout) activity.findViewById(R.id.ugc_capture_filter_container);
        mSettingBtn = (RelativeLayout) activity.findViewById(R.id.ugc_capture_setting_container);
        mFlipBtn = (RelativeLayout) activity.findViewById(R.id.ugc_capture_flip_container);

        mStickerLayout = activity.findViewById(R.id.sticker_layout);
        // The sticker panel starts hidden and is shown only by the sticker button.
        mStickerLayout.setVisibility(View.GONE);
        mStickerBlankLayout = activity.findViewById(R.id.sticker_blank_view);
        mSpeedImageView = (ImageView) activity.findViewById(R.id.ugc_capture_speed);

        sticker_different_view = (ViewPager) activity.findViewById(R.id.sticker_different_view);
        tab_bt_null = (ImageView) activity.findViewById(R.id.tab_bt_null);
        tabLayout = (TabLayout) activity.findViewById(R.id.tab_layout);
        // Indicator height 0 hides the tab underline, so only the custom tab views mark the
        // selection.
        tabLayout.setSelectedTabIndicatorHeight(0);
        // Clears the sticker on the page currently shown by the pager; it does nothing before the
        // sticker data has loaded or when no fragment exists for that page.
        tab_bt_null.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(fragmentPagerAdapter == null) {
                    return;
                }

                StickerFragment sFragment = fragmentPagerAdapter.getFragment(sticker_different_view.getCurrentItem());
                if (sFragment == null) {
                    return;
                } else {
                    sFragment.unselectSticker();
                }
            }
        });
        // Tab and pager listeners are added here, before any tabs exist, so the tabs added later
        // in onSuccess are already kept in step with the pages.
        initSticker();

        //init filterdialog
        mFilterDialog = new FilterDialog(mActivity, this);
        if (mFilterDialog != null) {
            mFilterDialog.initFilter();
        }

        //init beatutifydialog
        mBeautifulDialog = new BeautifulDialog(mActivity, this);
        //init
        if (mBeautifulAndFilterDialog != null) {
            mBeautifulAndFilterDialog.release();
            mBeautifulAndFilterDialog = null;
        }
        // The combined dialog reports each change through the listeners set below; this module
        // turns those reports into capturer calls.
        mBeautifulAndFilterDialog = new BeautifulAndFilterDialog(mActivity);
        mBeautifulAndFilterDialog.setOnBeautyValueChangedListener(new FacialBeautyEditController.OnBeautyValueChangedListener() {
            @Override
            public void onBeautySelect(int position, DuBeautyEntity entity) {

            }

            @Override
            public void onBeautyValueChanged(DuBeautyEntity entity, boolean isDefault) {
                // Passes both single items and whole groups on; setBeautyValue picks the default
                // or the current value based on isDefault.
                setBeautyValue(entity, isDefault);
            }

            @Override
            public void onResetClick() {

            }
        });
        mBeautifulAndFilterDialog.setOnMakeupValueChangedListener(new FacialMakeupEditController.OnMakeupValueChangedListener() {
            @Override
            public void onMakeupValueChanged(DuBeautyEntity entity, boolean isDefault) {
                setMakeupValue(entity, isDefault);
            }

            @Override
            public void onMakeupSelect(int position, DuBeautyEntity entity) {
                // Choosing a makeup item applies its enable flag, materials and value in one go.
                applyMakeup(entity);
            }
        });
        mBeautifulAndFilterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // On close, the makeup data and the dialog are synced with the gender the capturer
                // currently reports.
                onMakeupGenderChanged(mARCapturer.isMale());
            }
        });
        // Of these Lua callbacks only onRecordEnd does anything here; it forwards to the
        // onStickerRecordEnd hook.
        mLuaMessageReadCallback = new LuaMessageHelper.ILuaMessageReadCallback() {
            @Override
            public void onScoreInvoke(final String description) {

            }

            @Override
            public void onShakeInvoke() {

            }

            @Override
            public void onCaseReset() {

            }

            @Override
            public void onRecordEnd() {
                onStickerRecordEnd();
            }

            @Override
            public void onShowTextInvoke(String description) {

            }

            @Override
            public void onNeedFace() {
            }

            @Override
            public void onChildStatus(boolean status) {
            }
        };
        // The stack's enable listener updates the dialogs created above, so it is set up after
        // them.
        initEffectComplexStack();
        // Seeds the remembered gender from the dialog's default so the first gender report
        // compares against it.
        mCurrentIsMale = mBeautifulAndFilterDialog.getDefaultGenderIsMale();
        mOnLuaMsgCallback = new RecordManager.OnLuaMsgCallback() {
            @Override
            public void onLuaMessage(final HashMap<String, Object> message) {
                // The message is read inside a Runnable posted to SafeHandler, not in the callback
                // itself.
                SafeHandler.getInst().post(new Runnable() {
                    @Override
                    public void run() {
                        LuaMessageHelper.readLuaMessage(message, mLuaMessageReadCallback);
                    }
                });
            }

            public void onFilterUIVisible(boolean isUIVisible) {

            }

            @Override
            public void onBeautyEnableChanged(BeautyEnableStatus state) {
                // Hands the case's beauty status to the effect stack, which reports any enable
                // changes through the listener set in initEffectComplexStack.
                mComplexEffectStack.setCaseBeautyStatus(state);
            }

            public void onMakeupUIVisible(boolean visible) {
                FacialMakeupDataManager.getInstance().setMakeupEnable(visible);
            }

            @Override
            public void onChangeGender(boolean isMale) {
                // Makeup is synced first in every case. Beauty defaults are re-applied only when
                // the gender differs from mCurrentIsMale, the dialog exists and is not showing,
                // and it still has the default selected. For example, with mCurrentIsMale false,
                // isMale true and a default selection, the dialog switches to male, mCurrentIsMale
                // becomes true and the default beauty is applied.
                onMakeupGenderChanged(isMale);
                if (mCurrentIsMale == isMale) {
                    return;
                }
                if (mBeautifulAndFilterDialog == null) {
                    return;
                }
                if (mBeautifulAndFilterDialog.isShowing()) {
                    return;
                }
                mBeautifulAndFilterDialog.setCurrentGender(isMale);
                boolean curIsDefault = mBeautifulAndFilterDialog.getCurrentIsDefault();
                if (!curIsDefault) {
                    return;
                }
                mCurrentIsMale = isMale;
                setBeautyValue(mBeautifulAndFilterDialog.getDefaultSelect(), curIsDefault);
            }
        };
        // From here on, Lua messages from the capturer reach the callbacks built above.
        mARCapturer.setOnLuaMasCallback(mOnLuaMsgCallback);
        mClose.setOnClickListener(this);
        mFlash.setOnClickListener(this);
        mStickerBlankLayout.setOnClickListener(this);
        mReverseBtn.setOnClickListener(this);
        mBeautifyBtn.setOnClickListener(this);
        mBeautifyBtn2.setOnClickListener(this);
        mStickerBtn.setOnClickListener(this);
        mFilterBtn.setOnClickListener(this);
        mSettingBtn.setOnClickListener(this);
        mFlipBtn.setOnClickListener(this);
    }

    /**
     * Restores the saved beauty and makeup. If the beauty provider has no current item, the first
     * group is chosen and stored as current, and that group's current values (not its defaults)
     * are applied. Makeup is applied from the loaded storage model.
     */
    public void initData() {
        FacialBeautyDataManager.getInstance().getData(new OnDataChangedListener() {
            @Override
            public void onDataUpdate(IBeautyDataManage provider, List<DuBeautyGroupEntity> data) {
                DuBeautyGroupEntity item = provider.getCurrentItem();
                if (item == null && data != null && data.size() > 0) {
                    item = data.get(0);
                    provider.setCurrentItem(item);
                }
                if (item != null) {
                    setBeautyValue(item, false);
                }
            }

            @Override
            public void onCurrentDataChanged(IBeautyDataManage provider, DuBeautyGroupEntity item) {

            }
        });
        FacialMakeupDataManager.getInstance().loadData(new DataManager.OnDataLoadedListener<MakeupStorageModel>() {
            @Override
            public void onDataLoaded(DataManager<MakeupStorageModel> provider) {
                if (provider == null) {
                    return;
                }
                updateMakeup(provider.getData(), false);
            }
        });
    }

    /**
     * Works only when the requested gender differs from the makeup manager's gender; it switches
     * the manager and the dialog, then re-applies the stored makeup, passing on the manager's
     * enable flag.
     */
    private void onMakeupGenderChanged(boolean isMale) {
        boolean curIsMale = FacialMakeupDataManager.getInstance().isIsMale();
        if (isMale != curIsMale) {
            FacialMakeupDataManager.getInstance().setGender(isMale);
            mBeautifulAndFilterDialog.setCurrentGender(isMale);
            boolean enable = FacialMakeupDataManager.getInstance().isMakeupEnable();
            updateMakeup(FacialMakeupDataManager.getInstance().getData(), enable);
        }
    }

    /**
     * The cast to FrameLayout.LayoutParams needs the scroll view's parent to be a FrameLayout. The
     * function bar then gets that same params object, not a copy.
     */
    public void onWindowFocusChanged(Context context, boolean hasFocus) {
        //获取到焦点时，功能按钮区沿用滚动容器的布局参数
        if (hasFocus) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mFunctionLayoutScrollView.getLayoutParams();
            mFunctionLayout.setLayoutParams(lp);
        }
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    /**
     * Releases the combined dialog and clears the field; later calls that check it for null then
     * do nothing.
     */
    @Override
    public void onDestroy() {
        if (mBeautifulAndFilterDialog != null) {
            mBeautifulAndFilterDialog.release();
            mBeautifulAndFilterDialog = null;
        }
    }

    @Override
    public void onPreSelectSticker() {
    }

    /**
     * Empty hook for subclasses, run when a sticker's Lua script reports that recording has ended.
     */
    protected void onStickerRecordEnd() {
    }

    @Override
    public void onSelectSticker(DuStickerItem item, String groupId) {
        deliverBean(item);
    }

    /**
     * 选择滤镜
     */
    @Override
    public void changeFilter(FilterItem item, boolean fromUser, int position) {
        if (mARCapturer == null) {
            return;
        }
        if (mSelectItem != null && mSelectItem.equals(item)) {
            return;
        }
        mSelectItem = item;
        if (item == null) {
            mARCapturer.setFilter(null);
            return;
        }
        mARCapturer.setFilter(item.filter);
    }

    @Override
    public void onFilterValueChanged(float value) {
        if(null != mARCapturer) {
            mARCapturer.setFilterLevel(value);
        }
    }

    private int getMaxDuration() {
        return 60;
    }

    private int getMinDuration() {
        return 3;
    }

    /**
     * Dispatches on the clicked view's id; every branch returns except the settings branch, which
     * falls through to the flip check.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ugc_capture_close) { //关闭录制界面
            mActivity.finish();
            return;
        }
        if (id == R.id.ugc_capture_flash) { //开启，关闭闪光灯
            // The flash can't be used on the front camera, so a toast is shown and the state stays
            // as it is.
            if (mARCapturer.isFrontCamera()) {
                MToast.showToastMessage(mActivity.getString(R.string.toast_front_camera_not_flash), Toast.LENGTH_SHORT, Gravity.CENTER);
                return;
            }
            // Toggles from the capturer's own flash state, not from the icon, so the icon follows
            // the real state.
            if (mARCapturer.isFlashOn()) {
                mFlash.setImageResource(R.drawable.ic_flash_off);
                mARCapturer.switchFlash(false);
            } else {
                mFlash.setImageResource(R.drawable.ic_flash_on);
                mARCapturer.switchFlash(true);
            }
            return;
        }
        if (id == R.id.ugc_capture_reverse_container) {//开启，关闭前后置摄像头
            if (mARCapturer != null) {

                // Subclasses can block the camera switch by overriding disableCameraSwitch.
                if (disableCameraSwitch()) {
                    return;
                }

                mARCapturer.switchCamera();
                // After the switch, the flash view is updated for the new camera: true for the
                // front camera, false for the rear.
                if (mARCapturer.isFrontCamera()) {
                    setFlashView(true);

                } else {
                    setFlashView(false);
                }
            }
            return;
        }
        if (id == R.id.ugc_capture_beautify_container) { //弹出基础美颜界面
            // Each time a dialog opens, its dismiss listener is set and the function bar is
            // hidden; dismissing it shows the bar again.
            mBeautifulDialog.show();
            mBeautifulDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOrHideAllViews(true);
                }
            });
            showOrHideAllViews(false);
            return;
        }
        if (id == R.id.ugc_capture_beautify_container2) {// 弹出（美型＼美颜＼滤镜）界面
            if (mBeautifulAndFilterDialog != null) {
                mBeautifulAndFilterDialog.show();
                mBeautifulAndFilterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showOrHideAllViews(true);
                    }
                });
                showOrHideAllViews(false);
            }
            return;
        }
        if (id == R.id.sticker_blank_view) { //选择完贴纸，点击空白处
            // A tap on the empty area closes the sticker panel only while it is visible, then
            // restores the function bar.
            if (mStickerLayout.getVisibility() == View.VISIBLE) {
                mStickerLayout.setVisibility(View.GONE);
                showOrHideAllViews(true);
            }
            return;
        }
        if (id == R.id.ugc_capture_sticker_container) {//展开贴纸界面
            mStickerLayout.setVisibility(View.VISIBLE);
            showOrHideAllViews(false);
            // Sticker data is requested only until the first successful load; later opens reuse
            // the built tabs.
            if (!isShow) {
                showStickerFragment();
            }

            return;
        }
        if (id == R.id.ugc_capture_filter_container) { //弹出滤镜效果
            mFilterDialog.show();
            // Sets the dialog slider to the capturer's current filter level so the two match on
            // open.
            mFilterDialog.setFilterValue(mARCapturer.getFilterLevel());
            mFilterDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    showOrHideAllViews(true);
                }
            });
            // The sticker panel is hidden so it doesn't stay open behind the filter dialog.
            mStickerLayout.setVisibility(View.GONE);
            showOrHideAllViews(false);
            return;
        }
        if(id == R.id.ugc_capture_setting_container){
          //可添加设置相关操作
            MToast.showToastMessage("点击设置");
        }
        if (id == R.id.ugc_capture_flip_container) { // 镜像
            // The first setFlip argument follows the toggled state; the second is always false
            // here.
            if(mIsFlip) {
                mARCapturer.setFlip(false, false);
                mIsFlip = false;
            } else {
                mARCapturer.setFlip(true, false);
                mIsFlip = true;
            }
            return;
        }
    }

    /**
     * Only the function bar is toggled, between VISIBLE and GONE; the other controls keep their
     * visibility.
     */
    protected void showOrHideAllViews(boolean isShow) {
        int visible = isShow ? View.VISIBLE : View.GONE;
        mFunctionLayout.setVisibility(visible);
    }

    /**
     * Hook for subclasses; returning true makes the camera-switch button do nothing.
     */
    protected boolean disableCameraSwitch() {
        return false;
    }

    @Override
    public void onSwitch(boolean isOn) {
        // Turning beauty off sets white, blur, eye and cheek levels to 0; turning it on sends
        // nothing, so levels return only when each slider moves again.
        if (!isOn) {
            mARCapturer.setBeautyWhite(0);
            mARCapturer.setBeautyBlure(0);
            mARCapturer.setEnlargeEye(0);
            mARCapturer.setCheekThin(0);
        }
    }


    /**
     * 美白范围为：0-1.0f
     * @param white
     */
    @Override
    public void onWhite(int white) {
        // Example: white 35 gives 1.0f * 35 / 100 = 0.35f; the 1.0f factor forces float division
        // so the result isn't cut to 0.
        mARCapturer.setBeautyWhite(1.0f * white / max);
    }

    /**
     * 磨皮范围为：0-1.0f
     * @param blur
     */
    @Override
    public void onBlur(int blur) {
        mARCapturer.setBeautyBlure(1.0f * blur / max);
    }

    /**
     * 大眼范围为：0-1.0f
     * @param eye
     */
    @Override
    public void onBiggerEye(int eye) {
        mARCapturer.setEnlargeEye(1.0f * eye / max);
    }

    /**
     * 瘦脸范围为：0-1.0f
     * @param face
     */
    @Override
    public void onThinFace(int face) {
        // The raw progress is stored in the shared static before it is scaled, for example 40
        // stored and 0.4f sent.
        LAST_THIN_FACE_PROGRESS = face;
        mARCapturer.setCheekThin(1.0f * face / max);
    }

    /**
     * 设置闪光灯的
     * @param isOn
     */
    public void setFlashView(boolean isOn) {
        if (isOn) {
            mFlash.setVisibility(View.VISIBLE);
            mFlash.setImageResource(R.drawable.ic_flash_enable);
        } else {
            mFlash.setVisibility(View.VISIBLE);
            mFlash.setImageResource(R.drawable.ic_flash_off);
            if (mARCapturer.isFlashOn()) {
                mARCapturer.switchFlash(true);
                mFlash.setImageResource(R.drawable.ic_flash_on);
            }
        }
    }

    /**
     * A group entity hands its whole skin list to DuBeautyEntity.setfaceBeauty; a single entity
     * sends defValue when isDefault is true and value otherwise. A null capturer or entity does
     * nothing.
     */
    private void setBeautyValue(DuBeautyEntity entity, boolean isDefault) {
        if (mARCapturer == null || entity == null) {
            return;
        }
        if (entity instanceof DuBeautyGroupEntity) {
            DuBeautyEntity.setfaceBeauty(entity, ((DuBeautyGroupEntity) entity).getFaceSkinList(), isDefault, mARCapturer);
        } else {
            if (isDefault) {
                mARCapturer.setBeautyValue(entity.getType(), entity.defValue);
            } else {
                mARCapturer.setBeautyValue(entity.getType(), entity.value);
            }
        }
    }

    /**
     * Re-applies the saved makeup after a load or gender change. It stops on a null model, no
     * data, mPosition of 0 or less, or an empty list. For each group whose mLastItemPos is not 1
     * and is below its value count, that item is applied 200 ms later through mBeautifyBtn2's
     * handler. Example: mLastItemPos 3 with 5 values applies item 3; 1 or 5 applies nothing.
     */
    private void updateMakeup(MakeupStorageModel model, boolean isDefault) {
        if (model == null) {
            return;
        }
        if (!model.hasData()) {
            return;
        }
        if (model.mPosition <= 0) {
            return;
        }
        final List<DuBeautyGroupEntity> data = model.mData;
        if (data == null || data.isEmpty()) {
            return;
        }

        for (int i = 0; i < data.size(); i++) {
            final DuBeautyGroupEntity groupEntity = data.get(i);
            if (groupEntity == null || groupEntity.mBeautyValues == null) {
                continue;
            }
            final int finalItemPos = groupEntity.mLastItemPos;
            if (finalItemPos != 1 && (finalItemPos < groupEntity.mBeautyValues.size())) {
                mBeautifyBtn2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        applyMakeup(groupEntity.mBeautyValues.get(finalItemPos));
                    }
                }, 200);
            }
        }
    }

    /**
     * With isDefault, the type is first set to 0 and then given its materials; otherwise only the
     * numeric value is sent. A null capturer, entity or type does nothing.
     */
    protected void setMakeupValue(DuBeautyEntity entity, boolean isDefault) {
        if (mARCapturer == null || entity == null) {
            return;
        }
        if (entity.getType() == null) {
            return;
        }
        if (isDefault) {
            mARCapturer.setBeautyValue(entity.getType(), 0);
            mARCapturer.setBeautyValue(entity.getType(), entity.getMaterials());
        } else {
            mARCapturer.setBeautyValue(entity.getType(), entity.getValue());
        }
    }

    /**
     * Order matters: the type is first set to 1, then given its materials, then its value.
     */
    protected void applyMakeup(DuBeautyEntity entity) {
        if (mARCapturer == null) {
            return;
        }
        mARCapturer.setBeautyValue(entity.getType(), 1);
        mARCapturer.setBeautyValue(entity.getType(), entity.getMaterials());
        mARCapturer.setBeautyValue(entity.getType(), entity.getValue());
    }

    /**
     * put returns the name previously stored for the type, and that name's value is dropped before
     * the new name's value is stored. Example: a type mapped to A, set to B with 0.5, removes A's
     * value and stores B as "0.5". When no name was stored, remove(null) finds no entry and
     * changes nothing.
     */
    private void setCurrentFacialMakeup(String type, String name, float value) {
        String remove = mCurrentFacialMakeup.put(type, name);
        mCurrentMakeupValue.remove(remove);
        mCurrentMakeupValue.put(name, String.valueOf(value));
    }

    /**
     * Removes the type's name and that name's value; an unknown type removes nothing.
     */
    private void delCurrentFacialMakeup(String type) {
        String remove = mCurrentFacialMakeup.remove(type);
        mCurrentMakeupValue.remove(remove);
    }

    private RecordManager.OnLuaMsgCallback mOnLuaMsgCallback;
    private LuaMessageHelper.ILuaMessageReadCallback mLuaMessageReadCallback;

    /**
     * Forwards only while the combined dialog exists, meaning before onDestroy.
     */
    public void updateToolbar() {
        if (mBeautifulAndFilterDialog != null) {
            mBeautifulAndFilterDialog.updateToolbar();
        }
    }

    /**
     * Each enable change goes to the basic dialog on its own flag and to the combined dialog,
     * whose setItemEnable needs both skin and features flags, so the other flag is read back from
     * the stack.
     */
    private void initEffectComplexStack() {
        mComplexEffectStack = new DuEffectComplexStack();
        mComplexEffectStack.setOnBeautyEnableChangedListener(new DuEffectComplexStack.OnBeautyEnableChangedListener() {
            @Override
            public void onFaceSkinEnableChanged(boolean isEnable) {
                if (mBeautifulDialog != null) {
                    mBeautifulDialog.setFaceSkinEnable(isEnable);
                }
                mBeautifulAndFilterDialog.setItemEnable(isEnable, mComplexEffectStack.isFeaturesEnable());
            }

            @Override
            public void onFeaturesEnableChanged(boolean isEnable) {
                if (mBeautifulDialog != null) {
                    mBeautifulDialog.setFaceFeaturesEnable(isEnable);
                }
                if (mBeautifulDialog != null) {
                    mBeautifulAndFilterDialog.setItemEnable(mComplexEffectStack.isFaceSkinEnable(), isEnable);
                }
            }

            @Override
            public void onMakeupEnableChanged(boolean visible) {
                FacialMakeupDataManager.getInstance().setMakeupEnable(visible);
            }

            @Override
            public void onFilterLutEnableChanged(boolean common) {
                if (mFilterDialog != null) {
                    mFilterDialog.setItemEnabel(common);
                }
            }
        });
    }

    /**
     * This module is registered as the listener before loading, so the result comes back through
     * onSuccess or onFaile.
     */
    private void showStickerFragment(){
        StickerManager.getInstance().setStickerDataListener(this);
        StickerManager.getInstance().loadDataShow();
    }

    /**
     * Tabs and pages are built in the map's insertion order, one per non-empty category, so a
     * tab's index matches its page index. Each tab's width is the measured title width plus 0.5
     * for rounding, 30 extra pixels and the left and right paddings of the text and the tab. Its
     * height is the font's bottom minus top plus the vertical paddings.
     */
    @Override
    public void onSuccess(LinkedHashMap<String, ArrayList<DuStickerItem>> data) {

        Set<Map.Entry<String, ArrayList<DuStickerItem>>> entries = data.entrySet();
        for(Map.Entry<String, ArrayList<DuStickerItem>> entry: entries) {
            Log.d(TAG,"addTabView: key = " + entry.getKey() + " value = " + entry.getValue());
        }

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        ArrayList<StickerFragment> fragments = new ArrayList<>();

        for(Map.Entry<String, ArrayList<DuStickerItem>> entry: entries) {
            ArrayList<DuStickerItem> itemBeens = entry.getValue();

            if(null == itemBeens || itemBeens.isEmpty()) {
                continue;
            }

            String title = entry.getKey();
            fragments.add(StickerFragment.newInstance(title, itemBeens));

            // 这里使用到自定义的 Tab 布局
            View tab = inflater.inflate(R.layout.layout_sticker_tab_item, tabLayout, false);
            TextView tabText = (TextView) tab.findViewById(R.id.tabText);
            tabText.setText(title);
            TextPaint textPaint = tabText.getPaint();
            float measureText = textPaint.measureText(title);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float height = fm.bottom - fm.top;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (measureText + 0.5f + 30 + tabText.getPaddingLeft() + tabText.getPaddingRight() + tab.getPaddingLeft() + tab.getPaddingRight()),  (int)(height + 0.5f + tabText.getPaddingTop() + tabText.getPaddingBottom() + tab.getPaddingTop() + tab.getPaddingBottom()));
            tab.setLayoutParams(layoutParams);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tab));
        }
        // The cast needs the host activity to be a FragmentActivity, since the pager adapter uses
        // its support fragment manager.
        fragmentPagerAdapter = new StickerFragmentPagerAdapter<StickerFragment>(((FragmentActivity) mActivity).getSupportFragmentManager());

        // 增加本地添加的贴纸包 LocalStickerFragment
        fragments.add(LocalStickerFragment.newInstance(mActivity));
        View tab = inflater.inflate(R.layout.layout_sticker_tab_item, tabLayout, false);
        TextView tabText = (TextView) tab.findViewById(R.id.tabText);
        tabText.setText("本地贴纸");
        TextPaint textPaint = tabText.getPaint();
        float measureText = textPaint.measureText("本地贴纸");
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = fm.bottom - fm.top;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (measureText + 0.5f + 30 + tabText.getPaddingLeft() + tabText.getPaddingRight() + tab.getPaddingLeft() + tab.getPaddingRight()),  (int)(height + 0.5f + tabText.getPaddingTop() + tabText.getPaddingBottom() + tab.getPaddingTop() + tab.getPaddingBottom()));
        tab.setLayoutParams(layoutParams);
        tabLayout.addTab(tabLayout.newTab().setCustomView(tab));

        fragmentPagerAdapter.addData(fragments);
        sticker_different_view.setAdapter(fragmentPagerAdapter);
        // From now on, opening the sticker panel won't reload the data.
        isShow = true;
    }

    @Override
    public void onFaile(String error) {
        // Load errors are only shown as a toast; isShow stays false, so the next open tries again.
        CToast.showToastMessage(error);
    }

    /**
     * Does nothing when the disableSelectSticker hook returns true. A CustomEffectItem sets its
     * template on the capturer, and any other item clears the template. A null item sends a null
     * sticker.
     */
    public void deliverBean(DuStickerItem item) {

        if (disableSelectSticker()) {
            return;
        }
        if(item instanceof CustomEffectItem) {
            mARCapturer.setTemplateEffect(((CustomEffectItem)item).mTemplateInfo);
        }else {
            mARCapturer.setTemplateEffect(null);
        }

        if (null != mARCapturer) {

            Sticker sticker = null;
            if (null != item) {
                sticker = item.getSticker();
            }
            mARCapturer.setStickerEffect(sticker, "");
        }
    }

    /**
     * Links tabs and pages both ways: selecting a tab moves the pager, and swiping to a page
     * selects its tab.
     */
    private void initSticker(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                sticker_different_view.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        sticker_different_view.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hook for subclasses; returning true makes deliverBean ignore sticker selections.
     */
    protected boolean disableSelectSticker() {
        return false;
    }


}
