package state;

/**
 * The saved state of one layer of the live room: its resource id (time), position (width, height),
 * size (count, position) and rotation (offset). Stored as JSON in LiveRoomConfig.
 */
public class IndicatorState {
    /**
     * Each field means what the class comment gives, not what its name says, e.g. time is the
     * resource id.
     */
    private long time;
    /**
     * width and height hold the position.
     */
    private float width;
    private float height;
    /**
     * count and position hold the size.
     */
    private int count;
    private int position;
    /**
     * offset holds the rotation.
     */
    private float offset;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }
}
