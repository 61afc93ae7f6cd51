// Stand-in for CameraX (not served): a request submitter and its controller.
package control;

import java.util.List;

public class CameraControlSession {
    public interface Controller {
        void release();
    }

    public Controller controller;

    public void submitRequests(List requests) {
    }
}
