/*
 * Builds the user's profile page: a header of counts, badges and two switches, a four-column grid
 * of menu entries, and click handlers that open other screens. onViewCreated loads the stored user
 * into myself, fills the header with refreshView1 and then builds the grid with init; getDatas and
 * onActivityResult redraw the header later. Most header values come from the shared preferences
 * sp, while the post count, visitor count and call setting come from myself. The call switch and
 * setCallOpen keep the switch, myself and the stored USER_CALL_OPEN value in step, and exitLogin
 * tears down the session after the logout request.
 */
package com.pribero.shouhulife.ui.fragments;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.MeFragmentBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.AboutActivity;
import com.pribero.shouhulife.ui.activity.ActivityDay;
import com.pribero.shouhulife.ui.activity.AnthenticationActivity;
import com.pribero.shouhulife.ui.activity.AppraiseActivity;
import com.pribero.shouhulife.ui.activity.CallsettingsActivity;
import com.pribero.shouhulife.ui.activity.ChatActivity;
import com.pribero.shouhulife.ui.activity.FamilyActivity;
import com.pribero.shouhulife.ui.activity.FocusActivity;
import com.pribero.shouhulife.ui.activity.FootPrint;
import com.pribero.shouhulife.ui.activity.FootPrintNew;
import com.pribero.shouhulife.ui.activity.LevelActivity;
import com.pribero.shouhulife.ui.activity.MainActivity;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.NobleActivity;
import com.pribero.shouhulife.ui.activity.PresentActivity;
import com.pribero.shouhulife.ui.activity.SettingActivity;
import com.pribero.shouhulife.ui.activity.ShareActivity;
import com.pribero.shouhulife.ui.activity.SuggestActivity;
import com.pribero.shouhulife.ui.activity.TeenagersTipActivity;
import com.pribero.shouhulife.ui.activity.TestActivity;
import com.pribero.shouhulife.ui.activity.TestVideoActivity;
import com.pribero.shouhulife.ui.activity.TurntableActivity;
import com.pribero.shouhulife.ui.activity.VipActivity;
import com.pribero.shouhulife.ui.activity.WalletActivity;
import com.pribero.shouhulife.ui.activity.YaMiLevelActivity;
import com.pribero.shouhulife.ui.activity.YaMiWalletActivity;
import com.pribero.shouhulife.ui.activity.YudaoDynamic;
import com.pribero.shouhulife.ui.adapter.MeFragmentAdapter;
import com.pribero.shouhulife.ui.logic.StartAgoraTRMService;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.IsBindControlUtil;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.SexUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.util.dialog.TeenagersNewDialog;
import com.pribero.shouhulife.widget.SwitchButton;
import com.pribero.shouhulife.widget.YDDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

public class MineFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.mine_t_name)
    TextView name_text;

    @BindView(R.id.mine_t_age)
    TextView tvAge;

    @BindView(R.id.mine_t_city)
    TextView tvCity;

    @BindView(R.id.mine_t_cares)
    TextView tvCares;

    @BindView(R.id.mine_t_careds)
    TextView tvCareds;

    @BindView(R.id.mine_t_fangke)
    TextView tvFangKeNum;

    @BindView(R.id.mine_t_dynamic)
    TextView tvDynamicNum;

    @BindView(R.id.mine_id)
    TextView tvId;

    @BindView(R.id.iv_renzheng)
    ImageView ivZhenRen;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.iv_vip)
    ImageView ivVIP;


    @BindView(R.id.mine_i_head)
    ImageView headimg;

    @BindView(R.id.iv_bg)
    ImageView ivHeadBg;

    @BindView(R.id.tv_level)
    TextView tvLevel;

    @BindView(R.id.mine_ll_video_renzheng)
    LinearLayout llRenZheng;

    @BindView(R.id.mine_ll_appraise)
    LinearLayout llAppraise;

    @BindView(R.id.mine_tglSound)
    SwitchButton switchButton;

    @BindView(R.id.mine_backlive)
    SwitchButton switchBackLive;


    /**
     * Current user; replaced by getDatas on success, passed as the "user" extra by dynamicClick
     * and appraiseClick, and its call setting is updated by setCallOpen.
     */
    private UserData myself;

    /**
     * Set from myself in onViewCreated, then overwritten from the stored USER_UID each time
     * refreshView1 gets past its activity check; init reads it to decide on the extra grid
     * entries.
     */
    private int uid;


    MeFragmentAdapter adapter;
    @BindView(R.id.scrollview)
    ScrollView scrollView;

    @Override
    protected int getContentView() {
        return R.layout.fragment_mine_two;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // refreshView1 runs before init, so once it passes its activity check the uid that init
        // tests is the one read from preferences, not the one from myself.
        myself = UserModel.getMyself(getContext());
        uid = myself.getUid();
        refreshView1();
        init();
        // When visible() returns true the call-rating row is hidden.
        if (visible()) {
            llAppraise.setVisibility(View.GONE);
        }
        tvVersion.setText("吖咪2020 版本 v" + Tools.getAppVersionName(getContext()));
        // Caches the stored identification level, 0 when none is stored.
        isidentity = sp.getInt(Constants.USER_IDENTIFICATION, 0);
    }

    private void init() {
        adapter = new MeFragmentAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Dispatch goes by the entry's name string, so each case label must match the text given
        // to MeFragmentBean exactly; an entry whose name matches no case does nothing when tapped.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MeFragmentBean data = this.adapter.getData().get(position);
            String name = data.getName();
            switch (name) {
                case "VIP":
                    vipClick();
                    break;
                case "邀请好友":
                    shareClick();
                    break;
                case "青少年模式":
                    guardClick();
                    break;
                case "每日任务":
                    startActivity(ActivityDay.class);
                    break;
                case "真人认证":
                    zhenrenClick();
                    break;
                case "在线客服":
                    Intent intent1 = new Intent(getContext(), ChatActivity.class);
                    // The chat partner is built from the constants KEFU and KFXX_HEAD; request
                    // code 2 leads to onActivityResult, which redraws the header only on
                    // RESULT_OK.
                    intent1.putExtra("user", new UserData(Constants.KEFU, "客服", Uri.parse(Constants.KFXX_HEAD) + ""));
                    startActivityForResult(intent1, 2);
                    break;
                case "通话评价":
                    appraiseClick();
                    break;
                case "家族":
                    startActivity(FamilyActivity.class);
                    break;
                case "设置":
                    startActivity(SettingActivity.class);
                    break;
                case "转盘":
                    startActivity(TurntableActivity.class);
                    break;
                case "测试":
                    startActivity(TestActivity.class);
                    break;
                case "测试页面":
                    Intent titTest = new Intent(getActivity(), TestVideoActivity.class);
                    titTest.putExtra("ext_type", 7);
                    startActivity(titTest);
                    break;
            }
        });
        // Six standard entries, so with four columns they fill one row and half of a second.
        List<MeFragmentBean> data = new ArrayList<>();
        data.add(new MeFragmentBean(R.mipmap.icon_mine_vip, "VIP"));
        data.add(new MeFragmentBean(R.mipmap.icon_mine_renzheng, "真人认证"));
        data.add(new MeFragmentBean(R.mipmap.icon_mine_pingjia, "通话评价"));

        data.add(new MeFragmentBean(R.mipmap.icon_mine_qingshaonian, "青少年模式"));
        data.add(new MeFragmentBean(R.mipmap.icon_mine_kefu, "在线客服"));

        data.add(new MeFragmentBean(R.mipmap.icon_mine_shezhi, "设置"));
        LogUtil.e("shouhulifeshouhulife  " + uid);
        // Only when uid equals 20005 are three extra entries appended, all with the settings icon.
        if (uid == 20005) {
            data.add(new MeFragmentBean(R.mipmap.icon_mine_shezhi, "测试页面"));
            data.add(new MeFragmentBean(R.mipmap.icon_mine_shezhi, "转盘"));
            data.add(new MeFragmentBean(R.mipmap.icon_mine_shezhi, "测试"));


        }


        adapter.setNewData(data);
    }


    /**
     * Fetches the user's basic profile by the stored USER_UID. Only isError 0 with a body that
     * parses to a UserData has an effect; other codes, a null parse result and network errors
     * leave the page as it is.
     */
    public void getDatas() {
        OkHttpUtils.get(this).url(URLConstants.URL_USERBASIC)
                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(HttpResultBean bean) {
                super.onResponse(bean);
                LogUtil.d("MineFrgment", bean.getData());
                switch (bean.getIsError()) {
                    case 0:
                        UserData data = JSON.parseObject(bean.getData(), UserData.class);
                        if (data != null) {
                            UserModel.saveUserTofile(getActivity(), data);
                            myself = data;
                            // refreshView1 takes posts, visitor count and the call setting from
                            // the new myself, while the other header fields still come from
                            // preferences; initTitleData then fills city and age.
                            refreshView1();
                            initTitleData();
                        }
                }
            }

        });


    }

    private void initTitleData() {
        tvCity.setText(myself.getCityname());
        // The age gets the 岁 suffix, so an age of 25 shows as "25岁".
        tvAge.setText(myself.getAge() + "岁");
    }

    public void refreshView1() {
        // Returns without touching any view when there is no live activity, since getDatas and
        // onActivityResult can call this later than onViewCreated.
        if (getActivity() == null || getActivity().isDestroyed())
            return;
        // An identification value of 2 hides the verification entry and shows the verified badge;
        // any other value only hides the badge and leaves llRenZheng as it was.
        if (sp.getInt(Constants.USER_IDENTIFICATION, 0) == 2) {
            llRenZheng.setVisibility(View.GONE);
            ivZhenRen.setVisibility(View.VISIBLE);
        } else
            ivZhenRen.setVisibility(View.GONE);
        ImageUtils.loadHead(sp.getString(Constants.USER_HEAD, ""), headimg);
        // The head background shows only while USER_HEAD_BG_DAY is above 0.
        ivHeadBg.setVisibility(sp.getInt(Constants.USER_HEAD_BG_DAY, 0) > 0 ? View.VISIBLE : View.GONE);
        boolean isMan = SexUtil.isNan(sp.getString(Constants.USER_SEX, ""));
        Tools.showLevel(tvLevel, sp.getInt(Constants.USER_LEVEL, 0), isMan);
        int vip = sp.getInt(Constants.USER_VIP, 0);
        int svip = sp.getInt(Constants.USER_SVIP, 0);
        // The badge is hidden first and SVIP is checked after VIP, so with both above 0 the SVIP
        // icon is the one shown; with neither, the badge stays hidden.
        ivVIP.setVisibility(View.GONE);
        if (vip > 0) {
            ivVIP.setImageResource(R.mipmap.icon_vip);
            ivVIP.setVisibility(View.VISIBLE);
        }
        if (svip > 0) {
            ivVIP.setImageResource(R.mipmap.icon_svip);
            ivVIP.setVisibility(View.VISIBLE);
        }
        tvDynamicNum.setText("" + myself.getPosts());
        tvFangKeNum.setText("" + myself.getViewcount());
        // Refreshing uid here also sets the value that init tests when it runs after this method.
        uid = sp.getInt(Constants.USER_UID, 0);
        tvId.setText("ID:" + sp.getString(Constants.USER_YUID, ""));
        name_text.setText(sp.getString(Constants.USER_NICK, ""));
        tvCares.setText("" + sp.getInt(Constants.USER_CARES, 0));
        tvCareds.setText("" + sp.getInt(Constants.USER_CAREDS, 0));
        // The age is derived from the birthday only while the stored age is 0: a USER_BDAY such as
        // "1995-06-01" is parsed with yyyy-MM-dd, Tools.getAge turns it into years and that is
        // stored as USER_AGE. An empty or unparseable birthday throws inside the try and the
        // stored age stays 0.
        if (sp.getInt(Constants.USER_AGE, 0) == 0) {
            String date = sp.getString(Constants.USER_BDAY, "");
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date d = df.parse(date);
                if (d != null) {
                    int year = Tools.getAge(d);
                    sp.edit().putInt(Constants.USER_AGE, year).apply();
                }
            } catch (Exception e2) {
            }
        }

        // The switch is on when callopen is 0 and off when it is 1.
        if (myself.getCallopen() == 0) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }
        // setCallOpen runs only when the new switch state differs from myself: turning on with
        // callopen 1 sends 0, turning off with callopen 0 sends 1. A programmatic setChecked that
        // matches myself, such as the revert in setCallOpen, therefore sends nothing. Each call of
        // refreshView1 attaches a fresh listener.
        switchButton.setOnCheckedChangeListener((v, isChecked) -> {
            if (isChecked) {
                if (myself.getCallopen() == 0) {

                } else {
                    setCallOpen(0);
                }
            } else {
                if (myself.getCallopen() == 1) {

                } else {
                    setCallOpen(1);
                }
            }
        });

        try {
            // With no stored back_live value, the default follows the sex string: "f" starts the
            // switch on, anything else off; each toggle is then saved under back_live.
            switchBackLive.setChecked(sp.getBoolean("back_live", sp.getString(Constants.USER_SEX, "").equals("f")));
            switchBackLive.setOnCheckedChangeListener((v, isChecked) -> {
                sp.edit().putBoolean("back_live", isChecked).apply();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Colours the first two characters grey and the rest with text_color_boy, so "ID123" gets a
     * grey "ID" and a coloured "123". With fewer than two characters setSpan throws, and the catch
     * returns the text without that styling.
     */
    private SpannableString getText(String txt) {
        SpannableString string = new SpannableString(txt);
        try {
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            string.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.text_color_boy));
            string.setSpan(span1, 2, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
        }
        return string;
    }

    // 成长等级、钱包、贵族、分享
    @OnClick({R.id.tv_level1, R.id.tv_wallet, R.id.tv_king, R.id.tv_share})
    public void click(View v) {
        // One handler for four header entries, told apart by the clicked view's id.
        switch (v.getId()) {
            case R.id.tv_share:
                shareClick();
                break;
            case R.id.tv_king:
                startActivity(NobleActivity.class);
                break;
            case R.id.tv_level1:
                startActivity(YaMiLevelActivity.class);
                break;
            case R.id.tv_wallet:
                // The wallet is gated: when IsBindControlUtil.isShowDialog is true, a
                // TeenagersNewDialog is shown and the wallet screen is not opened.
                if (IsBindControlUtil.isShowDialog(getActivity())) {
                    new TeenagersNewDialog(getActivity(), false).showCommitDialog();
                    return;
                }
                startActivity(YaMiWalletActivity.class);
                break;
        }
    }

    @OnClick(R.id.mine_careds)
    public void caredsClick() {
        // FocusActivity gets type 2 here and type 1 from caresClick; both use request code 5, so a
        // RESULT_OK return redraws the header.
        Intent intent = new Intent(getContext(), FocusActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.mine_cares)
    public void caresClick() {
        Intent intent = new Intent(getContext(), FocusActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.mine_fangke)
    public void footPrintClick() {
        startActivity(new Intent(getContext(), FootPrintNew.class));
    }

    @OnClick(R.id.mine_yijian)
    public void YiJianClick() {
        startActivity(SuggestActivity.class);
    }


    @OnClick(R.id.mine_gzh)
    public void gongzhonghaoClick() {
        new YDDialog.Builder(getContext())
                .setTitle("关注“吖咪”公众号")
                .setMessage("1.“吖咪”已复制\n2.前往微信->添加朋友->公众号\n3.粘贴-关注吖咪公众号")
                .setPositiveButton("去微信", (dialog, which) -> {
                    // The positive button first puts the account name on the clipboard, then
                    // starts the launcher activity of the named external package in a new task,
                    // where the user can paste it as the dialog's message describes.
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText("吖咪");
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @OnClick(R.id.mine_level)
    public void levelClick() {
        startActivity(LevelActivity.class);
    }

    @OnClick(R.id.mine_info)
    public void mineClick() {
        startActivityForResult(new Intent(getContext(), MyDetailActivity.class), 111);
    }

    @OnClick(R.id.mine_protect)
    public void guardClick() {
        // The isopen extra is the inverse of the stored REENAGERSPWDOPEN flag: with the flag true
        // the tip screen gets isopen false, otherwise true.
        if (sp.getBoolean(Constants.REENAGERSPWDOPEN, false)) {
            startActivity(new Intent(getActivity(), TeenagersTipActivity.class).putExtra("isopen", false));
        } else {
            startActivity(new Intent(getActivity(), TeenagersTipActivity.class).putExtra("isopen", true));
        }
    }

    @OnClick(R.id.mine_ll_share)
    public void shareClick() {
        // Same teenager-mode gate as the wallet; reached from the grid, the tv_share header entry
        // and mine_ll_share.
        if (IsBindControlUtil.isShowDialog(getActivity())) {
            new TeenagersNewDialog(getActivity(), false).showCommitDialog();
            return;
        }
        startActivity(ShareActivity.class);
    }

    @OnClick(R.id.mine_ll_wallet)
    public void depositClick() {
        if (IsBindControlUtil.isShowDialog(getActivity())) {
            new TeenagersNewDialog(getActivity(), false).showCommitDialog();
            return;
        }
        startActivity(WalletActivity.class);
    }

    @OnClick(R.id.mine_i_head)
    public void avaterClick() {
        // Same as mineClick: request code 111, so the header is redrawn when the detail screen
        // returns RESULT_OK.
        startActivityForResult(new Intent(getContext(), MyDetailActivity.class), 111);
    }

    /**
     * Bound to two views; both open the dynamics list with the whole myself object and a type of
     * -1.
     */
    @OnClick({R.id.mine_i_dynmic, R.id.mine_fangye})
    public void dynamicClick() {
        Intent intent = new Intent(getContext(), YudaoDynamic.class);
        intent.putExtra("user", myself);
        intent.putExtra("type", -1);
        startActivity(intent);
    }

    @OnClick(R.id.mine_about)
    public void aboutClick() {
        startActivity(AboutActivity.class);
    }

    @OnClick(R.id.mine_loginout)
    public void logoutClick() {
        new YDDialog.Builder(getActivity()).setTitle("提示")
                .setMessage("是否退出登录?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // exitLogin runs on a network error and for every isError value, so the
                        // local session ends whatever the server answers.
                        OkHttpUtils.postJson(getActivity())
                                .url(URLConstants.URL_LOGINOUT)
                                .addParams("uid", sp.getInt(Constants.USER_UID, 0))
                                .build()
                                .execute(new DialogCallback(getActivity()) {
                                    @Override
                                    public void onError(Call call, Exception e, int i) {
                                        exitLogin();
                                    }

                                    @Override
                                    public void onResponse(HttpResultBean bean) {
                                        super.onResponse(bean);
                                        switch (bean.getIsError()) {
                                            case 0:
                                            default:
                                                exitLogin();
                                                break;
                                        }
                                    }
                                });
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Needs an attached activity, since getActivity() is dereferenced for the notification service
     * and the later calls. It clears the account cache, calls UserModel.setMyUid, cancels all
     * notifications, ends the login in the application object and stops StartAgoraTRMService
     * before moving on.
     */
    private void exitLogin() {
        Tools.deleteAll();//删除账号缓存
        UserModel.setMyUid(getActivity());
        ((NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        BaseApplicasion.getInstance().exitLogin();
        StartAgoraTRMService.stop(getActivity());
        // MainActivity is started with flag 1 before BaseApplicasion.finishall runs.
        Intent intent1 = new Intent(getActivity(), MainActivity.class);
        intent1.putExtra("flag", 1);
        startActivity(intent1);
        BaseApplicasion.finishall();
    }

    @OnClick(R.id.iv_icamera)
    public void icamera() {
        startActivity(AnthenticationActivity.class);
    }

    int isidentity;

    @OnClick(R.id.mine_ll_appraise)
    public void appraiseClick() {
        // Also reached from the "通话评价" grid entry; hands over myself as the user extra.
        Intent intent = new Intent(getContext(), AppraiseActivity.class);
        intent.putExtra("user", myself);
        startActivity(intent);
    }

    @OnClick(R.id.ll_vip)
    public void vipClick() {
        startActivity(VipActivity.class);
    }

    @OnClick(R.id.ll_footprint)
    public void footprintClick() {
        startActivity(FootPrint.class);
    }

    @OnClick(R.id.ll_send)
    public void presentClick() {
        Intent intent = new Intent(getContext(), PresentActivity.class);
        // The present flag is passed as true inside a Bundle rather than as a direct extra.
        Bundle bundle = new Bundle();
        bundle.putBoolean("present", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.mine_tv_piaoquan)
    public void keFuClick() {
    }

    @OnClick(R.id.mine_ll_video_renzheng)
    public void zhenrenClick() {
        startActivity(AnthenticationActivity.class);
    }

    @OnClick(R.id.mine_video_setting)
    public void videoSettingClick() {
        // Request code 1; as with the other requests, only RESULT_OK triggers refreshView1.
        startActivityForResult(new Intent(getContext(), CallsettingsActivity.class), 1);
    }

    @OnClick(R.id.mine_ll_task)
    public void taskClick() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any screen started for a result that returns RESULT_OK
        // redraws the header, and any other result leaves it unchanged.
        if (resultCode == Activity.RESULT_OK) refreshView1();
    }

    /**
     * Because refreshView1 has attached the switch listener, changing the state here calls
     * setCallOpen whenever the new state differs from myself.getCallopen().
     */
    public void setChecked(boolean flag) {
        switchButton.setChecked(flag);
    }

    /**
     * Sends the call setting, where 0 corresponds to the switch on and 1 to off. A network error
     * only shows a toast and leaves the switch as the user set it.
     */
    public void setCallOpen(int open) {
        OkHttpUtils.postJson(this)
                .url(URLConstants.URL_SET_SETTING)
                .addParams("uid", myself.getUid())
                .addParams("callOpen", open)
                .build()

                .execute(new DialogCallback(getContext()) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                        // On isError 0 the value is stored under USER_CALL_OPEN and in myself, and
                        // a toast appears only for a non-zero value. On any other code the server
                        // message is shown and the switch is flipped back: for open 0 it is set
                        // off, and since myself still holds 1 the listener sends nothing more.
                        switch (bean.getIsError()) {
                            case 0:
                                sp.edit().putInt(Constants.USER_CALL_OPEN, open).apply();
                                myself.setCallopen(open);
                                if (open != 0)
                                    showResultToast("你已关闭勿扰模式，别人可以对你发起呼叫", 0);
                                break;
                            default:
                                showResultToast(bean.getErrorMessage(), 1);
                                if (open == 0) switchButton.setChecked(false);
                                else switchButton.setChecked(true);
                                break;
                        }
                    }
                });
    }

    /**
     * Requests the resource with code "160"; the response only goes to the base callback's
     * onResponse, and errors are ignored.
     */
    private void checkUpdate() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_RESOURCE)
                .addParams("code", "160")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {
                        super.onResponse(bean);
                    }
                });
    }


}
