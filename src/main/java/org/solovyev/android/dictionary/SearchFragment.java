/*
 * Drives a dictionary search screen with a query field, a results list and a message line. Queries
 * go out as FindEvent posts on the shared event bus, and results, failures and suggestions come
 * back through the @Subscribe handlers. Each handler first passes its event to deferEvent, then
 * drops events whose context key differs from the host activity's. searchState records the current
 * phase, and setState rewrites the message and swaps the progress view with the clear button. The
 * fragment registers on the bus in its constructor and unregisters in onDestroy, while
 * searchResultsStore keeps the query and results so a recreated view can replay them.
 */
package org.solovyev.android.dictionary;

import android.animation.FloatEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.squareup.otto.Subscribe;

import cache.ResultsCache;

import app.bridge.MultiBridgeAdapter;

import clicks.ViewClickListener;


import app.screens.AppUtils;
import app.screens.BaseFragment;
import core.ColumnsObserver;
import core.DimController;
import core.EditorActionListener;
import app.screens.ExternalFindEvent;
import app.screens.FindEvent;
import app.screens.InternetErrorEvent;
import app.screens.MainActivity;
import core.PopupLayoutListener;
import core.QueryFocusListener;
import core.QueryKeyListener;
import core.QueryTextWatcher;
import app.screens.ResultCallback;
import core.ResultsObserver;
import core.SearchClickListener;
import app.screens.SearchFailedEvent;
import app.screens.SearchFoundEvent;
import core.SearchState;
import core.SingleColumnActivity;
import core.SuggestionsAdapter;
import app.screens.SuggestionsPopup;
import app.screens.SuggestionsFoundEvent;
import core.WindowDimActivity;
import core.WindowDimListener;

import decorations.DividerDecoration;

import app.data.UnknownHostError;

import events.EventListener;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.solovyev.android.dictionary.views.SearchResultsContainer;

import resources.DrawableLoader;

import app.task.TaskRunnable;

import suggestions.SuggestionClickListener;

import tasks.PendingRunnable;

import movement.ClickableMovementMethod;

public class SearchFragment extends BaseFragment {

    /**
     * Outlives the view: onCreateView replays its results, and onDestroyView reaches this
     * fragment's pendingRunnable through the store's fragment reference.
     */
    public final SearchResultsStore searchResultsStore = new SearchResultsStore(this);
    public final ResultsCache resultsCache = new ResultsCache(15);
    /**
     * Created once per fragment, but its PopupWindow is built lazily in onSuggestionsFound; search
     * and onDestroyView close it.
     */
    public final SuggestionsPopup suggestionsPopup = new SuggestionsPopup(new MultiBridgeAdapter(this, 21), new SuggestionClickListener(this, 21));

    public final Handler handler = AppUtils.mainHandler;
    public final String logTag = "SearchFragment";

    public View searchBar;
    public EditText queryEditText;
    public QueryTextWatcher queryTextWatcher;
    public View searchButton;
    public TextView messageText;
    public View progressView;
    public RecyclerView resultsList;
    public ArticleAdapter resultsAdapter;
    public View clearButton;
    /**
     * Set only from the "no-search" argument; it hides the search bar and suppresses the
     * suggestions popup.
     */
    public boolean noSearch;

    /**
     * Posted on handler elsewhere; onDestroyView removes it from the queue and clears the field so
     * it cannot run after the view is gone.
     */
    public PendingRunnable pendingRunnable;
    public final EventListener eventListener = new EventListener(this, 23);
    /**
     * Starts as INITIAL and is saved under "state" in onSaveInstanceState.
     */
    public SearchState searchState = SearchState.INITIAL;

    /**
     * Registering here means events can arrive before any view exists, which is why each handler
     * checks deferEvent first.
     */
    public SearchFragment() {
        AppUtils.eventBus.register(this);
    }

    // Animates the dim of the hosting window if the activity supports it
    public static void animateWindowDim(SearchFragment fragment, boolean dim) {
        // Runs only when the host is a WindowDimActivity whose window has a decor view; otherwise
        // the call does nothing.
        final FragmentActivity activity = fragment.getActivity();
        if (activity instanceof WindowDimActivity) {
            final DimController dimController = ((WindowDimActivity) activity).dimController;
            final WindowDimActivity dimActivity = dimController.activity;
            final Window window = dimActivity.getWindow();
            final View decorView;
            if (window == null) {
                decorView = null;
            } else {
                decorView = window.getDecorView();
            }
            if (decorView != null) {
                final WindowDimListener listener = new WindowDimListener(dimActivity, dim, decorView);
                final ValueAnimator oldAnimator = dimController.animator;
                // The previous animator is cancelled so only one animation drives the dim at a
                // time.
                if (oldAnimator != null) {
                    oldAnimator.cancel();
                }
                // Runs from 0 to 1 over 250 ms after a 250 ms delay; the listener applies each
                // value to the decor view, and the controller receives the start and end
                // callbacks.
                dimController.animator = ValueAnimator.ofObject(new FloatEvaluator(), 0.0F, 1.0F);
                dimController.animator.setStartDelay(250L);
                dimController.animator.setDuration(250L);
                dimController.animator.addUpdateListener(listener);
                dimController.animator.addListener(dimController);
                dimController.animator.start();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // With no arguments, or without the flag, noSearch stays false and the search bar stays
        // visible.
        if (arguments != null && arguments.getBoolean("no-search", false)) {
            noSearch = true;
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.search, container, false);

        searchBar = fragmentView.findViewById(R.id.searchbar);

        queryEditText = fragmentView.findViewById(R.id.query_text);

        queryEditText.addTextChangedListener(queryTextWatcher = new QueryTextWatcher(this));
        queryEditText.setOnEditorActionListener(new EditorActionListener(this));
        queryEditText.setOnKeyListener(new QueryKeyListener(this));
        queryEditText.setOnFocusChangeListener(new QueryFocusListener(this));

        clearButton = fragmentView.findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new ViewClickListener(this, 3));

        progressView = fragmentView.findViewById(R.id.progress);

        searchButton = fragmentView.findViewById(R.id.search_button);
        final FragmentActivity activity = getActivity();
        searchButton.setOnClickListener(new SearchClickListener(this, activity));
        if (noSearch) {
            searchBar.setVisibility(View.GONE);
        }
        // The adapter shares resultsCache with this fragment.
        resultsAdapter = new ArticleAdapter(activity, resultsCache);
        messageText = fragmentView.findViewById(R.id.message_text);
        messageText.setMovementMethod(ClickableMovementMethod.INSTANCE);

        final SearchResultsContainer resultsContainer = fragmentView.findViewById(R.id.results_container);
        resultsList = resultsContainer.findViewById(R.id.recycler_view);

        // The one_pane resource chooses between a single linear list with dividers and a staggered
        // grid.
        if (AppUtils.app.getResources().getBoolean(R.bool.one_pane)) {
            resultsList.setLayoutManager(new LinearLayoutManager());
            // Uses the theme's listDivider and falls back to the bundled divider drawable; the
            // TypedArray is recycled once the drawable has been read.
            final TypedArray attributes = activity.obtainStyledAttributes(null, new int[]{android.R.attr.listDivider});
            Drawable dividerDrawable = attributes.getDrawable(0);
            attributes.recycle();
            if (dividerDrawable == null) {
                dividerDrawable = DrawableLoader.load(activity, R.drawable.abc_list_divider_material);
            }
            final DividerDecoration divider = new DividerDecoration();
            divider.drawable = dividerDrawable;
            // Without any drawable, the decoration gets zero size and so takes no space.
            divider.height = dividerDrawable == null ? 0 : dividerDrawable.getIntrinsicHeight();
            divider.width = dividerDrawable == null ? 0 : dividerDrawable.getIntrinsicWidth();
            resultsList.addItemDecoration(divider);
        } else {
            // one column per 250 units of the shorter screen side, from 1 to 4
            final int columns = activity instanceof SingleColumnActivity ? 1
                    : Math.max(Math.min(Math.round(Math.min(AppUtils.drawableClicker.dpiWidth, AppUtils.drawableClicker.dpiHeight) / 250.0F), 4), 1);
            // For example, a shorter side of 600 gives 2.4, which rounds to 2 columns; 1200 gives
            // 4.8, which rounds to 5 and is capped at 4.
            final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(columns);
            resultsList.setLayoutManager(layoutManager);
            // ColumnsObserver gets the layout manager and the column count it was built with.
            resultsAdapter.registerAdapterDataObserver(new ColumnsObserver(this, layoutManager, columns));
        }

        resultsList.setAdapter(resultsAdapter);
        resultsList.setHasFixedSize(true);

        // Registered for every layout, unlike ColumnsObserver, which exists only in grid mode.
        resultsAdapter.registerAdapterDataObserver(new ResultsObserver(this));

        // Shows the message line while the new adapter has no items.
        updateResultsVisibility();

        // The store still holds a query when only the view was recreated. Its results are replayed
        // into the new adapter, and the phase captured beforehand is reapplied with a null query,
        // so no message text is rewritten.
        if (searchResultsStore.query != null) {
            final SearchState prevState = searchState;
            for (final ResultCallback result : searchResultsStore.results) {
                searchResultsStore.show(result, true);
            }
            setState(prevState, null);
        }

        // Saved state takes priority; otherwise the last history query is searched again. This
        // branch requires the host to be a MainActivity.
        if (savedInstanceState != null) {
            applyState((SearchState) savedInstanceState.getSerializable("state"), (Query) savedInstanceState.getParcelable("query"));
        } else {
            final LinkedList queries = (LinkedList) ((MainActivity) activity).history.target;
            Query lastQuery = null;
            if (!queries.isEmpty()) {
                lastQuery = (Query) queries.getLast();
            }
            if (lastQuery != null) {
                applyState(SearchState.SEARCHING, lastQuery);
            }
        }

        // Shows progress in place of the clear button only while searching.
        if (searchState == SearchState.SEARCHING) {
            AppUtils.crossfade(progressView, clearButton, true);
        } else {
            AppUtils.crossfade(clearButton, progressView, false);
        }

        return fragmentView;
    }

    @Override
    public final void onDestroy() {
        // Balances the registration in the constructor.
        AppUtils.eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Marks the popup dismissed and closes its window so it does not outlive the view it is
        // anchored to.
        suggestionsPopup.dismissed = true;
        final PopupWindow popupWindow = suggestionsPopup.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        final SearchFragment fragment = searchResultsStore.fragment;
        final PendingRunnable pending = fragment.pendingRunnable;
        if (pending != null) {
            fragment.handler.removeCallbacks(pending);
            fragment.pendingRunnable = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("state", searchState);
        final Query queryFromInput = getQueryFromInput();
        final Query query = searchResultsStore.query;
        // The stored query is kept only if its text still matches the field. For example, stored
        // "cat" with "cats" typed saves a fresh query built from "cats".
        outState.putParcelable("query", query != null && query.text.equals(queryFromInput.text) ? query : queryFromInput);
    }

    public final Query getQueryFromInput() {
        // The trimmed text serves as both text and filter, so "  cat " becomes "cat" for both.
        final String text = queryEditText.getText().toString().trim();
        return Query.create(text, text, false);
    }

    public final void applyState(SearchState state, Query query) {
        // setText runs before setState, so queryTextWatcher sees the restored text before the
        // phase and message change.
        queryEditText.setText(query.text);
        setState(state, query);
        // A new search starts only when searchResultsStore.query is unset and the restored state
        // expects results.
        if (searchResultsStore.query == null && (state == SearchState.SEARCH_DONE || state == SearchState.SEARCHING)) {
            search(query);
        }
    }

    public final void search(Query query) {
        // An empty filter does nothing at all, and the popup is not dismissed either.
        if (!TextUtils.isEmpty(query.filter)) {
            final boolean shouldSearch = searchResultsStore.needsRequest(query);
            // A failed state always resends, even when needsRequest returns false. The request carries this
            // activity's context key, and only events with the same key are handled below.
            if (searchState == SearchState.SEARCH_FAILED || shouldSearch) {
                setState(SearchState.SEARCHING, query);
                AppUtils.eventBus.post(new FindEvent(query, AppUtils.getContextKey(getActivity())));
            } else if (searchState == SearchState.INITIAL && searchResultsStore.query != null) {
                // the search is done once no result has any items
                boolean done = true;
                for (ResultCallback result : searchResultsStore.results) {
                    if (!Collections.unmodifiableList(result.items).isEmpty()) {
                        done = false;
                        break;
                    }
                }
                if (done) {
                    setState(SearchState.SEARCH_DONE, query);
                }
            }
            // Reached for any non-empty filter, whichever branch ran, so a submitted query always
            // closes the suggestions.
            suggestionsPopup.dismissed = true;
            final PopupWindow popupWindow = suggestionsPopup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * searchState is assigned before the switch, so listeners triggered by the UI changes below
     * already see the new phase.
     */
    public final void setState(SearchState state, Query query) {
        searchState = state;
        switch (state) {
            case INITIAL:
                if (query != null) {
                    // Focus is requested only when a query is given, so the null-query replay in
                    // onCreateView leaves focus alone.
                    queryEditText.requestFocus();
                }
                messageText.setText(getText(R.string.search_invitation));
                break;
            case SEARCH_DONE:
                if (query != null) {
                    messageText.setText(Html.fromHtml(requireContext().getResources().getString(R.string.search_message, query.text)));
                }
                // Hides the soft keyboard and clears focus from whichever view holds it, so
                // finished results are not covered by the keyboard.
                final Activity activity = getActivity();
                final View currentFocus = activity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    currentFocus.clearFocus();
                }
                break;
            case SEARCH_FAILED:
                messageText.setText(getText(R.string.search_failed));
                // A failure empties the result list, and the visibility check below then shows the
                // message instead.
                resultsAdapter.items.clear();
                resultsAdapter.notifyDataSetChanged();
                break;
            case SEARCHING:
                if (query != null) {
                    final CharSequence searchingMessage;
                    // The favorites query gets a fixed message with no links.
                    if (Query.FAVORITES.equals(query)) {
                        searchingMessage = getText(R.string.search_favorites);
                    } else {
                        final String word = query.text;
                        String encode;
                        if (TextUtils.isEmpty(word)) {
                            encode = "";
                        } else {
                            try {
                                encode = URLEncoder.encode(word, "UTF-8");
                            } catch (Throwable t) {
                                encode = word;
                            }
                        }
                        // Each URLSpan produced by the HTML is replaced by a WebSearchLink over
                        // the same range and flags that carries the encoded word. This happens
                        // only when the result is Spannable; otherwise the plain spans stay.
                        final Spanned spanned = Html.fromHtml(requireContext().getResources().getString(R.string.search_searching_for, word, encode));
                        if (spanned instanceof Spannable) {
                            for (final URLSpan urlSpan : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
                                final int start = spanned.getSpanStart(urlSpan);
                                final int end = spanned.getSpanEnd(urlSpan);
                                final int flags = spanned.getSpanFlags(urlSpan);
                                final String url = urlSpan.getURL();
                                ((Spannable) spanned).removeSpan(urlSpan);
                                ((Spannable) spanned).setSpan(new WebSearchLink(this, url, encode) {
                                                                  @Override
                                                                  public void onClick(View view) {
                                                                      // A click first lets the suggestions popup select
                                                                      // the original search; the web search runs only when
                                                                      // that returns false.
                                                                      if (!suggestionsPopup.selectOriginalSearch()) {
                                                                          super.onClick(view);
                                                                      }
                                                                  }
                                                              }
                                        , start, end, flags);
                            }
                        }
                        searchingMessage = spanned;
                    }
                    messageText.setText(searchingMessage);
                }
                break;

        }
        // Only an empty adapter forces a refresh here, so a state change never hides results that
        // are present.
        if (resultsAdapter.items.isEmpty()) {
            updateResultsVisibility();
        }
        if (state == SearchState.SEARCHING) {
            AppUtils.crossfade(progressView, clearButton, true);
        } else {
            AppUtils.crossfade(clearButton, progressView, true);
        }
    }

    /**
     * Exactly one of the list and the message is visible: the list when items exist, otherwise the
     * message.
     */
    public final void updateResultsVisibility() {
        if (resultsAdapter.items.isEmpty()) {
            resultsList.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
        } else {
            resultsList.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onExternalFindEvent(ExternalFindEvent event) {
        if (deferEvent(event)) {
            return;
        }
        // Events are routed by context key, so a search started from another activity is ignored
        // here.
        if (event.targetContextKey != AppUtils.getContextKey(getActivity())) {
            return;
        }
        // The field shows the external query before it is searched, so later result events match
        // the input text.
        queryEditText.setText(event.query.text);
        search(event.query);
    }

    @Subscribe
    public void onFound(SearchFoundEvent event) {
        if (deferEvent(event)) {
            return;
        }
        if (event.targetContextKey != AppUtils.getContextKey(getActivity())) {
            return;
        }
        final Query input = getQueryFromInput();
        final ResultCallback callback = event.callback;
        final String textForFiltering = callback.query.text;
        // Results are shown only for the text now in the field. For example, if "ca" was searched
        // and "cat" then typed, the late "ca" results are dropped.
        if (input.text.equals(textForFiltering)) {
            searchResultsStore.show(callback, false);
        }
    }

    @Subscribe
    public void onInternetError(InternetErrorEvent event) {
        if (deferEvent(event)) {
            return;
        }
        if (event.targetContextKey != AppUtils.getContextKey(getActivity())) {
            return;
        }
        // An UnknownHostError gives the no-internet message, and any other error gives the no-host
        // message; the toast uses the application context.
        final String message = getActivity().getString(event.error instanceof UnknownHostError ? R.string.nointernet : R.string.nohost);
        Toast.makeText(AppUtils.app, message, Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onSearchFailed(SearchFailedEvent event) {
        if (deferEvent(event)) {
            return;
        }
        if (event.targetContextKey != AppUtils.getContextKey(getActivity())) {
            return;
        }
        // Moves to the failed state, which clears the results, and re-posts the error with the
        // same key so onInternetError shows the toast.
        setState(SearchState.SEARCH_FAILED, Query.EMPTY);
        AppUtils.eventBus.post(new InternetErrorEvent(event.error, event.targetContextKey));
    }

    @Subscribe
    public void onSuggestionsFound(SuggestionsFoundEvent event) {
        if (deferEvent(event)) {
            return;
        }
        if (event.targetContextKey != AppUtils.getContextKey(getActivity())) {
            return;
        }
        if (noSearch) {
            return;
        }
        final String currentText = queryEditText.getText().toString().trim();
        // Suggestions for text that no longer matches the trimmed field are ignored.
        if (!currentText.equals(event.text)) {
            return;
        }
        final List suggestions = event.suggestions;
        final SuggestionsPopup popup = suggestionsPopup;
        if (!suggestions.isEmpty()) {
            final FragmentActivity activity = getActivity();
            final View anchor = searchBar;
            // The offset comes from resources, and the shared location array is reset to 0,0
            // before the listener measures again.
            popup.verticalOffset = activity.getResources().getDimensionPixelSize(R.dimen.suggestions_offset);
            final PopupLayoutListener layoutListener = popup.layoutListener;
            final int[] location = layoutListener.location;
            location[0] = 0;
            location[1] = 0;
            // move the layout listener from the previous anchor to the current one
            final View oldAnchor = layoutListener.popup.anchor;
            if (oldAnchor != null) {
                final ViewTreeObserver oldObserver = oldAnchor.getViewTreeObserver();
                if (oldObserver != null) {
                    oldObserver.removeOnGlobalLayoutListener(layoutListener);
                }
            }
            final ViewTreeObserver observer = anchor.getViewTreeObserver();
            if (observer != null) {
                observer.addOnGlobalLayoutListener(layoutListener);
            }
            // The window is built only once. It is as wide as the anchor, asks for the input
            // method so the keyboard stays up, and is shown by a TaskRunnable posted to the
            // anchor's queue.
            if (popup.popupWindow == null) {
                popup.anchor = anchor;
                popup.adapter = new SuggestionsAdapter(activity, popup.listener);
                final View popupView = LayoutInflater.from(activity).inflate(R.layout.suggestions, null);
                final ListView listView = popupView.findViewById(R.id.suggestions_list);
                final View emptyView = popupView.findViewById(R.id.suggestions_empty);
                listView.setAdapter(popup.adapter);
                listView.setEmptyView(emptyView);
                popup.popupWindow = new PopupWindow(popupView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                popup.popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                popup.popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                popup.popupWindow.setOnDismissListener(popup);
                anchor.post(new TaskRunnable(popup, 5, anchor));
            }
            // Notifications are switched off during the refill, so the list is redrawn once, after
            // all suggestions are added.
            popup.adapter.setNotifyOnChange(false);
            popup.adapter.clear();
            for (String suggestion : (List<String>) suggestions) {
                popup.adapter.add(suggestion);
            }
            popup.adapter.notifyDataSetChanged();
            // Focus goes back to the field so typing continues while the popup is open.
            queryEditText.requestFocus();
        } else {
            // An empty list closes the window but leaves dismissed false, unlike search and
            // onDestroyView.
            popup.dismissed = false;
            final PopupWindow popupWindow = popup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * A link span whose click starts a system web search for the query instead of opening the URL
     * it holds; the URL is kept only for the base URLSpan.
     */
    static class WebSearchLink extends URLSpan {
        public final SearchFragment fragment;
        @NonNull
        public final String query;

        public WebSearchLink(SearchFragment fragment, String url, @NonNull String query) {
            super(url);
            this.fragment = fragment;
            this.query = query;
        }

        @Override
        public void onClick(View widget) {
            // The analytics event is logged before the intent is built, so it is recorded even
            // when no activity handles the search.
            AppUtils.analytics.tracker.logEvent("search_web", null);
            try {
                final Context context = widget.getContext();

                final Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                String q = query;
                if (TextUtils.isEmpty(q)) {
                    q = "";
                } else {
                    try {
                        // This reverses the encoding done in setState, so "ice+cream" becomes "ice
                        // cream" again; if decoding throws, the encoded text is sent.
                        q = URLDecoder.decode(q, "UTF-8");
                    } catch (Throwable t) {
                    }
                }
                intent.putExtra(SearchManager.QUERY, q);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.getMessage();
            }
        }
    }
}
