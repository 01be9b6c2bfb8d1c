package com.ralrevo.facebookadlibrary;

import android.app.Activity;
import android.os.Bundle;

/** The example: an app's activity that pins an ad of its placement to its bottom. */
public class ExampleActivity extends Activity {
    public static final String PLACEMENT_ID = "example_placement";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookAdView.showFaceBookAdInActivityBottom(this, PLACEMENT_ID);
    }
}
