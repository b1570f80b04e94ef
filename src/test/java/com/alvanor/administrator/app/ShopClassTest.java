/*
 * Checks the shop list screen. It loads three shops from ShopServer, formats each row, shows and
 * hides the map with one button, and builds for each row a product-page address that opens that
 * row's own shop.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class ShopClassTest extends AppTestSupport {

    @Test
    public void shopClassListsShopsTogglesTheMapAndOpensEachRowsShop() throws IOException {
        logIn("demo", "V0001");
        ShopClass shops = launch(ShopClass.class, new Intent(app(), ShopClass.class));
        // Rows arrive from the network, so the count is polled before the exact number is
        // asserted.
        waitFor("the shops", () -> shops.shopAdapter.getCount() > 0);
        assertEquals(3, shops.shopAdapter.getCount());
        assertEquals("西区超市 | 满二十元送货上门 | 西校区", rowText(shops.shopListView, 1));

        View map = shops.findViewById(R.id.shop_map);
        assertEquals(View.GONE, map.getVisibility());
        click(shops.findViewById(R.id.shop_map_btn));
        assertEquals(View.VISIBLE, map.getVisibility());
        click(shops.findViewById(R.id.shop_map_btn));
        assertEquals(View.GONE, map.getVisibility());

        // Rows are checked in reverse order, so the address must follow the row asked for rather
        // than the first row.
        assertOpensItsOwnShop(shops, 1, "S02", "西区超市");
        assertOpensItsOwnShop(shops, 0, "S01", "东区小卖部");
    }

    /**
     * Builds the address for the given row, checks it, then fetches it to confirm the server page
     * heads with that shop's name. s_id is the literal text null for a shop row, and vipcode is
     * the logged-in user's code.
     */
    private static void assertOpensItsOwnShop(ShopClass shops, int row, String code, String name) throws IOException {
        String url = webShopUrlOfRow(shops, shops.shopListView, row);
        assertEquals(ShopServer.BASE + "info.aspx?s_id=null&sj_id=" + code + "&vipcode=V0001", url);
        assertTrue(fetch(url).contains("<h1>" + name + "</h1>"));
    }
}
