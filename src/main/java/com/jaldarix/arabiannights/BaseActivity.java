/*
 * Common parent for the app's screens; its onCreate only calls the platform Activity.
 */
package com.jaldarix.arabiannights;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

}
