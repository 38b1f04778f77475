/*
 * Binds the views of the activity_chat layout to typed fields, so callers reach each widget
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which looks
 * up twenty-five views by id, one after another, and builds an instance through the private
 * constructor. Lookup stops at the first view that is absent, and the thrown exception names that
 * view's resource. Once built, the binding holds fixed references and does no further lookups.
 */
package com.pribero.shouhulife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.widget.emotion.EmoticonsEditText;
import com.pribero.shouhulife.widget.pulltorefresh.PullToRefreshListView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Every public field is final and non-null once an instance exists, because bind refuses to
 * construct one while any lookup returns null; callers can use the fields directly without null
 * checks.
 */
public final class ActivityChatBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView changeVoiceImg;
    public final LinearLayout chatActivityBackBtn;
    public final ImageView chatActivityDiandian;
    public final PullToRefreshListView chatActivityListview;
    public final LinearLayout chatEdiorTopLayout;
    public final RelativeLayout chatEivInputview;
    public final RecyclerView chatGrid;
    public final LinearLayout chatLayoutBottomLayout;
    public final ImageView chatOther;
    public final ImageView contentiv;
    public final ViewPager emotionContainsVp;
    public final SVGAImageView imageView;
    public final TextView ivVideo;
    public final LinearLayout llOther;
    public final LinearLayout msgInputLl;
    public final TextView msgTag;
    public final EmoticonsEditText msgTextEditor;
    public final ImageView recordEmotionBtn;
    public final Button recordViocesBtn;
    public final TextView sendBtn;
    public final TextView tvInfo;
    public final FrameLayout tvTips;
    public final LinearLayout typeIvImage;
    public final TextView yudaoChatTitleText;
    public final RelativeLayout yudaoTopLayout;

    /**
     * Private, so bind is the only place instances come from, and its all-non-null checks
     * therefore hold for every object; the arguments follow the field order and are only stored.
     */
    private ActivityChatBinding(LinearLayout rootView, ImageView changeVoiceImg, LinearLayout chatActivityBackBtn, ImageView chatActivityDiandian, PullToRefreshListView chatActivityListview, LinearLayout chatEdiorTopLayout, RelativeLayout chatEivInputview, RecyclerView chatGrid, LinearLayout chatLayoutBottomLayout, ImageView chatOther, ImageView contentiv, ViewPager emotionContainsVp, SVGAImageView imageView, TextView ivVideo, LinearLayout llOther, LinearLayout msgInputLl, TextView msgTag, EmoticonsEditText msgTextEditor, ImageView recordEmotionBtn, Button recordViocesBtn, TextView sendBtn, TextView tvInfo, FrameLayout tvTips, LinearLayout typeIvImage, TextView yudaoChatTitleText, RelativeLayout yudaoTopLayout) {
        this.rootView = rootView;
        this.changeVoiceImg = changeVoiceImg;
        this.chatActivityBackBtn = chatActivityBackBtn;
        this.chatActivityDiandian = chatActivityDiandian;
        this.chatActivityListview = chatActivityListview;
        this.chatEdiorTopLayout = chatEdiorTopLayout;
        this.chatEivInputview = chatEivInputview;
        this.chatGrid = chatGrid;
        this.chatLayoutBottomLayout = chatLayoutBottomLayout;
        this.chatOther = chatOther;
        this.contentiv = contentiv;
        this.emotionContainsVp = emotionContainsVp;
        this.imageView = imageView;
        this.ivVideo = ivVideo;
        this.llOther = llOther;
        this.msgInputLl = msgInputLl;
        this.msgTag = msgTag;
        this.msgTextEditor = msgTextEditor;
        this.recordEmotionBtn = recordEmotionBtn;
        this.recordViocesBtn = recordViocesBtn;
        this.sendBtn = sendBtn;
        this.tvInfo = tvInfo;
        this.tvTips = tvTips;
        this.typeIvImage = typeIvImage;
        this.yudaoChatTitleText = yudaoChatTitleText;
        this.yudaoTopLayout = yudaoTopLayout;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the layout's own root, not
     * the parent that may have been given to inflate.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
     * from a parent and is left for the caller to place.
     */
    public static ActivityChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, even when attachToParent is true,
        // because LayoutInflater returns the parent instead of the layout root when asked to
        // attach, and bind needs the root itself. The parent is still passed so the inflater can
        // build layout params suited to it.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        // Attaching is done by hand here instead. With attachToParent true the parent must not be
        // null, since addView is called on it directly and would throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a layout missing any required view fails right
        // after inflation rather than later, on first use of the field.
        return bind(root);
    }

    /**
     * Looks up each required view in a fixed order, nesting one null check per view; only when all
     * twenty-five are found does it reach the constructor. findViewById searches rootView and its
     * descendants, and each result is cast to the field's type. A view with the right id but a
     * different class therefore throws ClassCastException instead of reaching the null path.
     */
    public static ActivityChatBinding bind(View rootView) {
        // id always holds the resource id of the view currently being looked up, so when a check
        // fails and control falls through to the throw, the message names exactly that view. For
        // example, if chat_grid is absent, id was just set to chat_grid's id and no later
        // assignment runs.
        int id = R.id.change_voice_img;
        ImageView changeVoiceImg = (ImageView) rootView.findViewById(R.id.change_voice_img);
        if (changeVoiceImg != null) {
            id = R.id.chat_activity_backBtn;
            LinearLayout chatActivityBackBtn = (LinearLayout) rootView.findViewById(R.id.chat_activity_backBtn);
            if (chatActivityBackBtn != null) {
                id = R.id.chat_activity_diandian;
                ImageView chatActivityDiandian = (ImageView) rootView.findViewById(R.id.chat_activity_diandian);
                if (chatActivityDiandian != null) {
                    id = R.id.chat_activity_listview;
                    PullToRefreshListView chatActivityListview = (PullToRefreshListView) rootView.findViewById(R.id.chat_activity_listview);
                    if (chatActivityListview != null) {
                        id = R.id.chat_edior_top_layout;
                        LinearLayout chatEdiorTopLayout = (LinearLayout) rootView.findViewById(R.id.chat_edior_top_layout);
                        if (chatEdiorTopLayout != null) {
                            // This id and several below (chat_grid, emotion_contains_vp,
                            // record_emotion_btn, send_btn, type_iv_image and both yudao views)
                            // are read from the R class in the com.kill.huidan package rather than
                            // this package's R. The lookup still runs against the same rootView,
                            // so the inflated layout must carry views with those id values.
                            id = com.kill.huidan.R.id.chat_eiv_inputview;
                            RelativeLayout chatEivInputview = (RelativeLayout) rootView.findViewById(com.kill.huidan.R.id.chat_eiv_inputview);
                            if (chatEivInputview != null) {
                                id = com.kill.huidan.R.id.chat_grid;
                                RecyclerView chatGrid = (RecyclerView) rootView.findViewById(com.kill.huidan.R.id.chat_grid);
                                if (chatGrid != null) {
                                    id = R.id.chat_layout_bottom_layout;
                                    LinearLayout chatLayoutBottomLayout = (LinearLayout) rootView.findViewById(R.id.chat_layout_bottom_layout);
                                    if (chatLayoutBottomLayout != null) {
                                        id = R.id.chat_other;
                                        ImageView chatOther = (ImageView) rootView.findViewById(R.id.chat_other);
                                        if (chatOther != null) {
                                            id = R.id.contentiv;
                                            ImageView contentiv = (ImageView) rootView.findViewById(R.id.contentiv);
                                            if (contentiv != null) {
                                                id = com.kill.huidan.R.id.emotion_contains_vp;
                                                ViewPager emotionContainsVp = (ViewPager) rootView.findViewById(com.kill.huidan.R.id.emotion_contains_vp);
                                                if (emotionContainsVp != null) {
                                                    id = R.id.imageView;
                                                    SVGAImageView imageView = (SVGAImageView) rootView.findViewById(R.id.imageView);
                                                    if (imageView != null) {
                                                        id = R.id.iv_video_;
                                                        TextView ivVideo = (TextView) rootView.findViewById(R.id.iv_video_);
                                                        if (ivVideo != null) {
                                                            id = R.id.ll_other;
                                                            LinearLayout llOther = (LinearLayout) rootView.findViewById(R.id.ll_other);
                                                            if (llOther != null) {
                                                                id = R.id.msg_input_ll;
                                                                LinearLayout msgInputLl = (LinearLayout) rootView.findViewById(R.id.msg_input_ll);
                                                                if (msgInputLl != null) {
                                                                    id = R.id.msg_tag;
                                                                    TextView msgTag = (TextView) rootView.findViewById(R.id.msg_tag);
                                                                    if (msgTag != null) {
                                                                        id = R.id.msg_text_editor;
                                                                        EmoticonsEditText msgTextEditor = (EmoticonsEditText) rootView.findViewById(R.id.msg_text_editor);
                                                                        if (msgTextEditor != null) {
                                                                            id = com.kill.huidan.R.id.record_emotion_btn;
                                                                            ImageView recordEmotionBtn = (ImageView) rootView.findViewById(com.kill.huidan.R.id.record_emotion_btn);
                                                                            if (recordEmotionBtn != null) {
                                                                                id = R.id.record_vioces_btn;
                                                                                Button recordViocesBtn = (Button) rootView.findViewById(R.id.record_vioces_btn);
                                                                                if (recordViocesBtn != null) {
                                                                                    id = com.kill.huidan.R.id.send_btn;
                                                                                    TextView sendBtn = (TextView) rootView.findViewById(com.kill.huidan.R.id.send_btn);
                                                                                    if (sendBtn != null) {
                                                                                        id = R.id.tv_info;
                                                                                        TextView tvInfo = (TextView) rootView.findViewById(R.id.tv_info);
                                                                                        if (tvInfo != null) {
                                                                                            id = R.id.tv_tips;
                                                                                            FrameLayout tvTips = (FrameLayout) rootView.findViewById(R.id.tv_tips);
                                                                                            if (tvTips != null) {
                                                                                                id = com.kill.huidan.R.id.type_iv_image;
                                                                                                LinearLayout typeIvImage = (LinearLayout) rootView.findViewById(com.kill.huidan.R.id.type_iv_image);
                                                                                                if (typeIvImage != null) {
                                                                                                    id = com.kill.huidan.R.id.yudao_chat_title_text;
                                                                                                    TextView yudaoChatTitleText = (TextView) rootView.findViewById(com.kill.huidan.R.id.yudao_chat_title_text);
                                                                                                    if (yudaoChatTitleText != null) {
                                                                                                        id = com.kill.huidan.R.id.yudao_top_layout;
                                                                                                        RelativeLayout yudaoTopLayout = (RelativeLayout) rootView.findViewById(com.kill.huidan.R.id.yudao_top_layout);
                                                                                                        if (yudaoTopLayout != null) {
                                                                                                            // Reached only after every lookup has succeeded. The
                                                                                                            // cast assumes the layout's root element is a
                                                                                                            // LinearLayout; binding a view with a different root
                                                                                                            // type throws ClassCastException here, after all the
                                                                                                            // child lookups have already passed.
                                                                                                            return new ActivityChatBinding((LinearLayout) rootView, changeVoiceImg, chatActivityBackBtn, chatActivityDiandian, chatActivityListview, chatEdiorTopLayout, chatEivInputview, chatGrid, chatLayoutBottomLayout, chatOther, contentiv, emotionContainsVp, imageView, ivVideo, llOther, msgInputLl, msgTag, msgTextEditor, recordEmotionBtn, recordViocesBtn, sendBtn, tvInfo, tvTips, typeIvImage, yudaoChatTitleText, yudaoTopLayout);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check in the nest above lands here. getResourceName turns the stored id
        // into its full package:type/entry name, so a missing send_btn view gives a message ending
        // in "id/send_btn" after its package prefix. NullPointerException is unchecked, so callers
        // of inflate and bind are not forced to handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
