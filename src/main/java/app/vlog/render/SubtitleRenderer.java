/*
 * Draws subtitle textures over the video for one frame. setTracks supplies a MultiMediaDataTrack
 * and a MediaTrack, and onDrawFrame pairs the two lists by index. For each entry with subtitle
 * text it places and scales a quad with drawSubtitle, then writes texture ids into the
 * ShaderConfig entries the segment refers to. onSurfaceChanged builds the pixel-space orthographic
 * projection that drawSubtitle multiplies into every model matrix.
 */
package app.vlog.render;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.text.TextUtils;

import com.baidu.minivideo.effect.core.IVlogEdit;
import com.baidu.minivideo.effect.core.vlogedit.MediaAEffect;
import com.baidu.minivideo.effect.core.vlogedit.MediaSegment;
import com.baidu.minivideo.effect.core.vlogedit.MediaTextureData;
import com.baidu.minivideo.effect.core.vlogedit.MediaTrack;
import com.baidu.minivideo.effect.core.vlogedit.ShaderConfig;
import com.baidu.ugc.editvideo.data.MultiMediaData;
import com.baidu.ugc.editvideo.data.MultiMediaDataTrack;
import com.baidu.ugc.editvideo.faceunity.gles.FullFrameRect;
import com.baidu.ugc.editvideo.record.renderer.MediaBaseRenderer;
import com.baidu.ugc.utils.BdLog;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class SubtitleRenderer extends MediaBaseRenderer {
    /**
     * The orthographic projection, rebuilt on every surface size change. drawSubtitle has a local
     * array of the same name, so it reaches this one through this.matrix.
     */
    private float[] matrix = new float[16];
    private MultiMediaDataTrack dataTrack;
    private MediaTrack track;

    @Override
    public void onDrawFrame(IVlogEdit vlogEdit, int currentFrameIndex, float[] textureMatrix) {
        if (vlogEdit == null) {
            return;
        }
        if (dataTrack == null) {
            return;
        }
        if (track == null) {
            return;
        }
        // The data list sets the loop count, and segment i is read at the same index, so the two
        // tracks must line up entry for entry.
        int videoSize = dataTrack.multiMediaDataList.size();
        for (int i = 0; i < videoSize; i++) {
            MediaSegment mediaSegment = track.mediaSegments.get(i);
            if (mediaSegment == null) {
                continue;
            }
            MultiMediaData multiMediaData = dataTrack.multiMediaDataList.get(i);
            if (multiMediaData == null) {
                continue;
            }

            if (TextUtils.isEmpty(multiMediaData.subTitleText)) {
                continue;
            }
            // The subtitle is drawn before any texture ids are assigned below, so those
            // assignments do not affect this draw.
            drawSubtitle(multiMediaData, mFullScreen2D, mFullScreenEXT);

            if (!TextUtils.isEmpty(mediaSegment.shaderConfigKey) && vlogEdit.getShaderConfigMap() != null) {
                // The segment's own shader config and the config of its effect are filled in the
                // same way, from the same ids.
                applyShaderTextures(multiMediaData, vlogEdit.getShaderConfigMap().get(mediaSegment.shaderConfigKey), mediaSegment.textureId);
            }

            MediaAEffect mediaEffect = mediaSegment.mediaAEffect;
            if (mediaEffect != null && !TextUtils.isEmpty(mediaEffect.shaderConfigKey) && vlogEdit.getShaderConfigMap() != null) {
                applyShaderTextures(multiMediaData, vlogEdit.getShaderConfigMap().get(mediaSegment.mediaAEffect.shaderConfigKey), mediaSegment.textureId);
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        super.onSurfaceChanged(gl, width, height);
        Matrix.orthoM(matrix, 0, 0, width, 0, height, -1, 1);
    }

    /**
     * 绘制字幕
     */
    private void drawSubtitle(MultiMediaData multiMediaData, FullFrameRect mFullScreen2D, FullFrameRect mFullScreenEXT) {
        float[] matrix = new float[16];
        float x, y;
        Matrix.setIdentityM(matrix, 0);

        // Rotation and angle are added together and kept under 360. A value of 90 or 270 swaps
        // width and height in the ratio and scale tests below.
        float videoRotate = (multiMediaData.rotation + multiMediaData.angle) % 360;

        // 裁剪缩放比例
        float cropWidthScaling;
        // 校正后的缩放比例
        float correctVideoWidthScaling;
        // 校正后的适配视频内容宽度裁剪缩放比例
        float adaptVideoToContentWidthScale;
        if (TextUtils.equals(multiMediaData.scaleType, "center_crop")
                || TextUtils.equals(multiMediaData.scaleType, "center_inside")) {
            // Both fit modes scale by a single factor. For example, on a 1080x1920 surface a
            // 720x1280 unrotated video has equal ratios of 0.5625, so center_crop gives 1080/720 =
            // 1.5.
            float surfaceRatio = mSurfaceViewWidth * 1.0f / mSurfaceViewHeight;
            // 视频原始宽高比
            float sourceRatio;
            if (videoRotate == 90 || videoRotate == 270) {
                sourceRatio = multiMediaData.height * 1.0f / multiMediaData.width;
            } else {
                sourceRatio = multiMediaData.width * 1.0f / multiMediaData.height;
            }
            String scale = multiMediaData.scaleType;
            // On a portrait surface, a source narrower than the surface is always treated as
            // center_crop, even when center_inside was requested.
            if (sourceRatio < surfaceRatio && surfaceRatio < 1) {
                scale = "center_crop";
            }
            if (TextUtils.equals(scale, "center_crop")) {
                if (videoRotate == 90 || videoRotate == 270) {
                    cropWidthScaling = mSurfaceViewWidth * 1.0f / multiMediaData.height;
                } else {
                    cropWidthScaling = mSurfaceViewWidth * 1.0f / multiMediaData.width;
                }
            } else {
                // center_inside fits by height. For example, 1920/1280 = 1.5 for an unrotated
                // 720x1280 video on a 1080x1920 surface.
                if (videoRotate == 90 || videoRotate == 270) {
                    cropWidthScaling = mSurfaceViewHeight * 1.0f / multiMediaData.width;
                } else {
                    cropWidthScaling = mSurfaceViewHeight * 1.0f / multiMediaData.height;
                }
            }

            adaptVideoToContentWidthScale = cropWidthScaling;
            correctVideoWidthScaling = 1.0f;
        } else {
            // 视频铺满时的宽度缩放比例
            float fillWidthScaling = mSurfaceViewWidth * 1.0f / multiMediaData.width;
            if (videoRotate == 90 || videoRotate == 270) {
                fillWidthScaling = mSurfaceViewWidth * 1.0f / multiMediaData.height;
            }
            correctVideoWidthScaling = 1.0f;
            if (mPreviewWidth != 0 && TextUtils.equals(multiMediaData.scaleType, "adaptive")) {
                // For adaptive, the correction maps preview pixels to surface pixels. For example,
                // a 540 wide preview on a 1080 wide surface gives 2.
                correctVideoWidthScaling = mSurfaceViewWidth * 1.0f / mPreviewWidth;
            }
            adaptVideoToContentWidthScale = fillWidthScaling / (mSurfaceViewWidth * 1.0f / multiMediaData.width) * correctVideoWidthScaling;
        }
        // 视频位移x
        x = mSurfaceViewWidth / 2.0f;
        // 视频位移y
        y = mSurfaceViewHeight / 2.0f;

        // With the y-up projection, top gives y = H - h/2 and bottom gives y = h/2. For h = 400,
        // the centre sits 200 pixels from that edge.
        if (TextUtils.equals(multiMediaData.scaleType, "top")) {
            y = mSurfaceViewHeight + multiMediaData.height / 2.0f;
            y -= multiMediaData.height;
        } else if (TextUtils.equals(multiMediaData.scaleType, "bottom")) {
            y = mSurfaceViewHeight - (multiMediaData.height / 2.0f + mSurfaceViewHeight - multiMediaData.height);
        } else if (TextUtils.equals(multiMediaData.scaleType, "adaptive")) {
            float xRate = 0;
            if (this.mPreviewWidth != 0) {
                // The horizontal centre is taken as a fraction of the preview width. For example,
                // width 200, x 100 and preview width 540 give 200/540, which on a 1080 surface
                // becomes x = 400. A zero rate falls back to raw pixels.
                xRate = (multiMediaData.width / 2.0f + multiMediaData.x) / this.mPreviewWidth;
            }
            if (xRate != 0) {
                x = xRate * mSurfaceViewWidth;
            } else {
                x = multiMediaData.width * correctVideoWidthScaling / 2.0f + multiMediaData.x;
            }
            float yRate = 0;
            if (this.mPreviewHeight != 0) {
                yRate = multiMediaData.y / this.mPreviewHeight;
            }
            if (yRate != 0) {
                float surfaceHeight = mSurfaceViewHeight;
                // y is measured from the top in preview space. Here it becomes a fraction of the
                // surface height and is flipped into the y-up projection, less half the corrected
                // height.
                y = surfaceHeight - multiMediaData.height * correctVideoWidthScaling / 2.0f - yRate * surfaceHeight;
            } else {
                y = mSurfaceViewHeight - multiMediaData.height * correctVideoWidthScaling / 2.0f - multiMediaData.y;
            }
            BdLog.e("MultiMediaPreProcessor", "ADAPTIVE,x:" + multiMediaData.x + ",y:" + multiMediaData.y + ",posx:" + x + ",posy:" + y + ",previewwidth:" + this.mPreviewWidth + ",previeheight:" + this.mPreviewHeight);
        } else {
            // In the remaining modes a zero offset keeps the centre of the surface. A non-zero x
            // moves right by its share of the preview width applied to the surface width.
            if (multiMediaData.x != 0) {
                float xRate = 0;
                if (this.mPreviewWidth != 0) {
                    xRate = multiMediaData.x / this.mPreviewWidth;
                }
                if (xRate != 0) {
                    x = mSurfaceViewWidth / 2.0f + xRate * mSurfaceViewWidth;
                } else {
                    x = mSurfaceViewWidth / 2.0f + multiMediaData.x;
                }

            }
            if (multiMediaData.y != 0) {
                float yRate = 0;
                if (this.mPreviewHeight != 0) {
                    yRate = multiMediaData.y / this.mPreviewHeight;
                }
                if (yRate != 0) {
                    // A non-zero y is measured down from the top edge, so it is flipped into the
                    // y-up projection.
                    y = mSurfaceViewHeight - yRate * mSurfaceViewHeight;
                } else {
                    y = mSurfaceViewHeight - multiMediaData.y;
                }
            }
        }
        // 宽度
        int halfWidth = Math.round(multiMediaData.width * adaptVideoToContentWidthScale) / 2;

        // 高度
        int halfHeight = Math.round(multiMediaData.height * adaptVideoToContentWidthScale) / 2;

        // 视频中间位移
        float[] modelMatrix = new float[16];
        Matrix.setIdentityM(modelMatrix, 0);
        // A zero mTx or mTy is treated as 1, so an unset translate leaves the position unscaled.
        Matrix.translateM(modelMatrix, 0, x * (mTx == 0 ? 1 : mTx), y * (mTy == 0 ? 1 : mTy), 1.0f);

        if (multiMediaData.type == 0) {
            // For type 0, a rotation of 0 adds 180 degrees, and together with the negated x scale
            // below the net effect is a vertical flip.
            Matrix.rotateM(modelMatrix, 0, (multiMediaData.rotation == 0 ? videoRotate + 180 : videoRotate) % 360, 0, 0, 1.0f);
            Matrix.scaleM(modelMatrix, 0, -halfWidth * multiMediaData.scaleX * mScaleX,
                    halfHeight * multiMediaData.scaleY * mScaleY, 1.0f);
        } else {
            Matrix.rotateM(modelMatrix, 0, videoRotate % 360, 0, 0, 1.0f);
            Matrix.scaleM(modelMatrix, 0, halfWidth * multiMediaData.scaleX * mScaleX,
                    halfHeight * multiMediaData.scaleY * mScaleY, 1.0f);
        }

        //应用显示矩阵
        Matrix.multiplyMM(matrix, 0, this.matrix, 0, modelMatrix, 0);

        /** begin drawer*/
        // gl环境状态设置
        GLES20.glEnable(GLES20.GL_BLEND);
        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending, unlike the
        // background's GL_SRC_ALPHA.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        if (multiMediaData.type == 0) {
            mFullScreen2D.setVertexPoint(matrix);
            mFullScreen2D.drawFrame(multiMediaData.textureId, multiMediaData.mtx);
            // The shared full-screen renderer gets an identity vertex transform back after
            // drawing, so other renderers are not left with this subtitle's placement.
            Matrix.setIdentityM(matrix, 0);
            mFullScreen2D.setVertexPoint(matrix);
        } else {
            mFullScreenEXT.setVertexPoint(matrix);
            mFullScreenEXT.drawFrame(multiMediaData.textureId, multiMediaData.mtx);
            Matrix.setIdentityM(matrix, 0);
            mFullScreenEXT.setVertexPoint(matrix);
        }
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    private void applyShaderTextures(MultiMediaData multiMediaData, ShaderConfig shaderConfig, int videoTextureId) {
        if (shaderConfig == null) {
            return;
        }
        List<MediaTextureData> textures = shaderConfig.textures;
        if (textures == null || textures.size() <= 0) {
            return;
        }
        // The textures in the shared config are changed in place. LUT entries take the subtitle's
        // own texture id, and video entries and every other type take the segment texture.
        for (MediaTextureData textureData : shaderConfig.textures) {
            if (TextUtils.equals(textureData.type, MediaTextureData.TEXTURE_VIDEO)) {
                textureData.textureId = videoTextureId;
            } else if (TextUtils.equals(textureData.type, MediaTextureData.TEXTURE_LUT)) {
                textureData.textureId = multiMediaData.textureId;
            } else {
                textureData.textureId = videoTextureId;
            }
        }
    }

    /**
     * Until both tracks are set, onDrawFrame returns without drawing.
     */
    public void setTracks(MediaTrack mediaTrack, MultiMediaDataTrack multiMediaDataTrack) {
        this.track = mediaTrack;
        this.dataTrack = multiMediaDataTrack;
    }

}
