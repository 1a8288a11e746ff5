/*
 * The search screen's phases, from nothing searched to a finished or failed search.
 */
package core;

public enum SearchState {
    INITIAL,
    SEARCHING,
    SEARCH_DONE,
    SEARCH_FAILED
}
