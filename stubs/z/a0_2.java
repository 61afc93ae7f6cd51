// Stand-in for CameraX's Config (not served) under its compiled name: options by key.
package z;

public interface a0_2 {
    interface a_2 {
        Object b();
    }

    interface b_2 {
    }

    boolean d(a_2 option);

    Object f(a_2 option);
}
