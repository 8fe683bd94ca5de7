/*
 * Drives the contact screens under Robolectric against the stub server's database. Each test signs
 * a seed user in and walks from the contacts tab into 新的朋友, 添加好友 and the friend-info screen using
 * the ContactScreens helpers. It then checks both the rendered rows and the friend_request and
 * friend tables. List contents arrive asynchronously, so every check waits through
 * AppRunner.idleUntil. Row assertions use the ContactScreens.rows format, in which each row's
 * visible texts are joined by "|".
 */
package com.sylenor.engineeringmanager.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityAddFriendsBinding;
import com.sylenor.engineeringmanager.databinding.ActivityFriendInfoBinding;
import com.sylenor.engineeringmanager.databinding.ActivityInternalMembersBinding;
import com.sylenor.engineeringmanager.databinding.ActivityNewFriendsBinding;
import com.sylenor.engineeringmanager.databinding.FragmentContactsMdBinding;
import com.sylenor.engineeringmanager.module.contact.activity.AddFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.FriendInfoActivity;
import com.sylenor.engineeringmanager.module.contact.activity.MyFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.NewFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.event.RefreshContactEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

/** Friend requests, recommendations, search, sending, answering, and the friends that result. */
@RunWith(RobolectricTestRunner.class)
public class ContactFriendsTest {

    /**
     * Resets AppRunner before every test, so each test signs in its own user rather than relying
     * on an earlier test's state.
     */
    @Before
    public void setUp() {
        AppRunner.reset();
    }

    /** The contacts tab of the signed-in user, then 新的朋友. */
    private static ActivityNewFriendsBinding openNewFriends(String... friendNames) {
        // openContactsTab waits until the tab shows its three fixed rows plus one row per given
        // name, so callers must pass exactly the signed-in user's friends or that wait is not met.
        FragmentContactsMdBinding tab = ContactScreens.openContactsTab(friendNames);
        ContactScreens.tapRow(tab.contactListview, "新的朋友");
        // next returns the activity the tap started and asserts that it is a NewFriendsActivity.
        return AppRunner.binding(ContactScreens.next(NewFriendsActivity.class));
    }

    /** 新的朋友, then 添加好友; its first recommendations have arrived. */
    private static ActivityAddFriendsBinding openAddFriends(String... friendNames) {
        // Taps 添加好友 on the 新的朋友 screen, which stays underneath, so a caller can later watch it
        // reload.
        openNewFriends(friendNames).layAdd.performClick();
        ActivityAddFriendsBinding b = AppRunner.binding(ContactScreens.next(AddFriendsActivity.class));
        // Waits for the recommendations asked for on opening, so the caller's first assertion sees
        // the first page and not an empty list.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() > 0);
        return b;
    }

    /**
     * Chooses a search type by clicking a radio button such as rbPhone, rbUsername or rbNickname,
     * enters the text and taps the search icon; callers wait for the result themselves.
     */
    private static void search(ActivityAddFriendsBinding b, View type, String text) {
        // the recommendations asked for on opening come first, so they can't replace the search's answer
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() > 0);
        // The type is clicked before the text is set and the search is tapped, so the query goes
        // out with that type.
        type.performClick();
        b.etSearchContent.setText(text);
        b.ivSearch.performClick();
    }

    /**
     * zhangwei starts with two requests: a pending one from 刘洋, shown as 查看, and an agreed one
     * from 王芳, shown as 已添加.
     */
    @Test
    public void newFriendsShowStatesReloadOnRefreshAndPage() {
        ContactScreens.signIn("zhangwei");
        ActivityNewFriendsBinding b = openNewFriends("王芳");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("刘|刘洋|我是刘洋|查看", "王|王芳|我是王芳|已添加"), ContactScreens.rows(b.listview));

        // 55 more requests reach zhangwei; a RefreshContactEvent reloads page 1 (50), load more brings the rest
        synchronized (ContactScreens.db()) {
            // The inserts run inside a block synchronized on the Db object. Ids start at 100 and
            // createTime rises with i, so the request with i = 54 (reason 申请54) is the newest. The
            // 55 new requests plus the 2 existing ones give 57 rows: 50 on page 1 and 7 on page 2.
            for (int i = 0; i < 55; i++) {
                // A LinkedHashMap keeps the fields in the order they are put.
                JSONObject r = new JSONObject(new LinkedHashMap<>());
                r.put("id", 100 + i);
                // The rows show this sender as 陈静, and 1001 is zhangwei; isAgree 0 keeps each
                // request pending.
                r.put("fromUserId", 3003);
                r.put("toUserId", 1001);
                r.put("reason", "申请" + i);
                r.put("isAgree", 0);
                r.put("createTime", 1720000000000L + i);
                ContactScreens.db().insert("friend_request", r);
            }
        }
        // Posting RefreshContactEvent makes the open 新的朋友 screen reload from page 1, which the
        // next wait confirms by counting 50 rows.
        EventBus.getDefault().post(new RefreshContactEvent());
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 50);
        // Newest first: 申请54 has the largest createTime of all the rows.
        assertEquals("陈|陈静|申请54|查看", ContactScreens.rows(b.listview).get(0));
        // Lets pending work finish before load more is triggered.
        AppRunner.settle();
        // Asserts that the refresh layout accepted the load-more request.
        assertTrue(b.refreshLayout.autoLoadMore());
        AppRunner.idleUntil(() -> {
            // Each poll advances the main looper by 500 ms, so work the layout posts with a delay
            // gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return b.listview.getAdapter().getCount() == 57;
        });
        // Index 56, the 57th row, is the oldest request: 王芳's agreed one, which closes the 7-row
        // second page.
        assertEquals("王|王芳|我是王芳|已添加", ContactScreens.rows(b.listview).get(56));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // With all 57 rows loaded, autoLoadMore now returns false, so no third page is offered.
        assertFalse(b.refreshLayout.autoLoadMore());
    }

    /**
     * lina has no friends, so the 8 seed users she doesn't know are recommended five at a time: a
     * page of 5, then a page of 3.
     */
    @Test
    public void recommendationsTurnPagesAndShowAgainAfterAnEmptySearch() {
        // lina: everybody else is a stranger (8 people), five at a time
        ContactScreens.signIn("lina");
        ActivityAddFriendsBinding b = openAddFriends();
        assertEquals(Arrays.asList("张伟", "张伟", "王芳", "刘洋", "陈静"), ContactScreens.names(b.listview));
        // Each tap of 推荐好友 shows the next page; 8 strangers give a full first page and a three-row
        // second page.
        b.layRecommend.performClick();
        AppRunner.idleUntil(() -> ContactScreens.names(b.listview).equals(Arrays.asList("杨丽", "赵磊", "黄敏")));
        b.layRecommend.performClick();
        // A third tap shows five rows again, and the later tap brings back the three-row page, so
        // paging carries on across the search.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 5);

        // a search that finds nobody, then 推荐好友 again: the list comes back
        search(b, b.rbPhone, "13700000000");
        // An empty result hides the list and shows tvEmpty instead; the recommendation tap has to
        // swap them back.
        AppRunner.idleUntil(() -> b.tvEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.listview.getVisibility());
        b.layRecommend.performClick();
        AppRunner.idleUntil(() -> b.listview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.tvEmpty.getVisibility());
        // The page after the five-row one comes back, not the first page, so paging resumed where
        // it stopped.
        assertEquals(Arrays.asList("杨丽", "赵磊", "黄敏"), ContactScreens.names(b.listview));
    }

    /**
     * An empty query only warns and leaves the recommendations in place; the phone and user-name
     * searches each replace the list.
     */
    @Test
    public void searchPeopleByPhoneOrUserNameAndAnEmptySearchOnlyWarns() {
        ContactScreens.signIn("lina");
        ActivityAddFriendsBinding b = openAddFriends();
        // Tapped while the search box is still empty.
        b.ivSearch.performClick();
        AppRunner.idleUntilToast("查询内容不能为空！");
        // The five recommendations are still listed after the warning.
        assertEquals(5, b.listview.getAdapter().getCount());

        // 手机号 is chosen at the start
        assertTrue(b.rbPhone.isChecked());
        // This number matches two users, both named 张伟 but at different companies; the user-name
        // search then narrows the list to zhangwei2's row.
        search(b, b.rbPhone, "13800000001");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("张|张伟|示例建设工程有限公司", "张|张伟|示例装饰工程有限公司"), ContactScreens.rows(b.listview));
        search(b, b.rbUsername, "zhangwei2");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        assertEquals("张|张伟|示例装饰工程有限公司", ContactScreens.rows(b.listview).get(0));
    }

    /**
     * Both sign-ins share one stub database, so zhangwei2 answers the very request lina sends.
     */
    @Test
    public void linaAsksZhangwei2WhoAgreesAndBothSeeTheFriendship() {
        // lina finds zhangwei2 by user name and sends a greeting
        ContactScreens.signIn("lina");
        // Kept open so its reload after the send can be checked later.
        ActivityNewFriendsBinding linaRequests = openNewFriends();
        linaRequests.layAdd.performClick();
        ActivityAddFriendsBinding add = AppRunner.binding(ContactScreens.next(AddFriendsActivity.class));
        search(add, add.rbUsername, "zhangwei2");
        AppRunner.idleUntil(() -> add.listview.getAdapter().getCount() == 1);
        ContactScreens.tapRow(add.listview, 0);
        FriendInfoActivity ask = ContactScreens.next(FriendInfoActivity.class);
        ActivityFriendInfoBinding ab = AppRunner.binding(ask);
        // For a stranger, the info screen fills in a greeting made from the signed-in user's name
        // and hides tvAgree.
        assertEquals("我是李娜", ab.etInfo.getText().toString());
        assertEquals(View.GONE, ab.tvAgree.getVisibility());
        ab.etInfo.setText("我是李娜，一起做项目");
        // tvAdd sends the request with the edited text as its reason.
        ab.tvAdd.performClick();
        AppRunner.idleUntilToast("已发送！");
        // A successful send closes the info screen.
        assertTrue(ask.isFinishing());
        // 1002 is lina and 2001 is zhangwei2; the request is stored as pending, with isAgree 0.
        JSONObject request = ContactScreens.request(1002, 2001);
        assertEquals("我是李娜，一起做项目", request.getString("reason"));
        assertEquals(0, request.getIntValue("isAgree"));
        // lina's 新的朋友 reloads: her own request waits, marked as sent by her
        AppRunner.idleUntil(() -> linaRequests.listview.getAdapter().getCount() == 1);
        // 待验证 marks a request the viewer sent that still awaits an answer, and iv_from_me shows on
        // the sender's row.
        assertEquals("张|张伟|我是李娜，一起做项目|待验证", ContactScreens.rows(linaRequests.listview).get(0));
        assertEquals(View.VISIBLE, ContactScreens.row(linaRequests.listview, 0).findViewById(R.id.iv_from_me).getVisibility());

        // zhangwei2 sees the badge, opens the request and agrees
        ContactScreens.signIn("zhangwei2");
        FragmentContactsMdBinding tab = ContactScreens.openContactsTab();
        // The first fixed row carries the number of unanswered requests after "|", here 1.
        AppRunner.idleUntil(() -> ContactScreens.rows(tab.contactListview).get(0).equals("新的朋友|1"));
        ContactScreens.tapRow(tab.contactListview, "新的朋友");
        ActivityNewFriendsBinding requests = AppRunner.binding(ContactScreens.next(NewFriendsActivity.class));
        AppRunner.idleUntil(() -> requests.listview.getAdapter().getCount() == 1);
        assertEquals("李|李娜|我是李娜，一起做项目|查看", ContactScreens.rows(requests.listview).get(0));
        // On the receiver's side the from-me icon is hidden and the state reads 查看.
        assertEquals(View.GONE, ContactScreens.row(requests.listview, 0).findViewById(R.id.iv_from_me).getVisibility());
        ContactScreens.tapRow(requests.listview, 0);
        FriendInfoActivity answer = ContactScreens.next(FriendInfoActivity.class);
        ActivityFriendInfoBinding fb = AppRunner.binding(answer);
        // A received request shows "sender:reason" and cannot be edited, and tvAdd is hidden, so
        // only the answer buttons remain.
        assertEquals("李娜:我是李娜，一起做项目", fb.etInfo.getText().toString());
        assertFalse(fb.etInfo.isEnabled());
        assertEquals(View.GONE, fb.tvAdd.getVisibility());
        // Remembering the latest dialog lets the next check prove that a new one opened.
        Dialog before = ShadowDialog.getLatestDialog();
        fb.tvAgree.performClick();
        // a second tap cannot reach the button while the answer is awaited
        assertNotSame(before, ShadowDialog.getLatestDialog());
        // The new dialog is showing while the agree call is pending.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRunner.idleUntilToast("操作成功！");
        assertTrue(answer.isFinishing());
        // isAgree 1 marks agreement, and friend rows now exist in both directions.
        assertEquals(1, request.getIntValue("isAgree"));
        assertTrue(ContactScreens.friends(1002, 2001) && ContactScreens.friends(2001, 1002));
        // The open 新的朋友 list reloads to 已添加; the tab loses its badge and gains lina as a 企业会员
        // friend.
        AppRunner.idleUntil(() -> ContactScreens.rows(requests.listview).get(0).endsWith("|已添加"));
        AppRunner.idleUntil(() -> ContactScreens.rows(tab.contactListview).equals(
                Arrays.asList("新的朋友", "我的好友", "内部成员", "李|李娜|企业会员")));

        // 我的好友 of both
        ContactScreens.tapRow(tab.contactListview, "我的好友");
        // MyFriendsActivity uses the internal-members layout binding.
        ActivityInternalMembersBinding mine = AppRunner.binding(ContactScreens.next(MyFriendsActivity.class));
        AppRunner.idleUntil(() -> ContactScreens.rowNames(mine.contactListview).equals(Collections.singletonList("李娜")));
        // Back as lina, whose contacts tab now waits for one friend, 张伟.
        ContactScreens.signIn("lina");
        ContactScreens.tapRow(ContactScreens.openContactsTab("张伟").contactListview, "我的好友");
        ActivityInternalMembersBinding hers = AppRunner.binding(ContactScreens.next(MyFriendsActivity.class));
        // lina sees zhangwei2 with his own member level, 普通会员.
        AppRunner.idleUntil(() -> ContactScreens.rows(hers.contactListview).equals(Collections.singletonList("张|张伟|普通会员")));
    }

    /**
     * zhangwei refuses 刘洋; the refused row then offers no answer buttons, and asking 王芳, an
     * existing friend, is rejected.
     */
    @Test
    public void refusingKeepsThemApartAndAFriendCannotBeAskedAgain() {
        ContactScreens.signIn("zhangwei");
        ActivityNewFriendsBinding b = openNewFriends("王芳");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 2);
        // Row 0 is 刘洋's pending request.
        ContactScreens.tapRow(b.listview, 0);
        ActivityFriendInfoBinding liu = AppRunner.binding(ContactScreens.next(FriendInfoActivity.class));
        liu.tvRefuse.performClick();
        AppRunner.idleUntilToast("操作成功！");
        // isAgree 2 stores the refusal, and no friend row links the two users.
        assertEquals(2, ContactScreens.request(3002, 1001).getIntValue("isAgree"));
        assertFalse(ContactScreens.friends(1001, 3002));
        AppRunner.idleUntil(() -> ContactScreens.rows(b.listview).get(0).equals("刘|刘洋|我是刘洋|已拒绝"));

        // an answered request offers nothing more
        ContactScreens.tapRow(b.listview, 0);
        // Both answer buttons are hidden once a request has been answered.
        ActivityFriendInfoBinding done = AppRunner.binding(ContactScreens.next(FriendInfoActivity.class));
        assertEquals(View.GONE, done.tvAgree.getVisibility());
        assertEquals(View.GONE, done.tvRefuse.getVisibility());

        // asking 王芳, already a friend, is refused by the server and the screen stays
        b.layAdd.performClick();
        // Opened from the 新的朋友 screen, which is still open.
        ActivityAddFriendsBinding add = AppRunner.binding(ContactScreens.next(AddFriendsActivity.class));
        // The nickname search finds 王芳 by her display name.
        search(add, add.rbNickname, "王芳");
        AppRunner.idleUntil(() -> ContactScreens.names(add.listview).equals(Collections.singletonList("王芳")));
        ContactScreens.tapRow(add.listview, 0);
        FriendInfoActivity ask = ContactScreens.next(FriendInfoActivity.class);
        ((ActivityFriendInfoBinding) AppRunner.binding(ask)).tvAdd.performClick();
        // The server answers with this message; the info screen stays open and no request from
        // 1001 to 3001 is stored.
        AppRunner.idleUntilToast("对方已是你的好友");
        assertFalse(ask.isFinishing());
        assertNull(ContactScreens.request(1001, 3001));
    }
}
