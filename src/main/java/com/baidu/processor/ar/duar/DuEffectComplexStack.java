/*
 * Merges beauty settings from three sources into one effective state: the user's face-beauty group
 * and makeups, a filter that may carry its own beauty values and enable status when it is a
 * ComplexFilterItem, and a case-level enable status. Setters store the raw input. The calculate
 * methods then derive the effective value: a disabled case status yields null, and non-empty
 * filter-supplied values win over the user's own. The update methods cache that value in
 * mCurrentComplexBeauty and notify OnBeautyValueChangedListener only when the object reference
 * changes or a refresh is forced. Enable flags are kept apart as the AND of the case and filter
 * statuses, cached in mCurrentBeautyStatus and reported to OnBeautyEnableChangedListener on
 * change.
 */
package com.baidu.processor.ar.duar;

import com.baidu.arview.filter.bean.FilterItem;
import com.baidu.arview.highbeauty.bean.DuBeautyEntity;
import com.baidu.arview.highbeauty.bean.DuBeautyGroupEntity;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.minivideo.arface.bean.BeautyEnableStatus;
import com.baidu.minivideo.arface.bean.BeautyType;

import java.util.HashMap;
import java.util.List;

public class DuEffectComplexStack {
    private static final boolean DEBUG = false;
    private static final String TAG = "DuEffectComplexStack";
    /**
     * User lists taken from the last face-beauty group; the update methods compare the effective
     * list to these by reference to decide whether to report the group's id.
     */
    private List<DuBeautyEntity> mFacefeaturesValues = null;
    private List<DuBeautyEntity> mFaceSkinValues = null;
    /**
     * User makeups keyed by type, so setMakeup keeps at most one entry per BeautyType;
     * calculateMakeups can return this very map, so the current state may share it.
     */
    private HashMap<BeautyType, DuBeautyEntity> mMakeups = new HashMap<>();
    private DuBeautyGroupEntity mFaceBeauty;
    private FilterItem mFilter;
    private DuStickerItem mSticker;
    /**
     * Status from the current ComplexFilterItem; null when the filter is absent or plain, and null
     * counts as everything enabled.
     */
    private BeautyEnableStatus mFilterBeautyStatuas;
    /**
     * Case-level status; null means no restriction, otherwise a disabled category yields null
     * effective values.
     */
    private BeautyEnableStatus mCaseBeautyStatus;
    private boolean mFaceBeautyShowDefault;
    /**
     * Effective values last pushed to the listener; the public getters read from here rather than
     * from the raw fields.
     */
    private ComplexBeauty mCurrentComplexBeauty = new ComplexBeauty();
    /**
     * Effective enable flags, changed only by the four update*Enable methods.
     */
    private BeautyEnableStatus mCurrentBeautyStatus = new BeautyEnableStatus();
    
    private OnBeautyValueChangedListener mOnBeautyValueChangedListener;
    private OnBeautyEnableChangedListener mOnBeautyEnableChangedListener;

    public static final int TYPE_UI = 0;
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_CASE = 2;

    /**
     * A null group clears both user lists. Passing the lists as arguments forces a notification
     * when they end up effective, even if the same list object was already current.
     */
    public void setFaceBeauty(DuBeautyGroupEntity faceBeauty, boolean showDefault) {
        mFaceBeauty = faceBeauty;
        mFaceBeautyShowDefault = showDefault;
        if (faceBeauty == null) {
            mFaceSkinValues = null;
            mFacefeaturesValues = null;
        } else {
            mFaceSkinValues = faceBeauty.getFaceSkinList();
            mFacefeaturesValues = faceBeauty.getFeaturesList();
        }
        updateFaceFeatures(mFacefeaturesValues);
        updateFaceSkin(mFaceSkinValues);
    }

    /**
     * A non-group entity is not stored anywhere; it is only forwarded to the listener when its
     * category, chosen by isFaceSkin on its type, is currently enabled, so mCurrentComplexBeauty
     * is unchanged.
     */
    public void setFaceBeauty(DuBeautyEntity entity, boolean showDefault) {
        if (entity instanceof DuBeautyGroupEntity) {
            setFaceBeauty((DuBeautyGroupEntity)entity, showDefault);
            return;
        }

        if (mOnBeautyValueChangedListener != null && entity != null) {
            boolean isSkin = DuBeautyGroupEntity.isFaceSkin(entity.getType());
            boolean enable = isSkin ? isFaceSkinEnable() : isFeaturesEnable();
            if (enable) {
                mOnBeautyValueChangedListener.onFaceBeautyItemUpdated(entity, showDefault);
            }
        }
    }

    /**
     * Returns the group only while the effective features list is the user's own by reference;
     * when a filter's features override it, or nothing is effective, the result is null.
     */
    public DuBeautyGroupEntity getFaceFeaturesBeauty() {
        return mCurrentComplexBeauty.mFacefeaturesValues == mFacefeaturesValues ? mFaceBeauty : null;
    }

    public List<DuBeautyEntity> getFaceSkinValues() {
        return mCurrentComplexBeauty.mFaceSkinValues;
    }

    /**
     * For a ComplexFilterItem its status is applied first, so the enable flags are current before
     * values are recomputed with the filter's own objects as forcing arguments. For any other
     * filter the status is cleared and values are recomputed without forcing. The filter itself is
     * updated last.
     */
    public void setFilter(FilterItem filter) {
        mFilter = filter;
        if (mFilter != null) {
            if (mFilter instanceof ComplexFilterItem) {
                setFilterBeautyStatus(((ComplexFilterItem)mFilter).getBeautyEnableStatus());
                updateMakeup(((ComplexFilterItem)mFilter)
                        .getMakeups());
                updateFaceSkin(((ComplexFilterItem)mFilter)
                        .getFaceSkinValues());
                updateFaceFeatures(((ComplexFilterItem)mFilter)
                        .getfeaturesBeautyValues());
            }
        }
        if (!(mFilter instanceof ComplexFilterItem)) {
            setFilterBeautyStatus(null);
            updateMakeup(null);
            updateFaceSkin(null);
            updateFaceFeatures(null);
        }

        updateFilter(filter);
    }

    public FilterItem getFilter() {
        return mCurrentComplexBeauty.mFilter;
    }

    /**
     * Null is ignored. The entity is stored even while makeup is disabled, but the listener hears
     * of it only when makeup is enabled; the current map is not reassigned here.
     */
    public void setMakeup(DuBeautyEntity entity) {
        if (entity == null) {
            return;
        }
        mMakeups.put(entity.getType(), entity);
        if (isMakeupEnable() && mOnBeautyValueChangedListener != null) {
            mOnBeautyValueChangedListener.onMakeupUpdated(entity);
        }
    }

    public HashMap<BeautyType, DuBeautyEntity> getMakeups() {
        return mCurrentComplexBeauty.mMakeups;
    }

    /**
     * Only the enable flags are recomputed, because clearCurrent is false; the cached effective
     * values stay as they are until the next value setter runs.
     */
    public void setCaseBeautyStatus(BeautyEnableStatus status) {
        mCaseBeautyStatus = status;
        //不能清楚当前数据
        updateBeautyEnableChanged(false);
    }

    /**
     * The comparison is by reference, so passing the same status object again is skipped even if
     * its flags were changed in place.
     */
    public void setFilterBeautyStatus(BeautyEnableStatus status) {
        if (mFilterBeautyStatuas == status) {
            return;
        }
        mFilterBeautyStatuas = status;
        updateBeautyEnableChanged(false);
    }

    public boolean isMakeupEnable() {
        return mCurrentBeautyStatus.isMakeupEnable();
    }

    public boolean isFilterEnable() {
        return mCurrentBeautyStatus.isFilterLutEnable();
    }

    public boolean isFaceSkinEnable() {
        return mCurrentBeautyStatus.isFaceSkinEnable();
    }

    public boolean isFeaturesEnable() {
        return mCurrentBeautyStatus.isFeaturesEnable();
    }

    /**
     * The parameter shadows the field and is used only to force a notification. Because && binds
     * tighter than ||, it fires when the non-null argument is the newly computed list or when the
     * effective list changed. Example: the same user list set twice notifies both times, while a
     * null argument notifies only on change.
     */
    private void updateFaceFeatures(List<DuBeautyEntity> mFacefeaturesValues) {
        List<DuBeautyEntity> features = calculateFaceFeatures();
        //传入的非空列表若正是当前生效的列表，则强制通知；否则仅在生效列表变化时通知
        if (mFacefeaturesValues != null && features == mFacefeaturesValues
                || features != mCurrentComplexBeauty.mFacefeaturesValues) {
            mCurrentComplexBeauty.mFacefeaturesValues = features;
            if (mOnBeautyValueChangedListener != null) {
                int id = 0;
                DuBeautyGroupEntity entity = null;
                boolean defaultValues = false;
                // The group's id, entity and default flag are reported only when the effective
                // list is the user's; filter-supplied or null lists report 0, null and false.
                if (features == this.mFacefeaturesValues && mFaceBeauty != null) {
                    id = mFaceBeauty.getId();
                    entity = mFaceBeauty;
                    defaultValues = mFaceBeautyShowDefault;
                }
                mOnBeautyValueChangedListener.onFaceFeaturesUpdated(id, entity, defaultValues);
            }
        }
    }

    /**
     * Same rule as the features update, but the listener receives the skin list itself instead of
     * the group entity.
     */
    private void updateFaceSkin(List<DuBeautyEntity> mFaceSkinValues) {
        List<DuBeautyEntity> skins = calculateFaceSkin();
        //具体情况同face shape
        if (mFaceSkinValues != null && skins == mFaceSkinValues
                || skins != mCurrentComplexBeauty.mFaceSkinValues) {
            mCurrentComplexBeauty.mFaceSkinValues = skins;
            if (mOnBeautyValueChangedListener != null) {
                int id = 0;
                boolean defaultValues = false;
                if (skins == this.mFaceSkinValues && mFaceBeauty != null) {
                    id = mFaceBeauty.getId();
                    defaultValues = mFaceBeautyShowDefault;
                }
                mOnBeautyValueChangedListener.onFaceSkinUpdated(
                        id, skins, defaultValues);
            }
        }
    }

    /**
     * A non-null argument equal to the effective filter forces a notification; a null argument
     * notifies only when the effective filter reference changed.
     */
    private void updateFilter(FilterItem mFilter) {
        FilterItem currentFilter = calculateCurrentFilter();
        if (mFilter != null && currentFilter == mFilter
                || currentFilter != mCurrentComplexBeauty.mFilter) {
            mCurrentComplexBeauty.mFilter = currentFilter;
            if (mOnBeautyValueChangedListener != null) {
                mOnBeautyValueChangedListener.onFilterUpdated(getFilter());
            }
        }
    }

    /**
     * Same force-or-change rule as the other update methods. The current map is assigned before
     * the listener check, so it is kept even with no listener.
     */
    private void updateMakeup(HashMap<BeautyType, DuBeautyEntity> mMakeups) {
        HashMap<BeautyType, DuBeautyEntity> makeups = calculateMakeups();
        if (mMakeups != null && makeups == mMakeups
                || makeups != mCurrentComplexBeauty.mMakeups) {
            mCurrentComplexBeauty.mMakeups = makeups;
            if (mOnBeautyValueChangedListener != null) {
                mCurrentComplexBeauty.mMakeups = makeups;
                mOnBeautyValueChangedListener.onMakeupUpdated(makeups);
            }
        }
    }

    /**
     * Example: if the case disables features, the result is null. If a ComplexFilterItem supplies
     * a non-empty list, that list is returned even when the filter status disables features.
     * Otherwise the user list is used only if the filter status is null or enables features; if
     * not, the result stays null or empty.
     */
    private List<DuBeautyEntity> calculateFaceFeatures() {
        List<DuBeautyEntity> values = null;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isFeaturesEnable()) {
            return values;
        }
        if (mFilter != null) {
            if (mFilter instanceof ComplexFilterItem) {
                values = ((ComplexFilterItem)mFilter).getfeaturesBeautyValues();
            }
        }
        if (mFilterBeautyStatuas == null || mFilterBeautyStatuas.isFeaturesEnable()) {
            if (values == null || values.isEmpty()) {
                values = mFacefeaturesValues;
            }
        }
        return values;
    }

    private List<DuBeautyEntity> calculateFaceSkin() {
        List<DuBeautyEntity> values = null;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isFaceSkinEnable()) {
            return values;
        }
        if (mFilter != null) {
            if (mFilter instanceof ComplexFilterItem) {
                values = ((ComplexFilterItem)mFilter)
                        .getFaceSkinValues();
            }
        }
        if (mFilterBeautyStatuas == null || mFilterBeautyStatuas.isFaceSkinEnable()) {
            if (values == null || values.isEmpty()) {
                values = mFaceSkinValues;
            }
        }
        return values;
    }

    /**
     * Unlike skin and features, the fallback to the user map ignores the filter status, and
     * mMakeups is never null, so the result is non-null unless the case disables makeup.
     */
    private HashMap<BeautyType, DuBeautyEntity> calculateMakeups() {
        HashMap<BeautyType, DuBeautyEntity> values = null;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isMakeupEnable()) {
            return values;
        }

        if (mFilter != null) {
            if (mFilter instanceof ComplexFilterItem &&
                    ((ComplexFilterItem)mFilter).getMakeups() != null) {
                values = ((ComplexFilterItem)mFilter)
                        .getMakeups();
            }
        }

        if (values == null || values.isEmpty()) {
            values = mMakeups;
        }
        return values;
    }

    /**
     * Only the case status gates the filter; the filter's own status affects the enable flag but
     * not which filter is effective.
     */
    private FilterItem calculateCurrentFilter() {
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isFilterLutEnable()) {
            return null;
        }
        return mFilter;
    }

    /**
     * With clearCurrent true, all four values are recomputed without forcing; the callers in this
     * class pass false, so only the flags refresh.
     */
    private void updateBeautyEnableChanged(boolean clearCurrent) {
        updateFilterEnable();
        updataMakeupEnable();
        updateFaceSkinEnable();
        updateFeaturesEnable();
        //case变化后，value需要重新计算，并做界面更新
        if (clearCurrent) {
            updateFaceSkin(null);
            updateFaceFeatures(null);
            updateMakeup(null);
            updateFilter(null);

        }
    }
    /**
     * Each enable flag is the AND of the case and filter statuses, and a null status counts as
     * enabled. Example: case null and filter LUT false gives false. The listener is called only
     * when the cached flag actually flips.
     */
    private void updateFilterEnable() {
        boolean mFinalEnable = false;
        boolean mCaseEnable = true;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isFilterLutEnable()) {
            mCaseEnable = false;
        }
        boolean mFilterEnable = true;
        if (mFilterBeautyStatuas != null && !mFilterBeautyStatuas.isFilterLutEnable()) {
            mFilterEnable = false;
        }
        mFinalEnable = mCaseEnable && mFilterEnable;
        if (mFinalEnable == mCurrentBeautyStatus.isFilterLutEnable()) {
            return;
        }
        mCurrentBeautyStatus.setFilterLutEnable(mFinalEnable);
        if (mOnBeautyEnableChangedListener != null) {
            mOnBeautyEnableChangedListener.onFilterLutEnableChanged(mFinalEnable);
        }
    }

    private void updataMakeupEnable() {
        boolean mFinalEnable = false;
        boolean mCaseEnable = true;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isMakeupEnable()) {
            mCaseEnable = false;
        }
        boolean mFilterEnable = true;
        if (mFilterBeautyStatuas != null && !mFilterBeautyStatuas.isMakeupEnable()) {
            mFilterEnable = false;
        }
        mFinalEnable = mCaseEnable && mFilterEnable;
        if (mFinalEnable == mCurrentBeautyStatus.isMakeupEnable()) {
            return;
        }
        mCurrentBeautyStatus.setMakeupEnable(mFinalEnable);
        if (mOnBeautyEnableChangedListener != null) {
            mOnBeautyEnableChangedListener.onMakeupEnableChanged(mFinalEnable);
        }
    }

    private void updateFaceSkinEnable() {
        boolean mFinalEnable = false;
        boolean mCaseEnable = true;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isFaceSkinEnable()) {
            mCaseEnable = false;
        }
        boolean mFilterEnable = true;
        if (mFilterBeautyStatuas != null && !mFilterBeautyStatuas.isFaceSkinEnable()) {
            mFilterEnable = false;
        }
        mFinalEnable = mCaseEnable && mFilterEnable;
        if (mFinalEnable == mCurrentBeautyStatus.isFaceSkinEnable()) {
            return;
        }
        mCurrentBeautyStatus.setFaceSkinEnable(mFinalEnable);
        if (mOnBeautyEnableChangedListener != null) {
            mOnBeautyEnableChangedListener.onFaceSkinEnableChanged(mFinalEnable);
        }
        // This runs only when the skin flag changed, after the listener; it mirrors the new value
        // into BeautyStatusController, which the other three flags do not do.
        BeautyStatusController.setFaceSkinEnable(isFaceSkinEnable());
    }

    private void updateFeaturesEnable() {
        boolean mFinalEnable = false;
        boolean mCaseEnable = true;
        if (mCaseBeautyStatus != null && !mCaseBeautyStatus.isFeaturesEnable()) {
            mCaseEnable = false;
        }
        boolean mFilterEnable = true;
        if (mFilterBeautyStatuas != null && !mFilterBeautyStatuas.isFeaturesEnable()) {
            mFilterEnable = false;
        }
        mFinalEnable = mCaseEnable && mFilterEnable;
        if (mFinalEnable == mCurrentBeautyStatus.isFeaturesEnable()) {
            return;
        }
        mCurrentBeautyStatus.setFeaturesEnable(mFinalEnable);
        if (mOnBeautyEnableChangedListener != null) {
            mOnBeautyEnableChangedListener.onFeaturesEnableChanged(mFinalEnable);
        }
    }
    
    /**
     * Receives effective values; updates are pushed only from the setters, never replayed when a
     * listener is attached.
     */
    public interface OnBeautyValueChangedListener {
        void onFilterUpdated(FilterItem mFilter);
        void onMakeupUpdated(HashMap<BeautyType, DuBeautyEntity> mMakeups);
        void onMakeupUpdated(DuBeautyEntity faceBeauty);
        void onFaceSkinUpdated(int type, List<DuBeautyEntity> mFaceValues, boolean showDefault);
        void onFaceFeaturesUpdated(int type, DuBeautyEntity groupEntity, boolean showDefault);
        void onStickerUpdated(DuStickerItem sticker);
        void onFaceBeautyItemUpdated(DuBeautyEntity item, boolean fromKeyframe);
        void onBeautyItemUpdated(DuBeautyGroupEntity faceBeauty);
    }

    public interface OnBeautyEnableChangedListener {
        void onFilterLutEnableChanged(boolean enable);
        void onFaceSkinEnableChanged(boolean enable);
        void onFeaturesEnableChanged(boolean enable);
        void onMakeupEnableChanged(boolean enable);
    }

    /**
     * The four current flags are replayed at once so a new listener starts in sync; the value
     * listener setter below does no such replay.
     */
    public void setOnBeautyEnableChangedListener(OnBeautyEnableChangedListener listener) {
        mOnBeautyEnableChangedListener = listener;
        if (listener != null) {
            listener.onFaceSkinEnableChanged(isFaceSkinEnable());
            listener.onFeaturesEnableChanged(isFeaturesEnable());
            listener.onFilterLutEnableChanged(isFilterEnable());
            listener.onMakeupEnableChanged(isMakeupEnable());
        }
    }

    public void setOnBeautyValueChangedListener(OnBeautyValueChangedListener listener) {
        mOnBeautyValueChangedListener = listener;
    }

    /**
     * Holds the effective values last sent to the value listener; the fields are compared by
     * reference against freshly calculated values.
     */
    static class ComplexBeauty {
        public List<DuBeautyEntity> mFacefeaturesValues = null;
        public List<DuBeautyEntity> mFaceSkinValues = null;
        public HashMap<BeautyType, DuBeautyEntity> mMakeups = null;
        public FilterItem mFilter;
        public DuStickerItem mSticker;
    }
}
