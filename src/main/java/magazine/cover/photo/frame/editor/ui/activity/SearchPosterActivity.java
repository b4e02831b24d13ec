/*
 * Shows a two-column staggered grid of posters for a fixed search term. The posters come page by
 * page from the "searchposter" endpoint and are appended to the items list handed to the
 * PosterAdapter. onCreate builds the grid and scroll listener, then posts loadPage(1) after 100
 * ms, and each loadMoreItems call from the EndlessScrollListener advances currentPage and posts
 * loadPage for it after one second. A loading dialog covers only the time until the first
 * successful response. Unless ads are removed, at most one cached native ad precedes each page's
 * posters, and a ProgressItem footer sits at the end while more pages may follow.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import b.h.m.t;

import c.f.e.e_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import magazine.cover.photo.frame.editor.MainApplication;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.ApiClient;
import magazine.cover.photo.frame.editor.EndlessScrollListener;
import magazine.cover.photo.frame.editor.adutils.AdLoader;
import magazine.cover.photo.frame.editor.adutils.AdCallback;
import magazine.cover.photo.frame.editor.adutils.AdConfig;
import magazine.cover.photo.frame.editor.i.ProgressItem;
import magazine.cover.photo.frame.editor.i.SearchResponse;
import magazine.cover.photo.frame.editor.s.ActivitySearchPosterBinding;
import magazine.cover.photo.frame.editor.ui.adapter.PosterAdapter;
import magazine.util.DialogHelper;
import magazine.util.AdHelper;

public class SearchPosterActivity extends AppCompatActivity {


    ActivitySearchPosterBinding binding;
    /**
     * Sent as the "search" request parameter; onCreate sets it to "Magazine".
     */
    String searchText;

    PosterAdapter adapter;

    StaggeredGridLayoutManager layoutManager;

    /**
     * The scroll listener polls these two flags. loadingMore is set before the delayed request and
     * is cleared when a later page succeeds or fails.
     */
    boolean loadingMore = false;
    /**
     * Returned by isLastPage to the scroll listener. It becomes true when a page returns no
     * posters or when currentPage equals totalPages.
     */
    boolean reachedEnd = false;
    /**
     * Number of the last page asked for. It is incremented before the delayed request, and a
     * failed later page decrements it so the same number is asked again.
     */
    int currentPage = 1;

    /**
     * Overwritten by every successful response and compared with currentPage to detect the last
     * page.
     */
    int totalPages;

    /**
     * Stays false until a success, so after a failed first page any later loadPage shows the
     * loading dialog again.
     */
    boolean firstResponseReceived = false;
    /**
     * Lets only the first successful response decide the empty-state text, so an empty later page
     * never shows it.
     */
    boolean firstLoad = true;


    /**
     * Posters, native ad objects and the ProgressItem footer, in display order.
     */
    ArrayList<Object> items = new ArrayList<>();

    /**
     * Appends a ProgressItem and passes its index, items.size() - 1, to the adapter; with 20
     * entries already present the footer lands at index 20.
     */
    public void addProgressItem() {
        adapter.onLoadMoreStarted();
        items.add(new ProgressItem());
        adapter.l(items.size() - 1);
    }

    /**
     * Requests one page and, on success, appends its content to items. The callbacks read and
     * change the shared paging fields (currentPage, loadingMore, reachedEnd, totalPages).
     */
    void loadPage(int page) {
        try {


            if (!firstResponseReceived)
                DialogHelper.getInstance().showLoading(this);

            Map<String, String> params = new HashMap<>();
            params.put("search", searchText);
            params.put("page", String.valueOf(page));


            ApiClient.getInstance().request(this, 1, AppConstants.API_URL, "searchposter", params, new ApiClient.ApiCallback() {
                @Override
                public void onFailure(String message, String status) {
                    DialogHelper.getInstance().dismissLoading();
                    // A failed later page keeps its footer spinner and can be requested again.
                    if (page > 1) {
                        currentPage--;
                        loadingMore = false;
                    }
                }

                @Override
                public void onSuccess(String message, String status) {

                    if(!firstResponseReceived) {
                        DialogHelper.getInstance().dismissLoading();
                        firstResponseReceived = true;
                    }
                    SearchResponse bannerResponse = new e_2().i(message, SearchResponse.class);

                    List<?> postcats = bannerResponse.getPosters();
                    totalPages = bannerResponse.getTotalPages();

                    if (firstLoad) {

                        if (postcats.size() == 0)
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        else
                            binding.txtNoData.setVisibility(View.GONE);
                        firstLoad = false;
                    }

                    // For a later page, the footer added by the previous success is still the last
                    // entry, so it is removed before the new posters go in.
                    if (page > 1) {
                        removeProgressItem();
                        loadingMore = false;
                    }

                    // With ads removed the page is appended as is; otherwise posters are copied
                    // one at a time so an ad can be placed before the first one.
                    if (AdHelper.getBoolean(AppConstants.KEY_ADS_REMOVED, false)) {
                        items.addAll(postcats);
                    } else {

                        for (int i = 0; i < postcats.size(); i++) {

                            try {

                                // A native ad goes before the first poster of each page
                                if (i == 0) {

                                    // Only the first cached ad of the chosen network is inserted,
                                    // and a new load is started whose callback does nothing. A
                                    // provider value other than the three cases inserts no ad.
                                    switch (AdConfig.adProvider) {
                                        case "Google":


                                            if (MainApplication.getGoogleNativeAds().size() > 0)
                                                items.add(MainApplication.getGoogleNativeAds().get(0));

                                            AdLoader.loadGoogleNativeAd(SearchPosterActivity.this, AdConfig.googleNativeId, new AdCallback() {
                                                @Override
                                                public void onAdLoaded(boolean isLoaded) {

                                                }
                                            });


                                            break;

                                        case "Facebook":

                                            if (MainApplication.getFacebookNativeAds().size() > 0)
                                                items.add(MainApplication.getFacebookNativeAds().get(0));

                                            AdLoader.loadFacebookNativeAd(SearchPosterActivity.this, AdConfig.facebookNativeId, new AdCallback() {
                                                @Override
                                                public void onAdLoaded(boolean isLoaded) {

                                                }
                                            });


                                            break;

                                        case "Any":

                                            // The parity of the random number picks the network:
                                            // an even result such as 42 uses Google, an odd one
                                            // such as 17 uses Facebook.
                                            int result = AdConfig.randomBetween(1, 100);
                                            if (result % 2 == 0) {

                                                if (MainApplication.getGoogleNativeAds().size() > 0)
                                                    items.add(MainApplication.getGoogleNativeAds().get(0));

                                                AdLoader.loadGoogleNativeAd(SearchPosterActivity.this, AdConfig.googleNativeId, new AdCallback() {
                                                    @Override
                                                    public void onAdLoaded(boolean isLoaded) {

                                                    }
                                                });

                                            } else {

                                                if (MainApplication.getFacebookNativeAds().size() > 0)
                                                    items.add(MainApplication.getFacebookNativeAds().get(0));

                                                AdLoader.loadFacebookNativeAd(SearchPosterActivity.this, AdConfig.facebookNativeId, new AdCallback() {
                                                    @Override
                                                    public void onAdLoaded(boolean isLoaded) {

                                                    }
                                                });

                                            }
                                            break;
                                    }

                                }
                            } catch (Exception e) {
                                // An ad error is only printed; the poster at i is still added
                                // below.
                                System.out.println(e.toString());
                            }

                            items.add(postcats.get(i));
                        }

                    }


                    // A non-empty page gets a new footer; an empty page ends paging without one.
                    if (postcats.size() > 0)
                        addProgressItem();
                    else
                        reachedEnd = true;

                    // On the last page the footer just added is removed again. For example, with
                    // totalPages 3 and currentPage 3 paging stops with no footer, and a
                    // single-page result behaves the same way on page 1.
                    if (postcats.size() > 0 && currentPage == totalPages) {
                        removeProgressItem();
                        reachedEnd = true;
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are only printed.
            System.out.println(e.toString());
        }
    }

    /**
     * Removes the last entry of items and passes its index to the adapter. The code requires that
     * entry to be the ProgressItem footer, as the cast shows.
     */
    public void removeProgressItem() {
        adapter.onLoadMoreFinished();
        int index = items.size() - 1;

        if ((ProgressItem) items.get(index) != null) {
            items.remove(index);
            adapter.n(index);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=  DataBindingUtil.setContentView(this,R.layout.activity_search_poster);

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        searchText = "Magazine";
        binding.txtTitle.setText("Magazine");

        AdHelper.getBoolean(AppConstants.KEY_ADS_REMOVED, false);

        t.v0(binding.recyclerView, false);

        // Two vertical columns of staggered heights; the same manager is given to the scroll
        // listener.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new PosterAdapter(SearchPosterActivity.this, items);
        binding.recyclerView.setAdapter(adapter);


        binding.recyclerView.m(new EndlessScrollListener(layoutManager) {


            @Override
            public boolean isLastPage() {
                return reachedEnd;
            }

            @Override
            public boolean isLoading() {
                return loadingMore;
            }

            // Sets loadingMore and advances currentPage before the one-second wait. During the
            // delay isLoading() already reports true, and the posted Runnable reads currentPage
            // when it runs.
            @Override
            protected void loadMoreItems() {
                loadingMore = true;
                currentPage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadPage(currentPage);
                    }
                }, 1000);
            }

        });

        // The first page is posted 100 ms later rather than run inline, so the request starts
        // after onCreate returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage(1);
            }
        }, 100);

    }

}
