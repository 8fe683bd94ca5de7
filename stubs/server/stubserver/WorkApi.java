// Stand-in for the app's back end (no real server can be had): routes of the work module (work menu, approvals and project forms).
package stubserver;

/**
 * Register routes with s.post(path, handler) (signed-in user needed) or s.postAnon(path, handler);
 * see StubServer. Data: s.db (Db), seed rows in stubs/server/seed/*.json.
 */
public class WorkApi {

    public static void register(StubServer s) {
    }
}
