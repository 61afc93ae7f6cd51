/*
 * Deprecated hook for adjusting a Glide builder and registry using a Context.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface GlideConfigurer {
    void configure(Context context, com.bumptech.glide.GlideBuilder glideBuilder, Registry registry);
}
