/*
 * Base RecyclerView adapter that adds single-selection tracking and click handling to a data
 * source supplied by the subclass. Subclasses provide getItemData. onBindViewHolder binds each
 * holder and registers the adapter as the item click listener. For the row at currentPosition it
 * also tracks that row's holder and fires onItemSelected once per distinct data object. Clicks
 * reach the adapter through the holder stored in the item view's tag; unless the listener consumes
 * a click, setCurrentPosition moves the selection and requests a rebind. The constructor and
 * setData both reset the selection through onDataChanged.
 */
package com.baidu.arview.widget.recyclerview;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.custom.SafeHandler;

/**
 * RecyclerView适配器基类
 */
public abstract class BaseRecyclerViewAdapter<LIST, D, VH extends BaseViewHolder>
        extends
        RecyclerView.Adapter<VH>
        implements
        View.OnClickListener {

    protected Context context;

    protected LayoutInflater mInflater;

    /**当前选择的Positon*/
    protected int currentPosition = -1;

    /**
     * Holder most recently bound at the selected position; when a different holder takes that row,
     * the old one is first handed the selected position.
     */
    private BaseViewHolder currentViewHolder;

    /**
     * Data object last reported through onItemSelected, compared by reference, so rebinding the
     * same object does not report it again.
     */
    private D lastDataItem;
    private int lastPosition = -1;


    /**数据集合*/
    protected LIST mDatas;


    /**
     * Selection is reset before the refresh, so after new data no row is selected until a click or
     * setCurrent picks one.
     */
    public void setData(LIST datas) {
        this.mDatas = datas;
        onDataChanged();
        // A call from another thread notifies on the main thread, through the posted runnable.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            notifyDataSetChanged();
        } else {
            SafeHandler.getInst().post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });

        }
    }

    /**
     * Clears the selection to -1 and forgets the reported item, so the next bind of a selected row
     * fires onItemSelected again.
     */
    protected void onDataChanged() {
        lastDataItem = null;
        currentPosition = -1;
        lastPosition = -1;
    }

    public BaseRecyclerViewAdapter(Context context, LIST datas) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mDatas = datas;
        onDataChanged();
    }

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        D data = getItemData(position);
        viewHolder.bind(position, data);
        // Every holder is told the selected position, not just the selected one; the base holder's
        // hook ignores it and returns false.
        viewHolder.setCurrentPosition(currentPosition);
        // Clicks are routed to onClick, which recovers the holder from the item view's tag.
        viewHolder.itemView.setOnClickListener(this);
        int cPosition = currentPosition;
        if (position == cPosition) {
            // When a new holder shows the selected row, the previous holder gets the selected
            // position before this one is tracked. For example, moving the selection from 2 to 5
            // rebinds row 5 and hands 5 to the holder that showed row 2.
            if (viewHolder != currentViewHolder) {
                if (currentViewHolder != null) {
                    currentViewHolder.setCurrentPosition(cPosition);
                }
                currentViewHolder = viewHolder;
            }
            // onItemSelected fires once per distinct data object at the selected row, reporting
            // the tracked holder's view.
            if (lastDataItem != data) {
                lastPosition = currentPosition;
                lastDataItem = data;
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemSelected(currentViewHolder
                            .itemView, position);
                }
            }
        }
    }

    /**获取试图元素数据*/
    public abstract D getItemData(int position);

    /**用户针对点击的TOP设置默认选择的位置*/
    public void setCurrentPosition(BaseViewHolder holder) {
        // With currentPosition 2 and a click on row 5 of 10 items, currentPosition becomes 5 and
        // only row 5 is refreshed; the old row's holder is updated during that rebind. If the new
        // position is out of range (for example -1), the previous row is refreshed instead.
        int lastPosition = currentPosition;
        currentPosition = holder.position;
        if (currentPosition >= 0 && currentPosition < getItemCount()) {
            notifyItemChanged(currentPosition);
        } else if (lastPosition >= 0 && lastPosition < getItemCount()) {
            notifyItemChanged(lastPosition);
        }
    }

    /**
     * Does nothing when pos is already selected; otherwise it refreshes only the row at pos.
     */
    public void setCurrent(int pos) {
        if(pos != currentPosition){
            currentPosition = pos;
            notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void onClick(View v) {
        Object obj = v.getTag();
        // The tag is the BaseViewHolder that set itself in its constructor; views with other tags
        // are ignored.
        if (obj != null && obj instanceof BaseViewHolder) {
            BaseViewHolder holder = (BaseViewHolder) obj;
            boolean handled = false;
            if (mOnItemClickLitener != null) {
                handled = mOnItemClickLitener.onItemClick(v, holder.position,
                        currentPosition);
            }
            // A listener that returns true consumes the click and leaves the selection unchanged.
            if (!handled) {
                setCurrentPosition(holder);
            }
        }
    }


    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 单击事件监听器
     */
    protected OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    /**
     * 事件回调
     */
    public interface OnItemClickLitener {
        /**
         * pos is the clicked row and lastPos is the selection before the click; returning true
         * stops the adapter from changing the selection.
         */
        boolean onItemClick(View view, int pos, int lastPos);

        /**选择新的Item*/
        void onItemSelected(View view, int pos);
    }
}
