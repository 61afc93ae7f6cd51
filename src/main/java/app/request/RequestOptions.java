package app.request;

import android.hardware.camera2.CaptureRequest;

import app.camera.impl.CaptureConfigs;

/** Capture-request options. */
public class RequestOptions {
    public final CaptureConfigs configs;

    public RequestOptions(CaptureConfigs configs) {
        this.configs = configs;
    }

    public static Object createOption(CaptureRequest.Key<?> key) {
        return key;
    }
}
