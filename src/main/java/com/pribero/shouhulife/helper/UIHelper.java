/*
 * Static shortcuts that start the video display and phone binding screens from any Context.
 */
package com.pribero.shouhulife.helper;

import android.content.Context;
import android.content.Intent;

import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.ui.activity.BindPhoneActivity;
import com.pribero.shouhulife.ui.activity.VideoShowActivityNew;

public class UIHelper {

    public static void goVideoShow(Context context, DynamicBean dynamicBean){
        // The bean travels as the "dynamic" extra, and the receiving activity must read it under
        // the same key.
        context.startActivity(new Intent(context,VideoShowActivityNew.class).putExtra("dynamic",dynamicBean));
    }
    public static void goBindPhone(Context context){
        context.startActivity(new Intent(context, BindPhoneActivity.class));
    }



}
