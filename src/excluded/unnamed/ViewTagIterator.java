/*
 * A base class whose four fields each method reads in its own way. source is cast to a ByteBuffer,
 * a MapBuilder or a Class depending on the method, so calling a method whose cast does not match
 * what was stored throws ClassCastException. When iterating a map, tagKey is the slot position and
 * lastIndex is the slot that remove acts on, and modCount is compared with the map's o. When
 * binding a tag, tagKey is the view tag key, lastIndex is the SDK level at which the subclass's
 * writeTag takes over, and modCount is passed to ViewTagStore.notifyDelegate.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import kotlin.collections.builders.MapBuilder;

public abstract class ViewTagIterator {
    public Object source;
    public int tagKey;

    public int modCount;
    public int lastIndex;

    public abstract Object readTag(View view);

    public abstract void writeTag(Object value, View view);

    public abstract boolean isTagDifferent(Object base, Object update);

    public ViewTagIterator() {
        // Creates the shared DialogFactory once, on the first construction without arguments; the
        // int constructor skips this.
        if (DialogFactory.instance == null) {
            DialogFactory.instance = new DialogFactory(24);
        }
    }

    public ViewTagIterator(int i) {}

    public int readShortAt(int index) {

        // Reads a 16-bit value at lastIndex + index; an index at or past modCount gives 0 without
        // reading. For example, lastIndex 4 and index 2 read bytes 6 and 7.
        if (index < this.modCount) {
            return ((ByteBuffer) this.source).getShort(this.lastIndex + index);
        }

        return 0;
    }

    public void checkForComodification() {

        // Fails through Preconditions.fail unless the map's o still equals modCount.
        if (((MapBuilder) this.source).o == this.modCount) {
            return;
        }

        Preconditions.fail();
    }

    /**
     * Sets the current index to the next valid index.
     */
    public void moveToNextEntry() {
        while (true) {
            int i = this.tagKey;
            MapBuilder map = (MapBuilder) this.source;
            // Advances tagKey past slots whose entry in g is negative, stopping at the first
            // non-negative entry or at m.
            if (i >= map.m || map.g[i] >= 0) {
                break;
            }
            this.tagKey = i + 1;
        }
    }


    public void bindTag(Object tag, View view) {

        // At or above the SDK level in lastIndex, the subclass's writeTag does all the work; below
        // it, the tag is stored with View.setTag under tagKey.
        if (Build.VERSION.SDK_INT >= this.lastIndex) {
            writeTag(tag, view);
        } else {
            Object previousTag;
            if (Build.VERSION.SDK_INT >= this.lastIndex) {
                previousTag = readTag(view);
            } else {
                previousTag = view.getTag(this.tagKey);
                // A stored tag that is not an instance of the Class in source counts as absent, so
                // isTagDifferent compares against null.
                if (!((Class) this.source).isInstance(previousTag)) {
                    previousTag = null;
                }
            }
            // Only a changed tag installs a delegate, sets the tag and notifies, so binding an
            // equal value again does nothing.
            if (isTagDifferent(previousTag, tag)) {

                View.AccessibilityDelegate accessibilityDelegate;
                DelegateWrapper delegateCompat;

                accessibilityDelegate = ViewTagStore.getAccessibilityDelegate(view);
                // A DelegateCompat delegate gives back its wrapped object, any other delegate is
                // wrapped in a new DelegateWrapper, and with no delegate a fresh DelegateWrapper
                // is made.
                delegateCompat = accessibilityDelegate == null ? null : accessibilityDelegate instanceof DelegateCompat ? ((DelegateCompat) accessibilityDelegate).wrapped : new DelegateWrapper(accessibilityDelegate);
                if (delegateCompat == null) {
                    delegateCompat = new DelegateWrapper();
                }

                ViewTagStore.setAccessibilityDelegate(view, delegateCompat);
                view.setTag(this.tagKey, tag);
                ViewTagStore.notifyDelegate(this.modCount, view);
            }
        }
    }

    /**
     * Determines if the iterator can move to the next element
     */
    public boolean hasNext() {
        return this.tagKey < ((MapBuilder) this.source).m;
    }

    /**
     * Removes the element last returned by the iterator; next() must be called again before
     * another removal.
     */
    public void remove() {
        MapBuilder map = (MapBuilder) this.source;
        checkForComodification();

        if (this.lastIndex != -1) {
            map.c();
            map.k(this.lastIndex);
            // Setting lastIndex to -1 makes a second remove without next() fail, and modCount is
            // set from the map's o so the next check passes.
            this.lastIndex = -1;
            this.modCount = map.o;
        } else {
            Preconditions.failMessage("Call next() before removing element from the iterator.");
        }
    }
}
