package scanner;

import androidx.lifecycle.MutableLiveData;

import barcode.ScanResult;
import decoding.FrameDecoder;

/** The QR frame analyzer's state: paused or not, its decoder, the frame orientation, and the results. */
public class CodeAnalyzer {
    public boolean paused;
    public FrameDecoder decoder;
    public int orientation;
    public final MutableLiveData<ScanResult> results = new MutableLiveData<>();
}
