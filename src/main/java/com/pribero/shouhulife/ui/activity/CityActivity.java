/*
 * Lets the user pick a city and returns it to the calling screen as a City under the "city" extra
 * with RESULT_OK. onCreate loads a nested city list from a raw JSON resource, sorts one group and
 * puts a nationwide entry first. That one list then feeds the sectioned main list, the side index
 * bar and the keyword search. A location client started at the end of onCreate reports back
 * through onReceiveLocation, which matches the reported city against the same list and replaces
 * the header choice held in cityPos and shown in tvCity. onDestroy stops that client.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.City;
import com.pribero.shouhulife.ui.adapter.CityListAdapter;
import com.pribero.shouhulife.ui.adapter.SearchCityAdapter;
import com.pribero.shouhulife.util.StringUtills;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.widget.SideIndexBar;
import com.pribero.shouhulife.widget.SimpleTextWatcher;
import com.pribero.shouhulife.widget.decoration.DividerItemDecoration;
import com.pribero.shouhulife.widget.decoration.SectionItemDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择定位城市
 * 
 */
public class CityActivity extends BaseActivity implements
		CityListAdapter.InnerListener, SideIndexBar.OnIndexTouchedChangedListener,BDLocationListener {

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.cp_overlay)
	TextView textView;
	@BindView(R.id.cp_side_index_bar)
	SideIndexBar sideIndexBar;
	@BindView(R.id.tv_city)
	TextView tvCity;
	@BindView(R.id.edittext)
	EditText editText;
	@BindView(R.id.recyclerView_search)
	RecyclerView searchRecycler;
	@BindView(R.id.ll_city)
	RelativeLayout rlCity;
	/** 城市列表adapter */
	private CityListAdapter mAdapter;
	/** 搜索城市adapter */
	private SearchCityAdapter adapter;
	/** 搜索城市 */
	List<City> searchCity = new ArrayList<City>();
	/** 城市列表(原始) */
	private List<List<City>> citylist;
	/** 城市列表 */
	private List<City> mAllCities;
	private LocationClient mLocationClient;
	/**
	 * Header choice returned by cityClick. It starts as the nationwide entry and is replaced by
	 * whatever Tools.getLocationCity returns once a fix with province and city arrives, which may
	 * be null.
	 */
	private City cityPos;//定位地址

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String cityjson = StringUtills.getString(this.getResources()
				.openRawResource(R.raw.city));
		citylist = JSONObject.parseObject(cityjson,
				new TypeReference<List<List<City>>>() {
				});
		// Only the group at index 1 is used, and it is changed in place, so citylist sees the same
		// list. The nationwide entry is inserted after sorting so it stays first whatever order
		// City's comparison gives.
		mAllCities = citylist.get(1);
		// 字典排序
		Collections.sort(mAllCities);
		// 加入全国
		mAllCities.add(0, new City("全国", "1", "-1"));
		cityPos=new City("全国", "1", "-1");
		SpannableString spannableString = new SpannableString(cityPos.getName()+"\n(定位)");
		// The smaller size covers only the last four characters, the bracketed tag, and leaves the
		// newline at normal size; for the seven-character text built here the span runs from 3 to
		// 7.
		spannableString.setSpan(new RelativeSizeSpan(0.6f), spannableString.length()-4, spannableString.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		// 顶部定位城市
		tvCity.setText(spannableString);

		searchRecycler.setLayoutManager(new LinearLayoutManager(this));
		// This divider is added to the main list, not the search list. The two indexed inserts
		// below go in front of it: [H] becomes [S,H] and then [S,D,H].
		recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(
				this).color(Color.parseColor("#F2F2F2")).build());

		adapter = new SearchCityAdapter(this);
		searchRecycler.setAdapter(adapter);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view,
					int position) {
				Intent intent=new Intent();
				// position indexes searchCity, the same list last handed to adapter.setDatas, so
				// it matches the row tapped.
				intent.putExtra("city", searchCity.get(position));
				setResult(RESULT_OK,intent);
				finish();
			}
		});

		final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setHasFixedSize(true);

		// 城市列表添加分组和分割线
		recyclerView.addItemDecoration(new SectionItemDecoration(this, mAllCities), 0);
		recyclerView.addItemDecoration(new DividerItemDecoration(this), 1);

		mAdapter = new CityListAdapter(this, mAllCities);
		mAdapter.setInnerListener(this);
		mAdapter.setLayoutManager(mLayoutManager);
		recyclerView.setAdapter(mAdapter);

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView,
					int newState) {
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// 列表停止滚动的时候再刷新定位item
					mAdapter.refreshLocationItem();
				}
			}
		});

		// 设置快速索引条
		sideIndexBar.setOverlayTextView(textView).setOnIndexChangedListener(
				this);
		editText.addTextChangedListener(new SimpleTextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// Any non-empty text hides the city list and filters. Clearing the field only
				// swaps the views back and leaves the last results in searchCity.
				if (s.length() > 0) {
					searchRecycler.setVisibility(View.VISIBLE);
					rlCity.setVisibility(View.INVISIBLE);
					searchCity(s.toString());
				} else {
					searchRecycler.setVisibility(View.INVISIBLE);
					rlCity.setVisibility(View.VISIBLE);
				}
			}
		});
		// 界面焦点处理
		recyclerView.requestFocus();
		// Started only after mAllCities and tvCity are ready, since onReceiveLocation uses both.
		initLocation();
	}
	
	/**
	 * Sets up a high-accuracy client that asks for address fields and GPS and reports coordinates
	 * of type bd09ll, with this activity as listener. start() then requestLocation() ask for the
	 * first report. The client keeps running until onReceiveLocation or onDestroy stops it.
	 */
	private void initLocation(){
		//声明LocationClient类  
        mLocationClient = new LocationClient(getApplicationContext());  
        //注册监听函数  
        mLocationClient.registerLocationListener(this);
        //配置定位SDK参数  
        LocationClientOption option = new LocationClientOption();
        //设置定位模式为高精度  
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //需要地址信息  
        option.setIsNeedAddress(true);
        //使用gps  
        option.setOpenGps(true);
        //GPS有效时回调location  
        option.setLocationNotify(true);
        //忽略定位服务进程被杀的情况
        option.setIgnoreKillProcess(true);
        //设置bd09ll坐标系    
        option.setCoorType("bd09ll");
        //将配置好的LocationClientOption对象传递给LocationClient  
        mLocationClient.setLocOption(option);  
        //发起定位请求  
        mLocationClient.start();
        mLocationClient.requestLocation();
	}

	/** 选中城市 */
	@OnClick(R.id.tv_city)
	public void cityClick() {
		// cityPos is non-null from onCreate on, so the toast shows only after a fix whose city
		// Tools.getLocationCity could not match.
		if(cityPos!=null){
			Intent intent=new Intent();
			intent.putExtra("city", cityPos);
			setResult(RESULT_OK,intent);
			finish();
		}else{
			showResultToast("无法获取当前位置", 2);
		}

	}

	/** 返回按键 */
	@OnClick(R.id.bt_back)
	public void backClick() {
		finish();
	}

	/** 选择城市 */
	@Override
	public void dismiss(int position, City city) {
		// Called by CityListAdapter through InnerListener and returns the result the same way the
		// other picks do; position is not used.
		Intent intent=new Intent();
		intent.putExtra("city", city);
		setResult(RESULT_OK,intent);
		finish();
	}

	/** 索引变化时滚动到对应分组 */
	@Override
	public void onIndexChanged(String letter, int position) {
		// position is ignored; the adapter finds the section from the letter alone.
		mAdapter.scrollToSection(letter);
	}

	/**
	 * 搜索
	 * 
	 * @param keyword
	 */
	private void searchCity(String keyword) {
		// Case-sensitive substring match on name or pinyin that keeps mAllCities order, so the
		// nationwide entry leads whenever it matches. The list is refilled in place, so the item
		// click listener always reads the current results.
		searchCity.clear();
		for (int i = 0; i < mAllCities.size(); i++) {
			if (mAllCities.get(i).getName().contains(keyword)
					|| mAllCities.get(i).getPinyin().contains(keyword)) {
				searchCity.add(mAllCities.get(i));
			}
		}
		adapter.setDatas(searchCity, keyword);
	}
	
	@Override
	protected int getContentView() {
		return R.layout.activity_city;
	}

	@Override
	public void locate() {
	}

	@Override
	protected void onDestroy() {
		// mLocationClient is set only in initLocation, hence the null check.
		if (mLocationClient != null) {
			mLocationClient.unRegisterLocationListener(this);
			mLocationClient.stop();
		}
		super.onDestroy();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
			if (location == null) {  
	            return;  
	        }
	        // A fix without both province and city is ignored; the client runs until one has both or
	        // the screen closes.
	        if(!TextUtils.isEmpty(location.getProvince()) && !TextUtils.isEmpty(location.getCity())){
	            // Only the city name is matched. If nothing matches, cityPos becomes null, the
	            // header keeps its old text and the client is still stopped.
	            cityPos = Tools.getLocationCity(mAllCities,location.getCity());
	            if(cityPos!=null){
					SpannableString spannableString = new SpannableString(cityPos.getName()+"\n(当前)");
					spannableString.setSpan(new RelativeSizeSpan(0.6f), spannableString.length()-4, spannableString.length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);
					// 顶部定位城市
					tvCity.setText(spannableString);
	            }
				
	            mLocationClient.stop();
	        }
	}

}
