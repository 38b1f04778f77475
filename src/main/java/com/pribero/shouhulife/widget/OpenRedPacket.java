/*
 * A dialog that shows a red packet's sender avatar, a nickname caption and a remark, with a close
 * button and an open button. onCreate sets the layout, turns off cancelling by outside touches and
 * calls initView to fill the views and wire the buttons. Close reports false to the
 * OnCloseListener and dismisses the dialog. Open reports true and leaves the dialog showing, so
 * the listener decides what happens next.
 */
package com.pribero.shouhulife.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.util.ImageUtils;
import com.github.siyamed.shapeimageview.CircularImageView;

public class OpenRedPacket extends Dialog {

    private CircularImageView head;
    /**
     * Set only by the seven-argument constructor; both button handlers check it for null before
     * calling it.
     */
    private OnCloseListener listener;
    private Context mContext;
    TextView tvnickname,tvinfo;
    private MyMessagebean msg;
    private String nick,remark,headUrl;
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    public OpenRedPacket(Context context) {
        super(context);
        this.mContext = context;
    }

    public OpenRedPacket(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Only this constructor sets msg, headUrl, nick and remark; with the others, initView
     * skips the null msg.
     */
    public OpenRedPacket(Context context, int themeResId, MyMessagebean msg, OnCloseListener listener,String headUrl, String nick, String remark) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
        this.msg = msg;
        this.headUrl = headUrl;
        this.nick = nick;
        this.remark = remark;
    }

    protected OpenRedPacket(Context context, boolean flag, DialogInterface.OnCancelListener listener) {
        super(context, flag, listener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_openredpacket);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        head = findViewById(R.id.head);
        tvnickname = findViewById(R.id.tvnickname);
        tvinfo = findViewById(R.id.tvinfo);
        // The lines after this block set the same three views again, so the avatar, caption and
        // remark finally shown come from headUrl, nick and remark, not from msg.
        if (msg != null) {
            ImageUtils.loadHead(msg.getHead(),head);
            tvnickname.setText(msg.getNick());
            tvinfo.setText(msg.getBody());
        }
        ImageUtils.loadHead(headUrl,head);
        // The caption is the nickname followed by 的红包, e.g. nick "Li" gives "Li的红包".
        tvnickname.setText(nick+"的红包");
        tvinfo.setText(remark);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(OpenRedPacket.this,false);
                }
                // Dismisses whether or not a listener is set, and only after the listener has been
                // told false.
                dismiss();
            }
        });

        findViewById(R.id.iv_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports true but does not dismiss, unlike the close button.
                if (listener != null) {
                    listener.onClick(OpenRedPacket.this,true);
                }
            }
        });


    }
}
