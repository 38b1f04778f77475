/* Stand-in for the UGC SDK's GL renderer (faceunity.gles), a host not in this build: it keeps the
 * drawing state it is given and draws nothing. */
package com.baidu.ugc.editvideo.faceunity.gles;

import android.opengl.Matrix;

/** GL constants. */
public class GlUtil {
    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }
}
