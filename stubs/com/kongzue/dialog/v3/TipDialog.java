// Small replacement for Kongzue DialogV3's TipDialog, which no registry here serves.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;

/** A dialog with a text and its kind's word, in place of the WaitDialog that shows. */
public class TipDialog {
    public enum TYPE {
        SUCCESS("成功"), ERROR("错误");

        final String word;

        TYPE(String word) {
            this.word = word;
        }
    }

    public static AlertDialog show(Activity activity, CharSequence text, TYPE type) {
        // This tip stays until it is replaced or dismissed; DialogV3's TipDialog closes itself
        // after a moment.
        return WaitDialog.replace(new AlertDialog.Builder(activity).setTitle(type.word).setMessage(text));
    }
}
