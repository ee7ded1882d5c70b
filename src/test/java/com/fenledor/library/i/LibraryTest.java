/*
 * Checks the library's DoubleClickListener and MediaType. The click test advances the main looper
 * through Robolectric's shadow so that clicks fall inside or outside the click window, and it
 * counts each kind of callback. The second test reads the fixed extensions, the first through a
 * static getter and the rest through companion.
 */
package com.fenledor.library.i;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void oneClickInTheWindowIsSingleAndMoreAreOneDoubleClick() {
        // Index 0 counts single clicks and index 1 counts double clicks; an array lets the
        // anonymous callback change them.
        int[] clicks = new int[2];
        DoubleClickListener listener = new DoubleClickListener(new ClickCallback() {
            @Override
            public void onSingleClick(View view) {
                clicks[0]++;
            }

            @Override
            public void onDoubleClick(View view) {
                clicks[1]++;
            }
        }, 0L, 2, null);
        View view = new View(RuntimeEnvironment.getApplication());
        listener.onClick(view);
        // One click reports nothing for 199 ms and a single click at 200 ms, so the window ends
        // 200 ms after the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
        assertArrayEquals(new int[] {0, 0}, clicks);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertArrayEquals(new int[] {1, 0}, clicks);
        // Three clicks inside one window give one double click and no further single click.
        listener.onClick(view);
        listener.onClick(view);
        listener.onClick(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertArrayEquals(new int[] {1, 1}, clicks);
    }

    @Test
    public void mediaTypeGivesTheExtensions() {
        assertEquals("mp3", MediaType.getMp3Extension());
        assertEquals("mp4", MediaType.companion.getMp4Extension());
        assertEquals("m3u8", MediaType.companion.getM3u8Extension());
        assertEquals("unknown", MediaType.companion.getUnknownExtension());
    }
}
