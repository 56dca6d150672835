package com.prinovex.android.emotion;

import com.prinovex.android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji sets: each maps an emoji's text form "[name]" to its drawable. Comments carry the text
 * form and are shown with the image.
 */
public class EmotionUtils {

    /**
     * The classic set (经典笑脸), the only set.
     */
    public static final int EMOTION_CLASSIC_TYPE = 1;

    private static final Map<String, Integer> EMOTION_CLASSIC_MAP = new LinkedHashMap<>();

    static {
        EMOTION_CLASSIC_MAP.put("[微笑]", R.drawable.zy23);
    }

    /**
     * The drawable id of the emoji named name ("[微笑]") in the given set, or -1 if there is none.
     */
    public static int getImgByName(int emotionType, String name) {
        Integer resId = emotionType == EMOTION_CLASSIC_TYPE ? EMOTION_CLASSIC_MAP.get(name) : null;
        return resId == null ? -1 : resId;
    }

    /**
     * The names of the emoji of the given set, in display order.
     */
    public static List<String> getNames(int emotionType) {
        return emotionType == EMOTION_CLASSIC_TYPE ? new ArrayList<>(EMOTION_CLASSIC_MAP.keySet())
                : new ArrayList<>();
    }
}
