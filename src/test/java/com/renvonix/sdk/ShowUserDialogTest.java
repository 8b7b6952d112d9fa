/*
 * Robolectric tests of ShowUserDialog's texts and links as ProblemActivity shows them. page builds
 * ProblemActivity with a given show_type and reads the text view that onCreate filled. One test
 * checks how each page begins, and that the agreement names the app together with the version
 * SDKStatus reports. The other sorts getClickableSpan's spans by position and checks that they
 * cover the two bracketed titles. It also checks that clicking them starts ProblemActivity with
 * show_type 2 and then 1.
 */
package com.renvonix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.qq.e.comm.managers.status.SDKStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Comparator;

import red.yml.textreader.AboutActivity;

@RunWith(RobolectricTestRunner.class)
public class ShowUserDialogTest {
    private static String page(int showType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProblemActivity.class).putExtra("show_type", showType);
        // setup runs create, start and resume, so by the time the view is read, onCreate has
        // already set its text.
        Activity activity = Robolectric.buildActivity(ProblemActivity.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.problem_text)).getText().toString();
    }

    @Test
    public void eachPageShowsItsOwnText() {
        String name = "《" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "》";
        assertTrue(page(1).startsWith(name + "隐私保护指引"));
        String agreement = page(2);
        assertTrue(agreement.startsWith("公司："));
        assertTrue(agreement.contains(name + SDKStatus.getIntegrationSDKVersion() + ",4.7.1.2"));
    }

    @Test
    public void agreementLinksOpenTheTwoPages() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        SpannableString text = ShowUserDialog.getClickableSpan(activity);
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans promises no order, so the spans are sorted by start offset; index 0 is then the
        // span that appears first in the text.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));

        assertEquals(2, spans.length);
        String[] words = {"《用户协议》", "《隐私政策》"};
        int[] showTypes = {2, 1};
        for (int i = 0; i < 2; i++) {
            assertEquals(words[i], text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString());
            spans[i].onClick(null);
            // getNextStartedActivity removes the intent from the queue, so each pass of the loop
            // reads only the activity its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ProblemActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(showTypes[i], started.getIntExtra("show_type", 0));
        }
    }
}
