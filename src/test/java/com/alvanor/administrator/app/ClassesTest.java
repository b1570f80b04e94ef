/*
 * Robolectric tests of the product class path. The class tab lists the top classes, a row opens
 * ProductClass2 with its sub-classes, and a sub-class opens ProductShop, whose school Spinner
 * filters its products. Rows are compared through rowText, which joins a row's visible texts. The
 * last test cuts the network both in ConnectivityManager and by stopping the server, then checks
 * the class tab's retry layer and its reload.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest extends AppTestSupport {

    /**
     * WiFi and mobile get the same state, so the app sees the same result whichever type it asks
     * about.
     */
    private static void setNetwork(ConnectivityManager cm, NetworkInfo.State state) {
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            // isAvailable stays true and the subtype is 0; only the detailed and coarse states
            // change between calls.
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        }
    }

    @Test
    public void classSubClassProductsBySchoolAndProductPage() {
        logIn("demo", "V0001");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        ClassFragment classes = tab(main, R.id.id_tab_bottom_class, ClassFragment.class);
        waitFor("the classes", () -> classes.classAdapter.getCount() > 0);
        assertEquals(3, classes.classAdapter.getCount());
        assertEquals("食品", rowText(classes.listView, 0));

        clickRow(classes.listView, 0);
        ProductClass2 subClasses = follow(main, ProductClass2.class);
        waitFor("the sub-classes", () -> subClasses.classAdapter.getCount() > 0);
        assertEquals(2, subClasses.classAdapter.getCount());
        assertEquals("饮料", rowText(subClasses.classListView, 1));

        clickRow(subClasses.classListView, 1);
        ProductShop products = follow(subClasses, ProductShop.class);
        // The Spinner field may still be null just after launch, so it is waited for before the
        // test reads it.
        waitFor("the school list", () -> products.schoolSpinner != null);
        Spinner schools = products.schoolSpinner;
        waitFor("the first school's products", () -> schools.getVisibility() == View.VISIBLE
                && products.productAdapter.getCount() == 2);
        assertEquals("东校区", schools.getSelectedItem().toString());
        assertEquals("矿泉水 | 价格:2.00 | 东校区 | 东区小卖部", rowText(products.shopListView, 0));
        assertEquals("原味酸奶 | 价格:6.50 | 东校区 | 东区小卖部", rowText(products.shopListView, 1));

        // Selecting the second school triggers a new load. The count falling from two to one shows
        // that its answer has arrived.
        schools.setSelection(1);
        waitFor("the other school's products", () -> products.productAdapter.getCount() == 1);
        assertEquals("橙汁 | 价格:4.50 | 西校区 | 西区超市", rowText(products.shopListView, 0));
        // The link carries the product, the shop and the vip code stored by logIn at the start of
        // the test.
        assertEquals(ShopServer.BASE + "info.aspx?s_id=P04&sj_id=S02&vipcode=V0001",
                webShopUrlOfRow(products, products.shopListView, 0));
    }

    @Test
    public void classWithoutChildrenGivesAnEmptyList() {
        // Launched directly with the title and class id that ProductClass2 reads, for a class
        // whose answer lists no sub-classes.
        Intent intent = new Intent(app(), ProductClass2.class).putExtra("TopmenuTitle", "数码").putExtra("ClassId", "3");
        ProductClass2 subClasses = launch(ProductClass2.class, intent);
        // An empty list has no count to wait for, so the closed loading dialog marks that the
        // answer was handled.
        waitFor("the answer", () -> !subClasses.loadingDialog.isShowing());
        assertEquals(0, subClasses.classAdapter.getCount());
    }

    @Test
    public void withoutNetworkTheClassTabShowsItsLayerAndRetryReloads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        setNetwork(cm, NetworkInfo.State.DISCONNECTED);
        // The port is kept so the server can return at the address the proxy properties still
        // name.
        int port = server.port();
        server.stop(); // no network: nothing answers
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        ClassFragment classes = tab(main, R.id.id_tab_bottom_class, ClassFragment.class);
        // The retry layer shows as soon as the tab opens without a network.
        assertEquals(View.VISIBLE, classes.getView().findViewById(R.id.resthttp).getVisibility());
        // Half a second of pumping gives any request that did go out time to fail, and the list
        // must still be empty afterwards.
        pump(500);
        assertEquals(0, classes.classAdapter.getCount());

        // The server and the network come back before the retry click. The click hides the layer
        // at once and then loads all three classes.
        server.start(port);
        setNetwork(cm, NetworkInfo.State.CONNECTED);
        click(classes.getView().findViewById(R.id.resthttpbtn));
        assertEquals(View.INVISIBLE, classes.getView().findViewById(R.id.resthttp).getVisibility());
        waitFor("the classes", () -> classes.classAdapter.getCount() == 3);
    }
}
