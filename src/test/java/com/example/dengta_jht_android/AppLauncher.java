/*
 * Runs the app start by hand under Robolectric and saves each screen it reaches to target/screens,
 * as a PNG and a text file. The splash is built first. If it shows the terms dialog, the dialog is
 * saved and confirmed. The test then waits for the splash to finish and builds MainActivity from
 * the intent it started. Each bottom tab is then tapped, given three seconds, and saved under the
 * matching name.
 */
package com.example.dengta_jht_android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.dengta_jht_android.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The README's start command: does the host's part of a start (the application from the manifest,
 * then the launcher activity) against the stand-in server, agrees to the terms as a first-run user
 * would, and writes each screen reached to target/screens/ as a PNG and its visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppLauncher extends AppTestBase {
    private final File dir = new File("target/screens");

    @Test
    public void launch() throws IOException {
        dir.mkdirs();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        // When the splash shows no dialog, the terms step is skipped.
        if (terms != null) {
            save("1-terms", terms.getWindow().getDecorView());
            terms.findViewById(R.id.confirmBtn).performClick();
        }
        waitUntil("the splash to finish", splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(R.id.main_tab);
        // One name per tab, in bar order.
        String[] names = {"2-home", "3-disease", "4-discover", "5-mine"};
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) waitUntil("idle", () -> true);
            save(names[i], main.getWindow().getDecorView());
        }
        System.out.println("Screens written to " + dir.getAbsolutePath());
    }

    private void save(String name, View root) throws IOException {
        // A view that is not laid out yet gets 720 x 1440 px, the size the qualifiers give: 360 dp
        // by 720 dp at the xhdpi factor of 2.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() > 0 ? root.getWidth() : 720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight() > 0 ? root.getHeight() : 1440, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Filled white first, so areas the views leave transparent come out white.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        Files.write(new File(dir, name + ".txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped as a whole.
        if (!view.isShown()) return;
        // Any TextView subclass counts, buttons and edit fields included; each non-empty text
        // takes one line, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
