/*
 * Shows the gifts the signed-in user has received or sent in a grid, with two title buttons that
 * switch between the two lists. The intent's boolean extra "present" picks the first list: true
 * means received and request type "1", false means sent and type "0". Each switch empties the grid
 * and calls getDataHttp. Its response replaces the matching list, sums the per-gift counts and
 * refreshes the adapter. setTopTag then redraws the count text and button colours from topTag and
 * the stored totals.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.PresentInfo;
import com.pribero.shouhulife.ui.adapter.PresentGridViewAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class PresentActivity extends BaseActivity {
    @BindView(R.id.present_title_leftbtn)
    TextView leftBtn;
    @BindView(R.id.present_title_rightbtn)
    TextView rightBtn;
    @BindView(R.id.present_from)
    TextView from_text;
    @BindView(R.id.present_explain)
    TextView explain;
    @BindView(R.id.present_grid)
    GridView gridView;

    /**
     * True while the received list is shown and false while the sent list is shown; the click
     * handlers, item taps and setTopTag all read it.
     */
    private boolean topTag;
    /**
     * Sum of getNum over the last received list loaded, not the number of entries; for example,
     * gifts with counts 2 and 3 give 5.
     */
    private int receive_num;

    private int given_num;

    private List<PresentInfo> receive;
    private List<PresentInfo> given;
    private PresentGridViewAdapter gridViewAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_present;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null here, so every caller has to put the "present" extra.
        topTag = getIntent().getExtras().getBoolean("present");
        if (topTag) {
            gridViewAdapter = new PresentGridViewAdapter(receive, this);
            getDataHttp("1");
        } else {
            gridViewAdapter = new PresentGridViewAdapter(given, this);
            getDataHttp("0");
        }
        // Runs before any response arrives, so the shown totals are zero until getDataHttp
        // finishes.
        setTopTag();
        gridView.setAdapter(gridViewAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the current list type is passed, not the tapped position, so every item in
                // one list opens the same details screen with type 1 or 0.
                if (topTag) {
                    Intent intent = new Intent(PresentActivity.this, PresentDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PresentActivity.this, PresentDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

    }

    @OnClick(R.id.present_bakc)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.present_title_leftbtn)
    public void leftBtnClick() {
        // Does nothing when the received list is already shown, so a repeat tap sends no request.
        if (!topTag) {
            topTag = true;
            getDataHttp("1");
        }
    }

    @OnClick(R.id.present_title_rightbtn)
    public void rightBtnClick() {
        if (topTag) {
            topTag = false;
            getDataHttp("0");
        }
    }

    /**
     * Chooses texts and colours from topTag; the active tab gets colour c_10 and the other gets
     * c999.
     */
    void setTopTag() {
        if (topTag) {
            from_text.setText("共收到" + receive_num + "件礼物");
            explain.setText("点击礼物可查看赠送人哦！");
            leftBtn.setTextColor(getResources().getColor(R.color.c_10));
            rightBtn.setTextColor(getResources().getColor(R.color.c999));
        } else {
            from_text.setText("共送出" + given_num + "件礼物");
            explain.setText("点击礼物可查看礼物去向！");

            rightBtn.setTextColor(getResources().getColor(R.color.c_10));
            leftBtn.setTextColor(getResources().getColor(R.color.c999));
        }
    }


    /**
     * 设置窗口背景透明度
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    public void getDataHttp(final String type) {
        // Empties the grid first so the old list is not shown under the new tab while the request
        // is in flight.
        gridViewAdapter.refresh(new ArrayList<PresentInfo>());
        Map<String, String> params = new HashMap<>();
        // Sends -1 as the uid when no user id is stored.
        params.put("uid", sp.getInt(Constants.USER_UID, -1) + "");
        params.put("type", type);
        OkHttpUtils.get(this).url(URLConstants.URL_GET_USER_PRESENT)
                .params(params).build().execute(new DialogCallback(this) {
            @Override
            public void onError(Call call, Exception e, int i) {
                showResultToast("网络异常请重试", 1);
            }

            @Override
            public void onResponse(HttpResultBean result) {
                // When isError is nonzero, no list or total is replaced, but setTopTag below still
                // redraws the text.
                if (result.getIsError() == 0) {
                    // The type captured when the request was made, not the current topTag, decides
                    // which list and total this response fills.
                    if (type.equals("1")) {
                        receive = result.getResultParam(PresentInfo.class);
                        // Clears the checked state on every entry before the list is displayed.
                        for (int i = 0; i < receive.size(); i++) {
                            receive.get(i).setChecked(false);
                        }

                        int num = 0;

                        for (int i = 0; i < receive.size(); i++) {
                            num += receive.get(i).getNum();
                        }
                        receive_num = num;
                        gridViewAdapter.refresh(receive);

                    } else {
                        given = result.getResultParam(PresentInfo.class);
                        for (int i = 0; i < given.size(); i++) {
                            given.get(i).setChecked(false);
                        }
                        int num = 0;
                        for (int i = 0; i < given.size(); i++) {
                            num += given.get(i).getNum();
                        }
                        given_num = num;
                        gridViewAdapter.refresh(given);
                    }
                }
                setTopTag();
            }
        });
    }
}
