/*
 * Shows a city picker: a ListView whose header holds nine fixed hot-city buttons, and whose rows
 * are cities read from a raw JSON resource mixed with single-letter marker rows. A SelectionView
 * letter index beside the list scrolls it to a chosen letter. onCreate wires the header, adapter,
 * index drawables and listeners, and only then does getCitydata fill the shared cities and
 * hotCities lists. The adapter, the click handlers and onSelected all read those lists. Picking a
 * hot city or a qualifying row ends the activity with result code -1 (Activity.RESULT_OK) and the
 * chosen Citybean under the "city" extra.
 */
package com.pribero.shouhulife.ui.activity;

import am.drawable.TextDrawable;
import am.widget.selectionview.SelectionView;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Citybean;
import com.pribero.shouhulife.util.StringUtills;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectCityActivity extends BaseActivity implements View.OnClickListener, SelectionView.Selection, SelectionView.OnSelectedListener {

    /**
     * Letters shown on the index bar, 22 entries, which is the count getItemCount reports. getBar
     * and getNotice wrap positions around this length with a modulo, and onSelected matches the
     * marker rows in cities against these strings.
     */
    private static final String[] STR_DATA = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N", "P", "Q", "R", "S", "T", "W", "X", "Y", "Z",};
    /**
     * A single drawable is shared by every getBar call; each call overwrites its text rather than
     * making a new drawable.
     */
    private TextDrawable         drawableBar;
    /**
     * Shared the same way as drawableBar, for the drawable returned by getNotice.
     */
    private TextDrawable         drawableNotice;

    @BindView(R.id.listview)           ListView      listView;
    @BindView(R.id.selection_sv_selection)   SelectionView selectionView;

    /**
     * Backing list for the adapter; getCitydata fills and sorts it once, then getView, onItemClick
     * and onSelected read it by position.
     */
    private List<Citybean>    cities    = new ArrayList<>();
    /**
     * Holds exactly nine entries once getCitydata has run, in the order that onClick's city_hot_1
     * to city_hot_9 cases index them.
     */
    private List<Citybean>    hotCities = new ArrayList<>();
    private SelectCityAdapter adapter;
    private View              headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent because it becomes a list header rather than a child of an
        // existing group.
        headerView = View.inflate(this, R.layout.layout_selectcity_head, null);
        headerView.findViewById(R.id.city_hot_1).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_2).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_3).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_4).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_5).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_6).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_7).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_8).setOnClickListener(this);
        headerView.findViewById(R.id.city_hot_9).setOnClickListener(this);
        // The header is added before setAdapter, which older ListView versions require; it takes
        // list position 0, so every adapter row sits one position lower in the list.
        listView.addHeaderView(headerView);
        adapter = new SelectCityAdapter(this);
        listView.setAdapter(adapter);
        drawableBar = new TextDrawable(getApplicationContext(), 36, Color.parseColor("#f8804c"), "");
        drawableNotice = new TextDrawable(getApplicationContext(), 60, Color.WHITE, "");
        // The activity itself supplies the letters and drawables and receives the selected index,
        // so the bar depends on STR_DATA and the two drawable fields.
        selectionView.setSelection(this);
        selectionView.setOnSelectedListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header view; positions 0 and 1 both return here without a
                // result.
                if (position <= 1) {
                    return;
                }
                // Subtracting one turns the list position into an index in cities, because the
                // header occupies position 0; for example, position 5 reads cities.get(4).
                Citybean antity = cities.get(position - 1);
                // Rows whose names have two characters or fewer are not returned as a selection,
                // which covers the single-letter marker rows.
                if (antity.getName().length()<=2){
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("city", antity);
                // -1 is Activity.RESULT_OK; the caller receives the Citybean under the "city" key.
                setResult(-1, intent);
                finish();
            }
        });
        // Runs after setAdapter, so its notifyDataSetChanged reaches the adapter created above.
        getCitydata();
    }

    @Override
    public void onClick(View v) {
        // Each of the nine header buttons maps to the hotCities entry one below its number:
        // city_hot_1 returns hotCities.get(0), and city_hot_9 returns hotCities.get(8).
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.city_hot_1:
                intent.putExtra("city", hotCities.get(0));
                break;
            case R.id.city_hot_2:
                intent.putExtra("city", hotCities.get(1));
                break;
            case R.id.city_hot_3:
                intent.putExtra("city", hotCities.get(2));
                break;
            case R.id.city_hot_4:
                intent.putExtra("city", hotCities.get(3));
                break;
            case R.id.city_hot_5:
                intent.putExtra("city", hotCities.get(4));
                break;
            case R.id.city_hot_6:
                intent.putExtra("city", hotCities.get(5));
                break;
            case R.id.city_hot_7:
                intent.putExtra("city", hotCities.get(6));
                break;
            case R.id.city_hot_8:
                intent.putExtra("city", hotCities.get(7));
                break;
            case R.id.city_hot_9:
                intent.putExtra("city", hotCities.get(8));
                break;
        }
        setResult(-1, intent);
        finish();
    }

    @OnClick(R.id.title_back)
    public void backClick() {
        finish();
    }

    private void getCitydata() {
        // The raw resource city is read into a string and parsed as a list of lists of Citybean;
        // only the inner list at index 1 is used.
        List<List<Citybean>> lsit = JSONObject.parseObject(StringUtills.getString(getResources().openRawResource(R.raw.city)), new TypeReference<List<List<Citybean>>>() {
        });
        cities.addAll(lsit.get(1));
        // Adds one marker row per letter A to Z, each with code "000000" and third argument 0.
        // getView paints these single-character names grey, and onSelected scrolls to a marker
        // whose name equals the chosen letter. I, O, U and V are not in STR_DATA, so those four
        // markers are never a scroll target.
        cities.add(new Citybean("A", "000000", 0));
        cities.add(new Citybean("B", "000000", 0));
        cities.add(new Citybean("C", "000000", 0));
        cities.add(new Citybean("D", "000000", 0));
        cities.add(new Citybean("E", "000000", 0));
        cities.add(new Citybean("F", "000000", 0));
        cities.add(new Citybean("G", "000000", 0));
        cities.add(new Citybean("H", "000000", 0));
        cities.add(new Citybean("I", "000000", 0));
        cities.add(new Citybean("J", "000000", 0));
        cities.add(new Citybean("K", "000000", 0));
        cities.add(new Citybean("L", "000000", 0));
        cities.add(new Citybean("M", "000000", 0));
        cities.add(new Citybean("N", "000000", 0));
        cities.add(new Citybean("O", "000000", 0));
        cities.add(new Citybean("P", "000000", 0));
        cities.add(new Citybean("Q", "000000", 0));
        cities.add(new Citybean("R", "000000", 0));
        cities.add(new Citybean("S", "000000", 0));
        cities.add(new Citybean("T", "000000", 0));
        cities.add(new Citybean("U", "000000", 0));
        cities.add(new Citybean("V", "000000", 0));
        cities.add(new Citybean("W", "000000", 0));
        cities.add(new Citybean("X", "000000", 0));
        cities.add(new Citybean("Y", "000000", 0));
        cities.add(new Citybean("Z", "000000", 0));

        // Four entries added with third argument 2 alongside the parsed list.
        cities.add(new Citybean("北京市", "110100", 2));
        cities.add(new Citybean("上海市", "310100", 2));
        cities.add(new Citybean("天津市", "120100", 2));
        cities.add(new Citybean("重庆市", "500100", 2));
        // The order comes from Citybean's own compareTo, so where the marker rows land relative to
        // the cities depends on that comparison.
        Collections.sort(cities);
        // Needed because the list was changed after setAdapter; without it the ListView keeps its
        // earlier, empty count.
        adapter.notifyDataSetChanged();

        // Built after the adapter refresh, but only onClick reads it, so the order of these two
        // blocks does not affect the list.
        hotCities.add(new Citybean("北京市", "110100", 1));
        hotCities.add(new Citybean("上海市", "310100", 1));
        hotCities.add(new Citybean("成都市", "510100", 1));
        hotCities.add(new Citybean("杭州市", "330100", 1));
        hotCities.add(new Citybean("郑州市", "410100", 1));
        hotCities.add(new Citybean("武汉市", "420100", 1));
        hotCities.add(new Citybean("天津市", "120100", 1));
        hotCities.add(new Citybean("重庆市", "500100", 1));
        hotCities.add(new Citybean("西安市", "610100", 1));
    }

    /**
     * Caches the row's TextView and stores itself as the root's tag, so a recycled row can be
     * reused without another findViewById.
     */
    private class ViewHolder {
        TextView textView;

        public ViewHolder(View root) {
            textView = (TextView) root.findViewById(R.id.item_text);
            root.setTag(this);
        }
    }

    private class SelectCityAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        public SelectCityAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // A new row is inflated only when no recycled view is offered; otherwise the
                // holder comes back from the tag set in ViewHolder.
                convertView = inflater.inflate(R.layout.item_city_1, null);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(cities.get(position).getName());
            // Both branches set a colour because rows are recycled; without the white reset, a row
            // last used for a grey single-letter marker would stay grey when it shows a city.
            if (cities.get(position).getName().length()<=1){
                holder.textView.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }else{
                holder.textView.setBackgroundColor(Color.parseColor("#ffffff"));
            }
            return convertView;
        }
    }

    @Override
    public int getItemCount() {
        return STR_DATA.length;
    }

    @Override
    public Drawable getBar(int position) {
        // The modulo keeps any position in range; position 23 gives 23 % 22 = 1, which is "B".
        drawableBar.setText(STR_DATA[position % STR_DATA.length]);
        return drawableBar;
    }

    @Override
    public Drawable getNotice(int position) {
        drawableNotice.setText(STR_DATA[position % STR_DATA.length]);
        return drawableNotice;
    }

    @Override
    public void onSelected(int index) {
        // A linear scan for the first row whose name equals the chosen letter; if no row matches,
        // the list does not move.
        for (int i = 0; i < cities.size(); i++) {
            if (cities.get(i).getName().equals(STR_DATA[index])) {
                listView.setSelection(i);
                break;
            }
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_city;
    }
}
