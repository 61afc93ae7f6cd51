package app.camera;

import java.util.concurrent.Executor;

/** Focus and metering control under the compiled name CallbackAdapter uses (camera stand-in). */
public class s1_2 {
    public Executor b;
}
