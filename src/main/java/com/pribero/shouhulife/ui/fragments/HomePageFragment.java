/*
 * Home tab that hosts two child screens in R.id.ll_content, a dynamic feed and a nearby list, and
 * a sex filter toggle shared by both. init derives setype from the stored user sex, passes the
 * filter to both children and shows the feed first. The tab clicks swap which child fills the
 * container and recolour the tab labels. The sex toggle is shown only with the feed. setype is the
 * shared state: sexClick flips it and pushes the new value to both children, whether or not they
 * are shown.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.activity.DeliverActivity;
import com.pribero.shouhulife.ui.activity.RankingActivity;
import com.pribero.shouhulife.ui.activity.SearchUserActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.mylibrary.utils.FragmentUtilKt;
import com.pribero.shouhulife.util.IsBindControlUtil;
import com.pribero.shouhulife.util.dialog.TeenagersNewDialog;

public class HomePageFragment extends BaseFragment {
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_dynamic)
    TextView tvDynamic;
    @BindView(R.id.tv_near)
    TextView tvNear;
    /**
     * Both children are created in init, but nearFragment is placed in the container only when its
     * tab is tapped.
     */
    private DynamicFragmentNew dynamicFragment;
    private NearFragment nearFragment;
    /**
     * Always 1 or 2 after init. 1 maps to "m" for the nearby list and 2 maps to "f".
     */
    private int setype = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        // A missing stored sex gives an empty string, which counts as not "m".
        String sex = sp.getString(Constants.USER_SEX, "");
        // The stored sex "m" gives setype 2, so the icon becomes btn_fx_nv and the nearby list is
        // told "f". Any other value gives 1 and "m".
        setype = sex.equals("m") ? 2 : 1;
        if (setype == 1) {
            ivSex.setImageResource(R.mipmap.btn_fx_nan);
        } else if (setype == 2) {
            ivSex.setImageResource(R.mipmap.btn_fx_nv);
        }
        // The feed child is created with the argument 1 and then told the current filter value.
        dynamicFragment = new DynamicFragmentNew(1);
        dynamicFragment.setSType(setype);
        nearFragment = new NearFragment();
        nearFragment.setSex(setype == 1 ? "m" : "f");
        // Only the feed is placed at start, so the container shows it until the nearby tab is
        // tapped.
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), dynamicFragment, R.id.ll_content);
    }

    /**
     * Toggles the filter: 2 becomes 1, and any other value becomes 2. Each child is updated only
     * if it exists, since this can run before init has created them.
     */
    @OnClick(R.id.iv_sex)
    public void sexClick() {
        if (setype == 2) {
            setype = 1;
            ivSex.setImageResource(R.mipmap.btn_fx_nan);
        } else {
            setype = 2;
            ivSex.setImageResource(R.mipmap.btn_fx_nv);
        }
        if (dynamicFragment != null)
            dynamicFragment.setSType(setype);
        if (nearFragment != null)
            nearFragment.setSex(setype == 1 ? "m" : "f");
    }

    @OnClick(R.id.yudao_search)
    public void searchClick() {
        // When isShowDialog returns true, the teenager dialog is shown and the search screen is
        // not opened.
        if (IsBindControlUtil.isShowDialog(getActivity())) {
            TeenagersNewDialog dialog = new TeenagersNewDialog(getActivity(), false);
            dialog.showCommitDialog();
            return;
        }
        startActivity(SearchUserActivity.class);
    }

    /**
     * Highlights the feed tab and shows its child in the same container with the same manager that
     * init uses. The sex toggle is shown again.
     */
    @OnClick(R.id.tv_dynamic)
    public void dynamicClick() {
        tvDynamic.setTextColor(getResources().getColor(R.color.c_10));
        tvNear.setTextColor(getResources().getColor(R.color.c_666));
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), dynamicFragment, R.id.ll_content);
        ivSex.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_near)
    public void nearClick() {
        tvNear.setTextColor(getResources().getColor(R.color.c_10));
        tvDynamic.setTextColor(getResources().getColor(R.color.c_666));
        FragmentUtilKt.addFragmentToActivity(getFragmentManager(), nearFragment, R.id.ll_content);
        // GONE removes the toggle from the layout while the nearby tab is active, so the filter
        // can be changed only from the feed tab.
        ivSex.setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_phb)
    public void phbClick() {
        startActivity(RankingActivity.class);
    }

    /**
     * Both publish buttons open DeliverActivity with request code 10002.
     */
    @OnClick({R.id.iv_dynamic_fabu, R.id.iv_dynamic_send})
    public void dynamicFBClick() {
        Intent intent = new Intent(getContext(), DeliverActivity.class);
        startActivityForResult(intent, 10002);
    }

    @Override
    protected int getContentView() {
        return R.layout.frg_homepage;
    }


}
