/*
 * Shows the effect picker as a cancelable full-screen dialog holding a five-column grid backed by
 * ChooseEffectAdapter. Data and the choice callback pass straight through to the adapter, which is
 * created with the fragment. Because of this, setData and setOnChooseEffectCallback can be called
 * before the dialog is shown. Tapping the dialog's background, outside any cell, dismisses it.
 */
package com.baidu.processor.effectsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.processor.R;
import com.baidu.ugc.editvideo.record.entity.TemplateInfo;

import java.util.List;

public class ChooseEffectFragment extends DialogFragment {

    private RecyclerView mRecyclerView;

    /**
     * Created with the fragment rather than in onCreateView, so callers can pass data and a
     * callback before the view exists.
     */
    private ChooseEffectAdapter mAdapter = new ChooseEffectAdapter();

    public static ChooseEffectFragment getInstance() {
        ChooseEffectFragment f = new ChooseEffectFragment();
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key and outside taps close the dialog.
        setCancelable(true);
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The window feature is requested before super.onActivityCreated, which puts the
        // fragment's view into the dialog; requestFeature has to come before the window gets its
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onActivityCreated(savedInstanceState);
        // Stretches the dialog window to fill the screen in both directions.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_choose_effect, container, false);
        mRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycleView);
        // Five cells per row. For example, 12 entries give rows of 5, 5 and 2.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mRecyclerView.setAdapter(mAdapter);
        // Only taps that land on the root view, and not on a cell, dismiss the dialog; cells
        // handle their own clicks.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return contentView;
    }

    public void setOnChooseEffectCallback(ChooseEffectAdapter.OnChooseEffectCallback callback) {
        mAdapter.setOnChooseEffectCallback(callback);
    }

    public void setData(List<TemplateInfo> templateInfos) {
        mAdapter.setData(templateInfos);
        // The whole list is replaced, so every row is refreshed.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, including any isSelected changes made by taps.
     */
    public List<TemplateInfo> getData() {
        return mAdapter.getData();
    }
}
