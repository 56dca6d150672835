/*
 * Holds static helpers that clear Glide's memory and disk caches. It also holds data-binding
 * adapters that let layout attributes set an ImageView from a bitmap or resource id, or load a URL
 * through Glide. Which loading path is used depends on the circle flag and on a stored preference.
 */
package glide;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prinovex.android.R;

import glide.transform.GlideCircleTransform;
import utils.SharedPreferencesUtils;

public class GlideUtils {
    /**
     * Glide requires clearMemory on the main thread and clearDiskCache on a background thread.
     */
    public static void clearMomoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
    }

    /**
     * The two overloads share one attribute, so data binding chooses one by argument type: Bitmap
     * or resource id.
     */
    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, Bitmap bitmap){
        view.setImageBitmap(bitmap);
    }

    @BindingAdapter("android:src")
    public static void setSrc(ImageView view, int resId){
        view.setImageResource(resId);
    }

    /**
     * 不设置占位图加载图片
     */
    @BindingAdapter(value = {"bind:imageWithoutSize"})
    public static void loadWithoutSizeGlide(ImageView imageView, String url){
        Glide.with(imageView.getContext()).load(url)
                .dontAnimate()//禁用Glide的淡入动画
                .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存转换后的图
                .into(imageView);
    }

    /**
     * 加载图片，isCircle 为 true 时显示为圆形并使用传入的占位图，否则使用默认占位图（无图模式下不加载）
     */
    @BindingAdapter(value = {"bind:imageUrl", "bind:placeholder", "bind:circle"},requireAll = false)
    public static void loadImageGlide(ImageView imageView, String url, Drawable placeHolder,
                                      boolean isCircle){
        if (isCircle){
            Glide.with(imageView.getContext()).load(url)
                    .placeholder(placeHolder)//占位图
                    .dontAnimate()//禁用Glide的淡入动画
                    .thumbnail(0.5f)//缩略图
                    .centerCrop()
                    .bitmapTransform(new GlideCircleTransform(imageView.getContext()))//图片显示为圆形
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存转换后的图
                    .into(imageView);
        }else if (SharedPreferencesUtils.getBollen(imageView.getContext(), "isOpenPhoto")) {
            // 无图模式：只显示占位图
            Glide.clear(imageView);
            // Clearing first cancels any pending request that could otherwise overwrite this
            // placeholder when it finishes.
            imageView.setImageResource(R.drawable.img_place_holder);
        }else {
            Glide.with(imageView.getContext()).load(url)
                    .placeholder(R.drawable.img_place_holder)//占位图
                    .animate(R.anim.anim_glide_alpha)//加载动画
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)//缓存转换后的图
                    .into(imageView);
        }
    }
}
