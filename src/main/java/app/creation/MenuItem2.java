/*
 * Mutable holder for one menu entry: a type code, a visibility flag, a local icon resource or
 * remote image URL, a link and a title. The adapters show the image URL when it is non-empty and
 * the icon otherwise. Constructors cover the common combinations, defaulting visible to true and
 * any string they do not take to "".
 */
package app.creation;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItem2 {
    /**
     * Compared against the adapters' ITEM_TYPE codes.
     */
    public int type;
    public boolean visible;
    /**
     * Stays 0 in the constructors that take an image URL instead.
     */
    public int iconRes;
    @org.jetbrains.annotations.NotNull
    public String imageUrl;
    @org.jetbrains.annotations.NotNull
    public String link;
    @org.jetbrains.annotations.NotNull
    public String title;

    public MenuItem2(int type, int iconRes, String title) {
        visible = true;
        imageUrl = "";
        link = "";
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
    }

    /**
     * iconRes stays 0 here, so passing an empty imageUrl leaves the adapters binding resource 0.
     */
    public MenuItem2(int type, String imageUrl, String title) {
        visible = true;
        link = "";
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    public MenuItem2(int type, int iconRes, String title, String link) {
        visible = true;
        imageUrl = "";
        this.type = type;
        this.iconRes = iconRes;
        this.title = title;
        this.link = link;
    }

    public MenuItem2(int type, String imageUrl, String title, String link) {
        visible = true;
        this.type = type;
        this.imageUrl = imageUrl;
        this.title = title;
        this.link = link;
    }

    /**
     * The only constructor that takes visible; the others set it to true.
     */
    public MenuItem2(int type, int iconRes, String imageUrl, String title, boolean visible, String link) {
        this.type = type;
        this.iconRes = iconRes;
        this.imageUrl = imageUrl;
        this.visible = visible;
        this.title = title;
        this.link = link;
    }

    public final int getType() {
        return type;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLink() {
        return link;
    }

    public final String getTitle() {
        return title;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setVisible(boolean z) {
        this.visible = z;
    }

    public final void setIconRes(int i) {
        this.iconRes = i;
    }

    public final void setImageUrl(@org.jetbrains.annotations.NotNull String str) {
        // Rejects null through the Kotlin runtime check, which throws; the constructors do no such
        // check.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.imageUrl = str;
    }

    public final void setLink(@org.jetbrains.annotations.NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.link = str;
    }

    public final void setTitle(@org.jetbrains.annotations.NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }
}
