// Stand-in for CameraX's Camera2ImplConfig (not served) under its compiled name.
package x;

public class b_2 {
    public static class a_2 {
        public static a_2 d(z.a0_2 config) {
            return new a_2();
        }

        public b_2 c() {
            return new b_2();
        }
    }
}
