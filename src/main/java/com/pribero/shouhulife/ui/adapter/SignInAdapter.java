/*
 * Shows a list of UserData as rows with avatar, nickname and an age-and-sex line, and takes the
 * initial list in the constructor through setNewData.
 */
package com.pribero.shouhulife.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class SignInAdapter extends BaseQuickAdapter<UserData, BaseViewHolder> {
    public SignInAdapter(List<UserData> data) {
        super(R.layout.item_signin);
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserData item) {
        ImageUtils.loadHead(item.getHead(), (ImageView) helper.getView(R.id.find_fragment_imgview));
        helper.setText(R.id.item_name, item.getNick());
        // Only the sex code "f" displays as 女; any other value displays as 男, so age 25 with "m"
        // gives "25 男".
        helper.setText(R.id.item_cost, item.getAge() + " " + (item.getSex().equals("f") ? "女" : "男"));
    }
}
