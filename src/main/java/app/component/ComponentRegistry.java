/*
 * Gives the component list for a registrar and exposes the shared DefaultTransform instance as a
 * constant.
 */
package app.component;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

import app.camera.DefaultTransform;

public interface ComponentRegistry {
    DefaultTransform DEFAULT_TRANSFORM = DefaultTransform.INSTANCE;

    List<Component<?>> getComponents(ComponentRegistrar registrar);
}
