/*
 * Hosts a UserDynamicFragment for the current user inside fl_content, under a title taken from the
 * intent extra "title". The title also picks the fragment's type: 2 when it equals "视频库",
 * otherwise 3. The back button only finishes the screen.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.fragments.UserDynamicFragment;
import com.pribero.mylibrary.utils.FragmentUtilKt;

public class MyUserDynamicActivity extends BaseActivity {

    UserDynamicFragment userDynamicFragment;

    @BindView(R.id.tv_title)
    TextView tvTitle;


    private int oid = 0;
    private String strTitle;

    @Override
    protected int getContentView() {
        return R.layout.aty_myuserdynamic;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strTitle = getIntent().getStringExtra("title");
        // If the extra is missing, strTitle is null, so the title shows empty and init picks type
        // 3.
        tvTitle.setText(strTitle);
        init();
    }

    @OnClick(R.id.bt_back)
    public void backClick() {
        finish();
    }

    /**
     * Must run after strTitle is read, because the fragment's type is chosen from it.
     */
    private void init() {


        userDynamicFragment = new UserDynamicFragment(
                UserModel.getMyUid(this), "视频库".equals(strTitle) ? 2 : 3);

        FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(),
                userDynamicFragment, R.id.fl_content);
    }


}
