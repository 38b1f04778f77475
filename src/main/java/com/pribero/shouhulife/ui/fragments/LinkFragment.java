/*
 * Invitation sharing page that spreads a personal share link through WeChat, QQ, the clipboard or
 * a code screen. onViewCreated builds shareUrl from the stored base URL and uid, registers the
 * WeChat API, creates the Tencent instance and shows the commission rate as a percentage. The two
 * option cards choose which title and description pair, text and description, every later share
 * uses. QQ and Qzone results return through onActivityResult, which hands them to the Tencent SDK.
 * The SDK then calls this fragment's IUiListener methods, and these show toasts.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.ui.activity.ShowCode;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.Tools;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

/**
 * 推广链接
 */

public class LinkFragment extends BaseFragment implements IUiListener {

    @BindView(R.id.ll_share1)
    RelativeLayout rlItem1;
    @BindView(R.id.ll_share2)
    RelativeLayout rlItem2;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    /**
     * The title and description used by every share. They start as option 1 in onViewCreated and
     * are replaced by item1Click or item2Click.
     */
    String text = "",description="";
    private IWXAPI api;
    private String shareUrl="";
    public Tencent mTencent;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing base URL gives an empty string, so shareUrl would start directly with "?uid=".
        shareUrl = sp.getString(Constants.SHARE_URL, "");
        api = WXAPIFactory.createWXAPI(getContext(), Constants.WX_APPID);
        api.registerApp(Constants.WX_APPID);
        mTencent = Tencent.createInstance(Constants.QQAPPID, getContext());
        // A stored base URL B and uid 42 give B?uid=42. A missing uid gives uid=-1.
        shareUrl = shareUrl+"?uid="+sp.getInt(Constants.USER_UID,-1);
        String rate = sp.getString(Constants.SHARE_RATE, "0");//抽成比例
        // The rate string is scaled to a percentage and truncated, so "0.5" shows 50 and "0.125"
        // shows 12. A non-numeric string makes Float.parseFloat throw.
        tvRate.setText(String.valueOf((int) (Float.parseFloat(rate) * 100)));
        text = getString(R.string.share_info1);
        description = getString(R.string.share_info2);
    }

    /**
     * Highlights card 1, clears card 2 to a transparent background and restores the same text pair
     * set in onViewCreated.
     */
    @OnClick(R.id.ll_share1)
    public void item1Click(){
        rlItem1.setBackgroundResource(R.drawable.bg_invate_item);
        rlItem2.setBackgroundColor(0);
        text = getString(R.string.share_info1);
        description = getString(R.string.share_info2);
    }
    /**
     * Highlights card 2, clears card 1 to transparent and switches the shares to the share_info3
     * and share_info4 pair.
     */
    @OnClick(R.id.ll_share2)
    public void item2Click(){
        rlItem2.setBackgroundResource(R.drawable.bg_invate_item);
        rlItem1.setBackgroundColor(0);
        text = getString(R.string.share_info3);
        description = getString(R.string.share_info4);
    }

    @OnClick(R.id.ll_wechat)
    public void wechatClick() {
        // Shares the link as a web page into a WeChat chat. Both checks must pass, or a toast is
        // shown instead.
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = text;
            msg.description = description;
            // The thumbnail is the launcher icon, decoded and turned into bytes for the message.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.thumbData = Tools.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id for this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } else {
            showResultToast("微信客户端未安装或微信客户端是非官方版本", 2);
        }
    }

    /**
     * Matches wechatClick except that the scene is the WeChat timeline rather than a chat.
     */
    @OnClick(R.id.ll_friend)
    public void friendClick() {
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = text;
            msg.description = description;
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
            msg.thumbData = Tools.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            api.sendReq(req);
        } else {
            showResultToast("微信客户端未安装或微信客户端是非官方版本", 2);
        }
    }

    @OnClick(R.id.ll_qq)
    public void qqClick() {
        final Bundle params = new Bundle();// 分享的参数
        params.putInt("req_type", 1);
        params.putString("title", text); // 标题
        params.putString("summary", description); // 摘要
        params.putString("targetUrl", shareUrl); // 内容地址
        // The fragment itself is the listener, so the outcome arrives in onComplete, onError or
        // onCancel.
        mTencent.shareToQQ(getActivity(), params, this);
    }

    /**
     * Builds the same fields as qqClick and adds the cover image list under "imageUrl", which is
     * passed to the Qzone share.
     */
    @OnClick(R.id.ll_zone)
    public void zoneClick(){
        final Bundle params = new Bundle();// 分享的参数
        params.putInt("req_type", 1);
        params.putString("title", text); // 标题
        params.putString("summary", description); // 摘要
        params.putString("targetUrl", shareUrl); // 内容地址
        ArrayList<String> imageUrls = new ArrayList<String>();
        imageUrls.add("http://oss.aliyuncs.com/yd-images/theme/logo.png");
        params.putStringArrayList("imageUrl", imageUrls);// 封面图
        mTencent.shareToQzone(getActivity(), params, this);
    }

    @OnClick(R.id.ll_copy)
    public void copyClick() {
        // The text clipboard's setText replaces the clipboard contents with the plain link.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(shareUrl);
        showResultToast("已复制", 0);
    }
    @OnClick(R.id.ll_code)
    public void codeClick(){
        // The link goes to ShowCode as the "url" extra. The screen is started from the host
        // activity and no result is requested.
        Intent intent = new Intent(getActivity(),ShowCode.class);
        intent.putExtra("url",shareUrl);
        getActivity().startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the Tencent SDK, which dispatches the QQ share outcome to this
        // listener.
        Tencent.onActivityResultData(requestCode, resultCode, data,this);
    }

    /**
     * Called by the Tencent SDK when a QQ or Qzone share completes.
     */
    @Override
    public void onComplete(Object o) {
        showResultToast("分享成功", 0);
    }

    /**
     * Called by the Tencent SDK with the error of a failed QQ or Qzone share.
     */
    @Override
    public void onError(UiError uiError) {
        showResultToast("分享失败", 1);
    }

    /**
     * Called by the Tencent SDK when the user backs out of a QQ or Qzone share.
     */
    @Override
    public void onCancel() {
        showResultToast("分享取消", 2);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_link;
    }
}
