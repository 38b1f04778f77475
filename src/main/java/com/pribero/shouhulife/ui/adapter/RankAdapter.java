/*
 * Renders a leaderboard of RanklistBean rows. Ranks 1 to 3 get a medal image and a framed avatar,
 * and every other rank gets a plain number and avatar. The type given at construction picks the
 * label shown before each row's count and also decides whether tapping a row opens a profile. A
 * tap on the current user's own row opens MyDetailActivity; a tap on any other row opens
 * YudaoDetailsActivity with a UserData built from that row.
 */
package com.pribero.shouhulife.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.RanklistBean;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.helper.UserModel;
import com.pribero.shouhulife.ui.activity.MyDetailActivity;
import com.pribero.shouhulife.ui.activity.YudaoDetailsActivity;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RanklistBean, BaseViewHolder> {
    Context context;
    /**
     * Selects the count label (0, 1 or 2) and the click behaviour; value 1 also turns row taps
     * off.
     */
    int type;

    public RankAdapter(Context context, List<RanklistBean> data, int type) {
        super(R.layout.item_ranklist);
        this.context=context;
        this.type=type;
        // The given list becomes the adapter's data immediately, so rows show without a separate
        // setNewData call.
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RanklistBean item) {
        int rank=item.getRank();
        // Both branches set all four visibility flags, because one holder may be reused for a
        // top-three row and later for a normal row, and the previous layout would otherwise
        // remain.
        if(rank==1||rank==2||rank==3){
            helper.setGone(R.id.ranklist_item_normal_toptext,false);
            helper.setGone(R.id.ranklist_item_normal_head,false);
            helper.setGone(R.id.ranklist_item_top_three_topimage,true);
            helper.setGone(R.id.ranklist_item_top_head,true);
            if(rank==1){
                helper.setImageResource(R.id.ranklist_item_top_three_topimage,R.drawable.ranking_icon_no1);
                helper.setImageResource(R.id.ranklist_item_top_three_head_bg,R.drawable.ranking_icon_head1);
            }else if(rank==2){
                helper.setImageResource(R.id.ranklist_item_top_three_topimage,R.drawable.ranking_icon_no2);
                helper.setImageResource(R.id.ranklist_item_top_three_head_bg,R.drawable.ranking_icon_head2);
            }else {
                helper.setImageResource(R.id.ranklist_item_top_three_topimage,R.drawable.ranking_icon_no3);
                helper.setImageResource(R.id.ranklist_item_top_three_head_bg,R.drawable.ranking_icon_head3);
            }
            ImageUtils.loadHead(item.getHead(),(ImageView)helper.getView(R.id.ranklist_item_top_three_head));
        }else{
            helper.setGone(R.id.ranklist_item_normal_toptext,true);
            helper.setGone(R.id.ranklist_item_normal_head,true);
            helper.setGone(R.id.ranklist_item_top_three_topimage,false);
            helper.setGone(R.id.ranklist_item_top_head,false);
            helper.setText(R.id.ranklist_item_normal_toptext,rank+"");
            ImageUtils.loadHead(item.getHead(),(ImageView)helper.getView(R.id.ranklist_item_normal_head));
        }
        helper.setText(R.id.ranklist_item_normal_name,item.getNick());
        // No case matches type values other than 0, 1 and 2, so the label text is not set for
        // them.
        switch (type){
            case 0:
                helper.setText(R.id.ranklist_item_normal_type,"提现钻石：");
                break;
            case 1:
                // Builds the label from the app's coin string resource placed between fixed text.
                helper.setText(R.id.ranklist_item_normal_type,"充值"+mContext.getResources().getString(R.string.coin)+"：");
                break;
            case 2:
                helper.setText(R.id.ranklist_item_normal_type,"关注数：");
                break;
        }
        helper.setText(R.id.ranklist_item_normal_num,""+item.getCountnum());

        // A new listener is set on every bind, so it always refers to the item most recently bound
        // to this holder.
        helper.setOnClickListener(R.id.item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows shown with type 1 ignore taps entirely.
                if (type == 1) {
                    return;
                }
                UserData userData=new UserData(item.getUid(),item.getNick(),item.getHead());
                userData.setAge(item.getAge());
                userData.setSex(item.getSex());
                // Comparing the row's uid with the logged-in user's uid sends the user's own row
                // to the self-detail screen, which is started with no extras.
                if (userData.getUid()==UserModel.getMyUid(context)) {
                    Intent intent = new Intent(context, MyDetailActivity.class);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, YudaoDetailsActivity.class);
                    // putExtra accepts only Parcelable or Serializable objects here, so UserData
                    // must be one of them.
                    intent.putExtra("user", userData);
                    context.startActivity(intent);
                }

            }
        });

    }
}
