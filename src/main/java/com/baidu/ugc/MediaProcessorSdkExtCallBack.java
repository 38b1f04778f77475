package com.baidu.ugc;

/** Extra host answers: whether the AR native library is loaded. */
public interface MediaProcessorSdkExtCallBack {
    /**
     * RecordController.loadData counts a licensed engine as loaded only when this is true.
     */
    boolean isLoadArSoSuccess();
}
