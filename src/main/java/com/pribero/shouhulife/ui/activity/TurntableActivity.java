package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pribero.shouhulife.databinding.AtyTurntableBinding;
import com.pribero.shouhulife.databinding.PopTurntableDidntWinBinding;
import com.pribero.shouhulife.databinding.PopTurntableWinBinding;
import com.pribero.shouhulife.ui.adapter.TurntableAdapter;

import java.util.Random;

/**
 * 转盘 (test entry of Mine for the test account): the wheel turns a few rounds and stops on one of
 * its sectors; odd sectors are prizes (win popup with the sector), even ones the try-again popup.
 * The server has no draw for it, so nothing is credited.
 */
public class TurntableActivity extends BaseBindViewActivity {
    static final int SECTORS = 8;
    private AtyTurntableBinding binding;
    private final Random random = new Random();
    private float angle;
    private boolean turning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyTurntableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TurntableAdapter());
        binding.idStartBtn.setOnClickListener(v -> start());
    }

    private void start() {
        if (turning) return;
        turning = true;
        final int sector = random.nextInt(SECTORS);
        float from = angle % 360;
        // five full turns, then to the middle of the sector under the pointer
        float to = 360 * 5 + (360f - (sector + 0.5f) * 360f / SECTORS);
        angle = to;
        RotateAnimation animation = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setFillAfter(true);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                turning = false;
                showResult(sector);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        binding.idLuckyTurntable.startAnimation(animation);
    }

    private void showResult(int sector) {
        PopupWindow pop;
        if (sector % 2 == 1) {
            PopTurntableWinBinding win = PopTurntableWinBinding.inflate(getLayoutInflater());
            win.tvWinJp.setText("恭喜抽中第" + (sector + 1) + "格");
            pop = new PopupWindow(win.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            win.btnGo.setOnClickListener(v -> pop.dismiss());
        } else {
            PopTurntableDidntWinBinding lose = PopTurntableDidntWinBinding.inflate(getLayoutInflater());
            pop = new PopupWindow(lose.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            lose.btnGo.setOnClickListener(v -> pop.dismiss());
        }
        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
