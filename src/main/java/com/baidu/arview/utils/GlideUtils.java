/*
 * Loads images into ImageViews through Glide, either with a 300 ms cross-fade, with
 * caller-supplied RequestOptions, with a centre-cropped placeholder and error drawable, or with a
 * circle crop that shares one cached option set. The string loaders that take a default image, or
 * no default, first pass the context through checkContext. checkContext replaces a null context
 * with ContextConstant's context. On the main thread it returns null for a finishing or destroyed
 * Activity, and then nothing is loaded.
 */
package com.baidu.arview.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.baidu.arview.R;
import com.baidu.arview.custom.ContextConstant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;

/**
 * Glide加载图片
 */
public class GlideUtils {

    private static RequestOptions squareOptions;
    /**
     * Built on the first circular load and shared by every later one, so its drawable comes from
     * whichever context called first.
     */
    private static RequestOptions circleOptions;

    // ************************** ugc加载图片(方形) begin **************************

    public static void loadImage(Context context, String resource, ImageView target) {
        Glide.with(context)
                .load(resource)
                .transition(new DrawableTransitionOptions().crossFade(300))
                .into(target);
    }

    public static void loadImage(
            Context context, String resource, ImageView target, RequestOptions requestOptions) {
        Glide.with(context).load(resource).apply(requestOptions).into(target);
    }

    //如果context为空会获取上下文，防止在widget无法传入上下文
    public static void loadImage(
            Context context, String resource, ImageView target, int defaultImage) {
        // Returns without touching target when checkContext reports no usable context; from here
        // on, context may differ from the one passed in.
        if ((context = checkContext(context)) == null) {
            return;
        }

        // A zero or negative id means there is no default image; for example, 0 goes to
        // loadImageNoDefault, which repeats the context check.
        if (defaultImage <= 0) {
            loadImageNoDefault(context, resource, target);
            return;
        }

        // The same drawable is shown while loading and again if the load fails.
        Drawable drawable = context.getResources().getDrawable(defaultImage);
        RequestOptions options =
                new RequestOptions()
                        .centerCrop()
                        .placeholder(drawable)
                        .error(drawable);

        Glide.with(context).load(resource).apply(options).into(target);
    }

    private static boolean assertDestroyed(Activity activity) {
        // Activity.isDestroyed exists only from API 17, so on older devices this reports false and
        // only isFinishing guards the load.
        final boolean isDestroyOfVersion = Build.VERSION.SDK_INT >= 17 && activity.isDestroyed();
        return (isDestroyOfVersion);
    }

    // ************************** ugc加载图片(方形) end **************************

    // ************************** ugc加载图片(圆形) begin **************************

    public static void loadImageCircle(
            Context context, String resource, int placeholder, int error, ImageView target) {
        Glide.with(context).load(resource).apply(getCircleOptions(context)).into(target);
    }

    public static void loadImageCircle(
            Context context, int resource, int placeholder, int error, ImageView target) {
        Glide.with(context).load(resource).apply(getCircleOptions(context)).into(target);
    }

    private static RequestOptions getCircleOptions(Context context) {
        if (circleOptions == null) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ugc_capture_filter_default);
            circleOptions =
                    new RequestOptions()
                            .circleCrop()
                            .placeholder(drawable)
                            .error(drawable);
        }
        return circleOptions;
    }

    public static void loadImageNoDefault(Context context, String resource, ImageView target) {
        if ((context = checkContext(context)) == null) {
            return;
        }

        //直接开始加载资源，不设置错误资源
        Glide.with(context).load(resource).into(target);
    }

    /**
     * 校验context是否可用
     *
     * @return 可用的context，传入为null时返回 ContextConstant.getContext()；Activity已结束或销毁时返回null
     * @see ContextConstant
     */
    private static Context checkContext(Context context) {
        if (context == null) {
            // A null context is replaced by the app-wide one from ContextConstant, so callers
            // without a context can still load; that value is returned without further checks.
            context = ContextConstant.getContext();
        } else if (Util.isOnMainThread()) {
            if (context instanceof Application) {

            } else if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()
                        || assertDestroyed(activity)) {
                    return null;
                }
            }
        }

        return context;
    }
}
