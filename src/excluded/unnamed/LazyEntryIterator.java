/*
 * Wraps a map entry iterator so that entries whose value is a protobuf f2 come back wrapped in a
 * LazyMapEntry. Other entries are returned as they are, and hasNext and remove go straight to the
 * delegate.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator implements Iterator {
	public final Iterator delegate;

	public LazyEntryIterator(Iterator delegate) {
		this.delegate = delegate;
	}

	@Override
	public final Object next() {
		Map.Entry entry = (Map.Entry) delegate.next();
		if (entry.getValue() instanceof com.google.protobuf.f2) {
			return new LazyMapEntry(entry);
		} else {
			return entry;
		}
	}

	@Override
	public final boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public final void remove() {
		delegate.remove();
	}

}
