package async;

/** A task that runs a Callable and reports its result or failure. */
public class CallableTask {
    public Object result;

    public interface Listener {
    }

    public static class Callback implements Listener {
        public final CallableTask owner;

        public Callback(CallableTask owner) {
            this.owner = owner;
        }

        public void onFailure(Exception e) {
        }
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
