/* Stand-in for the UGC SDK's GL renderer (faceunity.gles), a host not in this build: it keeps the
 * drawing state it is given and draws nothing. */
package com.baidu.ugc.editvideo.faceunity.gles;

/** A GL shader program for one kind of texture. */
public class Texture2dProgram {
    public enum ProgramType {
        TEXTURE_2D, TEXTURE_EXT, TEXTURE_2D_FOLLOW, TEXTURE_2D_LINE
    }

    private final ProgramType mType;

    public Texture2dProgram(ProgramType type) {
        mType = type;
    }

    public ProgramType getProgramType() {
        return mType;
    }
}
