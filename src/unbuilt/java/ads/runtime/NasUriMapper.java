/*
 * Maps the token, a nas string, onto a new list built from uris. Each Uri that matches the
 * helper's URL and domain patterns gets a nas query parameter when nas is non-empty. All other
 * entries are kept as they are, so order and count are preserved.
 */
package ads.runtime;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.PO;

import java.util.ArrayList;

public final class NasUriMapper implements PO {
    public final SignalsService helper;
    public final ArrayList uris;

    public NasUriMapper(SignalsService helper, ArrayList uris) {
        this.helper = helper;
        this.uris = uris;
    }

    @Override
    public final Object apply(Object token) {
        String nas = (String) token;
        SignalsService service = this.helper;
        ArrayList mappedUris = new ArrayList();

        for (int i = 0; i < uris.size(); i++) {
            Uri uri = (Uri) uris.get(i);
            // A null or empty nas leaves every Uri unchanged.
            if (SignalsService.matchesPatterns(uri, service.urlPatterns, service.domainPatterns) && !TextUtils.isEmpty(nas)) {
                mappedUris.add(SignalsService.withQueryParameter(uri, "nas", nas));
            } else {
                mappedUris.add(uri);
            }
        }

        return mappedUris;
    }
}
