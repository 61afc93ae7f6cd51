package app.glide;

import android.content.Context;

import com.bumptech.glide.g_2;

public abstract class BaseGlideConfigurer implements GlideConfigurer {

    @Override
    public final void configure(Context context, com.bumptech.glide.b_2 glideBuilder, g_2 registry) {
    }
}
