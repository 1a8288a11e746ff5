/*
 * Binds dictionary results into a RecyclerView, one row per item. Each row has a title, an
 * optional subtitle, and one text view per dictionary entry inside the holder's container. On each
 * bind, the container's old entry views go onto a scrap list in the shared ResultsCache and are
 * taken back from it, so text views move between rows instead of being created again. Entry text
 * is built once per entry and stored in item.children, and the subtitle is stored in item.label,
 * so later binds of the same item reuse them. onViewRecycled must clear the holder's displayable
 * before the holder is bound again.
 */
package org.solovyev.android.dictionary;

import errors.CountryCodeException;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dictionary.AudioReference;
import app.dictionary.CollectionUtils;
import app.dictionary.DictionaryEntry;
import app.dictionary.Gloss;
import app.dictionary.Relation;
import app.torritro.lookup.FuzzyWordResult;
import movement.ClickableMovementMethod;
import app.screens.AppUtils;
import app.screens.Displayable;
import app.screens.DictionaryItem;
import screens.DisplayableViewHolder;
import app.screens.BuildFlags;
import screens.ResultClickListener;
import app.screens.ResultViewHolder;

import com.google.android.gms.internal.measurement.v2_2;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.widget.AppCompatTextView;

import span.FontStyleSpan;

import cache.ResultsCache;

public final class ArticleAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for getItemCount and onBindViewHolder. Each element is cast to both
     * DictionaryItem and FuzzyWordResult during binding, so it must be an instance of both, or
     * binding throws ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Supplies scrapViews, the pool of entry text views shared by every row this adapter binds.
     */
    public final ResultsCache state;
    public final FragmentActivity host;

    public final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool(2);

    public ArticleAdapter(FragmentActivity host, ResultsCache state) {
        this.state = state;
        this.host = host;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches the view to
        // the parent itself.
        return new DisplayableViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false));
    }

    // The holder is released so that onBindViewHolder may bind it again.
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((DisplayableViewHolder) holder).displayable = null;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder recyclerHolder, int position) {
        DisplayableViewHolder subject = (DisplayableViewHolder) recyclerHolder;
        Displayable displayable = (Displayable) items.get(position);

        Displayable current = subject.displayable;
        boolean checksEnabled = BuildFlags.isUnitTest;
        // A holder that still carries a displayable has not passed through onViewRecycled, so
        // binding it again throws instead of silently overwriting the previous item.
        if (current != null) {
            throw new CountryCodeException("Object should be null");
        }
        subject.displayable = displayable;

        View view = subject.itemView;
        Context context = view.getContext();

        DictionaryItem item = (DictionaryItem) displayable;

        // The ResultViewHolder is kept as a view tag. When none is found, a new one is built over
        // the row. Otherwise the row was bound before, and its container still holds the previous
        // entry views.
        ResultViewHolder viewHolder = (ResultViewHolder) view.getTag(R.id.search_item_holder);
        if (viewHolder == null) {
            viewHolder = new ResultViewHolder(view);
        } else {
            // here we need to clear contained and re-populate child views with new data
            ResultViewHolder holder1 = (ResultViewHolder) view.getTag(R.id.search_item_holder);
            if (holder1 != null) {
                // Every child is pushed onto the scrap list before removeAllViews detaches it, so
                // the entry loop below can pop it back, possibly for a different row.
                for (int i = 0; i < holder1.container.getChildCount(); i++) {
                    // old child views go to the pool for reuse
                    View child = holder1.container.getChildAt(i);
                    // Recycled entry views go to a scrap list in state.scrapViews under a fixed id,
                    // shared by every row.
                    SparseArray pool = state.scrapViews;
                    List scrap = (List) pool.get(2131230789);
                    if (scrap == null) {
                        scrap = new ArrayList();
                        pool.append(2131230789, scrap);
                    }
                    scrap.add(child);
                }

                // Views must be detached here because addView below throws on a view that still
                // has a parent.
                holder1.container.removeAllViews();
            }
        }
        ResultViewHolder holder = viewHolder;

        {
            Resources resources = context.getResources();
            TextView textView;

            holder.titleView.setText(item.getSubtitle());
            // Abbreviated rows get no movement method, so links in the title cannot be clicked;
            // full rows use ClickableMovementMethod.
            holder.titleView.setMovementMethod(item.abbreviate ? null : ClickableMovementMethod.INSTANCE);
            item.applyDrawables(holder.titleView);

            holder.subtitleView.setMovementMethod(ClickableMovementMethod.INSTANCE);

            CharSequence label = null;
            if (!item.abbreviate) {

                // The subtitle joins the first list of item.details without its first element; for
                // example, properties [a, b, c] give join([b, c]). The result is cached in
                // item.label, but with fewer than two properties nothing is cached and the empty
                // label is worked out again on each bind.
                if (item.label == null) {
                    final List properties = item.details.first.asList();
                    // join all items except the first one
                    CharSequence bottomText;
                    if (properties.size() < 2) {
                        bottomText = "";
                    } else {
                        item.label = DictionaryItem.join(properties.subList(1, properties.size()), true);
                        bottomText = item.label;
                    }

                    label = bottomText;
                } else {
                    label = item.label;
                }

                // An empty label hides the subtitle with GONE so it takes no space in the row.
                if (!TextUtils.isEmpty(label)) {
                    holder.subtitleView.setVisibility(View.VISIBLE);
                    holder.subtitleView.setText(label);
                } else {
                    holder.subtitleView.setVisibility(View.GONE);
                    holder.subtitleView.setText(null);
                }
            } else {
                holder.subtitleView.setVisibility(View.GONE);
            }


            // i indexes both the entries and the cached texts in item.children, so children[i]
            // holds the text built for entries[i].
            int i = 0;
            List<DictionaryEntry> entries = item.details.second.asList();
            for (DictionaryEntry entry : entries) {
                // Pops the most recently scrapped view, or yields null when the list is missing or
                // empty.
                List scrap = (List) state.scrapViews.get(2131230789);
                textView = (TextView) (scrap != null && !scrap.isEmpty() ? (View) scrap.remove(scrap.size() - 1) : null);

                // A new view copies only the title's text size. A reused view keeps whatever
                // settings its previous row gave it, which is why the movement method and line
                // settings below are set on every bind.
                if (textView == null) {
                    // create new if there is no free one
                    textView = new AppCompatTextView(context, null);

                    // copy attributes from original view
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.titleView.getTextSize());
                }

                textView.setMovementMethod(item.abbreviate ? null : ClickableMovementMethod.INSTANCE);

                // Abbreviated rows clip each entry to one ellipsized line, and full rows undo
                // that, because a scrap view may come from an abbreviated row.
                if (item.abbreviate) {
                    textView.setSingleLine(true);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setMaxLines(1);
                } else {
                    textView.setSingleLine(false);
                    textView.setEllipsize(null);
                    textView.setMaxLines(Integer.MAX_VALUE);
                }

                CharSequence charSequence = i < item.children.size()
                        ? (CharSequence) item.children.get(i)
                        : null;

                // A cached text skips the whole build below.
                if (charSequence == null) {
                    CharSequence title = DictionaryItem.formatTitle(entry.sense);

                    List<CharSequence> valuesList = entry.definitions.asList();
                    CharSequence definitions = "";
                    // In abbreviated rows, definitions are joined without numbers. Otherwise, none
                    // gives empty text, one gives its linkified text alone, and several are
                    // numbered one per line; for example, [x, y] gives "1. x", a newline, then "2.
                    // y".
                    if (item.abbreviate) {
                        // if compact, join the items without enumeration
                        definitions = DictionaryItem.join(valuesList, false);
                    } else if (valuesList.isEmpty()) {
                        definitions = "";
                    } else if (valuesList.size() == 1) {
                        definitions = DictionaryItem.linkifyWords(valuesList.get(0));
                    } else {
                        SpannableStringBuilder sb = new SpannableStringBuilder();
                        for (int j = 0; j < valuesList.size(); j++) {
                            if (j > 0) {
                                sb.append("\n");
                            }
                            CharSequence value = valuesList.get(j);
                            sb.append(String.valueOf(j + 1)).append(". ").append(DictionaryItem.linkifyWords(value));
                        }
                        definitions = sb;
                    }

                    List<Gloss> specialTargets = entry.specialTargets.asList();
                    CharSequence specialTargetsText = "";
                    // Special targets always carry the header line and the numbering, even when
                    // there is only one: [t] gives the header, a newline, then "1. t".
                    if (specialTargets.isEmpty()) {
                        specialTargetsText = "";
                    } else {
                        String header = resources.getString(R.string.c_special_targets);
                        if (specialTargets.size() == 1) {
                            specialTargetsText = TextUtils.concat(header, "\n1. ", DictionaryItem.formatTitle(specialTargets.get(0)));
                        } else {
                            SpannableStringBuilder sb = new SpannableStringBuilder();
                            sb.append(header).append("\n");
                            for (int j = 0; j < specialTargets.size(); j++) {
                                if (j > 0) {
                                    sb.append("\n");
                                }
                                Gloss target = specialTargets.get(j);
                                sb.append(String.valueOf(j + 1)).append(". ").append(DictionaryItem.formatTitle(target));
                            }
                            specialTargetsText = sb;
                        }
                    }

                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    // Abbreviated rows show a single section: the title is tried only when
                    // appending the definitions returned false, and special targets only when both
                    // of those returned false.
                    if (item.abbreviate) {
                        if (!DictionaryItem.appendSection(definitions, sb, 0, 1)) {
                            if (!DictionaryItem.appendSection(title, sb, 0, 1)) {
                                DictionaryItem.appendSection(specialTargetsText, sb, 2, 2);
                            }
                        }
                    } else {
                        CharSequence pos = item.getPosLabel(entry.tagged, resources);
                        CharSequence transcription = "";
                        // An entry with no text leaves the transcription empty.
                        if (entry.text.length() != 0) {
                            transcription = v2_2.o("/", entry.text, "/");
                        }

                        CharSequence relations = "";
                        final List<Relation> relationList = entry.relations.asList();
                        if (relationList.isEmpty()) {
                            relations = "";
                        } else if (relationList.size() == 1) {
                            Relation relation = relationList.get(0);
                            int ordinal = relation.type.ordinal();
                            if (ordinal == 0) {
                                relations = TextUtils.concat(resources.getString(R.string.c_synonym), " ", DictionaryItem.formatTitle(relation.target));
                            } else if (ordinal == 1) {
                                relations = TextUtils.concat(resources.getString(R.string.c_antonym), " ", DictionaryItem.formatTitle(relation.target));
                            }
                        } else {
                            SpannableStringBuilder antonymText = null;
                            int antonymCount = 0;
                            SpannableStringBuilder synonymText = null;
                            int synonymCount = 0;

                            // Each type gets its own builder, created with its label on the first
                            // match and joined with ", " after that. For example, [syn a, ant b,
                            // syn c] gives the synonym label with "a, c" and the antonym label
                            // with "b".
                            for (Relation relation : relationList) {
                                int ordinal = relation.type.ordinal();
                                if (ordinal == 0) {
                                    if (synonymCount > 0) {
                                        synonymText.append(", ");
                                    } else if (synonymCount == 0) {
                                        synonymText = new SpannableStringBuilder();
                                        synonymText.append(resources.getString(R.string.c_synonym)).append(" ");
                                    }
                                    synonymText.append(DictionaryItem.formatTitle(relation.target));
                                    synonymCount++;
                                } else if (ordinal == 1) {
                                    if (antonymCount > 0) {
                                        antonymText.append(", ");
                                    } else if (antonymCount == 0) {
                                        antonymText = new SpannableStringBuilder();
                                        antonymText.append(resources.getString(R.string.c_antonym)).append(" ");
                                    }
                                    antonymText.append(DictionaryItem.formatTitle(relation.target));
                                    antonymCount++;
                                }
                            }

                            boolean noSynonyms = CollectionUtils.isNullOrEmptyChars(synonymText);
                            boolean noAntonyms = CollectionUtils.isNullOrEmptyChars(antonymText);
                            // If only synonyms exist they are used alone, and likewise antonyms.
                            // If neither exists, relations stays empty. If both exist they are
                            // joined on separate lines, synonyms first.
                            if (noAntonyms || noSynonyms) {
                                if (noAntonyms && !noSynonyms) {
                                    relations = synonymText;
                                } else if (!noAntonyms) {
                                    relations = antonymText;
                                }
                            } else {
                                relations = TextUtils.concat(synonymText, "\n", antonymText);
                            }
                        }

                        CharSequence audio = "";
                        List<AudioReference> audioReferences = entry.audioReferences.asList();
                        // The loop breaks after its first pass, so only the first audio reference
                        // is shown.
                        for (AudioReference audioReference : audioReferences) {
                            SpannableStringBuilder audioText = new SpannableStringBuilder();
                            audioText.append(resources.getString(R.string.c_audio_reference));
                            audioText.append(" ");

                            SpannableString str = new SpannableString(" \ue89e  \ue050 ");
                            // The first three characters link to the reference and the last three
                            // play it, both using the same url; the font span then covers the
                            // whole string.
                            str.setSpan(new AudioReferenceLink(audioReference.url), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            str.setSpan(new PlayAudioLink(audioReference.url), str.length() - 3, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The icon typeface is loaded from assets once and kept in
                            // AppUtils.typeface for every later bind.
                            if (AppUtils.typeface == null) {
                                AppUtils.typeface = Typeface.createFromAsset(AppUtils.app.getAssets(), "fonts/MaterialIcons-Regular.ttf");
                            }
                            final Typeface typeface = AppUtils.typeface;
                            str.setSpan(new FontStyleSpan(typeface), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            audioText.append(str);

                            audio = audioText;
                            break;
                        }

                        // Full entries are built from these seven sections in this fixed order.
                        DictionaryItem.appendSection(transcription, sb, 0, 1);
                        DictionaryItem.appendSection(pos, sb, 0, 0);
                        DictionaryItem.appendSection(title, sb, 0, 2);
                        DictionaryItem.appendSection(definitions, sb, 1, 2);
                        DictionaryItem.appendSection(specialTargetsText, sb, 2, 2);
                        DictionaryItem.appendSection(relations, sb, 0, 2);
                        DictionaryItem.appendSection(audio, sb, 0, 2);
                    }
                    charSequence = sb;
                    // The built text is stored at index i so the next bind of this item skips the
                    // build: set fills an existing slot, and add extends the list by one.
                    if (i < item.children.size()) {
                        item.children.set(i, sb);
                    } else {
                        item.children.add(i, sb);  // put item for reuse
                    }
                }

                // An empty entry is hidden but still added, so it returns to the scrap list on the
                // next bind of this row.
                if (!TextUtils.isEmpty(charSequence)) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(charSequence);
                } else {
                    textView.setVisibility(View.GONE);
                    textView.setText(null);
                }

                holder.container.addView(textView);

                i++;
            }

        }

        FuzzyWordResult result = (FuzzyWordResult) displayable;
        // Exact or abbreviated results are clickable through ResultClickListener. The rest lose
        // their listener and are disabled but stay focusable.
        if (result.exact || result.abbreviate) {
            view.setOnClickListener(new ResultClickListener(subject, displayable, context));
            view.setClickable(true);
            view.setEnabled(true);
            view.setFocusable(false);
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
            view.setEnabled(false);
            view.setFocusable(true);
        }
    }
}
