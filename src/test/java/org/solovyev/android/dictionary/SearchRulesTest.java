/*
 * Unit tests of search-screen rules that need no server: Query surviving a Parcel round trip,
 * part-of-speech labels built from tags and kept per item, the spans and separators DictionaryItem
 * writes into text, and the dp screen size computed by the application. item builds a
 * FuzzyWordResult whose article has the given headwords.
 */
package org.solovyev.android.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Parcel;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Display;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplay;
import org.solovyev.android.dictionary.torritro.TorritroApplication;

import app.dictionary.Gloss;
import app.dictionary.PairKey;
import app.dictionary.TaggedWord;
import app.screens.AppUtils;
import app.screens.DictionaryItem;
import app.screens.SearchSpan;
import app.screens.StarState;
import app.torritro.lookup.FuzzyWordResult;
import widgets.DrawableClicker;

@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    /**
     * Writes the query as a Parcelable and reads it back from position 0, so equality tests the
     * recreated object, not the same instance.
     */
    private static Query roundTrip(Query query) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(query, 0);
        parcel.setDataPosition(0);
        Query read = parcel.readParcelable(Query.class.getClassLoader(), Query.class);
        parcel.recycle();
        return read;
    }

    private static DictionaryItem item(String... headwords) {
        PairKey article = new PairKey();
        for (String headword : headwords) {
            article.first.add(headword);
        }
        return new FuzzyWordResult("hus", "hus", article, false, "en", StarState.NOT_STARRED, 0);
    }

    @Test
    public void queryParcelRoundTripKeepsTextFilterAndExact() {
        Query exact = Query.create("hus", "hus", true);
        assertEquals(exact, roundTrip(exact));
        assertEquals(Query.FAVORITES, roundTrip(Query.FAVORITES));
        // The exact flag is part of equality: the same text with exact set to false is not equal.
        assertNotEquals(Query.create("hus", "hus", false), roundTrip(exact));
    }

    @Test
    public void partOfSpeechLabelNamesEachKnownTagAndIsKept() {
        Resources resources = AppUtils.app.getResources();
        assertEquals("noun", item("hus").getPosLabel(TaggedWord.tag("nn"), resources).toString());
        // Tags split on commas with or without spaces; an unknown tag inside a list is left out,
        // while an unknown tag on its own is shown as written.
        assertEquals("adjective, verb", item("hus").getPosLabel(TaggedWord.tag("jj, xx,vb"), resources).toString());
        assertEquals("xx", item("hus").getPosLabel(TaggedWord.tag("xx"), resources).toString());
        DictionaryItem item = item("hus");
        item.getPosLabel(TaggedWord.tag("vb"), resources);
        // The first label made for an item is kept, so the later tag nn still gives verb.
        assertEquals("verb", item.getPosLabel(TaggedWord.tag("nn"), resources).toString());
    }

    @Test
    public void wordsBecomeSearchSpansAndSectionsTheirSeparators() {
        Spanned title = (Spanned) DictionaryItem.formatTitle(new Gloss("hus", "ett (stort) hus"));
        assertEquals("hus – ett (stort) hus", title.toString());
        // Every word of the gloss gets a search span, the bracketed word without its brackets:
        // hus, ett, stort, hus.
        SearchSpan[] spans = title.getSpans(0, title.length(), SearchSpan.class);
        assertEquals(4, spans.length);
        assertEquals("stort", spans[2].text.toString());

        SpannableStringBuilder sb = new SpannableStringBuilder();
        DictionaryItem.appendSection("/hʉːs/", sb, 0, 1);
        DictionaryItem.appendSection("noun", sb, 0, 0);
        DictionaryItem.appendSection("", sb, 0, 2);
        DictionaryItem.appendSection("1. a house", sb, 1, 2);
        // The empty section adds nothing, not even a separator; the others join with a space and
        // then a blank line.
        assertEquals("/hʉːs/ noun\n\n1. a house", sb.toString());
        // Only one section is styled.
        assertEquals(1, sb.getSpans(0, sb.length(), StyleSpan.class).length);
        assertEquals("hus", item("hus", "huset").getSubtitle().toString());
        assertEquals("a, b", DictionaryItem.join(java.util.Arrays.asList("a", "b"), false).toString());
    }

    @Test
    public void screenSidesAreScaledByTheirOwnDotsPerInch() throws Exception {
        Display display = ShadowDisplay.getDefaultDisplay();
        // Different x and y densities show that each side uses its own: the width at 160 dpi stays
        // as it is, while a height of 800 px at 200 dpi would give 640 dp.
        shadowOf(display).setXdpi(160f);
        shadowOf(display).setYdpi(200f);
        // createDrawableClicker is private, so it is called through reflection on the running
        // application.
        Method create = TorritroApplication.class.getDeclaredMethod("createDrawableClicker");
        create.setAccessible(true);
        DrawableClicker clicker = (DrawableClicker) create.invoke(AppUtils.app);
        assertEquals(display.getWidth(), clicker.dpiWidth, 0.01f);
        assertEquals(160f * display.getHeight() / 200f, clicker.dpiHeight, 0.01f);
    }
}
