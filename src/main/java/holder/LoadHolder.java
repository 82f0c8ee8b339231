package holder;

/** Marks a view holder as one of the common module's list holders (BaseLoadViewHolder). */
public interface LoadHolder {
}
