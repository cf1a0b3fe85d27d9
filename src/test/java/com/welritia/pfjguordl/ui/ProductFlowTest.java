/*
 * Drives the product screens under Robolectric. It covers the home tab's announcement and product
 * lists, a product click that is recorded and then opens the product page, and routing by channel
 * switch. It also checks the footer counting of HotBusinessproAdapter, the recommend screen's
 * random pick and pull-to-refresh, and the product page with its tips dialog. homeTab builds
 * HomeActivity and waits until its hot list has five laid-out rows. started scans the
 * application's queue of started activities for one class. clickAfter returns the click the server
 * recorded after a given count.
 */
package com.welritia.pfjguordl.ui;

import static com.welritia.pfjguordl.TestSupport.server;
import static com.welritia.pfjguordl.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welritia.pfjguordl.R;
import com.welritia.pfjguordl.adapter.HotBusinessproAdapter;
import com.welritia.pfjguordl.bean.ChannelSwitch;
import com.welritia.pfjguordl.bean.HotBusinesspro;
import com.welritia.pfjguordl.bean.User;
import com.welritia.pfjguordl.ui.activity.ApplyMessageActivity;
import com.welritia.pfjguordl.ui.activity.HomeActivity;
import com.welritia.pfjguordl.ui.activity.RemarkHomeActivity;
import com.welritia.pfjguordl.ui.activity.WebActivity;
import com.welritia.pfjguordl.ui.fragment.HomeFragment;
import com.welritia.pfjguordl.ui.fragment.RemarkHomeFragment;
import com.welritia.pfjguordl.ui.viewmodel.HomeFragmentViewModel;
import com.welritia.pfjguordl.ui.viewmodel.UserViewModel;
import com.welritia.pfjguordl.widget.LooperTextView;
import com.welritia.pfjguordl.widget.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The product screens against the stand-in back end: the home tab, a product click, the recommend
 * screen and the product page.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductFlowTest {

    @Before
    public void reset() {
        // Calls server() and clears the static User before each test, so product clicks start from
        // a logged-out user.
        server();
        User.setUser(null);
        // The signed-in user lives in a static LiveData that HomeActivity copies from.
        new UserViewModel().setUser(null);
    }

    private static HomeFragment homeTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
        RecyclerView list = tab.getView().findViewById(R.id.app_list);
        // Waits for both the adapter count and the child count, since rows must exist as views
        // before they can be clicked.
        waitUntil("hot products listed", () -> list.getAdapter().getItemCount() == 5 && list.getChildCount() == 5);
        return tab;
    }

    /** The first activity started of that class; others are skipped. */
    private static Intent started(Class<?> type) {
        // A one-element array lets the lambda keep a found intent across repeated polls.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " started", () -> {
            Intent i;
            // Drains the queue until a match appears, discarding intents of other classes or with
            // no component. Once a match is found draining stops, so intents after it stay queued
            // for later calls.
            while (found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void clickFirstProduct(HomeFragment tab) {
        View row = ((RecyclerView) tab.getView().findViewById(R.id.app_list)).getChildAt(0).findViewById(R.id.layout);
        // Waits until a HotBusinesspro is set as the row's tag before clicking.
        waitUntil("row bound", () -> row.getTag() instanceof HotBusinesspro);
        row.performClick();
    }

    /**
     * Waits for the click list to grow past before, then returns the entry at index before, the
     * first click recorded after the count. For example, with 3 earlier clicks it returns
     * clicks().get(3).
     */
    private static JSONObject clickAfter(int before) {
        waitUntil("click recorded", () -> server().clicks().size() > before);
        return server().clicks().get(before);
    }

    private static void assertOpensPage(String url) {
        Intent page = started(WebActivity.class);
        assertEquals(url, page.getStringExtra(WebActivity.URL));
    }

    @Test
    public void homeTabShowsAnnouncementsAndProducts() {
        HomeFragment tab = homeTab();
        View root = tab.getView();
        // The announcement ticker and the first hot row are filled asynchronously, so each is
        // waited for.
        LooperTextView loop = root.findViewById(R.id.loop);
        waitUntil("announcement shown", () -> loop.getText().toString().contains("成功借款"));
        RecyclerView hot = root.findViewById(R.id.app_list);
        View first = hot.getChildAt(0);
        waitUntil("first row bound", () -> "安心借".contentEquals(((TextView) first.findViewById(R.id.text2)).getText()));
        assertEquals("房产抵押，额度高", ((TextView) first.findViewById(R.id.introduce)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.two).getVisibility());
        // The hot adapter's fifth position is a footer. The all list counts seven items with no
        // footer.
        assertEquals(HotBusinessproAdapter.VIEWTYPE_FOOT, hot.getAdapter().getItemViewType(4));
        RecyclerView all = root.findViewById(R.id.all_list);
        waitUntil("all products listed, no footer", () -> all.getAdapter().getItemCount() == 7);
    }

    @Test
    public void clickLoggedOutRecordsBanknetnotphoneThenOpensPage() {
        HomeFragment tab = homeTab();
        // Logged out, the click is recorded at the banknetnotphone endpoint with the product name,
        // and only then does the product page open.
        int before = server().clicks().size();
        clickFirstProduct(tab);
        JSONObject click = clickAfter(before);
        assertEquals("bankloan/banknetnotphone.do", click.getString("endpoint"));
        assertEquals("安心借", click.getString("netname"));
        assertOpensPage("https://example.com/product/2");
    }

    @Test
    public void clickLoggedInRecordsBanknetThenOpensPage() {
        HomeFragment tab = homeTab();
        // Setting login fields directly on the User instance sends the click to banknet with the
        // phone and the product id.
        User.getInstance().isLogin = true;
        User.getInstance().phone = "13800138000";
        int before = server().clicks().size();
        clickFirstProduct(tab);
        JSONObject click = clickAfter(before);
        assertEquals("bankloan/banknet.do", click.getString("endpoint"));
        assertEquals("13800138000", click.getString("phone"));
        assertEquals("2", click.getString("netloanproducts"));
        assertOpensPage("https://example.com/product/2");
    }

    @Test
    public void switchOffOrEmptyGoesToApplyFlow() {
        HomeFragment tab = homeTab();
        // A product with only its URL set is enough for the routing calls below.
        HotBusinesspro product = new HotBusinesspro();
        product.url = "https://example.com/product/9";
        ChannelSwitch off = new ChannelSwitch();
        ChannelSwitch.Data data = new ChannelSwitch.Data();
        off.data = new ArrayList<>(Arrays.asList(data));
        // A switch that is off or has no data opens ApplyMessageActivity, whether a product or an
        // intent is passed. Each started call waits for its own new intent of that class.
        tab.businessproSwitch(off, product);
        started(ApplyMessageActivity.class);
        ChannelSwitch empty = new ChannelSwitch();
        empty.data = new ArrayList<>();
        tab.businessproSwitch(empty, product);
        started(ApplyMessageActivity.class);
        tab.businessproSwitch(empty, new Intent(tab.getActivity(), RemarkHomeActivity.class));
        started(ApplyMessageActivity.class);
        // The same data object sits inside off, so setting it to 1 switches it on and the passed
        // intent itself is started.
        data.channelswitch = 1;
        tab.businessproSwitch(off, new Intent(tab.getActivity(), RemarkHomeActivity.class));
        started(RemarkHomeActivity.class);
        // The apply_now button also opens the apply form.
        tab.getView().findViewById(R.id.apply_now).performClick();
        started(ApplyMessageActivity.class);
    }

    @Test
    public void adapterCountsFooterPastTheLastItem() {
        // Starting from two items, a null footer leaves the count at 2, while a real footer adds
        // one row past the last item. So position 1 is a normal row and position 2 is the footer.
        HomeFragmentViewModel model = new HomeFragmentViewModel();
        model.getTodayBusinessproList().setValue(Arrays.asList(new HotBusinesspro(), new HotBusinesspro()));
        HotBusinessproAdapter adapter = new HotBusinessproAdapter(model);
        assertEquals(2, adapter.getItemCount());
        adapter.addFooterView(null);
        assertEquals(2, adapter.getItemCount());
        adapter.addFooterView(new View(RuntimeEnvironment.getApplication()));
        assertEquals(3, adapter.getItemCount());
        assertEquals(HotBusinessproAdapter.VIEWTYPE, adapter.getItemViewType(1));
        assertEquals(HotBusinessproAdapter.VIEWTYPE_FOOT, adapter.getItemViewType(2));
    }

    @Test
    public void recommendRandomOpensAProductAndRefreshes() {
        RemarkHomeActivity screen = Robolectric.buildActivity(RemarkHomeActivity.class).setup().get();
        RemarkHomeFragment fragment = (RemarkHomeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // ViewModelProvider scoped to the fragment returns the fragment's HomeFragmentViewModel,
        // whose list and pick are read directly below.
        HomeFragmentViewModel model = new ViewModelProvider(fragment).get(HomeFragmentViewModel.class);
        waitUntil("products listed", () -> model.getTodayBusinessproList().getValue().size() == 4);
        LooperTextView loop = screen.findViewById(R.id.loop);
        waitUntil("announcement shown", () -> loop.getText().length() > 0);
        ArrayList<View> buttons = new ArrayList<>();
        // The random button is found by its product_random text anywhere in the window's view
        // tree.
        screen.findViewById(R.id.title).getRootView().findViewsWithText(buttons,
                screen.getString(R.string.product_random), View.FIND_VIEWS_WITH_TEXT);
        View random = buttons.get(0);
        int before = server().clicks().size();
        random.performClick();
        // The pick is readable right after the click. Tagging the button, recording the click and
        // opening the page happen later and are waited for.
        HotBusinesspro picked = model.getrNumHotBusinesspro().getValue();
        assertNotNull(picked);
        waitUntil("button tagged with the pick", () -> random.getTag() == picked);
        assertEquals(picked.netname, clickAfter(before).getString("netname"));
        assertOpensPage(picked.url);

        // Pull to refresh: a drag down from the top of the list.
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Touches down at y 10, moves to 30 and then 400, and lifts at 400, all at x 50. This 390
        // px downward drag from near the top is expected to start refreshing. Event times 0 to 3
        // keep the events in order.
        int[] ys = {10, 30, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 50, ys[i], 0));
        }
        assertTrue(refresh.isRefreshing());
        // The refresh is expected to end on its own once reloading completes.
        waitUntil("refresh finished", () -> !refresh.isRefreshing());
    }

    @Test
    public void productPageLoadsUrlAndShowsTips() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.URL, "https://example.com/product/1")
                .putExtra(WebActivity.TITLE, "闪电贷");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // The page loads the URL from the extra with JavaScript enabled and shows the title extra.
        // A tips dialog carrying the product_web_tips text opens with it and closes on btn_know.
        assertEquals("https://example.com/product/1", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("闪电贷", ((TitleView) page.findViewById(R.id.title)).getTitleText().toString());
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        ArrayList<View> notice = new ArrayList<>();
        tips.getWindow().getDecorView().findViewsWithText(notice, page.getString(R.string.product_web_tips), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(notice.isEmpty());
        tips.findViewById(R.id.btn_know).performClick();
        assertFalse(tips.isShowing());
    }
}
