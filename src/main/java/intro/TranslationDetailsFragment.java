/*
 * Intro page on translation details; it reuses the shared intro layout and only swaps in its own
 * title and message strings.
 */
package intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.solovyev.android.dictionary.torritro.R;

public class TranslationDetailsFragment extends IntroFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The setters must follow super.onCreateView, because that call stores the inflated view
        // they use.
        setTitleText(R.string.intro_translation_details_title);
        setMessageText(R.string.intro_translation_details_message);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_intro;
    }
}
