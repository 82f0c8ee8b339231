package app.model.wrapper;

/**
 * The kind of work a DrawEvent is about.
 */
public enum DrawEventType {
    /**
     * Adding a constant leaves existing switches over this type without a case.
     */
    DRAW_IMAGE,
    AI_TEXT,
    AI_AUDIO,
    ART_EDIT
}
