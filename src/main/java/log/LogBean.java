package log;

/**
 * One log entry, written to the log file as a JSON line.
 */
public class LogBean {
    /** Page type, one of LogConstant.TYPE_HOME..TYPE_OTHER. */
    private int type;
    /** What happened, e.g. LogConstant.EVENT_AUTO for a page visit. */
    private String event;
    /** The page (screen) the entry belongs to. */
    private String page;
    /** Start and end of the visit or action, in milliseconds. */
    private long start;
    private long time;

    public LogBean(int type, String event, String page, long start, long time) {
        this.type = type;
        this.event = event;
        this.page = page;
        this.start = start;
        this.time = time;
    }
}
