// Stand-in for the app's back end (no real server can be had): routes of the main module (home screen: to-do counts, reminders, data dictionary, version check).
package stubserver;

/**
 * Register routes with s.post(path, handler) (signed-in user needed) or s.postAnon(path, handler);
 * see StubServer. Data: s.db (Db), seed rows in stubs/server/seed/*.json.
 */
public class MainApi {

    public static void register(StubServer s) {
    }
}
