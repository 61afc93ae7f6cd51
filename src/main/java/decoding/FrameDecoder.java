package decoding;

import barcode.ScanResult;

/** The QR decoder under the name the frame analyzer uses: the same zxing reader as CodeDecoder. */
public final class FrameDecoder {
    private final CodeDecoder decoder = new CodeDecoder();

    public ScanResult decode(byte[] data, int width, int height) {
        return decoder.decode(data, width, height);
    }
}
