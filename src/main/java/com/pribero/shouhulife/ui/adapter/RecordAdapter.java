/*
 * Drives a RecyclerView of conversation records. Each record row is a SwipeMenuLayout with a menu
 * button, and an optional header view and footer view take the first and last adapter positions.
 * When a header is set, positions map to data indices by subtracting one, and getItemViewType,
 * getItemCount and onBindViewHolder all depend on that same offset. Binding picks a title and
 * avatar for each kind of record, turns the latest message into display text and caps the unread
 * badge. Row taps and menu taps close the swipe menu and report the raw adapter position to an
 * onSwipeListener.
 */
package com.pribero.shouhulife.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PointInfo;
import com.pribero.shouhulife.entity.Recordbean;
import com.pribero.shouhulife.entity.SystemMsgbean;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.FullDelDemoVH> {

    /**
     * These are the view type codes returned by getItemViewType and received by
     * onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;
    private View mHeaderView;
    private View mFooterView;

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        // The header occupies position 0, so from this point every data row is shifted down by
        // one.
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * Notifies at the last index, the slot that getItemCount counts for the footer.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // With neither header nor footer every position is a normal row.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        }
        if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    private LayoutInflater mInfalter;
    private Activity mContext;
    private List<Recordbean> mDatas;

    /**
     * The list is kept by reference, and getDatas returns the same list, so callers can edit it
     * and then notify the adapter.
     */
    public RecordAdapter(Activity context, List<Recordbean> data) {
        super();
        this.mContext = context;
        mInfalter = LayoutInflater.from(context);
        this.mDatas = data;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header and footer holders wrap the single supplied view, so each can appear at most once
        // in the list.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new FullDelDemoVH(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new FullDelDemoVH(mFooterView);
        }
        // Inflating with the parent but attachToRoot false lets the RecyclerView apply layout
        // params and attach the row itself.
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_record2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            // For example, with a header set, adapter position 3 reads mDatas index 2; without a
            // header it reads index 3.
            int pos = mHeaderView != null ? position - 1 : position;
            final Recordbean item = mDatas.get(pos);
            // The record kind is checked in this order: friend-request records, system-message
            // records, any oid below 10000, and finally ordinary users.
            if (item.getRecordType() == Constants.ADDFRIEND_TYPE) {
                holder.tvNick.setText("好友申请");
                holder.btMenu.setText("清空");
                ImageUtils.clear(holder.ivAvater);
                holder.ivAvater.setImageResource(R.mipmap.icon_friend);
            } else if (item.getRecordType() == Constants.XTXX_TYPE) {
                holder.tvNick.setText("系统消息");
                holder.btMenu.setText("清空");
                ImageUtils.clear(holder.ivAvater);
                holder.ivAvater.setImageResource(R.mipmap.icon_systeam);
            } else if (10000 > item.getOid()) {
                holder.tvNick.setText("吖咪客服");
                holder.btMenu.setText("清空");
                ImageUtils.clear(holder.ivAvater);
                holder.ivAvater.setImageResource(R.mipmap.kefuxiaoxi);
            } else {
                String url = item.getHead();
                holder.btMenu.setText("删除");
                // A non-empty remark takes priority over the nickname; both null and an empty
                // string fall back to the nickname.
                if (TextUtils.isEmpty(item.getRemark())) {
                    holder.tvNick.setText("" + item.getNick());
                } else {
                    holder.tvNick.setText("" + item.getRemark());
                }
                ImageUtils.loadHead(url, holder.ivAvater);
            }
            // Only record type 1 makes the avatar open the user detail screen, started for a
            // result with request code 2. Other types clear the listener so a recycled holder does
            // not keep an old one.
            if (item.getRecordType() == 1) {
                holder.ivAvater.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, YudaoDetailsActivity.class);
                    intent.putExtra("user", item.getUser());
                    mContext.startActivityForResult(intent, 2);
                });
            } else {
                holder.ivAvater.setOnClickListener(null);
            }

            // When present, callTime is passed to Tools together with the "yyyy-MM-dd HH:mm:ss"
            // pattern; when absent, the view is GONE and gives up its space.
            if (!StringUtills.isNULL(item.getCallTime())) {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(Tools.dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", item.getCallTime()));
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }
            // A near flag of 1 shows the tag; any other value makes it INVISIBLE, so it keeps its
            // layout space, unlike the time view.
            if (item.getNear() == 1) {
                holder.tvNear.setVisibility(View.VISIBLE);
            } else {
                holder.tvNear.setVisibility(View.INVISIBLE);
            }
            String lastNewMsg = item.getNewmsg();
            // Any exception thrown while building the text, such as a parse failure, leaves a
            // fixed fallback message in the view.
            try {
                if (TextUtils.isEmpty(lastNewMsg)) {
                    holder.tvMsg.setText("");
                } else {
                    // For oids other than 10000, any text containing "{" is parsed as PointInfo
                    // and replaced by its address. If that parse throws, the outer catch shows the
                    // fallback message.
                    if (lastNewMsg.contains("{") && 10000 != item.getOid()) {
                        PointInfo info = JSONObject.parseObject(lastNewMsg, PointInfo.class);
                        lastNewMsg = info.getAddress();
                    }
                    SystemMsgbean bean = null;
                    // For oid 10000 the text is parsed as SystemMsgbean. If that parse throws, a
                    // bean with type 100 is used instead; it matches none of the checks below, so
                    // the raw text is shown. Types 15 and 16 name the sender; for example, type 16
                    // with nick "A" gives "来自A的点赞".
                    if (10000 == item.getOid()) {
                        try {
                            bean = JSONObject.parseObject(lastNewMsg, SystemMsgbean.class);
                        } catch (Exception e) {
                            bean = new SystemMsgbean();
                            bean.setType(100);
                        }
                        if (bean.getType() == 15) {
                            lastNewMsg = "来自" + bean.getNick() + "的评论";
                        } else if (bean.getType() == 16) {
                            lastNewMsg = "来自" + bean.getNick() + "的点赞";
                        } else if (bean.getType() == 18) {
                            lastNewMsg = "充值消息";
                        }
                    }
                    holder.tvMsg.setText(lastNewMsg);
                }
            } catch (Exception e) {
                holder.tvMsg.setText("未知消息类型");
            }
            // A count of 0 hides the badge. Counts above 99 are written back into the item as 99,
            // so the stored record itself is capped; for example, 150 shows "99".
            if (item.getNotReadMsg() == 0) {
                holder.tvNoMsg.setVisibility(View.GONE);
            } else {
                if (item.getNotReadMsg() > 99) {
                    item.setNotReadMsg(99);
                }

                holder.tvNoMsg.setVisibility(View.VISIBLE);
                holder.tvNoMsg.setText(item.getNotReadMsg() + "");
            }

            // Both listeners are replaced on every bind and read getAdapterPosition at tap time.
            // That position includes the header slot, and nothing happens when no onSwipeListener
            // is set.
            holder.btMenu.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnSwipeListener != null) {
                        ((SwipeMenuLayout) holder.itemView).quickClose();
                        mOnSwipeListener.onItemMenuClick(holder.getAdapterPosition());
                    }
                }
            });
            holder.rlRoot.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnSwipeListener != null) {
                        ((SwipeMenuLayout) holder.itemView).quickClose();
                        mOnSwipeListener.onItemClick(holder.getAdapterPosition());
                    }
                }
            });
        } else if (getItemViewType(position) == TYPE_HEADER) {
            return;
        } else {
            return;
        }
    }

    @Override
    public int getItemCount() {
        // One slot is added to the data size for each of header and footer that is set; a null
        // list reports zero rows.
        return mDatas != null ? mDatas.size() + (mHeaderView != null ? 1 : 0) + (mFooterView != null ? 1 : 0) : 0;
    }

    public List<Recordbean> getDatas() {
        return mDatas;
    }

    /**
     * One holder class serves all three view types. For header and footer views, findViewById
     * returns null for any id they lack, and those holders are never bound.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        ImageView ivAvater;
        TextView tvNick;
        TextView tvTime;
        TextView tvMsg;
        Button tvNoMsg;
        LinearLayout rlRoot;
        Button btMenu;
        TextView tvNear;

        public FullDelDemoVH(View view) {
            super(view);
            ivAvater = (ImageView) view.findViewById(R.id.record_headimg);
            tvNick = (TextView) view.findViewById(R.id.record_nick_tv);
            tvTime = (TextView) view.findViewById(R.id.record_time_tv);
            tvMsg = (TextView) view.findViewById(R.id.record_message_tv);
            tvNoMsg = (Button) view.findViewById(R.id.no_read_img);
            rlRoot = (LinearLayout) view.findViewById(R.id.item_root);
            btMenu = (Button) view.findViewById(R.id.item_menu);
            tvNear = (TextView) view.findViewById(R.id.item_near);

        }
    }

    public onSwipeListener getOnSwipeListener() {
        return mOnSwipeListener;
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    private onSwipeListener mOnSwipeListener;


    /**
     * Receives row taps and menu taps. pos is the raw adapter position, which counts the header
     * when one is set.
     */
    public interface onSwipeListener {
        void onItemClick(int pos);

        void onItemMenuClick(int pos);
    }
}
