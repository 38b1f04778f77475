/*
 * Shows the user's album photos as a grid capped at MAXITEM cells, with an add tile in the last
 * cell while there is room. getItemCount recomputes addEnable, and onBindViewHolder reads it to
 * decide whether the last cell is a photo or the add tile. Taps on photos, the add tile and delete
 * icons go out through OnItemClickListener by position. Drag reordering goes through itemMove.
 * itemMove rearranges the backing list in place, and whenever slot 0 is involved it reports the
 * new first photo to the server through setFirstPhoto.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.ToastUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class ChangeDataPhotoAdapter extends RecyclerView.Adapter<ChangeDataPhotoAdapter.MyViewHolder> {

    /**
     * Held by reference, not copied, so itemMove's swaps also reorder the caller's list.
     */
    private List<PhotoAlbum> list;
    //false 达到上限 不可添加
    private boolean addEnable = true;
    /**
     * Cap on visible cells. With four or more photos the grid shows exactly four and no add tile.
     */
    private int MAXITEM = 4;
    private OnItemClickListener onItemClickLishener;
    private Activity activity;


    /**
     * Returns the value computed by the most recent getItemCount call, not a fresh check of the
     * list size.
     */
    public boolean getAddEnable() {
        return addEnable;
    }

    public int getMAXITEM() {
        return MAXITEM;
    }

    public ChangeDataPhotoAdapter(List<PhotoAlbum> list, OnItemClickListener onItemClickLishener, Activity activity) {
        this.list = list;
        this.onItemClickLishener = onItemClickLishener;
        this.activity = activity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = new MyViewHolder(View.inflate(parent.getContext(), R.layout.item_changedatapictrue, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        //未达到上限 位置==size 显示添加按钮
        LogUtil.e("adapter===++" + position + "==+==" + list.size());
        //添加删除功能默认显示删除按钮
        holder.ivDel.setVisibility(View.VISIBLE);
        // The delete icon was made visible just above because holders are recycled, and a holder
        // last used for the add tile or a pending photo has it hidden. With 2 photos and room to
        // add, positions 0 and 1 take this branch and position 2 falls to the add tile. When
        // addEnable is false, getItemCount returned MAXITEM and the list holds at least that many,
        // so every position is below list.size().
        if (position < list.size() || (position == list.size() && !addEnable)) {
            PhotoAlbum photoAlbum = list.get(position);
            ImageUtils.loadSmallImage(photoAlbum.getPhoto_addr(), holder.uploadimg);
            // Status 0 is the pending-review state. It hides delete and the certified label and
            // shows tvSH instead.
            if (photoAlbum.getStatus() == 0) {
                //待审核
                holder.ivDel.setVisibility(View.GONE);
                holder.textView.setVisibility(View.INVISIBLE);
                holder.tvSH.setVisibility(View.VISIBLE);
            } else {
                holder.tvSH.setVisibility(View.GONE);
                // Only is_certification 1 shows the certified label. INVISIBLE rather than GONE
                // keeps its space in the layout.
                if (photoAlbum.getIs_certification() == 1) {
                    //已认证
                    holder.textView.setVisibility(View.VISIBLE);
                } else {
                    holder.textView.setVisibility(View.INVISIBLE);
                }
            }

        } else {

            //添加按钮，不显示删除
            holder.ivDel.setVisibility(View.GONE);
            // The add tile reuses the photo ImageView with a built-in icon, and the certified
            // label is hidden so a recycled holder does not keep a photo's label.
            holder.uploadimg.setImageResource(R.mipmap.ic_image_add);
            holder.textView.setVisibility(View.INVISIBLE);

        }

        // The position is fixed at bind time, so after notifyItemMoved without a rebind a tap
        // reports the position the cell had when last bound. The listener sees no difference
        // between a photo and the add tile and must compare position with list.size() itself.
        holder.uploadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLishener != null) {
                    onItemClickLishener.onItemClick(null, null, position, position);
                }
            }
        });

        holder.ivDel.setOnClickListener(v -> {
            if (onItemClickLishener != null) {
                onItemClickLishener.onItemClickDel(null, null, position, position);
            }
        });

    }

    /**
     * Has the side effect of setting addEnable, which onBindViewHolder relies on. For example, 3
     * photos give 4 cells with addEnable true, 4 give 4 with false, and 6 give 4 with false, so
     * photos past index 3 are not shown.
     */
    @Override
    public int getItemCount() {
        if (list.size() >= MAXITEM) {
            addEnable = false;
            return MAXITEM;
        } else {
            addEnable = true;
            return list.size() + 1;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView uploadimg;
        TextView textView;
        ImageView ivDel;
        TextView tvSH;//待审核
        public MyViewHolder(View itemView) {
            super(itemView);
            uploadimg = ((ImageView) itemView.findViewById(R.id.deliver_activity_upload_img));
            textView = (TextView) itemView.findViewById(R.id.deliver_certi);
            ivDel=(ImageView) itemView.findViewById(R.id.iv_del);
            tvSH=(TextView) itemView.findViewById(R.id.tv_shenhe);
        }
    }

    public void setList(List<PhotoAlbum> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<PhotoAlbum> getList() {
        return list;
    }




    /**
     * Shifts one item by adjacent swaps so the items in between move one step, matching
     * notifyItemMoved. For example, from 0 to 2 on [A,B,C]: the swap of 0 and 1 gives [B,A,C],
     * then the swap of 1 and 2 gives [B,C,A]. Both indexes must be below list.size(), or
     * Collections.swap throws, so the add tile cannot take part.
     */
    public void itemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                /*交换位置*/
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(list, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Whenever the first slot changes (a photo dragged into or out of it), the photo now first
        // is the cover, and the server is told straight away.
        if (toPosition == 0 || fromPosition == 0) {
            setFirstPhoto(list.get(0).getId());
        }
    }

    /**
     * 设为封面
     */
    private void setFirstPhoto(int photoid) {
        // Sends uid and photoid as a JSON post. The list has already been reordered locally before
        // this runs, and the callbacks below only show a toast.
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_SET_PHOTO_ALBUM_FIRST)
                .addParams("uid", UserModel.getMyUid(activity))
                .addParams("photoid", photoid)
                .build()
                .execute(new DialogCallback(activity) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast2(activity, "网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean result) {
                        super.onResponse(result);
                        // isError 0 is treated as success. Otherwise the server's errorMessage is
                        // shown as given.
                        if (result.getIsError() == 0) {
                            ToastUtils.showToast2(activity, "设置成功", 0);
                        } else {
                            ToastUtils.showToast2(activity, result.getErrorMessage(), 0);
                        }
                    }
                });
    }

    /**
     * Callers in this adapter always pass null for parent and view and pass the position as both
     * position and id.
     */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);

        void onItemClickDel(AdapterView<?> parent, View view, int position, long id);
    }


}
