// Stand-in for CameraX's androidx.camera.lifecycle.ProcessCameraProvider. There is no camera:
// binding only records the use cases (until unbindAll or the owner's destruction). A test hands
// frames to the bound ImageAnalysis analyzers with pushFrame(width, height, yPlane).
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.LuminanceFrame;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider instance = new ProcessCameraProvider();

    private final Map<UseCase, LifecycleOwner> bound = new LinkedHashMap<>();

    private ProcessCameraProvider() {}

    /**
     * The future is already complete here, whereas CameraX's completes only after the camera is
     * initialized.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(instance);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        // Unlike CameraX, there is no main-thread check and the selector is never used to resolve
        // a camera.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle owner");
        }
        synchronized (bound) {
            for (UseCase useCase : useCases) {
                // A use case already bound to another owner simply moves to this one here, whereas
                // CameraX throws IllegalStateException.
                bound.put(useCase, owner);
            }
        }
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                unbindOwner(source);
            }
        });
        return new Camera() {};
    }

    public boolean isBound(UseCase useCase) {
        synchronized (bound) {
            return bound.containsKey(useCase);
        }
    }

    public void unbind(UseCase... useCases) {
        synchronized (bound) {
            for (UseCase useCase : useCases) {
                bound.remove(useCase);
            }
        }
    }

    public void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }

    private void unbindOwner(LifecycleOwner owner) {
        synchronized (bound) {
            bound.values().removeIf(o -> o == owner);
        }
    }

    /**
     * Test hook: hands a frame with this luminance plane to the analyzer of every bound
     * ImageAnalysis whose owner is started. Returns how many analyzers it reached.
     */
    public static int pushFrame(int width, int height, byte[] yPlane) {
        List<ImageAnalysis> targets = new ArrayList<>();
        synchronized (instance.bound) {
            for (Map.Entry<UseCase, LifecycleOwner> e : instance.bound.entrySet()) {
                if (e.getKey() instanceof ImageAnalysis
                        && e.getValue().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    targets.add((ImageAnalysis) e.getKey());
                }
            }
        }
        int reached = 0;
        for (ImageAnalysis analysis : targets) {
            if (new LuminanceFrame(width, height, yPlane).deliverTo(analysis)) {
                reached++;
            }
        }
        return reached;
    }
}
