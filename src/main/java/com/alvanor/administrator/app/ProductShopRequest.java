/*
 * Volley JSON request for a shop's product list. It decodes the body as UTF-8 whatever charset the
 * response declares, parses it into a JSONObject and keeps cache headers from the response.
 */
package com.alvanor.administrator.app;

import java.io.UnsupportedEncodingException;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

class ProductShopRequest extends JsonObjectRequest {
    final Shop_ProductShop shop;

    ProductShopRequest(Shop_ProductShop shop, String baseUrl, JSONObject jsonObject,
                       Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        // In Volley's JsonObjectRequest a non-null jsonObject is sent as the body with POST; a
        // null one makes the request a GET.
        super(baseUrl, jsonObject, listener, errorListener);
        this.shop = shop;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Response<JSONObject> parsed;

        // Any failure, including text that is not a JSON object, becomes a ParseError, so the
        // error listener runs instead of the success listener.
        try {
            parsed = Response.success(new JSONObject
                              (new String(response.data, "UTF-8")),
                          HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            parsed = Response.error(new ParseError(e));
        }catch (Exception e) {
            parsed = Response.error(new ParseError(e));
        }

        return parsed;
    }
}
