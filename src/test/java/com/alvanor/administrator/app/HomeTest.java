/*
 * Robolectric tests of the home tab and the screens it opens: the shop list, the ad, the banner,
 * search, and a shop's products. They also check that closing screens before their answers arrive,
 * or running with no server at all, leaves nothing broken. openHome stores a demo login so that
 * product links carry its vip code, and keeps the first fragment in home.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shopstub.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /**
     * Set by openHome and read by the tests after it.
     */
    private MainFragment home;

    private FragmentMainActivity openHome() {
        logIn("demo", "V0001");
        FragmentMainActivity main = launch(FragmentMainActivity.class, null);
        home = (MainFragment) main.getFragmentManager().getFragments().get(0);
        // The shop list is the first answer the home tab shows, so the tests start only after it.
        waitFor("the shop list", () -> home.shopAdapter.getCount() > 0);
        return main;
    }

    @Test
    public void homeListsShopsAdAndBannerAndOpensAShopsProducts() {
        FragmentMainActivity main = openHome();
        ListView shops = home.shopListView;
        assertEquals(3, shops.getAdapter().getCount());
        assertEquals("东区小卖部 | 所在学校:东校区", rowText(shops, 0));
        assertEquals("西区超市 | 所在学校:西校区", rowText(shops, 1));
        waitFor("the ad image", () -> shadowOf(home.adImageTwo.getDrawable()).getCreatedFromResId() != R.drawable.ad_loading);
        assertEquals(ShopServer.BASE + "ad.html", home.adUrl);

        waitFor("the banner", () -> main.findViewById(R.id.viewPager) != null);
        ViewPager banner = (ViewPager) main.findViewById(R.id.viewPager);
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.dotLayout)).getChildCount());
        // The pager is not touched, so any current item other than 0 shows that it stepped on its
        // own.
        waitFor("the banner to move on by itself", () -> banner.getCurrentItem() != 0);

        clickRow(shops, 1);
        Shop_ProductShop shop = follow(main, Shop_ProductShop.class);
        waitFor("the shop's products", () -> shop.productAdapter.getCount() > 0);
        assertEquals(2, shop.productAdapter.getCount());
        assertEquals("巧克力饼干 | 价格:8.00 | 西校区 | 西区超市", rowText(shop.shopProductListView, 0));
        assertEquals(ShopServer.BASE + "info.aspx?s_id=P02&sj_id=S02&vipcode=V0001",
                webShopUrlOfRow(shop, shop.shopProductListView, 0));
    }

    @Test
    public void searchListsMatchingProductsAndNothingForNoMatch() {
        FragmentMainActivity main = openHome();
        click(main.findViewById(R.id.search_box));
        Search search = follow(main, Search.class);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("原味", true);
        S_ProductShop results = follow(search, S_ProductShop.class);
        waitFor("the results", () -> results.resultAdapter.getCount() > 0);
        assertEquals(2, results.resultAdapter.getCount());
        assertEquals("原味薯片 | 价格:5.50 | 东校区 | 东区小卖部", rowText(results.resultListView, 0));
        assertEquals("原味酸奶 | 价格:6.50 | 东校区 | 东区小卖部", rowText(results.resultListView, 1));
        assertEquals(ShopServer.BASE + "info.aspx?s_id=P07&sj_id=S01&vipcode=V0001",
                webShopUrlOfRow(results, results.resultListView, 1));

        ((SearchView) search.findViewById(R.id.search_view)).setQuery("钢琴", true);
        // The first results intent was already taken by follow, so this one is the second
        // search's.
        S_ProductShop none = follow(search, S_ProductShop.class);
        // No results means no count to wait for, so the closed dialog marks that the answer was
        // handled.
        waitFor("the empty answer", () -> !none.loadingDialog.isShowing());
        assertEquals(0, none.resultAdapter.getCount());
    }

    @Test
    public void adOpensItsPageWhichRefreshesOnceAndGoesBack() {
        FragmentMainActivity main = openHome();
        waitFor("the ad", () -> home.adUrl != null);
        click(main.findViewById(R.id.main_ad2));
        Action_web page = follow(main, Action_web.class);
        // Before any time passes, the page has loaded nothing.
        assertEquals(null, loadedUrl(page, R.id.rotate_header_web_view));
        // Moving well past that delay runs the posted refresh, which loads the ad's address.
        advance(Duration.ofSeconds(3)); // it refreshes by itself after 100 ms
        assertEquals(ShopServer.BASE + "ad.html", loadedUrl(page, R.id.rotate_header_web_view));
        click(page.findViewById(R.id.TopMenuBtn1));
        // The back button starts FragmentMainActivity rather than only finishing, which is why
        // follow finds it.
        follow(page, FragmentMainActivity.class);
    }

    @Test
    public void leavingTheMainScreenBeforeItsAnswersArriveIsSafe() {
        // There is no assertion. The test passes when no answer handler throws for the destroyed
        // screen.
        server.answerBroken("class.aspx", null); // the class list fails
        synchronized (server) { // the stand-in answers nothing while the test holds it
            ActivityController<FragmentMainActivity> controller = Robolectric.buildActivity(FragmentMainActivity.class).setup();
            click(controller.get().findViewById(R.id.id_tab_bottom_class));
            // Destruction happens while the server is still held, so none of the screen's answers
            // can arrive before it.
            controller.pause().stop().destroy();
        }
        pump(2000); // the shop list, the ad and the class list's failure arrive for a screen that is gone
    }

    @Test
    public void bannerSlidesWhenItsAddressesComeLateAndStopsWithItsScreen() {
        // SERIAL_EXECUTOR runs one task at a time, so this sleeping task delays any AsyncTask that
        // the screen queues behind it.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> { // busy: the banner's addresses come after its first step
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        ActivityController<FragmentMainActivity> controller = Robolectric.buildActivity(FragmentMainActivity.class).setup();
        waitFor("the banner", () -> controller.get().findViewById(R.id.viewPager) != null);
        ViewPager slides = (ViewPager) controller.get().findViewById(R.id.viewPager);
        waitFor("the banner to move on by itself", () -> slides.getCurrentItem() != 0);

        controller.pause().stop().destroy();
        // This records the slide shown at destruction; if the banner's timer survived the screen,
        // the item would change during the pump.
        int shown = slides.getCurrentItem();
        pump(4500); // one step's time
        assertEquals(shown, slides.getCurrentItem());
    }

    @Test
    public void withTheServerDownListScreensCloseTheirLoadingDialogs() {
        // With the server stopped, every request fails, and each screen must close its dialog on
        // the error path.
        server.stop();
        logIn("demo", "V0001");
        // Each screen is launched directly with the extras it reads, without going through the
        // screens that normally open it.
        S_ProductShop search = launch(S_ProductShop.class, new Intent().putExtra("p_name", "原味"));
        Shop_ProductShop products = launch(Shop_ProductShop.class, new Intent().putExtra("ShopID", "S02"));
        ShopClass shops = launch(ShopClass.class, null);
        Orders_list orders = launch(Orders_list.class, null);
        waitFor("the search dialog to close", () -> !search.loadingDialog.isShowing());
        waitFor("the shop's dialog to close", () -> !products.loadingDialog.isShowing());
        waitFor("the shop list's dialog to close", () -> !shops.loadingDialog.isShowing());
        // Orders_list names its dialog progressDialog, unlike the loadingDialog of the other three
        // screens.
        waitFor("the orders' dialog to close", () -> !orders.progressDialog.isShowing());
    }
}
