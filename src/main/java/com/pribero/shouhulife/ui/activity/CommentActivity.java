/*
 * Lets the user write a comment on a post, or a reply to an existing comment, and posts it to
 * URL_SET_COMMENT. onCreate reads the mode from the "activity" extra along with the DynamicBean
 * and, for mode 2, the CommentBean. sendClick and send use these to choose the reply target and
 * ids. On a server success the screen finishes with RESULT_OK; failures show a toast and keep it
 * open.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CommentBean;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import okhttp3.Call;

public class CommentActivity extends BaseActivity{
	@BindView(R.id.comment_edit)
	EditText editText;
	@BindView(R.id.comment_title_text)
	TextView text;
	private Handler handler=new Handler();
	DynamicBean dynamic;
	int type;
	CommentBean comment;
	
	@Override
	protected int getContentView() {
		return R.layout.activity_comment;
	}
	
	/**
	 * 0:动态评论，2:回复评论
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any value other than 2 is treated as a comment on the post. The post is read in both
		// branches because send always needs its message id.
		type = getIntent().getIntExtra("activity", 0);
		if(type==2){
			dynamic=(DynamicBean)getIntent().getSerializableExtra("dynamic");
			comment=(CommentBean)getIntent().getSerializableExtra("comment");
		}else{
			dynamic=(DynamicBean)getIntent().getSerializableExtra("dynamic");
		}
		initView();
	}
	/**
	 * 回退
	 */
	@OnClick(R.id.comment_left_slidmenu_img)
	public void backClick(){
		finish();
	}
	/**
	 * 发送
	 */
	@OnClick(R.id.comment_title_send)
	public void sendClick(){
		// Text is trimmed first, so input made only of whitespace counts as empty.
		String content=editText.getText().toString().trim();
		if(TextUtils.isEmpty(content)){
			showResultToast("请输入评论内容",2);
			return;
		}
		//转码
		String s = StringUtills.stringToBase64_2(content);
		// The encoded text is sent. Mode 2 uses the comment's user_replay_id as parent and its uid
		// as oid; otherwise parent is "0" and oid is the post author's uid. care is empty in both
		// cases.
		if(type==2){
			send(s, comment.getUser_replay_id()+"", "", comment.getUid());
		}else{
			send(s, "0", "", dynamic.getUid());
		}
	}
	
	public void initView(){
		editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Once the text reaches 70 characters it is cut to the first 69. setText re-enters
				// this method with 69, which passes, and the cursor is then moved to the end.
				// Pasted text longer than that is cut the same way.
				if(s.length()>=70){
					showResultToast("最多输入70个文字", 2);
					editText.setText(s.subSequence(0, 69));
	            	editText.setSelection(editText.getText().length());
				}
			}
		});
        if(type==2){
        	// comment is read only in mode 2, matching what onCreate loaded.
        	text.setText("回复："+comment.getUnick());
        }
        // 显示键盘
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Runs 400 ms after initView, after the field has requested focus above, to open
				// the keyboard on it.
				InputMethodManager inputManager = (InputMethodManager) editText
						.getContext().getSystemService(
								Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(editText, 0);
			}
		}, 400);
	}
	
	public void send(String con,String parentId,String care,int oid) {
		// dynamic must be non-null in both modes because its message id is always sent. uid comes
		// from sp under Constants.USER_UID.
		OkHttpUtils.postJson(this).url(URLConstants.URL_SET_COMMENT)
         .addParams("uid",sp.getInt(Constants.USER_UID,0))
         .addParams("oid", oid)
         .addParams("messagesId", dynamic.getUser_message_id())
         .addParams("replayContent", con)
         .addParams("parent_id", parentId)
         .addParams("care_id", care)
         .build().execute(new DialogCallback(this) {
             @Override
             public void onError(Call call, Exception e, int id) {
            	 showResultToast("网络异常", 1);
             }
             @Override
             public void onResponse(HttpResultBean bean) {
            	 // DialogCallback's own onResponse runs first; isError 0 then counts as success.
            	 super.onResponse(bean);
            	 if(bean.getIsError()==0){
                 	showResultToast("发表成功", 0);
                 	setResult(RESULT_OK);
                 	finish();
                 }else{
                 	showResultToast(bean.getErrorMessage(), 1);
                 }
             }
         });
	}
}
