/*
 * Extends SearchView so that each edit in its query field sends the typed text to a suggestion
 * endpoint and fills the field's dropdown with the phrases that come back. The constructor
 * registers the view as the field's TextWatcher. onTextChanged starts a request, and its success
 * callback rebuilds the shared suggestions list and installs a new adapter. Picking a dropdown
 * entry submits it as the query.
 */
package magazine.cover.photo.frame.editor.background_search;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;

import c.b.a.u;
import c.b.a.x.l;
import c.b.a.x.r;

import java.util.ArrayList;

import org.json.JSONArray;

public class AutoCompleteSearchView extends SearchView implements TextWatcher {

    /**
     * Inner text field found by the search_src_text id; it reports edits to this watcher and also
     * shows the suggestion dropdown.
     */
    private SearchView.SearchAutoComplete searchAutoComplete;
    private Context context;
    private String selectedItem;
    /**
     * Reused across replies: each successful reply clears and refills it, and it backs the adapter
     * created for that reply.
     */
    ArrayList<String> suggestions = new ArrayList<>();

    public AutoCompleteSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSearch(context);
    }

    private void setSearch(Context context) {
        this.context = context;
        searchAutoComplete = findViewById(magazine.cover.photo.frame.editor.R.id.search_src_text);

        searchAutoComplete.addTextChangedListener(this);

        searchAutoComplete.setOnItemClickListener((adapterView, view, i, l) -> {

            selectedItem = (String) adapterView.getItemAtPosition(i);

            // Detach the watcher so setting the chosen text does not trigger a new lookup
            searchAutoComplete.removeTextChangedListener(this);

            // Passing true submits the chosen phrase as a search rather than only placing it in
            // the box.
            setQuery(selectedItem, true);

            searchAutoComplete.addTextChangedListener(this);

        });

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, final int start, int before, int count) {

        // Empty text, such as after clearing the box, sends no request and leaves the previous
        // suggestions attached.
        if (s == null || TextUtils.isEmpty(s)) {
            return;
        }

        // The typed text is URI-encoded, so spaces or an ampersand cannot break the q parameter.
        String URL = "http://suggestqueries.google.com/complete/search?client=firefox&q=" + Uri.encode(s.toString());

        r.a(context).a(new l(URL,
                new c.b.a.p.b_2<JSONArray>() {
                    @Override
                    public void b(JSONArray response) {

                        try {

                            // Index 1 of the reply array is expected to hold the suggestion
                            // strings; any other shape throws and is only logged.
                            JSONArray array = response.getJSONArray(1);

                            suggestions.clear();

                            for (int i = 0; i < array.length(); i++) {

                                suggestions.add(array.getString(i));
                            }

                            //Creating the instance of ArrayAdapter containing list of suggestions
                            ArrayAdapter<String> adapter = new ArrayAdapter<String>
                                    (context, android.R.layout.simple_dropdown_item_1line, suggestions);

                            searchAutoComplete.setAdapter(adapter);

                        } catch (Exception e) {

                            Log.e("Exception", "" + e);

                        }

                    }
                }, new c.b.a.p.a_2() {
            @Override
            public void a(u error) {
                Log.e("Exception", "Volley exception " + error);

            }
        }));

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }




}
