/*
 * Holds an SVG container's child nodes in an ArrayList and keeps a title string and several item
 * sets, each stored by reference through a setter and read back through the ContainerNode and
 * ContentSource methods.
 */
package unnamed;

import com.caverock.androidsvg.SVGParseException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps child nodes in insertion order. Every set field starts as null until a setter stores one.
 */
public abstract class SvgConditionalElement extends BaseStyledNode implements ContainerNode, ContentSource {
    /**
     * Raw list that addChild appends to, so its order is the order of the calls.
     */
    public ArrayList children = new ArrayList();
    public HashSet hiddenItems = null;
    public String lang = null;
    public HashSet visibleItems = null;
    public HashSet pendingItems = null;

    @Override
    public final List getChildren() {
        // Returns the live list, not a copy, so changes made by callers show up in children.
        return this.children;
    }

    /**
     * Duplicates are kept as added.
     */
    @Override
    public void addChild(SvgNode child) throws SVGParseException {
        // This body never throws the declared SVGParseException.
        this.children.add(child);
    }

    @Override
    public final Set getSelectedItems() {
        // Always returns null, whatever setSelectedItems stored.
        return null;
    }

    @Override
    public final void setSelectedItems(HashSet hashSet) {
        this.hiddenItems = hashSet;
    }

    @Override
    public final Set getVisibleItems() {
        // Returns the same set as getPendingItems, the one last passed to setVisibleItems.
        return this.pendingItems;
    }

    @Override
    public final void setVisibleItems(HashSet hashSet) {
        this.pendingItems = hashSet;
    }

    @Override
    public final Set getHiddenItems() {
        return this.visibleItems;
    }

    @Override
    public final void setTitle(String str) {
        // The title is kept in lang, so getTitle returns null until this is called.
        this.lang = str;
    }

    @Override
    public final String getTitle() {
        return this.lang;
    }

    @Override
    public final void addItems(HashSet hashSet) {
        this.visibleItems = hashSet;
    }

    @Override
    public final void removeItems(HashSet hashSet) {
    }

    @Override
    public final Set getPendingItems() {
        return this.pendingItems;
    }
}
