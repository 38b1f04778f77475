package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribero.shouhulife.databinding.CpListItemDefaultLayoutBinding;
import com.pribero.shouhulife.entity.City;

import java.util.List;

/**
 * The A-Z city list of the city picker. Row 0 is the nationwide / located entry; a tap hands the
 * city to the listener, the index bar scrolls to the first city of a letter.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityHolder> {
    private final Context mContext;
    private final List<City> mData;
    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<City> data) {
        mContext = context;
        // The list is kept by reference; getItemCount treats null as empty.
        mData = data;
    }

    public void setInnerListener(InnerListener listener) {
        mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        mLayoutManager = manager;
    }

    /** Redraws the first (location) row, e.g. after a location fix or when scrolling stops. */
    public void refreshLocationItem() {
        // Row 0 exists only when the list is not empty.
        if (!mData.isEmpty()) notifyItemChanged(0);
    }

    /** Scrolls so the first city under letter is at the top. */
    public void scrollToSection(String letter) {
        // An empty letter, or no layout manager set, means no scroll.
        if (TextUtils.isEmpty(letter) || mLayoutManager == null) return;
        for (int i = 0; i < mData.size(); i++) {
            // The first match wins, so the list must be grouped by first letter. A letter with no
            // city leaves the list where it is.
            if (letter.equals(mData.get(i).getFirstChar())) {
                // Offset 0 puts that row at the very top rather than just bringing it into view.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(CpListItemDefaultLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        City city = mData.get(position);
        holder.binding.cpListItemName.setText(city.getName());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, since the holder may have been rebound or moved
            // since binding. NO_POSITION, while a change is pending, is ignored.
            int pos = holder.getAdapterPosition();
            if (mInnerListener != null && pos != RecyclerView.NO_POSITION) mInnerListener.dismiss(pos, mData.get(pos));
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final CpListItemDefaultLayoutBinding binding;

        CityHolder(CpListItemDefaultLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface InnerListener {
        void dismiss(int position, City city);

        void locate();
    }
}
