/*
 * Draws the background layer for one frame. It scans the media tracks from index 1 onward and
 * takes the first non-null track that MediaTrackUtils.isOneTrack accepts with "only_background".
 * Each segment of that track that applies at the current play position is drawn through the shared
 * mFullScreen2D with alpha blending. The shared scale and translate are reset after each draw.
 */
package app.vlog.render;

import android.opengl.GLES20;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrackUtils;
import com.baidu.ugc.editvideo.faceunity.gles.GlUtil;
import com.baidu.ugc.editvideo.record.renderer.MediaBaseRenderer;

public class BackgroundRenderer extends MediaBaseRenderer {

    @Override
    public void onDrawFrame(IVlogEdit vlogEdit, int currentFrameIndex, float[] textureMatrix) {
        if (vlogEdit == null || vlogEdit.getMediaTracks() == null) {
            return;
        }
        // Index 0 is never examined, so a matching track at the front of the list is not drawn.
        for (int i = 1; i < vlogEdit.getMediaTracks().size(); i++) {
            MediaTrack mediaTrack = vlogEdit.getMediaTracks().get(i);
            if (mediaTrack == null || !MediaTrackUtils.isOneTrack(mediaTrack, "only_background")) {
                continue;
            }
            // The play position is read once per matching track, so every segment of that track is
            // tested against the same time.
            long playPosition = vlogEdit.getPlayPosition();
            for (MediaSegment mediaSegment : mediaTrack.mediaSegments) {
                // A segment with start and end both 0 is always drawn. Any other segment is drawn
                // only when start differs from end and start <= playPosition <= end. For example,
                // with start 1000 and end 3000, a position of 2000 draws and 3500 skips.
                if ((mediaSegment.start != 0 || mediaSegment.end != 0) && (mediaSegment.start == mediaSegment.end || playPosition < mediaSegment.start || playPosition > mediaSegment.end)) {
                    continue;
                }
                GLES20.glViewport(mGLViewPortLocation.x, mGLViewPortLocation.y, mGLViewPortLocation.width, mGLViewPortLocation.height);
                // 设置混色
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                mFullScreen2D.setVertexPoint(GlUtil.IDENTITY_MATRIX);
                mFullScreen2D.setScaleAndTranslate(mScaleX, mScaleY, mTx, mTy);
                mFullScreen2D.drawFrame(mediaSegment.textureId,
                        textureMatrix);
                // mFullScreen2D is shared through the base class, so its transform is put back to
                // identity scale and zero offset for whoever draws next.
                mFullScreen2D.setScaleAndTranslate(1.0f, 1.0f, 0.0f, 0.0f);
                GLES20.glDisable(GLES20.GL_BLEND);
            }
            // Only the first matching track is drawn, even when later tracks also match.
            break;
        }
    }

}
