// Stand-in for AlexMofer's am-widget-selectionview (not served): a vertical index bar along the
// right edge of the view. Its Selection gives the number of items and, per item, the drawable shown
// in the bar and the one shown as a notice in the middle of the view while that item is touched.
// Touching or sliding along the bar picks the item under the finger and tells the
// OnSelectedListener each time the pick changes. Styled through the given
// am.widget.selectionview.R (svBar* and svNotice* attributes).
package am.widget.selectionview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SelectionView extends View {

    public interface Selection {
        int getItemCount();

        Drawable getBar(int position);

        Drawable getNotice(int position);
    }

    public interface OnSelectedListener {
        void onSelected(int index);
    }

    private Drawable barBackground;
    private Drawable barSlider;
    private int barWidth;
    private int barItemHeight;
    private int barPaddingLeft, barPaddingTop, barPaddingRight, barPaddingBottom;
    private Drawable noticeBackground;
    private int noticeWidth, noticeHeight;
    private int noticePaddingLeft, noticePaddingTop, noticePaddingRight, noticePaddingBottom;

    private Selection selection;
    private OnSelectedListener listener;
    private boolean touching;
    private int selected = -1;
    private final Rect barRect = new Rect();
    private final Rect itemRect = new Rect();
    private final Rect drawRect = new Rect();

    public SelectionView(Context context) {
        this(context, null);
    }

    public SelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectionView, defStyleAttr, 0);
        barBackground = a.getDrawable(R.styleable.SelectionView_svBarBackground);
        barSlider = a.getDrawable(R.styleable.SelectionView_svBarSlider);
        barWidth = a.getDimensionPixelSize(R.styleable.SelectionView_svBarWidth, (int) (24 * density));
        barItemHeight = a.getDimensionPixelSize(R.styleable.SelectionView_svBarItemHeight, 0);
        int barPadding = a.getDimensionPixelSize(R.styleable.SelectionView_svBarPadding, 0);
        barPaddingLeft = a.getDimensionPixelSize(R.styleable.SelectionView_svBarPaddingLeft, barPadding);
        barPaddingTop = a.getDimensionPixelSize(R.styleable.SelectionView_svBarPaddingTop, barPadding);
        barPaddingRight = a.getDimensionPixelSize(R.styleable.SelectionView_svBarPaddingRight, barPadding);
        barPaddingBottom = a.getDimensionPixelSize(R.styleable.SelectionView_svBarPaddingBottom, barPadding);
        noticeBackground = a.getDrawable(R.styleable.SelectionView_svNoticeBackground);
        noticeWidth = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticeWidth, (int) (64 * density));
        noticeHeight = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticeHeight, (int) (64 * density));
        int noticePadding = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticePadding, 0);
        noticePaddingLeft = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticePaddingLeft, noticePadding);
        noticePaddingTop = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticePaddingTop, noticePadding);
        noticePaddingRight = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticePaddingRight, noticePadding);
        noticePaddingBottom = a.getDimensionPixelSize(R.styleable.SelectionView_svNoticePaddingBottom, noticePadding);
        a.recycle();
    }

    public void setSelection(Selection selection) {
        this.selection = selection;
        requestLayout();
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }

    private int itemCount() {
        return selection == null ? 0 : selection.getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.max(barWidth, getSuggestedMinimumWidth()) + getPaddingLeft() + getPaddingRight();
        int itemHeight = barItemHeight > 0 ? barItemHeight : (int) (16 * getResources().getDisplayMetrics().density);
        int height = itemHeight * itemCount() + barPaddingTop + barPaddingBottom + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private void computeBar() {
        int right = getWidth() - getPaddingRight();
        barRect.set(right - barWidth, getPaddingTop(), right, getHeight() - getPaddingBottom());
    }

    /** Height of one item: the given item height, or an equal share of the bar. */
    private float itemHeight() {
        int count = itemCount();
        if (barItemHeight > 0 || count == 0) {
            return barItemHeight;
        }
        return (barRect.height() - barPaddingTop - barPaddingBottom) / (float) count;
    }

    /** Top of the items, centred in the bar when they don't fill it. */
    private float itemsTop() {
        float used = itemHeight() * itemCount();
        float space = barRect.height() - barPaddingTop - barPaddingBottom;
        return barRect.top + barPaddingTop + Math.max(0, (space - used) / 2f);
    }

    private int indexAt(float y) {
        float h = itemHeight();
        int count = itemCount();
        if (h <= 0 || count == 0) return -1;
        int index = (int) ((y - itemsTop()) / h);
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        computeBar();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (itemCount() == 0 || !barRect.contains((int) event.getX(), (int) event.getY())) {
                    return false;
                }
                touching = true;
                pick(indexAt(event.getY()));
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touching) pick(indexAt(event.getY()));
                return touching;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!touching) return false;
                touching = false;
                selected = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void pick(int index) {
        if (index < 0 || index == selected) return;
        selected = index;
        invalidate();
        if (listener != null) {
            listener.onSelected(index);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeBar();
        if (barBackground != null) {
            barBackground.setBounds(barRect);
            barBackground.draw(canvas);
        }
        int count = itemCount();
        float h = itemHeight();
        float top = itemsTop();
        for (int i = 0; i < count; i++) {
            itemRect.set(barRect.left + barPaddingLeft, (int) (top + i * h), barRect.right - barPaddingRight, (int) (top + (i + 1) * h));
            if (touching && i == selected && barSlider != null) {
                barSlider.setBounds(itemRect);
                barSlider.draw(canvas);
            }
            drawCentred(canvas, selection.getBar(i), itemRect);
        }
        if (touching && selected >= 0) {
            int left = (getWidth() - noticeWidth) / 2;
            int nTop = (getHeight() - noticeHeight) / 2;
            itemRect.set(left, nTop, left + noticeWidth, nTop + noticeHeight);
            if (noticeBackground != null) {
                noticeBackground.setBounds(itemRect);
                noticeBackground.draw(canvas);
            }
            itemRect.set(left + noticePaddingLeft, nTop + noticePaddingTop,
                    left + noticeWidth - noticePaddingRight, nTop + noticeHeight - noticePaddingBottom);
            drawCentred(canvas, selection.getNotice(selected), itemRect);
        }
    }

    private void drawCentred(Canvas canvas, Drawable d, Rect area) {
        if (d == null) return;
        int w = d.getIntrinsicWidth() > 0 ? Math.min(d.getIntrinsicWidth(), area.width()) : area.width();
        int h = d.getIntrinsicHeight() > 0 ? Math.min(d.getIntrinsicHeight(), area.height()) : area.height();
        int left = area.left + (area.width() - w) / 2;
        int top = area.top + (area.height() - h) / 2;
        drawRect.set(left, top, left + w, top + h);
        d.setBounds(drawRect);
        d.draw(canvas);
    }
}
