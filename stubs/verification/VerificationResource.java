// Stand-in for the ad SDK's verification script resource, the element type that an unreached
// app.binding.ListItemBinding constructor casts to.
package verification;

public class VerificationResource {
}
