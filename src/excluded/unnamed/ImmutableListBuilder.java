/*
 * Collects elements into a growable Object array and passes the array and its count to
 * ImmutableList.i. After build or onStarted, the forceCopy flag makes the next capacity check copy
 * the array even when it has room. Later adds then write to a new array, not the one already
 * passed on. The StateListener callbacks reuse the same contents and forceCopy fields and treat
 * contents as an ActionBarContextView.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public final class ImmutableListBuilder implements StateListener {
    public boolean forceCopy;
    public Object contents;
    public int size;

    public void add(Object obj) {
        // Calling getClass rejects null with a NullPointerException before any slot is written.
        obj.getClass();
        ensureCapacity(1);
        ((Object[]) this.contents)[this.size] = obj;
        this.size++;
    }

    public void addAll(AbstractCollection collection) {
        if (collection != null) {
            ensureCapacity(collection.size());
            if (collection instanceof ImmutableCollection) {
                ImmutableCollection immutableCollection = (ImmutableCollection) collection;
                // Room for every element was reserved above, and size becomes whatever the
                // collection's own copy call returns.
                this.size = immutableCollection.b(this.size, (Object[]) this.contents);
                return;
            }
        }
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            add(iterator.next());
        }
    }

    public ImmutableList build() {
        this.forceCopy = true;
        return ImmutableList.i(this.size, (Object[]) this.contents);
    }

    public void ensureCapacity(int extra) {
        Object[] array = (Object[]) this.contents;
        int capacity = expandedCapacity(array.length, this.size + extra);
        if (capacity > array.length || this.forceCopy) {
            this.contents = Arrays.copyOf((Object[]) this.contents, capacity);
            this.forceCopy = false;
        }
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity, which is what size plus extra gives on int overflow, goes to the
        // failure call instead.
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // Grows by half plus one, so 4 becomes 7. If that is still short, as with old 4 and
            // minimum 20, it takes twice the highest power of two not above minCapacity - 1, here
            // 32. A negative result is capped at Integer.MAX_VALUE.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        AssertionHelper.fail("cannot store more than MAX_VALUE elements");
        return 0;
    }

    @Override
    public void onStarted() {
        this.forceCopy = true;
    }

    @Override
    public void onStopped() {
        ActionBarContextView.a((ActionBarContextView) this.contents);
        this.forceCopy = false;
    }

    @Override
    public void onCancelled() {
        // Acts only when forceCopy is false. onStarted, onStopped, build and ensureCapacity all
        // change that flag.
        if (!this.forceCopy) {
            ActionBarContextView actionBarContextView = (ActionBarContextView) this.contents;
            actionBarContextView.m = null;
            ActionBarContextView.b(actionBarContextView, this.size);
        }
    }

    public ImmutableListBuilder() {
        ContentLambdas.checkNonNegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    /**
     * Assigns nothing, so contents stays null and size stays zero.
     */
    public ImmutableListBuilder(int i) {}
}
