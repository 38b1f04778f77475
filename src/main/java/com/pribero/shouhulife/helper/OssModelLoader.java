/*
 * Lets Glide load images whose model is a bare OSS object key. handles picks out such strings and
 * buildLoadData caches them by key. The fetcher downloads each key synchronously through
 * OSSManager, hands the stream to Glide, and closes it in cleanup.
 */
package com.pribero.shouhulife.helper;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

/**
 * glide中使用OSS实现自定义model
 */
public class OssModelLoader implements ModelLoader<String, InputStream> {
    @Override
    public LoadData<InputStream> buildLoadData(String model, int width, int height,
                                               com.bumptech.glide.load.Options options) {
        // The object key itself is the cache key, so repeated loads of one key can be served from
        // Glide's cache.
        return new LoadData<>(new ObjectKey(model), new OssDataFetcher(model));
    }

    @Override
    public boolean handles(String model) {
        // Any model containing "http", "storage/" or "@" is left to other loaders. For example,
        // "img/a.jpg" is treated as an OSS key, but "/storage/emulated/0/a.jpg" is not.
        return  !model.contains("http") && !model.contains("storage/") && !model.contains("@");
    }

    private static class OssDataFetcher implements DataFetcher<InputStream> {
        private final String path;
        InputStream inputStream = null;
        OssDataFetcher(String path) {
            this.path = path;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            // Glide calls loadData off the main thread, so the blocking download can run here. A
            // null stream reports a failure instead of data.
            inputStream = OSSManager.getDataRangeWithRightOpen(path);
            if (inputStream == null){
                callback.onLoadFailed(new NullPointerException("url is Null"));
                return;
            }
            callback.onDataReady(inputStream);
        }

        @Override
        public void cleanup() {
            // The stream is kept in a field so that cleanup can close it once Glide has finished
            // decoding.
            if (inputStream != null){
                try {
                    inputStream.close();  //关闭缓存流
                    inputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void cancel() {
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public com.bumptech.glide.load.DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }

}
