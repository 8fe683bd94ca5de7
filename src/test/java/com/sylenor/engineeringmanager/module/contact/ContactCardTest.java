/*
 * Tests the contact screens through the ContactScreens helpers, which sign in, open the contacts
 * tab, tap rows and take the next started activity of an expected class. Each test reads the
 * screens through their view bindings. It checks what the contact card shows and starts, which
 * depends on the viewer's membership, on whether the contact is a friend and on whether the
 * contact has an IM account. befriend and one test insert rows into ContactScreens.db() under its
 * lock before signing in, so the screens load them.
 */
package com.sylenor.engineeringmanager.module.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityContactInfoBinding;
import com.sylenor.engineeringmanager.databinding.ActivityInternalMembersBinding;
import com.sylenor.engineeringmanager.databinding.ActivitySearchMyFriendsBinding;
import com.sylenor.engineeringmanager.databinding.FragmentContactsMdBinding;
import com.sylenor.engineeringmanager.module.contact.activity.ContactInfoActivity;
import com.sylenor.engineeringmanager.module.contact.activity.InternalMembersActivity;
import com.sylenor.engineeringmanager.module.contact.activity.MyFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.SearchMyFriendsActivity;
import com.sylenor.engineeringmanager.module.mine.ui.activity.GoVipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;

/** Company members, contact search, the contact card and what it starts (call, chat, avatar, upgrade). */
@RunWith(RobolectricTestRunner.class)
public class ContactCardTest {

    @Before
    public void setUp() {
        AppRunner.reset();
    }

    private static ActivityContactInfoBinding card(ContactInfoActivity activity) {
        return AppRunner.binding(activity);
    }

    /** The two users became friends (as in ContactFriendsTest's request and answer). */
    private static void befriend(long a, long b) {
        // The friendship is stored as two directed rows, one for each user, and both go in under
        // the db lock.
        synchronized (ContactScreens.db()) {
            for (long[] pair : new long[][]{{a, b}, {b, a}}) {
                // A LinkedHashMap keeps the fields in the order they are put.
                JSONObject f = new JSONObject(new LinkedHashMap<>());
                f.put("userId", pair[0]);
                f.put("friendUserId", pair[1]);
                ContactScreens.db().insert("friend", f);
            }
        }
    }

    @Test
    public void companyMembersUnderTheCompanyNameOpenTheirCard() {
        ContactScreens.signIn("zhangwei");
        FragmentContactsMdBinding tab = ContactScreens.openContactsTab("王芳");
        ContactScreens.tapRow(tab.contactListview, "内部成员");
        ActivityInternalMembersBinding b = AppRunner.binding(ContactScreens.next(InternalMembersActivity.class));
        // The members screen's title shows the company name.
        assertTrue(AppRunner.texts(b.ctTitle).contains("示例建设工程有限公司"));
        // The members list must hold exactly these two names in this order.
        AppRunner.idleUntil(() -> ContactScreens.rowNames(b.contactListview).equals(Arrays.asList("李娜", "张伟")));
        ContactScreens.tapRow(b.contactListview, "李娜");
        ActivityContactInfoBinding c = card(ContactScreens.next(ContactInfoActivity.class));
        assertEquals("李娜", c.tvName.getText().toString());
        // A company member's card shows the enterprise membership and a chat label.
        assertEquals("企业会员", c.tvVip.getText().toString());
        assertEquals("发消息", c.tvChat.getText().toString());
    }

    @Test
    public void liveSearchByTheChosenFieldAndAnEmptySearchOnlyWarns() {
        ContactScreens.signIn("zhangwei");
        ContactScreens.openContactsTab("王芳").laySearch.performClick();
        ActivitySearchMyFriendsBinding b = AppRunner.binding(ContactScreens.next(SearchMyFriendsActivity.class));
        // Searching with an empty field only shows the warning toast.
        b.ivSearch.performClick();
        AppRunner.idleUntilToast("查询内容不能为空！");

        // 手机号 at the start: a colleague's number; then 昵称: the friend of another company
        b.etSearchContent.setText("13800000002");
        // Setting the text alone starts the search, with no tap; the phone field is chosen at the
        // start.
        AppRunner.idleUntil(() -> ContactScreens.names(b.listview).equals(Collections.singletonList("李娜")));
        b.rbNickname.performClick();
        b.etSearchContent.setText("王");
        AppRunner.idleUntil(() -> ContactScreens.names(b.listview).equals(Collections.singletonList("王芳")));
        assertEquals("王|王芳|试用会员", ContactScreens.rows(b.listview).get(0));
        // 刘洋 asked but is neither friend nor colleague
        b.etSearchContent.setText("刘");
        // The search by name finds no one here, so the list ends empty.
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 0);
        // the field counts: no phone number holds "王"
        b.etSearchContent.setText("王");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        // With the phone field chosen, the same text finds nothing.
        b.rbPhone.performClick();
        b.etSearchContent.setText("王");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 0);

        // A full phone number under the phone field finds the friend, and tapping row 0 opens the
        // card.
        b.etSearchContent.setText("13900003001");
        AppRunner.idleUntil(() -> b.listview.getAdapter().getCount() == 1);
        ContactScreens.tapRow(b.listview, 0);
        assertEquals("王芳", card(ContactScreens.next(ContactInfoActivity.class)).tvName.getText().toString());
    }

    @Test
    public void cardOfAFriendCallsHerAndShowsHerAvatar() {
        ContactScreens.signIn("zhangwei");
        FragmentContactsMdBinding tab = ContactScreens.openContactsTab("王芳");
        ContactScreens.tapRow(tab.contactListview, "王芳");
        ContactInfoActivity activity = ContactScreens.next(ContactInfoActivity.class);
        ActivityContactInfoBinding c = card(activity);
        // The card fields are checked in one list, in the order name, membership, verification,
        // phone, email, company.
        assertEquals(Arrays.asList("王芳", "试用会员", "已认证", "13900003001", "wangfang@example.com", "示例设计咨询有限公司"),
                Arrays.asList(c.tvName.getText().toString(), c.tvVip.getText().toString(), c.tvAuthentication.getText().toString(),
                        c.tvPhone.getText().toString(), c.tvEmail.getText().toString(), c.tvCompany.getText().toString()));
        // she has no IM account; zhangwei is an enterprise member, so no upgrade offer
        assertEquals("该用户暂未开通聊天功能", c.tvChat.getText().toString());
        assertFalse(c.tvChat.isClickable());
        assertEquals(View.GONE, c.tvVipUpgrade.getVisibility());

        // the first tap only asks for the permission
        Dialog before = ShadowDialog.getLatestDialog();
        c.tvPhone.performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // No confirm dialog opened: the latest dialog is still the one from before the tap.
        assertSame(before, ShadowDialog.getLatestDialog());
        // The permission request shows up as a started activity with this action; taking it here
        // also empties the queue before the call intent is checked.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // Once the permission is granted, the next tap opens the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        c.tvPhone.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("拨打电话", text(confirm, R.id.tx_title));
        assertEquals("是否拨打给 王芳 ?\n13900003001", text(confirm, R.id.tx_content));
        // btn_choice1 closes the dialog and starts nothing.
        confirm.findViewById(R.id.btn_choice1).performClick();
        assertFalse(confirm.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        c.tvPhone.performClick();
        // btn_choice2 confirms and must start ACTION_CALL with the contact's number as a tel uri.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_choice2).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900003001", call.getDataString());

        // her avatar full screen
        c.ivAvatar.performClick();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer dialog's content holds one image whose content description is the avatar URL;
        // the wait below lasts until that image has a drawable.
        View image = ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:18090/avatar/3001.png", image.getContentDescription().toString());
        AppRunner.idleUntil(() -> ((ImageView) image).getDrawable() != null);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void friendCardOfAnOrdinaryMemberOffersChatAndTheUpgrade() {
        // zhangwei2 (普通会员) and lina are friends; a colleague of zhangwei2 is not his friend
        befriend(1002, 2001);
        // A user of tenant 2 with an IM account but no friendship, inserted under the db lock
        // before sign-in.
        JSONObject colleague = JSONObject.parseObject("{\"userId\":2002,\"tenantId\":2,\"userName\":\"wangqiang\",\"nickname\":\"王强\","
                + "\"name\":\"王强\",\"mobile\":\"13800000003\",\"accId\":\"im2002\",\"authentication\":0}");
        synchronized (ContactScreens.db()) {
            ContactScreens.db().insert("user", colleague);
        }
        ContactScreens.signIn("zhangwei2");
        FragmentContactsMdBinding tab = ContactScreens.openContactsTab("李娜");
        ContactScreens.tapRow(tab.contactListview, "我的好友");
        ActivityInternalMembersBinding friends = AppRunner.binding(ContactScreens.next(MyFriendsActivity.class));
        AppRunner.idleUntil(() -> ContactScreens.rowNames(friends.contactListview).equals(Collections.singletonList("李娜")));
        ContactScreens.tapRow(friends.contactListview, "李娜");
        ContactInfoActivity activity = ContactScreens.next(ContactInfoActivity.class);
        ActivityContactInfoBinding c = card(activity);

        // chat through the IM kit's route
        XKitRouter.Navigator before = XKitRouter.getLastNavigation();
        assertEquals("发消息", c.tvChat.getText().toString());
        c.tvChat.performClick();
        XKitRouter.Navigator chat = XKitRouter.getLastNavigation();
        // The last navigation changes only if the tap navigated, so assertNotSame rules out one
        // left over from before.
        assertNotSame(before, chat);
        assertEquals("imkit://chat/p2pChat.page", chat.getKey());
        assertEquals("im1002", chat.getParams().get("chat_account_id"));

        // the upgrade offer opens 会员升级
        assertEquals(View.VISIBLE, c.tvVipUpgrade.getVisibility());
        c.tvVipUpgrade.performClick();
        // Tapping the upgrade offer must start the membership upgrade screen next.
        ContactScreens.next(GoVipActivity.class);

        // a colleague who is no friend: an ordinary member must upgrade to chat
        tab.laySearch.performClick();
        ActivitySearchMyFriendsBinding s = AppRunner.binding(ContactScreens.next(SearchMyFriendsActivity.class));
        s.etSearchContent.setText("13800000003");
        AppRunner.idleUntil(() -> s.listview.getAdapter().getCount() == 1);
        ContactScreens.tapRow(s.listview, 0);
        ActivityContactInfoBinding other = card(ContactScreens.next(ContactInfoActivity.class));
        // Without friendship or a paid membership, the chat label asks for an upgrade and can't be
        // tapped, even though the colleague has an IM account.
        assertEquals("请升级为企业/个人会员", other.tvChat.getText().toString());
        assertFalse(other.tvChat.isClickable());
    }
}
