/*
 * Runs one of several actions over a shared list of items, chosen by type. Types 0 and 2 place
 * every item with placeRelative at offset (0, 0), and the default type does the same with place.
 * Types 1 and 3 register the whole list with a LazyListItemsBuilder as a single addItem call whose
 * count is the list size. Every branch returns Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class LazyItemsAction implements Mapper {
    public final int type;
    public final ArrayList items;

    public LazyItemsAction(int type, ArrayList items) {
        this.type = type;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        switch (type) {
            case 0: {
                DrawingContext drawingContext = (DrawingContext) arg;
                // The size is read once before the loop, so the list must not change while items
                // are placed.
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    DrawingContext.placeRelative(drawingContext, (LayoutBase) items.get(index), 0, 0);
                }
                break;
            }
            case 1: {
                LazyListItemsBuilder builder = (LazyListItemsBuilder) arg;
                // getClass acts as a null check: a null builder throws NullPointerException here.
                builder.getClass();
                KoinModules modules = new KoinModules(28);
                int size = items.size();
                MultiCallback multiCallback = new MultiCallback(5, modules, items);
                ItemProvider itemProvider = new ItemProvider(0, items);
                ItemContentProvider itemContent = new ItemContentProvider(0, items);
                // The count, the callback, the item provider and the content lambda all refer to
                // the same list instance.
                builder.addItem(size, multiCallback, itemProvider, new androidx.compose.runtime.internal.ComposableLambdaImpl(itemContent, 802480018, true));
                break;
            }
            case 2: {
                DrawingContext drawingContext = (DrawingContext) arg;
                drawingContext.getClass();
                // The enhanced for uses the list's iterator, so changing the list during placement
                // throws ConcurrentModificationException.
                for (LayoutBase placeable : (ArrayList<LayoutBase>) items) {
                    DrawingContext.placeRelative(drawingContext, placeable, 0, 0);
                }
                break;
            }
            case 3: {
                LazyListItemsBuilder builder = (LazyListItemsBuilder) arg;
                builder.getClass();
                QueueQueryLambda queueQueryLambda = new QueueQueryLambda(7);
                int size = items.size();
                MultiCallback multiCallback = new MultiCallback(12, queueQueryLambda, items);
                ItemProvider itemProvider = new ItemProvider(2, items);
                ItemContentProvider itemContent = new ItemContentProvider(1, items);
                builder.addItem(size, multiCallback, itemProvider, new androidx.compose.runtime.internal.ComposableLambdaImpl(itemContent, 802480018, true));
                break;
            }
            default: {
                DrawingContext drawingContext = (DrawingContext) arg;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    // Unlike types 0 and 2, this branch calls place instead of placeRelative.
                    DrawingContext.place(drawingContext, (LayoutBase) items.get(index), 0, 0);
                }
                break;
            }
        }
        return unit;
    }
}
