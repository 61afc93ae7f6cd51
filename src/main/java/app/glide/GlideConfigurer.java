package app.glide;

import android.content.Context;

import com.bumptech.glide.g_2;

@Deprecated
public interface GlideConfigurer {
    void configure(Context context, com.bumptech.glide.b_2 glideBuilder, g_2 registry);
}
