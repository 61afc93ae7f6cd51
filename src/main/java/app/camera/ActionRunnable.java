/*
 * Defers one of many call shapes behind a single Runnable. The constructor stores a kind, a target
 * and an argument, and run() switches on kind, casts target and argument to the types that branch
 * expects, and makes its call. Kinds 0 to 25 have their own cases, and every other value falls
 * through to the call after the switch. Kind 10 carries the real logic: it opens or reuses a
 * server socket, waits for a peer, starts transfer work or a foreground service, opens the
 * receiving screen and posts a retry on the main looper. State shared across runs lives in static
 * fields: ClientConnection.isConnected, serverSocket and socket, and
 * StartActivity.transferWorkStarted, which also decides whether that retry is posted.
 */
package app.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallerInitializer;


import app.binding.DrawerBinding;
import app.config.AppConstants;
import connection.ClientConnection;
import com.app.wifishare.activities.ReceivingDataActivity;
import com.app.wifishare.activities.StartActivity;
import com.app.wifishare.activities.work.WorkFortransferFiles;
import com.app.wifishare.service.ForegroundService;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinSdk;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

// Runs one of several captured calls, chosen by kind.
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run(); values 0 to 25 have cases, and any other value, negative or above
     * 25, runs the call after the switch.
     */
    public final int kind;
    /**
     * Cast per branch in run(), so an object of the wrong type for the chosen kind ends in a
     * ClassCastException that run() rethrows.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        try {
            // Every case returns on its own, so only an unmatched kind reaches the call that
            // follows the switch.
            switch (kind) {
                case 0: {
                    ((z.f_2)target).b((z.h_2)argument);
                    return;
                }
                case 1: {
                    ((z.f1_2.c_2)target).a();
                    return;
                }
                case 2: {
                    t.u_2.b_2 owner0 = (t.u_2.b_2)target;
                    CameraDevice camera0 = (CameraDevice)argument;

                    owner0.a.onOpened(camera0);
                    return;
                }
                case 3: {
                    t.z_2.a_2 owner1 = (t.z_2.a_2)target;
                    String id = (String)argument;

                    owner1.b.onCameraAvailable(id);
                    return;
                }
                case 4: {
                    androidx.camera.core.p_2 owner2 = (androidx.camera.core.p_2)target;
                    androidx.camera.core.p_2 value0 = (androidx.camera.core.p_2)argument;

                    androidx.camera.core.e.d_2 drain = androidx.camera.core.e.p;

                    owner2.b();
                    // The argument may be null for this kind; then only the owner's b() runs.
                    if(value0 != null) {
                        value0.b();
                    }

                    return;
                }
                case 5: {
                    androidx.camera.core.m_2 owner3 = (androidx.camera.core.m_2)target;
                    z.p0_2.a_2 future = (z.p0_2.a_2)argument;

                    // Throws NullPointerException before the future is touched when no owner was
                    // captured.
                    Objects.requireNonNull(owner3);

                    future.a(owner3);
                    return;
                }
                case 6: {
                    androidx.camera.core.q_2.h_2 owner4 = (androidx.camera.core.q_2.h_2)target;
                    androidx.camera.core.q_2.g_2 storeState = (androidx.camera.core.q_2.g_2)argument;

                    ((i0.c_2)owner4).a(storeState);
                    return;
                }
                case 7: {
                    androidx.fragment.app.g_2.b_2 info = (androidx.fragment.app.g_2.c_2)target;
                    androidx.fragment.app.q0_2.c_2 operation = (androidx.fragment.app.q0_2.c_2)argument;

                    // Each check throws NullPointerException naming the parameter when the
                    // captured value is null, so info.a() is never reached with a null.
                    Intrinsics.checkNotNullParameter(info, "$transitionInfo"); 
                    Intrinsics.checkNotNullParameter(operation, "$operation");

                    info.a();

                    // Level 2 is Log.VERBOSE, so the completion line is written only when
                    // FragmentManager verbose logging is on.
                    if(androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    }

                    return;
                }
                case 8: {
                    ProfileInstallerInitializer profileInstaller = (ProfileInstallerInitializer)target;
                    Context context7 = (Context)argument;

                    Objects.requireNonNull(profileInstaller);

                    // From API 28 the handler is asynchronous, so its messages are not held behind
                    // sync barriers on the main looper; older releases use a plain main-looper
                    // handler.
                    Handler handler7 = Build.VERSION.SDK_INT >= 28? Handler.createAsync(Looper.getMainLooper()):new Handler(Looper.getMainLooper());

                    // Math.max(1000, 1) is 1000, so waitTime lies in 0 to 999 and the write runs
                    // 5000 to 5999 ms later; for example 420 gives 5420 ms.
                    int waitTime = new Random().nextInt(Math.max(1000, 1));

                    handler7.postDelayed(() -> androidx.profileinstaller.ProfileInstaller.writeProfile(context7), ((long)waitTime) + 5000L);

                    return;
                }
                case 9: {
                    StartActivity activity = (StartActivity)target;
                    Intent intent = (Intent)argument;

                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(intent, "$intent");

                    // The overlay is hidden first so it is gone before the interstitial for the
                    // intent is shown.
                    DrawerBinding drawerBinding = activity.binding;
                    ((ConstraintLayout)drawerBinding.content.overlay.root).setVisibility(View.GONE);
                    activity.showInterstitialAd(intent);

                    return;
                }
                case 10: {
                    ClientConnection clientConnection = (ClientConnection)target;
                    AtomicReference resultRef = (AtomicReference)argument;

                    Intrinsics.checkNotNullParameter(clientConnection, "this$0");
                    Intrinsics.checkNotNullParameter(resultRef, "$getResult");

                    // The socket goes into the static field before binding, so it is stored even
                    // when bind fails (and then closed). Once connected, the bound socket stays in
                    // the field. An IOException from this constructor escapes before any retry is
                    // scheduled.
                    ServerSocket server = ClientConnection.isConnected && ClientConnection.serverSocket != null
                            ? ClientConnection.serverSocket : new ServerSocket();
                    // Later steps read the static field again rather than the local, so it must
                    // hold this socket before bind.
                    ClientConnection.serverSocket = server;
                    // Each outcome schedules its own copy of the delayed retry.
                    Runnable retry;
                    try {
                        try {
                            // Bind and accept happen only while not connected; a connected state
                            // skips straight to opening the receiving screen.
                            if(!ClientConnection.isConnected) {
                                // Binds all interfaces on AppConstants.PORT; a BindException, such
                                // as a port still in use, is a SocketException and is handled
                                // below by closing the socket.
                                server.bind(new InetSocketAddress(AppConstants.PORT));
                                ServerSocket server10 = ClientConnection.serverSocket;
                                // A null field throws UninitializedPropertyAccessException, a
                                // RuntimeException that takes the crash2 path.
                                if(server10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("serverSocket");
                                    throw null;
                                }
                                else {
                                    // accept() blocks until a peer connects, so this kind holds
                                    // its thread for that long.
                                    Socket client = server10.accept();
                                    Intrinsics.checkNotNullExpressionValue(client, "serverSocket.accept()");

                                    ClientConnection.socket = client;
                                    Log.e("aaaaaaaaaa", "999999999 " + AppConstants.PORT);
                                    // Above API 33 the transfer runs as WorkManager work, and
                                    // transferWorkStarted is set first, which also stops the 15
                                    // second retry at the end from being posted.
                                    if(Build.VERSION.SDK_INT > 33) {
                                        try {
                                            StartActivity.transferWorkStarted = true;
                                            // If the expedited quota is used up, the request runs
                                            // as ordinary work instead of failing.
                                            androidx.work.OneTimeWorkRequest request = (androidx.work.OneTimeWorkRequest)((androidx.work.OneTimeWorkRequest.Builder)new androidx.work.OneTimeWorkRequest.Builder(WorkFortransferFiles.class)
                                                    .setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST))
                                                    .build();
                                            // getInstance() without a context throws
                                            // IllegalStateException when WorkManager is not
                                            // initialized; that is only logged, and isConnected is
                                            // still set.
                                            androidx.work.WorkManager.getInstance().enqueue(request);
                                        }
                                        catch(IllegalStateException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    else {
                                        try {
                                            // The service is not started again once transfer work
                                            // has been enqueued by an earlier run.
                                            if(!StartActivity.transferWorkStarted) {
                                                ForegroundService.service.start(clientConnection.context, "somes");
                                            }
                                        }
                                        catch(IllegalStateException e1) {
                                            e1.printStackTrace();
                                        }
                                    }

                                    // Set only after accept succeeds, so a failed bind or accept
                                    // leaves the next run creating a fresh socket.
                                    ClientConnection.isConnected = true;
                                    Log.e("aaaaaaaaaa", "ifffgff " + AppConstants.PORT);
                                }
                            }
                            else {
                                Log.e("aaaaaaaaaa", "else");
                            }

                            // True either from an earlier run or from the accept just above, so
                            // every connected run opens the receiving screen.
                            if(ClientConnection.isConnected) {
                                Intent intent2 = new Intent(clientConnection.context, ReceivingDataActivity.class);
                                // With FLAG_ACTIVITY_SINGLE_TOP a receiving
                                // screen already on top is reused.
                                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent2.putExtra("intentFrom", "receiveTask");
                                clientConnection.context.startActivity(intent2);
                                Log.e("aaaaaaaaaa", "isConnected");
                            }
                            // The retry chosen here is posted after the try, only when transfer
                            // work has not started.
                            retry = ReceiveRetryAfterPass.RETRY;
                        }
                        catch(SocketException e2) {
                            Log.e("aaaaaaaaaa", "crash " + e2.getMessage());
                            server.close();
                            retry = app.transfer.ReceiveRetryAfterSocketError.RETRY;
                        }
                        catch(RuntimeException e3) {
                            Log.e("aaaaaaaaaa", "crash2");
                            retry = ClientConnection::retry;
                        }
                    }
                    catch(Throwable throwable) {
                        if(!StartActivity.transferWorkStarted) {
                            new Handler(Looper.getMainLooper()).postDelayed(ReceiveRetryAfterFailure.RETRY, 15000L);
                            Log.e("FlowCheck", "Finally ");
                            Log.e("aaaaaaaaaa", "Finally");
                        }
                        throw throwable;
                    }

                    // With transferWorkStarted true no retry is posted and this loop ends.
                    if(!StartActivity.transferWorkStarted) {
                        new Handler(Looper.getMainLooper()).postDelayed(retry, 15000L);
                        Log.e("FlowCheck", "Finally ");
                        Log.e("aaaaaaaaaa", "Finally");
                    }
                    // Reached only on normal return or a caught exception; a rethrown throwable
                    // leaves resultRef untouched.
                    resultRef.set(null);
                    return;
                }
                case 11: {
                    // Kinds 11 to 21 pass target and argument unchanged to one static method each,
                    // after the casts for that kind.
                    com.applovin.exoplayer2.b.g_2.a_2.f(((com.applovin.exoplayer2.b.g_2.a_2)target), ((com.applovin.exoplayer2.c.e)argument));
                    return;
                }
                case 12: {
                    com.applovin.impl.adview.activity.b.a_2.f(((com.applovin.impl.adview.activity.b.a_2)target), ((String)argument));
                    return;
                }
                case 13: {
                    com.applovin.impl.mediation.d.a_2.c(((com.applovin.impl.mediation.d.a_2)target), ((com.applovin.impl.mediation.b.f_2)argument));
                    return;
                }
                case 14: {
                    com.applovin.impl.mediation.d.e.c(((com.applovin.impl.mediation.d.e)target), ((MaxError)argument));
                    return;
                }
                case 15: {
                    aa_2.b(((aa_2)target), ((List)argument));
                    return;
                }
                case 16: {
                    com.applovin.impl.sdk.n_2.i(((com.applovin.impl.sdk.n_2)target), ((AppLovinSdk.SdkInitializationListener)argument));
                    return;
                }
                case 17: {
                    com.applovin.impl.sdk.nativeAd.e.c(((com.applovin.impl.sdk.nativeAd.e)target), ((AppLovinNativeAdImpl)argument));
                    return;
                }
                case 18: {
                    ImageViewUtils.e(((ImageView)target), ((Uri)argument));
                    return;
                }
                case 19: {
                    com.applovin.impl.sdk.utils.f_2.a(((com.applovin.impl.sdk.utils.f_2)target), ((Runnable)argument));
                    return;
                }
                case 20: {
                    com.applovin.impl.sdk.utils.l_2.n(((AppLovinNativeAdLoadListener)target), ((AppLovinError)argument));
                    return;
                }
                case 21: {
                    com.applovin.impl.sdk.utils.l_2.H(((AppLovinBidTokenCollectionListener)target), ((String)argument));
                    return;
                }
                case 22: {
                    Runnable task = (Runnable)target;
                    c9.h_2.b_2 completer = (c9.h_2.b_2)argument;
                    // Only a normal return from task reaches k(null); an Exception goes to a()
                    // instead, while an Error is not caught here and leaves through the outer
                    // catch.
                    try {
                        task.run();
                        ((c9.h_2.a)completer).this$0.k(null);
                    }
                    catch(Exception exception) {
                        ((c9.h_2.a)completer).a(exception);
                    }

                    return;
                }
                case 23: {
                    // Kinds 23 to 25 likewise forward the cast pair to a static method.
                    com.vungle.ads.b_2.c.a(((ImageView)target), ((Bitmap)argument));
                    return;
                }
                case 24: {
                    lc.g_2.c(((kc.g0_2)target), ((lc.g_2)argument));
                    return;
                }
                case 25: {
                    sc.e.b(((sc.e)target), ((String)argument));
                    return;
                }
            }

            // Fallback for every kind without a case, including 26 and any negative value.
            bd.f_2.b(((bd.f_2)target), ((WebView)argument));
        }
        catch(Throwable thrown) {
            // sneakyThrow rethrows the same object; the throw keyword is there only because the
            // method returns a value for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * kind comes last here but is stored first; callers pass target, argument, then kind.
     */
    public ActionRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Lets checked exceptions from the socket work leave run() unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without
        // wrapping.
        throw (T) thrown;
    }
}
