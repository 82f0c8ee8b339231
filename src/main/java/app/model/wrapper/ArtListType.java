package app.model.wrapper;

/**
 * The list a work detail was opened from; passed as the "locationFromType" extra.
 */
public enum ArtListType {
    IMAGE_DRAW_LIST,
    IMAGE_DRAFT_LIST,
    IMAGE_AI_AUDIO,
    IMAGE_AI_TEXT,
    STAR_LIST
}
