package com.nortatix.cricketscore.livematchscore;

import android.content.Intent;
import android.os.Bundle;

/**
 * A custom tab request: the VIEW intent and the start options it is launched with.
 */
public class BrowserTabIntent {
    public final Intent intent;
    public final Bundle options;

    /**
     * Keeps both references as given; nothing is copied.
     */
    public BrowserTabIntent(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
