/*
 * Shows another user's profile from the UserData passed in the intent, then refreshes it from the
 * server. onCreate fills the name and head from the intent at once and starts two requests:
 * getUserNum for the detail and getPhotos for the banner. The detail lands in userNum, which
 * showUser draws and then uses to build the two tabs. call and careClick also read userNum, and
 * both keep working while it is still null. Follow state lives in userNum's iscare and in the care
 * icon, and careClick keeps the two in step after each successful request.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;
import com.androidkun.xtablayout.XTabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.ActivityYudaodetailsBinding;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.fragments.UserDynamicFragment;
import com.pribero.shouhulife.ui.fragments.UserInfoFragment;
import com.pribero.shouhulife.ui.logic.GoLiveLogic;
import com.pribero.shouhulife.ui.logic.VideoCallLogic;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.URLConstants;
import com.pribero.shouhulife.widget.GiftDialog;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 用户详情: another user's profile (extra "user", a UserData; "free" whether the call is a free
 * one; "near" passed on to the chat). Loads the user's detail (URL_GET_USERCP_NUM) and public
 * album; tabs 资料 (UserInfoFragment) and 动态 (UserDynamicFragment). Actions: follow, chat, video
 * or voice call, gift, live room, report and block.
 */
public class YudaoDetailsActivity extends BaseBindViewActivity {
    private ActivityYudaodetailsBinding binding;
    private UserData user;
    /**
     * Server detail for the viewed user; null until getUserNum succeeds, and it stays null if that
     * request fails.
     */
    private UserNum userNum;
    /**
     * From the intent extra "free" (false when absent); call sends it as 1 or 0.
     */
    private boolean free;
    /**
     * Only passed on to ChatActivity; 0 when the extra is absent.
     */
    private int near;
    /**
     * Held in a field so the outgoing call's VideoCallLogic outlives the click; each call replaces
     * it.
     */
    private VideoCallLogic logic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYudaodetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        user = (UserData) getIntent().getSerializableExtra("user");
        free = getIntent().getBooleanExtra("free", false);
        near = getIntent().getIntExtra("near", 0);
        // Every listener and request below reads user, so a missing extra ends the screen before
        // any of them are set up, and the return stops onCreate from going on after finish.
        if (user == null) {
            finish();
            return;
        }
        binding.btBack.setOnClickListener(v -> finish());
        // The intent's values show at once; showUser later overwrites the name and head with the
        // server's.
        binding.userName.setText(user.getNick());
        binding.barTitle.setText(user.getNick());
        ImageUtils.loadHead(user.getHead(), binding.yudaoHead);
        binding.yudaoCare.setOnClickListener(v -> careClick());
        binding.detailMessage.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChatActivity.class);
            // The chat gets a fresh UserData holding only uid, nick and head, not the object from
            // the intent.
            intent.putExtra("user", new UserData(user.getUid(), user.getNick(), user.getHead()));
            intent.putExtra("near", near);
            startActivity(intent);
        });
        // The video button passes 2 and the voice button passes 1; call hands the number on
        // unchanged.
        binding.detailShipin.setOnClickListener(v -> call(2));
        binding.detailYuyin.setOnClickListener(v -> call(1));
        binding.detailGift.setOnClickListener(v -> {
            GiftDialog dialog = new GiftDialog(this, user, true);
            // The page is dimmed to 0.5 while the dialog shows and restored to 1 when it is
            // dismissed.
            dialog.setOnDismissListener(() -> backgroundAlpha(1));
            dialog.show();
            backgroundAlpha(0.5f);
        });
        binding.titleRightImg.setOnClickListener(v -> startActivity(new Intent(this, ReportActivity.class).putExtra("oid", user.getUid())));
        binding.detailYuyue.setOnClickListener(v -> UserModel.lahei(this, UserModel.getMyUid(this), user.getUid()));
        // Both requests start together and may finish in either order; getPhotos does not need
        // userNum.
        getUserNum();
        getPhotos();
    }

    /**
     * While the detail says zbstate is 1, a call tap opens the live room instead of calling.
     * Before the detail loads (userNum null), a tap always places the call.
     */
    private void call(int type) {
        if (userNum != null && userNum.getZbstate() == 1) {
            // 正在直播: the call button takes the user to the live room instead
            GoLiveLogic.goLiveActivity(this, user.getUid());
            return;
        }
        // The call gets uid, nick, head and sex; free becomes 1 and paid becomes 0 in
        // outGoingCall's second argument.
        logic = new VideoCallLogic(this, new UserData(user.getUid(), user.getNick(), user.getHead(), user.getSex()));
        logic.outGoingCall(type, free ? 1 : 0);
    }

    /**
     * Asks for the viewed user's detail as seen by the signed-in user (uid is the signed-in user,
     * oid is the viewed one); the reply also carries whether the signed-in user follows them.
     */
    private void getUserNum() {
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_USERCP_NUM)
                .addParams("uid", UserModel.getMyUid(this))
                .addParams("oid", user.getUid())
                .build()
                .execute(new DialogCallback(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常", 1);
                    }

                    @Override
                    public void onResponse(HttpResultBean resultBean) {
                        super.onResponse(resultBean);
                        // isError 0 means success; any other value shows the server's message and
                        // leaves userNum as it was.
                        if (resultBean.getIsError() == 0) {
                            userNum = JSONObject.parseObject(resultBean.getData(), UserNum.class);
                            // A null parse result draws nothing.
                            if (userNum != null) showUser();
                        } else {
                            showResultToast(resultBean.getErrorMessage(), 1);
                        }
                    }
                });
    }

    /**
     * Fills the header from userNum, then builds the tabs. The fragment list and the titles array
     * share one order, so index 0 is 资料 and index 1 is 动态.
     */
    private void showUser() {
        binding.userName.setText(userNum.getNick());
        binding.barTitle.setText(userNum.getNick());
        binding.userId.setText("ID:" + userNum.getYuid());
        binding.yudaoCity.setText(userNum.getCity());
        binding.mineLevel.setText("Lv." + userNum.getUserLevel());
        // Only the exact string "f" picks the first icon; any other value, null included, picks
        // the second.
        binding.ivSex.setImageResource("f".equals(userNum.getSex()) ? R.mipmap.ic_nv_1 : R.mipmap.ic_nan_1);
        // The VIP badge shows for any positive vipdays and hides for 0 or less.
        binding.userVip.setVisibility(userNum.getVipdays() > 0 ? View.VISIBLE : View.GONE);
        binding.tvVideocost.setText(userNum.getVediocost() + getString(R.string.coin_min));
        binding.tvYudaoRating.setText(userNum.getPraise_rate() + "%");
        // Maps the percentage onto the rating bar by dividing by 20, so 100 gives 5.0 and 90 gives
        // 4.5.
        binding.yudaoRating.setRating(userNum.getPraise_rate() / 20f);
        ImageUtils.loadHead(userNum.getHead(), binding.yudaoHead);
        careStatus(userNum.getIscare() == 1);
        List<Fragment> fragments = new ArrayList<>();
        // The info tab gets the same UserNum object; the dynamic tab gets only the uid and 1.
        fragments.add(new UserInfoFragment(userNum));
        fragments.add(new UserDynamicFragment(user.getUid(), 1));
        String[] titles = {"资料", "动态"};
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tabs are added by hand and linked to the pager by the two listeners below, one for each
        // direction.
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        binding.tabLayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // A tab tap moves the pager to the page at the same index.
                binding.viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab; there are as many tabs as pages, so
                // getTabAt(position) finds one.
                binding.tabLayout.getTabAt(position).select();
            }
        });
    }

    /**
     * 公开相册: the avatar first, then the public album photos, in the banner.
     */
    private void getPhotos() {
        // Sends the viewed user's uid with audit 0; the signed-in user is not part of this
        // request.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_PHOTO_ALBUM)
                .addParams("uid", user.getUid())
                .addParams("audit", 0)
                .build().execute(new DialogCallback(this, false) {
            // On a network error nothing is set, so the banner is left without images.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(HttpResultBean resultBean) {
                super.onResponse(resultBean);
                List<String> urls = new ArrayList<>();
                // The head from the intent always comes first, so the banner has at least one
                // image even on an error response or an empty album. Example: two album entries,
                // one without photo_addr, give a list of two, the head and then the other photo.
                urls.add(user.getHead());
                if (resultBean.getIsError() == 0) {
                    JSONArray array = JSONArray.parseArray(resultBean.getData());
                    // The null check sits in the loop condition, so null data adds nothing and the
                    // loop never runs.
                    for (int i = 0; array != null && i < array.size(); i++) {
                        String url = array.getJSONObject(i).getString("photo_addr");
                        if (url != null) urls.add(url);
                    }
                }
                binding.yudaoPhoto.setImagesUrl(urls);
                binding.yudaoPhoto.startAutoPlay();
            }
        });
    }

    /**
     * true shows the followed icon and false the follow icon; this is used both after the detail
     * loads and after a toggle.
     */
    private void careStatus(boolean cared) {
        binding.yudaoCare.setImageResource(cared ? R.mipmap.icon_dynamic_dianzan : R.mipmap.icon_dialog_userdetails_gz);
    }

    /**
     * 关注 / 取消关注, as UserDetailsPop does it.
     */
    private void careClick() {
        // Follow state is read at tap time; while userNum is null it counts as not followed, so
        // the tap sends a follow request.
        boolean cared = userNum != null && userNum.getIscare() == 1;
        int uid = UserModel.getMyUid(this);
        // One callback serves both requests. It captures cared, so the toast, the stored iscare
        // and the icon all flip from the state the tap started with. Example: with iscare 1, a
        // success shows 已取消关注, sets iscare to 0 and brings back the follow icon.
        DialogCallback callback = new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showResultToast("网络异常", 1);
            }

            @Override
            public void onResponse(HttpResultBean httpResultBean) {
                super.onResponse(httpResultBean);
                if (httpResultBean.getIsError() == 0) {
                    showResultToast(cared ? "已取消关注" : "关注成功", 0);
                    // Without userNum, only the icon changes.
                    if (userNum != null) userNum.setIscare(cared ? 0 : 1);
                    careStatus(!cared);
                } else {
                    showResultToast(httpResultBean.getErrorMessage(), 1);
                }
            }
        };
        // Unfollow posts uid and oid in the URL's query string; follow posts them as JSON params.
        if (cared) {
            OkHttpUtils.post(this)
                    .url(URLConstants.URL_DELETE_CARES + "?uid=" + uid + "&oid=" + user.getUid())
                    .build().execute(callback);
        } else {
            OkHttpUtils.postJson(this)
                    .url(URLConstants.URL_ADDCARE)
                    .addParams("uid", uid)
                    .addParams("oid", user.getUid())
                    .build().execute(callback);
        }
    }
}
