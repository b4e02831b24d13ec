/*
 * Shows the theme font library as a two-column grid fetched from the store server. Once the view
 * exists, loadFonts posts a request carrying this app's package name, and VolleyListener either
 * parses the JSON array reply into a fresh adapter or reveals the retry panel. Pull-to-refresh,
 * the retry panel and onResume all call loadFonts again. An argument of 0 shows the progress bar,
 * while 1 leaves the swipe spinner as the only indicator. Taps on a grid item come back through
 * onLibraryItemClick and go to the host activity, which is also told when the user retries.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.themefonts;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.google.gson.Gson;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontLibraryModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts.ThemeFontLibraryAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnThemeFontCategoryChoose;
import magazine.util.UtilLib;

/**
 * Acts as the adapter's click target, so each new adapter receives this fragment as its
 * OnFontClickEvent.
 */
public class ThemeFontLibraryFragment extends Fragment implements ThemeFontLibraryAdapter.OnFontClickEvent {

    public LinearLayout retryLayout;
    public RecyclerView recyclerView;
    public Activity activity;
    public SwipeRefreshLayout swipeRefresh;
    public ThemeFontLibraryAdapter adapter;
    public OnRetryCallBack retryCallback;
    public OnThemeFontCategoryChoose fontCategoryCallback;
    // Loading items
    public boolean isLoading = false;
    public ProgressBar progressBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both callbacks come from the host context and are set only when it implements
        // OnRetryCallBack. The same object is then cast to OnThemeFontCategoryChoose, so the host
        // is expected to implement both; otherwise both stay null.
        if (context instanceof OnRetryCallBack) {
            retryCallback = (OnRetryCallBack) context;
            fontCategoryCallback = (OnThemeFontCategoryChoose) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.store_fragment_theme_font_library, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity is kept here for later use by the adapter and the no-internet dialog.
        activity = getActivity();
        retryLayout = view.findViewById(R.id.llRetry);
        swipeRefresh = view.findViewById(R.id.swipeRefreshThemeFontLibrary);
        recyclerView = view.findViewById(R.id.rvThemeFontLibrary);
        progressBar = view.findViewById(R.id.pbThemeLibraryFontLoading);
        // The first load passes 0 so the centered progress bar shows; the refresh listener below
        // reaches loadFonts with 1 because the swipe spinner is already visible.
        loadFonts(0);
        swipeRefresh.setOnRefreshListener(this::refreshFonts);
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is hidden before the request; if the device is still offline,
                // loadFonts makes it visible again right away.
                retryLayout.setVisibility(View.GONE);
                loadFonts(0);
                // The host is told of the retry whether or not a request was actually sent.
                retryCallback.onRetry();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs visibility with the current connectivity on each resume; when online and the
        // retry panel is showing, the themes are requested again.
        if (ConnectivityReceiver.isConnected()) {
            if (retryLayout.getVisibility() == View.VISIBLE) {
                loadFonts(0);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-to-refresh entry point; passes 1 so the progress bar and isLoading stay untouched while
     * the swipe spinner runs.
     */
    private void refreshFonts() {
        loadFonts(1);
    }

    /**
     * A newRequest of 0 marks a fresh load that shows the progress bar and sets isLoading, while
     * any other value skips both. Returns at once when detached, since requireContext and the
     * request need a host activity.
     */
    public void loadFonts(int newRequest) {
        if (getActivity() == null) return;
        if (ConnectivityReceiver.isConnected()) {
            HashMap<String, String> stringStringHashMap = new HashMap<>();
            // Query parameters for the store request are the cache flag from MagazineConstant and
            // this app's package name.
            stringStringHashMap.put("is_cache_enable", MagazineConstant.defaultRatioValue);
            stringStringHashMap.put("package_id", requireContext().getPackageName());
            if (newRequest == 0) {
                progressBar.setVisibility(View.VISIBLE);
                isLoading = true;
            }
            // When online, the list is shown and the retry panel hidden before the reply arrives,
            // so an earlier grid stays visible during a refresh.
            recyclerView.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
            VolleyServiceStoreMap.getInstance().sendRequest(getActivity(), 1, MagazineConstant.domainValue, "/api/latest-theme-store", stringStringHashMap, 1, new VolleyListener());
        } else {
            // When offline, the swipe spinner and the progress bar are both stopped, and the retry
            // panel takes the list's place.
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            UtilLib.showNoInternetDialog(activity);
        }
    }

    /**
     * Receives the reply to the store request; it is an inner class so it can reach the fragment's
     * views and adapter field.
     */
    public class VolleyListener extends VolleyServiceStoreMap.VolleyResponse {

        @Override
        public void onSuccess(String result, String callingFunction) {
            super.onSuccess(result, callingFunction);
            // The progress bar is hidden and isLoading cleared before the host check, so both
            // reset even when parsing is skipped.
            progressBar.setVisibility(View.GONE);
            isLoading = false;
            if (getActivity() != null) {
                // The body must be a JSON array of ThemeFontLibraryModel. Gson maps it to an
                // array, which is copied into a mutable ArrayList for the adapter.
                ThemeFontLibraryModel[] query = new Gson().fromJson(result, ThemeFontLibraryModel[].class);
                ArrayList<ThemeFontLibraryModel> dialogListModelListCardDisplays = new ArrayList<ThemeFontLibraryModel>(Arrays.asList(query));
                // Each success builds a new adapter and layout manager, so a refresh replaces the
                // whole list instead of merging with it.
                adapter = new ThemeFontLibraryAdapter(activity, dialogListModelListCardDisplays, ThemeFontLibraryFragment.this, recyclerView);
                recyclerView.setItemViewCacheSize(20);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setAdapter(adapter);
                if (swipeRefresh.isRefreshing()) {
                    swipeRefresh.setRefreshing(false);
                }
            }
        }

        @Override
        public void onFailure(String callingFunction, String errorMessage) {
            super.onFailure(callingFunction, errorMessage);
            progressBar.setVisibility(View.GONE);
            isLoading = false;
            // On failure the retry panel appears, but the list keeps its visibility, so a
            // previously loaded grid stays on screen behind it.
            retryLayout.setVisibility(View.VISIBLE);
            if (swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void onLibraryItemClick(int fontPosition, String fontId, String fontName) {
        // Forwards the tapped item's position, id and name unchanged to the host through the
        // callback set in onAttach.
        fontCategoryCallback.onThemeFontCategoryChosen(fontPosition, fontId, fontName);
    }

    /**
     * Lets the host redraw the current rows after their data changes without sending a new
     * request. It does nothing before the first successful load creates the adapter.
     */
    public void notifyAdapter() {
        LogUtils.logInfo("Theme", "updateFragment");
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
