/*
 * Lets the user pick one of four fixed recharge packages, type a UID, and then see a confirmation
 * dialog that sums up the choice. Each package click handler stores its package number, price and
 * yudou amount in the shared fields `goods`, `money` and `yudou`. It also restyles all four tiles
 * so only the chosen one is highlighted. `rechargeClick` reads those fields and stops with a toast
 * until a package is chosen and the UID field holds text.
 */
package com.pribero.shouhulife.ui.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pribero.shouhulife.R;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.tv_goods1)
    TextView tvGoods1;
    @BindView(R.id.tv_goods2)
    TextView tvGoods2;
    @BindView(R.id.tv_goods3)
    TextView tvGoods3;
    @BindView(R.id.tv_goods4)
    TextView tvGoods4;
    @BindView(R.id.edittext)
    EditText editText;

    /**
     * Selected package number from 1 to 4; it stays 0 until a tile is tapped, and `rechargeClick`
     * treats 0 as "nothing chosen".
     */
    int goods = 0;
    /**
     * Price of the selected package, shown in the dialog followed by the yuan sign.
     */
    int money = 0;
    /**
     * Amount of the selected package, shown in the dialog between the `str_coin_chongzhi1` and
     * `coin` strings.
     */
    int yudou = 0;

    @Override
    protected int getContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every tile starts gray with the `border_ract` background, which matches `goods == 0` (no
        // selection yet).
        tvGoods1.setTextColor(Color.parseColor("#999999"));
        tvGoods2.setTextColor(Color.parseColor("#999999"));
        tvGoods3.setTextColor(Color.parseColor("#999999"));
        tvGoods4.setTextColor(Color.parseColor("#999999"));

        tvGoods1.setBackgroundResource(R.drawable.border_ract);
        tvGoods2.setBackgroundResource(R.drawable.border_ract);
        tvGoods3.setBackgroundResource(R.drawable.border_ract);
        tvGoods4.setBackgroundResource(R.drawable.border_ract);
    }

    @OnClick(R.id.tv_goods1)
    public void goods1Click() {
        // Example: tapping tile 1 sets goods=1, money=98, yudou=980, so the dialog later shows 98
        // and 980.
        goods = 1;
        money = 98;
        yudou = 980;
        // The chosen tile gets white text on `bg_blue2`. All three others are reset rather than
        // only the previous one, so exactly one tile is highlighted whatever was selected before.
        tvGoods1.setTextColor(Color.parseColor("#ffffff"));
        tvGoods2.setTextColor(Color.parseColor("#999999"));
        tvGoods3.setTextColor(Color.parseColor("#999999"));
        tvGoods4.setTextColor(Color.parseColor("#999999"));

        tvGoods1.setBackgroundResource(R.drawable.bg_blue2);
        tvGoods2.setBackgroundResource(R.drawable.border_ract);
        tvGoods3.setBackgroundResource(R.drawable.border_ract);
        tvGoods4.setBackgroundResource(R.drawable.border_ract);
    }

    @OnClick(R.id.tv_goods2)
    public void goods2Click() {
        // Tile 2: goods=2, money=198, yudou=2000.
        goods = 2;
        money = 198;
        yudou = 2000;
        tvGoods2.setTextColor(Color.parseColor("#ffffff"));
        tvGoods1.setTextColor(Color.parseColor("#999999"));
        tvGoods3.setTextColor(Color.parseColor("#999999"));
        tvGoods4.setTextColor(Color.parseColor("#999999"));

        tvGoods2.setBackgroundResource(R.drawable.bg_blue2);
        tvGoods1.setBackgroundResource(R.drawable.border_ract);
        tvGoods3.setBackgroundResource(R.drawable.border_ract);
        tvGoods4.setBackgroundResource(R.drawable.border_ract);
    }


    @OnClick(R.id.tv_goods3)
    public void goods3Click() {
        // Tile 3: goods=3, money=488, yudou=5000.
        goods = 3;
        money = 488;
        yudou = 5000;
        tvGoods3.setTextColor(Color.parseColor("#ffffff"));
        tvGoods2.setTextColor(Color.parseColor("#999999"));
        tvGoods1.setTextColor(Color.parseColor("#999999"));
        tvGoods4.setTextColor(Color.parseColor("#999999"));

        tvGoods3.setBackgroundResource(R.drawable.bg_blue2);
        tvGoods2.setBackgroundResource(R.drawable.border_ract);
        tvGoods1.setBackgroundResource(R.drawable.border_ract);
        tvGoods4.setBackgroundResource(R.drawable.border_ract);
    }

    @OnClick(R.id.tv_goods4)
    public void goods4Click() {
        // Tile 4: goods=4, money=998, yudou=10200.
        goods = 4;
        money = 998;
        yudou = 10200;
        tvGoods4.setTextColor(Color.parseColor("#ffffff"));
        tvGoods2.setTextColor(Color.parseColor("#999999"));
        tvGoods3.setTextColor(Color.parseColor("#999999"));
        tvGoods1.setTextColor(Color.parseColor("#999999"));

        tvGoods4.setBackgroundResource(R.drawable.bg_blue2);
        tvGoods2.setBackgroundResource(R.drawable.border_ract);
        tvGoods3.setBackgroundResource(R.drawable.border_ract);
        tvGoods1.setBackgroundResource(R.drawable.border_ract);
    }

    @OnClick(R.id.button)
    public void rechargeClick() {
        // Checking the package before the UID means the "please choose an amount" toast wins when
        // both are missing.
        if (goods == 0) {
            showToast("请选择充值金额");
            return;
        }
        // The UID is taken as typed. `TextUtils.isEmpty` rejects only zero-length text, so a UID
        // of only spaces passes this check.
        String uid = editText.getText().toString();
        if (TextUtils.isEmpty(uid)) {
            showToast("请输入UID");
            return;
        }
        // Example: after tile 3 and UID "123", the message reads the UID line "123", the amount
        // line "488元", then `str_coin_chongzhi1` followed by 5000 and the `coin` string, with
        // blank lines between them.
        new AlertDialog.Builder(this).setTitle("提示")
                .setMessage("用户UID：" + uid + "\n\n充值金额：" + money + "元" + "\n\n"
                        + getString(R.string.str_coin_chongzhi1) + yudou + getString(R.string.coin))
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                }).setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        }).show();
    }

}
