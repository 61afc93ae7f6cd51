// Stand-in for Firebase's com.google.firebase.components.ComponentRegistrar; only the type, which
// the decompiled code names.
package com.google.firebase.components;

/**
 * Lacks the getComponents() method of Firebase's interface.
 */
public interface ComponentRegistrar {
}
