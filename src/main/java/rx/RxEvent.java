package rx;

/**
 * One event on the RxBus: a code saying what happened and optional data (for example code 8
 * with the new font size 0, 1 or 2).
 */
public class RxEvent {
    private int code;
    private Object data;

    public RxEvent(int code) {
        this.code = code;
    }

    public RxEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
