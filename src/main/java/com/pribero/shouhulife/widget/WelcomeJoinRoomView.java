package com.pribero.shouhulife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribero.shouhulife.R;

/**
 * Live-room "welcome" strip for high-level users joining (layout R.layout.view_welcome_join_room):
 * the level badge and nick slide across once.
 */
public class WelcomeJoinRoomView extends FrameLayout {

    public WelcomeJoinRoomView(Context context) {
        super(context);
    }

    public WelcomeJoinRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param levelRes drawable of the user's level badge, 0 for none
     * @param isAlways kept for the callers' shape; every entry crosses once
     */
    public void addDanmu(String nick, int levelRes, boolean isAlways) {
        // Inflated without a parent, so the layout params come from the addView call below.
        View itemView = View.inflate(getContext(), R.layout.view_welcome_join_room, null);
        ((TextView) itemView.findViewById(R.id.tv_nick)).setText(nick);
        ImageView ivLevel = itemView.findViewById(R.id.iv_level);
        if (levelRes != 0) {
            ivLevel.setImageResource(levelRes);
        } else {
            ivLevel.setVisibility(GONE);
        }
        addView(itemView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LivePrizeView.slideAcross(this, itemView);
    }
}
