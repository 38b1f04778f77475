/*
 * Edits another user's profile by renaming them and deleting their photos. onCreate reads the user
 * and the photo list from the intent extras "user" and "photo", then fills the name box and a
 * two-column grid. Tapping a photo opens a delete popup whose confirm button calls deletePhoto.
 * The rename and each deletion show the server's message and, on success, update the local copy
 * and set RESULT_OK so the caller knows something changed.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PhotoAlbum;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.adapter.UserPhotoAdapter;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.List;

import okhttp3.Call;

public class ModifyUserActivity extends BaseActivity {

    private UserNum userNum;
    private List<PhotoAlbum> photoAlbums;

    @BindView(R.id.nick_edit)
    EditText editText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private UserPhotoAdapter adapter;

    private PopupWindow deletePop;


    @Override
    protected int getContentView() {
        return R.layout.activity_modify_user;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present: userNum is read right away, and photoAlbums is given to the
        // adapter and later edited by deletePhoto.
        userNum = (UserNum) getIntent().getSerializableExtra("user");
        photoAlbums = (List<PhotoAlbum>) getIntent().getSerializableExtra("photo");

        editText.setText(userNum.getNick());
        // Puts the cursor after the last character of the prefilled nickname.
        editText.setSelection(editText.length());

        recyclerView.setLayoutManager(new GridLayoutManager( this,2));
        adapter=new UserPhotoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(photoAlbums);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                // deletePop is kept in a field so the confirm listener can dismiss it. position is
                // fixed at tap time, so the confirm button deletes whatever photo the adapter
                // holds at that index when it is pressed.
                deletePop= DialogUtil.showDeletePop(ModifyUserActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePhoto(ModifyUserActivity.this.adapter.getData().get(position));
                        deletePop.dismiss();
                    }
                });
                deletePop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM,0,0);

                // Dims the window behind the popup to half opacity.
                backgroundAlpha(0.5f);
            }
        });
    }

    /**
     * Sends uid, pid and mid in the query string. The server's message is shown whatever the
     * result, but only a success removes the photo from photoAlbums and redraws the grid.
     */
    private void deletePhoto(final PhotoAlbum photoAlbum) {
        OkHttpUtils
                .post(this)
                .url(URLConstants.URL_DEL_PHOTO+"?uid="+userNum.getOid()+"&pid="+photoAlbum.getId()+"&mid="+UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean response) {
                        super.onResponse(response);
                        showResultToast(response.getErrorMessage(), 0);
                        if (response.getIsError() == 0) {
                            photoAlbums.remove(photoAlbum);
                            adapter.notifyDataSetChanged();
                            setResult(RESULT_OK);
                        }
                    }
                });
    }

    @OnClick({R.id.title_back})
    public void backClick() {
        finish();
    }

    @OnClick({R.id.button})
    public void buttonClick() {
        // Rejects an empty name, and a name equal to the current one, before any request is made.
        // After a success userNum holds the new name, so pressing again with the same text is
        // caught by the second check.
        final String nick = editText.getText().toString();
        if (TextUtils.isEmpty(nick)) {
            showResultToast("请输入昵称", 2);
            return;
        }
        if (nick.equals(userNum.getNick())) {
            showResultToast("名字相同", 2);
            return;
        }

        OkHttpUtils.postJson(this).url(URLConstants.URL_MODIFY_NICK)
                .addParams("uid", userNum.getOid())
                .addParams("nick", nick)
                .addParams("mid", UserModel.getMyUid(this))
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean httpResultBean) {
                        super.onResponse(httpResultBean);
                        showResultToast(httpResultBean.getErrorMessage(), 0);
                        if (httpResultBean.getIsError() == 0) {
                            userNum.setNick(nick);
                            setResult(RESULT_OK);
                        }
                    }
                });
    }

}
