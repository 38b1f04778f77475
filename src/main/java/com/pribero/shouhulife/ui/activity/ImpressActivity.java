/*
 * Reads the review from the intent once in onCreate and fills fixed views; nothing is loaded or
 * saved. Without the extra the screen closes before any view is filled.
 */
package com.pribero.shouhulife.ui.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.AppraiseBean;
import com.pribero.shouhulife.entity.Impress;
import com.pribero.shouhulife.ui.adapter.ImpressGridAdapter;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 印象: one call review (extra "appraise", an AppraiseBean) in full: reviewer, time, stars, text
 * and all its impression labels.
 */
public class ImpressActivity extends BaseActivity {
    @BindView(R.id.impress_grid)
    GridView grid;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.nick_tv)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.headimg)
    RoundedImageView head;
    @BindView(R.id.dialog_rating)
    RatingBar ratingBar;

    @Override
    protected int getContentView() {
        return R.layout.activity_impress;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppraiseBean bean = (AppraiseBean) getIntent().getSerializableExtra("appraise");
        if (bean == null) {
            finish();
            return;
        }
        ImageUtils.loadHead(bean.getHead(), head);
        // Anonymous reviews (flag 1) hide the nickname, as in the review list.
        name.setText(bean.getAnonymous() == 1 ? "匿名" : bean.getNick());
        time.setText(bean.getCdt());
        content.setText(bean.getReplay_content());
        // The rate is divided by 20 for the rating bar; for example, a praise_rate of 80 gives a
        // rating of 4.
        ratingBar.setRating(bean.getPraise_rate() / 20F);
        // A review without labels shows an empty grid instead of passing null to the adapter.
        List<Impress> labels = bean.getLabels() != null ? bean.getLabels() : new ArrayList<>();
        grid.setAdapter(new ImpressGridAdapter(this, labels));
    }

    @OnClick(R.id.titleLeft)
    public void bakc() {
        finish();
    }
}
