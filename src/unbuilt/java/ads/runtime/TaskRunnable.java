/*
 * Runs one of three background jobs chosen by kind, casting target, arg and extra for that job.
 * Kind 0 checks whether a WebView accepts third-party cookies, then either serves an unexpired
 * cached query info or queues the request pair under that cookie key. Kind 1 validates an ads
 * request against the loader's initialization result and display container, registers it under its
 * request id, starts four signal futures and combines them. Any other kind, including the 2 set by
 * the three-argument constructor, fetches the measurement app instance id into a shared
 * AtomicReference and wakes a waiter on it.
 */
package ads.runtime;

import android.os.RemoteException;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.impl.AdsRequestImpl;
import com.google.ads.interactivemedia.v3.impl.J_2;
import com.google.ads.interactivemedia.v3.impl.M_2;
import com.google.ads.interactivemedia.v3.impl.N_2;
import com.google.ads.interactivemedia.v3.impl.O_2;
import com.google.ads.interactivemedia.v3.impl.P_2;
import com.google.ads.interactivemedia.v3.impl.Q_2;
import com.google.ads.interactivemedia.v3.impl.V_2;
import com.google.ads.interactivemedia.v3.impl.i_2;
import com.google.ads.interactivemedia.v3.impl.q_2;
import com.google.ads.interactivemedia.v3.impl.data.zzby;
import com.google.ads.interactivemedia.v3.impl.data.zzcf;
import com.google.ads.interactivemedia.v3.internal.zzec;
import com.google.ads.interactivemedia.v3.internal.zzee;
import com.google.ads.interactivemedia.v3.internal.zzeh;
import com.google.ads.interactivemedia.v3.internal.zzel;
import com.google.ads.interactivemedia.v3.internal.zzeo;
import com.google.ads.interactivemedia.v3.internal.zzff;
import com.google.ads.interactivemedia.v3.internal.zzon;
import com.google.ads.interactivemedia.v3.internal.zzpg;
import com.google.ads.interactivemedia.v3.internal.zzqf;
import com.google.ads.interactivemedia.v3.internal.zzrm;
import com.google.ads.interactivemedia.v3.internal.zzrq;
import com.google.ads.interactivemedia.v3.internal.zzsq;
import com.google.ads.interactivemedia.v3.internal.zzsr;
import com.google.ads.interactivemedia.v3.internal.zzta;
import com.google.ads.interactivemedia.v3.internal.zztb;
import com.google.ads.interactivemedia.v3.internal.zzth;
import com.google.android.gms.measurement.internal.zzjw;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import adevents.LoadErrorEvent;
import adservices.AdServices;
import measurement.MeasurementIdentity;
import measurement.MeasurementLog;
import measurement.MeasurementPreferences;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.RemoteMeasurementService;

public final class TaskRunnable implements Runnable {
    public final Object arg;     // possible WebView, AdsRequestImpl, or zzr
    public final Object target;  // QueryInfoCache, V_2, or AtomicReference
    public final Object extra;   // Pair, request id String, or MeasurementServiceClient
    public final int kind;

    public TaskRunnable(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Always sets kind 2, which run() routes to the app instance id fetch.
     */
    public TaskRunnable(MeasurementServiceClient extra, AtomicReference target, zzr arg) {
        this.kind = 2;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                onCookieReadinessChecked();
                break;
            case 1:
                resolveAndProcessSignals();
                break;
            default:
                fetchAppInstanceId();
                break;
        }
    }

    /**
     * Holds the AtomicReference's monitor for the whole job, because notify() throws
     * IllegalMonitorStateException unless the caller owns that monitor. Every exit path, including
     * a rethrown Throwable, calls notify, which wakes one thread waiting on the reference, if any.
     */
    private void fetchAppInstanceId() {
        AtomicReference atomicReference = (AtomicReference) target;
        synchronized (atomicReference) {
            try {
                MeasurementServiceClient client = (MeasurementServiceClient) extra;
                MeasurementService service = (MeasurementService) client.service;
                MeasurementPreferences preferences = service.preferences;
                MeasurementService.checkPreferences(preferences);
                // Without analytics storage consent, the id is cleared in three places: the
                // identity's cached value, the stored preference and the shared reference. A
                // waiter therefore reads null.
                if (!preferences.getConsent().isGranted(zzjw.ANALYTICS_STORAGE)) {
                    MeasurementLog logger = service.log;
                    MeasurementService.checkLog(logger);
                    logger.info.log("Analytics storage consent denied; will not get app instance id");

                    MeasurementIdentity identity = ((MeasurementService) client.service).identity;
                    MeasurementService.checkIdentity(identity);
                    identity.cachedAppInstanceId.set(null);
                    MeasurementPreferences prefs = service.preferences;
                    MeasurementService.checkPreferences(prefs);
                    prefs.appInstanceId.store(null);
                    atomicReference.set(null);
                } else {
                    RemoteMeasurementService remote = client.remote;
                    // With no remote connection, only an error is logged. The reference keeps
                    // whatever value it already held, and onServiceCallDone is not reached.
                    if (remote == null) {
                        MeasurementLog logger = service.log;
                        MeasurementService.checkLog(logger);
                        logger.error.log("Failed to get app instance id");
                    } else {
                        // The fetched id is read back from the reference. A null result leaves the
                        // cached and stored ids untouched, while a non-null one is copied into
                        // both.
                        atomicReference.set(remote.getAppInstanceId((zzr) this.arg));
                        String appInstanceId = (String) atomicReference.get();

                        if (appInstanceId != null) {
                            MeasurementIdentity identity = ((MeasurementService) client.service).identity;
                            MeasurementService.checkIdentity(identity);
                            identity.cachedAppInstanceId.set(appInstanceId);
                            MeasurementPreferences prefs = service.preferences;
                            MeasurementService.checkPreferences(prefs);
                            prefs.appInstanceId.store(appInstanceId);
                        }
                        client.onServiceCallDone();
                    }
                }
                atomicReference.notify();
            } catch (RemoteException remoteException) {
                // A remote failure is logged with its exception and not rethrown, and the
                // reference keeps its previous value.
                MeasurementLog logger = ((MeasurementService) ((MeasurementServiceClient) extra).service).log;
                MeasurementService.checkLog(logger);
                logger.error.logWithValue("Failed to get app instance id", remoteException);
                ((AtomicReference) target).notify();
            } catch (Throwable th) {
                ((AtomicReference) target).notify();
                throw th;
            }
        }
    }

    private void resolveAndProcessSignals() {
        // The config comes from zzsr.a(initTask) only when an init task exists. Any Exception or
        // Throwable from it is logged and leaves the config null, which the first check below
        // reports as an SDK initialization error.
        Object signalConfig = null;
        V_2 adsLoader = (V_2) target;
        zzth initTask = adsLoader.b_4;
        if (initTask != null) {
            try {
                signalConfig = zzsr.a(initTask);
            } catch (Exception e) {
                zzeo.b("Error during initialization", e);
            } catch (Throwable e) {
                zzeo.b("Error during initialization", new Exception(e));
            }
        }
        zzcf config = (zzcf) signalConfig;
        AdsRequestImpl adsRequestImpl = (AdsRequestImpl) this.arg;
        J_2 container = adsLoader.k;
        LoadErrorEvent error = null;

        // The checks run in a fixed order and only the first failure is reported. For example, a
        // null config with a null container yields only the initialization error. The last check
        // fails only when both zzpg.b(a) and zzpg.b(b) hold.
        if (config == null) {
            AdError adError = new AdError(AdError.AdErrorCode.INTERNAL_ERROR, AdError.AdErrorType.LOAD, "Error initializing the SDK.");
            error = new LoadErrorEvent(adError, new Object());
        } else if (container == null) {
            AdError adError = new AdError(AdError.AdErrorCode.INVALID_ARGUMENTS, AdError.AdErrorType.LOAD, "AdsLoader must be constructed with AdDisplayContainer.");
            error = new LoadErrorEvent(adError);
        } else if (container.a == null) {
            AdError adError = new AdError(AdError.AdErrorCode.INVALID_ARGUMENTS, AdError.AdErrorType.LOAD, "Ad display container must have a UI container.");
            error = new LoadErrorEvent(adError);
        } else if (zzpg.b(adsRequestImpl.a) && zzpg.b(adsRequestImpl.b)) {
            AdError adError = new AdError(AdError.AdErrorCode.INVALID_ARGUMENTS, AdError.AdErrorType.LOAD, "Either ad tag url or ads response must non-null and non empty.");
            error = new LoadErrorEvent(adError);
        }

        i_2 errorHandler = adsLoader.e;
        if (error != null) {
            errorHandler.a(error);
            return;
        }

        // This check sits after the error return because it dereferences container, which is
        // non-null whenever the chain above found no error.
        if (container.f == null) {
            AdError adError = new AdError(AdError.AdErrorCode.ADS_PLAYER_NOT_PROVIDED, AdError.AdErrorType.LOAD, "VideoAdPlayer must be set on AdDisplayContainer before requesting ads.");
            errorHandler.a(new LoadErrorEvent(adError, new Object()));
            return;
        }

        // Registers the request, its session entry and the container under requestId before any
        // collection starts. The same id goes to every readiness event and to Q_2 and M_2.
        String requestId = (String) this.extra;
        adsLoader.g.put(requestId, adsRequestImpl);
        q_2 sessions = adsLoader.c;
        sessions.d.put(requestId, adsLoader.d);
        sessions.c.put(requestId, container);
        zzby startEvent = zzby.EVENT_NATIVE_SIGNAL_COLLECTION_START;
        zzel eventLogger = adsLoader.p;
        eventLogger.c(startEvent, requestId);

        // The ad-id, adshield and esp tasks are submitted to executor through A0, while the
        // platform signal future comes from zzon.a instead. Each future gets a callback on
        // executor that logs its own readiness event for requestId.
        zzee signalSource = new zzee(config);
        zzeh signalCollector = new zzeh(adsLoader.a, signalSource, eventLogger, adsLoader.j.getFeatureFlags(), adsLoader.q);
        N_2 adIdTask = new N_2(signalCollector, adsRequestImpl, requestId);

        zztb executor = adsLoader.o;
        zzta adIdFuture = executor.A0(adIdTask);

        zzec eventTracker = eventLogger.c;
        zzby adIdEvent = zzby.EVENT_NATIVE_SIGNAL_COLLECTION_ADID_READY;
        adIdFuture.a(() -> {
            eventTracker.b(adIdEvent, requestId);
        }, executor);

        zzta adShieldFuture = executor.A0(new O_2(adsLoader, config));
        zzby adShieldEvent = zzby.EVENT_NATIVE_SIGNAL_COLLECTION_ADSHIELD_READY;
        adShieldFuture.a(() -> {
            eventTracker.b(adShieldEvent, requestId);
        }, executor);

        zzff espSource = adsLoader.m;
        Objects.requireNonNull(espSource);
        zzta espFuture = executor.A0(new P_2(espSource));
        zzby espEvent = zzby.EVENT_NATIVE_SIGNAL_COLLECTION_ESP_READY;
        espFuture.a(() -> {
            eventTracker.b(espEvent, requestId);
        }, executor);

        zzta platformSignalFuture = zzon.a(adsLoader.l.e.a);
        zzby platformSignalEvent = zzby.EVENT_NATIVE_SIGNAL_COLLECTION_PLATFORM_SIGNAL_READY;
        platformSignalFuture.a(() -> {
            eventTracker.b(platformSignalEvent, requestId);
        }, executor);

        // Rejects a null future with a NullPointerException naming its index before the four are
        // passed to zzqf.s.
        zzta[] futures = {adIdFuture, adShieldFuture, espFuture, platformSignalFuture};
        zzrm emptyList = zzqf.b;
        Object[] args = futures.clone();
        int length = args.length;
        for (int i = 0; i < length; i++) {
            if (args[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }

        // combiner, built from the four futures, runs Q_2 on executor to produce combinedFuture.
        // Q_2 also receives each future individually. M_2 is then handed to combinedFuture.a with
        // the same container and request id.
        zzsq combiner = new zzsq(zzqf.s(length, args));
        Q_2 resultHandler = new Q_2(adsLoader, adsRequestImpl, espFuture, requestId, adIdFuture, adShieldFuture, platformSignalFuture);
        zzta combinedFuture = combiner.a(resultHandler, executor);

        M_2 completion = new M_2(adsLoader, combinedFuture, container, adsRequestImpl, requestId);
        zzrq combined = (zzrq) combinedFuture;
        combined.a(completion, executor);
    }

    private void onCookieReadinessChecked() {
        QueryInfoCache cache = (QueryInfoCache) target;
        // The cookie flag is the cache key. It stays false when arg is not a WebView or no
        // CookieManager is available, so all such callers share the false entry.
        boolean thirdPartyCookies = false;
        if (this.arg instanceof WebView) {
            CookieManager manager = AdServices.instance.webViewSupport.getCookieManager();
            if (manager != null) {
                thirdPartyCookies = manager.acceptThirdPartyCookies((WebView) this.arg);
            }
        }

        Object key = Boolean.valueOf(thirdPartyCookies);
        CachedQueryInfo cached = (CachedQueryInfo) cache.cachedInfos.get(key);
        Pair pair = (Pair) this.extra;
        // A cached entry is served only while the current time is strictly before expiresAt; for
        // example, expiresAt 5000 serves at 4999 but not at 5000. Otherwise the pair is appended
        // to the list for that key, which is created on first use and can hold the same pair more
        // than once.
        if (cached != null && System.currentTimeMillis() < cached.expiresAt) {
            cache.deliver(cached, pair, true);
        } else {
            HashMap pendingRequests = cache.pendingRequests;
            List list = (List) pendingRequests.get(key);
            if (list == null) {
                list = new ArrayList();
                pendingRequests.put(key, list);
            }
            list.add(pair);
        }
    }
}
