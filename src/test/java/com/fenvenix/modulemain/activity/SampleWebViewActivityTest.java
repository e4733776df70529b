/*
 * Tests SampleWebViewActivity, the screen that the app's web links resolve to, which hosts a
 * HeartWebviewFragment showing a server page. `open` first asserts that the link filter picks this
 * activity, then launches it. The private `tap` acts as a page element would: it reads the loaded
 * page, finds that element's onclick call on the "android" bridge, and invokes that bridge method.
 * The tests check the URL actually loaded, the title, and how bridge calls and the back control
 * close the screen.
 */
package com.fenvenix.modulemain.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fenvenix.modulemain.AppTest;
import com.fenvenix.modulemain.R;
import com.fenvenix.modulemain.databinding.ActivitySampleWebViewBindingImpl;
import com.fenvenix.modulemain.fragment.HeartWebviewFragment;

import io.heart.config.http.constants.ApiConstant;
import io.heart.web.AndroidInterface;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The web screen opened by the app's web links, showing the server's H5 pages.
 */
public class SampleWebViewActivityTest extends AppTest {

    /** Opens a web link the way the app's screens do, through the manifest's link filter. */
    private SampleWebViewActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        assertEquals(SampleWebViewActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return launch(SampleWebViewActivity.class, intent);
    }

    private static WebView webView(SampleWebViewActivity screen) {
        // The web page lives in the fragment placed in the second_layer container.
        return ((HeartWebviewFragment) screen.getSupportFragmentManager().findFragmentById(R.id.second_layer)).getWebView();
    }

    /** Does what a tap on the page's element with this id does: its onclick calls the "android" bridge. */
    private static void tap(WebView web, String id) throws Exception {
        String page;
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // For markup such as id="close" onclick="android.name('arg')", group 1 captures the method
        // name and group 2 the single-quoted argument.
        Matcher call = Pattern.compile("id=\"" + id + "\" onclick=\"android\\.(\\w+)\\('([^']*)'\\)\"").matcher(page);
        assertTrue("the page has " + id, call.find());
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // The method is looked up by the captured name with one String parameter; a page calling
        // any other shape fails here.
        Method method = bridge.getClass().getMethod(call.group(1), String.class);
        assertNotNull("pages reach only bridge methods", method.getAnnotation(JavascriptInterface.class));
        method.invoke(bridge, call.group(2));
    }

    @Test
    public void thePagesCloseCallClosesTheWebScreen() throws Exception {
        SampleWebViewActivity screen = open("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/host-tutorial&title=培训文档");
        WebView web = webView(screen);
        // The screen appends its version and platform query to the requested URL before loading
        // it.
        assertEquals(ApiConstant.getHostUrl(0) + "page/host-tutorial?version=1.0.0&plat=1", shadowOf(web).getLastLoadedUrl());
        assertEquals("培训文档", screen.viewModel.lv_title.getValue());
        assertFalse(screen.isFinishing());

        tap(web, "close");
        idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPagesJumpToMainOpensOneMainScreenAndClosesOnlyThatPage() {
        String link = "scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(0) + "page/rule";
        // A second web screen is built and left stopped below, so the test can tell which screen
        // the jump closes.
        ActivityController<SampleWebViewActivity> below = Robolectric.buildActivity(SampleWebViewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().pause().stop();
        SampleWebViewActivity screen = open(link);
        ((AndroidInterface) shadowOf(webView(screen)).getJavascriptInterface("android")).jump_main("{\"action\":\"heartmusic://main\"}");
        idle();
        assertEquals(MainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Only one MainActivity start is queued.
        assertNull("one main screen", nextScreen());
        assertTrue(screen.isFinishing());
        assertFalse(below.get().isFinishing());
        // The extra screen is destroyed at the end, because the test created it outside `open`.
        below.destroy();
    }

    @Test
    public void aReportLinkOpensTheReportPageForThoseUsers() {
        SampleWebViewActivity screen = open("scheme://speak:8888/webActivity?webUrl=" + ApiConstant.getHostUrl(3)
                + "&reportFromUserid=u1&reportToUserid=u2&roomId=r3&title=举报");
        // For this host the report parameters move into the hash route after the version and
        // platform query.
        assertEquals(ApiConstant.getHostUrl(3) + "?version=1.0.0&plat=1#/carchat-report?reportFromUserid=u1&reportToUserid=u2&roomId=r3",
                shadowOf(webView(screen)).getLastLoadedUrl());
        ActivitySampleWebViewBindingImpl bar = (ActivitySampleWebViewBindingImpl) screen.binding;
        assertEquals("举报", bar.mboundView3.getText().toString());
        // Tapping this bound view in the bar finishes the screen.
        tap(bar.mboundView2);
        assertTrue(screen.isFinishing());
    }
}
