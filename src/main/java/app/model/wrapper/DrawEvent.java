/*
 * Carries one drawing event: its DrawEventType, the DrawAction involved, a typed payload, an
 * optional ArtListType parent and a string tag. Every field is public and also has a getter and a
 * setter.
 */
package app.model.wrapper;

import draw.DrawAction;

public class DrawEvent<T> {
    public DrawEventType category;
    public DrawAction info;
    public T value;
    public ArtListType parent;
    /**
     * Starts empty, so getTag returns null only after setTag(null).
     */
    public String tag = "";

    /**
     * Leaves parent null. Use the four-argument form when the parent list type is known.
     */
    public DrawEvent(DrawEventType category, DrawAction info, T value) {
        this.category = category;
        this.info = info;
        this.value = value;
    }

    public DrawEvent(DrawEventType category, ArtListType parent, DrawAction info, T value) {
        this.category = category;
        this.parent = parent;
        this.info = info;
        this.value = value;
    }

    public DrawAction getAction() {
        return info;
    }

    public DrawEventType getType() {
        return category;
    }

    /**
     * Returns the same field as getType.
     */
    public DrawEventType getEventType() {
        return category;
    }

    public T getData() {
        return value;
    }

    public ArtListType getParent() {
        return parent;
    }

    public String getTag() {
        return tag;
    }

    public void setInfo(DrawAction info) {
        this.info = info;
    }

    public void setCategory(DrawEventType category) {
        this.category = category;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setParent(ArtListType parent) {
        this.parent = parent;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
