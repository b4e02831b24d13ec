/*
 * Lists poster templates in a grid and opens the chosen one in PMPosterActivity. The intent extras
 * pick the source: "MY_TEMP" (the default) loads the user's saved templates from TemplateDatabase,
 * and "FREE_TEMP" fetches one poster group from the server. onCreate reads the extras, optionally
 * preloads an interstitial ad and a native ad, and then builds the list. A tap goes through
 * itemClickListener. Either it opens the editor directly, or it shows an interstitial whose close
 * callback opens the editor with the same extras. onResume reloads saved templates, so edits made
 * in the editor show up on return.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.style.util.WindowStyler;
import magazine.cover.photo.frame.editor.ApiClient;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.adutils.AdLoader;
import magazine.cover.photo.frame.editor.adutils.AdManager;
import magazine.cover.photo.frame.editor.database.TemplateDatabase;
import magazine.cover.photo.frame.editor.databinding.ActivityFragmentTemplateBinding;
import magazine.cover.photo.frame.editor.model.TemplateGroup;
import magazine.cover.photo.frame.editor.model.TemplateItem;
import magazine.cover.photo.frame.editor.model.TemplateResponse;
import magazine.cover.photo.frame.editor.network.NetworkUtils;
import magazine.cover.photo.frame.editor.ui.adapter.TemplateAdapter;
import magazine.cover.photo.frame.editor.ui.listener.ItemClickListener;
import magazine.util.AdHelper;
import magazine.util.DialogHelper;

public class FragmentTemplateActivity extends AppCompatActivity {
    ActivityFragmentTemplateBinding binding;
    int posterId, typeId;
    String title;
    /**
     * Chooses how the list is filled. "MY_TEMP" reads local rows and "FREE_TEMP" calls the server.
     * Any other value leaves the list unfilled.
     */
    String tempType = "MY_TEMP";
    /**
     * Each load replaces this list and builds a new adapter around it rather than changing the old
     * list in place.
     */
    private ArrayList<TemplateItem> templates = new ArrayList<>();
    private TemplateAdapter adapter;
    AdHelper preferences;
    AdManager adManager;
    /**
     * Both the local and the server adapters get this one listener, so taps behave the same
     * whatever the source.
     */
    ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // Opens the editor only while online. Without the remove-ads flag, when adManager exists,
            // the click goes through adManager, and TemplateClickListener.onAdClosed opens the editor.
            // The extras here must stay in step with that path.
            if (NetworkUtils.isConnected()) {
                if (!AdHelper.getBoolean(AppConstants.KEY_REMOVE_ADS, false) && adManager != null) {
                    adManager.showAd(position);
                } else {
                    Intent intent = new Intent(FragmentTemplateActivity.this, PMPosterActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("loadUserFrame", false);
                    intent.putExtra("Temp_Type", tempType);
                    intent.putExtra("poster_id", posterId);
                    intent.putExtra("type_id", typeId);
                    // onAdClosed starts the editor with this same request code, so both routes
                    // look identical to whatever handles the result.
                    startActivityForResult(intent, 1124);

                }
            } else {
                DialogHelper.showNoInternet(FragmentTemplateActivity.this);
            }

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The window style is applied again after the default back handling.
        WindowStyler.apply(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowStyler.apply(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_template);
        preferences = new AdHelper(this);
        // Ads are set up only when online and the remove-ads flag is off. Otherwise adManager
        // stays null, and taps open the editor directly.
        if (NetworkUtils.isConnected()) {
            if (!AdHelper.getBoolean(AppConstants.KEY_REMOVE_ADS, false)) {
                adManager = new AdManager(this, AdConfig.INTERSTITIAL_UNIT, AdConfig.INTERSTITIAL_ALT_UNIT,
                        AdConfig.INTERSTITIAL_TYPE, true, new TemplateClickListener());
                adManager.loadAd();
                AdLoader.loadNative(this, binding.adContainer, binding.adPlaceholder, AdConfig.NATIVE_UNIT,
                        AdConfig.NATIVE_ALT_UNIT, AdConfig.NATIVE_TYPE, 200);
            }
        }
        // Without extras, tempType keeps "MY_TEMP" and title stays null.
        if (getIntent().getExtras() != null) {
            tempType = getIntent().getExtras().getString("categoryName");
            title = getIntent().getExtras().getString("TITLE");
        }
        binding.txtTitle.setText(title);
        binding.txtHeader.setTypeface(Typeface.createFromAsset(getAssets(), AppConstants.TITLE_FONT));
        // This must run after tempType is read from the extras, because the list source depends on
        // it.
        initTemplateList();

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first start, saved templates are loaded twice: once by initTemplateList in onCreate
        // and again here.
        if (tempType.equals("MY_TEMP")) {
            loadUserTemplates();
        }
    }

    public void loadUserTemplates() {
        // Only rows tagged "USER" are shown. The database is closed once the list has been handed
        // to a fresh adapter.
        TemplateDatabase database = TemplateDatabase.getInstance(this);
        templates = database.getTemplates("USER");
        if (templates.size() == 0) {
            binding.emptyUserLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyUserLayout.setVisibility(View.GONE);
        }
        adapter = new TemplateAdapter(this, templates, tempType, itemClickListener, false, false);
        binding.recyclerView.setAdapter(adapter);
        database.close();
    }

    public void initTemplateList() {
        // The default layout is a two-column vertical staggered grid. A Facebook-cover response
        // below swaps it for a single-column list.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));

        if (tempType.equals("MY_TEMP")) {
            loadUserTemplates();
        } else {
            if (getIntent().getExtras() != null) {
                // The poster and type ids are read only for non-user sources. They are passed on
                // to the editor in both click paths.
                posterId = getIntent().getExtras().getInt("POSTER_ID");
                typeId = getIntent().getExtras().getInt("TYPE_ID");
            }
            if (NetworkUtils.isConnected()) {
                // Only "FREE_TEMP" sends a request. The progress dialog opened here is dismissed
                // in both the error and the success callbacks.
                if (tempType.equals("FREE_TEMP")) {
                    DialogHelper.getInstance().showProgress(this);
                    Map<String, String> params = new HashMap<>();
                    params.put("poster_id", String.valueOf(posterId));
                    ApiClient.getInstance().request(this, 1, AppConstants.POSTER_BASE_URL, "getposter", params,
                            new ApiClient.ApiCallback() {
                                @Override
                                public void onError(String error, String message) {
                                    DialogHelper.getInstance().dismissProgress();
                                }

                                @Override
                                public void onSuccess(String response, String message) {
                                    DialogHelper.getInstance().dismissProgress();
                                    TemplateResponse templateResponse = new Gson().fromJson(response,
                                            TemplateResponse.class);
                                    // Only the first group in the response is used, for both its
                                    // templates and its name.
                                    templates = ((TemplateGroup) templateResponse.getData().get(0)).getTemplates();
                                    String string = ((TemplateGroup) templateResponse.getData().get(0)).getName();
                                    // This cuts everything from the first space to the end, so
                                    // "Facebook Cover Big" becomes "Facebook". The first word is
                                    // then compared with the Facebook_Cover string resource.
                                    string = string.replaceAll(" .+$", "");
                                    if (string.equals(getResources().getString(R.string.Facebook_Cover))) {
                                        binding.recyclerView.setLayoutManager(
                                                new LinearLayoutManager(FragmentTemplateActivity.this,
                                                        LinearLayoutManager.VERTICAL,
                                                        false));
                                    }
                                    if (templates.size() == 0) {
                                        binding.emptyLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.emptyLayout.setVisibility(View.GONE);
                                    }
                                    adapter = new TemplateAdapter(FragmentTemplateActivity.this,
                                            templates,
                                            tempType, itemClickListener, false, false);
                                    binding.recyclerView.setAdapter(adapter);
                                }
                            });
                }
            } else {
                DialogHelper.showNoInternet(this);
            }
        }
    }

    /**
     * AdManager calls onAdClosed with the position that was tapped, and the editor opens only
     * then. Its extras must match the direct path in itemClickListener.
     */
    private class TemplateClickListener implements AdManager.AdListener {
        @Override
        public void onAdClosed(int position) {
            Intent intent = new Intent(FragmentTemplateActivity.this, PMPosterActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("loadUserFrame", false);
            intent.putExtra("Temp_Type", tempType);
            intent.putExtra("poster_id", posterId);
            intent.putExtra("type_id", typeId);
            startActivityForResult(intent, 1124);
        }
    }

}
