/*
 * Shows one user's dynamic posts in a paged RecyclerView and lets the viewer open, comment on,
 * like or delete them. The first request sends id "0" and replaces the list, while each load-more
 * request sends the last loaded post's message id and appends to the same beans list. Item clicks
 * open a video or picture detail screen, and child buttons go to handlers that post to the server
 * and, on success, change the tapped bean in place and refresh the adapter. onViewCreated must
 * read the arguments and uid and create beans before initView starts the first fetch.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.ui.activity.DynamicDetailActivity;
import com.pribero.shouhulife.ui.activity.DynamicVideoDetailActivity;
import com.pribero.shouhulife.ui.adapter.DynamicAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.MessageUnlockUtils;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.MyLoadMoreView;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Paged list of a user's dynamics with like, comment and delete actions; oid and type come from
 * the two-argument constructor, which also keeps them in the arguments, so a fragment the system
 * recreates through the no-argument one reads them back.
 */
public class UserDynamicFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Starts with no data; rows appear only after the first successful response hands beans to it.
     */
    DynamicAdapter adapter;
    /**
     * Used only to delay showing the soft keyboard after the comment popup opens.
     */
    Handler handler=new Handler();
    /**
     * Holds every page loaded so far; the pager reads its last element for the next cursor.
     */
    private List<DynamicBean> beans;
    /**
     * uid comes from shared preferences (-1 when unset); oid and type come from the arguments.
     */
    int uid,oid,type;

/**
 * Used when the system recreates the fragment; oid and type stay 0 until onViewCreated reads them
 * from the arguments.
 */
public UserDynamicFragment(){

}
 public UserDynamicFragment(int oid,int type){
        this.oid=oid;
        this.type=type;
        Bundle args=new Bundle();
        args.putInt("oid",oid);
        args.putInt("type",type);
        setArguments(args);
 }
    @Override
    protected int getContentView() {
        return R.layout.fragment_userdynamic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle.getInt gives 0 for a missing key, so a fragment created without arguments queries
        // with oid 0 and type 0.
        if (getArguments()!=null){ oid=getArguments().getInt("oid"); type=getArguments().getInt("type"); }
        uid=sp.getInt(Constants.USER_UID,-1);
        // A fresh list per created view, so a recreated view starts empty and the "0" request
        // fills it again.
        beans=new ArrayList<>();
        initView();
    }
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DynamicAdapter(getActivity(), null);
        recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new MyLoadMoreView());
        // The load-more listener fires while two items remain before the end, so the next page is
        // requested before the user reaches the bottom.
        adapter.setPreLoadNumber(2);
        adapter.setOnLoadMoreListener(()->{
            // Needs at least one loaded post, because its id is the paging cursor; e.g. if the
            // last post has message id 530, the next request sends id "530".
            if (beans!=null&&beans.size()>0){
                getDynamicHttp(beans.get(beans.size() - 1).getUser_message_id()+"", type);
            }
        }, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            adapter.notifyDataSetChanged();
            // The lambda's adapter parameter shadows the field, so the fragment's adapter is named
            // explicitly to read the tapped bean.
            DynamicBean bean = UserDynamicFragment.this.adapter.getData().get(position);
            // 视频的进入方法
            if (bean.getFile_type().equals("1")) {//视频
                Intent intent = new Intent(getActivity(), DynamicVideoDetailActivity.class);
                intent.putExtra("dynamic",bean);
                getActivity().startActivity(intent);
            } else { // 图片
                MessageUnlockUtils.showUnlockDialog(getContext(), bean, (dynamic) -> {
                    Intent intent = new Intent(getContext(), DynamicDetailActivity.class);
                    intent.putExtra("dynamic",bean);
                    startActivityForResult(intent, 111);
                });
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> { //item中按钮的点击事件
            // As above, this.adapter is used because the lambda parameter shadows the field.
            final DynamicBean bean= this.adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_delete:
                    deleteClick(bean);//刪除自己的信息
                    break;
                case R.id.item_tv_comment:
                    comment(bean);//评论
                    break;
                case R.id.item_tv_dianzan:
                    zanClick(bean);//点赞
                    break;
            }
        });
        // "0" marks the first page, which clears beans before adding the result.
        getDynamicHttp("0", type);
    }
    /**
     * Builds a bottom popup with a text box; sending does nothing but show a toast when the text
     * is empty, and the popup only closes after the server accepts the comment, so failed text
     * stays for another try.
     */
    private void comment(DynamicBean bean) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_comment, null);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        EditText editText = (EditText) view.findViewById(R.id.pop_edit);
        TextView send = (TextView) view.findViewById(R.id.pop_send);
        send.setOnClickListener(view1 -> {
            String txt = editText.getText().toString();
            if (TextUtils.isEmpty(txt)) { showResultToast("请输入评论信息", 2);return;}
            // The comment text is sent Base64-encoded by StringUtills rather than as plain text.
            String base64 = StringUtills.stringToBase64_2(txt);
            // uid is read again here with default 0, unlike the field's default of -1; parent_id
            // "0" and an empty care_id are sent with every comment from this screen.
            OkHttpUtils.postJson(this).url(URLConstants.URL_SET_COMMENT).addParams("uid", sp.getInt(Constants.USER_UID, 0))
                    .addParams("oid", bean.getUid()).addParams("messagesId", bean.getUser_message_id()).addParams("replayContent", base64)
                    .addParams("parent_id", "0").addParams("care_id","").build().execute(new DialogCallback(getContext()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showResultToast("网络异常", 1);
                }

                @Override
                public void onResponse(HttpResultBean responseData) {
                    super.onResponse(responseData);
                    if (responseData.getIsError() == 0) {
                        showResultToast("发表成功", 0);
                        // Only the local reply count changes, from n to n+1, without reloading the
                        // page.
                        bean.setReplay_num(bean.getReplay_num() + 1);
                        UserDynamicFragment.this.adapter.notifyDataSetChanged();
                        window.dismiss();
                    } else {
                        showResultToast(responseData.getErrorMessage(), 1);
                    }
                }
            });
        });
        // Outside touch plus focus lets the EditText take input and lets a tap outside close the
        // popup.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setAnimationStyle(R.style.PopupAnimation2);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 要为popWindow设置一个背景才有效，点击窗口外，让窗口消失
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        // 设置PopupWindow显示在窗口底部居中，XY轴无偏移
        window.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The keyboard is requested 100 ms later so the popup holding the EditText is already
        // showing.
        handler.postDelayed(new Runnable() {
            public void run() {//显示软键盘
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
            }
        }, 100);
    }
    private void deleteClick(final DynamicBean item) {
        // A post with message id 0 is ignored without asking for confirmation.
        if (item.getUser_message_id() == 0) return;
        new YDDialog.Builder(getContext()).setMessage("确认删除该条动态吗？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override//点确定
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDynamic(item);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
    private void deleteDynamic(final DynamicBean item) {
        // The ids go in the query string here, unlike the other requests, which use addParams.
        OkHttpUtils.post(this).url(URLConstants.URL_DELETE_DYNAMIC + "?uid=" + uid + "&oid=" + item.getUid() + "&mid=" + item.getUser_message_id())
                .build().execute(new DialogCallback(getContext()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean bean) {
                super.onResponse(bean);
                if (bean.getIsError() == 0) {
                    // The row is found by looking the bean up in the adapter's current data, so
                    // removal works even if positions shifted since the tap.
                    adapter.remove(adapter.getData().indexOf(item));
                    adapter.notifyDataSetChanged();

                } else {
                    showResultToast(bean.getErrorMessage(), 1);
                }
            }
        });
    }
    private void zanClick(final DynamicBean bean) {
        // A post already marked as liked is refused locally with a toast and no request.
        if (bean.getIs_agree() == 1) {
            showResultToast("消息已经点过赞", 2);
            return;
        }
        OkHttpUtils.postJson(this).url(URLConstants.URL_SET_DYNAMIC_ZAN).addParams("uid", uid).addParams("oid", bean.getUid())
                .addParams("messageId", bean.getUser_message_id()).build().execute(new DialogCallback(getContext(), false) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常，请重试！", 1);
            }

            @Override
            public void onResponse(HttpResultBean responseData) {
                if (responseData.getIsError() == 0) {
                    showResultToast("点赞成功", 0);
                    bean.setIs_agree(1);
                    bean.setAgree_num(bean.getAgree_num() + 1);
                    adapter.notifyDataSetChanged();
                } else if (responseData.getErrorCode() == 105) {
                    bean.setIs_agree(1);
                    bean.setAgree_num(bean.getAgree_num() + 1);
                    adapter.notifyDataSetChanged();
                    showResultToast(responseData.getErrorMessage(), 1);
                } else {
                    showResultToast(responseData.getErrorMessage(), 1);
                }
            }
        });
    }
    /**
     * The type parameter shadows the field; dynamicId "0" means the first page, any other value is
     * the message id to page after.
     */
    private void getDynamicHttp(String dynamicId,int type){
        OkHttpUtils.get(this).url(URLConstants.URL_GET_DANAMIC)
                .addParams("uid",uid).addParams("oid",oid)
                .addParams("type",type).addParams("id",dynamicId).addParams("ver",1).build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Marking load-more as failed lets the list's footer offer another try.
                adapter.loadMoreFail();
                showResultToast("获取动态失败，请重试！",1);
            }

            @Override
            public void onResponse(HttpResultBean bean) {
                if (bean.getIsError()==0){
                    ListBean listBean = new ListBean(bean.getData());
                    if (dynamicId.equals("0")) beans.clear();
                    beans.addAll(JSONObject.parseArray(listBean.getEntity(), DynamicBean.class));
                    // The whole accumulated list is handed to the adapter each time, not only the
                    // new page.
                    adapter.setNewData(beans);
                    adapter.loadMoreComplete();
                }else{
                    // Any error response, on the first page or a later one, ends paging and sets
                    // the empty view layout.
                    adapter.loadMoreEnd();
                    adapter.setEmptyView(R.layout.emty_view_layout);
                }
            }
        });
    }

}
