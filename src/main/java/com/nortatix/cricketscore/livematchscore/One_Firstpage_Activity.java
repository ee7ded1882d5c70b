package com.nortatix.cricketscore.livematchscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.nortatix.cricketscore.livematchscore.ui.activity.HomeCricActivity;

/**
 * The first page after the privacy policy: its two buttons (onClick in first_page_layout) open the
 * live scores home screen and the recent results.
 */
public class One_Firstpage_Activity extends AppCompatActivity {

    /**
     * Public, taking a View, as a layout onClick requires. Renaming it breaks the button only at
     * run time.
     */
    public void openHome(View view) {
        startActivity(new Intent(this, HomeCricActivity.class));
    }

    public void openRecent(View view) {
        startActivity(new Intent(this, One_RecentMatch_Activity.class));
    }

    /**
     * Only sets the layout, since the buttons are wired from the layout itself.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_page_layout);
    }
}
