/*
 * Checks TypeTextView's typing on Robolectric's paused main looper. A second start replaces the
 * first text. A listener set after start still hears the start, while the text is empty, and the
 * end, with the full text. idleFor moves the looper's fake clock so the posted typing steps run.
 */
package com.syvolin.babylearning.MyView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TypeTextViewTest {

    @Test
    public void typesTheTextOutBetweenStartAndOver() {
        final TypeTextView view = new TypeTextView(RuntimeEnvironment.getApplication(), null);
        final List<String> events = new ArrayList<>();
        view.start("先打的字");
        // The callers set the listener after start (MagicActivity, StarActivity).
        view.start("小猫钓鱼");
        view.setOnTypeViewListener(new TypeTextView.OnTypeViewListener() {
            @Override
            public void onTypeStart() {
                events.add("start:" + view.getText());
            }

            @Override
            public void onTypeOver() {
                events.add("over:" + view.getText());
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // After 300 ms only the first two characters of the second text show, and nothing of the
        // first.
        assertEquals("小猫", view.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[start:, over:小猫钓鱼]", events.toString());
    }
}
