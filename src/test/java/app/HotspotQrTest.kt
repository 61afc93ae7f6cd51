package app

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.test.core.app.ApplicationProvider
import com.app.smartswitchmobile.transfermydata.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import qrcode.QrCodeGenerator

/**
 * The hotspot QR as TaskRunnable kind 14 draws it (600 px, launcher icon in the middle) reads back
 * as the text it was made from. (The same through TaskRunnable and HotSpotActivity is in
 * src/test/wip/F until that screen is in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class HotspotQrTest {
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun qrBitmapsDecodeBackToTheirTexts() {
        val resources = ApplicationProvider.getApplicationContext<android.content.Context>().resources
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val first = "hs;58761;DIRECT-ab-Phone;192.168.49.1:;s3cretKey;Pixel 7;end"
        val second = "hs;40000;AndroidShare_1234;10.0.0.5:;;SM-A515F;end"
        val firstBitmap = QrCodeGenerator.generate(first, 600, logo)
        val secondBitmap = QrCodeGenerator.generate(second, 600, logo)
        assertEquals(600, firstBitmap.width)
        assertEquals(first, decode(firstBitmap))
        assertEquals(second, decode(secondBitmap))
    }
}
