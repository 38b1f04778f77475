/*
 * Shows another user's profile: a four-column grid of the user's gifts, topped by a header view
 * with age, sign, height, call price, praise rate, up to three colored labels, private photo and
 * video rows, and the top three guard heads. onViewCreated restores the UserNum from the
 * arguments, builds the grid and header, wires the two private rows and then sends three GET
 * requests keyed by the user's oid and the viewer's own uid. The header must exist first, because
 * getHeadView stores the rows, the photo title and the guard image views in fields that the
 * request callbacks later fill in. A null UserNum skips the header, the row setup and all three
 * requests.
 */
package com.pribero.shouhulife.ui.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.DynamicBean;
import com.pribero.shouhulife.entity.GuardListBean;
import com.pribero.shouhulife.entity.Lablebean;
import com.pribero.shouhulife.entity.ListBean;
import com.pribero.shouhulife.entity.PhotoAlbumPrivate;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.entity.UserNum;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.AlbumPrivatePhotoActivity;
import com.pribero.shouhulife.ui.activity.AppraiseActivity;
import com.pribero.shouhulife.ui.activity.GuardListActivity;
import com.pribero.shouhulife.ui.activity.PrivateVideoActivity;
import com.pribero.shouhulife.ui.adapter.GiftGridAdapter;
import com.pribero.shouhulife.ui.adapter.PrivatePhotoAdapter;
import com.pribero.shouhulife.util.ImageUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.MyRecycleview;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.callback.StringCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The profile data lives in userNum, and every click target and request reads its oid, so each
 * path below assumes it is non-null once the header has been built.
 */
public class UserInfoFragment extends BaseFragment {
    /**
     * initView uses this grid as soon as the view is created, so it must already be bound to
     * R.id.recyclerView_gift in the content layout by then.
     */
    @BindView(R.id.recyclerView_gift)
    RecyclerView recyclerView;
    UserNum userNum;
    /**
     * Both row adapters hold DynamicBean items; the photo row gets album entries converted into
     * that type, and the video row gets dynamics parsed straight into it.
     */
    private PrivatePhotoAdapter photoAdapter;
    private PrivatePhotoAdapter videoAdapter;
    /**
     * These header views stay null until getHeadView runs; the request callbacks write into them
     * afterwards.
     */
    TextView tvPrivatePhoto;
    RecyclerView rlvPrivatePhoto, rlvPrivateVideo;
    ImageView ivHead1, ivHead2, ivHead3;

    /**
     * userNum supplies every header field and the oid used by all requests. It is also kept in the
     * arguments, so a fragment the system recreates through the no-argument constructor reads it
     * back; with no user at all the view shows only an empty gift grid.
     */
    public UserInfoFragment(UserNum userNum) {
        super();
        this.userNum = userNum;
        // Keeping the user in the arguments Bundle is what lets onViewCreated find it again after
        // the no-argument constructor has been used.
        Bundle args = new Bundle();
        args.putSerializable("userNum", userNum);
        setArguments(args);
    }

    /**
     * On this path userNum starts as null and is only set if arguments carrying "userNum" were
     * attached.
     */
    public UserInfoFragment() {
        super();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_userinfo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When arguments exist they override the constructor's value; without them, userNum keeps
        // whatever the constructor assigned.
        if (getArguments() != null) {
            userNum = (UserNum) getArguments().getSerializable("userNum");
        }
        // The order matters: initView builds the header that assigns the row, title and guard
        // fields, initPrivateListView needs those rows, and getDataGiftBind's callback writes into
        // the guard image views.
        initView();
        initPrivateListView();
        getDataGiftBind();
    }

    private void initPrivateListView() {
        MyRecycleview photoLayoutManager = new MyRecycleview(getActivity());

        photoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Scrolling is switched off on this horizontal row, and the same is done for the video row
        // below.
        photoLayoutManager.setScrollEnabled(false);
        // rlvPrivatePhoto is null when initView returned early for a missing user; both adapters
        // then stay null and neither request below is sent.
        if (rlvPrivatePhoto == null) {
            return;
        }
        rlvPrivatePhoto.setLayoutManager(photoLayoutManager);
        photoAdapter = new PrivatePhotoAdapter();
        rlvPrivatePhoto.setAdapter(photoAdapter);
        // Any item opens the full private album for this oid; the tapped position is not passed
        // on.
        photoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getActivity(), AlbumPrivatePhotoActivity.class);
            intent.putExtra("oid", userNum.getOid());
            startActivity(intent);
        });
        MyRecycleview videoLayoutManager = new MyRecycleview(getActivity());

        videoLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        videoLayoutManager.setScrollEnabled(false);
        rlvPrivateVideo.setLayoutManager(videoLayoutManager);
        videoAdapter = new PrivatePhotoAdapter();
        rlvPrivateVideo.setAdapter(videoAdapter);

        // 设置子项单击事件
        videoAdapter.setOnItemClickListener((adapter, view12, position) -> {
            Intent intent = new Intent(getActivity(), PrivateVideoActivity.class);
            intent.putExtra("oid", userNum.getOid());
            startActivity(intent);
        });
        // The requests go out only after both adapters exist, since their callbacks call
        // setNewData on them.
        getDynamicHttp();//用户动态
        getPhotoAlbumPrivatePhoto();
    }

    private void initView() {
        if (userNum == null) {
            return;
        }
        // Four gift cells per row; the header added below takes the space above them.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        GiftGridAdapter adapter = new GiftGridAdapter(getContext(), R.layout.present_gridview_item);
        recyclerView.setAdapter(adapter);
        adapter.addData(userNum.getUsergift());//礼物数据

        adapter.addHeaderView(getHeadView());
    }

    private View getHeadView() {
        View view = View.inflate(getContext(), R.layout.userinfo_head, null);
        // When BaseFragment's visible() is true, the chat and comment entries are hidden, but the
        // comment click listener is still attached below.
        if (visible()) {
            view.findViewById(R.id.details_chat).setVisibility(View.GONE);
            view.findViewById(R.id.yudao_callcomment).setVisibility(View.GONE);
        }

        rlvPrivatePhoto = view.findViewById(R.id.rlv_private_photo);
        rlvPrivateVideo = view.findViewById(R.id.rlv_private_video);
        tvPrivatePhoto = view.findViewById(R.id.tv_private_photo);
        ivHead1 = view.findViewById(R.id.guardlist_head1);
        ivHead2 = view.findViewById(R.id.guardlist_head2);
        ivHead3 = view.findViewById(R.id.guardlist_head3);
        TextView yudao_call_much = view.findViewById(R.id.yudao_call_much);
        TextView yudao_details_giftsnum = view.findViewById(R.id.yudao_details_giftsnum);
        TextView tv_label1 = view.findViewById(R.id.tv_label1);
        TextView tv_label2 = view.findViewById(R.id.tv_label2);
        TextView tv_label3 = view.findViewById(R.id.tv_label3);
        TextView yudao_praiserate = view.findViewById(R.id.yudao_praiserate);
        RatingBar yudao_rating = view.findViewById(R.id.yudao_rating);
        View yudao_callcomment = view.findViewById(R.id.yudao_callcomment);
        yudao_callcomment.setOnClickListener(v -> callCommentClick());
        View ll_guardlist = view.findViewById(R.id.ll_guardlist);
        // Tapping the guard strip opens the full guard list for the same oid.
        ll_guardlist.setOnClickListener(v -> startActivity(new Intent(getActivity(), GuardListActivity.class).putExtra("oid", userNum.getOid())));
        TextView moduidetails_tv_age = view.findViewById(R.id.moduidetails_tv_age);
        TextView moduidetails_tv_zsign = view.findViewById(R.id.moduidetails_tv_zsign);
        TextView moduidetails_tv_characters = view.findViewById(R.id.moduidetails_tv_characters);
        TextView moduidetails_tv_height = view.findViewById(R.id.moduidetails_tv_height);
        TextView moduidetails_tv_figure = view.findViewById(R.id.moduidetails_tv_figure);
        TextView moduidetails_tv_profession = view.findViewById(R.id.moduidetails_tv_profession);
        TextView moduidetails_tv_intention = view.findViewById(R.id.moduidetails_tv_intention);
        LinearLayout moduidetails_ll_characters = view.findViewById(R.id.moduidetails_ll_characters);
        LinearLayout moduidetails_ll_height = view.findViewById(R.id.moduidetails_ll_height);
        LinearLayout moduidetails_ll_figure = view.findViewById(R.id.moduidetails_ll_figure);
        LinearLayout moduidetails_ll_profession = view.findViewById(R.id.moduidetails_ll_profession);
        LinearLayout moduidetails_ll_intention = view.findViewById(R.id.moduidetails_ll_intention);

        moduidetails_tv_age.setText(userNum.getAge() + "岁");
        moduidetails_tv_zsign.setText(userNum.getZsign());
        moduidetails_tv_characters.setText(userNum.getCharacters());
        moduidetails_tv_height.setText(userNum.getHeight() + "cm");
        moduidetails_tv_figure.setText(userNum.getFigure());
        moduidetails_tv_profession.setText(userNum.getProfession());
        moduidetails_tv_intention.setText(userNum.getIntention());


        // The call price is the video cost followed by the coin string and "/分钟"; a cost of 30
        // gives "30" + coin + "/分钟".
        yudao_call_much.setText(userNum.getVediocost() + getString(R.string.coin) + "/分钟");//通话费用
        yudao_details_giftsnum.setText("送出的礼物(" + userNum.getGetgifts() + ")");//送礼物的
        yudao_praiserate.setText("好评度 " + userNum.getPraise_rate() + "%");//好评度
        // The percentage maps to stars by dividing by 20, so a praise rate of 85 sets a rating of
        // 4.25.
        yudao_rating.setRating((float) (userNum.getPraise_rate()) / 20);//星星个数
        /**设置标签*/
        if (!(userNum.getLabels().size() == 0)) {
            for (int i = 0; i < userNum.getLabels().size(); i++) {
                Lablebean bean;
                if (i == 0 && StringUtills.isNotEmpty(userNum.getLabels().get(i).getColor())) {
                    bean = userNum.getLabels().get(0);
                    String color_str = bean.getColor();
                    // Color.parseColor throws IllegalArgumentException if the color string is not
                    // a format it recognizes.
                    int color = Color.parseColor(color_str);
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(color);
                    background.setShape(GradientDrawable.RECTANGLE);
                    // A 100-pixel corner radius rounds the ends fully on any label shorter than
                    // 200 pixels, giving a pill shape.
                    background.setCornerRadius(100);
                    tv_label3.setBackground(background);
                    tv_label3.setText(userNum.getLabels().get(i).getName());
                }
                if (i == 1 && StringUtills.isNotEmpty(userNum.getLabels().get(i).getColor())) {
                    bean = userNum.getLabels().get(1);
                    String color_str = bean.getColor();
                    int color = Color.parseColor(color_str);
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(color);
                    background.setShape(GradientDrawable.RECTANGLE);
                    background.setCornerRadius(100);
                    tv_label2.setBackground(background);
                    tv_label2.setText(userNum.getLabels().get(i).getName());
                }
                if (i == 2 && StringUtills.isNotEmpty(userNum.getLabels().get(i).getColor())) {
                    bean = userNum.getLabels().get(2);
                    String color_str = bean.getColor();
                    int color = Color.parseColor(color_str);
                    GradientDrawable background = new GradientDrawable();
                    background.setColor(color);
                    background.setShape(GradientDrawable.RECTANGLE);
                    background.setCornerRadius(100);
                    tv_label1.setBackground(background);
                    tv_label1.setText(userNum.getLabels().get(i).getName());
                }
            }
        }
        return view;
    }

    //评价
    public void callCommentClick() {
        Intent intent = new Intent(getContext(), AppraiseActivity.class);
        // The appraisal screen gets a UserData carrying only the oid, nick, head and identity
        // flag, under the "user" extra.
        UserData userDate = new UserData(userNum.getOid(), userNum.getNick(), userNum.getHead());
        userDate.setIsidentity(userNum.getIsidentity());
        intent.putExtra("user", userDate);
        startActivity(intent);
    }

    /***
     * 获取用户动态
     */
    private void getDynamicHttp() {
        // Dynamics for this oid, with type 2, fill the private video row; on success the whole
        // list is replaced with the parsed entity array.
        OkHttpUtils.get(this).url(URLConstants.URL_GET_DANAMIC)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("oid", userNum.getOid())
                .addParams("type", 2)
                .addParams("id", "0")
                .addParams("ver", 1).build().execute(new StringCallback() {
            @Override
            public void onResponse(HttpResultBean errorCodeModel) {
                // A nonzero isError, or a transport failure in the empty onError, leaves the video
                // row as it was.
                if (errorCodeModel.getIsError() == 0) {
                    ListBean listBean = new ListBean(errorCodeModel.getData());
                    LogUtil.d("UserInfoFragment=", errorCodeModel.toString());
                    videoAdapter.setNewData(JSONObject.parseArray(listBean.getEntity(), DynamicBean.class));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void getPhotoAlbumPrivatePhoto() {
        // Only the first page, of at most six album entries, is requested.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GET_PHOTO_ALBUM_PRIVATE)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("oid", userNum.getOid())
                .addParams("page", 1)
                .addParams("size", 6)
                .build().execute(new DialogCallback(getActivity()) {
            @Override
            public void onResponse(HttpResultBean errorCodeModel) {
                // Unlike the other two requests, this one uses a DialogCallback and calls its
                // onResponse before reading the result.
                super.onResponse(errorCodeModel);
                if (errorCodeModel.getIsError() == 0) {
                    ListBean listBean = new ListBean(errorCodeModel.getData());
                    List<PhotoAlbumPrivate> privateList = JSONObject.parseArray(listBean.getEntity(), PhotoAlbumPrivate.class);
                    if (privateList != null) {
                        // An empty or null list leaves both the row and its title unchanged.
                        if (privateList.size() > 0) {
                            List<DynamicBean> dynamicBeanList = new ArrayList<>();
                            for (PhotoAlbumPrivate photoAlbumPrivate : privateList) {
                                // Each album entry becomes a DynamicBean carrying only its unlock
                                // cost, its unlock flag and its photo address, the fields the
                                // shared adapter is given here.
                                DynamicBean dynamicBean = new DynamicBean();
                                dynamicBean.setMessage_cost(photoAlbumPrivate.getBeaut_cost());
                                dynamicBean.setIs_unlock(photoAlbumPrivate.getIs_unlock());
                                dynamicBean.setFile_image_path(photoAlbumPrivate.getPhoto_addr());
                                dynamicBeanList.add(dynamicBean);
                            }
                            photoAdapter.setNewData(dynamicBeanList);
                            // The count is the size of this page, so five returned photos give
                            // "私密照片(5)", even if the album holds more.
                            tvPrivatePhoto.setText("私密照片(" + dynamicBeanList.size() + ")");
                        }
                    }
                } else {
                    errorCodeModel.getErrorCode();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    private void getDataGiftBind() {
        // the header views are only set up when a user was passed in
        if (userNum == null) {
            return;
        }
        // The guard list is parsed directly from the response data, with no ListBean wrapper, and
        // up to 30 entries are requested.
        OkHttpUtils.get(this)
                .url(URLConstants.URL_GIFT_BIND_LIST)
                .addParams("uid", UserModel.getMyUid(getActivity()))
                .addParams("oid", userNum.getOid())
                .addParams("size", "30")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(HttpResultBean errorCodeModel) {
                super.onResponse(errorCodeModel);
                if (!(errorCodeModel.getIsError() == 0)) {
                    return;
                }
                List<GuardListBean> resultBeans = JSON.parseArray(errorCodeModel.getData(), GuardListBean.class);
                // No entries means all three guard head views keep their layout visibility.
                if (resultBeans == null || resultBeans.size() <= 0) {
                    return;
                }
                for (GuardListBean listBean : resultBeans) {
                    // Ranks 1 to 3 map to the three head slots and other ranks are skipped; a slot
                    // whose rank is missing stays as laid out, and a repeated rank is loaded again
                    // over the earlier image.
                    if (listBean.getRk() == 1) {
                        ivHead1.setVisibility(View.VISIBLE);
                        ImageUtils.loadHead(listBean.getHead(), ivHead1);
                    } else if (listBean.getRk() == 2) {
                        ivHead2.setVisibility(View.VISIBLE);
                        ImageUtils.loadHead(listBean.getHead(), ivHead2);
                    } else if (listBean.getRk() == 3) {
                        ivHead3.setVisibility(View.VISIBLE);
                        ImageUtils.loadHead(listBean.getHead(), ivHead3);
                    }
                }
            }
        });
    }

}
