/*
 * Drives a two-player dice game inside one inflated layout. It changes which of its panels is
 * visible as play moves from invitation to dice roll, result, choice of truth or dare, penalty
 * screen and exit prompt. Local actions go out through OnGameListener, and the peer's actions
 * arrive as calls to startGame, ready and gameEnd. Rolled values live in mCount and yCount, and
 * two ready flags hold back the result screen until both sides have rolled. A round runs
 * invateGame, startGame, resultGame, selectGameType and gameEnd, and the finish button on the
 * penalty screen starts the next round through startGame.
 */
package com.pribero.shouhulife.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds the inflated layout as its single child; every constructor goes through initView, so the
 * panel fields and question lists are set before any public method runs.
 */
public class GameView extends LinearLayout {
    private View baseView;
    boolean isSelf = false;                 //是否自己发邀请
    UserData userData;
    /**
     * mCount is this side's die value and yCount the other side's; both stay zero until startGame
     * copies in the values of a roll.
     */
    int mCount = 0;
    int yCount = 0;
    /**
     * Ready handshake: the local flag is set when the roll animation ends and the peer flag when
     * ready() is called; whichever becomes true second triggers resultGame, and startGame clears
     * both for each new round.
     */
    boolean mReady = false;                 //自己是否准备
    boolean yReady = false;                 //对方是否准备
    /**
     * Panel containers whose visibility each step sets; llEnd is the exit prompt, which endGame
     * shows on top without hiding the others.
     */
    private RelativeLayout llInvate, llGaming, llResult, llZxh, llFinish, llEnd;
    OnGameListener onGameListener;
    /**
     * Question pools filled by initQuestionData; each pick takes one random entry.
     */
    private List<String> zxhData, dmxData;

    public GameView(Context context) {
        super(context);
        initView(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated without a parent and added below with explicit params, so the root gets
        // match-parent width and wrap-content height.
        baseView = View.inflate(context, R.layout.view_game, null);
        llInvate = baseView.findViewById(R.id.game_invate);
        llGaming = baseView.findViewById(R.id.game_sz_ll);
        llResult = baseView.findViewById(R.id.game_result_ll);
        llEnd = baseView.findViewById(R.id.game_end_ll);
        llZxh = baseView.findViewById(R.id.game_win_ll);

        llFinish = baseView.findViewById(R.id.game_finish_ll);

        // Dismissing does not end the game at once; it opens the confirmation panel.
        baseView.findViewById(R.id.game_dismiss).setOnClickListener(v -> {
            endGame();
        });

        addView(baseView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Filling the pools here means selectGameType has questions from the first round on.
        initQuestionData();
    }

    /**
     * 显示游戏邀请
     */
    public void invateGame(UserData userData, boolean self, String invateHead) {
        // Round state is reset so values or flags from an earlier game can't show up in the result
        // or trigger resultGame early.
        this.userData = userData;
        mCount = 0;
        yCount = 0;
        mReady = false;
        yReady = false;

        llEnd.setVisibility(INVISIBLE);
        llGaming.setVisibility(INVISIBLE);
        llResult.setVisibility(INVISIBLE);
        llInvate.setVisibility(VISIBLE);
        llZxh.setVisibility(GONE);
        llFinish.setVisibility(GONE);

        ImageView head = baseView.findViewById(R.id.game_head);
        TextView info = baseView.findViewById(R.id.game_info_center);

        isSelf = self;

        // The inviter sees only the waiting text; the invited side sees the inviter's head image
        // and the accept and refuse buttons.
        if (self) {
            head.setVisibility(INVISIBLE);
            info.setText("等待对方接受游戏");

            baseView.findViewById(R.id.game_refuse).setVisibility(INVISIBLE);
            baseView.findViewById(R.id.game_receive).setVisibility(INVISIBLE);
        } else { //被邀请
            head.setVisibility(VISIBLE);

            baseView.findViewById(R.id.game_refuse).setVisibility(VISIBLE);
            baseView.findViewById(R.id.game_receive).setVisibility(VISIBLE);

            ImageUtils.loadImage(userData.getHead(), head);

            info.setText("一起 ");
            SpannableString spannableString = new SpannableString("真心话大冒险");
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#D083FF"));
            spannableString.setSpan(span, 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            info.append(spannableString);
            info.append(" 吧");

            // Refusing hides the whole view and passes the end message to the listener.
            baseView.findViewById(R.id.game_refuse).setOnClickListener(v -> {
                setVisibility(INVISIBLE);
                if (onGameListener != null)
                    onGameListener.end("对方已拒绝你的游戏邀请");
            });

            // The accepting side rolls both dice itself and hands both values to the listener
            // before starting locally, so a single roll decides the round.
            baseView.findViewById(R.id.game_receive).setOnClickListener(v -> {
                int mine = new Random().nextInt(6) + 1,
                        you = new Random().nextInt(6) + 1;

                // Ties are broken by moving this side's value: both 3 gives mine 4, and both 6
                // gives mine 5, so the two values never match here.
                if (mine == you) {
                    if (mine > 5) mine = 5;
                    else mine += 1;
                }
                if (onGameListener != null)
                    onGameListener.start(mine, you);
                startGame(mine, you);
            });
        }
    }

    /**
     * Starts a round with values already decided; only the dice panel shows, and the value stays
     * hidden until the die is tapped and the delayed reveal runs.
     */
    public void startGame(int mine, int you) {
        llEnd.setVisibility(GONE);
        llGaming.setVisibility(VISIBLE);
        llResult.setVisibility(GONE);
        llInvate.setVisibility(GONE);
        llZxh.setVisibility(GONE);
        llFinish.setVisibility(GONE);

        mCount = mine;
        yCount = you;
        mReady = false;
        yReady = false;

        ImageView sz = baseView.findViewById(R.id.game_sz);
        sz.setImageResource(R.drawable.anim_sz);
        // Tapping is enabled again each round, and the click handler turns it off at once so a
        // second tap can't start another animation and delayed reveal.
        sz.setClickable(true);

        sz.setOnClickListener(v -> {
            sz.setClickable(false);
            // Relies on anim_sz, set above, being an AnimationDrawable; its frames run alongside
            // the rotation.
            AnimationDrawable animationDrawable = (AnimationDrawable) sz.getDrawable();
            animationDrawable.start();

            // Two 100 ms rotations, the second delayed by 100 ms, turn the die to 180 degrees and
            // back about its centre.
            AnimationSet set = new AnimationSet(true);
            RotateAnimation animation1 = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation1.setDuration(100);
            set.addAnimation(animation1);

            RotateAnimation animation2 = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation2.setDuration(100);
            animation2.setStartOffset(100);
            set.addAnimation(animation2);

            set.setRepeatMode(Animation.RESTART);
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Restarting the set on every end keeps the wobble looping until the delayed
                    // task clears it.
                    set.reset();
                    set.start();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            sz.startAnimation(set);

            // After 3000 ms both animations stop and the face for mine appears; any value outside
            // 1 to 5 shows the six face.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnimationDrawable animationDrawable = (AnimationDrawable) sz.getDrawable();
                    animationDrawable.stop();
                    sz.clearAnimation();

                    if (mine == 1) sz.setImageResource(R.mipmap.ic_sz_1);
                    else if (mine == 2) sz.setImageResource(R.mipmap.ic_sz_2);
                    else if (mine == 3) sz.setImageResource(R.mipmap.ic_sz_3);
                    else if (mine == 4) sz.setImageResource(R.mipmap.ic_sz_4);
                    else if (mine == 5) sz.setImageResource(R.mipmap.ic_sz_5);
                    else sz.setImageResource(R.mipmap.ic_sz_6);

                    //告知自己已准备好
                    mReady = true;
                    if (onGameListener != null)
                        onGameListener.ready();

                    // If the peer's ready arrived during the animation, this side is second and
                    // opens the result; otherwise ready() will do it later.
                    if (yReady) {
                        resultGame();
                    }
                }
            }, 3000);
        });
    }

    /**
     * 收到对方已准备的信息
     */
    public void ready() {
        // Called for the peer, and paired with the local flag that is set when the animation ends.
        yReady = true;
        if (mReady) {
            resultGame();       //两个人都摇好了
        }
    }

    /**
     * 游戏胜负结果
     */
    final void resultGame() {
        // llFinish is left alone here, since startGame has already hidden it.
        llEnd.setVisibility(GONE);
        llGaming.setVisibility(GONE);
        llResult.setVisibility(VISIBLE);
        llInvate.setVisibility(GONE);
        llZxh.setVisibility(GONE);

        ImageView szLeft, szRight, faceLeft, faceRight;
        TextView commit, resultInfo;
        szLeft = baseView.findViewById(R.id.game_sz_left);
        szRight = baseView.findViewById(R.id.game_sz_right);
        faceLeft = baseView.findViewById(R.id.game_sz_left_face);
        faceRight = baseView.findViewById(R.id.game_sz_right_face);
        commit = baseView.findViewById(R.id.game_comfirm);
        resultInfo = baseView.findViewById(R.id.game_result_info);

        // The left die shows the other side's value and the right die this side's value, again
        // with six as the fallback face.
        if (yCount == 1) szLeft.setImageResource(R.mipmap.ic_sz_1);
        else if (yCount == 2) szLeft.setImageResource(R.mipmap.ic_sz_2);
        else if (yCount == 3) szLeft.setImageResource(R.mipmap.ic_sz_3);
        else if (yCount == 4) szLeft.setImageResource(R.mipmap.ic_sz_4);
        else if (yCount == 5) szLeft.setImageResource(R.mipmap.ic_sz_5);
        else szLeft.setImageResource(R.mipmap.ic_sz_6);

        if (mCount == 1) szRight.setImageResource(R.mipmap.ic_sz_1);
        else if (mCount == 2) szRight.setImageResource(R.mipmap.ic_sz_2);
        else if (mCount == 3) szRight.setImageResource(R.mipmap.ic_sz_3);
        else if (mCount == 4) szRight.setImageResource(R.mipmap.ic_sz_4);
        else if (mCount == 5) szRight.setImageResource(R.mipmap.ic_sz_5);
        else szRight.setImageResource(R.mipmap.ic_sz_6);

        // When the values differ, exactly one of each pair is visible: with mCount 5 and yCount 2,
        // faceLeft and commit show while faceRight and resultInfo are hidden.
        faceLeft.setVisibility(mCount > yCount ? VISIBLE : View.INVISIBLE);
        faceRight.setVisibility(mCount < yCount ? VISIBLE : View.INVISIBLE);

        commit.setVisibility(mCount > yCount ? VISIBLE : View.INVISIBLE);
        resultInfo.setVisibility(mCount < yCount ? VISIBLE : View.INVISIBLE);

        // Only the side with the higher value sees commit, so only that side reaches
        // selectGameType from this screen.
        commit.setOnClickListener(v -> {
            selectGameType();
        });
    }

    /**
     * 胜者选择游戏类型
     */
    public void selectGameType() {
        llEnd.setVisibility(GONE);
        llGaming.setVisibility(GONE);
        llResult.setVisibility(GONE);
        llInvate.setVisibility(GONE);
        llZxh.setVisibility(VISIBLE);

        // Each pick joins the category, a dash and a random question; gameEnd splits on the dash,
        // so any question holding a dash would be cut short at it.
        baseView.findViewById(R.id.game_zxh).setOnClickListener(v -> {
            // A null or empty pool makes the tap do nothing.
            if (zxhData == null || zxhData.size() == 0)
                return;

            String data = "真心话-" + zxhData.get(new Random().nextInt(zxhData.size()));
            if (onGameListener != null)
                onGameListener.question(data);
            // The chooser calls gameEnd with self true, so it waits while the other side gets the
            // finish button.
            gameEnd(true, data);
        });

        baseView.findViewById(R.id.game_dmx).setOnClickListener(v -> {
            if (dmxData == null || dmxData.size() == 0)
                return;

            String data = "大冒险-" + dmxData.get(new Random().nextInt(dmxData.size()));
            if (onGameListener != null)
                onGameListener.question(data);
            gameEnd(true, data);
        });
    }

    /**
     * 游戏结束，等待惩罚开始
     *
     * @param self  是否由自己选择的惩罚
     * @param title 惩罚类型与内容，以"-"分隔
     */
    public void gameEnd(boolean self, String title) {
        llEnd.setVisibility(GONE);
        llGaming.setVisibility(GONE);
        llResult.setVisibility(GONE);
        llInvate.setVisibility(GONE);
        llZxh.setVisibility(GONE);
        llFinish.setVisibility(VISIBLE);

        TextView question, questionInfo;
        question = baseView.findViewById(R.id.game_question);
        questionInfo = baseView.findViewById(R.id.game_question_title);
        // The text before the first dash becomes the coloured heading and the text after it the
        // question; a null title, or one without a dash, throws and is swallowed, so whatever was
        // not set yet keeps its earlier text.
        try {
            SpannableString spannableString = new SpannableString(title.split("-")[0]);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#D083FF"));
            spannableString.setSpan(span, 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            questionInfo.setText(spannableString);
            questionInfo.append(" 惩罚开始");

            question.setText(title.split("-")[1]);
        } catch (Exception e) {
        }

        // The side that picked the penalty waits, and the side that performs it gets the finish
        // button.
        if (self) {
            baseView.findViewById(R.id.game_finish).setVisibility(GONE);
            baseView.findViewById(R.id.game_wait_finish).setVisibility(VISIBLE);
        } else {
            baseView.findViewById(R.id.game_finish).setVisibility(VISIBLE);
            baseView.findViewById(R.id.game_wait_finish).setVisibility(GONE);
        }

        // Finishing rolls fresh dice the same way the accept button does, reports them through
        // start and then starts the next round locally.
        baseView.findViewById(R.id.game_finish).setOnClickListener(v -> {
            int mine = new Random().nextInt(6) + 1,
                    you = new Random().nextInt(6) + 1;

            if (mine == you) {          //点数相同时调整自己的点数，避免平局
                if (mine > 5) mine = 5;
                else mine += 1;
            }

            if (onGameListener != null)
                onGameListener.start(mine, you);
            startGame(mine, you);
        });
    }

    /**
     * 确认是否结束游戏
     */
    public void endGame() {
        // Shown over the current panel while the others keep their visibility, so continue returns
        // to the same step.
        llEnd.setVisibility(VISIBLE);
        baseView.findViewById(R.id.game_end).setOnClickListener(v -> {
            // Confirming hides the whole view and sends the quit message to the listener.
            setVisibility(GONE);
            handler.removeMessages(111);
            if (onGameListener != null)
                onGameListener.end("对方退出了游戏");
        });

        baseView.findViewById(R.id.game_continue).setOnClickListener(v -> {
            llEnd.setVisibility(GONE);
        });
    }

    public void setOnGameListener(OnGameListener onGameListener) {
        this.onGameListener = onGameListener;
    }

    /**
     * Bound to the looper of the thread that builds the view; the delayed die reveal in startGame
     * runs on it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    /**
     * Callbacks to the owner: start carries both rolls, ready marks the local roll as done,
     * question carries the category-dash-text string, and end carries a message to show.
     */
    public interface OnGameListener {
        void invate();                  //邀请

        void start(int mine, int you);

        void ready();                  //打完准备

        void question(String question);     //问题

        void end(String message);           //结束游戏
    }

    //初始化题库
    public void initQuestionData() {
        // New lists replace the old ones on every call, so calling again does not duplicate
        // entries.
        zxhData = new ArrayList<>();
        zxhData.add("小电影网址怎么来的？");
        zxhData.add("为什么家里有电脑还要去网吧？");
        zxhData.add("怎样能让男生知道你喜欢他呢？");
        zxhData.add("初吻在几岁，什么地方被夺走的？");
        zxhData.add("去年让你最伤心的事情是什么？");
        zxhData.add("谈过几次恋爱？");
        zxhData.add("每次睡前都会想起谁？");
        zxhData.add("通常会用哪个手指头挖鼻屎？");
        zxhData.add("和多少异性有过非恋爱关系的暧昧？");
        zxhData.add("从小到大最丢脸的事情是什么？");
        zxhData.add("如果明天是世界末日，你最想做什么？");
        zxhData.add("最喜欢自己哪个部位？");
        zxhData.add("如果有来生你选择当什么？");
        zxhData.add("哭得最伤心的一次是什么时候？为什么？");
        zxhData.add("如果有一天我跟你说我爱上你了，你会怎么做？");
        zxhData.add("最想要的5样东西是什么？");
        zxhData.add("你心目中最爱的人是什么样子的？");
        zxhData.add("最想实现的三个愿望是什么？");
        zxhData.add("如果你爱的人不爱你怎么办？");
        zxhData.add("你会选择你爱的人还是爱你的人？");
        zxhData.add("你有恨过谁吗？");
        zxhData.add("对你来说友情重要还是爱情重要？");
        zxhData.add("到目前为止你做过最疯狂的事情是什么？");
        zxhData.add("讲述未来5年的事业规划");
        zxhData.add("分手后还能做朋友吗？");
        zxhData.add("你觉得自己脸皮厚还是薄");
        zxhData.add("你会不会在意TA的过去？为什么？");
        zxhData.add("身上哪个部位最敏感？");
        zxhData.add("你会期待once吗？");
        zxhData.add("你身上有没有胎记？在什么位置？");
        zxhData.add("你认为男人善变还是女人善变？");
        zxhData.add("你接受姐弟恋吗？几岁的范围可以接受？");

        dmxData = new ArrayList<>();
        dmxData.add("对窗外大喊“我好寂寞啊”");
        dmxData.add("围绕屋子跑一圈并喊“我再也不尿床啦”");
        dmxData.add("深情吻强10秒");
        dmxData.add("摆个芙蓉姐姐类似的S形");
        dmxData.add("做自己最性感最妩媚的动作");
        dmxData.add("表演一个便秘的表情");
        dmxData.add("摸着自己的胸说“哎，太小了”");
        dmxData.add("慢慢的，性感的，把衣服撩到自己觉得不能再撩起的位置");
        dmxData.add("投入的亲吻自己的手");
    }
}
