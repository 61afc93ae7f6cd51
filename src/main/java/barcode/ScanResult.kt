package barcode

/** The text a scanned code carries. */
class ScanResult(val text: String)
