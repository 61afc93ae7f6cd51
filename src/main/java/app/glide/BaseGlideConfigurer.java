/*
 * Its configure is final and empty, so subclasses cannot add builder or registry setup through it.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class BaseGlideConfigurer implements GlideConfigurer {

    @Override
    public final void configure(Context context, com.bumptech.glide.GlideBuilder glideBuilder, Registry registry) {
    }
}
