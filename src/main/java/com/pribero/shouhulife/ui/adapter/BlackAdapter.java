/*
 * Shows a list of UserData in swipeable item_blackname rows with an avatar, nickname, menu button
 * and content area. A click on either the button or the content closes the row's swipe menu and
 * passes the current adapter position to the one onSwipeListener set by the caller. The list is
 * held by reference, so the caller can change it through getDatas and then notify the adapter.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.util.ImageUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class BlackAdapter  extends RecyclerView.Adapter<BlackAdapter.FullDelDemoVH>  {
    private LayoutInflater mInfalter;

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private List<UserData> mDatas;

    public BlackAdapter(Context context, List<UserData> datas){
        mInfalter = LayoutInflater.from(context);
        this.mDatas = datas;
    }

    @Override
    public FullDelDemoVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = mInfalter.inflate(R.layout.item_blackname,
                viewGroup, false);
        return new FullDelDemoVH(root);
    }

    @Override
    public void onBindViewHolder(FullDelDemoVH fullDelDemoVH, int i) {
        UserData data = mDatas.get(i);
        ImageUtils.loadHead(data.getHead(),fullDelDemoVH.ivAvater);
        fullDelDemoVH.tvNick.setText(data.getNick());
        // The cast to SwipeMenuLayout requires the inflated item_blackname root to be that view.
        fullDelDemoVH.btMenu.setOnClickListener(view -> {
            if (mOnSwipeListener != null) {
                ((SwipeMenuLayout) fullDelDemoVH.itemView).quickClose();
                // 用getAdapterPosition()，notifyItemRemoved之后位置会变化
                mOnSwipeListener.onItemMenuClick(fullDelDemoVH.getAdapterPosition());
            }
        });
        fullDelDemoVH.llContent.setOnClickListener(view -> {
            if (mOnSwipeListener != null) {
                ((SwipeMenuLayout) fullDelDemoVH.itemView).quickClose();
                // 用getAdapterPosition()，notifyItemRemoved之后位置会变化
                mOnSwipeListener.onItemClick(fullDelDemoVH.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Finds the four child views once when the holder is created, so each bind only sets data and
     * listeners.
     */
    class FullDelDemoVH extends RecyclerView.ViewHolder {
        ImageView ivAvater;
        TextView tvNick;
        Button btMenu;
        LinearLayout llContent;
        public FullDelDemoVH(View itemView) {
            super(itemView);
            ivAvater = itemView.findViewById(R.id.black_headimg);
            tvNick = itemView.findViewById(R.id.black_nick_tv);
            btMenu = itemView.findViewById(R.id.item_menu);
            llContent = itemView.findViewById(R.id.item_content);
        }
    }

    public List<UserData> getDatas() {
        return mDatas;
    }

    private onSwipeListener mOnSwipeListener;

    public onSwipeListener getOnSwipeListener() {
        return mOnSwipeListener;
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Both callbacks receive getAdapterPosition(), which is RecyclerView.NO_POSITION (-1) if the
     * holder was removed before the click was handled.
     */
    public interface onSwipeListener {
        void onItemClick(int pos);
        void onItemMenuClick(int pos);
    }
}
