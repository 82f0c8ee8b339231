package draw;

/**
 * What happened to an AI drawing work: saved to the works list or the drafts, deleted, or edited.
 */
public enum DrawAction {
    SAVE_DRAW_LIST,
    SAVE_DRAFT_LIST,
    DELETE,
    EDIT_ART_UPDATE
}
