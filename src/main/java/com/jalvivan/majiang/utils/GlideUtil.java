package com.jalvivan.majiang.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jalvivan.majiang.R;

public class GlideUtil {

    /**
     * Placeholder and error image only.
     */
    public static RequestOptions getDefaultOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.ic_user_place)
                .error(R.mipmap.ic_user_place);
    }

    /**
     * The default options with a circle crop.
     */
    public static RequestOptions getCircleOptions() {
        return getDefaultOptions().circleCrop();
    }

    /**
     * The default options with a fallback for a null url too.
     */
    public static RequestOptions getAllOptions() {
        return getDefaultOptions().fallback(R.mipmap.ic_user_place);
    }

    public static void loadBg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(getDefaultOptions().centerCrop()).into(imageView);
    }

    /**
     * A request with corners rounded by radius pixels; the caller calls into(view).
     */
    public static RequestBuilder<Drawable> loadHeadImage(String url, Context context, int radius) {
        return Glide.with(context).load(url)
                .apply(getDefaultOptions().transform(new RoundedCorners(Math.max(1, radius))));
    }
}
