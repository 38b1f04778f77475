/*
 * Renders a one-to-one chat history as a ListView. getItemViewType maps each MyMessagebean's
 * sender, compared with myData's uid, and its chatType code to a view type id below 29. getView
 * inflates the matching layout into a ViewHolder when no recycled view is given, then binds text,
 * images, timestamps, send status and click handlers on every call. Clicks open viewers, players
 * or dialogs; the network helpers that unlock private media, claim red packets or push an uploaded
 * video write the changed MyMessagebean back through MessageDao and call
 * YDMessageManager.refreshMessage so the list is rebuilt. Voice playback shares one MediaPlayer
 * across rows through isPlay, position and playingimgMap.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.db.MessageDao;
import com.pribero.shouhulife.entity.AddPictureModelBean;
import com.pribero.shouhulife.entity.Basebean;
import com.pribero.shouhulife.entity.MyMessagebean;
import com.pribero.shouhulife.entity.PointInfo;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.OSSManager;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.helper.YDMessageManager;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.MP4PlayerActivity;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.PictureViewActivity;
import com.pribero.shouhulife.ui.activity.PointMapActivity;
import com.pribero.shouhulife.ui.activity.RedPacketInfo;
import com.pribero.shouhulife.ui.activity.VipActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.ui.activitylive.OneLiveActivity;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.DeviceUtils;
import com.pribero.shouhulife.util.FileManager;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.videoCach.VoiceCalback;
import com.pribero.shouhulife.util.videoCach.VoiceLoader;
import com.pribero.shouhulife.widget.MyShaderImageView;
import com.pribero.shouhulife.widget.OpenRedPacket;
import com.pribero.shouhulife.widget.YDDialog;
import com.pribero.shouhulife.widget.emotion.EmoticonsTextView;
import com.pribero.shouhulife.widget.emotion.HandyTextView;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * List adapter for chat rows. It relies on the base class for mDatas, mInflater, mContext and
 * getItem, and every item in the list must be a MyMessagebean, because getView and getItemViewType
 * cast without a check.
 */
public class ChatAdapter extends BaseObjectListAdapter {
    private static String TAG = "SZU_ChatAdapter";
    /**
     * Kept as an Activity rather than a plain Context so that row clicks can call
     * startActivityForResult and the video-invite button can test for ChatActivity.
     */
    private Activity context;
    /**
     * View type ids returned by getItemViewType. ListView uses them as indexes into its
     * recycled-view pools, so each must stay in the range 0 to getViewTypeCount() minus one. The
     * literals 12, 19 and 20 used in the switches share that range with these constants.
     */
    private static final int TYPE_LEFT_TEXT = 0;
    private static final int TYPE_LEFT_IMAGE = 1;
    private static final int TYPE_LEFT_VOICE = 2;
    private static final int TYPE_LEFT_MAP = 3;
    private static final int TYPE_RIGHT_TEXT = 4;
    private static final int TYPE_RIGHT_IMAGE = 5;
    private static final int TYPE_RIGHT_VOICE = 6;
    private static final int TYPE_RIGHT_MAP = 7;
    /**
     * The default type for any chatType that no sender-side switch case matches, chosen by
     * getSysMsgType; SYSTEM_MSG_TYPE_RIGHT is the fallback otherwise.
     */
    private static final int SYSTEM_MSG_TYPE = 8;
    private static final int SYSTEM_MSG_TYPE_RIGHT = 9;
    private static final int TYPE_LEFT_IMA = 10;
    private static final int TYPE_RIGHT_IMA = 11;
    /**
     * Left and right ids are not numbered in pairs; for example, left private image is 16 while
     * right private image is 13, so code that compares ranges must use the actual values.
     */
    private static final int TYPE_LEFT_PRIVATE_IMA = 16;
    private static final int TYPE_RIGHT_PRIVATE_IMA = 13;
    private static final int TYPE_LEFT_PRIVATE_VIDEO = 17;
    private static final int TYPE_RIGHT_PRIVATE_VIDEO = 14;
    private static final int TYPE_LEFT_REDPACKET = 18;
    private static final int TYPE_RIGHT_REDPACKET = 15;
    private static final int TYPE_LEFT_VIDEO = 22;
    private static final int TYPE_RIGHT_VIDEO = 21;
    private static final int TYPE_LEFT_VIDEOYQ = 23;
    /**
     * The highest id in use is TYPE_ZHIBO_SHARE at 28, which is why getViewTypeCount returns 29.
     */
    private static final int TYPE_RIGHT_VIP_SHEAR = 24;
    private static final int TYPE_LEFT_VIP_SHEAR = 25;
    private static final int TYPE_LEFT_LIWU = 26;
    private static final int TYPE_RIGHT_LIWU = 27;
    private static final int TYPE_ZHIBO_SHARE = 28;
    private static final int ITEM_POSITION = -1;
    /**
     * True while mMediaPlayer holds a started clip. palyVoice, its completion listener and
     * closeVoice all check it before stopping and releasing the player.
     */
    private boolean isPlay = false;
    /**
     * Row index to flag. putMapfirst resets every index to false, and getView sets a row's flag to
     * true whenever it is bound into a recycled view.
     */
    private Map<Integer, Boolean> isLoadMap = new HashMap<Integer, Boolean>();
    /**
     * Animation of the voice icon most recently started by palyVoice; the completion listener
     * stops whichever row this field points to at that moment.
     */
    AnimationDrawable animationDrawable;
    /**
     * Index of the row whose voice clip is playing. It is separate from getView's position
     * parameter and is only written by palyVoice.
     */
    private int position = 0;
    /**
     * Receiver-side private media rows read this to choose between the free-unlock and
     * pay-to-unlock texts and dialog buttons.
     */
    private boolean isSVIP = false;//判断用户是否是VIP
    /**
     * Row index to the voice ImageView that was playing. palyVoice looks up the previous row here
     * so it can stop that row's animation before starting another.
     */
    private Map<Integer, ImageView> playingimgMap = new HashMap<>();
    /**
     * Local video paths already handed to addUploadVideo. getView calls the upload on every bind
     * of a pending video row, so without this list a scroll would start the same upload again.
     */
    private List<String> listFiles = new ArrayList<>();
    /**
     * Shared VoiceLoader instance. Voice rows ask it for the clip file and play only in its
     * success callback.
     */
    private final VoiceLoader loader;
    /**
     * Currency label appended after every cost shown on private media rows and in their unlock
     * prompts.
     */
    private String strCoin;
    /**
     * Screen width captured once at construction from DensityUtil.
     */
    private int sW;

    /**
     * Seeds isLoadMap for the initial list before any row is bound. myData and friendbean must not
     * be null, because getView and getItemViewType dereference them for every row.
     */
    public ChatAdapter(Activity context, List<? extends Basebean> list, UserData myData, UserData friendbean) {
        super(context, list);
        this.context = context;
        this.myData = myData;
        this.friendbean = friendbean;
        strCoin = context.getResources().getString(R.string.coin);
        sW = DensityUtil.getDisplayWidth(context);
        putMapfirst(list);
        loader = VoiceLoader.getInstance(context);
    }

    /**
     * When above zero, setItemBg shows the left row's head decoration; it has no effect until the
     * next getView.
     */
    private int headDay = 0;
    /**
     * When above zero, setItemBg gives left text bubbles the left chat background and white text.
     */
    private int chatbgDay = 0;
    /**
     * The other participant. Its head fills every left avatar, and its uid is sent as oid when a
     * private video is registered.
     */
    private UserData friendbean;
    /**
     * The signed-in user. Its uid decides which side a message is drawn on, and its balldays and
     * headdays drive the right bubble styling in setItemBg.
     */
    UserData myData;

    /**
     * Only stores the count; the caller must refresh the list for visible rows to change.
     */
    public void setHeadDay(int day) {
        headDay = day;
    }

    public void setChatbgDay(int day) {
        chatbgDay = day;
    }

    public boolean isVIP() {
        return isSVIP;
    }

    /**
     * Affects only rows bound afterwards, since no notifyDataSetChanged happens here.
     */
    public void setVIP(boolean vip) {
        isSVIP = vip;
    }

    /**
     * Rebuilds the per-row flags so each index from 0 to size minus one starts as false; a null
     * list leaves the map empty.
     */
    private void putMapfirst(List<? extends Basebean> list) {
        isLoadMap.clear();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                isLoadMap.put(i, false);
            }
        }
    }

    /**
     * Swaps in a new list, resets the row flags to match its size, then asks the ListView to
     * rebind every visible row.
     */
    @Override
    public void setData(List<? extends Basebean> list) {
        this.mDatas = list;
        putMapfirst(list);
        notifyDataSetChanged();
    }

    /**
     * Picks the fallback view type. Chat types 11, 13, 14, 15 and 18 fall back to SYSTEM_MSG_TYPE
     * (left) and all others to SYSTEM_MSG_TYPE_RIGHT. The sender switch in getItemViewType may
     * still override this; for example, chat type 14 from the friend becomes TYPE_LEFT_LIWU, while
     * 14 from the user has no case and stays SYSTEM_MSG_TYPE.
     */
    private boolean getSysMsgType(MyMessagebean data) {
        return data.getChatType() == 15 || data.getChatType() == 13 ||
                data.getChatType() == 11 || data.getChatType() == 14 ||
                data.getChatType() == 18;
    }

    /**
     * Works in two phases. If convertView is null, the first switch inflates the layout for the
     * row's type and caches its child views in a new ViewHolder. The second switch binds the data,
     * and a shared tail sets timestamp visibility, send status, avatar clicks and a stale-status
     * update. ListView only hands back a recycled view of the same type, so the holder fields
     * always match the type.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder viewHolder;
        View view = null;
        // The cast requires every list item to be a MyMessagebean.
        final MyMessagebean itemData = (MyMessagebean) getItem(position);
        LogUtil.println(itemData.toString());
        // Taken from getItemViewType so the layout built here matches the pool ListView recycles
        // it into.
        int type = getItemViewType(position);
        // No recycled view: inflate the template and cache the lookups once, so later binds of
        // this view skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            switch (type) {
                case TYPE_LEFT_TEXT:
                    // The receive template supplies the avatar, timestamp and an empty bubble
                    // container; the actual content layout is inflated separately and added into
                    // that container.
                    view = mInflater.inflate(R.layout.message_group_receive_template, null);
                    viewHolder.imageNum = view.findViewById(R.id.image_coin_num);
                    viewHolder.ivHeadBg = view.findViewById(R.id.iv_bg);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.left_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_text, null);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    viewHolder.mEtvTextContent.setTextColor(ContextCompat.getColor(context, R.color.text_chat_receive));
                    viewHolder.mEtvTextContent.setLinkTextColor(ContextCompat.getColor(context, R.color.text_chat_receive));
                    // Caps the bubble text at 60 percent of the screen width; on a 1080 pixel
                    // screen that is 648 pixels.
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_IMAGE:
                // Left image and left IMA share one layout and fill privateIv from the content
                // view, not from the template.
                case TYPE_LEFT_IMA:
                    view = mInflater.inflate(R.layout.message_group_receive_template, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.left_message_layout_messagecontainer);
                    // Image bubbles get a transparent container so only the picture shows, without
                    // the bubble background.
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_image, null);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.privateIv = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_VOICE:
                    view = mInflater.inflate(R.layout.message_group_receive_template, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.left_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_voice, null);
                    viewHolder.voiceRightTimeTv = (TextView) viewHolder.mView.findViewById(R.id.voice_message_iv_righttimeTv);
                    viewHolder.voiceLeftTimeTv = (TextView) viewHolder.mView.findViewById(R.id.voice_message_iv_timeTv);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.mIvVoiceImage = (ImageView) viewHolder.mView.findViewById(R.id.voice_message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_MAP:
                    view = mInflater.inflate(R.layout.message_group_receive_template, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.left_message_layout_messagecontainer);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    //mapLocationLayout
                    viewHolder.mView = mInflater.inflate(R.layout.map_layout, null);
                    viewHolder.mapImage = (ImageView) viewHolder.mView.findViewById(R.id.bmapView);
                    viewHolder.describleTv = (TextView) viewHolder.mView.findViewById(R.id.place_describletion_tv);

                    // Map thumbnails are half the screen wide and a quarter tall; on a 1080 pixel
                    // screen that is 540 by 270.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.getScreenWidth(mContext) / 2, DeviceUtils.getScreenWidth(mContext) / 4);
                    viewHolder.mapImage.setLayoutParams(params);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_TEXT:
                    view = mInflater.inflate(R.layout.message_group_send_template, null);
                    viewHolder.ivHeadBg = view.findViewById(R.id.iv_bg);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_text, null);
                    // Only sent rows look up the progress bar and failure marker; the send-status
                    // tail of getView toggles them.
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    viewHolder.mEtvTextContent.setTextColor(Color.parseColor("#333333"));
                    viewHolder.mEtvTextContent.setLinkTextColor(Color.parseColor("#333333"));
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    // The refusal views (failure layout, add button, notice text) are read by the
                    // tail when the message status is one of the refuse codes.
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_VOICE:
                    view = mInflater.inflate(R.layout.message_group_send_template, null);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_voice, null);
                    viewHolder.voiceRightTimeTv = (TextView) viewHolder.mView.findViewById(R.id.voice_message_iv_righttimeTv);
                    viewHolder.voiceLeftTimeTv = (TextView) viewHolder.mView.findViewById(R.id.voice_message_iv_timeTv);
                    viewHolder.voiceRightTimeTv.setTextColor(Color.parseColor("#333333"));
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvVoiceImage = (ImageView) viewHolder.mView.findViewById(R.id.voice_message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_MAP:
                    view = mInflater.inflate(R.layout.message_group_send_template, null);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mView = mInflater.inflate(R.layout.map_layout, null);
                    viewHolder.mapImage = (ImageView) viewHolder.mView.findViewById(R.id.bmapView);
                    viewHolder.describleTv = (TextView) viewHolder.mView.findViewById(R.id.place_describletion_tv);

                    LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(DeviceUtils.getScreenWidth(mContext) / 2, DeviceUtils.getScreenWidth(mContext) / 4);
                    viewHolder.mapImage.setLayoutParams(rightParams);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_IMA:
                    // Right IMA rows use the private template, so they share the lock, status and
                    // upload views with private media rows even though binding hides most of them.
                    view = mInflater.inflate(R.layout.message_group_send_template_private, null);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    // pb_upload and proBar are looked up by the same id, so both fields point at
                    // one ProgressBar; the upload binding and the send-status tail set visibility
                    // on the same view.
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_IMAGE:
                    view = mInflater.inflate(R.layout.message_group_send_template, null);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_PRIVATE_IMA:
                    view = mInflater.inflate(R.layout.message_group_send_template_private, null);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_PRIVATE_VIDEO:
                    view = mInflater.inflate(R.layout.message_group_send_template_private, null);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_VIDEO:
                    view = mInflater.inflate(R.layout.message_group_send_template_private, null);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_VIP_SHEAR:
                    // The VIP share layouts have no bubble container, so mLayoutMessageContainer
                    // stays null for these types.
                    view = mInflater.inflate(R.layout.message_group_send_template_vipshare, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.tv_private_info = (TextView) view.findViewById(R.id.tv_contentvip_title);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.tv_contentvip);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    break;
                case TYPE_LEFT_VIP_SHEAR:
                    view = mInflater.inflate(R.layout.message_group_receive_template_vipshare, null);
                    // imageNum is assigned twice for this type, and the second lookup wins, so the
                    // field ends up holding the tv_btn_vip view that binding makes clickable.
                    viewHolder.imageNum = view.findViewById(R.id.image_coin_num);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.tv_private_info = (TextView) view.findViewById(R.id.tv_contentvip_title);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.tv_contentvip);
                    viewHolder.imageNum = view.findViewById(R.id.tv_btn_vip);
                    break;
                case TYPE_LEFT_PRIVATE_IMA:
                    // The receive private template reuses right_* ids, so the left avatar field is
                    // filled from right_message_iv_userphoto.
                    view = mInflater.inflate(R.layout.message_group_receive_template_private, null);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_PRIVATE_VIDEO:
                    view = mInflater.inflate(R.layout.message_group_receive_template_private, null);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_VIDEO:
                    view = mInflater.inflate(R.layout.message_group_receive_template_private, null);
                    viewHolder.tv_status = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.iv_play = (ImageView) view.findViewById(R.id.iv_play);
                    viewHolder.privateIv = (ImageView) view.findViewById(R.id.right_message_iv_private);
                    viewHolder.tv_progress = (TextView) view.findViewById(R.id.msg_progress_Bar_text);
                    viewHolder.pb_upload = (ProgressBar) view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.right_message_iv_lock);
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.right_message_tv_lock);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mLayoutMessageContainer.setBackgroundColor(Color.TRANSPARENT);
                    viewHolder.mView = mInflater.inflate(R.layout.message_right_image, null);
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mIvImageContent = (ImageView) viewHolder.mView.findViewById(R.id.message_iv_msgimage);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_RIGHT_REDPACKET:
                    //发送的红包
                    view = mInflater.inflate(R.layout.message_group_send_template_redpacket, null);
                    // ll is the red packet card; its background image and click action change with
                    // the packet state during binding.
                    viewHolder.ll_redpacket_bg = (LinearLayout) view.findViewById(R.id.ll);
                    viewHolder.tv_redpacketcontent = (TextView) view.findViewById(R.id.tv_redpacketcontent);
                    viewHolder.tv_redpacketstatus = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.iv_min_redpacket = (ImageView) view.findViewById(R.id.iv_min_redpacket);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_text, null);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    // White text is used because the red packet card supplies a colored
                    // background.
                    viewHolder.mEtvTextContent.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.mEtvTextContent.setLinkTextColor(Color.parseColor("#ffffff"));
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_REDPACKET:
                    //接收的红包
                    view = mInflater.inflate(R.layout.message_group_receive_template_redpacket, null);
                    viewHolder.ll_redpacket_bg = (LinearLayout) view.findViewById(R.id.ll);
                    viewHolder.tv_redpacketcontent = (TextView) view.findViewById(R.id.tv_redpacketcontent);
                    viewHolder.tv_redpacketstatus = (TextView) view.findViewById(R.id.tv_status);
                    viewHolder.iv_min_redpacket = (ImageView) view.findViewById(R.id.iv_min_redpacket);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_text, null);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    viewHolder.mEtvTextContent.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.mEtvTextContent.setLinkTextColor(Color.parseColor("#ffffff"));
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case SYSTEM_MSG_TYPE:
                    view = mInflater.inflate(R.layout.message_group_receive_template, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.left_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_text, null);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    viewHolder.mEtvTextContent.setTextColor(ContextCompat.getColor(context, R.color.text_chat_receive));
                    viewHolder.mEtvTextContent.setLinkTextColor(ContextCompat.getColor(context, R.color.text_chat_receive));
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);

                    break;
                case SYSTEM_MSG_TYPE_RIGHT:
                    view = mInflater.inflate(R.layout.message_group_send_template, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.right_message_layout_messagecontainer);
                    viewHolder.mView = mInflater.inflate(R.layout.message_text, null);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    // System rows on the right never show send progress or a failure marker, so
                    // both are hidden once at creation.
                    viewHolder.proBar.setVisibility(View.GONE);
                    viewHolder.isSucessTv.setVisibility(View.GONE);
                    viewHolder.mIvRightAvatar = (ImageView) view.findViewById(R.id.right_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    viewHolder.mEtvTextContent.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.mEtvTextContent.setLinkTextColor(Color.parseColor("#ffffff"));
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    viewHolder.isRefuse = view.findViewById(R.id.msg_faild_layout);
                    viewHolder.isAdd = (Button) view.findViewById(R.id.msg_add_btn);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.msg_notic_tv);
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);
                    break;
                case TYPE_LEFT_VIDEOYQ:
                    view = mInflater.inflate(R.layout.message_group_receive_template, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mLayoutMessageContainer = (LinearLayout) view.findViewById(R.id.left_message_layout_messagecontainer);
                    // Video-invite rows use a text layout that also has a join button, cached as
                    // mybtn.
                    viewHolder.mView = mInflater.inflate(R.layout.message_text_video, null);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.mEtvTextContent = (EmoticonsTextView) viewHolder.mView.findViewById(R.id.message_etv_msgtext);
                    viewHolder.mybtn = (Button) viewHolder.mView.findViewById(R.id.btn_join);
                    viewHolder.mEtvTextContent.setTextColor(ContextCompat.getColor(context, R.color.text_chat_receive));
                    viewHolder.mEtvTextContent.setLinkTextColor(ContextCompat.getColor(context, R.color.text_chat_receive));
                    viewHolder.mEtvTextContent.setMaxWidth((int) (DeviceUtils.getScreenWidth(mContext) * .6));
                    viewHolder.mLayoutMessageContainer.addView(viewHolder.mView);

                    break;
                case TYPE_LEFT_LIWU:
                case TYPE_RIGHT_LIWU:
                    // One gift layout serves both sides. textView1 holds the left text, textView2
                    // the right text, and iv_lock is reused for the gift picture.
                    view = mInflater.inflate(R.layout.message_liwu, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.textView1 = (TextView) view.findViewById(R.id.tv_liwu_left);
                    viewHolder.textView2 = (TextView) view.findViewById(R.id.tv_liwu_right);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.iv_liwu_img);
                    break;
                case TYPE_ZHIBO_SHARE:
                    view = mInflater.inflate(R.layout.message_group_receive_template_zhiboshare, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    // Live-share rows reuse tv_lock_info for the share text and iv_lock for the
                    // sharer's head.
                    viewHolder.tv_lock_info = (TextView) view.findViewById(R.id.tv_contentshare);
                    viewHolder.isSucessTv = view.findViewById(R.id.chatting_status);
                    viewHolder.proBar = view.findViewById(R.id.msg_progress_Bar);
                    viewHolder.iv_lock = (ImageView) view.findViewById(R.id.left_share_head);
                    break;
                case 12:
                // Tip rows 12 and 20 only fill noticeTv, which is why the tail of getView skips
                // these types entirely.
                case 20:
                    //提示消息
                    view = mInflater.inflate(R.layout.item_tips, null);
                    viewHolder.noticeTv = (TextView) view.findViewById(R.id.item_tips);
                    break;
                case 19:
                    //私密提示消息
                    view = mInflater.inflate(R.layout.message_group_receive_private_tips, null);
                    viewHolder.mHtvTimeStampTime = (HandyTextView) view.findViewById(R.id.message_timestamp_htv_time);
                    viewHolder.mIvLeftAvatar = (ImageView) view.findViewById(R.id.left_message_iv_userphoto);
                    viewHolder.tv_private_info = (TextView) view.findViewById(R.id.tv_privatetips);
                    break;
            }
            // Logs the type, chatType and sender when none of the cases above produced a layout
            // for this type.
            if (view == null) {
                Log.e("ttt", "----" + type + "----" + itemData.getChatType() + "---" + itemData.getForm());
            }
            // The holder rides on the view's tag so a recycled convertView can hand it back in the
            // else branch.
            view.setTag(viewHolder);
        } else {
            // Recycled path: marks this row index as bound into a reused view and recovers the
            // cached holder.
            isLoadMap.put(position, true);
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // Binding runs for fresh and recycled views alike, so each case must set every visibility
        // it relies on; a recycled view otherwise keeps the previous row's state.
        switch (type) {
            case TYPE_LEFT_TEXT:
                // msgtime is passed with a pattern to Tools.dataStrToOtherFormat, which produces
                // the timestamp label; the same call pattern repeats for most types below.
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                // Applies the left bubble style and head decoration from chatbgDay and headDay.
                setItemBg(viewHolder.mLayoutMessageContainer, viewHolder.mEtvTextContent, viewHolder.ivHeadBg, true);
                // Received text can carry a coin reward; positive counts show a plus sign, the
                // count and a label, for example +5 followed by the label text.
                if (itemData.getMsgCoinNum() > 0) {
                    viewHolder.imageNum.setVisibility(View.VISIBLE);
                    viewHolder.imageNum.setText("+" + itemData.getMsgCoinNum() + mContext.getResources().getString(R.string.coin_chaomei));
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so the row layout does
                    // not shift between rewarded and plain messages.
                    viewHolder.imageNum.setVisibility(View.INVISIBLE);
                }
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                viewHolder.mEtvTextContent.setText(itemData.getBody());
                break;
            case TYPE_RIGHT_TEXT:
                LogUtil.e("ChatAdapter=" + myData.getHead());
                setItemBg(viewHolder.mLayoutMessageContainer, viewHolder.mEtvTextContent, viewHolder.ivHeadBg, false);
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                viewHolder.mEtvTextContent.setText(itemData.getBody());
                break;
            case TYPE_LEFT_IMA:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                // For left IMA rows the body is the image address, loaded straight into the
                // picture view.
                ImageUtils.loadImage(itemData.getBody(), viewHolder.privateIv);
                //跳转到预览界面
                viewHolder.privateIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the picture viewer with a one-element array holding this image;
                        // request code 10 returns to the hosting activity's onActivityResult.
                        String[] imlisst = new String[]{itemData.getBody()};
                        Intent intent = new Intent(context, PictureViewActivity.class);
                        intent.putExtra("imgUrlListb", (Serializable) imlisst);
                        intent.putExtra("position", 1);
                        intent.putExtra("isDelete", false);
                        context.startActivityForResult(intent, 10);
                    }
                });
                break;
            case TYPE_RIGHT_IMA:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                // Right IMA rows load from filePath into both image views, while the click below
                // opens the body instead.
                ImageUtils.loadImage(itemData.getFilePath(), viewHolder.mIvImageContent);
                ImageUtils.loadImage(itemData.getFilePath(), viewHolder.privateIv);
                // Clears the lock and upload widgets that the shared private template would
                // otherwise show.
                viewHolder.tv_status.setText("");
                viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));
                viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] imlisst = new String[]{itemData.getBody()};
                        Log.i("shouhulife", "startUIIMG:" + imlisst[0]);
                        Intent intent = new Intent(context, PictureViewActivity.class);
                        intent.putExtra("imgUrlListb", (Serializable) imlisst);
                        intent.putExtra("isDelete", false);
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_LEFT_IMAGE:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                // Left image rows turn the local filePath into a File and then a URI string before
                // loading it.
                ImageUtils.loadImage("" + Tools.getUriForFile(context, new File(itemData.getFilePath())), viewHolder.privateIv);
                break;
            case TYPE_RIGHT_IMAGE:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                // Right image rows treat filePath as a name in the application's sticker list;
                // getResourceId returns 0 when the name is not found.
                viewHolder.mIvImageContent.setImageResource(getResourceId(itemData.getFilePath()));
                break;
            case TYPE_LEFT_VOICE:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                viewHolder.voiceLeftTimeTv.setVisibility(View.VISIBLE);
                viewHolder.voiceRightTimeTv.setVisibility(View.GONE);
                // Shows the clip length followed by a double quote mark, for example 7 becomes 7".
                viewHolder.voiceLeftTimeTv.setText(itemData.getVoiceDuration() + "\"");
                final ImageView imageView = viewHolder.mIvVoiceImage;
                // The file path travels on the icon's tag, and palyVoice reads it back from there.
                imageView.setTag(itemData.getFilePath());
                viewHolder.mLayoutMessageContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("ttt", "onclick1：" + itemData.getFilePath());
                        // Clicking the bubble first asks the loader for the clip; playback only
                        // starts from the success callback, with the position captured when this
                        // row was bound.
                        loader.getVideo(new VoiceCalback() {
                            @Override
                            public void onDownSuccese(String path) {
                                Log.i("ttt", "---onDownSuccese:" + path);
                                palyVoice(position, imageView);
                            }
                        }, itemData.getFilePath(), true);
                    }
                });
                break;
            case TYPE_RIGHT_VOICE:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                viewHolder.voiceRightTimeTv.setVisibility(View.VISIBLE);
                viewHolder.voiceLeftTimeTv.setVisibility(View.GONE);
                viewHolder.voiceRightTimeTv.setText(" " + itemData.getVoiceDuration() + "\"");
                // Same flow as the left voice row, but the duration shows on the right label with
                // a leading space.
                final ImageView rightimageView = viewHolder.mIvVoiceImage;
                rightimageView.setTag(itemData.getFilePath());
                viewHolder.mLayoutMessageContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loader.getVideo(new VoiceCalback() {
                            @Override
                            public void onDownSuccese(String path) {
                                palyVoice(position, rightimageView);
                            }
                        }, itemData.getFilePath(), true);

                    }
                });
                break;
            case TYPE_LEFT_PRIVATE_IMA:
                //接收照片
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                // The lock caption depends on the VIP flag: a free-view text for VIP users,
                // otherwise the unlock cost followed by strCoin.
                if (isSVIP) {
                    viewHolder.tv_lock_info.setText("VIP用户\n免费查阅私密照片");
                } else {
                    viewHolder.tv_lock_info.setText("查阅私密照片\n将消耗" + itemData.getRedpacketCost() + strCoin);
                }
                // privateStatus drives the receiver's view: 0 shows the progress widgets, 1 a
                // blurred locked picture that opens an unlock dialog, and 2 the clear picture that
                // opens the viewer. Any other value leaves the widgets as the recycled view had
                // them.
                if (itemData.getPrivateStatus() == 0) {
                    viewHolder.tv_progress.setVisibility(View.VISIBLE);
                    viewHolder.pb_upload.setVisibility(View.VISIBLE);
                    viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                    viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                } else {
                    if (itemData.getPrivateStatus() == 1) {
                        // Both image views get the blurred version so the picture cannot be seen
                        // before unlocking.
                        ImageUtils.loadImageBlur(itemData.getFilePath(), viewHolder.mIvImageContent);
                        ImageUtils.loadImageBlur(itemData.getFilePath(), viewHolder.privateIv);
                        viewHolder.tv_status.setText("待查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gift_selected));
                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.VISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.VISIBLE);
                        viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The dialog message and button labels switch on the VIP flag; the
                                // paid version embeds the cost, for example 20 plus strCoin.
                                String s0 = "";
                                String s1 = "";
                                String s2 = "";
                                if (isSVIP) {
                                    s0 = "VIP免费解锁私密照片，\n 确认解锁查看吗？";
                                    s1 = "取消";
                                    s2 = "确定";
                                } else {
                                    s0 = "该照片为私密照片，\n 确认支付" + itemData.getRedpacketCost() + strCoin + "查看吗？";
                                    s1 = "算了舍不得";
                                    s2 = "我要看";
                                }
                                new YDDialog.Builder(mContext)
                                        .setTitle("提示")
                                        .setMessage(s0)
                                        .setPositiveButton(s2, new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                // Confirming calls the unlock request with the
                                                // user's own uid; on success it stores privateStatus
                                                // 2, and the refresh rebinds this row as unlocked.
                                                receivePrivatemessage(myData.getUid(), itemData);
                                            }
                                        }).setNegativeButton(s1, null)
                                        .show();
                            }
                        });
                    } else if (itemData.getPrivateStatus() == 2) {
                        ImageUtils.loadImage(itemData.getFilePath(), viewHolder.mIvImageContent);
                        ImageUtils.loadImage(itemData.getFilePath(), viewHolder.privateIv);
                        viewHolder.tv_status.setText("已查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));

                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                        viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Once unlocked, the viewer opens the filePath image, unlike the
                                // sender-side rows that open the body.
                                String[] imlisst = new String[]{itemData.getFilePath()};
                                Log.i("shouhulife", "startUIIMG:" + imlisst[0]);
                                Intent intent = new Intent(context, PictureViewActivity.class);
                                intent.putExtra("imgUrlListb", (Serializable) imlisst);
                                intent.putExtra("isDelete", false);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                break;
            case TYPE_RIGHT_PRIVATE_IMA:
                //发送的私密照片
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                // The sender sees the amount earned when the picture is viewed, built from the
                // same cost field the receiver pays.
                viewHolder.tv_lock_info.setText("照片被查阅\n将收益" + itemData.getRedpacketCost() + strCoin);
                // Sender status 0 shows the pending state with blurred previews; unlike videos, no
                // upload is started from here for pictures.
                if (itemData.getPrivateStatus() == 0) {
                    ImageUtils.loadImageBlur(itemData.getFilePath(), viewHolder.mIvImageContent);
                    ImageUtils.loadImageBlur(itemData.getFilePath(), viewHolder.privateIv);
                    viewHolder.tv_status.setText("待上传");
                    viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gift_selected));
                    viewHolder.tv_progress.setVisibility(View.VISIBLE);
                    viewHolder.pb_upload.setVisibility(View.VISIBLE);
                    viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                    viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                } else {
                    if (itemData.getPrivateStatus() == 1) {
                        ImageUtils.loadImageBlur(itemData.getFilePath(), viewHolder.mIvImageContent);
                        ImageUtils.loadImageBlur(itemData.getFilePath(), viewHolder.privateIv);
                        viewHolder.tv_status.setText("待查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gift_selected));

                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.VISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.VISIBLE);
                    } else if (itemData.getPrivateStatus() == 2) {
                        ImageUtils.loadImage(itemData.getFilePath(), viewHolder.mIvImageContent);
                        ImageUtils.loadImage(itemData.getFilePath(), viewHolder.privateIv);
                        viewHolder.tv_status.setText("已被查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));

                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                    }
                    //跳转到预览界面
                    viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String[] imlisst = new String[]{itemData.getBody()};
                            Log.i("shouhulife", "startUIIMG:" + imlisst[0]);
                            Intent intent = new Intent(context, PictureViewActivity.class);
                            intent.putExtra("imgUrlListb", (Serializable) imlisst);
                            intent.putExtra("isDelete", false);
                            context.startActivity(intent);
                        }
                    });
                }
                break;
            case TYPE_LEFT_PRIVATE_VIDEO:
                //接收私密视频
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                if (isSVIP) {
                    viewHolder.tv_lock_info.setText("VIP用户\n免费查阅私密视频");
                } else {
                    // Video texts mirror the picture texts, with the same cost and currency.
                    viewHolder.tv_lock_info.setText("查阅私密视频\n将消耗" + itemData.getRedpacketCost() + strCoin);
                }
                if (itemData.getPrivateStatus() == 0) {
                    viewHolder.tv_progress.setVisibility(View.VISIBLE);
                    viewHolder.pb_upload.setVisibility(View.VISIBLE);
                    viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                    viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                } else {
                    if (itemData.getPrivateStatus() == 1) {
                        // Private video rows blur the cover image from videoImgPath rather than
                        // the video itself.
                        ImageUtils.loadImageBlur(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                        ImageUtils.loadImageBlur(itemData.getVideoImgPath(), viewHolder.privateIv);
                        viewHolder.tv_status.setText("待查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gift_selected));
                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.VISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.VISIBLE);
                        // The unlock flow matches private pictures; confirming triggers
                        // receivePrivatemessage for this message.
                        viewHolder.mIvImageContent.setOnClickListener(v -> {
                            String s0 = "";
                            String s1 = "";
                            String s2 = "";
                            if (isSVIP) {
                                s0 = "VIP免费解锁私密视频，\n确认解锁查看吗？";
                                s1 = "取消";
                                s2 = "确定";
                            } else {
                                s0 = "该视频为私密视频，\n确认支付" + itemData.getRedpacketCost() + strCoin + "查看吗？";
                                s1 = "算了舍不得";
                                s2 = "我要看";
                            }
                            new YDDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setMessage(s0)
                                    .setPositiveButton(s2, (dialog, which) -> {
                                        receivePrivatemessage(myData.getUid(), itemData);
                                    }).setNegativeButton(s1, null)
                                    .show();
                        });
                    } else if (itemData.getPrivateStatus() == 2) {
                        ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                        ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.privateIv);
                        viewHolder.tv_status.setText("已查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));

                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                        // The play overlay is shown only after unlocking, when the click below
                        // opens the player.
                        viewHolder.iv_play.setVisibility(View.VISIBLE);
                        //跳转到预览界面
                        viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String[] imlisst = new String[]{itemData.getBody()};
                                LogUtil.d("shouhulife", "path :" + itemData.getBody());
                                // The body may carry an IMG: prefix, which is stripped before the
                                // player gets the path; for example, IMG:abc.mp4 becomes abc.mp4.
                                String path = imlisst[0].replace("IMG:", "");
                                Intent intent = new Intent(context, MP4PlayerActivity.class).putExtra("path", path);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                break;
            case TYPE_RIGHT_PRIVATE_VIDEO:
                //发送私密视频
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                viewHolder.tv_lock_info.setText("视频被查阅\n将收益" + itemData.getRedpacketCost() + strCoin);
                if (itemData.getPrivateStatus() == 0) {
                    ImageUtils.loadImageBlur(itemData.getVideoImgPath(), viewHolder.privateIv);
                    ImageUtils.loadImageBlur(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                    // A pending private video starts its upload from the local file each time this
                    // row is bound; listFiles stops repeat uploads of the same path.
                    addUploadVideo(itemData.getVideoLocalPath(), itemData.getBody(), itemData, viewHolder.tv_progress);
                    viewHolder.tv_progress.setVisibility(View.VISIBLE);
                    viewHolder.pb_upload.setVisibility(View.VISIBLE);
                    viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                    viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                } else {
                    if (itemData.getPrivateStatus() == 1) {
                        ImageUtils.loadImageBlur(itemData.getVideoImgPath(), viewHolder.privateIv);
                        ImageUtils.loadImageBlur(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                        viewHolder.tv_status.setText("待查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.gift_selected));
                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.VISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.VISIBLE);
                    } else if (itemData.getPrivateStatus() == 2) {
                        ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.privateIv);
                        ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                        viewHolder.tv_status.setText("已被查阅");
                        viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));
                        viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                        viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                        viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                        viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                        viewHolder.iv_play.setVisibility(View.VISIBLE);
                    }
                }
                //跳转到预览界面
                viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] imlisst = new String[]{itemData.getBody()};
                        LogUtil.d("shouhulife", "path :" + itemData.getBody());
                        String path = imlisst[0].replace("IMG:", "");
                        Intent intent = new Intent(context, MP4PlayerActivity.class).putExtra("path", path);
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_RIGHT_REDPACKET:
                Log.e("shouhulife", itemData.toString());
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                viewHolder.mEtvTextContent.setText(itemData.getBody());
                // For red packets, filePath carries the greeting shown on the card, and the body
                // fills the text bubble.
                viewHolder.tv_redpacketcontent.setText(itemData.getFilePath());
                viewHolder.tv_redpacketstatus.setVisibility(View.GONE);
                // Sender status 2 shows the claimed card and label, 1 the unclaimed card, and 0
                // the claimed-style card with no label.
                if (itemData.getPrivateStatus() == 2) {
                    viewHolder.ll_redpacket_bg.setBackgroundResource(R.drawable.ic_chat_right_redpacket_2);
                    viewHolder.iv_min_redpacket.setImageResource(R.mipmap.ic_redpacket_yellow1);
                    viewHolder.tv_redpacketstatus.setText("已领取");
                    viewHolder.tv_redpacketstatus.setVisibility(View.VISIBLE);
                } else if (itemData.getPrivateStatus() == 1) {
                    viewHolder.ll_redpacket_bg.setBackgroundResource(R.drawable.ic_chat_right_redpacket);
                    viewHolder.iv_min_redpacket.setImageResource(R.mipmap.ic_redpacket_yellow);
                } else if (itemData.getPrivateStatus() == 0) {
                    viewHolder.ll_redpacket_bg.setBackgroundResource(R.drawable.ic_chat_right_redpacket_2);
                    viewHolder.iv_min_redpacket.setImageResource(R.mipmap.ic_redpacket_yellow1);
                }
                // Sender clicks always open the packet details, with issend marking the sender
                // view.
                viewHolder.ll_redpacket_bg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, RedPacketInfo.class);
                        intent.putExtra("id", itemData.getRedpacketId());
                        intent.putExtra("issend", true);
                        context.startActivity(intent);


                    }
                });
                break;
            case TYPE_LEFT_REDPACKET:
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                viewHolder.mEtvTextContent.setText(itemData.getBody());
                viewHolder.tv_redpacketcontent.setText(itemData.getFilePath());
                // Re-enables the card first, because status 0 disables it and a recycled view
                // would otherwise stay disabled.
                viewHolder.ll_redpacket_bg.setEnabled(true);
                viewHolder.tv_redpacketstatus.setVisibility(View.GONE);
                // Receiver status 2 means already claimed: show the label and open the details on
                // click.
                if (itemData.getPrivateStatus() == 2) {
                    viewHolder.ll_redpacket_bg.setBackgroundResource(R.drawable.ic_chat_left_redpacket);
                    viewHolder.iv_min_redpacket.setImageResource(R.mipmap.ic_redpacket_yellow1);
                    viewHolder.tv_redpacketstatus.setText("已领取");
                    viewHolder.tv_redpacketstatus.setVisibility(View.VISIBLE);

                    viewHolder.ll_redpacket_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, RedPacketInfo.class);
                            intent.putExtra("id", itemData.getRedpacketId());
                            context.startActivity(intent);


                        }
                    });

                } else if (itemData.getPrivateStatus() == 1) {
                    // Status 1 is unclaimed: clicking shows the opening dialog, and its confirm
                    // button triggers the claim.
                    viewHolder.ll_redpacket_bg.setBackgroundResource(R.drawable.ic_chat_left_redpacket1);
                    viewHolder.iv_min_redpacket.setImageResource(R.mipmap.ic_redpacket_yellow);
                    viewHolder.ll_redpacket_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //确认是否领取


                            OpenRedPacket redPacket = new OpenRedPacket(mContext, R.style.dialog1, itemData, new OpenRedPacket.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        // receiveRedPacket dismisses this dialog itself after the
                                        // server answers.
                                        receiveRedPacket(myData.getUid(), itemData, dialog);
                                    }

                                }
                            }, friendbean.getHead(), friendbean.getNick(), itemData.getFilePath());
                            redPacket.show();
                        }
                    });
                } else if (itemData.getPrivateStatus() == 0) {
                    // Status 0 is what receiveRedPacket stores when the server reports the packet
                    // as expired; the card then stops responding to clicks.
                    viewHolder.ll_redpacket_bg.setBackgroundResource(R.drawable.ic_chat_left_redpacket);
                    viewHolder.iv_min_redpacket.setImageResource(R.mipmap.ic_redpacket_yellow1);
                    viewHolder.ll_redpacket_bg.setEnabled(false);
                }
                break;
            case TYPE_LEFT_VIP_SHEAR:
                //接受分享内容
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                viewHolder.tv_private_info.setText(itemData.getBody());
                viewHolder.tv_lock_info.setText(itemData.getFilePath());
                // The receiver's button opens the VIP screen with the sharer's oid.
                viewHolder.imageNum.setOnClickListener(v -> {
                    mContext.startActivity(new Intent(mContext, VipActivity.class).putExtra("shareoid", itemData.getOid()));
                });
                break;
            case TYPE_RIGHT_VIP_SHEAR:
                //发送分享内容
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                viewHolder.tv_private_info.setText(itemData.getBody());
                viewHolder.tv_lock_info.setText(itemData.getFilePath());
                break;
            case TYPE_LEFT_LIWU:
            case TYPE_RIGHT_LIWU:
                //礼物消息
                try {
                    viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                    String str = StringUtills.getFromBase64(itemData.getBody());
                    // An empty decode leaves the row showing its previous contents.
                    if (TextUtils.isEmpty(str)) {
                        break;
                    }
                    Map<String, String> map = JSONObject.parseObject(str, Map.class);
                    // Falls back to gift id 1 when giftid is absent or cannot be trimmed.
                    String giftId = "1";
                    try {
                        giftId = map.get("giftid").trim();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Left gifts write into textView1 and right gifts into textView2, hiding the
                    // other so a recycled view shows one side only.
                    if (type == TYPE_LEFT_LIWU) {
                        viewHolder.textView1.setVisibility(View.VISIBLE);
                        viewHolder.textView2.setVisibility(View.GONE);
                        addGiftNotic(false, viewHolder.iv_lock, viewHolder.textView1, map.get("nick"), map.get("giftname"), map.get("num").trim(), map.get("cost").trim(), Integer.parseInt(giftId));
                    } else {
                        viewHolder.textView2.setVisibility(View.VISIBLE);
                        viewHolder.textView1.setVisibility(View.GONE);
                        addGiftNotic(true, viewHolder.iv_lock, viewHolder.textView2, map.get("nick"), map.get("giftname"), map.get("num").trim(), map.get("cost").trim(), Integer.parseInt(giftId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TYPE_ZHIBO_SHARE:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.iv_lock);
                viewHolder.tv_lock_info.setText(itemData.getBody());
                viewHolder.tv_lock_info.setOnClickListener(v -> {
                    // filePath holds the live room key; an empty value means the live has ended,
                    // and the user gets a toast instead.
                    if (!TextUtils.isEmpty(itemData.getFilePath())) {
                        Intent intent = new Intent(mContext, OneLiveActivity.class);
                        intent.putExtra("key", itemData.getFilePath());
                        mContext.startActivity(intent);
                    } else {
                        ToastUtils.showToast(mContext, "直播已结束");
                    }
                });
                break;
            case TYPE_LEFT_VIDEOYQ:
                //接收视频邀请
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                // The join button only reacts when the adapter is hosted by ChatActivity, where it
                // calls checkTips with 2.
                viewHolder.mybtn.setOnClickListener(v -> {
                    if (context instanceof ChatActivity) {
                        ((ChatActivity) context).checkTips(2);
                    }

                });
                viewHolder.mEtvTextContent.setText(itemData.getBody());
                break;
            case TYPE_LEFT_VIDEO:
                //接收的视频
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                // Received videos load the cover into both image views and hide the lock widgets
                // of the shared template.
                ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.privateIv);
                viewHolder.tv_status.setText("");
                viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));
                viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                viewHolder.iv_play.setVisibility(View.VISIBLE);
                //跳转到预览界面
                viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] imlisst = new String[]{itemData.getBody()};
                        LogUtil.d("shouhulife", "path :" + itemData.getBody());
                        String path = imlisst[0].replace("IMG:", "");
                        Intent intent = new Intent(context, MP4PlayerActivity.class).putExtra("path", path);
                        context.startActivity(intent);
                    }
                });
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                break;
            case TYPE_RIGHT_VIDEO:
                //发送的视频
                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.mIvImageContent);
                ImageUtils.loadImage(itemData.getVideoImgPath(), viewHolder.privateIv);
                viewHolder.iv_play.setVisibility(View.VISIBLE);
                // A sent video still at status 0 uploads itself and shows progress instead of the
                // play overlay; other statuses show the overlay.
                if (itemData.getPrivateStatus() == 0) {
                    addUploadVideo(itemData.getVideoLocalPath(), itemData.getBody(), itemData, viewHolder.tv_progress);
                    viewHolder.tv_progress.setVisibility(View.VISIBLE);
                    viewHolder.pb_upload.setVisibility(View.VISIBLE);
                    viewHolder.iv_play.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                    viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                    viewHolder.iv_play.setVisibility(View.VISIBLE);
                }
                viewHolder.tv_status.setText("");
                viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.text_color_4));
                if (itemData.getPrivateStatus() != 0) {
                    viewHolder.tv_progress.setVisibility(View.INVISIBLE);
                    viewHolder.pb_upload.setVisibility(View.INVISIBLE);
                }
                viewHolder.iv_lock.setVisibility(View.INVISIBLE);
                viewHolder.tv_lock_info.setVisibility(View.INVISIBLE);
                viewHolder.mIvImageContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String[] imlisst = new String[]{itemData.getBody()};
                        LogUtil.d("shouhulife", "path :" + itemData.getBody());
                        String path = imlisst[0].replace("IMG:", "");
                        Intent intent = new Intent(context, MP4PlayerActivity.class).putExtra("path", path);
                        context.startActivity(intent);
                    }
                });
                break;
            case 12:
                viewHolder.noticeTv.setText(itemData.getBody());
                break;
            case 19:
                //私密提示，高亮 "+" 之后的内容
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                // Highlights from the first plus sign to the end of the body. For example, abc+5
                // becomes abc followed by +5 wrapped in a colored font tag, then rendered through
                // Html.fromHtml.
                String body = itemData.getBody();
                int plusIndex = body.indexOf("+");
                String plus = plusIndex >= 0 ? body.substring(plusIndex) : "";
                String html = plusIndex >= 0 ? body.replace(plus, "<font color='#F53666' >" + plus + "</font>") : body;
                viewHolder.tv_private_info.setText(Html.fromHtml(html));
                break;
            case 20:
                //操作提示
                String str1 = itemData.getBody().replace("红包", "<font color='#F53666' >红包</font>");
                viewHolder.noticeTv.setText(Html.fromHtml(str1));
                PictureUtil.setDrawableRight(viewHolder.noticeTv, R.mipmap.ico_min_redpacket);
                break;
            case TYPE_LEFT_MAP:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));

                ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);

                // filePath holds the map snapshot image, and the body holds the JSON location that
                // is parsed for the address.
                ImageUtils.loadImage(itemData.getFilePath(), viewHolder.mapImage);

                PointInfo pointInfo = JSONObject.parseObject(itemData.getBody(), PointInfo.class);
                viewHolder.describleTv.setText(pointInfo.getAddress());
                ViewGroup.LayoutParams layoutParams = viewHolder.describleTv.getLayoutParams();
                // Matches the caption width to the half-screen thumbnail; the params object is
                // changed in place.
                layoutParams.width = DeviceUtils.getScreenWidth(mContext) / 2;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                break;
            case TYPE_RIGHT_MAP:
                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));

                ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                ImageUtils.loadImage(itemData.getFilePath(), viewHolder.mapImage);
                // On the right side the location parse is guarded, so a bad body leaves the
                // address text unchanged.
                try {
                    PointInfo pointInfo2 = JSONObject.parseObject(itemData.getBody(), PointInfo.class);
                    viewHolder.describleTv.setText(pointInfo2.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();

                }
                ViewGroup.LayoutParams layoutParams1 = viewHolder.describleTv.getLayoutParams();
                layoutParams1.width = DeviceUtils.getScreenWidth(mContext) / 2;
                layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case SYSTEM_MSG_TYPE:
            case SYSTEM_MSG_TYPE_RIGHT:

                viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", itemData.getMsgtime()));
                // System rows carry Base64 JSON in the body; an empty decode stops binding and
                // leaves the rows as they were.
                String content = StringUtills.getFromBase64(itemData.getBody());
                if (TextUtils.isEmpty(content)) {
                    break;
                }
                if (type == SYSTEM_MSG_TYPE) {
                    ImageUtils.loadHead(friendbean.getHead(), viewHolder.mIvLeftAvatar);
                } else {
                    ImageUtils.loadHead(myData.getHead(), viewHolder.mIvRightAvatar);
                }
                // Starts as an empty map, so a failed parse leaves lookups returning null instead
                // of keeping stale data.
                Map<String, String> map = new HashMap<>();
                try {
                    map = JSONObject.parseObject(content, Map.class);
                    LogUtil.e("ChatAdapter=== " + content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //结束通话内容获取
                if (itemData.getIssendSucess() == 11 || itemData.getIssendSucess() == 101) {
                    // type and calltype are parsed as integers; calltype 1 or 2 picks the call
                    // word in addEndCallNotic.
                    int callType = Integer.valueOf(map.get("type").trim());
                    int calltype = Integer.valueOf(map.get("calltype").trim());
                    String name = map.get("nick");
                    String time = map.get("min");
                    String coin = map.get("cost");
                    addEndCallNotic(viewHolder.mEtvTextContent, callType, calltype, itemData.getIssendSucess() == 101, name, time, coin);
                    if (type == SYSTEM_MSG_TYPE) {
                        setItemBg(viewHolder.mLayoutMessageContainer, viewHolder.mEtvTextContent, viewHolder.ivHeadBg, true);
                    } else {
                        setItemBg(viewHolder.mLayoutMessageContainer, viewHolder.mEtvTextContent, viewHolder.ivHeadBg, false);
                    }
                } else if (itemData.getIssendSucess() == 13) {
                    //结束离线语音通话
                    int callType = Integer.valueOf(map.get("type").trim());
                    String name = map.get("nick");
                    String time = map.get("min");
                    String coin = map.get("cost");
                    addHBCallEndNotic(viewHolder.mEtvTextContent, callType, name, time, coin);
                } else if (itemData.getIssendSucess() == 15) {
                    //未接通话内容获取
                    String name = map.get("nick");
                    String time = map.get("time");
                    String type1 = map.get("type");
                    String callType1 = map.get("callType");
                    // Missed-call rows take their timestamp from the JSON time value instead of
                    // msgtime.
                    viewHolder.mHtvTimeStampTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", time));
                    setItemBg(viewHolder.mLayoutMessageContainer, viewHolder.mEtvTextContent, viewHolder.ivHeadBg, true);
                    addCallFaidedNotice(viewHolder.mEtvTextContent, name, time, type1, callType1);
                }
                break;
        }
        // For the service account, the left avatar is swapped for a fixed image one second later,
        // after the head load started during binding.
        if (friendbean.getUid() == Constants.KEFU) {
            new Handler().postDelayed(() -> {
                try {
                    if (viewHolder.mIvLeftAvatar != null) {
                        viewHolder.mIvLeftAvatar.setImageResource(R.mipmap.kefuxiaoxi);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }, 1000L);

        }
        // 提示类条目（12、19、20）不处理时间和发送状态
        if (type != 12 && type != 19 && type != 20) {
            // Hides the timestamp when Tools.getminuteDate says this message and the previous one
            // are close in time; left system rows skip this comparison.
            if (position > 0 && type != SYSTEM_MSG_TYPE) {
                MyMessagebean preData = (MyMessagebean) getItem(position - 1);
                if (Tools.getminuteDate(preData.getMsgtime(), itemData.getMsgtime())) {
                    viewHolder.mHtvTimeStampTime.setVisibility(View.GONE);
                } else {
                    viewHolder.mHtvTimeStampTime.setVisibility(View.VISIBLE);
                }
            }
            // The first row always shows its timestamp, since there is nothing before it to
            // compare with.
            if (position == 0) {
                viewHolder.mHtvTimeStampTime.setVisibility(View.VISIBLE);
            }
            if (type != TYPE_RIGHT_LIWU && type != TYPE_LEFT_LIWU) {
                // Send status applies to types above TYPE_LEFT_MAP except those listed; these
                // include some left types such as left red packets and live shares, whose layouts
                // also have the status views. Any new type id above 3 must cache proBar and
                // isSucessTv or be added to this exclusion.
                if (type > TYPE_LEFT_MAP && type != SYSTEM_MSG_TYPE && type != TYPE_LEFT_IMA && type != TYPE_LEFT_VIDEOYQ && type != TYPE_LEFT_VIP_SHEAR) {
                    // A failed send shows the failure marker and hides the progress bar; chatType
                    // 100 forces the text back to visible.
                    if (itemData.getIssendSucess() == Constants.MSG_FAILD) {
                        if (itemData.getChatType() == 100) {
                            viewHolder.mEtvTextContent.setVisibility(View.VISIBLE);
                        }
                        viewHolder.isSucessTv.setVisibility(View.VISIBLE);
                        viewHolder.proBar.setVisibility(View.GONE);
                    } else if (itemData.getIssendSucess() == Constants.MSG_SENDING) {
                        if (itemData.getChatType() == 100) {
                            viewHolder.mEtvTextContent.setVisibility(View.VISIBLE);
                        }
                        viewHolder.isSucessTv.setVisibility(View.GONE);
                        viewHolder.proBar.setVisibility(View.VISIBLE);
                    } else if (itemData.getIssendSucess() == Constants.MSG_REFUSE) {
                        if (itemData.getChatType() == 100) {
                            viewHolder.mEtvTextContent.setVisibility(View.VISIBLE);
                        }
                        if (itemData.getChatType() == 900) {
                            viewHolder.mIvImageContent.setVisibility(View.VISIBLE);
                        }
                        viewHolder.isSucessTv.setVisibility(View.GONE);
                        viewHolder.proBar.setVisibility(View.GONE);
                        viewHolder.isAdd.setVisibility(View.VISIBLE);
                        viewHolder.noticeTv.setText("对方拒绝陌生人的消息,你可以");
                    } else if (itemData.getIssendSucess() == Constants.MSG_REFUSE_ALL) {
                        if (itemData.getChatType() == 100) {
                            viewHolder.mEtvTextContent.setVisibility(View.VISIBLE);
                        }
                        if (itemData.getChatType() == 900) {
                            viewHolder.mIvImageContent.setVisibility(View.VISIBLE);
                        }
                        viewHolder.isSucessTv.setVisibility(View.GONE);
                        viewHolder.proBar.setVisibility(View.GONE);
                        viewHolder.isAdd.setVisibility(View.GONE);
                        viewHolder.noticeTv.setText("对方拒绝接收所有消息");
                    } else if (itemData.getIssendSucess() == Constants.MSG_LH_OPEN) {
                        if (itemData.getChatType() == 100) {
                            viewHolder.mEtvTextContent.setVisibility(View.VISIBLE);
                        }
                        if (itemData.getChatType() == 900) {
                            viewHolder.mIvImageContent.setVisibility(View.VISIBLE);
                        }
                        viewHolder.isSucessTv.setVisibility(View.GONE);
                        viewHolder.proBar.setVisibility(View.GONE);
                        viewHolder.isAdd.setVisibility(View.GONE);
                        viewHolder.noticeTv.setText("对方拒绝接收您的消息");
                    } else {
                        viewHolder.isSucessTv.setVisibility(View.GONE);
                        viewHolder.proBar.setVisibility(View.GONE);
                    }
                }
                //头像点击跳转用户详情界面
                if (viewHolder.mIvLeftAvatar != null) {
                    // Friend avatars only get a click handler when the friend's oid is above 1000,
                    // and the handler only opens the profile when the uid is above 10000.
                    if (friendbean.getOid() > 1000) {
                        viewHolder.mIvLeftAvatar.setOnClickListener(v -> {
                            if (friendbean.getUid() > 10000) {
                                Intent intent = new Intent(context, YudaoDetailsActivity.class);
                                intent.putExtra("user", friendbean);
                                context.startActivity(intent);
                            }
                        });
                    }
                }
                if (viewHolder.mIvRightAvatar != null) {
                    viewHolder.mIvRightAvatar.setOnClickListener(v -> {
                        context.startActivity(new Intent(context, MyDetailActivity.class));
                    });
                }
                // Only map layouts set mapImage, so this check limits the handler to map rows;
                // each click parses the body again for the location.
                if (viewHolder.mapImage != null) {
                    viewHolder.mapImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PointInfo pointInfo1 = JSONObject.parseObject(itemData.getBody(), PointInfo.class);
                            Intent intent = new Intent(mContext, PointMapActivity.class);
                            intent.putExtra("pointInfo", pointInfo1);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // messageID is treated as milliseconds, as the Date built from it shows. A message
                // stuck at status 3 for over 20 seconds is rewritten to status 1 with that date,
                // and the list is refreshed; for example, an id 25000 ms old qualifies.
                if (itemData.getMessageID() < Tools.getgenerateTime() - 20 * 1000 && itemData.getIssendSucess() == 3) {
                    MessageDao.getInstance().updateMyMessageByMessageID(Long.valueOf(itemData.getMessageID()), "" + Tools.formatDate(new Date(itemData.getMessageID())), 1);
                    YDMessageManager.refreshMessage(context);
                }
            }
        }

        return view;
    }

    /**
     * Builds the ended-call sentence piece by piece, coloring the name and the minutes with the
     * theme color. For example, type 2, name A and time 3 read as: 你与（A）视频通话3分钟. A type other than
     * 1 or 2 leaves the call word empty.
     */
    private void addEndCallNotic(TextView textView, int callType, int type, boolean isSend, String name, String time, String coin) {
        textView.setText("");
        textView.append("你与（");
        SpannableString s5 = new SpannableString(name);
        s5.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color)), 0, s5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(s5);
        textView.append("）");
        String txt = "";
        if (type == 1) {
            txt = "语音";
        } else if (type == 2) {
            txt = "视频";
        }
        textView.append(txt + "通话");
        SpannableString s2 = new SpannableString(time);
        s2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color)), 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(s2);
        textView.append("分钟");
    }

    /**
     * Same layout as addEndCallNotic, but always uses the fixed offline voice call label instead
     * of choosing by type.
     */
    private void addHBCallEndNotic(TextView textView, int callType, String name, String time, String coin) {
        textView.setText("");
        textView.append("你与（");
        SpannableString s5 = new SpannableString(name);
        s5.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color)), 0, s5.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(s5);
        textView.append("）");

        textView.append("离线语音通话");
        SpannableString s2 = new SpannableString(time);
        s2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.theme_color)), 0, s2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(s2);
        textView.append("分钟");

    }

    /**
     * The time argument actually carries the gift count. For example, title Rose, count 3 and
     * onSend true render Rose with a colored X3, a line break, then the sent label; iv_lock shows
     * the picture that getGift2Drwable returns for giftId.
     */
    private void addGiftNotic(boolean onSend, ImageView iv_lock, TextView textView, String name, String title, String time, String coin, int giftId) {
        ImageUtils.loadImage(Tools.getGift2Drwable(giftId, context), iv_lock);
        String text = title + "  <font color=\"#FF7575\"> X" + time + "</font><br />";
        textView.setText(Html.fromHtml(text + (onSend ? "送出礼物" : "收到礼物")));
    }


    /**
     * type 1 builds the outgoing unanswered text, and any other value builds the incoming missed
     * text. callType 1 appends the video label, another non-empty value the voice label, and empty
     * or null a generic call label. The type string must be numeric, because Integer.valueOf
     * parses it.
     */
    private void addCallFaidedNotice(TextView textView, String name, String time, String type, String callType) {
        LogUtil.e("ChatAdapter=== " + time);
        LogUtil.e("ChatAdapter=== " + Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", time));
        int type1 = Integer.valueOf(type);
        if (type1 == 1) {
            textView.setText("未接通 向 " + name + " " + Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", time) + " 发起的");
            if (TextUtils.isEmpty(callType)) {
                textView.append("呼叫");
            } else {
                textView.append(callType.equals("1") ? "视频通话" : "语音通话");
            }
        } else {
            textView.setText("未接来电 " + name + " 向您 " + Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", time) + " 发起的");
            if (TextUtils.isEmpty(callType)) {
                textView.append("呼叫");
            } else {
                textView.append(callType.equals("1") ? "视频通话" : "语音通话");
            }

        }
    }


    /**
     * Returns the line height of a font size, rounded up; for example, descent 5.2 and ascent
     * -18.6 give 23.8, which becomes 24.
     */
    private int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Maps a message to a view type: the sender switch handles known chatType codes, unmatched
     * codes keep the getSysMsgType fallback, and chatType 12 is forced to the right gift type
     * afterwards.
     */
    @Override
    public int getItemViewType(int position) {
        MyMessagebean entity = (MyMessagebean) getItem(position);
        int type = getSysMsgType(entity) ? SYSTEM_MSG_TYPE : SYSTEM_MSG_TYPE_RIGHT;
        // Messages whose sender equals the user's uid use the right-side types; everything else
        // uses the left-side switch.
        if (entity.getForm() == myData.getUid()) {
            switch (entity.getChatType()) {
                case 100:
                    type = TYPE_RIGHT_TEXT;
                    break;
                case 200:
                    type = TYPE_RIGHT_IMAGE;
                    break;
                case 300:
                    type = TYPE_RIGHT_VOICE;
                    break;
                case 800:
                    type = TYPE_RIGHT_MAP;
                    break;
                case 999:
                    type = 12;
                    break;
                case 997:
                    type = 20;
                    break;
                case 900:
                    type = TYPE_RIGHT_IMA;
                    break;
                case 901:
                    type = TYPE_RIGHT_PRIVATE_IMA;
                    break;
                case 902:
                    type = TYPE_RIGHT_PRIVATE_VIDEO;
                    break;
                case 600:
                    type = TYPE_RIGHT_REDPACKET;
                    break;
                case 400:
                    type = TYPE_RIGHT_VIDEO;
                    break;
                case 810:
                    type = TYPE_RIGHT_VIP_SHEAR;
                    break;
            }
        } else {
            switch (entity.getChatType()) {
                case 100:
                    type = TYPE_LEFT_TEXT;
                    break;
                case 200:
                    type = TYPE_LEFT_IMAGE;
                    break;
                case 300:
                    type = TYPE_LEFT_VOICE;
                    break;
                case 800:
                    type = TYPE_LEFT_MAP;
                    break;
                case 901:
                    type = TYPE_LEFT_PRIVATE_IMA;
                    break;
                case 902:
                    type = TYPE_LEFT_PRIVATE_VIDEO;
                    break;
                case 600:
                    type = TYPE_LEFT_REDPACKET;
                    break;
                case 400:
                    type = TYPE_LEFT_VIDEO;
                    break;
                case 810:
                    type = TYPE_LEFT_VIP_SHEAR;
                    break;
                case 900:
                    type = TYPE_LEFT_IMA;
                    break;
                case 998:
                    type = 19;
                    break;
                case 500:
                    type = TYPE_LEFT_VIDEOYQ;
                    break;
                case 14:
                    type = TYPE_LEFT_LIWU;
                    break;
                case 50:
                    type = TYPE_ZHIBO_SHARE;
                    break;


            }
        }
        // Runs after both switches, so chatType 12 is drawn as a right gift whoever sent it.
        if (12 == entity.getChatType()) {
            type = TYPE_RIGHT_LIWU;
        }
        return type;
    }


    /**
     * One player for the whole list; only one voice row can play at a time.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Toggles voice playback. Tapping the playing row stops it; tapping another row stops the
     * current clip and starts the new one. The icon's background must be an AnimationDrawable, and
     * its tag must hold the file path.
     */
    private void palyVoice(final int position, ImageView imageView) {
        animationDrawable = (AnimationDrawable) imageView.getBackground();
        final String videoPath = imageView.getTag().toString();
        // A missing local file shows a toast and returns before any player state changes.
        final File resoursFile = FileManager.getInstance().getFile(videoPath);
        if (!resoursFile.exists()) {
            ToastUtils.showToast2(context, "未找到语音文件", 2);
            return;
        }
        // Stops and releases the current player and stops the animation of the row saved in
        // playingimgMap; if the same row was tapped, playback ends there.
        if (isPlay) {
            isPlay = false;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            AnimationDrawable anim = (AnimationDrawable) playingimgMap.get(this.position).getBackground();
            anim.stop();
            if (this.position == position) {
                return;
            }
        }
        this.position = position;
        // Records the new row so the next tap elsewhere can stop this row's animation.
        playingimgMap.put(position, imageView);
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(resoursFile.getAbsolutePath());
            // prepare runs synchronously on the calling thread before start.
            mMediaPlayer.prepare();
            isPlay = true;
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // On completion the field animation is stopped and the player is released, but
                    // only if nothing else cleared isPlay first.
                    if (isPlay) {
                        animationDrawable.stop();
                        isPlay = false;
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                    }
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // A playback error deletes the local file; returning false lets MediaPlayer
                    // also call the completion listener.
                    resoursFile.delete();
                    return false;
                }
            });
            mMediaPlayer.start();

            // Starts the icon animation only if it is not already running, which avoids restarting
            // its frames.
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } catch (Exception e) {
            // A setup failure leaves isPlay false, so the next tap does not try to stop this
            // player.
            e.printStackTrace();
            isPlay = false;
        }
    }

    /**
     * Uploads a local video through the OSS service; chatType 400 messages are then pushed by
     * sendMessage, and others are registered as private media by getSendPrivateHttp. The path is
     * recorded in listFiles before the null check, so each path is tried once per adapter.
     */
    void addUploadVideo(final String filePath, String dataUrl, final MyMessagebean msgbean, final TextView tv_progress) {
        if (listFiles.size() > 0 && listFiles.contains(filePath)) {
            return;
        }
        listFiles.add(filePath);
        if (filePath != null) {
            final PutObjectRequest videoData = OSSManager.getVideoOSSdata(filePath, dataUrl);
            videoData.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Computes the percentage; for example, 512000 of 2048000 bytes gives 25.0,
                    // shown as 25%.
                    double progress = currentSize / (double) totalSize * 100;
                    LogUtil.i("shouhulife", "uploadFile: currentSize:" + currentSize + "  totalSize:" + totalSize + " == " + progress);
                    // Posts the text change so it runs on the TextView's UI thread instead of the
                    // upload callback's thread.
                    tv_progress.post(() -> tv_progress.setText(String.format("%d%%", (int) progress)));
                }
            });
            OSSManager.getInstance().getOssService().asyncPutObject(videoData, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult result) {
                    if (msgbean.getChatType() == 400) {
                        sendMessage(msgbean);
                    } else {
                        getSendPrivateHttp(dataUrl, msgbean);
                    }

                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                    // On failure the message is stored back with status 0 and the list is
                    // refreshed.
                    msgbean.setPrivateStatus(0);
                    MessageDao.getInstance().addMessage(msgbean);
                    YDMessageManager.refreshMessage(mContext);
                }
            });
        }
    }

    /**
     * Registers an uploaded private video with the server, sending the address, cover, type 2 and
     * cost. On success the message becomes status 1 with a success flag, and the server's new id
     * is stored as redpacketId before saving and refreshing.
     */
    private void getSendPrivateHttp(String imgUrl, final MyMessagebean chatbean) {
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_MESSAGE_ADDPICTURE)
                .addParams("uid", UserModel.getMyUid(context))
                .addParams("oid", friendbean.getUid())
                .addParams("url", imgUrl)
                .addParams("cover_url", chatbean.getVideoImgPath())
                .addParams("type", 2)
                .addParams("cost", chatbean.getRedpacketCost())
                .addParams("yzt", Tools.getCheckMsg("" + UserModel.getMyUid(context)))
                .build()
                .execute(new DialogCallback(context) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("shouhulife", e.toString());

                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        Log.i("shouhulife", result.getData());
                        if (result.getIsError() == 0) {
                            AddPictureModelBean redPacketxxlistBeanlist = JSONObject.parseObject(result.getData(),
                                    AddPictureModelBean.class);
                            chatbean.setPrivateStatus(1);
                            chatbean.setIssendSucess(Constants.MSG_SUCCESS);
                            chatbean.setRedpacketId(redPacketxxlistBeanlist.getId());
                            MessageDao.getInstance().addMessage(chatbean);
                            YDMessageManager.refreshMessage(mContext);
                        }
                    }
                });
    }


    /**
     * 领取红包
     */
    private void receiveRedPacket(int uid, final MyMessagebean msgbean, final Dialog dialog) {
        // Claims a red packet for uid. Success marks both status fields as 2, saves and refreshes,
        // then opens the details. An error shows a toast, and if the error text is the expired
        // message the status is stored as 0. The dialog is dismissed after any server response;
        // onError only logs and leaves it open.
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_RECEIVE_ADDPACKET)
                .addParams("uid", uid)
                .addParams("id", msgbean.getRedpacketId())
                .build()
                .execute(new DialogCallback(context) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("shouhulife", e.toString());

                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        Log.i("shouhulife", result.getData());
                        if (result.getIsError() == 0) {
                            msgbean.setRedpacketStatus(2);
                            msgbean.setPrivateStatus(2);
                            MessageDao.getInstance().addMessage(msgbean);
                            YDMessageManager.refreshMessage(mContext);
                            Intent intent = new Intent(context, RedPacketInfo.class);
                            intent.putExtra("id", msgbean.getRedpacketId());
                            context.startActivity(intent);
                        } else {
                            ToastUtils.showToast2(context, result.getErrorMessage(), 1);
                            if ("红包已过期".equals(result.getErrorMessage())) {
                                msgbean.setPrivateStatus(0);
                                MessageDao.getInstance().addMessage(msgbean);
                                YDMessageManager.refreshMessage(mContext);
                            }
                        }
                        dialog.dismiss();
                    }
                });
    }

    /**
     * 解锁私密照片/视频
     */
    final void receivePrivatemessage(int uid, final MyMessagebean msgbean) {
        // Unlocks private media: success sets redpacketStatus 3 and privateStatus 2, saves and
        // refreshes so the row is drawn unlocked; a server error shows its message in a toast.
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_MESSAGE_UNPICTURE)
                .addParams("uid", uid)
                .addParams("id", msgbean.getRedpacketId())
                .build()
                .execute(new DialogCallback(context) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("shouhulife", e.toString());
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        Log.i("shouhulife", result.getData());
                        if (result.getIsError() == 0) {
                            msgbean.setRedpacketStatus(3);
                            msgbean.setPrivateStatus(2);
                            MessageDao.getInstance().addMessage(msgbean);
                            YDMessageManager.refreshMessage(mContext);
                        } else {
                            ToastUtils.showToast2(context, result.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * 发送消息
     */
    private void sendMessage(final MyMessagebean msgbean) {
        // Builds the push payload: near carries the redpacketId, and filePath joins the video
        // address and cover with a bar, for example abc.mp4|abc.jpg.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", msgbean.getUid());
        jsonObject.put("nick", msgbean.getNick());
        jsonObject.put("head", msgbean.getHead());
        jsonObject.put("chatType", msgbean.getChatType());
        jsonObject.put("messageID", msgbean.getMessageID());
        jsonObject.put("near", msgbean.getRedpacketId());
        jsonObject.put("filePath", msgbean.getBody() + "|" + msgbean.getVideoImgPath());
        Log.i("chatadapter", "data: " + jsonObject.toJSONString());
        // Sends as type 1 from uid to oid with the channel name; the second DialogCallback
        // argument is false here, unlike the other requests.
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_CHAT_PUSH)
                .addParams("type", 1)
                .addParams("data", jsonObject.toJSONString())
                .addParams("to", msgbean.getOid())
                .addParams("from", msgbean.getUid())
                .addParams("channel", ChannelUtil.getChannel(context))
                .build().execute(new DialogCallback(context, false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error marks the message as failed and saves it, keeping its
                // privateStatus.
                msgbean.setIssendSucess(Constants.MSG_FAILD);
                MessageDao.getInstance().addMessage(msgbean);
                YDMessageManager.refreshMessage(context);
            }

            @Override
            public void onResponse(HttpResultBean user) {
                super.onResponse(user);
                LogUtil.d("chatadapter", user.toString());
                // Both branches set privateStatus 1, so the row leaves the upload state either
                // way; only the send flag tells success from failure.
                if (user.getIsError() == 0) {
                    msgbean.setIssendSucess(Constants.MSG_SUCCESS);
                    msgbean.setPrivateStatus(1);
                    MessageDao.getInstance().addMessage(msgbean);
                    YDMessageManager.refreshMessage(context);
                } else if (user.getIsError() != 0) {
                    msgbean.setIssendSucess(Constants.MSG_FAILD);
                    msgbean.setPrivateStatus(1);
                    MessageDao.getInstance().addMessage(msgbean);
                    YDMessageManager.refreshMessage(context);
                    LogUtil.d("chatadapter", user.getErrorMessage());
                }
            }

        });

        // Refreshes at once after queuing the request, before either callback runs.
        YDMessageManager.refreshMessage(context);
    }

    /**
     * Linear search over two parallel lists: the matching name's index picks the id, so index 3 in
     * katongNamelist gives katongIdlist.get(3). It returns 0 when nothing matches, and resName
     * must not be null.
     */
    int getResourceId(String resName) {
        int id = 0;
        for (int i = 0; i < BaseApplicasion.katongNamelist.size(); i++) {
            if (resName.equals(BaseApplicasion.katongNamelist.get(i))) {
                id = BaseApplicasion.katongIdlist.get(i);
                break;
            }
        }
        return id;
    }

    /**
     * Stops and releases the player for callers leaving the chat; the icon animation is left as it
     * is.
     */
    public void closeVoice() {
        if (isPlay && mMediaPlayer != null) {
            isPlay = false;
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Left bubbles use the adapter's chatbgDay and headDay, right bubbles use myData's balldays
     * and headdays. The background and white text are only applied when the count is positive;
     * otherwise the layout's own or previously set style stays. A null head-decoration view is
     * skipped.
     */
    public void setItemBg(LinearLayout linearLayout, TextView textView, ImageView imageView, boolean isleft) {
        if (isleft) {
            if (chatbgDay > 0) {
                linearLayout.setBackgroundResource(R.drawable.bg_chat_item_left);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            if (imageView != null) {
                if (headDay > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (myData.getBalldays() > 0) {
                linearLayout.setBackgroundResource(R.drawable.bg_chat_item_right);
                textView.setTextColor(mContext.getResources().getColor(R.color.white));
            }
            if (imageView != null) {
                if (myData.getHeaddays() > 0) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Must be greater than the largest view type id (28); ListView needs every type returned by
     * getItemViewType to be below this count.
     */
    @Override
    public int getViewTypeCount() {
        return 29;
    }

    /**
     * One holder type for all layouts; each view type fills only the fields its case looks up, and
     * the others stay null, which is why the tail of getView checks avatars and mapImage for null.
     */
    static class ViewHolder {
        private HandyTextView mHtvTimeStampTime;

        private LinearLayout mLayoutMessageContainer;
        private View mView;
        private ImageView mIvLeftAvatar;
        private ImageView mIvRightAvatar;
        private ImageView mIvImageContent;
        private MyShaderImageView mIvImageContent1;
        private View proBar;
        private View isSucessTv;
        private View isRefuse;
        private Button isAdd;
        private EmoticonsTextView mEtvTextContent;

        private ImageView mIvVoiceImage;
        private TextView voiceLeftTimeTv;
        private TextView voiceRightTimeTv;
        private ImageView iv_play;
        private TextView describleTv;
        private ImageView mapImage;
        private TextView noticeTv;
        private TextView imageNum;
        private View pjView;
        private HandyTextView mHtvLoadingProcess;
        private Button mybtn, bmybtn;
        private TextView tv_private_info, tv_lock_info, tv_status;
        private TextView tv_progress, tv_redpacketstatus;
        private ProgressBar pb_upload;
        private ImageView iv_lock;
        private ImageView privateIv, ivHeadBg;
        private LinearLayout ll_redpacket_bg;
        private TextView tv_redpacketcontent;
        private ImageView iv_min_redpacket;
        private TextView textView1, textView2;

    }
}
