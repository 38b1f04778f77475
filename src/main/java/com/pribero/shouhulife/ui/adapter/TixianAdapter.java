/*
 * Lists withdrawal accounts, either Alipay or bank, with an optional pick mode. isEdit shows the
 * check box and background on every row, and selectPosition marks which row is checked, with -1
 * meaning none. The setNewData overloads set these fields before handing the list to the base
 * class, so the redraw it triggers already sees the new mode. setSelect moves the check and
 * redraws.
 */
package com.pribero.shouhulife.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.TixianBean;
import com.pribero.shouhulife.util.StringUtills;

import java.util.List;

public class TixianAdapter extends BaseQuickAdapter<TixianBean, BaseViewHolder> {


    boolean isEdit = false;
    /**
     * -1 matches no list index, so no row is checked until a position is set.
     */
    int selectPosition = -1;

    public TixianAdapter(List<TixianBean> data) {
        super(R.layout.item_tixian);
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianBean item) {

        if (isEdit) {
            helper.setVisible(R.id.item_bg, true);
            helper.setVisible(R.id.item_check, true);
            // indexOf returns the first equal element, so if two beans are equal only the first
            // can ever show as checked.
            if (getData().indexOf(item) == selectPosition) {
                helper.setImageResource(R.id.item_check, R.mipmap.ic_checked);
            } else {
                helper.setImageResource(R.id.item_check, R.mipmap.ic_check);
            }
        } else {
            helper.setVisible(R.id.item_bg, false);
            helper.setVisible(R.id.item_check, false);
        }

        // These visibilities are reset on every bind because row views are recycled.
        helper.setVisible(R.id.item_add, false);
        helper.setVisible(R.id.item_typename, true);
        helper.setVisible(R.id.item_usercard, true);
        helper.setVisible(R.id.item_username, true);

        // Paytype 1 is shown as Alipay; any other value shows the bank name. Both branches mask
        // getAlipayno through StringUtills.getXinghao.
        if (item.getPaytype() == 1) {
            helper.setText(R.id.item_username, item.getRealname());
            helper.setText(R.id.item_typename, "支付宝");
            helper.setText(R.id.item_usercard, StringUtills.getXinghao(item.getAlipayno()));
        } else {
            helper.setText(R.id.item_typename, item.getBankname());
            helper.setText(R.id.item_username, item.getRealname());
            helper.setText(R.id.item_usercard, StringUtills.getXinghao(item.getAlipayno()));
        }

    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Sets the edit flag before calling the base setNewData so the refresh it triggers uses the
     * new mode; selectPosition is left unchanged.
     */
    public void setNewData(List<TixianBean> data, boolean isEdit) {
        this.isEdit = isEdit;
        super.setNewData(data);
    }

    public void setNewData(List<TixianBean> data, boolean isEdit, int selectPosition) {
        this.isEdit = isEdit;
        this.selectPosition = selectPosition;
        super.setNewData(data);
    }

    /**
     * Every row is redrawn, because the previously checked row must lose its check as well.
     */
    public void setSelect(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelect() {
        return selectPosition;
    }
}
