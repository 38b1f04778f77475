package com.pribero.shouhulife.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.pribero.shouhulife.R;

public class SexUtil {
	
	/**
	 * 根据性别设置男女图标
	 * @param nanIcon
	 * @param nvIcon
	 * @param sex
	 */
	public static void setSexTextViewImage (final ImageView nanIcon, final ImageView nvIcon,String sex) {
		
		// Empty or null sex leaves both icons untouched; any value other than "m" shows the second
		// icon as selected.
		if(TextUtils.isEmpty(sex)) {
			return;
		}
		if("m".equals(sex)){
			nanIcon.setImageResource(R.mipmap.icon_homepage_nan1);
			nvIcon.setImageResource(R.mipmap.icon_homepage_nv2);
		}else{
			nanIcon.setImageResource(R.mipmap.icon_homepage_nan2);
			nvIcon.setImageResource(R.mipmap.icon_homepage_nv1);
		}

	}
	
	/**
	 * 获取是否选择是男
	 * @param sex 性别
	 * @return true 为男性
	 */
	public static boolean isNan(String sex) {
		// Only the exact lowercase "m" counts; "M" returns false.
		if(TextUtils.isEmpty(sex)) {
			return false;
		}
		if("m".equals(sex)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * 获取是否选择是女
	 * @param sex 性别
	 * @return true 为女性
	 */
	public static boolean isNv(String sex) {
		// Only the exact lowercase "f" counts, so a value can be neither male nor female.
		if(TextUtils.isEmpty(sex)) {
			return false;
		}
		if("f".equals(sex)){
			return true;
		}else{
			return false;
		}
	}
	
	

}
