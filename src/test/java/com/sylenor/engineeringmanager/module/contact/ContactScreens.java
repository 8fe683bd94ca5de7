package com.sylenor.engineeringmanager.module.contact;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sylenor.engineeringmanager.AppRunner;
import com.sylenor.engineeringmanager.R;
import com.sylenor.engineeringmanager.databinding.ActivityMainBinding;
import com.sylenor.engineeringmanager.databinding.FragmentContactsMdBinding;
import com.sylenor.engineeringmanager.module.contact.view.ContactListView;
import com.sylenor.engineeringmanager.module.main.MainActivity;
import com.sylenor.engineeringmanager.module.main.ui.fragment.ContactsMdFragment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Db;
import stubserver.StubServer;

/** Test steps shared by the contact tests: the contacts tab, rows of its lists, the server's data. */
final class ContactScreens {

    private ContactScreens() {
    }

    /** Signs the seed user in as a log-in leaves it: the log-in opens an IM account for a user without one. */
    static void signIn(String userName) {
        JSONObject user = db().find("user", "userName", userName);
        if ("".equals(user.getString("accId"))) {
            user.remove("accId");
        }
        AppRunner.signIn(userName);
    }

    /** Launches the home screen of the signed-in user and taps the contacts tab; its friends have loaded. */
    static FragmentContactsMdBinding openContactsTab(String... friendNames) {
        MainActivity main = AppRunner.launch(MainActivity.class);
        ActivityMainBinding b = AppRunner.binding(main);
        b.contactBtnGroup.performClick();
        AppRunner.idleUntil(() -> contactsTab(main) != null);
        FragmentContactsMdBinding cb = AppRunner.binding(contactsTab(main));
        AppRunner.idleUntil(() -> rowNames(cb.contactListview).size() == 3 + friendNames.length);
        return cb;
    }

    /** The rows of a contact list as the user sees them: each row's visible texts joined by "|". */
    static List<String> rows(ContactListView list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) {
            out.add(String.join("|", AppRunner.texts(row)));
        }
        return out;
    }

    private static ContactsMdFragment contactsTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContactsMdFragment) {
                return (ContactsMdFragment) f;
            }
        }
        return null;
    }

    static List<String> rowNames(ContactListView list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) {
            out.add(((TextView) row.findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    /** Taps the contact list's row with that name. */
    static void tapRow(ContactListView list, String name) {
        for (View row : rowViews(list)) {
            if (name.equals(((TextView) row.findViewById(R.id.tvName)).getText().toString())) {
                row.findViewById(R.id.selectable_contact_item).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name + " in " + rowNames(list));
    }

    private static List<View> rowViews(ContactListView list) {
        // lays the rows out as a tall screen would, so that every row is there
        RecyclerView rv = list.findViewById(R.id.contact_member_list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 8000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The rows of a ListView screen: each row's visible texts joined by "|". */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(String.join("|", AppRunner.texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    /** The names (tvName) of a ListView screen's rows. */
    static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static void tapRow(ListView list, int position) {
        list.performItemClick(row(list, position), position, position);
    }

    static <T extends Activity> T next(Class<T> cls) {
        Activity next = AppRunner.next();
        assertTrue("expected " + cls.getSimpleName() + ", got " + next, cls.isInstance(next));
        return cls.cast(next);
    }

    static Db db() {
        return StubServer.get().db;
    }

    static JSONObject request(long from, long to) {
        for (JSONObject r : db().table("friend_request")) {
            if (Db.same(r.get("fromUserId"), from) && Db.same(r.get("toUserId"), to)) {
                return r;
            }
        }
        return null;
    }

    static boolean friends(long a, long b) {
        for (JSONObject f : db().findAll("friend", "userId", a)) {
            if (Db.same(f.get("friendUserId"), b)) {
                return true;
            }
        }
        return false;
    }
}
