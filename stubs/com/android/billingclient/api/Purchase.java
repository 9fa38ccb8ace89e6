// Billing stand-in (Google Play Billing is a service, not here): a purchase, read from its JSON as Play
// gives it, under the member names the app calls: c is that JSON, a() the purchased product ids.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> a() {
        List<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }
}
