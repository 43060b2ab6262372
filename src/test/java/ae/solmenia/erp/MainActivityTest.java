/*
 * Robolectric test that launches MainActivity and checks that its bridge's WebView loaded the
 * local web app URL.
 */
package ae.solmenia.erp;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensWebApp() {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        // A current WebView package is registered before setup, so the activity finds a WebView
        // provider when it builds its bridge.
        ShadowWebView.setCurrentWebViewPackage(webView);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The shadow reports the last URL passed to the WebView.
        assertEquals("http://localhost", Shadows.shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
