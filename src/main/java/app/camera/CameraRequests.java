/*
 * Turns a capture configuration into a camera2 CaptureRequest. buildRequest maps each deferrable
 * surface to a configured Surface, then starts a builder either as a reprocess request from a
 * stored TotalCaptureResult or from the config's template. It copies the config's options through
 * applyOptions, then the JPEG orientation and quality, adds every surface as a target and sets the
 * tag. A null device or an empty surface list yields null instead of a request.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CameraRequests{
    // Copies every option of the config onto the builder, skipping keys the camera rejects.
    public static void applyOptions(CaptureRequest.Builder builder, z.a0_2 config) {
        x.b_2 implConfig = x.b_2.a_2.d(config).c();
        for (z.a0_2.a_2 option: (Set<z.a0_2.a_2>) androidx.activity.ConfigAndViewHelpers.options(implConfig)) {
            // Each option's id is used directly as the request key; an unsupported key is logged
            // and the loop goes on to the next option.
            CaptureRequest.Key captureRequestKey = (CaptureRequest.Key) option.b();
            try {
                builder.set(captureRequestKey, androidx.activity.ConfigAndViewHelpers.option(implConfig, option));
            } catch (IllegalArgumentException e) {
                y.n0_2.b("CaptureRequestBuilder", "CaptureRequest.Key is not supported: " + captureRequestKey);
            }
        }

    }

    // Builds a CaptureRequest for the config's template type and surfaces
    public static CaptureRequest buildRequest(
            z.x_2 config, CameraDevice device, Map<z.b0_2, Surface> configuredSurfaceMap)
            throws CameraAccessException {
        // A null device returns null instead of throwing, so callers must handle a null request.
        if (device == null) {
            return null;
        }

        List<z.b0_2> deferrableSurfaces = config.a();
        List<Surface> configuredSurfaces = new ArrayList<>();

        // Every deferrable surface must be in the configured surface map.
        for (z.b0_2 surface : deferrableSurfaces) {
            Surface s = configuredSurfaceMap.get(surface);
            if (s != null) {
                configuredSurfaces.add(s);
            } else {
                // Fails on the first unmapped surface, before any builder is created.
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
        }

        // A config with no surfaces gets no request, since there would be nothing to add as a
        // target.
        if (configuredSurfaces.isEmpty()) {
            return null;
        }

        z.h_2 tagBundle = config.g;
        CaptureRequest.Builder builder;
        // Template value 5 with a TotalCaptureResult in the tag bundle builds a reprocess request
        // from that result; every other case passes config.c to createCaptureRequest as the
        // template.
        if (config.c == 5 && tagBundle != null
                && tagBundle.e() instanceof TotalCaptureResult) {
            builder = ReprocessRequests.createReprocessRequest(
                    device,
                    (TotalCaptureResult) tagBundle.e());
        } else {
            builder = device.createCaptureRequest(config.c);
        }

        // Options go in before the JPEG keys, so the JPEG values set below win over the same keys
        // in the options.
        applyOptions(builder, config.b);

        // Copy the JPEG settings.
         if (config.b.d(z.x_2.h)) {
            builder.set(
                    CaptureRequest.JPEG_ORIENTATION,
                    (Integer) config.b.f(z.x_2.h));
        }
        if (config.b.d(z.x_2.i)) {
            // The stored Integer becomes the Byte the key needs; 0 to 100 keep their value, for
            // example 95 stays 95.
            builder.set(
                    CaptureRequest.JPEG_QUALITY,
                    ((Integer) config.b.f(z.x_2.i)).byteValue());
        }

        for (Surface surface : configuredSurfaces) {
            builder.addTarget(surface);
        }

        // The tag lets capture callbacks match results to this config through
        // CaptureRequest.getTag().
        builder.setTag(config.f);

        return builder.build();
    }

    public static final class ReprocessRequests {
        public static CaptureRequest.Builder createReprocessRequest(CameraDevice cameraDevice, TotalCaptureResult totalResult)
                throws CameraAccessException {
            // The builder starts from the settings carried by the given capture result.
            return cameraDevice.createReprocessCaptureRequest(totalResult);
        }
    }
}
