package com.baidu.arview.sticker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.baidu.arview.R;
import com.baidu.arview.sticker.adapter.StickerAdapter;
import com.baidu.arview.sticker.bean.DuStickerItem;
import com.baidu.arview.sticker.view.ARStickerView;

import java.util.ArrayList;

public class StickerFragment extends Fragment implements StickerAdapter.IeffectItemSelected {

  /**
   * The name is kept in the arguments, but nothing reads it back.
   */
  private static final String NAME = "name";
  /** The sticker list in the arguments, read back when the system recreates the fragment. */
  protected static final String LIST = "list";
  /**
   * 传递的信息
   */
  protected MyListener myListener;
  protected ArrayList<DuStickerItem> listBuy;
  private ARStickerView sticker_select_view;

  /**
   * The list is kept in the arguments as well, so a fragment the system recreates shows it again.
   */
  public static StickerFragment newInstance(String name, ArrayList<DuStickerItem> listBuy) {
    Bundle args = new Bundle();
    args.putString(NAME, name);
    args.putSerializable(LIST, listBuy);
    StickerFragment fragment = new StickerFragment();
    fragment.listBuy = listBuy;
    fragment.setArguments(args);
    return fragment;
  }

  // packaging information to the listener
  public interface MyListener {
    public void sendValue(DuStickerItem item);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sticker, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    sticker_select_view = (ARStickerView) view.findViewById(R.id.sticker_select_view);
    if (listBuy == null && getArguments() != null) {
      listBuy = (ArrayList<DuStickerItem>) getArguments().getSerializable(LIST);
    }
    // A null list leaves the view empty, but the selection callback is still registered.
    if (listBuy != null) {
      sticker_select_view.addList(listBuy);
    }
    sticker_select_view.setSelectEffect(this);
  }

  @Override
  public void onSelectSticker(DuStickerItem item, String price) {
    myListener.sendValue(item);
  }

  /**
   * Only valid after onViewCreated. Before that the view field is null.
   */
  public void unselectSticker() {
    sticker_select_view.cancelSelectItem(true);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    myListener = (MyListener) context;
  }

  @Override
  public void onPreSelectSticker() {
  }
}
