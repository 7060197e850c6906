/*
 * Builds an Intent from an input and parses a returned Intent and int into a result; the fallback
 * info is null unless overridden.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract {
	public abstract Intent createIntent(Context context, Object obj);

	public ImmediateResult createFallbackInfo(Context context, Object obj) {
		return null;
	}

	public abstract Object parseResult(Intent intent, int i);
}
