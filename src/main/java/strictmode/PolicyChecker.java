/*
 * Singleton holder: the private constructor makes INSTANCE the only instance, and a new Policy's
 * listener is null until set.
 */
package strictmode;

/** Fragment strict mode: the active policy and its violation listener. */
public final class PolicyChecker {
    public static final PolicyChecker INSTANCE = new PolicyChecker();

    public interface ViolationListener {
        void onViolation();
    }

    public static class Policy {
        public ViolationListener listener;
    }

    private PolicyChecker() {
    }
}
