/*
 * Adapter for a hot-music list that shows which row is selected and which is loading. Callers
 * drive two indices: loadingPosition marks a row as being fetched, loadingSuccessPosition makes it
 * the selection, loadingErrorPosition falls back to the previous selection, and selectedPosition
 * sets both at once. Each change refreshes the whole list. onBindViewHolder works out each row's
 * look from the two indices and the item's what field. Row clicks go to OnItemClickListener with
 * the holder's position; the listener must be set before holders are created, because each holder
 * captures it at construction.
 */
package com.baidu.bdmusic.music;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.arview.utils.GlideUtils;
import com.baidu.bdmusic.R;
import com.baidu.bdmusic.music.view.MusicMarqueeView;
import com.baidu.ugc.bean.MusicData;

import java.util.List;

public class HotMusicAdapter extends RecyclerView.Adapter {

  private Context mContext;
  private List<MusicData> mList;
  /**
   * -1 means no row is selected.
   */
  private int mSelectedIndex = -1;
  private int mLoadingIndex;
  private OnItemClickListener mOnItemClickListener;

  public HotMusicAdapter(Context ctx) {
    mContext = ctx;
  }

  public void setData(List<MusicData> list) {
    mList = list;
    this.notifyDataSetChanged();
  }

  /**
   * 设置选中热门音乐列表的第几个th音乐
   *
   * @param selectedPosition
   */
  public void selectedPosition(int selectedPosition) {
    // Sets both indices, so the row shows as selected without the loading overlay.
    mSelectedIndex = selectedPosition;
    mLoadingIndex = selectedPosition;
    this.notifyDataSetChanged();
  }

  /**
   * 设置加载中热门音乐列表的第几个th音乐
   *
   * @param loadingPosition
   */
  public void loadingPosition(int loadingPosition) {
    // Example: with the selection at 1, loadingPosition(3) shows row 3 with the overlay.
    // loadingSuccessPosition(3) then makes row 3 selected, while loadingErrorPosition() sets the
    // loading index back to 1, so row 3 returns to its plain look.
    mLoadingIndex = loadingPosition;
    this.notifyDataSetChanged();
  }

  /**
   * 设置加载成功热门音乐列表的第几个th音乐
   *
   * @param loadingSuccessPosition
   */
  public void loadingSuccessPosition(int loadingSuccessPosition) {
    mSelectedIndex = loadingSuccessPosition;
    this.notifyDataSetChanged();
  }

  /**
   * 设置加载热门音乐列表的第几个th音乐失败
   */
  public void loadingErrorPosition() {
    mLoadingIndex = mSelectedIndex;
    this.notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the inflater does not apply the layout_* attributes of the
    // item's root.
    return new MusicViewHolder(
        LayoutInflater.from(mContext).inflate(R.layout.ugc_capture_hot_music_layout, null),
        mOnItemClickListener);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final MusicViewHolder mHolder = (MusicViewHolder) holder;
    // Holders are recycled, so the shadow is hidden first and shown again below only for the
    // selected row.
    mHolder.mSelectedShadow.setVisibility(View.GONE);
    MusicData mData = mList.get(position);
    if (mData != null) {
      // Rows whose what is "music_rec" have three looks: selected (shadow, blue marquee title
      // started), loading (overlay, plain title) and idle (plain title, no overlay).
      if ("music_rec".equals(mData.what)) {
        // The image load is skipped when the context is an Activity that is finishing or
        // destroyed, and also when the context is not an Activity.
        if (mContext instanceof Activity
          && !((Activity) mContext).isFinishing()
          && !((Activity) mContext).isDestroyed()) {
          GlideUtils.loadImageCircle(mContext, mData.icon, 0, 0, mHolder.mMusicImg);
        }
        if (mSelectedIndex == position) {
          mHolder.mSelectedShadow.setVisibility(View.VISIBLE);
          mHolder.mObscuration.setVisibility(View.GONE);
          mHolder.mMusicMarqueeName.setVisibility(View.VISIBLE);
          mHolder.mMusicName.setVisibility(View.GONE);
          mHolder.mMusicName.setText("");
          mHolder.mMusicMarqueeName.setPaintColor(
              mContext.getResources().getColor(R.color.common_shallow_blue));
          mHolder.mMusicMarqueeName.setText(getMusicTitle(mData));
          mHolder.mMusicMarqueeName.start();
        } else {
          // A row shows the loading look only when the loading index differs from the selection,
          // so a row set through selectedPosition never shows the overlay.
          if (mLoadingIndex == position && mLoadingIndex != mSelectedIndex) {
            mHolder.mSelectedShadow.setVisibility(View.GONE);
            mHolder.mObscuration.setVisibility(View.VISIBLE);
            mHolder.mMusicMarqueeName.setVisibility(View.GONE);
            mHolder.mMusicName.setVisibility(View.VISIBLE);
            mHolder.mMusicName.setText(getMusicTitle(mData));
            mHolder.mMusicMarqueeName.setPaintColor(
                mContext.getResources().getColor(R.color.white_alpha90));
            mHolder.mMusicMarqueeName.setText(getMusicTitle(mData));
            mHolder.mMusicMarqueeName.stop();
          } else {
            mHolder.mSelectedShadow.setVisibility(View.GONE);
            mHolder.mObscuration.setVisibility(View.GONE);
            mHolder.mMusicMarqueeName.setVisibility(View.GONE);
            mHolder.mMusicName.setVisibility(View.VISIBLE);
            mHolder.mMusicName.setText(getMusicTitle(mData));
            mHolder.mMusicMarqueeName.setPaintColor(
                mContext.getResources().getColor(R.color.white_alpha90));
            mHolder.mMusicMarqueeName.setText(getMusicTitle(mData));
            mHolder.mMusicMarqueeName.stop();
          }
        }
      } else if ("no_music".equals(mData.what)) {
        if (mSelectedIndex == position) {
          mHolder.mSelectedShadow.setVisibility(View.VISIBLE);
        } else {
          mHolder.mSelectedShadow.setVisibility(View.GONE);
        }
        mHolder.mMusicMarqueeName.setVisibility(View.GONE);
        mHolder.mMusicName.setVisibility(View.VISIBLE);
        mHolder.mMusicName.setText(getMusicTitle(mData));
        mHolder.mMusicImg.setImageResource(R.drawable.icon_record_nothing);
        mHolder.mMusicMarqueeName.setPaintColor(
            mContext.getResources().getColor(R.color.white_alpha90));
        mHolder.mMusicMarqueeName.setText("");
        mHolder.mMusicMarqueeName.stop();
      }
    }
  }

  /**
   * Prefers title and falls back to musicName; returns an empty string when both are empty or the
   * data is null.
   */
  private String getMusicTitle(MusicData musicData) {
    if (musicData != null && !TextUtils.isEmpty(musicData.title)) {
      return musicData.title;
    }
    if (musicData != null && !TextUtils.isEmpty(musicData.musicName)) {
      return musicData.musicName;
    }
    return "";
  }

  @Override public int getItemCount() {
    return mList == null ? 0 : mList.size();
  }

  private static class MusicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public View mRootView;
    public ImageView mMusicImg;
    public ImageView mObscuration;
    public MusicMarqueeView mMusicMarqueeName;
    public TextView mMusicName;
    public View mSelectedShadow;
    private OnItemClickListener mOnItemClickListener;

    public MusicViewHolder(View itemView, OnItemClickListener listener) {
      super(itemView);
      mOnItemClickListener = listener;
      mRootView = itemView.findViewById(R.id.capture_music_root);
      mMusicImg = itemView.findViewById(R.id.capture_music_img);
      mObscuration = itemView.findViewById(R.id.loading_view_obscuration);
      mMusicMarqueeName = itemView.findViewById(R.id.capture_music_marquee_name);
      mMusicName = itemView.findViewById(R.id.capture_music_tv);
      mSelectedShadow = itemView.findViewById(R.id.capture_music_shadow);
      mRootView.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
      if(mOnItemClickListener != null){
        // getPosition gives the holder's layout position at the moment of the click.
        mOnItemClickListener.onItemClick(v,getPosition());
      }
    }
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    mOnItemClickListener = listener;
  }

  public List<MusicData> getList(){
    return mList;
  }
}
