/*
 * Fetches the font store catalog from the server and shows it as a two-column grid of
 * ThemeFontLibraryModel entries. When offline it shows a retry panel and a no-internet dialog
 * instead. fetchFonts checks connectivity and sends the request through VolleyServiceStoreMap.
 * VolleyListener then either installs a new FontLibraryAdapter or shows the retry panel. Category
 * taps reach onCategorySelected and go to the host activity, which onAttach stores as both the
 * retry and the category listener.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts;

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
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts.FontLibraryAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnFontCategoryChoose;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnRetryCallBack;
import magazine.util.UtilLib;

public class FontLibraryFragment extends Fragment implements FontLibraryAdapter.OnFontClickEvent {
    public RecyclerView fontRecycler;
    public FontLibraryAdapter fontAdapter;
    public OnRetryCallBack retryListener;
    public OnFontCategoryChoose categoryListener;
    public LinearLayout retryLayout;
    /**
     * Captured in onViewCreated and used as the adapter context and the owner of the no-internet
     * dialog.
     */
    public Activity activity;
    /**
     * Set to true only by loads that show the progress bar (loadType 0).
     */
    public boolean isLoading = false;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBar;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.store_fragment_font_library, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        activity = getActivity();
        retryLayout = view.findViewById(R.id.llRetry);
        refreshLayout = view.findViewById(R.id.swipeRefreshFontLibrary);
        fontRecycler = view.findViewById(R.id.rvFontLibrary);
        progressBar = view.findViewById(R.id.pbLibraryFontLoading);
        // The first load uses type 0, so the progress bar shows.
        fetchFonts(0);
        refreshLayout.setOnRefreshListener(this::reloadFonts);
        // A retry tap hides the panel, reloads with the progress bar and notifies the host.
        // retryListener is set only when the host implements OnRetryCallBack.
        retryLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                retryLayout.setVisibility(View.GONE);
                fetchFonts(0);
                retryListener.onRetry();
            }
        });
    }

    /**
     * Type 1 leaves the progress bar hidden, so only the swipe spinner shows.
     */
    private void reloadFonts() {
        fetchFonts(1);
    }

    // 0 shows the progress bar (first load or retry), 1 is a pull-to-refresh
    public void fetchFonts(int loadType) {
        if (getActivity() != null) {
            if (ConnectivityReceiver.isConnected()) {
                // Sends the offline cache key and this app's package name with the request.
                HashMap params = new HashMap();
                params.put("is_cache_enable", MagazineConstant.offlineDataKey);
                params.put("package_id", requireContext().getPackageName());
                if (loadType == 0) {
                    progressBar.setVisibility(View.VISIBLE);
                    isLoading = true;
                }
                retryLayout.setVisibility(View.GONE);
                fontRecycler.setVisibility(View.VISIBLE);
                // The reply arrives on a new VolleyListener. The return below keeps the offline
                // branch from running.
                VolleyServiceStoreMap.getInstance().sendRequest(getActivity(), 1,
                        MagazineConstant.domainValue, "/api/latest-font-store", params, 1, new VolleyListener());
                return;
            }
            // Offline: the spinner stops, the grid hides, and the retry panel and no-internet
            // dialog appear.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            fontRecycler.setVisibility(View.GONE);
            UtilLib.showNoInternetDialog(activity);
        }
    }

    /**
     * Switches visibility based on connectivity. When online and the retry panel is showing, the
     * fonts are requested again.
     */
    public void onResume() {
        // This repeats the connectivity check because the network may have changed while the
        // fragment was paused.
        super.onResume();
        if (ConnectivityReceiver.isConnected()) {
            if (retryLayout.getVisibility() == View.VISIBLE) {
                fetchFonts(0);
                return;
            }
            fontRecycler.setVisibility(View.VISIBLE);
            retryLayout.setVisibility(View.GONE);
            return;
        }
        fontRecycler.setVisibility(View.GONE);
        retryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * This only refreshes an adapter that already exists. Before the first successful load there
     * is nothing to update.
     */
    public void updateList() {
        LogUtils.logInfo("--->", "updateFragment");
        if (fontAdapter != null) {
            fontAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the tapped category straight to the host, through the listener stored in onAttach.
     */
    public void onCategorySelected(final int modelId, String name, final String isPro) {
        categoryListener.onFontCategoryChosen(modelId, name, isPro);
    }


    /**
     * Both fields come from the same context. If the host implements OnRetryCallBack but not
     * OnFontCategoryChoose, the second cast throws ClassCastException.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnRetryCallBack) {
            retryListener = (OnRetryCallBack) context;
            categoryListener = (OnFontCategoryChoose) context;
        }
    }

    public class VolleyListener extends VolleyServiceStoreMap.VolleyResponse {
        public VolleyListener() {
        }

        @Override
        public void onSuccess(String response, String key) {
            super.onSuccess(response, key);
            // The progress bar hides even if the fragment has detached. The views are rebuilt only
            // while attached.
            progressBar.setVisibility(View.GONE);
            if (getActivity() != null) {
                // The response must be a JSON array of ThemeFontLibraryModel. It is copied into an
                // ArrayList because Arrays.asList is fixed-size. Each success replaces the adapter
                // and layout manager.
                fontAdapter = new FontLibraryAdapter(activity, new ArrayList<>(Arrays.asList(new Gson().fromJson(response, ThemeFontLibraryModel[].class))), FontLibraryFragment.this,fontRecycler);
                fontRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                fontRecycler.setAdapter(fontAdapter);
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }

        @Override
        public void onFailure(String response, String key) {
            super.onFailure(response, key);
            progressBar.setVisibility(View.GONE);
            retryLayout.setVisibility(View.VISIBLE);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
        }
    }
}
