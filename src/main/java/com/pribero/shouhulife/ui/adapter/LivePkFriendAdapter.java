/*
 * Binds UserFriendBean rows with a PK button whose text and style follow ispk and any pending
 * wait. A Timer started in the constructor lowers every positive duration by one each second on
 * the UI thread and rebinds the changed rows, so the wait label counts down. The timer stops on
 * its first tick after the activity is finishing.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.huidan.UserFriendBean;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.Timer;
import java.util.TimerTask;

public class LivePkFriendAdapter extends BaseQuickAdapter<UserFriendBean, BaseViewHolder> {

	/**
	 * Used to post list changes with runOnUiThread and to check isFinishing.
	 */
	Activity activity;

	public LivePkFriendAdapter(Activity context) {
		super(R.layout.item_live_pk_friend);
		this.activity = context;
		// The timer starts on construction and is cancelled once the activity is finishing.
		startTime();
	}

	@Override
	protected void convert(BaseViewHolder holder, UserFriendBean bean) {
		ImageUtils.loadHead(bean.head, (ImageView) holder.getView(R.id.head_img));
		holder.setText(R.id.tv_nick, bean.nick);
		LevelToolKt.setLevelImg(bean.userlevel, bean.anchorlevel, bean.sex,(ImageView) holder.getView(R.id.iv_level));

		TextView wait = (TextView) holder.getView(R.id.tvWait);
		// Hidden by default so a recycled row does not keep another row's wait label.
		wait.setVisibility(View.GONE);
		TextView change = (TextView) holder.getView(R.id.tv_pk);
		holder.addOnClickListener(R.id.tv_pk);
		// ispk 0 offers "申请PK"; any other value shows the greyed "连麦中…".
		if (bean.ispk == 0) {
			change.setText("申请PK");
			change.setBackgroundResource(R.drawable.bg_jb_fad6ff_f078ff);
			change.setTextColor(mContext.getResources().getColor(R.color.white));
		} else {
			change.setText("连麦中…");
			change.setBackgroundResource(R.color.translucent);
			change.setTextColor(mContext.getResources().getColor(R.color.c_999));
		}
		// A pending wait overrides the text set above, e.g. duration 15 shows "取消申请" and
		// "等待对方同意(15S)…".
		if (bean.duration > 0) {
			change.setText("取消申请");
			change.setBackgroundResource(R.drawable.bg_jb_fad6ff_f078ff);
			change.setTextColor(mContext.getResources().getColor(R.color.white));
			wait.setVisibility(View.VISIBLE);
			wait.setText(String.format("等待对方同意(%sS)…", bean.duration));
		}
	}

	// Counts down every pending request's wait time once per second
	private void startTime() {
		// Timer runs its task on its own background thread. Only the finishing check happens
		// there; the list changes and notifyItemChanged are posted to the UI thread.
		Timer timer = new Timer();
		TimerTask task = new TimerTask() {
			public void run() {
				if (activity.isFinishing()) {
					timer.cancel();
					return;
				}
				activity.runOnUiThread(()->{
					// A duration of 3 becomes 2, 1 and then 0 on successive ticks. Once it reaches
					// 0 the row is no longer refreshed, and its last bind shows the ispk state
					// without the wait label.
					for (int i = 0; i<getData().size(); i++) {
						int duration = getData().get(i).duration;
						if (duration > 0) {
							duration--;
							getData().get(i).duration = duration;
							notifyItemChanged(i);
						}
					}
				});
			}
		};
		// Delay 0 runs the first tick right away, then one every 1000 ms.
		timer.schedule(task, 0, 1000);
	}
}
