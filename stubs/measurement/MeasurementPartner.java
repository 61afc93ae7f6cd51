// Stand-in for the ad SDK's open-measurement partner type, a parameter of an unreached
// app.binding.ListItemBinding constructor.
package measurement;

public class MeasurementPartner {
}
