/*
 * Builds a paged emoticon keyboard for one input field. It counts the chosen emoticon set in pages
 * of 32, creates one EmoteInputView per page bound to the input field, and shows the pages in a
 * ViewPager with a row of dots below. The page list emotionbeans is static, so every instance
 * shares it, and each view creation clears and refills it before the pages are built. The dots
 * follow the pager: the first dot starts selected, and draw_Point redraws them all whenever a page
 * is selected.
 */
package com.pribero.shouhulife.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Emotionbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.adapter.ViewPagerAdapter;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.widget.emotion.EmoteInputView;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:表情基类
 */
public class EmotionBaseFragment extends Fragment {

    private View rootView;
    private ViewPager emotionVp;
    private LinearLayout dotView;
    private ViewPagerAdapter mAdapter;

    private EmoticonsEditText msgEditText;
    private Activity activity;

    /**
     * 表情viewpager的内容
     */
    private ArrayList<EmoteInputView> fragmentList;
    /**
     * 保存点点的数组
     */
    private ArrayList<ImageView> pointViews;
    /**
     * Static, so all instances read and rebuild one page list. The constructor replaces it, and
     * initviewPager clears it for types 1001 and 1002 before refilling it.
     */
    public static List<Emotionbean> emotionbeans = new ArrayList<>();
    /**
     * 表情类型：1001 或 1002
     */
    private int type = 1001;

    public EmotionBaseFragment() {
    }

    /**
     * textList is not read. The type and the input field's id are kept in the arguments, so a
     * fragment the system recreates finds both again.
     */
    public EmotionBaseFragment(List<String> textList, EmoticonsEditText msgEditText, int type) {
        emotionbeans = new ArrayList<>();
        this.msgEditText = msgEditText;
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putInt("editId", msgEditText.getId());
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        // Only a fragment made by the no-argument constructor, as when the system recreates it,
        // gets here without an input field. It then reads the type and the field id back from the
        // arguments and finds the field by id in the view tree that holds the container.
        if (msgEditText == null && getArguments() != null) {
            type = getArguments().getInt("type");
            msgEditText = container.getRootView().findViewById(getArguments().getInt("editId"));
        }

        rootView = inflater.inflate(R.layout.fragment_emotionbase, container, false);
        dotView = rootView.findViewById(R.id.iv_image);
        initviewPager();
        return rootView;
    }

    /**
     * 初始化表情
     */
    private void initviewPager() {
        fragmentList = new ArrayList<>();
        emotionVp = rootView.findViewById(com.kill.huidan.R.id.emotion_contains_vp);
        if (type == 1001) {
            emotionbeans.clear();
            // 每满32个表情分一页
            for (int i = 0; i < BaseApplicasion.mEmoticons_Zem.size(); ) {
                // i is raised before the test, so it runs from 1 to size and adds a page at each
                // multiple of 32. With 70 emoticons, pages 1 and 2 are added at i = 32 and i = 64,
                // and the remainder step adds page 3 for the other 6.
                if (++i % 32 == 0) {
                    emotionbeans.add(new Emotionbean(i / 32));
                }
            }
            // Adds one more page for the remainder, numbered after the full pages. Only a count
            // that is not a multiple of 32 gets this extra page.
            if ((BaseApplicasion.mEmoticons_Zem.size() % 32) != 0) {
                emotionbeans.add(new Emotionbean(emotionbeans.size() + 1));
            }
        } else if (type == 1002) {
            emotionbeans.clear();
            // Same paging as type 1001, counted over the second emoticon set. For a type other
            // than 1001 or 1002 neither branch runs, and the list keeps whatever it held.
            for (int i = 0; i < BaseApplicasion.mEmoticons_Zem_d.size(); ) {
                if (++i % 32 == 0) {
                    emotionbeans.add(new Emotionbean(i / 32));
                }
            }
            if ((BaseApplicasion.mEmoticons_Zem_d.size() % 32) != 0) {
                emotionbeans.add(new Emotionbean(emotionbeans.size() + 1));
            }
        }
        // One page view per entry, in page order, so dot i and page i stay aligned. An empty set
        // yields no pages and no dots.
        for (int i = 0; i < emotionbeans.size(); i++) {
            //加入一个Emote页面
            fragmentList.add(new EmoteInputView(activity, msgEditText, emotionbeans.get(i), type));
        }
        mAdapter = new ViewPagerAdapter(new ArrayList<View>(fragmentList), activity);
        emotionVp.setAdapter(mAdapter);
        //保存点点view
        pointViews = new ArrayList<>();
        //设置时候点点
        for (int i = 0; i < fragmentList.size(); i++) {
            ImageView pointView = new ImageView(activity);
            // Dot 0 starts selected to match the pager, which is put on page 0.
            if (i == 0) {//选中
                pointView.setBackgroundResource(R.drawable.d2);
                emotionVp.setCurrentItem(0);
            } else {
                pointView.setBackgroundResource(R.drawable.d1);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each dot is 7dp square with a 10dp gap on its left, converted to pixels for this
            // screen.
            params.leftMargin = DensityUtil.dip2px(getActivity(), 10);
            params.width = DensityUtil.dip2px(getActivity(), 7);
            params.height = DensityUtil.dip2px(getActivity(), 7);
            pointView.setLayoutParams(params);
            pointViews.add(pointView);
            dotView.addView(pointView);
        }
        //设置切换时候的监听器
        emotionVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // Keeps the dots in step with swipes; the scroll callbacks are not needed for
                // that.
                draw_Point(arg0);//设置点
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * @param index 当前点点的位置
     *              绘制点点的作用
     */
    public void draw_Point(int index) {
        // Only the dot at index is drawn selected. An index outside 0 to size-1 leaves every dot
        // unselected.
        for (int i = 0; i < pointViews.size(); i++) {
            if (index == i) {//选中
                pointViews.get(i).setBackgroundResource(R.drawable.d2);
            } else {
                pointViews.get(i).setBackgroundResource(R.drawable.d1);
            }
        }
    }

}
