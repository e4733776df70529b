/*
 * Starts the splash screen through AppTest.launch, so the server and every singleton are reset
 * first. If a dialog is showing on top of it, that dialog is found as well. The visible text of
 * the screen and of any dialog is printed depth first. Both are then drawn into one bitmap, with
 * the dialog centred over a dimmed screen, and the bitmap is written out as a PNG.
 */
package com.fenvenix.modulemain;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvenix.modulemain.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a user would (README: the start command): the manifest's Application and its
 * launcher screen, against the stand-in API server. Prints the text on screen and saves a picture
 * of it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws IOException {
        SplashActivity splash = launch(SplashActivity.class);
        View screen = splash.getWindow().getDecorView();
        // This returns the last dialog created, which may already be dismissed, so the dialog only
        // counts when isShowing is true.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;

        System.out.println("== On screen: " + splash.getClass().getSimpleName() + " (API server " + server.url() + ")");
        printTexts(screen);
        if (top != null) {
            System.out.println("== Dialog on top:");
            printTexts(top);
        }

        // The qualifiers give a 360 by 640 dp screen at 2 px per dp, which is 720 by 1280 px.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        if (top != null) {
            // An alpha of 128 out of 255 lays black at about half strength over the screen before
            // the dialog is drawn.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            // Centres the dialog on the screen; for example, a screen 720 px wide and a dialog 600
            // px wide move the canvas 60 px to the right.
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        File out = new File("target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("== Picture: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
