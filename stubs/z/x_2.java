// Stand-in for CameraX's CaptureConfig (not served) under its compiled name: surfaces, options, template, tag.
package z;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public static a0_2.a_2 h;
    public static a0_2.a_2 i;

    public a0_2 b;
    public int c;
    public Object f;
    public h_2 g;

    public List<b0_2> a() {
        return new ArrayList<>();
    }
}
