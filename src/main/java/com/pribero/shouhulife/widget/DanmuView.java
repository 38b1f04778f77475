/*
 * Frame layout that shows gift messages as items sliding from right to left across the screen.
 * Each addDanmu call parses a JSON gift record and fills an inflated item with the sender and
 * receiver avatars and names, the gift image and the count. It then starts a six-second translate
 * animation and removes the item when the animation ends. Items that are not pinned rotate through
 * four vertical lanes.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.Tools;

/**
 * 弹幕的View
 */
public class DanmuView extends FrameLayout {
	public DanmuView(Context context) {
		super(context);
	}

	public DanmuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Lane for the next item that is not pinned, from 0 to 3; it advances on every call, including
	 * calls for pinned items.
	 */
	int index=0;
	public void addDanmu(String content,boolean isAlways){
		final View itemView = View.inflate(getContext(), R.layout.view_danmu,null);

		LayoutParams itemParamsl = generateDefaultLayoutParams();
		itemParamsl.width= Tools.dp2px(getContext(),224);
		itemParamsl.height=Tools.dp2px(getContext(),36);
		// Items that are not pinned are spaced 60dp apart by lane, so lane 2 gets a top margin of
		// 120dp in pixels; pinned items sit at the top.
		itemParamsl.topMargin=isAlways?0:Tools.dp2px(getContext(),60)*index;
		itemParamsl.bottomMargin=isAlways?0:Tools.dp2px(getContext(),10);

		final ImageView iv_left=itemView.findViewById(R.id.iv_left);
		final ImageView iv_right=itemView.findViewById(R.id.iv_right);
		final ImageView iv_gift=itemView.findViewById(R.id.iv_gift);
		final TextView tv_name=itemView.findViewById(R.id.tv_name);
		final TextView tv_info=itemView.findViewById(R.id.tv_info);
		final TextView tv_coin_info=itemView.findViewById(R.id.tv_coin_info);

		// The content must be JSON with the keys uhead, ohead, unick, onick, giftid and num.
		JSONObject jsonObject =JSON.parseObject(content);
		ImageUtils.loadImage(jsonObject.getString("uhead"),iv_left);
		ImageUtils.loadImage(jsonObject.getString("ohead"),iv_right);
		tv_name.setText(jsonObject.getString("unick"));
		tv_info.setText(String.format("送给了 %s",jsonObject.getString("onick")));
		ImageUtils.loadImage(Tools.getGift2Drwable(jsonObject.getIntValue("giftid"),getContext()),iv_gift);
		tv_coin_info.setText(String.format(" X%s",jsonObject.getIntValue("num")));

		addView(itemView, itemParamsl);
		index=(index+1)%4;

		int W =DensityUtil.getDisplayWidth(getContext());
		// The item moves from the screen width to minus its own width, so it starts just past the
		// right edge and ends fully past the left edge.
		Animation animationtrans = new TranslateAnimation(W, 0-itemParamsl.width, 0,0);
		animationtrans.setDuration(6000);
		itemView.startAnimation(animationtrans);
		animationtrans.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Removing each finished item stops the frame from filling up with spent items.
				removeView(itemView);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}
}
