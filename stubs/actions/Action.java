// Stand-in for an SDK's action type (no registry serves it).
package actions;

public interface Action {
    void perform();
}
