/*
 * Resolves typefaces through a shared cache guarded by a lock. resolve applies the weight
 * adjustment from options and builds a FontRequest, and resolveCached either returns a cacheable
 * cached entry or loads a new one. The family's type decides whether loading makes a default, a
 * named or an already loaded typeface. The lock is held only for lookups and stores, not while
 * loading.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.coroutines.EmptyCoroutineContext;

public final class TypefaceLoader implements FontLoader {
	public final Lock cache;
	public final Options options;
	public final ByteCounter fontResolver;

	public TypefaceLoader(AppUtils platformFontResolver, Options options) {
		Lock sharedCache = SharedTypefaceCache.INSTANCE;
		EmptyCoroutineContext dispatcher = EmptyCoroutineContext.INSTANCE;
		ErrorLoggingHandler errorLoggingHandler = FontErrorHandlers.DEFAULT;
		TaskDispatcher defaultDispatcher = DispatcherProvider.DEFAULT;
		errorLoggingHandler.getClass();
		CoroutineContext context = ContextCombiner.combine(errorLoggingHandler, defaultDispatcher).plus(dispatcher);
		dispatcher.getClass();
		CoroutineContext combinedContext = context.plus(new ErrorSuppressingHandler(null));
		CoroutineScopeFactory.createScope(combinedContext);
		this.fontResolver = new ByteCounter(25);
		this.options = options;
		this.cache = sharedCache;
		new HistoryQueryTask(20, this);
	}

	public final TypefaceResult resolveCached(FontRequest request) {
		Lock lock = this.cache;
		synchronized ((Monitor) lock.monitor) {
			TypefaceResult cached = (TypefaceResult) ((EntryCache) lock.entries).get(request);
			if (cached != null) {
				// A cached entry that is not cacheable is removed, and the font is loaded again.
				if (cached.cacheable) {
					return cached;
				}
				TypefaceResult staleEntry = (TypefaceResult) ((EntryCache) lock.entries).remove(request);
			}
		}
		TypefaceResult fontWrapper;
		try {
			GenericFontFamilies family = request.fontFamily;
			FontResolver fontResolver = (FontResolver) this.fontResolver.resolver;
			int fontStyle = request.fontStyle;
			FontWeight weight = request.fontWeight;
			// A null family or a DefaultFontFamily gets the default typeface for the given weight
			// and style.
			if (family != null && !(family instanceof DefaultFontFamily)) {
				if (family instanceof LabeledValue) {
					fontWrapper = new TypefaceResult(fontResolver.createNamed((LabeledValue) family, weight, fontStyle));
				} else if (family instanceof LoadedFontFamily) {
					fontWrapper = new TypefaceResult((Typeface) ((LoadedFontFamily) family).typefaceHolder.typeface);
				} else {
					// Any other family type gives null, which leads to the exception below.
					fontWrapper = null;
				}
			} else {
				fontWrapper = new TypefaceResult(fontResolver.createDefault(weight, fontStyle));
			}
			if (fontWrapper == null) {
				throw new IllegalStateException("Could not load font");
			}
		} catch (Exception e) {
			throw new IllegalStateException("Could not load font", e);
		}
		synchronized ((Monitor) lock.monitor) {
			// Another thread may have stored an entry while the lock was released; that entry is
			// kept, and only a cacheable new result is added.
			if (((EntryCache) lock.entries).get(request) == null && fontWrapper.cacheable) {
				((EntryCache) lock.entries).put(request, fontWrapper);
			}
		}
		return fontWrapper;
	}

	public final TypefaceResult resolve(GenericFontFamilies family, FontWeight weight, int fontStyle, int fontVariant) {
		// Both 0 and Integer.MAX_VALUE mean no adjustment. For example, 300 added to weight 800
		// gives 1100, clamped to 1000; -500 added to 400 gives -100, clamped to 1.
		if (this.options.weightAdjustment != 0 && this.options.weightAdjustment != Integer.MAX_VALUE) {
			weight = new FontWeight(FragmentUtils.coerceIn(this.options.weightAdjustment + weight.weight, 1, 1000));
		}
		return resolveCached(new FontRequest(family, weight, fontStyle, fontVariant, null));
	}
}
