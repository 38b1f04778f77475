/*
 * Binds feed posts to list rows of two layouts: type 1 is text with a photo grid and type 2 is a
 * video cover. convert fills the parts both layouts share, such as author, badges, like and
 * comment counts, time and city, and then hands off by view type to convertNormal or convertVideo.
 * Paid posts (message_cost > 0) that the viewer has not unlocked show a blurred image and a lock
 * icon. Opening the detail page, a photo or a video goes through
 * MessageUnlockUtils.showUnlockDialog, and its callback refreshes the list before starting the
 * target activity.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.FeedPhotoModel;
import com.pribero.shouhulife.helper.GlideApp;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.DynamicDetailActivity;
import com.pribero.shouhulife.ui.activity.MP4PlayerActivity;
import com.pribero.shouhulife.ui.activity.MapActivity;
import com.pribero.shouhulife.ui.activity.PictureViewActivity;
import com.pribero.shouhulife.ui.logic.LevelToolKt;
import com.pribero.shouhulife.ui.logic.SexUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.MessageUnlockUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.FeedGridView;
import com.pribero.shouhulife.widget.Utils;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;

/**
 * Function:动态
 */

public class DynamicAdapter extends BaseMultiItemQuickAdapter<DynamicBean,BaseViewHolder> {
    /**
     * The viewer's own id, read once at construction. It is compared with post authors and sent as
     * the "uid" parameter of the look and reward requests.
     */
    int uid = -1;
    /**
     * Stored by setDatas alongside each new list.
     */
    int type=0;
    boolean isVip = false;
    /**
     * Set only by the three-argument constructor; 0 enables the level log in convert.
     */
    int from = 0;

    private DecimalFormat decimalFormat;
    /**
     * Width in pixels handed to the photo grid: screen width minus 48dp. For example, if dp2px
     * turns 48dp into 144px at density 3, a 1080px screen gives 936.
     */
    private int width;
    Context context;
    private SharedPreferences sp;

    /**
     * Registers layout item_dynamic_text for item type 1 and item_dynamic_video for type 2.
     * BaseMultiItemQuickAdapter picks the layout from the type each bean reports. It also caches
     * the viewer id, grid width, preferences and VIP flag.
     */
    public DynamicAdapter(Context context, List<DynamicBean> datas) {
        super(datas);
        this.context = context;

        uid = UserModel.getMyUid(context.getApplicationContext());
        addItemType(1, R.layout.item_dynamic_text);
        addItemType(2, R.layout.item_dynamic_video);
        decimalFormat = new DecimalFormat("0.0");
        width = context.getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context, 48);
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        isVip = sp.getInt(Constants.USER_VIP,0)>0;

    }
    /**
     * Same setup as the two-argument constructor plus the caller's fromType, so a change to one
     * constructor must be copied to the other.
     */
    public DynamicAdapter(Context context, List<DynamicBean> datas,int fromType) {
        super(datas);
        this.context = context;

        uid = UserModel.getMyUid(context.getApplicationContext());
        addItemType(1, R.layout.item_dynamic_text);
        addItemType(2, R.layout.item_dynamic_video);
        decimalFormat = new DecimalFormat("0.0");
        width = context.getResources().getDisplayMetrics().widthPixels - Utils.dp2px(context, 48);
        sp = PreferenceManager.getDefaultSharedPreferences(context);
        isVip = sp.getInt(Constants.USER_VIP,0)>0;
        from = fromType;
    }

    /**
     * Runs for every bound row. It sets the fields common to both layouts and registers the
     * child-click ids, then switches on the row's view type for the layout-specific part.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicBean item) {
        helper.setText(R.id.item_dynamic_nick,item.getNick());
        // The age is passed as a string by concatenating it with an empty string.
        new SexUtil().setAgeText(mContext,item.getSex(),item.getAge()+"",helper.getView(R.id.tv_age));
        ImageUtils.loadHead(item.getHead(),helper.getView(R.id.item_dynamic_avater));
        //头像框
        helper.setVisible(R.id.iv_bg,item.getHeaddays()>0);


        // Logs the nick and level only when from is 0 and the author has a level above 0.
        if(from==0&& item.getUserLevel() > 0) {
            LogUtil.i("ttt", "-----" + item.getNick() + "----" + item.getUserLevel());
        }
        //等级
        LevelToolKt.setLevelImg(item.getUserLevel(),item.getAnchorlevel(),item.getSex(),helper.getView(R.id.mine_level));
        //认证
        if (UserModel.isManagerUser(context,item.getUid())){
            helper.setImageResource(R.id.item_dynamic_renzheng,R.mipmap.icon_guangfang);
            helper.setGone(R.id.item_dynamic_renzheng,true);
        }else if (item.getIsidentification()==2){
            helper.setImageResource(R.id.item_dynamic_renzheng,R.mipmap.icon_zhengren_min);
            helper.setGone(R.id.item_dynamic_renzheng,true);
        }else{
            helper.setGone(R.id.item_dynamic_renzheng,false);
        }
        //vip
        helper.setGone(R.id.item_dynamic_vip,item.getViptype()!=0);

        // && binds tighter than ||, so managers see the delete button on every row. Other users
        // see it only on their own posts whose message id is positive.
        helper.setVisible(R.id.item_delete, UserModel.isManagerUser(context)||item.getUid()==uid&&item.getUser_message_id()>0);
        TextView tvDz = helper.getView(R.id.item_tv_dianzan);
        // is_agree == 1 marks a post the viewer has liked, which switches the text color and left
        // icon.
        if (item.getIs_agree()==1){
            tvDz.setTextColor(Color.parseColor("#FF7190"));

            PictureUtil.setDrawableLeft(tvDz,R.mipmap.icon_dynamic_dianzan);
        }else {
            tvDz.setTextColor(Color.parseColor("#DADADA"));
            PictureUtil.setDrawableLeft(tvDz,R.mipmap.btn_dt_dz1);
        }

        tvDz.setText(String.valueOf(item.getAgree_num()));
        // A reply count of 0 leaves the label empty instead of showing "0".
        helper.setText(R.id.item_tv_comment,item.getReplay_num()==0?"":String.valueOf(item.getReplay_num()));
        // These ids only register child clicks. The handling lives in whatever item-child-click
        // listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.item_delete);
        helper.addOnClickListener(R.id.item_dynamic_avater);
        helper.addOnClickListener(R.id.item_tv_dianzan);
        helper.addOnClickListener(R.id.item_tv_comment);
        // The time and the city are joined with spaces; an empty city adds nothing after the time.
        helper.setText(R.id.item_dynamic_time,Tools.getTime(item.getUser_message_cdt())+"    "+ (TextUtils.isEmpty(item.getCity())?"":("  "+item.getCity())));

        // View types other than 1 and 2 get only the shared fields set above.
        switch (helper.getItemViewType()) {
            case 1:
                convertNormal(helper,item);
                break;
            case 2:
                convertVideo(helper,item);
                break;
        }
    }

    /**
     * Fills the video layout. It decodes the content with getFromBase64_2, shows the address, and
     * loads the cover either blurred or plain depending on ownership, price and unlock state.
     */
    private void convertVideo(BaseViewHolder helper, DynamicBean item) {
        if (!TextUtils.isEmpty(item.getContent())) {
            helper.setText(R.id.item_dynamic_text_video, StringUtills.getFromBase64_2(item.getContent()));
            // A long press copies the decoded text and returns true to consume the event. A tap
            // opens the detail page through the unlock dialog.
            helper.setOnLongClickListener(R.id.item_dynamic_text_video, v -> {
                Tools.copyText(context,StringUtills.getFromBase64_2(item.getContent()));
                return true;
            });
            helper.setOnClickListener(R.id.item_dynamic_text_video, v -> gotoDetaile(item));
        } else {
            helper.setText(R.id.item_dynamic_text_video, "");
        }

        // The address shows only when it is non-empty and the post type is not "1". getType() must
        // be non-null whenever an address is present, because equals is called on it.
        if(!TextUtils.isEmpty(item.getAddress())&&!item.getType().equals("1")){
            helper.setText(R.id.item_dynamic_addr,item.getAddress());
            helper.getView(R.id.item_dynamic_addr).setOnClickListener(v -> {
                // The map opens only when both lat and lng are above 0; otherwise the tap does
                // nothing.
                if (item.getLat()>0 && item.getLng()>0){
                    Intent intent = new Intent(context, MapActivity.class);
                    intent.putExtra("lat",item.getLat());
                    intent.putExtra("lng",item.getLng());
                    context.startActivity(intent);
                }
            });
        } else {
            helper.setText(R.id.item_dynamic_addr,"");
            // Clearing the listener matters because holders are recycled. A reused row would
            // otherwise keep the previous post's map target.
            helper.getView(R.id.item_dynamic_addr).setOnClickListener(null);
        }


        // The author always sees their own cover unblurred and without a lock icon.
        if (UserModel.getMyUid(mContext)==item.getUid()){
            ImageUtils.loadImage(item.getFile_image_path(), (ImageView) helper.getView(R.id.item_dynamic_video));
            helper.setVisible(R.id.item_iv_private,false);
        }else{
            if (item.getMessage_cost()>0){
                helper.setVisible(R.id.item_iv_private,true);
                // An unpaid-for post (is_unlock == 0) gets BlurTransformation with radius 100 and
                // sampling 1 plus lock icon sm1. Once unlocked, the cover loads plainly with icon
                // sm2.
                if (item.getIs_unlock()==0){
                    ImageView iv = helper.getView(R.id.item_dynamic_video);
                    GlideApp.with(iv)
                            .load(item.getFile_image_path())
                            .placeholder(R.mipmap.photo100_zwt)//图片加载出来前，显示的图片
                            .error(R.drawable.duang)
                            .optionalTransform(new BlurTransformation(100,1))
                            .into(iv)
                    ;
                    helper.setImageResource(R.id.item_iv_private,R.mipmap.icon20_sm1);
                }else{
                    ImageUtils.loadImage(item.getFile_image_path(), (ImageView) helper.getView(R.id.item_dynamic_video));
                    helper.setImageResource(R.id.item_iv_private,R.mipmap.icon20_sm2);
                }
            }else {
                ImageUtils.loadImage(item.getFile_image_path(), (ImageView) helper.getView(R.id.item_dynamic_video));
                helper.setVisible(R.id.item_iv_private,false);
            }
        }


        // A tap anywhere on the video frame goes to gotoPlay, which handles the unlock check.
        helper.setOnClickListener(R.id.item_dynamic_videofl, v -> gotoPlay(item));
    }

    /**
     * Posts the viewer id and the post's message id to URL_LOOK. The response is only passed to
     * the base callback and errors are not reported. gotoPlay and gotoPicture call it after the
     * unlock dialog's callback; gotoDetaile does not.
     */
    public void look(DynamicBean item){
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_LOOK)
                .addParams("uid", uid)
                .addParams("messageId", item.getUser_message_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(HttpResultBean s) {
                        super.onResponse(s);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Fills the text-and-photo layout: the reward counter and button, the decoded text with its
     * copy and detail actions, the address, and the photo grid built from the pipe-separated
     * file_path.
     */
    private void convertNormal(BaseViewHolder helper, final DynamicBean item) {
        LogUtil.i("ttt",item.toString());
        final TextView textView = helper.getView(R.id.item_dynamic_text);

        TextView tvShang = helper.getView(R.id.tv_shang);
        TextView tvShangSun = helper.getView(R.id.tv_shang_sun);
        // Zero rewards collapses the counter; otherwise it reads "已赏N次".
        if (item.getExtra_rewards()==0){
            helper.setGone(R.id.tv_shang_sun,false);

        }else {
            helper.setGone(R.id.tv_shang_sun,true);

            tvShangSun.setText("已赏"+item.getExtra_rewards()+"次");

        }

        // The button label is the reward amount stored under DYNAMIC_SHANG, "5" when absent,
        // followed by the coin string.
        tvShang.setText(sp.getString(Constants.DYNAMIC_SHANG, "5")+mContext.getString(R.string.coin));
        tvShang.setOnClickListener(v -> {

            // Sends the viewer as uid, the author as oid and the post's message id. The server's
            // isError decides the result.
            OkHttpUtils.postJson(DynamicAdapter.this)
                    .url(URLConstants.URL_DONGTAI_ADDREWARD)
                    .addParams("uid", uid)
                    .addParams("oid", item.getUid())
                    .addParams("messageId", item.getUser_message_id())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(HttpResultBean bean) {
                            super.onResponse(bean);
                            // On success the reward count is raised locally, for example from 2 to
                            // 3 so the label reads "已赏3次". notifyDataSetChanged then redraws the
                            // rows with the new count. A failure shows the server's error message
                            // instead.
                            if (bean.getIsError() == 0) {
                                ToastUtils.showToast2(mContext, "打赏成功", 0);
                                item.setExtra_rewards(item.getExtra_rewards()+1);
                                notifyDataSetChanged();
                            } else {
                                ToastUtils.showToast(mContext, bean.getErrorMessage());
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    });


        });
        if (!TextUtils.isEmpty(item.getContent())) {
            String base64 = StringUtills.getFromBase64_2(item.getContent());
            try {
                // Puts a space before each "www" in the decoded text, so "abc www" becomes "abc
                // www". If this throws, the try keeps the text as decoded.
                base64 =base64.replace("www"," www");
            }catch (Exception e){
                e.printStackTrace();
            }

            textView.setText(base64);
        } else {
            textView.setText("");
        }
        // The long press copies the freshly decoded content, without the inserted spaces.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Tools.copyText(context,StringUtills.getFromBase64_2(item.getContent()));
                return true;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoDetaile(item);
            }
        });

        // Same address rules as the video layout: a non-empty address on a type other than "1",
        // and a map tap only with positive coordinates.
        if(!TextUtils.isEmpty(item.getAddress())&&!item.getType().equals("1")){
            helper.setText(R.id.item_dynamic_addr,item.getAddress());
            helper.setOnClickListener(R.id.item_dynamic_addr,v -> {
                if (item.getLat()>0 && item.getLng()>0){
                    Intent intent = new Intent(context, MapActivity.class);
                    intent.putExtra("lat",item.getLat());
                    intent.putExtra("lng",item.getLng());
                    context.startActivity(intent);
                }
            });
        } else {
            helper.setText(R.id.item_dynamic_addr,"");
            helper.getView(R.id.item_dynamic_addr).setOnClickListener(null);
        }


        // An empty file_path collapses the grid, so a post with text only shows no photo area.
        if (TextUtils.isEmpty(item.getFile_path())) {
            helper.setGone(R.id.item_dynamic_photo, false);
        } else {
            helper.setGone(R.id.item_dynamic_photo, true);
            // split takes a regex, so the pipe is escaped. "a.jpg|b.jpg" gives two entries.
            final String[] photos = item.getFile_path().split("\\|");

            FeedGridView photoGrid = helper.getView(R.id.item_dynamic_photo);
            List<FeedPhotoModel> list = new ArrayList<>();
            for (int i = 0; i < photos.length; i++) {
                list.add(new FeedPhotoModel(photos[i]));
            }

            // The post itself goes to the grid along with the photos, so the photo adapter can
            // blur and lock cells by the post's price and unlock state.
            photoGrid.setPhotoAdapter(list, width,item);
            photoGrid.setOnItemClickLishener(new FeedGridView.OnItemClickLishener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The tapped cell index i becomes the start position in the picture viewer.
                    gotoPicture(item, i, photos);
                }
            });
        }
    }

    /**
     * Opens the video player. For one hard-coded viewer id it starts the player directly, with no
     * unlock dialog, no refresh and no look request. Every other viewer goes through the dialog,
     * whose callback refreshes the list, reports the view and then starts the player.
     */
    private void gotoPlay(DynamicBean bean) {
        if (UserModel.getMyUid(mContext) == 1413655){
            Intent intent = new Intent(context, MP4PlayerActivity.class)
                    .putExtra("path", bean.getFile_path())
                    .putExtra("dynamic", bean)
                    .putExtra("user",new UserData(bean.getUid(),bean.getNick(),bean.getHead(),bean.getSex()));
            context.startActivity(intent);
        }else {
            MessageUnlockUtils.showUnlockDialog(context, bean, isUnlock -> {
                notifyDataSetChanged();
                look(bean);
                Intent intent = new Intent(context, MP4PlayerActivity.class)
                        .putExtra("path", bean.getFile_path())
                        .putExtra("dynamic", bean)
                        .putExtra("user",new UserData(bean.getUid(),bean.getNick(),bean.getHead(),bean.getSex()));
                context.startActivity(intent);
            });
        }
    }

    /**
     * Through the unlock dialog, refreshes the list, reports the view, then opens the picture
     * viewer. The same path array is passed under both image-list keys, together with the author
     * id and the tapped position.
     */
    private void gotoPicture(DynamicBean item, int i, String[] photos) {
        MessageUnlockUtils.showUnlockDialog(context, item, isUnlock -> {
            notifyDataSetChanged();
            look(item);
            Intent intent = new Intent(context, PictureViewActivity.class);
            intent.putExtra("imgUrlLista", (Serializable) photos);
            intent.putExtra("imgUrlListb", (Serializable) photos);
            intent.putExtra("oid", item.getUid());
            intent.putExtra("position", i);
            context.startActivity(intent);
        });
    }

    /**
     * Through the unlock dialog, refreshes the list and opens the detail page with the whole post.
     * No look request is sent here.
     */
    private void gotoDetaile(DynamicBean item) {
        MessageUnlockUtils.showUnlockDialog(context, item, isUnlock -> {
            notifyDataSetChanged();
            Intent intent = new Intent(context, DynamicDetailActivity.class);
            intent.putExtra("dynamic",item);
            context.startActivity(intent);
        });
    }

    /**
     * Records type first, then replaces the list through setNewData.
     */
    public void setDatas(List<DynamicBean> result,int type) {
        this.type = type;
        setNewData(result);

    }
}
