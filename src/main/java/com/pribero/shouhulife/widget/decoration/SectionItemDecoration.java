/*
 * Three hooks share one rule, startsSection, which reads cities from mData by adapter position.
 * getItemOffsets reserves a band of mSectionHeight (28 dp) above each section's first city, and
 * onDraw paints the band into that space. onDrawOver paints after the children, using the section
 * of the topmost attached child. Because only neighbouring cities are compared, mData must be the
 * list the adapter shows, grouped by letter, for each letter to get a single header.
 */
package com.pribero.shouhulife.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.entity.City;

import java.util.List;

/**
 * Letter headers of the city list: every city whose section (the first letter of its pinyin)
 * differs from the city before it gets a header band above it; the band of the current section
 * stays pinned at the top while its cities scroll.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<City> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextOffset;

    public SectionItemDecoration(Context context, List<City> data) {
        this.mData = data;
        mBgPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mTextOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    static String sectionOf(City city) {
        String pinyin = city.getPinyin();
        // An empty or null pinyin gives "#". Otherwise the first character is upper-cased, so
        // "beijing" gives "B".
        return TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
    }

    /** True when position starts a new section (the first city always does). */
    boolean startsSection(int position) {
        // Only the previous city is compared, so sections "A", "B", "A" produce three headers.
        return position == 0 || !sectionOf(mData.get(position)).equals(sectionOf(mData.get(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Positions outside mData, such as the -1 RecyclerView reports for a view with no adapter
        // position, get no offset and no band.
        if (position >= 0 && position < mData.size() && startsSection(position)) {
            outRect.set(0, mSectionHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position >= 0 && position < mData.size() && startsSection(position)) {
                // The band fills the space reserved above the child, ending at the child's top.
                drawSection(c, parent, child.getTop() - mSectionHeight, sectionOf(mData.get(position)));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position < 0 || position >= mData.size()) return;
        // By default the pinned band sits at the list's top edge (y 0) and covers whatever is
        // drawn there.
        int top = 0;
        // The next section's band pushes the pinned one up as it arrives.
        if (position + 1 < mData.size() && startsSection(position + 1) && first.getBottom() < mSectionHeight) {
            // Example: with an 84 px band and the first child's bottom at 50, top becomes -34. The
            // band then spans -34 to 50 and ends exactly where the next section's band, drawn just
            // above the next child, begins.
            top = first.getBottom() - mSectionHeight;
        }
        drawSection(c, parent, top, sectionOf(mData.get(position)));
    }

    private void drawSection(Canvas c, RecyclerView parent, int top, String text) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSectionHeight, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting half their sum centres the
        // glyphs on the band's middle. With ascent -40, descent 10 and an 84 px band, the baseline
        // is top + 42 + 15 = top + 57.
        float baseline = top + mSectionHeight / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(text, parent.getPaddingLeft() + mTextOffset, baseline, mTextPaint);
    }
}
