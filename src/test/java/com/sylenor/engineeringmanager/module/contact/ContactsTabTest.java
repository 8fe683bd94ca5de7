/*
 * Checks zhangwei's contacts tab, which lists three fixed rows, with the pending-request count
 * after "|" on the first, followed by the one friend. The test then taps each row and the search
 * bar and asserts which activity each one starts.
 */
package com.sylenor.engineeringmanager.module.contact;

import static org.junit.Assert.assertEquals;

import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.databinding.ActivityContactInfoBinding;
import com.sylenor.engineeringmanager.databinding.FragmentContactsMdBinding;
import com.sylenor.engineeringmanager.module.contact.activity.ContactInfoActivity;
import com.sylenor.engineeringmanager.module.contact.activity.InternalMembersActivity;
import com.sylenor.engineeringmanager.module.contact.activity.MyFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.NewFriendsActivity;
import com.sylenor.engineeringmanager.module.contact.activity.SearchMyFriendsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The contacts tab, its fixed rows with the new-friend badge, its friends, and where each row leads. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTabTest {

    /**
     * Resets AppRunner so the test starts without screens or data changes from other tests.
     */
    @Before
    public void setUp() {
        AppRunner.reset();
    }

    @Test
    public void fixedRowsBadgeAndFriendsEachOpenTheirScreen() {
        // zhangwei: friend 王芳 (试用会员), one request from 刘洋 still pending
        ContactScreens.signIn("zhangwei");
        FragmentContactsMdBinding tab = ContactScreens.openContactsTab("王芳");
        // openContactsTab waits only for the row count, so the badge on 新的朋友 needs its own wait
        // before the whole list is compared.
        AppRunner.idleUntil(() -> ContactScreens.rows(tab.contactListview).get(0).equals("新的朋友|1"));
        assertEquals(Arrays.asList("新的朋友|1", "我的好友", "内部成员", "王|王芳|试用会员"), ContactScreens.rows(tab.contactListview));

        // The tab's binding stays valid after each tap and is reused for every row; next asserts
        // the class of each started activity.
        ContactScreens.tapRow(tab.contactListview, "新的朋友");
        ContactScreens.next(NewFriendsActivity.class);
        ContactScreens.tapRow(tab.contactListview, "我的好友");
        ContactScreens.next(MyFriendsActivity.class);
        ContactScreens.tapRow(tab.contactListview, "内部成员");
        ContactScreens.next(InternalMembersActivity.class);
        tab.laySearch.performClick();
        ContactScreens.next(SearchMyFriendsActivity.class);
        ContactScreens.tapRow(tab.contactListview, "王芳");
        // A friend row opens ContactInfoActivity, which shows that friend's name.
        ContactInfoActivity card = ContactScreens.next(ContactInfoActivity.class);
        assertEquals("王芳", ((ActivityContactInfoBinding) AppRunner.binding(card)).tvName.getText().toString());
    }
}
