/*
 * Full-screen pager that shows image addresses one per page, with a position counter and a bottom
 * popup for reporting or saving the current image. onCreate builds uriList from the "images"
 * PhotoAlbum extra, or from the "imgUrlListb" string array, which takes precedence when present.
 * PictureAdapter creates one PictureFragment per address. The picture_delete button removes the
 * page locally for TYPE_DYNAMIC, or asks the server to delete the album photo for TYPE_PHOTO.
 * showPop opens the popup with the current bitmap and dims the window, and dismissing the popup
 * restores full opacity.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.fragments.PictureFragment;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

public class PictureViewActivity extends BaseActivity {

    /**
     * Values of the "type" extra that choose what deleteClick does; for TYPE_NORMAL, the default,
     * it does no deletion.
     */
    public final static int TYPE_NORMAL = -1;
    public final static int TYPE_DYNAMIC = 0;
    public final static int TYPE_PHOTO = 1;
    private ViewPager viewPager;
    private TextView textView;
    private PictureAdapter adapter;
    private ArrayList<String> uriList = new ArrayList<>();
    private PopupWindow mPop;
    private Bitmap bitmap;
    private int mPosition;
    /**
     * Taken from the "isDelete" extra; it sets the button's icon and, when false, makes the button
     * start the share screen.
     */
    private boolean detele;
    private ArrayList<PhotoAlbum> albums;
    private int type = TYPE_NORMAL;
    @BindView(R.id.picture_delete)
    ImageView ivDetele;
    /**
     * Taken from the "oid" extra; the default 0 turns off the popup's report action.
     */
    int oid;

    @Override
    protected int getContentView() {
        return R.layout.activity_picture_view;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean statusBarFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        oid = i.getIntExtra("oid", 0);
        mPosition = i.getIntExtra("position", 0);
        detele = i.getBooleanExtra("isDelete", false);
        type = i.getIntExtra("type", TYPE_NORMAL);
        albums = (ArrayList<PhotoAlbum>) i.getSerializableExtra("images");
        if (albums != null) {
            for (int x = 0; x < albums.size(); x++) {
                uriList.add(albums.get(x).getPhoto_addr());
            }
        }
        // When this array is present it replaces any addresses taken from albums.
        String[] img = (String[]) i.getSerializableExtra("imgUrlListb");
        if (img != null) {
            uriList.clear();
            uriList.addAll(Arrays.asList(img));
        }
        if (detele) {
            ivDetele.setImageResource(R.mipmap.delete);
            ivDetele.setVisibility(View.VISIBLE);
        } else {
            ivDetele.setVisibility(View.GONE);
            ivDetele.setImageResource(R.mipmap.ic_sharedd);
        }
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        textView = (TextView) findViewById(R.id.textview);
        adapter = new PictureAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Set before the listener is attached, so the counter for the starting page is written by
        // hand just below.
        viewPager.setCurrentItem(mPosition);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The counter is 1-based: page index 2 of 5 pages shows 3/5.
                textView.setText((position + 1) + "/" + uriList.size());
            }
        });
        textView.setText((mPosition + 1) + "/" + uriList.size());
        // With one image or none, the counter is hidden rather than showing 1/1.
        if (uriList.size() <= 1)
            textView.setVisibility(View.INVISIBLE);
        initPopupWindow();
    }

    @OnClick(2131297374)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.picture_delete)
    public void deleteClick() {
        if (!detele) {
            shareClick();
        }
        // Read before either branch so the server callback deletes the page that was on screen
        // when the button was pressed.
        final int position = viewPager.getCurrentItem();
        if (type == TYPE_DYNAMIC) {
            // TYPE_DYNAMIC removes only the local address and returns the shortened list with
            // RESULT_OK before closing; nothing is sent to the server.
            uriList.remove(position);
            adapter.notifyDataSetChanged();
            // Steps back one page and stops at 0, so removing page 0 stays on page 0.
            viewPager.setCurrentItem(position <= 0 ? 0 : position - 1);
            Intent intent = new Intent();
            intent.putExtra("images", uriList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (type == TYPE_PHOTO) {
            // The server call names the photo by the albums entry at the current page, so this
            // branch needs albums and uriList to share indexes.
            OkHttpUtils.post(this).url(URLConstants.URL_SEARCH_USER_BY_NICK + "?uid=" + UserModel.getMyUid(this) + "&pid=" + albums.get(position).getId())
                    .build().execute(new DialogCallback(this) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    showResultToast("网络异常", Toast.LENGTH_LONG);
                }

                @Override
                public void onResponse(HttpResultBean result) {
                    super.onResponse(result);
                    if (result.getIsError() == 0) {
                        // Both lists shrink together only after the server reports no error, which
                        // keeps their indexes aligned; the activity stays open with the result
                        // already set.
                        albums.remove(position);
                        uriList.remove(position);
                        adapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(position <= 0 ? 0 : position - 1);
                        Intent intent = new Intent();
                        intent.putExtra("images", albums);
                        setResult(Activity.RESULT_OK, intent);
                        showResultToast("删除成功", Toast.LENGTH_SHORT);
                    } else {
                        showResultToast(result.getErrorMessage(), Toast.LENGTH_LONG);
                    }
                }
            });
        }
    }

    public void shareClick() {
        startActivity(InvateActivity.class);
    }

    private void initPopupWindow() {
        View view = getLayoutInflater().inflate(R.layout.report_popuwindow, null);
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.popup_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the address of the page on screen, passing 9; when oid is 0 or the
                // address is empty nothing happens and the popup stays open.
                String url = uriList.get(viewPager.getCurrentItem());
                if (oid != 0 && !TextUtils.isEmpty(url)) {
                    UserModel.report(PictureViewActivity.this, oid, 9, url, "", "");
                    mPop.dismiss();
                }
            }
        });
        view.findViewById(R.id.popup_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap comes from the last showPop call; if it is null or recycled, the
                // failure toast shows and the popup stays open.
                if (bitmap != null && !bitmap.isRecycled()) {
                    String url = uriList.get(viewPager.getCurrentItem());
                    // The file name is the last path segment of the address, so
                    // ".../a/b/photo.jpg" is saved as photo.jpg.
                    String[] name = url.split("/");
                    String filename = name[name.length - 1];
                    BitmapUtil.saveBitmap(PictureViewActivity.this, bitmap, filename);
                    showResultToast("图片已保存", Toast.LENGTH_SHORT);
                    mPop.dismiss();
                } else {
                    showResultToast("保存失败", Toast.LENGTH_LONG);
                }
            }
        });
        view.findViewById(R.id.popup_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPop.dismiss();
            }
        });
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        mPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.present_popu_back));
        // Whatever closes the popup (a button, an outside touch or back) restores the window's
        // full opacity here.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Keeps the bitmap for the save action and dims the window to half opacity until the popup is
     * dismissed.
     */
    public void showPop(Bitmap bitmap) {
        this.bitmap = bitmap;
        mPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.5f);
    }

    private class PictureAdapter extends FragmentStatePagerAdapter {

        public PictureAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }


        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment that holds only its address string.
            PictureFragment pictureFragment = new PictureFragment();
            pictureFragment.setAsset(uriList.get(position));
            return pictureFragment;
        }

        @Override
        public int getCount() {
            return uriList.size();
        }

        /**
         * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page, so after a
         * removal no page keeps showing a removed address.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
