package com.prinovex.android.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Connects the emoji grids to the EditText being typed in: a tap on an emoji inserts its text
 * form "[name]" at the cursor, shown as the emoji image; the delete key removes the emoji (or the
 * character) before the cursor.
 */
public class GlobalOnItemClickManagerUtils {

    /**
     * The grid item of the delete key.
     */
    public static final String DELETE = "";

    private static GlobalOnItemClickManagerUtils instance;

    private final Context context;
    private EditText editText;

    private GlobalOnItemClickManagerUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils(context);
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * The click listener of a grid of the given emoji set, whose items are emoji names or DELETE.
     */
    public AdapterView.OnItemClickListener getOnItemClickListener(int emotionType) {
        return (parent, view, position, id) -> {
            if (editText == null) {
                return;
            }
            String name = (String) parent.getAdapter().getItem(position);
            if (DELETE.equals(name)) {
                deleteBeforeCursor(emotionType);
            } else {
                insert(emotionType, name);
            }
        };
    }

    private void insert(int emotionType, String name) {
        int resId = EmotionUtils.getImgByName(emotionType, name);
        if (resId == -1) {
            return;
        }
        int size = (int) (editText.getTextSize() * 1.3);
        Drawable drawable = context.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, size, size);
        SpannableString emoji = new SpannableString(name);
        emoji.setSpan(new CenterAlignImageSpan(drawable), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int cursor = Math.max(editText.getSelectionStart(), 0);
        editText.getText().insert(cursor, emoji);
    }

    private void deleteBeforeCursor(int emotionType) {
        Editable text = editText.getText();
        int cursor = editText.getSelectionStart();
        if (cursor <= 0) {
            return;
        }
        String before = text.subSequence(0, cursor).toString();
        int start = cursor - 1;
        if (before.endsWith("]")) {
            int open = before.lastIndexOf('[');
            if (open >= 0 && EmotionUtils.getImgByName(emotionType, before.substring(open)) != -1) {
                start = open;
            }
        }
        text.delete(start, cursor);
    }
}
