/*
 * Plain state holder with no logic; results is final and exists from construction, so observers
 * can attach before any scan result arrives.
 */
package scanner;

import androidx.lifecycle.MutableLiveData;

import barcode.ScanResult;
import decoding.CodeDecoder;

/** The QR frame analyzer's state: paused or not, its decoder, the frame orientation, and the results. */
public class CodeAnalyzer {
    public boolean paused;
    public CodeDecoder decoder;
    public int orientation;
    public final MutableLiveData<ScanResult> results = new MutableLiveData<>();
}
