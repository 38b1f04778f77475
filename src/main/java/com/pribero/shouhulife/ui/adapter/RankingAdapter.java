/*
 * Shows a contribution ranking of RankingBean rows and lets the user follow or unfollow each
 * listed user in place. convert fills in the avatar, rank, nickname, contribution value and a
 * follow button whose text comes from iscare, and routes avatar taps to the host. careClick
 * chooses the request from the current iscare value. Only when the server reports no error does it
 * flip that flag on the stored row and redraw, so the button follows the server's answer rather
 * than the tap.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.RankingBean;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class RankingAdapter extends BaseQuickAdapter<RankingBean, BaseViewHolder> {

    private Context context;
    public RankingAdapter(Context context) {
        super(R.layout.item_ranking);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingBean item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.item_head));
        helper.setText(R.id.tv_number, item.getRk()+"");
        helper.setText(R.id.tv_item_id,item.getNick());
        helper.setText(R.id.tv_item_right,"贡献值："+item.getCountnum());
        helper.setText(R.id.tv_care,item.getIscare()==0?"关注":"已关注");
        // The follow button is visible on every row except the one whose uid matches the logged-in
        // user, so users cannot follow themselves.
        helper.setGone(R.id.tv_care,UserModel.getMyUid(context)!=item.getUid());
        // The position is read when the button is tapped, not when the row is bound, so it
        // reflects any moves made since binding.
        helper.getView(R.id.tv_care).setOnClickListener(v -> careClick(item, helper.getAdapterPosition()));
        // Registers the avatar as a child view whose taps go to the item-child click listener the
        // host sets on this adapter.
        helper.addOnClickListener(R.id.item_head);
    }
    public void careClick(RankingBean bean,int pos){
        // iscare 1 means the user is already followed, so the unfollow request is sent; any other
        // value sends a follow request.
        if(bean.getIscare()==1){
            // The unfollow request carries uid and oid in the query string, while the follow
            // request below passes them as builder params.
            OkHttpUtils.post(this).url(URLConstants.URL_DELETE_CARES+"?uid=" + UserModel.getMyUid(context)+"&oid="+bean.getUid())
                    .build().execute(new DialogCallback(mContext) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast2(RankingAdapter.this.mContext, "网络异常", 1);
                }
                @Override
                public void onResponse(HttpResultBean response) {
                    // The DialogCallback's own response handling runs first, then the error flag
                    // is checked.
                    super.onResponse(response);
                    if (response.getIsError() == 0) {
                        ToastUtils.showToast2(RankingAdapter.this.mContext, "已取消关注", 0);
                        // Updates the adapter's live data list at the position captured at tap
                        // time, so the new state survives rebinding; notifyDataSetChanged then
                        // redraws every row.
                        getData().get(pos).setIscare(0);
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast2(RankingAdapter.this.mContext, response.getErrorMessage(), 1);
                    }
                }
            });
        }else{
            OkHttpUtils.postJson(this).url(URLConstants.URL_ADDCARE).addParams("uid", UserModel.getMyUid(context)).addParams("oid", bean.getUid()).build().execute(new DialogCallback(mContext) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast2(RankingAdapter.this.mContext, "网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean response) {
                    super.onResponse(response);
                    if (response.getIsError() == 0) {
                        ToastUtils.showToast2(RankingAdapter.this.mContext, "关注成功", 0);
                        // Mirrors the unfollow path: the flag changes to 1 only after a response
                        // with no error.
                        getData().get(pos).setIscare(1);
                        notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast2(RankingAdapter.this.mContext, response.getErrorMessage(), 1);
                    }
                }
            });
        }
    }
}
