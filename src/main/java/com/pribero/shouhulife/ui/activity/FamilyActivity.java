/*
 * Screen whose only override gives BaseActivity the aty_family layout.
 */
package com.pribero.shouhulife.ui.activity;

import com.pribero.shouhulife.R;

public class FamilyActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.aty_family;
    }
}
