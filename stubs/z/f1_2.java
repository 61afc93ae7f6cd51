// Stand-in for CameraX (not served) under its compiled name: an observable's observer wrapper.
package z;

public class f1_2 {
    public static class c_2 {
        public void a() {
        }
    }
}
