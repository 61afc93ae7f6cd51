// Stand-in for the ad SDK's open-measurement session context type, a parameter of an unreached
// app.binding.ListItemBinding constructor.
package verification;

public enum ContextType {
    HTML,
    NATIVE
}
