/*
 * Declares creating an Android View for a Context, and a bindContent call that takes an Integer
 * value, a Modifier, a Function0 callback, the Compose Composer and an int.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public interface ContentViewFactory {
   View createView(Context context);

   void bindContent(Integer value, Modifier modifier, Function0 onUpdate, Composer composer, int changed);
}
