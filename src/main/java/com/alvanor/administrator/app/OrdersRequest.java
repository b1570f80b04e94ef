/*
 * Volley request for the orders list that decodes the reply body as UTF-8 JSON, ignoring any
 * charset header, and keeps the response's cache headers.
 */
package com.alvanor.administrator.app;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

class OrdersRequest extends JsonObjectRequest {
    final Orders_list ordersList;

    OrdersRequest(Orders_list ordersList, String url, JSONObject jsonObject, Response.Listener listener, Response.ErrorListener errorListener) {
        // A null body makes this a GET in Volley; a non-null one is sent as a POST.
        super(url, jsonObject, listener, errorListener);
        this.ordersList = ordersList;
    }

    protected Response parseNetworkResponse(NetworkResponse response) {
        // Bad JSON or any other exception becomes a ParseError result, so OrdersErrorListener runs
        // instead of the exception escaping.
        try {
            return Response.success(new JSONObject(new String(response.data, "UTF-8")), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }
}
