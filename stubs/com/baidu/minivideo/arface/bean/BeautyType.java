/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface.bean;

/** Beauty and makeup kinds the AR engine accepts; value is the engine's neutral strength. */
public enum BeautyType {
    whiten(0f), smooth(0f), eye(0f), thinFace(0f), threeCounts(0.5f), upCount(0.5f), middleCount(0.5f),
    downCount(0.5f), faceWidth(0f), chinHeight(0.5f), noseWidth(0f), noseLength(0.5f), jawAngleWidth(0f),
    eyeDistance(0.5f), eyeAngle(0.5f), mouthWidth(0.5f), eyebrowDistance(0.5f), cheekboneWidth(0f),
    lips(0f), cheeks(0f), eyeball(0f), eyebrow(0f), eyelash(0f), eyeliner(0f), eyeshadow(0f), highlight(0f),
    lipsMask(0f), globalScaleValue(1f), beautyJsonPath(0f);

    public final String type;
    public final float value;

    BeautyType(float value) {
        this.type = name();
        this.value = value;
    }
}
