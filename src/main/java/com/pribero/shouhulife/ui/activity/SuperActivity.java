/*
 * Lets the user pick at most three labels from a grid filled from the server, with the ones saved
 * earlier already ticked, and then submits the choice. onCreate reads the saved labels from shared
 * preferences as a JSON array into superset, builds a three-column grid with its adapter, and then
 * starts the fetch. When the fetch succeeds, each fetched item whose id matches a saved one is
 * marked as chosen before the list goes to the adapter. Tapping a cell toggles its chosen flag,
 * and the confirm button posts the chosen items with the user id; only after a successful reply is
 * the same JSON stored locally, RESULT_OK set and the screen closed.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.SuperBean;
import com.pribero.shouhulife.ui.adapter.SuperAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.URLConstants;
import com.misarex.OkHttpUtils;
import com.misarex.callback.DialogCallback;
import com.misarex.shouhulife.entity.HttpResultBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class SuperActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_right)
    Button button;
    private SuperAdapter adapter;
    /**
     * Holds the list from the last successful fetch; getSuperHttp replaces it as a whole and hands
     * it to the adapter.
     */
    List<SuperBean> beans=new ArrayList<>();
    /**
     * Labels saved by an earlier successful commit; they are used only to preselect fetched items
     * by id.
     */
    List<SuperBean>superset=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String supetbean=sp.getString(Constants.USER_LABELS,"");
        // A missing or empty stored string yields an empty list, so size() below is 0 and the
        // button reads "(0/3)".
        if (!StringUtills.isNotEmpty(supetbean)){
            superset=new ArrayList<>();
        }else{
            superset= JSON.parseArray(supetbean,SuperBean.class);
        }
        // The counter starts from the saved labels before any server data arrives, e.g. two saved
        // labels give "(2/3)".
        button.setText("确定("+superset.size()+"/3)");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SuperAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda parameter named adapter hides the field, which is why the field is
            // reached through SuperActivity.this.
            SuperBean bean = SuperActivity.this.adapter.getData().get(position);
            if (bean.isChoice()){
                bean.setChoice(false);
                SuperActivity.this.adapter.notifyDataSetChanged();
            }else{
                // The limit is checked against the adapter's current selection before anything is
                // marked, so with three already chosen a fourth tap only shows a toast and changes
                // nothing.
                if (SuperActivity.this.adapter.getSelected().size() >=3) {
                    showResultToast("最多可选择3个标签",2);
                    return;
                }
                // The +1 counts the item that is about to be marked, because its flag is set only
                // on the next line; with two selected the button reads "(3/3)".
                button.setText("确定("+(SuperActivity.this.adapter.getSelected().size()+1)+"/3)");
                bean.setChoice(true);
                SuperActivity.this.adapter.notifyDataSetChanged();
            }
        });
        // The fetch is started only after the adapter exists, because its callback passes the
        // result to adapter.setNewData.
        getSuperHttp();
    }

    @OnClick(R.id.left_slidmenu_img)
    public void backClick(){
        finish();
    }

    @OnClick(R.id.title_right)
    public void commitClick(){
        // The pretty-printed JSON of the selection is both sent and, on success, written under the
        // saved-labels key, so the next opening preselects exactly what the server accepted.
        String select=JSON.toJSONString(adapter.getSelected(),true);
        OkHttpUtils
                .postJson(this)
                .url(URLConstants.URL_SET_SUPER)
                .addParams("uid", "" + sp.getInt(Constants.USER_UID, -1))
                .addParams("labels",select)
                .build()
                .execute(new DialogCallback(SuperActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("上传失败",1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {

                        // An isError of 0 means success; any other value shows the server's
                        // message, leaves stored labels unchanged and keeps the screen open.
                        if (bean.getIsError() == 0) {
                            showResultToast("设置成功",0);
                            SharedPreferences.Editor editor= sp.edit();
                            editor.putString(Constants.USER_LABELS,select);
                            editor.apply();
                            // RESULT_OK tells the calling screen that the labels were saved.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showResultToast(bean.getErrorMessage(),1);
                        }
                    }
                });
    }

    private void getSuperHttp(){
        // The labels requested depend on the stored sex, which falls back to "f" when none is
        // stored.
        OkHttpUtils
                .get(this)
                .url(URLConstants.URL_GET_SUPER)
                .addParams("sex",sp.getString(Constants.USER_SEX,"f"))
                .build()
                .execute(new DialogCallback(SuperActivity.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showResultToast("网络异常",1);
                    }

                    @Override
                    public void onResponse(HttpResultBean bean) {

                        if (bean.getIsError() == 0) {
                            beans=bean.getResultParam(SuperBean.class);
                            // 已保存的标签默认选中
                            for (int i=0;i<superset.size();i++){
                                for (int j=0;j<beans.size();j++){
                                    // Every fetched item whose id equals any saved id is marked;
                                    // saved ids that are not in the fetched list are skipped. For
                                    // example, saved ids {3, 7} against fetched ids {1, 3, 5} mark
                                    // only the item with id 3.
                                    if (superset.get(i).getId()==beans.get(j).getId()){
                                        beans.get(j).setChoice(true);
                                    }
                                }
                            }
                             // The adapter receives the list only after preselection, so ticked
                             // items show on the first draw.
                             adapter.setNewData(beans);
                        } else {
                           showResultToast(bean.getErrorMessage(),1);
                        }
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_super;
    }
}
