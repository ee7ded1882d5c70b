/*
 * Base activity that creates the Firebase Analytics instance in onCreate, so subclasses can use
 * analytics only after calling super.onCreate.
 */
package com.nortatix.cricketscore.livematchscore.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressLint({"WrongConstant"})
public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.analytics = FirebaseAnalytics.getInstance(this);
    }
}
