/*
 * A bottom-anchored dialog with two tabs, face beauty and makeup. The two selection lists share
 * one select layout, and each tab has its own edit panel that replaces that layout. A second tap
 * or a makeup pick in a list fades the select layout out and opens the matching edit panel;
 * closing the panel brings the select layout back through switchBeautySelect. Value changes from
 * the edit panels and the beauty list go to listeners set from outside. mCurAnimator tracks one
 * transition at a time, and dismissal animates first, then closes the dialog and tells the data
 * managers.
 */
package com.baidu.arview.highbeauty.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.baidu.arview.R;
import com.baidu.arview.custom.ResourceReader;
import com.baidu.arview.highbeauty.FacialBeautyDataManager;
import com.baidu.arview.highbeauty.FacialMakeupDataManager;
import com.baidu.arview.highbeauty.bean.BeautyGenderEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.highbeauty.controller.FacialBeautyEditController;
import com.baidu.arview.highbeauty.controller.FacialBeautySelectController;
import com.baidu.arview.highbeauty.controller.FacialMakeupEditController;
import com.baidu.arview.highbeauty.controller.FacialMakeupSelectController;
import com.baidu.arview.highbeauty.controller.OnEditClickListener;
import com.baidu.arview.utils.UIUtils;
import com.baidu.arview.widget.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public class BeautifulAndFilterDialog extends Dialog implements View.OnClickListener, FacialBeautySelectController.OnItemSelectListener {
    //美颜美妆和画质工具的选择界面
    private final String EFFECT_FACE = "face";
    /**
     * Tab keys held in mShowType; showSelect compares them by reference, so only these fields
     * themselves select the makeup or quality tab.
     */
    private final String EFFECT_MAKEUP = "makeup";
    private final String EFFECT_QUALITY = "quality";

    private TextView mBeautifulTV;
    private TextView mMakeupTV;

    private Activity mContext;
    /**
     * Mode 2 opens on makeup: show() skips the select slide-in, and the makeup-ready listener
     * opens the edit panel for mRemotePushBeautyEntity.
     */
    private int mUIMode;
    private OnSelectBeautifyListener mListener;
    private String mShowType = EFFECT_FACE; //初始Tab页是美颜

    //美颜控件
    private FacialBeautySelectController mFacialSelectController;
    private FacialBeautyEditController mFacialEditController;
    private View mMakeupEditLayout;
    private View mFaceEditLayout;
    private View mBeautySelectLayout;
    private FacialMakeupSelectController mMakeupSelectController;
    private FacialMakeupEditController mMakeupEditController;
    private FacialBeautyEditController.OnBeautyValueChangedListener mOnBeautyValueChangedListener;
    private FacialMakeupEditController.OnMakeupValueChangedListener mOnMakeupValueChangedListener;
    private BeautyGenderEntity mBeautyGenderEntity;
    /**
     * Set by updateRemotePushBeautyEntity and read when makeup resources become ready; while null,
     * nothing opens.
     */
    private DuBeautyEntity mRemotePushBeautyEntity;

    /**
     * The one transition tracked by setCurAnimator; tracking a new one cancels this one if it is
     * still running.
     */
    private Animator mCurAnimator;
    private boolean mIsQualityToolAvailable = false;

    /**
     * Registered only in mode 2, either by initMakeupController or by setUIMode, depending on
     * which runs after the mode is set.
     */
    FacialMakeupSelectController.OnMakeupReadyListener mMakeupReadyListener = new FacialMakeupSelectController.OnMakeupReadyListener() {
        @Override
        public void onMakeupResourceReady() {
            showFaceEditLayoutRemote(mRemotePushBeautyEntity);
        }
    };

    public BeautifulAndFilterDialog(Activity activity)
    {
        this(activity, null);
    }

    /**
     * Calls onCreate directly so views and controllers exist right after construction, which the
     * public getters and setters rely on. Dialog.show() also runs onCreate on the first show, so
     * this setup can run a second time.
     */
    public BeautifulAndFilterDialog(Activity context, OnSelectBeautifyListener beautifyListener) {
        super(context, R.style.ugc_capture_dialog);
        mContext = context;
        mListener = beautifyListener;
        onCreate(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_beautiful_and_filter2);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setWindowAnimations(R.style.ugc_capture_dialog_animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, pinned to the bottom, height taken from the content.
        lp.gravity = Gravity.BOTTOM;
        lp.width = UIUtils.getScreenWidth(mContext);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initView();
        initListener();
    }

    private void initView() {
        // A touch that reaches the outer container starts the animated dismiss; returning false
        // leaves the event unconsumed.
        findViewById(R.id.filter_face_container).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
        mBeautifulTV = (TextView) findViewById(R.id.beautiful_tv);
        mMakeupTV = (TextView) findViewById(R.id.makeup_tv);
        mFaceEditLayout = findViewById(R.id.face_edit_layout);
        // Clickable so touches on the panel are consumed there instead of reaching the container's
        // dismiss listener.
        mFaceEditLayout.setClickable(true);
        mMakeupEditLayout = findViewById(R.id.makeup_edit_layout);
        mMakeupEditLayout.setClickable(true);
        mBeautySelectLayout = findViewById(R.id.beauty_select_layout);
        initBeautyController();
        initMakeupController();
        updateToolbar();
    }

    public void setCurrentGender(boolean gender) {
        if (mFacialSelectController != null) {
            mFacialSelectController.setCurrentGender(gender);
        }
    }

    public boolean getCurrentIsDefault() {
        if (mFacialSelectController != null) {
            return mFacialSelectController.getCurrentIsDefault();
        }
        return false;
    }

    public boolean getDefaultGenderIsMale() {
        if (mFacialSelectController != null) {
            return mFacialSelectController.getDefaultGenderIsMale();
        }
        return false;
    }
    public DuBeautyGroupEntity getDefaultSelect() {
        if (mFacialSelectController != null) {
            return mFacialSelectController.getDefaultSelect();
        }
        return null;
    }

    private void initBeautyController() {
        // On a second run of onCreate the old controller still exists, so its gender entity is
        // carried into the new controller.
        if (mFacialSelectController != null) {
            //沿用上次选择的男女性别
            mBeautyGenderEntity = mFacialSelectController.getBeautyGenderEntity();
        } else {
            mBeautyGenderEntity = new BeautyGenderEntity();
        }
        mFacialSelectController = new FacialBeautySelectController(mBeautySelectLayout, mContext, 0, mBeautyGenderEntity);
        mFacialSelectController.setOnFilterChangedListener(this);
        mFacialSelectController.setOnItemClickLitener(new BaseRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public boolean onItemClick(View view, int position, int lastSelectedPos) {
                // A tap on the item that is already selected opens its edit panel; the first tap
                // only selects it.
                if (position == lastSelectedPos) {
                    //在此处判断是否进行二级界面切换
                    showFaceEditLayout(mFacialSelectController.getIteSelected());
                }
                return false;
            }

            @Override
            public void onItemSelected(View view, int position) {
            }
        });
        // Edit panel for face items; it reports its closing and value changes back through the
        // listeners set below.
        mFacialEditController = new FacialBeautyEditController(mContext, mFaceEditLayout);

        mFacialEditController.setOnEditClickListener(new OnEditClickListener() {
            @Override
            public void onEdit(boolean show) {
                // The panel reports show=false when it closes, which brings the select list back.
                if (!show) {
                    switchBeautySelect();
                }
            }
        });
        mFacialEditController.setOnBeautyValueChangedListener(new FacialBeautyEditController.OnBeautyValueChangedListener() {
            @Override
            public void onBeautyValueChanged(DuBeautyEntity entity, boolean reset) {
            //此处的 entity 为 DuBeautyEntity 类型
                if (mOnBeautyValueChangedListener != null) {
                    mOnBeautyValueChangedListener.onBeautyValueChanged(entity, reset);
                }
            }

            @Override
            public void onBeautySelect(int which, DuBeautyEntity entity) {

            }

            @Override
            public void onResetClick() {

            }
        });
    }

    private void initMakeupController() {
        // The makeup tab label is shown only when the makeup data manager enables makeup.
        if (!FacialMakeupDataManager.getInstance().isMakeupEnable()) {
            mMakeupTV.setVisibility(View.GONE);
        } else {
            mMakeupTV.setVisibility(View.VISIBLE);
        }
        mMakeupSelectController = new FacialMakeupSelectController(mBeautySelectLayout, mContext);
        if (mUIMode == 2) {
            // Attached here when mode is already 2; setUIMode() attaches it when mode 2 is set later.
            mMakeupSelectController.setMakeupResourceReadyListener(mMakeupReadyListener);
        }
        mMakeupSelectController.setOnItemClickLitener(new BaseRecyclerViewAdapter.OnItemClickLitener() {
            @Override
            public boolean onItemClick(View view, int position, int lastSelectedPos) {
                DuBeautyGroupEntity entity = mMakeupSelectController.getIteSelected();
                // Nothing selected yet, so the tap is ignored.
                if (entity == null) {
                    return false;
                }

                // Position 0 is the no-makeup entry. Each group's mLastItemPos returns to 0 and is
                // sent with reset=true, one request per group, and only when an outside makeup
                // listener is set.
                if (position == 0) {//无美妆
                    if (mOnMakeupValueChangedListener != null) {
                        List<DuBeautyGroupEntity> data = mMakeupSelectController.getData();
                        if (data != null) {
                            for (DuBeautyGroupEntity bean :
                                    data) {//需清空其他分类的mLastItemPos，依次发起切回无美妆的请求
                                bean.mLastItemPos = 0;
                                mOnMakeupValueChangedListener.onMakeupValueChanged(bean, true);
                            }
                        }
                    }
                } else {
                    //在此处判断是否进行二级界面切换
                    showMakeupEditLayout(entity);
                }
                return false;
            }

            @Override
            public void onItemSelected(View view, int position) {

            }
        });

        mMakeupEditController = new FacialMakeupEditController(mContext, mMakeupEditLayout);
        mMakeupEditController.setOnEditClickListener(new OnEditClickListener() {
            @Override
            public void onEdit(boolean show) {
                if (!show) {
                    switchBeautySelect();
                }
            }
        });
        // Value changes and item picks are relayed only when an outside makeup listener is set;
        // otherwise they are dropped.
        mMakeupEditController.setOnMakeupValueChangedListener(new FacialMakeupEditController.OnMakeupValueChangedListener() {
            @Override
            public void onMakeupValueChanged(DuBeautyEntity entity, boolean reset) {
                if (mOnMakeupValueChangedListener != null) {
                    mOnMakeupValueChangedListener.onMakeupValueChanged(entity, reset);
                }
            }

            @Override
            public void onMakeupSelect(int which, DuBeautyEntity entity) {
                if (mOnMakeupValueChangedListener != null) {
                    mOnMakeupValueChangedListener.onMakeupSelect(which, entity);
                }
            }
        });
    }

    private void initListener() {
        mBeautifulTV.setOnClickListener(this);
        mMakeupTV.setOnClickListener(this);
    }

    /**
     * Loads the group into the face edit panel and fades the select layout from 1 to 0 over 250
     * ms, hiding it at the end while the edit panel shows. The fade is tracked so a later
     * transition cancels it.
     */
    private void showFaceEditLayout(DuBeautyGroupEntity data) {
        mFacialEditController.setData(data);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBeautySelectLayout, "alpha", 1f, 0f);
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBeautySelectLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        setCurAnimator(animator);
        mFacialEditController.show(null);
    }

    //设置远端下发的DuBeautyEntity
    public void updateRemotePushBeautyEntity(DuBeautyEntity beautyEntity) {
        mRemotePushBeautyEntity = beautyEntity;
    }

    //按远端下发的美妆项打开编辑面板
    public void showFaceEditLayoutRemote(DuBeautyEntity beautyEntity) {
        if(beautyEntity == null) {
            return;
        }

        DuBeautyGroupEntity data = mMakeupSelectController.getItem(beautyEntity);
        if(data != null) {
            data.mLastItemPos = beautyEntity.getPosition();
            showMakeupEditLayout(data);
        }
    }

    /**
     * Same 250 ms fade as showFaceEditLayout, but it loads and shows the makeup edit panel.
     */
    private void showMakeupEditLayout(DuBeautyGroupEntity data) {
        mMakeupEditController.setData(data);
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBeautySelectLayout, "alpha", 1f, 0f);
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mBeautySelectLayout.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
        setCurAnimator(animator);
        mMakeupEditController.show(null);
    }

    /**
     * Passing null cancels a running transition without tracking a new one, as
     * showBeautySelect(false) does.
     */
    private void setCurAnimator(Animator animator) {
        if (mCurAnimator != null && mCurAnimator.isRunning()) {
            mCurAnimator.cancel();
        }
        mCurAnimator = animator;
    }

    /**
     * If an edit panel is open, it is closed; the select layout is restored at once when that
     * close starts, and the panel is hidden when it ends. With no panel open, the select layout
     * slides in.
     */
    private void switchBeautySelect() {
        if (mFacialEditController.isShowing()) {
            mFacialEditController.dissmiss(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    showBeautySelect(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mFaceEditLayout.setVisibility(View.INVISIBLE);
                }
            });
        } else if (mMakeupEditController.isShowing()) {
            mMakeupEditController.dissmiss(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    showBeautySelect(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mMakeupEditLayout.setVisibility(View.INVISIBLE);
                }
            });
        } else {
            showBeautySelect(true);
        }
    }

    /**
     * Records the tab, then switches the list and the label colours. Any string other than the
     * makeup or quality constant shows the face tab.
     */
    private void showSelect(String type) {
        mShowType = type;
        if (type == EFFECT_MAKEUP) {
            showMakeupView();
        } else if (type == EFFECT_QUALITY) {
            showQualityView();
        } else {
            showFacialView();
        }
    }

    /**
     * Without animation it clears the tracked transition and resets translation, alpha and
     * visibility in one step.
     */
    private void showBeautySelect(boolean isAnim) {
        if (!isAnim) {
            setCurAnimator(null);
            mBeautySelectLayout.setTranslationY(0);
            mBeautySelectLayout.setAlpha(1f);
            mBeautySelectLayout.setVisibility(View.VISIBLE);
            return;
        }
        // The value runs from 1 to 0 and scales the layout height: with a height of 400 px, a
        // value of 0.25 places the layout 100 px below its rest position.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float anim = ((Float) animation.getAnimatedValue()).floatValue();
                mBeautySelectLayout.setTranslationY(anim * mBeautySelectLayout.getMeasuredHeight());
                // Alpha is driven only while it is below 1, so an already opaque layout just
                // slides.
                if (mBeautySelectLayout.getAlpha() < 1f) {
                    mBeautySelectLayout.setAlpha(anim * 2);
                }
                if (mBeautySelectLayout.getVisibility() != View.VISIBLE) {
                    mBeautySelectLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        // An unmeasured layout has height 0 and would not slide; the 30 ms delay lets later frames
        // read a measured height.
        if (mBeautySelectLayout.getMeasuredHeight() <= 0) {
            animator.setStartDelay(30);
        }
        animator.start();
        setCurAnimator(animator);
    }

    private void showFacialView() {
        mMakeupTV.setTextColor(ResourceReader.getColor(R.color.white_alpha40, mContext));
        mBeautifulTV.setTextColor(ResourceReader.getColor(R.color.ugc_capture_record_progress, mContext));
        mMakeupSelectController.dismiss();
        mFacialSelectController.show();
    }

    private void showMakeupView() {
        mBeautifulTV.setTextColor(ResourceReader.getColor(R.color.white_alpha40, mContext));
        mMakeupTV.setTextColor(ResourceReader.getColor(R.color.ugc_capture_record_progress, mContext));
        mFacialSelectController.dismiss();
        mMakeupSelectController.show();
    }

    /**
     * Quality tab: both labels are dimmed and both lists hidden, so no list is shown.
     */
    private void showQualityView() {
        mBeautifulTV.setTextColor(ResourceReader.getColor(R.color.white_alpha40, mContext));
        mMakeupTV.setTextColor(ResourceReader.getColor(R.color.white_alpha40, mContext));
        mFacialSelectController.dismiss();
        mMakeupSelectController.dismiss();
    }

    /**
     * Rechecks whether makeup is enabled and reapplies the current tab, so callers can refresh
     * after availability changes.
     */
    public void updateToolbar() {
        mBeautifulTV.setVisibility(View.VISIBLE);

        if (!FacialMakeupDataManager.getInstance().isMakeupEnable()) {
            mMakeupTV.setVisibility(View.GONE);
        } else {
            mMakeupTV.setVisibility(View.VISIBLE);
        }

        showSelect(mShowType);
    }

    /**
     * The dialog closes only after an exit animation. An open edit panel closes first; otherwise
     * the select layout slides down by its own height over 250 ms. In each branch onDismiss runs
     * when the animation ends.
     */
    @Override
    public void dismiss() {
        if (mFacialEditController.isShowing()) {
            mFacialEditController.dissmiss(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onDismiss();
                }
            });
        } else if (mMakeupEditController.isShowing()) {
            mMakeupEditController.dissmiss(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    onDismiss();
                }
            });
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mBeautySelectLayout, "translationY", 0,
                    mBeautySelectLayout.getMeasuredHeight());
            animator.setDuration(250);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    onDismiss();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }
            });
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            setCurAnimator(animator);
        }
    }

    /**
     * The real close; afterwards the beauty data manager is notified with null and the makeup
     * manager saves its cache.
     */
    private void onDismiss() {
        super.dismiss();
        FacialBeautyDataManager.getInstance().notifyDataChanged(null);
        FacialMakeupDataManager.getInstance().saveCacheInfo();
    }

    /**
     * Hides every panel and parks the select layout one height below rest, so switchBeautySelect
     * can slide it in once the window shows.
     */
    @Override
    public void show() {
        showSelect(mShowType);
        mFaceEditLayout.setVisibility(View.INVISIBLE);
        mMakeupEditLayout.setVisibility(View.INVISIBLE);
        mBeautySelectLayout.setVisibility(View.INVISIBLE);
        mBeautySelectLayout.setTranslationY(mBeautySelectLayout.getMeasuredHeight());
        super.show();

        // In mode 2 no slide-in runs. mShowType changes after showSelect has already run, so the
        // makeup tab applies at the next showSelect, from a later show or updateToolbar.
        if (mUIMode != 2) {
            switchBeautySelect();
        } else { //模式2下切到美妆页
            mShowType = EFFECT_MAKEUP;
        }
    }

    /**
     * Delegates to the face edit panel only; the makeup panel is not affected.
     */
    public void setItemEnable(boolean enable, boolean isReset) {
        mFacialEditController.setItemEnable(enable, isReset);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.beautiful_tv) {
            showSelect(EFFECT_FACE);
        } else if (id == R.id.makeup_tv) {
            showSelect(EFFECT_MAKEUP);
        }
    }

    /**
     * Destroys both select controllers; the edit controllers are not released here.
     */
    public void release() {
        if (mFacialSelectController != null) {
            mFacialSelectController.destroy();
        }
        if (mMakeupSelectController != null) {
            mMakeupSelectController.destroy();
        }
    }

    /**
     * Relays the selected beauty group to the outside beauty listener with reset always false,
     * whatever reset arrives.
     */
    @Override
    public void onOnItemSelect(DuBeautyGroupEntity entity, boolean reset) {
        if (mOnBeautyValueChangedListener != null) {
            mOnBeautyValueChangedListener.onBeautyValueChanged(entity, false);
        }

    }

    public void setOnBeautyValueChangedListener(FacialBeautyEditController.OnBeautyValueChangedListener onBeautyValueChangedListener) {
        mOnBeautyValueChangedListener = onBeautyValueChangedListener;
    }

    public void setOnMakeupValueChangedListener(FacialMakeupEditController.OnMakeupValueChangedListener onMakeupValueChangedListener) {
        mOnMakeupValueChangedListener = onMakeupValueChangedListener;
    }

    /**
     * Mode 2 attaches the makeup-ready listener to the current makeup controller. Setting another
     * mode later does not detach it.
     */
    public void setUIMode(int mode) {
        mUIMode = mode;
        if (mUIMode == 2 && mMakeupSelectController != null) {
            mMakeupSelectController.setMakeupResourceReadyListener(mMakeupReadyListener);
        }
    }

    public interface OnSelectBeautifyListener {
        void onQualitySelected();
        boolean onBeautifulDebug();
    }
}
