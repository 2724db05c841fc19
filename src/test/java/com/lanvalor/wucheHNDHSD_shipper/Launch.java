/*
 * Starts the launcher screen against the test backend and prints its title and visible text, to
 * show the first screen from the command line. print walks the view tree depth first. It writes
 * each shown TextView's text, or its hint in brackets when the text is empty.
 */
package com.lanvalor.wucheHNDHSD_shipper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvalor.wucheHNDHSD_shipper.home.send_goods.ReleaseSourceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: the launcher screen under Robolectric, printed as a user sees it. */
@RunWith(RobolectricTestRunner.class)
public class Launch extends TestBackend {
    @Test
    public void start() {
        System.out.println("Backend: " + SERVER.url());
        ReleaseSourceActivity activity = Robolectric.setupActivity(ReleaseSourceActivity.class);
        System.out.println("== " + activity.getTitle() + " ==");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // A hidden view hides its whole subtree, so returning here skips all its children.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText().length() > 0) {
                System.out.println(textView.getText());
            } else if (textView.getHint() != null) {
                System.out.println("[" + textView.getHint() + "]");
            }
        }
        // The instanceof test in the loop condition lets plain views fall through with no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
