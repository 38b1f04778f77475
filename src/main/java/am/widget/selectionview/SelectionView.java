package am.widget.selectionview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An index bar (A-Z style): the items' bar drawables one under another; touching or sliding over
 * one selects it and shows its notice drawable beside the bar.
 */
public class SelectionView extends View {
    /** The items the bar shows. */
    public interface Selection {
        int getItemCount();

        Drawable getBar(int position);

        Drawable getNotice(int position);
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }

    private Selection mSelection;
    private OnSelectedListener mListener;
    private int mSelected = -1;

    public SelectionView(Context context) {
        super(context);
    }

    public SelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelection(Selection selection) {
        mSelection = selection;
        requestLayout();
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public int getSelected() {
        return mSelected;
    }

    private int count() {
        return mSelection == null ? 0 : mSelection.getItemCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float itemH = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
        for (int i = 0; i < n; i++) {
            Drawable d = mSelection.getBar(i);
            if (d == null) {
                continue;
            }
            int top = (int) (getPaddingTop() + i * itemH);
            d.setBounds(getPaddingLeft(), top, getWidth() - getPaddingRight(), (int) (top + itemH));
            d.draw(canvas);
        }
        if (mSelected >= 0) {
            Drawable notice = mSelection.getNotice(mSelected);
            if (notice != null) {
                int w = notice.getIntrinsicWidth();
                int h = notice.getIntrinsicHeight();
                int cy = (int) (getPaddingTop() + (mSelected + 0.5f) * itemH);
                notice.setBounds(-w, cy - h / 2, 0, cy + h / 2);
                notice.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemH = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) n;
                int index = itemH <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / itemH);
                index = Math.max(0, Math.min(n - 1, index));
                if (index != mSelected) {
                    mSelected = index;
                    if (mListener != null) {
                        mListener.onSelected(index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelected = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
