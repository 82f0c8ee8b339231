package draw;

/**
 * What happened to a drawing work, carried by a DrawEvent.
 */
public enum DrawAction {
    SAVE_DRAW_LIST,
    SAVE_DRAFT_LIST,
    DELETE,
    EDIT_ART_UPDATE
}
