// Stand-in for a Firebase Remote Config continuation under the obfuscated name the decompiled code
// builds (s.m0_2): whatever it continues, it completes with the fetch response it holds.
package s;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class m0_2 implements SuccessContinuation<ja.d_2, Object> {
    private final Object response;

    public m0_2(Object response) {
        this.response = response;
    }

    @Override
    public Task<Object> then(ja.d_2 stored) {
        return Tasks.forResult(response);
    }
}
