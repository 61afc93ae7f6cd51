/*
 * Connects the back camera to a preview and a frame analyzer. setup creates the analysis thread;
 * bindCamera then gives the analyzer the decoder and a main-thread handler and binds both use
 * cases to the activity.
 */
package qrscan

import android.app.Activity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import analysis.FrameAnalyzer
import com.google.common.util.concurrent.ListenableFuture
import decoding.CodeDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Shows the camera preview and hands its frames to the QR analyzer. */
class QrScanner(val activity: Activity, private val previewView: PreviewView?) {
    var listener: ScanHandler.Callback? = null
    var frameAnalyzer: FrameAnalyzer? = null
    var codeDecoder: CodeDecoder? = null
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    private lateinit var analysisExecutor: ExecutorService

    /** Prepares the thread the frames are analysed on. */
    fun setup() {
        // Must run before bindCamera, which hands this executor to the analysis and would
        // otherwise hit the uninitialised property.
        analysisExecutor = Executors.newSingleThreadExecutor()
    }

    /** Binds the preview and the analysis to the screen's lifecycle once the camera is ready. */
    fun bindCamera() {
        // get blocks until the provider is ready; with no future or no analyzer, nothing is bound.
        val provider = cameraProviderFuture?.get() ?: return
        val analyzer = frameAnalyzer ?: return
        analyzer.decoder = codeDecoder
        // A new handler on every bind, so a listener set later takes effect only at the next
        // bindCamera.
        analyzer.handler = ScanHandler(listener)
        val preview = Preview.Builder().build()
        previewView?.let { preview.setSurfaceProvider(it.surfaceProvider) }
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(analysisExecutor, analyzer)
        // Clears earlier bindings so that a repeated bindCamera does not bind the use cases twice.
        provider.unbindAll()
        provider.bindToLifecycle(activity as LifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
    }
}
