/*
 * Wraps the inherited renderer: the shorter constructors chain to a(width, height, horizontalFlip,
 * reportHandler), angle and mirror settings go to h, and a(textureId) passes i, g and m to
 * h.drawFrame.
 */
package editvideo.filter;

import android.os.Handler;

import com.baidu.ugc.editvideo.editvideo.addfilter.a_2;

public class FilterRenderer extends a_2 {

    public FilterRenderer(){
        this(0,0);
    }

    public FilterRenderer(int width,int height){
        this(width, height, false, null);
    }

    public FilterRenderer(int width,int height, boolean horizontalFlip,  Handler reportHandler) {
        a(width,height, horizontalFlip, reportHandler);
    }

    public void setAngle(float angle) {
        if(h == null){
            return;
        }
        h.setAngle(angle);
    }

    public void setMirror(boolean mirror) {
        if(h == null){
            return;
        }
        h.setMirror(mirror);
    }

    @Override
    public void a(int textureId) {

        super.a(textureId);

        // Like setAngle and setMirror, drawing is skipped while h is null, but only after super.a
        // has already run.
        if(h == null){
            return;
        }
        // 绘制当前帧
        h.drawFrame(i, g, m);
    }

}
