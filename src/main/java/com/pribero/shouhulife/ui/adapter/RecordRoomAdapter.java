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

/**
 * Conversation list adapter. Each row is a swipe menu item whose itemView must be a
 * SwipeMenuLayout, because the button and row clicks cast it to one.
 */
public class RecordRoomAdapter extends RecyclerView.Adapter<RecordRoomAdapter.FullDelDemoVH> {

    private LayoutInflater mInfalter;
    private List<Recordbean> mDatas;
    private Activity mContext;

    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Only position 0 is reported as inserted. The view type at 0 becomes TYPE_HEADER only because
     * mHeaderView is now non-null.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * getItemCount() counts only mDatas, so the footer takes over the last data position instead
     * of adding a row.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }

    private View mHeaderView;
    private View mFooterView;

    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的

    /**
     * With no header or footer every row is normal. Otherwise the first and last positions are
     * reserved for them, and those rows are not counted separately by getItemCount().
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (mHeaderView != null && position == 0) {
            return TYPE_HEADER;
        }
        if (mFooterView != null && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    public List<Recordbean> getDatas() {
        return mDatas;
    }

    public RecordRoomAdapter(Activity c, List<Recordbean> mDatas) {
        mContext = c;
        mInfalter = LayoutInflater.from(c);
        this.mDatas = mDatas;
    }


    /**
     * Header and footer holders wrap the same view each time they are created. Their child lookups
     * find nothing unless those views reuse the row ids.
     */
    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new FullDelDemoVH(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new FullDelDemoVH(mFooterView);
        }
        return new FullDelDemoVH(mInfalter.inflate(R.layout.item_record2, parent, false));
    }

    @Override
    public void onBindViewHolder(final FullDelDemoVH holder, int position) {
        // A normal row indexes mDatas by raw position, with no offset for a header.
        if (getItemViewType(position) == TYPE_NORMAL) {
            final Recordbean recordbean = mDatas.get(position);

            // Friend request, system and customer service sessions show a fixed title and icon.
            // ImageUtils.clear runs first so a head image loaded for a recycled row is not left
            // showing.
            if (recordbean.getRecordType() == Constants.ADDFRIEND_TYPE) {
                //添加好友消息会话
                holder.tvNick.setText("好友申请");
                holder.btMenu.setText("清空");
                ImageUtils.clear(holder.ivAvater);
                holder.ivAvater.setImageResource(R.mipmap.icon_friend);

            } else if (recordbean.getRecordType() == Constants.XTXX_TYPE) {
                //系统消息会话
                holder.tvNick.setText("系统消息");
                holder.btMenu.setText("清空");
                ImageUtils.clear(holder.ivAvater);
                holder.ivAvater.setImageResource(R.mipmap.icon_systeam);
            } else if (10000 > recordbean.getOid()) {
                //oid 小于10000 都定义为客服消息
                holder.tvNick.setText("吖咪客服");
                holder.btMenu.setText("清空");
                ImageUtils.clear(holder.ivAvater);
                holder.ivAvater.setImageResource(R.mipmap.kefuxiaoxi);
            } else {
                String headurl = recordbean.getHead();
                holder.btMenu.setText("删除");
                // The remark takes priority over the nick. The "" prefix turns a null nick into
                // the text "null" rather than passing null to setText.
                if (TextUtils.isEmpty(recordbean.getRemark())) {
                    holder.tvNick.setText("" + recordbean.getNick());
                } else {
                    holder.tvNick.setText("" + recordbean.getRemark());
                }
                ImageUtils.loadHead(headurl, holder.ivAvater);
            }

            // The listener is set or cleared on every bind. A recycled holder would otherwise keep
            // a click that opens another user's details.
            if (recordbean.getRecordType() == 1) {
                holder.ivAvater.setOnClickListener(v -> {
                    Intent intent1 = new Intent(mContext, YudaoDetailsActivity.class);
                    intent1.putExtra("user", recordbean.getUser());
                    mContext.startActivityForResult(intent1, 2);
                });
            } else {
                holder.ivAvater.setOnClickListener(null); //如果是设置了点击跳转详情，这里需要给重置点击事件
            }

            if (!StringUtills.isNULL(recordbean.getCallTime())) {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText(Tools
                        .dataStrToOtherFormat("yyyy-MM-dd HH:mm:ss", recordbean.getCallTime()));
            } else {
                holder.tvTime.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE, so the row layout keeps the same width whether or not
            // the tag shows.
            if (recordbean.getNear() == 1) {
                holder.tvNear.setVisibility(View.VISIBLE);
            } else {
                holder.tvNear.setVisibility(View.INVISIBLE);

            }
            String newMsg = recordbean.getNewmsg();

            try {
                if (TextUtils.isEmpty(newMsg)) {
                    holder.tvMsg.setText("");
                } else {

                    // A message containing "{" is taken as a location JSON and replaced by its
                    // address. Oid 10000 is skipped here because its content is parsed as a system
                    // message below.
                    if (newMsg.contains("{") && 10000 != recordbean.getOid()) {
                        PointInfo pointInfo = JSONObject.parseObject(newMsg, PointInfo.class);
                        newMsg = pointInfo.getAddress();
                    }
                    if (10000 == recordbean.getOid()) {
                        SystemMsgbean systemMsm = null;
                        // Content that cannot be parsed becomes type 100. That type matches no
                        // branch below, so the raw text is shown.
                        try {
                            systemMsm = JSONObject.parseObject(newMsg, SystemMsgbean.class);
                        } catch (Exception e) {
                            systemMsm = new SystemMsgbean();
                            systemMsm.setType(100);
                        }
                        if (systemMsm.getType() == 15) {
                            newMsg = "来自" + systemMsm.getNick() + "的评论";
                        } else if (systemMsm.getType() == 16) {
                            newMsg = "来自" + systemMsm.getNick() + "的点赞";
                        } else if (systemMsm.getType() == 18) {
                            newMsg = "充值消息";
                        }
                    }

                    holder.tvMsg.setText(newMsg);
                }


            } catch (Exception e) {
                holder.tvMsg.setText("未知消息类型");
            }

            if (recordbean.getNotReadMsg() == 0) {
                holder.tvNoMsg.setVisibility(View.GONE);
            } else {
                // The bean itself is capped at 99, not just the label, so the stored count is
                // changed by binding.
                if (recordbean.getNotReadMsg() > 99) {
                    recordbean.setNotReadMsg(99);
                }
                holder.tvNoMsg.setVisibility(View.VISIBLE);
                holder.tvNoMsg.setText("" + recordbean.getNotReadMsg());
            }

            // Clicks report getAdapterPosition() at click time, not the bound position, so
            // removals made after binding are taken into account.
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

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Every id is looked up without a null check. A header or footer view lacking them leaves
     * those fields null.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        TextView tvNick;
        TextView tvTime;
        TextView tvMsg;
        Button tvNoMsg;
        ImageView ivAvater;
        LinearLayout rlRoot;
        Button btMenu;
        TextView tvNear;

        public FullDelDemoVH(View itemView) {
            super(itemView);

            ivAvater = (ImageView) itemView.findViewById(R.id.record_headimg);
            tvNick = (TextView) itemView.findViewById(R.id.record_nick_tv);
            tvTime = (TextView) itemView.findViewById(R.id.record_time_tv);
            tvMsg = (TextView) itemView.findViewById(R.id.record_message_tv);
            tvNoMsg = (Button) itemView.findViewById(R.id.no_read_img);
            rlRoot = (LinearLayout) itemView.findViewById(R.id.item_root);
            btMenu = (Button) itemView.findViewById(R.id.item_menu);
            tvNear = (TextView) itemView.findViewById(R.id.item_near);
        }
    }

    /**
     * When this is null, menu and row clicks do nothing and the swipe menu stays open.
     */
    private onSwipeListener mOnSwipeListener;

    public onSwipeListener getOnSwipeListener() {
        return mOnSwipeListener;
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }


    public interface onSwipeListener {
        void onItemMenuClick(int position);

        void onItemClick(int position);
    }

}
