// Stand-in for the com.xu.xbase base library (not served by any registry): the root activity.
package com.xu.xbase.bases;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class BasesActivity extends AppCompatActivity {
    /** One bundle shared by all screens to hand extras to the next one. */
    public static Bundle mBundle = new Bundle();
}
