/* Stand-in for the Baidu short-video AR-face SDK (com.baidu.minivideo.arface), a vendor host not in this build. */
package com.baidu.minivideo.arface;

import com.baidu.minivideo.arface.bean.BeautyType;

/** What the AR engine's renderer takes for beauty and makeup. */
public interface IDumixRenderer {
    void setBeautyValue(BeautyType beautyType, float value);

    void setBeautyValue(BeautyType beautyType, int value);

    void setBeautyValue(BeautyType beautyType, String value);

    void setBeautyValue(BeautyType beautyType, float[] values);
}
