// Stand-in for the app's back end (no real server can be had): an error answer of the stub server.
package stubserver;

/**
 * Thrown by a route handler; the server answers HTTP 200 with {"code":code,"msg":msg}.
 */
public class ApiException extends RuntimeException {

    public final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    /** 业务错误（code 1） */
    public ApiException(String msg) {
        this(1, msg);
    }
}
