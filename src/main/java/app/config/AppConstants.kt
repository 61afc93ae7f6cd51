/*
 * Keeps one mutable port value, PORT, which port, otp and serverPort all read and write. For
 * example, setting serverPort to 50000 makes port and otp return 50000 as well.
 */
package app.config

/**
 * The transfer port. The receiver's server binds [PORT]; the code pairing (otp), the hotspot
 * screen (port) and the sender (serverPort) all name this same number, so setting any of them
 * sets the port both sides use.
 */
object AppConstants {
    @JvmField
    var PORT: Int = 58761

    var port: Int
        get() = PORT
        set(value) {
            PORT = value
        }

    /** The receiver's generated code number; the server listens on it. */
    var otp: Int
        get() = PORT
        set(value) {
            PORT = value
        }

    /** The port the sender connects to, taken from the typed code or the scanned QR. */
    var serverPort: Int
        get() = PORT
        set(value) {
            PORT = value
        }
}
