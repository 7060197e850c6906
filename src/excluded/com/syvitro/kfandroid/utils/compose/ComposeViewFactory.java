/*
 * Supplies a plain View from createView, while bindContent wraps the given block in an effect
 * object that is cached and reused across calls until marked stale, then passes it to
 * ContentLambdas.launchEffect.
 */
package com.syvitro.kfandroid.utils.compose;

import android.content.Context;
import android.view.View;

import unnamed.ComposeDefaults;
import unnamed.ContentLambdas;
import unnamed.ContentViewFactory;
import unnamed.Modifier2;
import unnamed.cv1;
import unnamed.hu1;
import unnamed.ih0;
import unnamed.k96;
import unnamed.tt1;

public final class ComposeViewFactory implements ContentViewFactory {
	@Override
	public final View createView(Context context) {
		context.getClass();
		return new View(context);
	}

	@Override
	public final void bindContent(Integer value, Modifier2 modifier, tt1 block, ih0 composer, int changed) {
		modifier.getClass();
		block.getClass();
		cv1 composerImpl = (cv1) composer;
		
		composerImpl.Y(-1347726091);
		// The 0x1c00 bits of changed decide staleness: changed 0x800 makes the right side true
		// (0x800 & 0xc00 == 2048), while 0 gives 0 ^ 0xc00 = 3072 > 2048, so f(block) decides.
		boolean invalid = ((0x1c00 & changed ^ 0xc00) > 2048 && composerImpl.f(block)) || (0xc00 & changed) == 2048;
		Object effect = composerImpl.L();

		if (invalid || effect == ComposeDefaults.Empty) {
			effect = new ThemeKt$KarafunTheme$factory$1$Animation$1$1(block, null);
			composerImpl.i0(effect);
		}

		ContentLambdas.launchEffect(composerImpl, (hu1) effect, k96.a);
		composerImpl.p(false);
	}
}
