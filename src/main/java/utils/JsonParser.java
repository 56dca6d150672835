package utils;

/**
 * JSON for the log lines; the same Gson as GsonUtils.
 */
public class JsonParser {

    public static String serializeToJson(Object object) {
        return GsonUtils.gsonString(object);
    }
}
