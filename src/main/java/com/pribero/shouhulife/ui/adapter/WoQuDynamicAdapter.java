/*
 * Binds each dynamic post in a feed list to the item_woqudynamic row: avatar, decoded text, like
 * and reply counts, and a thumbnail. Taps on the thumbnail go through
 * MessageUnlockUtils.showUnlockDialog before opening either the video detail screen or the picture
 * detail screen, chosen by file type "1". Taps on the avatar, like and reply views are registered
 * as child clicks on the base adapter, so the hosting screen handles them through its child-click
 * listener. Opening a video also reports the view to the server through look, which reads and
 * keeps the uid field.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.helper.FeedPhotoModel;
import com.pribero.shouhulife.helper.GlideApp;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.DynamicDetailActivity;
import com.pribero.shouhulife.ui.activity.DynamicVideoDetailActivity;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.MessageUnlockUtils;
import com.pribero.shouhulife.util.PictureUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.Call;

public class WoQuDynamicAdapter extends BaseQuickAdapter<DynamicBean, com.chad.library.adapter.base.BaseViewHolder> {

    public WoQuDynamicAdapter() {
        super(R.layout.item_woqudynamic);
    }

    /**
     * -1 means the current user's uid has not been read yet; look replaces it on first use.
     */
    int uid = -1;

    @Override
    protected void convert(final com.chad.library.adapter.base.BaseViewHolder helper, final DynamicBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.iv_head));
        TextView tvContent = helper.getView(R.id.tv_content);
        if (!TextUtils.isEmpty(item.getContent())){
            // Content is stored encoded and is decoded with StringUtills.getFromBase64_2 before
            // display.
            String fromBase64 = StringUtills.getFromBase64_2(item.getContent());
            try {
                fromBase64 = fromBase64.replace("www", " www");
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvContent.setText(fromBase64);
        }else {
            // Clears text left over from a recycled row when this post has no content.
            tvContent.setText("");
        }

        TextView tvDynamicDz = helper.getView(R.id.tv_dynamic_dz);
        // Only is_agree 1 draws the liked icon and color; any other value, including 0, draws the
        // not-liked state.
        if (item.getIs_agree() == 1) {
            tvDynamicDz.setTextColor(Color.parseColor("#FF7190"));
            PictureUtil.setDrawableLeft((TextView) helper.getView(R.id.tv_dynamic_dz), R.mipmap.icon_dynamic_dianzan);
        } else {
            tvDynamicDz.setTextColor(Color.parseColor("#DADADA"));
            PictureUtil.setDrawableLeft((TextView) helper.getView(R.id.tv_dynamic_dz), R.mipmap.btn_dt_dz1);
        }

        tvDynamicDz.setText(String.valueOf(item.getAgree_num()));
        // A zero reply count shows an empty label, while the like count above always shows its
        // number, even 0.
        helper.setText(R.id.tv_dynamic_hf, item.getReplay_num() != 0 ? String.valueOf(item.getReplay_num()) : "");
        helper.addOnClickListener(R.id.iv_head);
        helper.addOnClickListener(R.id.tv_dynamic_dz);
        helper.addOnClickListener(R.id.tv_dynamic_hf);
        ImageView imageView = helper.getView(R.id.find_fragment_imgview);

        if (!TextUtils.isEmpty(item.getFile_path())) {
            // The file path holds several files joined by '|'; the first one is the thumbnail. An
            // empty path clears the image and click listener left from a recycled holder.
            final String[] files = item.getFile_path().split("\\|");
            ImageUtils.loadHead(files[0], imageView);

            final List<FeedPhotoModel> list = new ArrayList<>();
            for (int i = 0; i < files.length; i++)
                list.add(new FeedPhotoModel(files[i]));

            // The listener captures this binding's item and split files, so each rebind replaces
            // it with one for the new post.
            imageView.setOnClickListener(v -> {
                if ((item.getFile_type()).equals("1"))
                    gotoPlay(item);
                else
                    gotoPicture(item, 0, files);
            });
        } else {
            GlideApp.with(imageView).clear(imageView);
            imageView.setOnClickListener(null);
        }


        // Hidden first on every bind so a recycled row does not keep the lock icon; only a paid
        // video shows it again.
        helper.setGone(R.id.item_iv_private, false);
        // Video rows load their cover from file_image_path, replacing the first-file thumbnail set
        // above; other rows keep that thumbnail and hide the video marker.
        if ((item.getFile_type()).equals("1")) {
            helper.setGone(R.id.iv_dynamic_video, true);
            if (item.getMessage_cost() > 0) {
                helper.setGone(R.id.item_iv_private, true);
                // is_unlock 0 loads the cover blurred with radius 100 and shows the icon20_sm1
                // marker; any other value loads it sharp with icon20_sm2.
                if (item.getIs_unlock() == 0) {
                    GlideApp.with(imageView).load(item.getFile_image_path()).placeholder(R.mipmap.photo100_zwt)
                            .error(R.drawable.duang).optionalTransform(new BlurTransformation(100, 1))
                            .into(imageView);
                    helper.setImageResource(R.id.item_iv_private, R.mipmap.icon20_sm1);
                } else {
                    ImageUtils.loadImage(item.getFile_image_path(), imageView);
                    helper.setImageResource(R.id.item_iv_private, R.mipmap.icon20_sm2);
                }
            } else {
                ImageUtils.loadImage(item.getFile_image_path(), imageView);
            }
        } else {
            helper.setGone(R.id.iv_dynamic_video, false);
        }
    }

    /**
     * Opens DynamicDetailActivity only from the unlock dialog's callback; the whole bean goes in
     * the "dynamic" extra, so DynamicBean must be Serializable or Parcelable.
     */
    private void gotoPicture(DynamicBean bean, int position, String[] path) {
        MessageUnlockUtils.showUnlockDialog(mContext, bean, unlocked -> {
            Intent intent = new Intent(mContext, DynamicDetailActivity.class);
            intent.putExtra("dynamic", bean);
            mContext.startActivity(intent);
        });

    }

    private void gotoPlay(DynamicBean bean) {
        MessageUnlockUtils.showUnlockDialog(mContext, bean, unlocked -> {
            // Rebinds all rows before leaving, so the list shows the bean's state after the dialog
            // when the user returns.
            notifyDataSetChanged();
            look(bean);
            Intent intent = new Intent(mContext, DynamicVideoDetailActivity.class);
            intent.putExtra("dynamic", bean);
            mContext.startActivity(intent);
        });
    }

    public void look(final DynamicBean item) {
        // Read once on the first look request, when the context is set, so every later look
        // request uses this uid even if the logged-in user changes later.
        if (uid == -1)
            uid = UserModel.getMyUid(mContext);
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_LOOK)
                .addParams("uid", uid)
                .addParams("messageId", item.getUser_message_id())
                .build().execute(new StringCallback() {
            // The response only reaches the base callback and errors are dropped, so a failed
            // report changes nothing in the list.
            @Override
            public void onResponse(HttpResultBean response) {
                super.onResponse(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

        });

    }

}
