/*
 * Hosts a UserDynamicFragment for the user id passed as the intent extra "oid" (0 when absent).
 * The fragment is built with the second argument 2 and added into the fl_content container, and
 * the back button finishes the activity.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.fragments.UserDynamicFragment;
import com.pribero.mylibrary.utils.FragmentUtilKt;

public class PrivateVideoActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_privatevideo;
    }

    @OnClick(R.id.bt_back)
    public void backClick(){
        finish();
    }



    int oid;
    UserDynamicFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before init because the fragment is built from it.
        oid = getIntent().getIntExtra("oid", 0);
        init();
    }
    private void init() {
        fragment = new UserDynamicFragment(oid,2);
        FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(), fragment,R.id.fl_content);
    }

}
