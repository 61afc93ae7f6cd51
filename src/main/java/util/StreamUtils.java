/*
 * readToString drains a stream into memory and decodes it as UTF-8 without closing it; closeOrLog
 * then closes any Closeable without throwing.
 */
package util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Reading a stream whole, and closing one with only a log line when that fails. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoded only once every byte is in, so a UTF-8 character split across two 8192-byte
        // reads still decodes whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    public static void closeOrLog(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.e("StreamUtils", message, e);
        }
    }
}
