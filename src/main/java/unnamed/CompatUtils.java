/*
 * Collects static one-call wrappers around platform APIs. These include typed Bundle reads for
 * fixed keys, package-info flags, BoringLayout metrics and creation, unchecked casts to platform
 * callback types, and back-callback registration. Each wrapper reads or builds its value and
 * returns it unchanged.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.syvitro.kfandroid.commons_ui.content.IContentScreen;
import com.syvitro.kfandroid.core.playlists.PlaylistManager;
import com.syvitro.kfandroid.main.QuizMore;

import java.io.Serializable;
import java.util.Date;

public abstract class CompatUtils {
    public static Serializable getHistoryId(Bundle bundle) {
        // A missing key yields null; otherwise the value is read as an Integer.
        return bundle.getSerializable("historyId", Integer.class);
    }

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // Zero flags request the default package information with no extra parts.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static BoringLayout.Metrics createBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // true turns on fallback line spacing, and the null Metrics lets the method allocate one.
        // A null result means the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // A spacing multiplier of 1 and an extra of 0 keep natural line spacing. The final true
        // enables fallback line spacing, matching createBoringMetrics.
        return new BoringLayout(charSequence, textPaint, width, alignment, 1.0f, 0.0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object obj) {
        // Unchecked cast, so an object of another type throws ClassCastException.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) obj;
    }

    public static EditorBoundsInfo.Builder createEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackCallback(Object obj) {
        // Same unchecked cast pattern as asAccessibilityListener.
        return (OnBackInvokedCallback) obj;
    }

    public static Serializable getDate(Bundle bundle) {
        // Reads the date key as a java.util.Date.
        return bundle.getSerializable("date", Date.class);
    }

    public static Object getPageArgs(Bundle bundle) {
        // The page_args value is read with IContentScreen as its class.
        return bundle.getParcelable("page_args", IContentScreen.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, android.window.OnBackInvokedCallback callback) {
        // Registers at the fixed priority 1000000, and callbacks with higher priority are
        // dispatched first.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Serializable getQuiz(Bundle bundle) {
        return bundle.getSerializable("quiz", QuizMore.class);
    }

    public static Object getPlaylistCategory(Bundle bundle) {
        // The playlist_category value is read as a PlayListCategoryEnum parcelable.
        return bundle.getParcelable("playlist_category", PlaylistManager.PlayListCategoryEnum.class);
    }
}
