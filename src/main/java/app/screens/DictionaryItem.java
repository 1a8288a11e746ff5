/*
 * Holds one dictionary entry's headword and details and renders it for a list row: tappable text,
 * a gloss subtitle, a part-of-speech label, and compound drawables for a country flag and a star.
 * linkifyWords turns words into SearchSpan runs, and join and formatTitle build on it, while
 * appendSection assembles styled multi-part text. The constructor fills the shared language-name
 * cache in AppUtils.resourceCache, and getPosLabel and getSubtitle cache their results in fields.
 * applyDrawables reuses the static compoundDrawables array together with the TextView's tags to
 * avoid reloading drawables the view already shows. Equality and hashing use only dictionaryId and
 * headword.
 */
package app.screens;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.state.TwoSlotHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.bridge.MultiBridgeAdapter;
import widgets.DrawableClickState;
import app.compare.ModeComparator;
import app.dictionary.CollectionUtils;
import app.dictionary.Gloss;
import app.dictionary.PairKey;
import app.dictionary.PartOfSpeech;
import app.dictionary.TaggedWord;
import errors.CountryCodeException;
import org.solovyev.android.dictionary.views.DrawableTextView;

public abstract class DictionaryItem implements Displayable {
    /**
     * Flag table: target is an int[][] of drawable resource IDs, indexed by
     * MultiBridgeAdapter.lowerCaseIndex(code, 0) and lowerCaseIndex(code, 1) of a two-letter code;
     * 0 means no flag.
     */
    public static final MultiBridgeAdapter drawableMap;
    /**
     * Sentinel in compoundDrawables that means "keep whatever drawable the TextView already has in
     * this slot".
     */
    public static final ShapeDrawable placeholder;
    /**
     * Start, top, end and bottom slots shared by every item. applyDrawables rewrites slots 0 and 2
     * on each call, while slots 1 and 3 stay the placeholder, so applyDrawables leaves top and
     * bottom drawables as they are.
     */
    public static final Drawable[] compoundDrawables;

    static {
        drawableMap = new MultiBridgeAdapter(20);
        placeholder = new ShapeDrawable();
        compoundDrawables = new Drawable[4];
        boolean unitTest = BuildFlags.isUnitTest;
        int enIdx = MultiBridgeAdapter.lowerCaseIndex("en", 0);
        int enCountry = MultiBridgeAdapter.lowerCaseIndex("en", 1);
        int[][] flags = (int[][]) drawableMap.target;
        // Codes not set in the table read 0, which applyDrawables turns into no flag.
        flags[enIdx][enCountry] = R.drawable.flag_en;
        int svIdx = MultiBridgeAdapter.lowerCaseIndex("sv", 0);
        int svCountry = MultiBridgeAdapter.lowerCaseIndex("sv", 1);
        flags[svIdx][svCountry] = R.drawable.flag_sv;
        Drawable[] drawables = compoundDrawables;
        drawables[0] = placeholder;
        drawables[1] = placeholder;
        drawables[2] = placeholder;
        drawables[3] = placeholder;
    }

    public CharSequence label;
    public final ArrayList children;
    public final String headword;
    public final PairKey details;
    public final String languageCode;
    public final boolean showCountry;
    public final String dictionaryId;
    public final boolean abbreviate;
    public final int priority;
    /**
     * applyDrawables compares this with the TextView's star tag and reloads the icon only when
     * they differ.
     */
    public StarState starState;
    /**
     * The part-of-speech label cached by getPosLabel; appendLabel resets it while a comma list is
     * being built.
     */
    public Object cachedLabel;
    public CharSequence cachedSubtitle;
    public String displayText;

    public DictionaryItem(String headword, PairKey pairKey, String language, boolean abbreviate, boolean showCountry, StarState starState, int priority) {
        this.children = new ArrayList();
        this.headword = headword;
        this.details = pairKey;
        this.languageCode = language;
        this.showCountry = showCountry;
        // The ID is always "torritro", so two items are equal exactly when their headwords are equal.
        this.dictionaryId = "torritro";
        // Caches the lower-cased display name of the language
        TwoSlotHolder languageNames = AppUtils.resourceCache;
        // The name is computed once per code and shared by all items; the constructor stores it
        // only in the cache, not in a field.
        if (!TextUtils.isEmpty(language)) {
            HashMap names = (HashMap) languageNames.first;
            if (names.get(language) == null) {
                boolean empty = TextUtils.isEmpty(language);
                Locale locale = null;
                if (!empty) {
                    // The first lookup sorts every available locale with ModeComparator(1) and
                    // keeps the array in second, so later codes reuse it.
                    if (languageNames.second == null) {
                        Locale[] availableLocales = Locale.getAvailableLocales();
                        languageNames.second = availableLocales;
                        Arrays.sort(availableLocales, new ModeComparator(1));
                    }
                    // The first locale in sorted order whose language equals the code wins.
                    for (Locale candidate : (Locale[]) languageNames.second) {
                        if (TextUtils.equals(candidate.getLanguage(), language)) {
                            locale = candidate;
                            break;
                        }
                    }
                }
                // The name is given in the default locale and lower-cased by the matched locale's
                // rules; for example "sv" under an English default becomes "swedish". A code that
                // no locale matches is stored as itself.
                names.put(language, locale != null ? locale.getDisplayLanguage().toLowerCase(locale) : language);
            }
        }
        this.abbreviate = abbreviate;
        this.priority = priority;
        this.starState = starState;
    }

    /**
     * Turns the range [start, end) into output. An empty range adds nothing. A single character is
     * copied plain. Longer runs become a tappable SearchSpan; for example, "hus" becomes a span
     * while "a" stays plain.
     */
    public static void appendRange(CharSequence charSequence, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        if (start != end) {
            int length = end - start;
            if (length > 1) {
                CharSequence subSequence = charSequence.subSequence(start, end);
                SpannableString spannableString = new SpannableString(subSequence);
                spannableString.setSpan(new SearchSpan(subSequence), 0, subSequence.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
                return;
            }
            spannableStringBuilder.append(charSequence.charAt(start));
        }
    }

    /**
     * Appends nothing and returns false for empty text. The separator depends on breaks: on an
     * empty builder, a newline is added only when breaks > 1. After existing text, breaks > 1 adds
     * a blank line, 1 adds a newline and anything else adds a space. A style of Typeface.BOLD or
     * Typeface.ITALIC is applied, and anything else is plain.
     */
    public static boolean appendSection(CharSequence charSequence, SpannableStringBuilder spannableStringBuilder, int style, int breaks) {
        if (TextUtils.isEmpty(charSequence)) {
            return false;
        }
        if (spannableStringBuilder.length() == 0) {
            if (breaks > 1) {
                spannableStringBuilder.append("\n");
            }
        } else if (breaks > 1) {
            spannableStringBuilder.append("\n\n");
        } else if (breaks == 1) {
            spannableStringBuilder.append("\n");
        } else {
            spannableStringBuilder.append(" ");
        }
        int length;
        if (style == Typeface.BOLD) {
            length = spannableStringBuilder.length();
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, length + charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (style != Typeface.ITALIC) {
            spannableStringBuilder.append(charSequence);
        } else {
            length = spannableStringBuilder.length();
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), length, length + charSequence.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return true;
    }

    /**
     * Splits text on whitespace and the listed punctuation. Each separator is copied plain, and
     * each run between separators goes through appendRange. For "a hus." the result is a plain
     * 'a', a space, "hus" as a SearchSpan and a plain '.'. Characters such as '-' and '\'' are not
     * separators, so "don't" stays one span.
     */
    public static SpannableStringBuilder linkifyWords(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int i = 0;
        int wordStart = 0;
        while (i < charSequence.length()) {
            char charAt = charSequence.charAt(i);
            switch (charAt) {
                case '\t':
                case '\n':
                case '\f':
                case '\r':
                case ' ':
                case '!':
                case '\"':
                case '(':
                case ')':
                case ',':
                case '.':
                case '/':
                case ':':
                case ';':
                case '?':
                case '[':
                case ']':
                case '{':
                case '}':
                    appendRange(charSequence, spannableStringBuilder, wordStart, i);
                    spannableStringBuilder.append(charAt);
                    // The next run starts after the separator; two separators in a row leave an
                    // empty run that appendRange skips.
                    wordStart = i + 1;
                    break;
                default:
                    break;
            }
            i++;
        }
        // Flushes the last run, which has no separator after it.
        appendRange(charSequence, spannableStringBuilder, wordStart, i);
        return spannableStringBuilder;
    }

    /**
     * Joins String items with ", " and linkifies each one when asked. An empty list gives "". A
     * single item is returned on its own, either linkified or as the plain String. Every item must
     * be a String or the cast throws.
     */
    public static CharSequence join(List list, boolean linkify) {
        if (list.isEmpty()) {
            return "";
        }
        if (list.size() == 1) {
            String item = (String) list.get(0);
            return linkify ? linkifyWords(item) : item;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                spannableStringBuilder.append(", ");
            }
            String item = (String) list.get(i);
            spannableStringBuilder.append(linkify ? linkifyWords(item) : item);
        }
        return spannableStringBuilder;
    }

    /**
     * Builds "headword – gloss" with both sides linkified, or only the linkified headword when
     * CollectionUtils.isNullOrEmptyChars reports the gloss as empty.
     */
    public static CharSequence formatTitle(Gloss gloss) {
        String headword = gloss.headword;
        String translation = gloss.gloss;
        return !CollectionUtils.isNullOrEmptyChars(translation) ? TextUtils.concat(linkifyWords(headword), " \u2013 ", linkifyWords(translation)) : linkifyWords(headword);
    }

    /**
     * Handles one comma-separated piece [start, end) of text for getPosLabel. The trimmed piece is
     * tagged, and if its part of speech is known, its label is appended after ", " unless it is
     * the first, and false is returned so later pieces get a comma. Empty or unknown pieces append
     * nothing and pass first through unchanged.
     */
    public final boolean appendLabel(StringBuilder sb, Resources resources, String text, int start, int end, boolean first) {
        String trim = text.substring(start, end).trim();
        if (!TextUtils.isEmpty(trim)) {
            TaggedWord tag = TaggedWord.tag(trim);
            if (tag.partOfSpeech != PartOfSpeech.UNKNOWN) {
                if (!first) {
                    sb.append(", ");
                }
                sb.append(getPosLabel(tag, resources));
                // the piece's label must not stay cached as the label of the whole text
                this.cachedLabel = null;
                return false;
            }
        }
        return first;
    }

    /**
     * Returns the cached label whenever one exists, whatever taggedWord is passed, so an item
     * resolves its label only once. Ordinals 0 to 11 map to fixed string resources.
     */
    public final CharSequence getPosLabel(TaggedWord taggedWord, Resources resources) {
        Object string;
        if (this.cachedLabel == null) {
            switch (taggedWord.partOfSpeech.ordinal()) {
                case 0:
                    string = resources.getString(2131558528);
                    break;
                case 1:
                    string = resources.getString(2131558532);
                    break;
                case 2:
                    string = resources.getString(2131558523);
                    break;
                case 3:
                    string = resources.getString(2131558533);
                    break;
                case 4:
                    string = resources.getString(2131558524);
                    break;
                case 5:
                    string = resources.getString(2131558530);
                    break;
                case 6:
                    string = resources.getString(2131558531);
                    break;
                case 7:
                    string = resources.getString(2131558526);
                    break;
                case 8:
                    string = resources.getString(2131558527);
                    break;
                case 9:
                    string = resources.getString(2131558525);
                    break;
                case 10:
                    string = resources.getString(2131558529);
                    break;
                case 11:
                    string = resources.getString(2131558522);
                    break;
                // Any other ordinal shows the raw text unless the text holds commas. In that case
                // each piece is tagged, and only pieces with a known part of speech appear,
                // comma-joined. For "a,b" the pieces are [0,1) and [2,3), and if neither is known
                // the label is empty.
                default:
                    String text = taggedWord.text;
                    string = text;
                    int i = text.indexOf(",");
                    if (i >= 0) {
                        StringBuilder sb = new StringBuilder();
                        int i2 = 0;
                        boolean firstLabel = true;
                        while (i >= 0) {
                            firstLabel = appendLabel(sb, resources, text, i2, i, firstLabel);
                            i2 = i + 1;
                            i = text.indexOf(",", i2);
                        }
                        appendLabel(sb, resources, text, i2, text.length(), firstLabel);
                        string = sb;
                    }
                    break;
            }
            // Cached even when it is an empty builder, so the split is not redone.
            this.cachedLabel = string;
        }
        return (CharSequence) this.cachedLabel;
    }

    /**
     * Shows only the first entry of details.first, linkified unless abbreviate is set. An empty
     * list returns "" without caching, so it is checked again on each call.
     */
    public final CharSequence getSubtitle() {
        if (this.cachedSubtitle == null) {
            List list = this.details.first.asList();
            if (list.isEmpty()) {
                return "";
            }
            List list2 = list;
            if (list2.size() != 1) {
                list2 = list.subList(0, 1);
            }
            this.cachedSubtitle = join(list2, !this.abbreviate);
        }
        return this.cachedSubtitle;
    }

    /**
     * Equal when both objects are the same concrete class with equal dictionaryId and headword;
     * hashCode combines the same two fields, so equal items hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj != null && getClass() == obj.getClass()) {
                DictionaryItem dictionaryItem = (DictionaryItem) obj;
                if (!this.dictionaryId.equals(dictionaryItem.dictionaryId)) {
                    return false;
                }
                return this.headword.equals(dictionaryItem.headword);
            }
            equal = false;
        }
        return equal;
    }

    /**
     * Sets the start flag and end star drawables on a possibly reused TextView, then sizes its
     * start and end padding. The tags R.id.drawable_country and R.id.drawable_star record what the
     * view already shows, so an unchanged flag or star stays as the placeholder and the view's
     * current drawable is kept instead of being reloaded.
     */
    public final void applyDrawables(TextView textView) {
        Resources res = textView.getResources();
        Drawable flag = placeholder;
        Drawable[] compound = compoundDrawables;
        Drawable[] arr = compound;
        Drawable selected = null;
        if (this.showCountry) {
            Object tag = textView.getTag(R.id.drawable_country);
            String langCode = this.languageCode;
            if (tag == null || !langCode.equals(tag)) {
                textView.setTag(R.id.drawable_country, langCode);
                // The code must be exactly two characters, such as "en"; "eng" throws
                // CountryCodeException.
                if (langCode.length() != 2) {
                    throw new CountryCodeException("Country code must be two-digit");
                }
                int langIdx = MultiBridgeAdapter.lowerCaseIndex(langCode, 0);
                int countryIdx = MultiBridgeAdapter.lowerCaseIndex(langCode, 1);
                int flagIcon = ((int[][]) drawableMap.target)[langIdx][countryIdx];
                // A code with no table entry (0) leaves the start slot empty.
                compoundDrawables[0] = flagIcon != 0 ? res.getDrawable(flagIcon) : null;
            } else {
                arr[0] = flag;
            }
        } else {
            // Without a country, the start slot is emptied and the tag reset, so a later
            // showCountry item reloads its flag.
            compound[0] = selected;
            textView.setTag(R.id.drawable_country, selected);
        }
        // STARRED and NOT_STARRED load their icon into the end slot; EMPTY removes it.
        if (starState != StarState.EMPTY) {
            Object star = textView.getTag(R.id.drawable_star);
            if (star == null || this.starState != star) {
                textView.setTag(R.id.drawable_star, this.starState);
                int iconRes = this.starState.iconResId;
                if (iconRes != 0) {
                    selected = res.getDrawable(iconRes);
                }
                compoundDrawables[2] = selected;
            } else {
                arr[2] = flag;
            }
            // Points the view's clicker at this item; the EMPTY branch resets the clicker's item,
            // drawable and position.
            if (textView instanceof DrawableTextView) {
                ((DrawableTextView) textView).getDrawableClicker().item = this;
            }
        } else {
            arr[2] = null;
            if (textView instanceof DrawableTextView) {
                DrawableClickState drawableClickState = ((DrawableTextView) textView).getDrawableClicker();
                drawableClickState.item = null;
                drawableClickState.drawable = null;
                drawableClickState.position = 0;
            }
            textView.setTag(R.id.drawable_star, null);
        }
        // Placeholder slots take the drawable now at the same relative position, so those slots
        // stay as they are.
        Drawable[] relativeDrawables = textView.getCompoundDrawablesRelative();
        Drawable d0 = compoundDrawables[0];
        if (d0 == flag) {
            d0 = relativeDrawables[0];
        }
        Drawable d1 = compoundDrawables[1];
        if (d1 == flag) {
            d1 = relativeDrawables[1];
        }
        Drawable d2 = compoundDrawables[2];
        if (d2 == flag) {
            d2 = relativeDrawables[2];
        }
        Drawable d3 = compoundDrawables[3];
        if (d3 == flag) {
            d3 = relativeDrawables[3];
        }
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(d0, d1, d2, d3);
        int paddingLarge = res.getDimensionPixelSize(R.dimen.paddingLarge);
        int paddingSmall = res.getDimensionPixelSize(R.dimen.paddingSmall);
        // Start padding is large only when a start drawable is shown, and end padding is large
        // only when an end drawable is shown; otherwise the small size is used.
        int left = d0 == null ? paddingSmall : paddingLarge;
        if (d2 == null) {
            paddingLarge = paddingSmall;
        }
        textView.setPaddingRelative(left, textView.getPaddingTop(), paddingLarge, textView.getPaddingBottom());
    }

    @Override
    public final int hashCode() {
        return this.dictionaryId.hashCode() + (this.headword.hashCode() * 31);
    }
}
