/*
 * Turns touches and received stroke messages into paths drawn on a SurfaceView, and keeps them in
 * an ordered list so strokes can be undone, redone or cleared per sender. A local gesture creates
 * a MyPath on down, extends it on each move and reports each step to the GestrueAction listener. A
 * received DoodleData message creates a path from its first point, and a background thread replays
 * the rest. Each redraw clears the surface and draws every path in mActions in list order, so
 * later strokes and erasers cover earlier ones, while undo and redo move paths between mActions
 * and mBackActions.
 */
package com.pribero.shouhulife.widget.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.util.DeviceUtils;
import com.pribero.shouhulife.util.LogUtil;
import com.pribero.shouhulife.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class Doodle extends SurfaceView implements SurfaceHolder.Callback {
    public static final String TAG = "doodle";
    /**
     * Screen width in pixels; touches below a 16:9 area of this width are ignored.
     */
    private float screenWidth;
    private int statusbarHight;
    private Paint mPaint;
    /**
     * Committed strokes in draw order; each redraw replays all of them, so their order sets which
     * stroke covers which.
     */
    private List<Action> mActions;
    /**
     * Undone strokes, kept so goForward and goForwardbyId can put them back.
     */
    private List<Action> mBackActions;
    private SurfaceHolder mSurfaceHolder = null;
    private GestrueAction mGestrueAction;
    private ImageView backGroundView;
    /**
     * Local stroke in progress, set on ACTION_DOWN and cleared on ACTION_UP; moves only extend a
     * stroke while this is non-null.
     */
    private Action curAction = null;
    /**
     * Local screen size, divided by the sender's size in refreshDoodle to scale received points.
     */
    private int sWidth;
    private int sHight;

    private int paintAlpha = 255;
    /**
     * Paint for local strokes; only setPaint assigns it, and each new MyPath keeps a reference to
     * whichever Paint is set at that moment.
     */
    private Paint paint;
    /**
     * CLEAR mode wipes the whole surface to transparent before each redraw.
     */
    private Paint clearPaint;

    /**
     * Remote stroke that replayed points extend; refreshDoodle replaces it for each new message.
     */
    private Action remoteAction = null;
    /**
     * Shared by every remote non-eraser stroke, so changing its color or width for a new message
     * also changes how earlier strokes that use it are redrawn.
     */
    private Paint remotePaint;
    private Paint remoteEraser;


    public Doodle(Context context) {
        super(context);
        init(context);
    }

    public Doodle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public Doodle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Registers this view as its own surface callback, so surfaceCreated can repaint the stored
     * strokes once a surface exists.
     */
    private void init(Context context) {
        screenWidth = DeviceUtils.getScreenWidth(getContext());
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        setFocusable(true);
        statusbarHight = Tools.getStatusHeight(context);
        mActions = new ArrayList<Action>();
        mBackActions = new ArrayList<>();
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(5);

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        sWidth = DeviceUtils.getScreenWidth(context);
        sHight = DeviceUtils.getScreenHeight(context);
        // Starting remote paints; refreshDoodle overwrites the width of both and the color of
        // remotePaint for each message.
        remotePaint = getRemotePaint("#f5973c","5");
        remoteEraser = getRemoteEraser("5");
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogUtil.i("数据", "surfaceCreated");
        if (mActions.size() >= 0)
            refreshView();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        LogUtil.i("数据", "surfaceChanged");


    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.i("数据", "surfaceDestroyed");

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL) {
            return false;
        }

        // Raw screen coordinates shifted by a 45dp top offset and the status bar
        float x = event.getRawX();
        float y = event.getRawY() - Tools.dp2px(getContext(), 45 + 0) - statusbarHight;

        // Drops touches below a 16:9 area; with screenWidth 1080, any y over 1920 after the
        // offsets is ignored.
        if (y > screenWidth * 16f / 9f) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Starts a local stroke at the unscaled point, with a newly generated id and an
                // empty from.
                setCurAction(x, y, 1, 1, Tools.generateFileName(), "");
                if (mGestrueAction != null) {
                    DoodlePoint doodlePoint = new DoodlePoint(x, y);
                    mGestrueAction.onActionDown(doodlePoint, curAction);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                DoodlePoint doodlePoint = new DoodlePoint(x, y);
                // Scale factors of 1 keep local points unchanged, and false makes actionDraw
                // extend curAction rather than remoteAction.
                actionDraw(doodlePoint, 1, 1, false);
                if (mGestrueAction != null) mGestrueAction.onActionMove(doodlePoint);
                break;
            case MotionEvent.ACTION_UP:
                if (mGestrueAction != null) mGestrueAction.onActionUp();
                // Clearing curAction ends the stroke; the path itself stays in mActions.
                curAction = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Redraws the whole surface for one new point: it clears the surface, draws every stored
     * stroke, then extends the chosen stroke by the point times (x, y) and draws it. isRemoteMove
     * picks remoteAction, otherwise curAction; a null target only gets a redraw. Exceptions are
     * printed, and the canvas is posted in finally whenever it was locked.
     */
    public void actionDraw(DoodlePoint doodlePoint, float x, float y, boolean isRemoteMove) {
        Canvas canvas = null;
        try {
            synchronized (mSurfaceHolder) {
                canvas = mSurfaceHolder.lockCanvas();
                if (canvas != null) {
                    canvas.drawPaint(clearPaint);
                    for (Action action : mActions) {
                        action.draw(canvas);
                    }
                    if (doodlePoint != null) {
                        if (isRemoteMove) {
                            if (remoteAction != null) {
                                remoteAction.move(doodlePoint.getX() * x, doodlePoint.getY() * y);
                                remoteAction.draw(canvas);
                            }
                        } else {
                            if (curAction != null) {
                                curAction.move(doodlePoint.getX() * x, doodlePoint.getY() * y);
                                curAction.draw(canvas);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) mSurfaceHolder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Draws one received stroke. It scales points from the sender's screen to this one, adds a
     * path that starts at the first point and takes the message's iqid as its id and its from as
     * the sender, then replays the other points on a new thread. Example: sWidth 1080 and width
     * 720 give x = 1.5, so a point at x 100 lands at 150.
     */
    public void refreshDoodle(final DoodleData doodleData) {
        final float x = sWidth / doodleData.width;
        final float y = sHight / doodleData.hight;
        LogUtil.i(TAG, x + "@" + doodleData.width + "#" + sWidth);
        LogUtil.i(TAG, "接收到的width：" + doodleData.width + ",接收到的高度:" + doodleData.hight);
        final List<DoodlePoint> list = doodleData.getPointList();
        // A null or empty point list is logged and ignored, and no stroke is added.
        if (list == null || list.size() == 0) {
            LogUtil.i(TAG, "\u63a5\u53d7\u5230\u6570\u636e\u4e3a\u7a7a!!!!!!!!!!!!!!!!!");
            return;
        }
        if (!doodleData.isEraser()) {
            // Non-eraser messages recolor and resize the shared remotePaint; Color.parseColor and
            // Float.valueOf throw on values they can't parse.
            remotePaint.setColor(Color.parseColor(doodleData.getPaintColor()));
            remotePaint.setStrokeWidth(Float.valueOf(doodleData.getPaintSize()));
            remoteAction = new MyPath(list.get(0).getX() * x, list.get(0).getY() * y, remotePaint, doodleData.getIqid());
            remoteAction.setFrom(doodleData.getFrom());
            mActions.add(remoteAction);
        } else {
            // Eraser strokes keep remoteEraser's transparent DST_IN setup and take only the width
            // from the message.
            remoteEraser.setStrokeWidth(Float.valueOf(doodleData.getPaintSize()));
            remoteAction = new MyPath(list.get(0).getX() * x, list.get(0).getY() * y, remoteEraser, doodleData.getIqid());
            remoteAction.setFrom(doodleData.getFrom());
            mActions.add(remoteAction);
        }

        // This thread replays the rest of the points with isRemoteMove set, so it draws onto
        // remoteAction. Before each point it points remoteAction back at this message's stroke,
        // so a later message does not receive the remaining points.
        final Action stroke = remoteAction;
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 1; i < list.size(); i++) {
                    LogUtil.i(TAG, list.get(i).getX() + "@" + list.get(i).getY());
                    synchronized (mSurfaceHolder) {
                        remoteAction = stroke;
                        actionDraw(list.get(i), x, y, true);
                    }
                }
            }
        }).start();

    }

    /**
     * Starts a local stroke with the current paint, records its sender and appends it to mActions,
     * so every later redraw includes it.
     */
    public void setCurAction(float x, float y, float scaleX, float scaleY, String id, String from) {
        curAction = new MyPath(x * scaleX, y * scaleY, paint, id);
        curAction.setFrom(from);
        mActions.add(curAction);
    }

    public interface GestrueAction {
        void onActionUp();

        void onActionMove(DoodlePoint doodlePoint);

        void onActionDown(DoodlePoint doodlePoint, Action curAction);
    }

    /**
     * Builds an anti-aliased stroke paint with round joins and caps from a color string and a
     * width string.
     */
    private Paint getRemotePaint(String color, String size) {
        Paint p = new Paint();
        p.setStrokeWidth(Float.valueOf(size));
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setAntiAlias(true);
        p.setDither(true);
        p.setColor(Color.parseColor(color));
        return p;
    }

    /**
     * Builds an erasing stroke paint: DST_IN keeps the destination scaled by the source alpha, and
     * with alpha 0 every pixel under the stroke becomes transparent.
     */
    private Paint getRemoteEraser(String size) {
        Paint p = new Paint();

        p.setStrokeWidth(Float.valueOf(size));
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeJoin(Paint.Join.ROUND);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        p.setColor(Color.TRANSPARENT);
        p.setAlpha(0);
        p.setAntiAlias(false);
        return p;
    }

    /**
     * Returns a mutable ARGB_8888 copy of the background view's drawing cache, or of the d1
     * drawable when there is no background view, with the strokes drawn onto it through doDraw.
     * The drawing cache is turned off again once the copy exists.
     */
    public Bitmap getBitmap() {
        Bitmap mBitmap = getbackBitmap();
        // Falls back to the d1 drawable when the drawing cache gives null.
        if (mBitmap == null) mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d1);
        mBitmap = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (backGroundView != null) backGroundView.setDrawingCacheEnabled(false);
        doDraw(new Canvas(mBitmap), mBitmap);
        return mBitmap;
    }

    private Bitmap getbackBitmap() {
        Bitmap mBitmap;
        if (backGroundView != null) {
            backGroundView.setDrawingCacheEnabled(true);
            mBitmap = backGroundView.getDrawingCache();
        } else {
            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d1);
        }
        return mBitmap;
    }

    /**
     * Draws each stored stroke onto the canvas in list order, then draws the given bitmap at the
     * origin with mPaint.
     */
    public void doDraw(Canvas canvas, Bitmap bitmap) {
        canvas.drawColor(Color.TRANSPARENT);
        for (Action action : mActions) {
            action.draw(canvas);
        }
        canvas.drawBitmap(bitmap, 0, 0, mPaint);
    }


    /**
     * Undoes one stroke, and a non-empty id takes priority over from. Returns the removed stroke's
     * id, or null when nothing matched or mActions is empty.
     */
    public String back(String id, String from) {
        if (mActions != null && mActions.size() > 0)
            if (!TextUtils.isEmpty(id)) {
                return dealById(id);
            }else if (!TextUtils.isEmpty(from)){
                return dealByFrom(from);
            }
        return null;
    }

    /**
     * Searches from the end of the list, so the newest stroke from that sender is the one undone.
     * It moves to mBackActions, and the surface is redrawn even when nothing matched.
     */
    private String dealByFrom(String from) {
        if (TextUtils.isEmpty(from)) {
            return null;
        }

        if (mActions == null || mActions.size() == 0) {
            return null;
        }
        Action back = null;
        LogUtil.i("回退", mActions.size() + "dealByFrom:" + from);
        for (int i = mActions.size() - 1; i > -1; i--) {
            if (from.equals(mActions.get(i).getFrom())) {
                back = mActions.get(i);
                mBackActions.add(back);
                mActions.remove(i);
                break;
            }
        }
        refreshView();
        return back != null ? back.getID() : null;
    }
    /**
     * Redraws all stored strokes on a new thread, holding the SurfaceHolder lock so that it does
     * not interleave with actionDraw or the replay thread.
     */
    private void refreshView() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Canvas canvas = null;
                try {
                    synchronized (mSurfaceHolder) {
                        canvas = mSurfaceHolder.lockCanvas();

                        if (canvas != null) {
                            canvas.drawPaint(clearPaint);
                            for (Action action : mActions) {
                                action.draw(canvas);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null) mSurfaceHolder.unlockCanvasAndPost(canvas);
                }
            }
        }).start();

    }

    /**
     * Searches from the start for the first stroke with this id, moves it to mBackActions and
     * redraws.
     */
    private String dealById(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }

        if (mActions == null || mActions.size() == 0) {
            return null;
        }
        Action back = null;
        LogUtil.i("回退", mActions.size() + "dealById:" + id);
        for (int i = 0; i < mActions.size(); i++) {
            LogUtil.i("回退", mActions.get(i).getID());
            if (id.equals(mActions.get(i).getID())) {
                back = mActions.get(i);
                mBackActions.add(back);
                mActions.remove(i);
                break;
            }
        }
        refreshView();
        return back != null ? back.getID() : null;
    }

    /**
     * Redoes the most recently undone stroke whose from equals the argument. The stroke is
     * appended to mActions, so it is drawn above strokes added after it was undone.
     */
    public String goForward(String id) {
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (Tools.isEmptyList(mBackActions)) {
            return null;
        }
        Action back = null;
        for (int i = mBackActions.size() - 1; i > -1; i--) {
            if (id.equals(mBackActions.get(i).getFrom())) {
                back = mBackActions.get(i);
                mActions.add(back);
                mBackActions.remove(i);
                break;
            }
        }
        refreshView();
        return back != null ? back.getID() : null;
    }

    /**
     * Redoes the first undone stroke with this id, searching from the oldest, and appends it to
     * the end of mActions.
     */
    public String goForwardbyId(String id){
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        if (Tools.isEmptyList(mBackActions)) {
            return null;
        }
        Action back = null;
        for (int i = 0; i <mBackActions.size(); i++) {
            if (id.equals(mBackActions.get(i).getID())) {
                back = mBackActions.get(i);
                mActions.add(back);
                mBackActions.remove(i);
                break;
            }
        }
        refreshView();
        return back != null ? back.getID() : null;
    }

    public GestrueAction getmGestrueAction() {
        return mGestrueAction;
    }

    public void setmGestrueAction(GestrueAction mGestrueAction) {
        this.mGestrueAction = mGestrueAction;
    }

    public View getBackGroundView() {
        return backGroundView;
    }

    public void setBackGroundView(ImageView backGroundView) {
        this.backGroundView = backGroundView;
    }

    public int getPaintAlpha() {
        return paintAlpha;
    }

    public void setPaintAlpha(int paintAlpha) {
        this.paintAlpha = paintAlpha;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public Action getCurAction() {
        return curAction;
    }

    public void setCurAction(Action curAction) {
        this.curAction = curAction;
    }

    /**
     * Removes every stroke from this sender without keeping them in mBackActions, so they cannot
     * be redone.
     */
    public void clean(String from) {
        if (TextUtils.isEmpty(from)) {
            return;
        }
        for (int i = 0; i < mActions.size(); i++) {
            if (from.equals(mActions.get(i).getFrom())) {
                mActions.remove(i);
                // Stepping i back after a removal rechecks the element that shifted into slot i.
                i--;
            }
        }
        refreshView();

    }
}
