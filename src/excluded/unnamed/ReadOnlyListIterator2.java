/*
 * Walks a zzah list in both directions with a cursor that stays between 0 and the size read at
 * construction; add and set always throw UnsupportedOperationException. next returns the element
 * at the cursor and then advances. previous steps back and then returns that element, so next
 * followed by previous yields the same element.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;

import java.util.ListIterator;

public final class ReadOnlyListIterator2 extends n96 implements ListIterator {
    public final zzah list;
    /**
     * Captured once, so hasNext checks against the size at construction, not the list's later
     * size.
     */
    public final int size;
    public int cursor;

    public ReadOnlyListIterator2(zzah list, int index) {
        super(1);
        this.list = list;
        int size = list.size();
        // index may equal size, which puts the cursor after the last element so that only previous
        // has anything to return.
        if (index < 0 || index > size) {
            jr0.u(re2.c0(index, size, "index"));
            throw null;
        }
        this.size = size;
        this.cursor = index;
    }

    /**
     * Single element lookup shared by next and previous.
     */
    public final Object a(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        if (this.cursor < this.size) {
            return true;
        }
        return false;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        if (this.cursor > 0) {
            return true;
        }
        return false;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return a(i);
        }
        // On exhaustion the cursor is left unchanged and c86.f() is called.
        c86.f();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return a(i);
        }
        c86.f();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
