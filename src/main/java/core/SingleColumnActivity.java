package core;

/**
 * Marks a host activity whose results always take one column.
 */
public interface SingleColumnActivity {
}
