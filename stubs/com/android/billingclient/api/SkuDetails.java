// Stand-in for com.android.billingclient.api.SkuDetails (Play Billing Library): details of one sku, from its Play JSON. The stand-in client never returns any.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        parsedJson = new JSONObject(jsonSkuDetails);
    }

    /** The formatted price, e.g. "$1.99" (JSON field "price"). */
    public String getPrice() {
        return parsedJson.optString("price");
    }
}
