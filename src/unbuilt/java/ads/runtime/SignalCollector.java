/*
 * Builds the JSON signal payload for one native-ad signal request and passes it to the receiver
 * given as the token. The receiver is also stored in adResults[0], a one-slot array held by
 * whoever constructed this collector. The view signals are computed from the owner
 * SignalsService's context and requestInfo.
 */
package ads.runtime;

import android.content.Context;

import com.google.android.gms.internal.ads.PR;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.zzbuc;

import org.json.JSONException;
import org.json.JSONObject;

import adutil.ViewSignals;
import futures.ListenableResult;

public final class SignalCollector implements PR {
    public final SignalsService owner;
    public final ox[] adResults;
    public final String signalName;

    public SignalCollector(SignalsService owner, ox[] adResults, String signalName) {
        this.owner = owner;
        this.adResults = adResults;
        this.signalName = signalName;
    }

    @Override
    public final ListenableResult a(Object token) throws JSONException {
        ox receiver = (ox) token;
        SignalsService service = this.owner;
        adResults[0] = receiver;

        Context context = service.context;
        zzbuc requestInfo = service.requestInfo;
        JSONObject assetViewSignal = ViewSignals.assetViewSignal(
                context,
                requestInfo.b_4,
                requestInfo.b_4,
                requestInfo.a, null);
        JSONObject adViewSignal = ViewSignals.adViewSignal(
                service.context,
                service.requestInfo.a);
        JSONObject scrollViewSignal = ViewSignals.scrollViewSignal(service.requestInfo.a);
        JSONObject lockScreenSignal = ViewSignals.lockScreenSignal(
                service.context,
                service.requestInfo.a);

        // The four view signals are always present. click_signal is added only for the publisher
        // custom-rendered click signal name, built from the owner's clickView and clickPoint.
        JSONObject signals = new JSONObject();
        signals.put("asset_view_signal", assetViewSignal);
        signals.put("ad_view_signal", adViewSignal);
        signals.put("scroll_view_signal", scrollViewSignal);
        signals.put("lock_screen_signal", lockScreenSignal);

        if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(signalName)) {
            signals.put("click_signal", ViewSignals.clickSignal(
                    null,
                    service.context,
                    service.clickView,
                    service.clickPoint));
        }

        // The result comes straight from receiver.a, and a JSONException from put propagates out
        // of a().
        return receiver.a(signalName, signals);
    }
}
