// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-up footer, a spinner and a title
// ("上拉加载更多" / "释放立即加载" / "正在加载...").
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsFooter extends InternalClassics<ClassicsFooter> implements RefreshFooter {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleText.setText(titleFor(RefreshState.None));
    }

    @Override
    protected String titleFor(RefreshState state) {
        // Only three titles here, unlike the library's footer, which also has finished and
        // no-more-data texts.
        switch (state) {
            case ReleaseToLoad:
                return "释放立即加载";
            case Loading:
                return "正在加载...";
            default:
                return "上拉加载更多";
        }
    }
}
