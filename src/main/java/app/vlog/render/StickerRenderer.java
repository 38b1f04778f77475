/*
 * Holds a list of stickers, draws them each frame and turns touch events in buffer pixel
 * coordinates into edits of the selected sticker. onTouchDown and onSecondPointerDown set the
 * state field and the last pointer positions. The move handlers then pass the current and previous
 * positions to the selected sticker according to that state, and onTouchUp finishes a delete or a
 * tap selection. The list order is the draw order: later entries are drawn over earlier ones, and
 * hit testing runs from the end. GL resources are created in onSurfaceCreate and handed to every
 * sticker already in the list.
 */
package app.vlog.render;

import android.content.Context;
import android.opengl.Matrix;
import android.view.MotionEvent;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.minivideo.effect.core.OpenGlUtils;
import com.baidu.ugc.MediaProcessorSdk;
import com.baidu.ugc.core.R;
import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;
import com.baidu.ugc.editvideo.faceunity.gles.Texture2dProgram;
import com.baidu.ugc.editvideo.record.renderer.MediaBaseRenderer;
import com.baidu.ugc.editvideo.sticker.OnChangeStickerListener;
import com.baidu.ugc.editvideo.sticker.a_2;
import com.baidu.ugc.utils.BitmapUtils;
import com.baidu.ugc.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.ListIterator;

import javax.microedition.khronos.opengles.GL10;

/**
 * 贴纸组件：openGL添加贴纸特效
 */
public class StickerRenderer extends MediaBaseRenderer {

    private Context context = MediaProcessorSdk.getInstance().getContext();

    private OnChangeStickerListener listener;
    private ArrayList<a_2> stickers = new ArrayList<>();
    private a_2 selectedSticker;
    private float lastX;
    private float lastY;

    /**
     * Holds one of the constants below. It is reset to NONE on each finger down.
     */
    private int state;

    // 触摸状态
    // 普通状态
    private final int NONE = 100;
    // 删除
    private final int DELETE = 101;
    // 拖动
    private final int SCALE = 102;
    // 旋转
    private final int ROTATE = 103;
    // 选中
    private final int CHOOSE = 104;
    // 缩放旋转
    private final int SCALEANDROTATE = 105;

    // 第二个手指触摸点的坐标
    private float secondX;
    private float secondY;

    // 正交投影矩阵
    private float[] projectionMatrix = new float[16];
    /**
     * Created in onSurfaceCreate with the TEXTURE_2D_LINE program and passed to each sticker
     * together with the base renderers.
     */
    private FullFrameRect frameRect;

    // 删除图标
    private int deleteTextureId;
    // 旋转缩放图标
    private int scaleTextureId;
    private int mPreviewWidth;
    private int mPreviewHeight;

    /**
     * 一个手指触发移动
     *
     * @param x 在缓冲区像素坐标点（没有归一化）
     * @param y 在缓冲区像素坐标点（没有归一化）
     */
    public void onTouchMove(float x, float y) {
        // Only SCALE and ROTATE forward the pointer; in any other state a move only notifies the
        // listener and records the position.
        if (SCALE == state) {
            selectedSticker.a(x, y, lastX, lastY);
        } else if (ROTATE == state) {
            selectedSticker.b(x, y, lastX, lastY);
        }
        // Called on every move while a sticker is selected.
        if (listener != null && selectedSticker != null) {
            listener.onChangeSticker(state, selectedSticker.b());
        }
        // Each call receives the previous move's point as its last position, so the sticker works
        // from the change since the last event rather than since the finger went down.
        lastX = x;
        lastY = y;
    }

    /**
     * 手指按下
     *
     * @param x 在缓冲区像素坐标点（没有归一化）
     * @param y 在缓冲区像素坐标点（没有归一化）
     */
    public void onTouchDown(float x, float y) {
        // The state starts at NONE, so a down that hits nothing leaves later moves with no effect
        // on any sticker.
        state = NONE;
        lastX = x;
        lastY = y;
        // 让选择的贴纸取消聚焦
        if (selectedSticker != null) {
            selectedSticker.g = false;
        }
        // 从最上一层的元素开始触摸检测
        ListIterator<a_2> iterator = stickers.listIterator(stickers.size());
        // The scan stops at the first sticker whose checks pass, so an overlapped sticker
        // underneath is never reached. Within one sticker, the a check wins over b, and b wins
        // over c.
        while (iterator.hasPrevious()) {
            a_2 sticker = iterator.previous();
            if (sticker.a(x, y)) {
                // 删除按钮
                state = DELETE;
                break;
            } else if (sticker.b(x, y)) {
                // 旋转放大按钮
                state = ROTATE;
                selectedSticker = sticker;
                selectedSticker.g = true;
                break;
            } else if (sticker.c(x, y)) {
                // 拖动
                state = SCALE;
                selectedSticker = sticker;
                selectedSticker.g = true;
                // 修改顺序
                Collections.swap(stickers, stickers.indexOf(sticker), stickers.size() - 1);
                break;
            }
        }
    }

    /**
     * 手指抬起
     */
    public void onTouchUp(float x, float y) {
        if (selectedSticker == null) {
            return;
        }
        if (state == DELETE) {
            // 删上元素
            stickers.remove(selectedSticker);
            if (listener != null) {
                listener.onDeleteSticker(selectedSticker.b());
            }
            return;
        }
        // 如果之前选中了this点击事件忽略
        if (selectedSticker.g) {
            return;
        }
        // This path runs only when a sticker was selected earlier but this touch did not re-select
        // it. It is another top-down scan that uses only the c check.
        ListIterator<a_2> iterator = stickers.listIterator(stickers.size());
        while (iterator.hasPrevious()) {
            final a_2 sticker = iterator.previous();
            if (sticker.c(x, y)) {
                // 取消之前聚焦的贴纸
                if (selectedSticker != null) {
                    selectedSticker.g = false;
                }
                state = CHOOSE;
                selectedSticker = sticker;
                selectedSticker.g = true;
                // 修改顺序
                Collections.swap(stickers, stickers.indexOf(sticker), stickers.size() - 1);
                if (listener != null) {
                    listener.onClickSticker(selectedSticker.b());
                }
                break;
            }
        }
    }

    @Override
    public void onDrawFrame(IVlogEdit vlogEdit, int currentFrameIndex, float[] textureMatrix) {
        super.onDrawFrame(vlogEdit, currentFrameIndex, textureMatrix);
        if (ListUtils.isEmpty(stickers)) {
            return;
        }
        // One scratch matrix is shared by every sticker in the frame instead of allocating one per
        // sticker.
        float[] drawMatrix = new float[16];
        for (a_2 sticker : stickers) {
            sticker.a(currentFrameIndex, drawMatrix);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (a_2 sticker : stickers) {
            sticker.a();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        // Maps pixel coordinates 0..width and 0..height, with y pointing up, straight to clip
        // space. This is why the touch handlers can work in unnormalized buffer pixels.
        Matrix.orthoM(projectionMatrix, 0, 0, width, 0, height, -1, 1);
    }

    @Override
    public void onSurfaceCreate(FullFrameRect fullScreenEXT, FullFrameRect fullScreen2D) {
        super.onSurfaceCreate(fullScreenEXT, fullScreen2D);
        // This needs a current GL context, so it must run on the GL thread after the surface
        // exists. Stickers added later do not receive these renderers here.
        frameRect = new FullFrameRect(new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D_LINE));
        deleteTextureId = OpenGlUtils.loadTexture(BitmapUtils.loadBitmap(context,R.drawable.ic_delect),-1);
        scaleTextureId = OpenGlUtils.loadTexture(BitmapUtils.loadBitmap(context,R.drawable.ic_scale),-1);
        for (a_2 sticker : stickers) {
            sticker.a(mFullScreenEXT,mFullScreen2D,frameRect);
        }
    }

    @Override
    public void setPreviewSize(int mPreviewWidth, int mPreviewHeight) {
        this.mPreviewWidth = mPreviewWidth;
        this.mPreviewHeight = mPreviewHeight;
    }

    /**
     * 两个手指触发移动
     *
     * @param x 在缓冲区像素坐标点（没有归一化）
     * @param y 在缓冲区像素坐标点（没有归一化）
     */
    public void onSecondPointerMove(MotionEvent event, float x, float y) {
        if (SCALEANDROTATE == state) {
            float xx = event.getX(1);
            float yy = event.getY(1);
            // Passes the current and previous positions of both pointers, then stores the current
            // ones so the next move works from the change since this event.
            selectedSticker.a(x, y, xx, yy, lastX, lastY, secondX, secondY);
            lastX = x;
            lastY = y;
            secondX = xx;
            secondY = yy;
        }

    }

    /**
     * 其余手指按下
     *
     * @param x 在缓冲区像素坐标点（没有归一化）
     * @param y 在缓冲区像素坐标点（没有归一化）
     */
    public void onSecondPointerDown(MotionEvent event, float x, float y) {
        // Pointer index 1 is read directly, so the event must carry at least two pointers.
        float xx = event.getX(1);
        float yy = event.getY(1);
        lastX = x;
        lastY = y;
        secondX = xx;
        secondY = yy;
        // Scale-and-rotate starts only when the second finger lands on the selected sticker.
        // Landing elsewhere cancels an ongoing scale-and-rotate but leaves any other state
        // unchanged.
        if (selectedSticker.c(xx, yy)) {
            state = SCALEANDROTATE;
        }else if(SCALEANDROTATE==state){
            state = NONE;
        }
    }
}
