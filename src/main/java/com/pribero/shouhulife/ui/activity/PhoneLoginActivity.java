/*
 * Drives sign-in for the app with three routes: phone number plus SMS code, WeChat authorization
 * and QQ authorization. All of them end in a server call whose HttpResultBean goes through one
 * handler, which stores the account in the shared preferences `sp` and opens the next screen. A
 * Baidu location fix taken at startup is cached in `sp`, and every login request then reads it
 * from there. Each action first requires `isCheck`, the agreement box, to be ticked. On first
 * launch a popup shows the agreement and can tick the box for the user.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.pribero.mylibrary.utils.DeviceIdUtil;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.entity.MyPhone;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.huidan.LoginRequestBean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.util.ChannelUtil;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.DeviceUtils;
import com.pribero.shouhulife.util.DialogUtil;
import com.pribero.shouhulife.util.GetGPRSStatus;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.MySystemUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PhoneLoginActivity extends BaseActivity implements BDLocationListener {
	@BindView(R.id.iv_weixin)
	TextView tvWeiXin;
	@BindView(R.id.iv_qq)
	TextView tvQQ;
	@BindView(R.id.login_login)
	TextView btLogin;
	@BindView(R.id.login_phone)
	EditText etPhone;
	@BindView(R.id.login_pword)
	EditText etCode;
	@BindView(R.id.register_getcode)
	TextView tvCode;

	@BindView(R.id.checkbox)
	ImageView ivCheck;
	@BindView(R.id.activity_phone_login)
	LinearLayout llContent;
	@BindView(R.id.ll_bottom)
	LinearLayout llBottom;
	@BindView(R.id.ll_check2)
	LinearLayout llXieYi;

	/**
	 * Only used to delay the first-launch agreement popup.
	 */
	Handler handler = new Handler();
	/**
	 * Holds the running resend countdown and is set back to null when it finishes.
	 */
	private CountDownTimer countDownTimer;
	private String phone;
	private String code;

	private IWXAPI api;
	private Tencent tencent;
	/**
	 * Kept as a field because the QQ result comes back through onActivityResult, and that method
	 * has to pass it to this same listener.
	 */
	private IUiListener loginLishener;
	private UserData userBean;
	private Dialog mDialog;
	/**
	 * Starts false on every launch, so the user must tick the box again each time the screen
	 * opens.
	 */
	boolean isCheck = false;
	private LocationClient mLocationClient;
	/**
	 * Stay at 0 until the first location callback, but login requests read the cached preference
	 * values, not these fields.
	 */
	double lat = 0;
	double lng = 0;
	/**
	 * Remain null until a location callback reports both a province and a city.
	 */
	private Citybean proPos, cityPos;

	@Override
	protected int getContentView() {
		return R.layout.activity_phone_login;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, Constants.WX_APPID);
		api.registerApp(Constants.WX_APPID);
		tencent = Tencent.createInstance(Constants.QQAPPID, getApplicationContext());
		// One progress dialog, created once and reused by the third-party login paths, which show
		// and dismiss it themselves.
		mDialog = DialogUtil.showProgressDialog(this, "登录中...", false);
		// Both third-party buttons stay hidden unless their stored flag is exactly 1. A missing
		// key defaults to 0, which hides the button.
		tvQQ.setVisibility(sp.getInt(Constants.LOGIN_QQ, 0) == 1 ? View.VISIBLE : View.GONE);
		tvWeiXin.setVisibility(sp.getInt(Constants.LOGIN_WEIXIN, 0) == 1 ? View.VISIBLE : View.GONE);
		tvCode.setEnabled(true);
		etCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		initLocation();
		// USER_FIRST defaults to true, so the popup appears until checkClick clears the flag.
		if (sp.getBoolean(Constants.USER_FIRST,true)) {
			llContent.setVisibility(View.VISIBLE);
			// The 200 ms delay lets the anchor view llContent attach to a window, because
			// showAtLocation needs that before it can display.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					PhoneLoginActivity.this.showXieyiDialog();
				}
			}, 200);
		}
	}

	/**
	 * Builds a full-screen agreement popup whose two document titles are clickable links into
	 * WebActivity.
	 */
	private void showXieyiDialog() {
		String str = "请您务必阅读，并充分理解《用户协议》和《隐私政策》。如您同意，请点击“同意”开始接受我们的服务。";
		SpannableString spanCode = new SpannableString(str);
		spanCode.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				xieyiClick();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(getResources().getColor(R.color.text_color_boy));
				ds.setUnderlineText(false);
			}
		}, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanCode.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				xieyi2Click();
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				ds.setColor(getResources().getColor(R.color.text_color_boy));
				ds.setUnderlineText(false);
			}
		}, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		View view = getLayoutInflater().inflate(R.layout.dialog_xieyi, null);
		PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		TextView contentview = (TextView) view.findViewById(R.id.dialog_content);
		contentview.setText(spanCode);
		// Without LinkMovementMethod the TextView would draw the spans but ignore taps on them.
		contentview.setMovementMethod(LinkMovementMethod.getInstance());
		view.findViewById(R.id.dialog_nagetive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindow.dismiss();
			}
		});
		TextView tv = (TextView) view.findViewById(R.id.dialog_positive);
		tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindow.dismiss();
				// checkClick toggles the box rather than setting it. It ticks the box here only
				// because isCheck starts false on this launch. It also clears USER_FIRST, so the
				// popup won't return.
				checkClick();
				backClick(null);
			}
		});
		mPopWindow.setOutsideTouchable(true);
		mPopWindow.setFocusable(true);
		mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#66000000")));
		mPopWindow.showAtLocation(llContent, Gravity.CENTER, 0, 0);
	}

	private void initLocation() {
		//获取定位实例
		mLocationClient = new LocationClient(getApplicationContext());
		//监听定位信息
		mLocationClient.registerLocationListener(this);
		LocationClientOption option = new LocationClientOption();
		//LocationMode.Hight_Accuracy：高精度；
		//LocationMode. Battery_Saving：低功耗；
		//LocationMode. Device_Sensors：仅使用设备；
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
		//设置坐标类型
		option.setCoorType("bd09ll");
		//是否打开gps进行定位
		option.setOpenGps(true);
		option.setIsNeedAddress(true);
		//设置是否当GPS有效时按照1S/1次频率输出GPS结果
		option.setLocationNotify(true);
		option.setIgnoreKillProcess(true);
		//设置LocationClientOption
		mLocationClient.setLocOption(option);
		//启动定位
		mLocationClient.start();
		// The fix arrives asynchronously in onReceiveLocation, which stops the client after its
		// first callback.
		mLocationClient.requestLocation();
	}

	@Override
	protected void onResume() {
		super.onResume();
		String thirdcode = sp.getString("weixincode", "");
		long thirdtime = sp.getLong("weixincodetime", 0);
		// A stored WeChat code is used only if it was saved less than 1000 ms ago. For example,
		// saved at t and resumed at t+400 leads to a login, while a resume at t+1500 ignores it,
		// so an old code isn't sent again on later resumes.
		if (!TextUtils.isEmpty(thirdcode) && thirdtime != 0 && (System.currentTimeMillis() - thirdtime) < 1000) {
			weixinLogin(thirdcode);
		}
	}

	@OnClick({R.id.checkbox, 2131297148})
	public void checkClick() {
		isCheck = !isCheck;
		// Flips the agreement state and swaps the checkbox image to match.
		ivCheck.setImageResource(isCheck ? R.mipmap.btn12_dl_tk4 : R.mipmap.btn12_dl_tk3);
		sp.edit().putBoolean(Constants.USER_FIRST,false).apply();
	}

	public void backClick(View view) {
		if (view != null && !isCheck) {
			showToast("请阅读并同意用户协议和隐私政策");
			return;
		}
	}

	@OnClick({R.id.bt_login_back})
	public void backClickKey(View view) {
		// Requires mobile data to be on before going on.
		if (!GetGPRSStatus.getMobileDataState(this, null)) {
			showToast("请打开数据流量");
			return;
		}
		backClick(null);
	}

	@OnClick(R.id.register_getcode)
	public void codeClick() {
		getCode();
	}

	@OnClick(R.id.xieyi)
	public void xieyiClick() {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("url", URLConstants.YHXY);
		intent.putExtra("title", "用户协议");
		startActivity(intent);
	}

	@OnClick(R.id.xieyi2)
	public void xieyi2Click() {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("url", URLConstants.YSSM);
		intent.putExtra("title", "隐私声明");
		startActivity(intent);
	}


	@OnClick(R.id.login_login)
	public void loginClick() {
		goLogin();
	}

	@Override
	public int statusBarColor() {
		return R.color.translucent;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		BaseApplicasion.finishall();
	}

	/**
	 * Tapping the button requires the agreement. A call with a null view skips that check.
	 */
	@OnClick(R.id.iv_weixin)
	public void weixinClick(View view) {
		if (view != null && !isCheck) {
			showToast("请阅读并同意用户协议和隐私政策");
			return;
		}
		llContent.setVisibility(View.VISIBLE);
		final SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "none";
		// sendReq returns false when the request can't be handed to WeChat. The authorization code
		// doesn't come back here; onResume is where a stored "weixincode" leads to weixinLogin.
		if (!api.sendReq(req)) {
			showResultToast("未安装微信应用", 2);
		}
	}

	@OnClick(R.id.iv_qq)
	public void qqClick(View view) {
		if (view != null && !isCheck) {
			showToast("请阅读并同意用户协议和隐私政策");
			return;
		}
		llContent.setVisibility(View.VISIBLE);
		loginLishener = new IUiListener() {
			@Override
			public void onComplete(Object o) {
				// The QQ payload's access_token becomes thirdLogin's appId and its openid becomes
				// the unionId, with type 3.
				JSONObject object = JSONObject.parseObject(o.toString());
				String appId = object.getString("access_token");
				String unioId = object.getString("openid");
				thirdLogin(appId, unioId, 3);
			}

			@Override
			public void onError(UiError uiError) {
				//授权失败
				showResultToast("授权失败", 1);
			}

			@Override
			public void onCancel() {
				showResultToast("取消授权", 1);
			}
		};
		// If a QQ session is already valid, no login request is made, so this path doesn't reach
		// thirdLogin.
		if (!tencent.isSessionValid()) {
			tencent.login(this, "all", loginLishener);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//qq登录授权回调
		Tencent.onActivityResultData(requestCode,resultCode,data,loginLishener);
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		if (bdLocation == null) {
			return;
		}

		// Province and city positions are looked up only when both names are present. Otherwise
		// proPos and cityPos keep their earlier values.
		if (!TextUtils.isEmpty(bdLocation.getProvince()) && !TextUtils.isEmpty(bdLocation.getCity())) {
			List<List<Citybean>> cityLists = Constants.getCity(this);
			proPos = Tools.getLocationPosition2(cityLists.get(0), bdLocation.getProvince());
			cityPos = Tools.getLocationPosition2(cityLists.get(1), bdLocation.getCity());
		}
		lat = bdLocation.getLatitude();
		lng = bdLocation.getLongitude();
		// Stopping after the first result means only one fix is ever cached per screen.
		mLocationClient.stop();
		try {
			// If proPos or cityPos is still null, the chained call throws before apply. The catch
			// then skips the whole save, including lat and lng.
			sp.edit().putString("lat", String.valueOf(lat)).putString("lng", String.valueOf(lng))
					.putString("cityCode", cityPos.getCode()).putString("proCode", proPos.getCode())
					.putString("cityName", cityPos.getName()).putString("proName", proPos.getName()).apply();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks the agreement and the phone number, then asks the server to send an SMS code. The
	 * button stays disabled until the request fails or the countdown ends.
	 */
	private void getCode() {
		if (!isCheck) {
			showToast("请阅读并同意用户协议和隐私政策");
			return;
		}
		phone = etPhone.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			showResultToast("请输入手机号", 2);
			return;
		}
		// A phone number must be exactly 11 characters and start with "1". A 10-digit entry, or
		// one starting with "2", is rejected here.
		if (phone.length() != 11 || !phone.startsWith("1")) {
			showResultToast("输入手机号格式错误", 2);
			return;
		}
		// Disabled before the request so repeated taps can't send several code requests.
		tvCode.setEnabled(false);
		OkHttpUtils.get(this).url(URLConstants.URL_GETCODE).addParams("cell", phone).addParams("yzt", Tools.getCheckMsg(phone)).build().execute(new DialogCallback(this) {
			@Override
			public void onError(Call call, Exception e, int id) {
				tvCode.setText("验证码");
				tvCode.setEnabled(true);
				e.printStackTrace();
				showResultToast("获取验证码失败", 1);
			}

			@Override
			public void onResponse(HttpResultBean httpResultBean) {
				// The server's message is shown for both success and failure. The button is
				// re-enabled only when getIsError is not 0.
				showResultToast(httpResultBean.getErrorMessage(), 0);
				if (httpResultBean.getIsError() == 0) {
					starttime();
				} else {
					tvCode.setText("验证码");
					tvCode.setEnabled(true);
				}
			}
		});
	}

	private void starttime() {
		tvCode.setEnabled(false);
		// Runs for 90 s with 1 s ticks. Integer division truncates the seconds, so 45500 ms
		// remaining shows "45S".
		countDownTimer = new CountDownTimer(90000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				tvCode.setText(millisUntilFinished / 1000 + "S");
			}

			@Override
			public void onFinish() {
				countDownTimer = null;
				tvCode.setText("验证码");
				tvCode.setEnabled(true);
			}
		}.start();
	}

	/**
	 * 第三方登录
	 *
	 * @param appId
	 * @param unionId
	 */
	private void thirdLogin(String appId, String unionId, int type) {
		// Posts the third-party identity together with device and cached location fields, then
		// passes the result to loginResponse. For WeChat (type 1) appId is the openid and unionId
		// is the unionid. For QQ (type 3) they are the access token and the openid.
		mDialog.show();
		MyPhone phoneinfo = DeviceUtils.getInfo(this);
		String device = phoneinfo == null ? "" : phoneinfo.getImei();
		String plat = phoneinfo == null ? "" : (phoneinfo.getSdk() + "");
		String sver = phoneinfo == null ? "" : phoneinfo.getMtyb();
		String mac = phoneinfo == null ? "" : phoneinfo.getMac();
		// Falls back to DeviceIdUtil when DeviceUtils gives no info or an empty IMEI.
		if (TextUtils.isEmpty(device)) {
			device = DeviceIdUtil.getDeviceId(this);
		}
		if (sver == null) {
			sver = "";
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("appid", appId);
		params.put("unionid", unionId);
		params.put("type", type + "");
		params.put("did", DeviceIdUtil.getDeviceId(this));
		params.put("dev", "");
		params.put("plat", MySystemUtil.getBRAND());
		params.put("ver", MySystemUtil.getAndroidVersion());
		params.put("sys", "androidphone");
		params.put("sver", Tools.getAppVersionName(this));
		params.put("mac", mac);
		// "firm" gets the model string from MyPhone, or "" when it is missing or null.
		params.put("firm", sver);
		params.put("mart", "android");
		// The appId is sent both as "token" and as the input to the "yzt" check value.
		params.put("token", appId);
		params.put("ip", Tools.getIPAddress(this));
		params.put("source", ChannelUtil.getChannel(this, "yudao"));
		params.put("yzt", Tools.getCheckMsg(appId));
		// The location fields come from what onReceiveLocation saved. Before any fix they are sent
		// as empty strings.
		params.put("lat", sp.getString("lat", ""));
		params.put("lng", sp.getString("lng", ""));
		params.put("city", sp.getString("cityCode", ""));
		params.put("cityname", sp.getString("cityName", ""));
		params.put("state", sp.getString("proCode", ""));
		params.put("statename", sp.getString("proName", ""));
		OkHttpUtils.postJson(this).url(URLConstants.URL_THIRD_LOGIN).params(params).build().execute(new DialogCallback(this, false) {
			@Override
			public void onError(Call call, Exception e, int id) {
				e.printStackTrace();
				showResultToast("登录失败", 1);
				mDialog.dismiss();
			}

			@Override
			public void onResponse(HttpResultBean httpResultBean) {
				// Dismissed before loginResponse so the dialog is gone whatever screen comes next.
				mDialog.dismiss();
				loginResponse(httpResultBean);
			}
		});
	}

	/**
	 * The checks run in order: agreement, empty phone, phone format, empty code. The first failure
	 * shows its toast and stops.
	 */
	private void goLogin() {
		if (!isCheck) {
			showToast("请阅读并同意用户协议和隐私政策");
			return;
		}
		phone = etPhone.getText().toString().trim();
		code = etCode.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			showResultToast("请输入手机号", 2);
			return;
		}
		if (phone.length() != 11 || !phone.startsWith("1")) {
			showResultToast("请输入正确的手机号", 2);
			return;
		}
		if (TextUtils.isEmpty(code)) {
			showResultToast("请输入验证码", 2);
			return;
		}
		// Device info may be null, and then "mac" and "firm" are sent as empty strings.
		MyPhone info = DeviceUtils.getInfo(this);
		OkHttpUtils.postJson(this)
				.url(URLConstants.URL_LOGIN)
				.addParams("code", code)
				.addParams("cell", phone)
				.addParams("did", DeviceIdUtil.getDeviceId(this))
				.addParams("mac", info == null ? "" : info.getMac())
				.addParams("dev", "")
				.addParams("plat", MySystemUtil.getBRAND())
				.addParams("ver", MySystemUtil.getAndroidVersion())
				.addParams("sys", "androidphone")
				.addParams("sver", Tools.getAppVersionName(this))
				.addParams("firm", info == null ? "" : info.getMtyb())
				.addParams("mart", "android")
				.addParams("token", "")
				.addParams("ip", Tools.getIPAddress(this))
				.addParams("source", ChannelUtil.getChannel(this, "yudao"))
				.addParams("yzt", Tools.getCheckMsg(phone))
				.addParams("lat", sp.getString("lat", ""))
				.addParams("lng", sp.getString("lng", ""))
				.addParams("city", sp.getString("cityCode", ""))
				.addParams("cityname", sp.getString("cityName", ""))
				.addParams("state", sp.getString("proCode", ""))
				.addParams("statename", sp.getString("proName", ""))
				.build()
				.execute(new DialogCallback(this) {
					@Override
					public void onError(Call call, Exception e, int id) {
						showResultToast("登录失败", 1);
						e.printStackTrace();
					}

					@Override
					public void onResponse(HttpResultBean httpResultBean) {
						loginResponse(httpResultBean);
					}
				});
	}

	/**
	 * Swaps the WeChat authorization code for openid and unionid, then continues in thirdLogin
	 * with type 1. The progress dialog shown here stays up on success, because thirdLogin shows it
	 * again and dismisses it when its own request ends.
	 */
	public void weixinLogin(final String code) {
		mDialog.show();
		OkHttpUtils.get(this).url(URLConstants.URL_WEIXIN + "/sns/oauth2/access_token")
				.addParams("appid", Constants.WX_APPID)
				.addParams("secret", Constants.WX_APPSECRET)
				.addParams("code", code)
				.addParams("grant_type", "authorization_code")
				.build().execute(new DialogCallback(this, false) {
			@Override
			public void onError(Call call, Exception e, int id) {
				showResultToast("登录失败", 1);
				mDialog.dismiss();
			}

			@Override
			public void onResponse(String response, int id) {
				super.onResponse(response, id);
				// An empty response only closes the dialog and shows no message. A non-empty one
				// is parsed as JSON.
				if (!TextUtils.isEmpty(response)) {
					JSONObject object = JSONObject.parseObject(response);
					String appId = object.getString("openid");
					String unioid = object.getString("unionid");
					thirdLogin(appId, unioid, 1);
				} else {
					mDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Sends one-key login parameters. On success it saves the returned user and credentials itself
	 * rather than going through loginResponse.
	 */
	private void getPhone(String appId, String accessToken, String telecom, String timestame
			, String randoms, String sign, String version, String device) {
		MyPhone info = DeviceUtils.getInfo(this);
		OkHttpUtils.postJson(this)
				.url(URLConstants.URL_ONEKEYLOGIN)
				.addParams("appId", appId)
				.addParams("accessToken", accessToken)
				.addParams("randoms", randoms)
				.addParams("timestamp", timestame)
				.addParams("sign", sign)
				.addParams("telecom", telecom)
				.addParams("version", version)
				.addParams("device", device)
				.addParams("source", ChannelUtil.getChannel(this, "yudao"))
				.addParams("did", DeviceIdUtil.getDeviceId(this))
				.addParams("mac", info == null ? "" : info.getMac())
				.addParams("dev", "")
				.addParams("plat", MySystemUtil.getBRAND())
				.addParams("ver", MySystemUtil.getAndroidVersion())
				.addParams("sys", "androidphone")
				.addParams("sver", Tools.getAppVersionName(this))
				.addParams("firm", info == null ? "" : info.getMtyb())
				.addParams("mart", "android")
				.addParams("token", "")
				.addParams("ip", Tools.getIPAddress(this))
				.addParams("lat", sp.getString("lat", ""))
				.addParams("lng", sp.getString("lng", ""))
				.addParams("city", sp.getString("cityCode", ""))
				.addParams("cityname", sp.getString("cityName", ""))
				.addParams("state", sp.getString("proCode", ""))
				.addParams("statename", sp.getString("proName", ""))
				.build()
				.execute(new DialogCallback(this) {
					@Override
					public void onError(Call call, Exception e, int id) {
						showResultToast("网络异常", 1);
					}

					@Override
					public void onResponse(HttpResultBean httpResultBean) {
						super.onResponse(httpResultBean);
						LogUtil.i("ttt1111",httpResultBean.toString());
						if (httpResultBean.getIsError() == 0) {
							UserData userBean = JSONObject.parseObject(httpResultBean.getData(), UserData.class);
							String additional = httpResultBean.getAdditional();
							// The additional field must hold "phone|password". split takes a
							// regex, so the pipe is escaped. For example "a|b" gives phone "a" and
							// ps "b". Without a pipe, split[1] throws.
							String[] split = additional.split("\\|");
							String phone = split[0];
							String ps = split[1];
							// Cached user data is cleared through Tools.deleteAll only when a
							// different uid logs in. The new uid is written afterwards.
							if (userBean.getUid() != sp.getInt(Constants.USER_UID, 0)) {
								Tools.deleteAll();
							}

							SharedPreferences.Editor editor = sp.edit();
							editor.putInt(Constants.USER_UID, userBean.getUid());
							editor.putString(Constants.USER_ACCOUNT, phone);
							editor.putString(Constants.USER_PASSWORD, ps);
							editor.putInt(Constants.USER_DETAILS_BU, userBean.getIsbu());
							editor.apply();
							UserModel.saveUserTofile(PhoneLoginActivity.this, userBean);
							UserModel.creatSystemMsg(userBean.getUid());// 管家消息

							OkHttpUtils.account = phone;
							OkHttpUtils.password = ps;// 当前登录的用户一直被记录
							// With error code -998 the user goes to RegisterSetActivity without
							// finish, so Back returns here. Any other code opens the main screen
							// and closes this one.
							if (httpResultBean.getErrorCode() == -998) {
								startActivity(RegisterSetActivity.class);
							} else {
								startActivity(SlidMenuActivity.class);
								finish();
							}
						} else {
							showResultToast(httpResultBean.getErrorMessage(), 1);
						}
					}
				});
	}

	/**
	 * Shared success handler for the phone and third-party logins. It stores the static
	 * credentials used by OkHttpUtils, persists the account and routes by error code.
	 */
	private void loginResponse(HttpResultBean httpResultBean) {
		if (httpResultBean.getIsError() == 0) {
			LoginRequestBean loginBean = JSONObject.parseObject(httpResultBean.getData(), LoginRequestBean.class);
			OkHttpUtils.account = loginBean.getCell();
			OkHttpUtils.password = loginBean.getPassword();// 当前登录的用户一直被记录
			OkHttpUtils.token = loginBean.getToken();
			// An unparsable uid stays 0, and Tools.deleteAll then runs unless the stored uid is
			// also 0.
			int uid = 0;
			try {
				uid = Integer.parseInt(loginBean.getUid());
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (uid != sp.getInt(Constants.USER_UID, 0)) {
				Tools.deleteAll();
			}
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(Constants.USER_UID, uid);
			editor.putString(Constants.USER_ACCOUNT, loginBean.getCell());
			editor.putString(Constants.USER_PASSWORD, loginBean.getPassword());
			editor.putString(Constants.USER_TOKEN, loginBean.getToken());
			// The first apply saves the account. The same editor is reused for the login flags,
			// which need a second apply to be written.
			editor.apply();
			UserModel.creatSystemMsg(uid);// 管家消息
			editor.putBoolean(Constants.IS_FIRST_LOGIN, false);
			editor.putInt(Constants.OUT_LOGIN, 1); // 登录情况
			editor.apply();
			showResultToast("登录成功", 0);
			if (httpResultBean.getErrorCode() == -998) {
				// USER_DETAILS_BU_HEAD records which branch was taken: true for the -998 profile
				// setup, false for the main screen.
				sp.edit().putBoolean(Constants.USER_DETAILS_BU_HEAD, true).apply();
				startActivity(RegisterSetActivity.class);
			} else {
				sp.edit().putBoolean(Constants.USER_DETAILS_BU_HEAD, false).apply();
				Intent intent = new Intent(PhoneLoginActivity.this, SlidMenuActivity.class);
				// The main screen is opened at index 0, and finish removes this screen so Back
				// doesn't return to it.
				intent.putExtra("index", 0);
				startActivity(intent);
				finish();
			}
		} else {
			showResultToast(httpResultBean.getErrorMessage(), 1);
		}
	}
}
