// Small replacement for Kongzue DialogV3's WaitDialog, which no registry here serves.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.app.AlertDialog;

/** A dialog with a text that stays until a TipDialog or the next WaitDialog takes its place. */
public class WaitDialog {
    /** The wait or tip dialog that shows now, if any. */
    static AlertDialog showing;

    public static AlertDialog show(Activity activity, CharSequence text) {
        return replace(new AlertDialog.Builder(activity).setMessage(text).setCancelable(false));
    }

    static AlertDialog replace(AlertDialog.Builder builder) {
        if (showing != null && showing.isShowing()) {
            showing.dismiss();
        }
        showing = builder.show();
        return showing;
    }
}
