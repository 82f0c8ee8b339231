package sectionlist;

/**
 * A list item that belongs to a section: its header text, and whether another item is in the
 * same section.
 */
public abstract class SectionItem<T> {
    /**
     * The text of the section header this item goes under.
     */
    public abstract T getHeadSection();

    /**
     * True when other belongs to the same section as this item.
     */
    public abstract boolean isEquals(SectionItem<T> other);
}
