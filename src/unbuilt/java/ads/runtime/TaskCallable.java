/*
 * Runs one of three jobs chosen by kind when called, casting target, arg and extra for that job.
 * Kind 0 starts banner query-info generation with the QueryInfoCache's context and returns TRUE.
 * Kind 1 builds an rv from a native ad JSON response, checks its template against the MJ's RJ and
 * fills its text assets, throwing BD on a rejected template. Any other kind asks the billing
 * client's service for a bundle, and turns a missing service or an exception into an error bundle.
 */
package ads.runtime;

import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.DeadObjectException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.BD;
import com.google.android.gms.internal.ads.CJ;
import com.google.android.gms.internal.ads.MJ;
import com.google.android.gms.internal.ads.RJ;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.play_billing.M0_2;

import java.util.concurrent.Callable;

import org.json.JSONObject;

import adrequest.AdRequestParams;
import adservices.AdServices;
import billingutil.ErrorDetails;
import query.QueryInfoGenerator;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object target;  // QueryInfoCache, MJ, or billing client
    public final Object arg;     // AdRequestParams, CJ, or String
    public final Object extra;   // QueryInfoCallback, JSONObject, or String

    public TaskCallable(Object target, Object arg, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final Object call() throws BD {
        switch (kind) {
            case 0:
                return generateQueryInfo();
            case 1:
                return parseNativeAdResult();
            default:
                return queryBillingService();
        }
    }

    /**
     * Returns TRUE once generate() returns without throwing; the request and callback from arg and
     * extra are handed straight to generate().
     */
    private Object generateQueryInfo() {
        QueryInfoCache cache = (QueryInfoCache) target;
        QueryInfoGenerator.generate(cache.context,
                AdFormat.BANNER, (AdRequestParams) arg, (QueryInfoCallback) extra);
        return Boolean.TRUE;
    }

    private Object parseNativeAdResult() throws BD {
        rv adAssets = new rv();
        JSONObject jSONObject = (JSONObject) extra;
        // Missing keys fall back to defaults: template_id to -1, custom_template_id to an empty
        // string through optString, and omid_partner_name to null when omid_settings is absent.
        int templateId = jSONObject.optInt("template_id", -1);
        synchronized (adAssets) {
            adAssets.a = templateId;
        }

        String customTemplateId = jSONObject.optString("custom_template_id");
        synchronized (adAssets) {
            adAssets.u = customTemplateId;
        }

        JSONObject omidSettings = jSONObject.optJSONObject(
                "omid_settings");
        String partnerName = omidSettings != null ? omidSettings.optString(
                "omid_partner_name") : null;
        synchronized (adAssets) {
            adAssets.y = partnerName;
        }

        MJ mj = (MJ) target;
        RJ rj = (RJ) mj.a.b_4;
        // The response is accepted only if the string form of g() is listed in rj.g. When g() is
        // 3, a() must also be non-null and appear in rj.h, otherwise BD with code 1 is thrown.
        if (rj.g.contains(Integer.toString(adAssets.g()))) {
            if (adAssets.g() == 3) {
                if (adAssets.a() == null) {
                    throw new BD(1,
                            "No custom template id for custom template ad response.");
                }
                if (!rj.h.contains(adAssets.a())) {
                    throw new BD(
                            1,
                            "Unexpected custom template id in the response.");
                }
            }
            CJ adConfig = (CJ) arg;
            // A missing rating defaults to -1.0, and each text asset defaults to null when its key
            // is absent.
            double rating = jSONObject.optDouble("rating", -1.0d);
            synchronized (adAssets) {
                adAssets.r = rating;
            }

            String headline = jSONObject.optString("headline", null);
            // When adConfig.M is set, the headline gets a label prefix taken from resources, or
            // "Test Ad" if no Resources are available, so headline Shoes becomes "Test Ad :
            // Shoes".
            if (adConfig.M) {
                AdServices services = AdServices.instance;
                Resources resources = services.resourceProvider.getResources();
                headline = (resources != null ? resources.getString(2132017626) : "Test Ad") + " : " + headline;
            }

            adAssets.d("headline", headline);
            adAssets.d("body", jSONObject.optString("body", null));
            adAssets.d("call_to_action", jSONObject.optString("call_to_action", null));
            adAssets.d("store", jSONObject.optString("store", null));
            adAssets.d("price", jSONObject.optString("price", null));
            adAssets.d("advertiser", jSONObject.optString("advertiser", null));
            return adAssets;
        }
        throw new BD(1,
                "Invalid template ID: " + adAssets.g());
    }

    /**
     * The service reference is read while holding billingClient.a's monitor, and the call is then
     * made outside it. A null service yields an error bundle built from j_2.k and 119.
     */
    private Object queryBillingService() {
        com.google.android.gms.internal.play_billing.e_2 service;
        com.android.billingclient.api.b billingClient = (com.android.billingclient.api.b) target;
        String requestType = (String) arg;
        String requestExtra = (String) extra;

        BaseBundle bundle = null;
        try {
            synchronized (billingClient.a) {
                service = billingClient.h;
            }
            if (service == null) {
                bundle = M0_2.i(com.android.billingclient.api.j_2.k, 119);
            } else {
                bundle = service.g4(billingClient.f.getPackageName(), requestType, requestExtra);
            }

        } catch (DeadObjectException e) {
            // DeadObjectException is a subclass of Exception, so it must be caught first. It maps
            // to j_2.k and any other exception to j_2.i, both with 5. ADDITIONAL_LOG_DETAILS is
            // added only when ErrorDetails returns a non-null description.
            com.android.billingclient.api.d_2 result = com.android.billingclient.api.j_2.k;
            String details = ErrorDetails.describe(e);

            bundle = M0_2.i(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e) {
            com.android.billingclient.api.d_2 result = com.android.billingclient.api.j_2.i;
            String details = ErrorDetails.describe(e);

            bundle = M0_2.i(result, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
