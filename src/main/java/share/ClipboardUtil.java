/*
 * Static helper for reading and writing plain text on the system clipboard. init must run before
 * any other call, because it caches the context and the ClipboardManager that getText and setText
 * use. Below API 11 both methods use the manager's legacy text calls; from API 11 on they use
 * ClipData.
 */
package share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * 访问系统粘贴板的工具类
 *
 */
public class ClipboardUtil {

    public static final String TAG = "ClipboardUtil";


    // 得到剪贴板管理器
    private static ClipboardManager clipboardManager;

    private static Context context;

    /**
     * Only the first call fetches the manager; later calls only replace the cached context, which
     * getText uses to coerce clip items to text.
     */
    public static void init(Context context){
        ClipboardUtil.context = context;
        if(clipboardManager == null){
            clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }


    /**
     * 判断当前API是否为高版本
     */
    private static boolean isNew() {
        if (Build.VERSION.SDK_INT < 11) {// HONEYCOMB)
            // Device is too old
            return false;
        }
        return true;
    }

    /**
     * 从剪贴板获取内容
     */
    public static String getText() {
        // Any exception is printed and the text gathered so far is returned, so a failure gives an
        // empty or partial string, never null.
        StringBuffer buffer = new StringBuffer();
        try {
            if (!isNew()) {
                CharSequence cs = clipboardManager.getText();
                if (!TextUtils.isEmpty(cs)) {
                    buffer.append(cs.toString());
                }
            } else {
                ClipData paste = clipboardManager.getPrimaryClip();
                if (paste == null) {
                    return buffer.toString();
                }
                // Non-empty items are joined with no separator: items "ab" and "cd" give "abcd".
                int count = paste.getItemCount();
                for (int i = 0; i < count; ++i) {
                    CharSequence str = paste.getItemAt(i).coerceToText(context);
                    if (!TextUtils.isEmpty(str)) {
                        buffer.append(str.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }



    /**
     * 粘贴东西到剪贴板
     */
    public static void setText(String text) {
        if (!isNew()) {
            clipboardManager.setText(text);
        } else {
            // The label only describes the clip; pasting returns text.
            ClipData data = ClipData.newPlainText("simple text", text);
            if (data != null) {
                clipboardManager.setPrimaryClip(data);
            }
        }
    }
}
