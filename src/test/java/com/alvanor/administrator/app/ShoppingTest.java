/*
 * Exercises the shopping flow through the app's web pages and their JavaScript bridge: the
 * activities tab, the basket tab and basket screen, a product page's buy-now link, paying through
 * PayTask, and the order list. The server's HTML is fetched directly and the first
 * Android.xxx(...) call in it is parsed out. That call is then made by reflection on the object
 * the app registered on the WebView, doing what the page's JavaScript would do. Server state such
 * as the profile, basket and orders is set up by plain HTTP requests before the screens are
 * opened.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest extends AppTestSupport {

    /**
     * The pay result is set through a static method, so it is put back to 4000 after each test to
     * keep a paid status from reaching the next test.
     */
    @After
    public void unpaidAgain() {
        PayTask.setResultStatusForTest("4000");
    }

    /** The arguments of the first Android.name(...) call that a page makes. */
    private static List<String> bridgeCall(String page, String name) {
        // Only the first call is used, and its argument text runs to the first closing
        // parenthesis, so arguments must not contain ')'. Only single-quoted arguments are
        // collected.
        Matcher m = Pattern.compile("Android\\." + name + "\\(([^)]*)\\)").matcher(page);
        assertTrue("the page calls Android." + name, m.find());
        List<String> args = new ArrayList<>();
        Matcher arg = Pattern.compile("'([^']*)'").matcher(m.group(1));
        while (arg.find()) {
            args.add(arg.group(1));
        }
        return args;
    }

    /** Makes a page's bridge call on the object the app registered as "Android" on that WebView. */
    private static void callBridge(WebView webView, String name, List<String> args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("Android");
        assertNotNull("no bridge", bridge);
        // Every bridge argument is passed as a String, so the method is looked up by name and a
        // matching number of String parameters. A mismatch throws NoSuchMethodException.
        Class<?>[] types = new Class<?>[args.size()];
        java.util.Arrays.fill(types, String.class);
        Method method = bridge.getClass().getMethod(name, types);
        method.invoke(bridge, args.toArray());
        // Work posted by the bridge method, such as starting an activity, is run before the test
        // looks for it.
        drain();
    }

    /** The link of a page whose address holds the given part, as the WebView would follow it. */
    private static String link(String page, String part) {
        // The part is quoted so the dots in names like addcart.aspx match literally, and &amp; is
        // turned back into & as a browser does when following an href.
        Matcher m = Pattern.compile("href=\"([^\"]*" + Pattern.quote(part) + "[^\"]*)\"").matcher(page);
        assertTrue("the page links " + part, m.find());
        return m.group(1).replace("&amp;", "&");
    }

    /**
     * Writes demo's name and address straight to the server with down=false, URL-encoded as UTF-8,
     * so pay extras t2 and t3 have values.
     */
    private static void setProfile() throws Exception {
        fetch(ShopServer.BASE + "User.aspx?username=demo&down=false&name=" + URLEncoder.encode("王小明", StandardCharsets.UTF_8)
                + "&address=" + URLEncoder.encode("东区3号楼", StandardCharsets.UTF_8));
    }

    /** Puts a product in demo's basket from its product page, as a user tapping 加入购物车 would. */
    private static void addToBasket(String productId) throws Exception {
        String page = fetch(ShopServer.BASE + "info.aspx?s_id=" + productId + "&sj_id=S01&vipcode=V0001");
        fetch(link(page, "addcart.aspx"));
    }

    /**
     * Extras t1 to t5 carry the order number, address, name, phone and member code, in that order.
     */
    private static void assertPayExtras(Activity from, String docNo) {
        PayActivity pay = follow(from, PayActivity.class);
        Bundle extras = pay.getIntent().getExtras();
        assertEquals(docNo, extras.getString("t1"));
        assertEquals("东区3号楼", extras.getString("t2"));
        assertEquals("王小明", extras.getString("t3"));
        assertEquals("13800000000", extras.getString("t4"));
        assertEquals("V0001", extras.getString("t5"));
    }

    @Test
    public void activitiesTabLoadsItsPageAndItsLinkOpensActionWeb() throws Exception {
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        Action action = tab(main, R.id.id_tab_bottom_serve, Action.class);
        // Three simulated seconds cover the self-refresh, so the last loaded URL is the one loaded
        // after it.
        advance(Duration.ofSeconds(3)); // it refreshes by itself after 100 ms
        assertEquals(ShopServer.BASE + "action.html", shadowOf(action.webView).getLastLoadedUrl());
        // The argument of the page's showToast call is an address. Passing it through the bridge
        // opens Action_web, which must then load exactly that address.
        List<String> call = bridgeCall(fetch(ShopServer.BASE + "action.html"), "showToast");
        callBridge(action.webView, "showToast", call);
        Action_web page = follow(main, Action_web.class);
        advance(Duration.ofSeconds(3));
        assertEquals(call.get(0), loadedUrl(page, R.id.rotate_header_web_view));
    }

    @Test
    public void basketTabPaysItsProductsAndShowbuyOpensOrdersOrPayerror() throws Exception {
        // Before login the basket tab sends the user to Login instead of showing the basket.
        FragmentMainActivity loggedOut = launch(FragmentMainActivity.class, null);
        tab(loggedOut, R.id.id_tab_bottom_basket, Basket.class);
        follow(loggedOut, Login.class);

        logIn("demo", "V0001");
        setProfile();
        addToBasket("P01");
        addToBasket("P03");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        Basket basket = tab(main, R.id.id_tab_bottom_basket, Basket.class);
        assertEquals(ShopServer.BASE + "buyend.aspx?vipcode=V0001", shadowOf(basket.webView).getLastLoadedUrl());
        String page = fetch(ShopServer.BASE + "buyend.aspx?vipcode=V0001");

        click(main.findViewById(R.id.paybtn));
        waitFor("the pay screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        // D000001 is the number of the first order ShopServer creates.
        assertPayExtras(main, "D000001");

        // showbuy with the value the page itself passes opens the order list, and with 0 it opens
        // payerror.
        callBridge(basket.webView, "showbuy", bridgeCall(page, "showbuy"));
        follow(main, Orders_list.class);
        callBridge(basket.webView, "showbuy", List.of("0"));
        follow(main, payerror.class);
    }

    @Test
    public void basketActivityIsTheSameBasketOnItsOwnScreen() throws Exception {
        logIn("demo", "V0001");
        setProfile();
        addToBasket("P02");
        BasketActivity basket = launch(BasketActivity.class, new Intent(app(), BasketActivity.class));
        assertEquals(ShopServer.BASE + "buyend.aspx?vipcode=V0001", loadedUrl(basket, R.id.info_web));
        click(basket.findViewById(R.id.paybtn));
        waitFor("the pay screen", () -> shadowOf(basket).peekNextStartedActivity() != null);
        assertPayExtras(basket, "D000001");
        // On this screen 1 leads to the order list and 2 to payerror.
        callBridge(basket.webView, "showbuy", List.of("1"));
        follow(basket, Orders_list.class);
        callBridge(basket.webView, "showbuy", List.of("2"));
        follow(basket, payerror.class);
    }

    @Test
    public void productPageBuyNowOpensPayAndBackCloses() throws Exception {
        logIn("demo", "V0001");
        setProfile();
        // PrID and ShopID become s_id and sj_id in the product page address, and the logged-in
        // member code is added as vipcode.
        Intent intent = new Intent(app(), web_shop.class).putExtra("TopmenuTitle", "橙汁").putExtra("ShopID", "S02").putExtra("PrID", "P04");
        web_shop shop = launch(web_shop.class, intent);
        String url = loadedUrl(shop, R.id.info_web);
        assertEquals(ShopServer.BASE + "info.aspx?s_id=P04&sj_id=S02&vipcode=V0001", url);
        // The buy-now link is fetched as the WebView would follow it. The goupData call in the
        // returned page is then made on the bridge to open the pay screen.
        String bought = fetch(link(fetch(url), "buynow.aspx"));
        callBridge(shop.webView, "goupData", bridgeCall(bought, "goupData"));
        assertPayExtras(shop, "D000001");
        // The top bar's first button closes the product screen.
        click(shop.findViewById(R.id.TopMenuBtn1));
        assertTrue(shop.isFinishing());
    }

    /**
     * Launches PayActivity with a fixed set of order extras. The toast history is cleared first,
     * so the wait that follows sees only this payment's toast.
     */
    private PayActivity pay(String docNo) {
        Intent intent = new Intent(app(), PayActivity.class).putExtra("t1", docNo).putExtra("t2", "东区3号楼")
                .putExtra("t3", "王小明").putExtra("t4", "13800000000").putExtra("t5", "V0001");
        ShadowToast.reset();
        return launch(PayActivity.class, intent);
    }

    @Test
    public void payingAnswersUnpaidPendingOrPaidAndAPaidOrderIsMarked() throws Exception {
        logIn("demo", "V0001");
        addToBasket("P05");
        fetch(ShopServer.BASE + "buyend_js.aspx?vipcode=V0001"); // the basket becomes order D000001

        pay("D000001");
        waitFor("支付失败", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // Status 8000 gives the confirming toast and must leave the order unpaid on the server.
        // Only 9000 marks it paid.
        PayTask.setResultStatusForTest("8000");
        pay("D000001");
        waitFor("支付结果确认中", () -> "支付结果确认中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("false", server.orders().get(0).get("paid"));

        PayTask.setResultStatusForTest("9000");
        pay("D000001");
        waitFor("支付成功", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Marking the order paid completes after the success toast, so it is polled separately.
        waitFor("the order to be marked paid", () -> "true".equals(server.orders().get(0).get("paid")));
    }

    @Test
    public void ordersListTheUsersOrdersAndARowOpensItsPage() throws Exception {
        logIn("demo", "V0001");
        setProfile();
        addToBasket("P01");
        addToBasket("P04");
        fetch(ShopServer.BASE + "buyend_js.aspx?vipcode=V0001");
        // The order's time is read from the server, so the row text can be compared exactly
        // without knowing the clock.
        Map<String, String> order = server.orders().get(0);

        Orders_list orders = launch(Orders_list.class, null);
        waitFor("the orders", () -> orders.adapter.getCount() > 0);
        ListView list = orders.listView;
        assertEquals(1, list.getAdapter().getCount());
        // Two products were added to the basket, so the row shows a quantity of 2.
        assertEquals("订单号[D000001] | " + order.get("time") + " | 数量:2 | 总价:10.00 | 收货人:王小明 联系电话:13800000000"
                + " | 送货地址:东区3号楼", rowText(list, 0));
        // Tapping the row opens the order's page, with the document number and member code in its
        // address.
        clickRow(list, 0);
        web_shop_list page = follow(orders, web_shop_list.class);
        assertEquals(ShopServer.BASE + "buylist.aspx?C_DOCNO=D000001&C_VIPCODE=V0001", loadedUrl(page, R.id.info_web));
    }
}
