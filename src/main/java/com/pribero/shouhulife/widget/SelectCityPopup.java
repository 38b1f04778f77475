/*
 * Shows a full-screen popup with three linked wheels for choosing a province, a city and a county.
 * The constructor wires the wheels to adapters over shared lists and then loads every entry from a
 * raw JSON resource. searchCity and searchContryList rebuild the city and county lists by code
 * prefix and pick start positions from preferences. Queued handler messages later refresh the
 * wheels and record the choice in groupbean, which getGroupbean returns to the caller's click
 * listener. Scrolling a wheel runs the same searches again for the levels below it.
 */
package com.pribero.shouhulife.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.CityGroupbean;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.ui.adapter.CityAdapter;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class SelectCityPopup extends PopupWindow{
    private Context context;
    /**
     * proList, allCityList and allConList are filled once from the JSON; cityList and contryList
     * are the filtered subsets currently shown, cleared and rebuilt on every province or city
     * change.
     */
    private List<Citybean> proList = new ArrayList<>();
    private List<Citybean> allCityList = new ArrayList<>();
    private List<Citybean> allConList = new ArrayList<>();
    private List<Citybean> cityList = new ArrayList<>();
    private List<Citybean> contryList = new ArrayList<>();
    private View mMenuView;
    WheelView mProWheelView = null;
    WheelView mCityWheelView = null;
    WheelView mCountryWheelView = null;
    private CityAdapter mProAdapter;
    private CityAdapter mCityAdapter;
    private CityAdapter mConAdapter;
    /**
     * Indexes into proList, cityList and contryList; the handler selects these rows on the wheels
     * and copies the matching entries into groupbean.
     */
    private int proPos;
    private int cityPos;
    private int conPos;
    private Citybean probean;
    private Citybean citybean;
    private Citybean contrybean;
    /**
     * Holds the current province, city and county entries; it is written by the handler and by the
     * county wheel listener.
     */
    private CityGroupbean groupbean;

    public SelectCityPopup(Activity context, View.OnClickListener OnClick){
        super(context);
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_selectcity, null);
        groupbean = new CityGroupbean();
        //取消
        mMenuView.findViewById(R.id.city_dialog_cacelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectCityPopup.this.dismiss();
            }
        });

        mProWheelView = (WheelView)mMenuView.findViewById(R.id.pro_wheel_view);
        mCityWheelView = (WheelView)mMenuView.findViewById(R.id.city_wheel_view);
        mCountryWheelView = (WheelView)mMenuView.findViewById(R.id.county_wheel_view);

        // One listener serves all three wheels and tells them apart by comparing the parent
        // against each wheel field.
        mProWheelView.setOnItemSelectedListener(listener);
        mCityWheelView.setOnItemSelectedListener(listener);
        mCountryWheelView.setOnItemSelectedListener(listener);

        mCityWheelView.setSoundEffectsEnabled(true);
        mProWheelView.setSoundEffectsEnabled(true);
        mCountryWheelView.setSoundEffectsEnabled(true);

        // Each adapter is built over the same list object that the searches fill, so a rebuilt
        // list only needs a setList call or a refresh to show.
        mCityAdapter = new CityAdapter(context, cityList);
        mProAdapter = new CityAdapter(context, proList);
        mConAdapter = new CityAdapter(context, contryList);

        mProWheelView.setAdapter(mProAdapter);
        mCityWheelView.setAdapter(mCityAdapter);
        mCountryWheelView.setAdapter(mConAdapter);

        mProWheelView.setScrollCycle(false);
        mCityWheelView.setScrollCycle(false);
        mCountryWheelView.setScrollCycle(false);

        // Both buttons go to the caller's listener, which is expected to read the selection
        // through getGroupbean.
        mMenuView.findViewById(R.id.dialog_sureTv).setOnClickListener(OnClick);
        mMenuView.findViewById(R.id.dialog_all).setOnClickListener(OnClick);

        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupAnimation2);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Runs last, because loading the data posts handler messages that use the wheels and
        // adapters created above.
        getCitydata();
    }

    /**
     * 获取城市数据
     */
    private void getCitydata() {
        // The resource holds three lists in a fixed order, read as provinces, then cities, then
        // counties; a shorter top-level list makes get(1) or get(2) throw.
        List<List<Citybean>> list_All = JSONObject.parseObject(StringUtills.getString(context.getResources().openRawResource(R.raw.city)), new TypeReference<List<List<Citybean>>>() {
        });
        proList.addAll(list_All.get(0));
        allCityList.addAll(list_All.get(1));
        allConList.addAll(list_All.get(2));
        // A non-empty SET_PROVENCE preference is used to find the starting province; otherwise the
        // PROVENCE key is used.
        if (!"".equals(preferences.getString(Constants.SET_PROVENCE, ""))) {
            LogUtil.i("ttt","获取设置的城市信息: "+preferences.getString(Constants.SET_PROVENCE, ""));
            proPos = Tools.getLocationPosition(context, proList,Constants.SET_PROVENCE);
        }else{
            proPos = Tools.getLocationPosition(context, proList,Constants.PROVENCE);

        }
        LogUtil.i("ttt","初始化 省的 position"+proPos);

        searchCity(proPos);
    }

    /**
     * Messages are queued rather than run at once, so each case runs after the current searchCity
     * or searchContryList call has finished filling its lists on this thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //刷新省、市、区县列表
            switch (msg.what) {
                case 0:
                    // Message 0 marks the province; if no city matched, the province itself
                    // becomes the only city entry so the city wheel is never empty.
                    probean = proList.get(proPos);
                    if (cityList.size() == 0) {
                        cityList.add(probean);
                        citybean = probean;
                    }
                    mProAdapter.setList(proList);
                    mProWheelView.setSelection(proPos);
                    groupbean.setProbean(proList.get(proPos));
                    break;
                case 1:
                    if (cityList.size() == 0) {
                        cityList.add(probean);
                        citybean = probean;
                    }
                    mCityAdapter.setList(cityList);
                    // cityPos can be left over from another province, for example in the
                    // fixed-entry branch where searchContryList(0) runs without setting it; an
                    // index past the end falls back to row 0.
                    if (cityPos >= cityList.size()) {
                        cityPos = 0;
                    }
                    mCityWheelView.setSelection(cityPos);
                    groupbean.setCitybean(cityList.get(cityPos));

                    break;
                case 2:
                    // With no county matches, the city itself becomes the only county, which
                    // matches conPos being set to 0 in searchContryList.
                    if (contryList.size() == 0) {
                        contryList.add(citybean);
                        contrybean = citybean;
                    }
                    mConAdapter.setList(contryList);
                    mCountryWheelView.setSelection(conPos);
                    groupbean.setContrybean(contryList.get(conPos));
                    // The shown county name is stored as SET_DISTRICT, so the next county search
                    // starts from this choice.
                    editor.putString(Constants.SET_DISTRICT,contryList.get(conPos).getName());
                    editor.commit();
                    mConAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    /**
     * A province change rebuilds cities and then counties, and a city change rebuilds only
     * counties; a county change just records the row without touching preferences.
     */
    WheelView.OnItemSelectedListener listener = new WheelView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(TosAdapterView<?> parent, View view, int position, long id) {
            if (parent == mProWheelView) {
                LogUtil.i("ttt", "当前省:" + position);
                probean = proList.get(position);
                // Cleared before searchCity so handler message 0 sees an empty list if the new
                // province has no cities.
                cityList.clear();
                proPos = position; //记录选中的省
                searchCity(position);
            } else if (parent == mCityWheelView) {
                LogUtil.i("ttt", "当前市:" + position);
                // Ignores city wheel events while the list is empty, so get(position) is never
                // called on an empty list.
                if (cityList == null || cityList.size() == 0) {
                    return;
                }
                contryList.clear();
                cityPos = position; //记录选中的市

                searchContryList(position);
            } else {
                LogUtil.i("ttt", "当前区县:" + position);
                if (contryList == null || contryList.size() == 0) {
                    return;
                } else {
                    conPos = position;
                    // County choices made on the wheel are stored only in groupbean; SET_DISTRICT
                    // is written only by handler message 2.
                    groupbean.setContrybean(contryList.get(position));
                }
            }
        }

        @Override
        public void onNothingSelected(TosAdapterView<?> parent) {
        }
    };
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    /**
     * Does nothing with no provinces loaded; otherwise position must be a valid index into
     * proList.
     */
    void searchCity(int position) {
        if (proList.size() == 0) {
            return;
        }
        String proNum = proList.get(position).getCode();
        // Only the first two characters are kept, so a code "440000" becomes "44" and every city
        // whose code starts with "44" belongs to it.
        if (proNum.length() > 2) {
            proNum = proNum.substring(0, 2);
        }
        handler.sendEmptyMessage(0);
        cityList.clear();
        LogUtil.i("ttt", "当前省份:" + proNum);
        // Codes 11, 12, 31 and 50 get one fixed city entry instead of a search in allCityList.
        if (proNum.equals("11") || proNum.equals("12") || proNum.equals("31") || proNum.equals("50")) {
            if (proNum.equals("11")) {
                cityList.add(new Citybean("北京市", "110100", 2));
            } else if (proNum.equals("12")) {
                cityList.add(new Citybean("天津市", "120100", 2));
            } else if (proNum.equals("31")) {
                cityList.add(new Citybean("上海市", "310100", 2));
            } else if (proNum.equals("50")) {
                cityList.add(new Citybean("重庆市", "500100", 2));
            }
            searchContryList(0);
        } else {
            // A linear prefix scan over all cities keeps them in their JSON order.
            for (int i = 0; i < allCityList.size(); i++) {
                Citybean citybean = allCityList.get(i);
                if (citybean.getCode().startsWith(proNum)) {
                    cityList.add(citybean);
                }
            }
            // With no matching cities, the county search and messages 1 and 2 are skipped; only
            // message 0 runs and fills in the province as the city.
            if (cityList.size() == 0) {
                return;
            } else {
                // SET_CITY is preferred when set; otherwise the CITY key picks the start row
                // within the filtered list.
                if (!"".equals(preferences.getString(Constants.SET_CITY, ""))) {
                    cityPos = Tools.getLocationPosition(context, cityList, Constants.SET_CITY);
                }else {
                    cityPos = Tools.getLocationPosition(context, cityList, Constants.CITY);
                }
            }
            searchContryList(cityPos);
        }
    }

    /**
     * 检索城市对应的区县列表
     *
     * @param position
     */
    void searchContryList(int position) {
        // Expects cityList to be non-empty and position to be inside it, which both callers keep.
        contryList.clear();
        citybean = cityList.get(position);
        String countyNum;
        // A code such as "440100" is cut to "4401", and counties whose codes start with that
        // prefix are listed; codes of three characters or fewer are used whole.
        if (citybean.getCode().length() > 3) {
            countyNum = citybean.getCode().substring(0, 4);
        } else {
            countyNum = citybean.getCode();
        }

        // Queued before the county list is filled, but it only touches the city wheel and runs
        // after this method returns.
        handler.sendEmptyMessage(1);
        LogUtil.i("ttt", "区的代号:" + countyNum);
        for (int i = 0; i < allConList.size(); i++) {
            Citybean citybean = allConList.get(i);
            if (citybean.getCode().startsWith(countyNum)) {
                contryList.add(citybean);
            }
        }
        // No counties found: message 2 then puts the city in as the only county entry.
        if (contryList.size() == 0) {
            conPos = 0;
        } else {
            // SET_DISTRICT, written by handler message 2, takes precedence over the DISTRICT key
            // when choosing the start county.
            if (!"".equals(preferences.getString(Constants.SET_DISTRICT, ""))) {
                conPos = Tools.getLocationPosition(context, contryList, Constants.SET_DISTRICT);
            }else {
                conPos = Tools.getLocationPosition(context, contryList, Constants.DISTRICT);
            }
        }
        handler.sendEmptyMessage(2);

    }

    /**
     * Returns the same object each time; it is changed in place as the wheels move, so callers
     * read the current choice rather than a snapshot.
     */
    public CityGroupbean getGroupbean() {
        return groupbean;
    }
}
