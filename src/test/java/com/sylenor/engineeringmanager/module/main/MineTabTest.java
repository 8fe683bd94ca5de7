/*
 * Drives the main screen's mine tab under Robolectric against the stub server. It checks how the
 * tier label, the verification link and the icon follow the server's user and tenant rows, and
 * which screen each entry opens. Each test opens the home screen for a stub account, switches to
 * the tab with mineTab and reads the fragment's view binding. Edits to the stub database show only
 * after backToMineTab leaves and re-enters the tab. idleUntil then waits for the redrawn text,
 * because the answer arrives asynchronously.
 */
package com.sylenor.engineeringmanager.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.base.user.UserManager;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.FragmentMineBinding;
import com.sylenor.engineeringmanager.module.main.ui.fragment.MineFragment;
import com.sylenor.engineeringmanager.module.mine.ui.activity.AboutActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.BiddingRewardedActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoAuthenticationActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.MineInfoActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.MyReviewActivity;
import com.sylenor.engineeringmanager.module.setting.ui.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** The mine tab: profile, membership, verification and its links. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() {
        // Runs before every test, because each test here assumes it starts from a fresh AppRunner.
        AppRunner.reset();
    }

    /**
     * Selects the tab by clicking its bottom-bar button, then finds the MineFragment page through
     * MainScreenTest.page and returns that page's binding.
     */
    private static FragmentMineBinding mineTab(MainActivity main) {
        ((ActivityMainBinding) AppRunner.binding(main)).myselfBtnGroup.performClick();
        return AppRunner.binding(MainScreenTest.page(main, MineFragment.class));
    }

    /** Leaves the tab and comes back, which asks the server again. */
    private static void backToMineTab(MainActivity main) {
        ActivityMainBinding b = AppRunner.binding(main);
        // The round trip goes through the work button, so the mine tab is really left before it is
        // selected again.
        b.workBtnGroup.performClick();
        b.myselfBtnGroup.performClick();
    }

    private static int icon(FragmentMineBinding mine) {
        // Reads the resource id the drawable was created from through its Robolectric shadow, so
        // the tests compare R.drawable constants instead of pixels.
        return shadowOf(mine.ivAuthentication.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void memberSeesProfileAndTier() {
        FragmentMineBinding mine = mineTab(MainScreenTest.home("lina"));
        List<String> texts = AppRunner.texts(mine.getRoot());
        assertTrue(texts.contains("李娜"));
        assertTrue(texts.contains("手机号：13800000002"));
        assertEquals("企业会员", mine.tvVip.getText().toString());
        // For an enterprise member the upgrade line is removed from layout (GONE), not merely left
        // empty.
        assertEquals(View.GONE, mine.tvVipUpgrade.getVisibility());
        assertEquals(R.drawable.icon_authentication_yes, icon(mine));
    }

    @Test
    public void ordinaryMemberIsAskedToVerifyThenToUpgrade() {
        Db db = StubServer.get().db;
        // Keeps the live user row. The later put calls on it change what the stub server answers
        // next, with no reload in between.
        JSONObject user = db.find("user", "userName", "zhangwei2");
        MainActivity main = MainScreenTest.home("zhangwei2");
        FragmentMineBinding mine = mineTab(main);
        assertEquals("普通会员", mine.tvVip.getText().toString());
        assertEquals("未认证，去认证>>>", mine.tvVipUpgrade.getText().toString());
        assertEquals(R.drawable.icon_authentication_no, icon(mine));
        mine.tvVipUpgrade.performClick();
        // In the unverified state the link starts the verification form.
        assertTrue(AppRunner.next() instanceof GoAuthenticationActivity);

        // the application is under review on the server
        user.put("authentication", 1);
        backToMineTab(main);
        // Polls because the refreshed user arrives asynchronously. The icon stays the unverified
        // one while the application is pending.
        AppRunner.idleUntil(() -> "认证中，查看>>>".equals(mine.tvVipUpgrade.getText().toString()));
        assertEquals(R.drawable.icon_authentication_no, icon(mine));
        // the refreshed user keeps signing requests with the server's token
        assertEquals(user.getString("token"), UserManager.getInstance().getUserCached().getToken());
        // While the application is pending, the same link leads to a different screen than in the
        // unverified state.
        mine.tvVipUpgrade.performClick();
        assertTrue(AppRunner.next() instanceof MyReviewActivity);

        // verified
        user.put("authentication", 2);
        backToMineTab(main);
        // With authentication 2 the link turns into an upgrade offer and the icon switches to the
        // verified one.
        AppRunner.idleUntil(() -> "升级会员>>>".equals(mine.tvVipUpgrade.getText().toString()));
        assertEquals(R.drawable.icon_authentication_yes, icon(mine));

        // the company became an enterprise member
        db.find("tenant", "tenantId", 2).put("tenantType", 2);
        backToMineTab(main);
        AppRunner.idleUntil(() -> "企业会员".equals(mine.tvVip.getText().toString()));
        // Once the company is an enterprise member, the upgrade line disappears entirely.
        assertEquals(View.GONE, mine.tvVipUpgrade.getVisibility());
    }

    @Test
    public void mineLinksOpenTheirScreens() {
        FragmentMineBinding mine = mineTab(MainScreenTest.home("lina"));
        mine.settingLl.performClick();
        // Each AppRunner.next() call takes the screen started by the click just before it, so the
        // links are checked one at a time in order.
        assertTrue(AppRunner.next() instanceof SettingActivity);
        mine.aboutLl.performClick();
        assertTrue(AppRunner.next() instanceof AboutActivity);
        mine.settingMyReview.performClick();
        assertTrue(AppRunner.next() instanceof MyReviewActivity);
        mine.settingActivityBidding.performClick();
        assertTrue(AppRunner.next() instanceof BiddingRewardedActivity);
        mine.userInfoClick.performClick();
        Activity info = AppRunner.next();
        assertTrue(info instanceof MineInfoActivity);
        // The info screen is filled from the signed-in account, so its name appears in the
        // screen's text.
        assertTrue(AppRunner.texts(info.getWindow().getDecorView()).contains("李娜"));

        mine.collectLl.performClick();
        // This entry only shows a toast and starts no screen.
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
        // no avatar yet: tapping it opens nothing
        mine.cavIcon.performClick();
        // Peeking at the application's started activities shows that the tap launched nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // with one: the viewer shows it
        UserManager.getInstance().getUserCached().setHeadUrl(StubServer.HOST + "/avatar/3001.png");
        mine.cavIcon.performClick();
        // The viewer is the latest dialog. Its content view's first child is the image view that
        // receives the loaded picture.
        ImageView image = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // The image loads asynchronously, so the test waits until a drawable has been set.
        AppRunner.idleUntil(() -> image.getDrawable() != null);
    }
}
