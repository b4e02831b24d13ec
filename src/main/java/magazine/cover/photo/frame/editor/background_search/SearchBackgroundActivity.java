/*
 * Shows a grid of image search results for a query and hands a tapped image to the crop screen. A
 * query arrives through a search intent, at launch or via onNewIntent, or from saved state.
 * fetchImages downloads an HTML results page, turns its embedded metadata blocks into ImageResult
 * objects and passes the png and jpg ones to showResults, which updates the grid through the
 * shared imageList. Scrolling asks loadNextPage for later pages of the same base URL. Tapping a
 * loaded cell downloads the full image, scales it, stores it in AppConstants.pendingBitmap and
 * opens PMCropActivityTwo with the poster's aspect ratio.
 */
package magazine.cover.photo.frame.editor.background_search;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.u;
import c.b.a.x.p;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import h.a.f.i_2;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.network.NetworkUtils;
import magazine.cover.photo.frame.editor.ui.DimensionConverter;
import magazine.cover.photo.frame.editor.ui.activity.PMCropActivityTwo;
import magazine.cover.photo.frame.editor.ui.activity.PMPosterActivity;
import magazine.util.DialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBackgroundActivity extends AppCompatActivity {
    /**
     * Read from the intent's is_fmc extra and passed to the URL builder; it is saved and restored
     * together with the query.
     */
    private boolean isFmc = false;
    private static int clickCount = 0;
    /**
     * getSearchUrl is derived from this value, so changing it makes responses still in flight for
     * the old URL be ignored.
     */
    private String searchQuery;
    private AutoCompleteSearchView searchView;
    private String savedQuery;
    private TextView emptyView;
    private ImageGridAdapter gridAdapter;
    /**
     * The grid adapter is built on this same list, so the grid is updated by changing this list
     * and calling notifyDataSetChanged.
     */
    private List<ImageResult> imageList;
    private View loadingIndicator;


    private void handleSearchIntent(Intent intent) {
        // Only ACTION_SEARCH intents are handled; any other action leaves the grid as it was.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchQuery = intent.getStringExtra(SearchManager.QUERY);
            isFmc = intent.getBooleanExtra("is_fmc", false);
            loadingIndicator.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.INVISIBLE);
            // The box is rewritten only when its text differs, so a query that arrived by intent
            // is shown without resubmitting it.
            if (!searchView.getQuery().toString().equals(searchQuery)) {
                searchView.setQuery(searchQuery, false);
            }
            // Page 0 makes showResults replace the current grid instead of appending to it.
            fetchImages(getSearchUrl(), 0);
        }
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getSearchUrl() {
        return ImageSearchUtils.buildSearchUrl(getSearchQuery(), isFmc());
    }

    public boolean isFmc() {
        return isFmc;
    }

    /**
     * Adds paging parameters to the base URL with 100 results per page: page 3 gives ijn=3 and
     * start=300.
     */
    public void loadNextPage(int page) {
        Uri.Builder builder = Uri.parse(getSearchUrl()).buildUpon();
        builder.appendQueryParameter("ijn", String.valueOf(page));
        builder.appendQueryParameter("start", String.valueOf(page * 100));
        String url = builder.toString();

        fetchImages(url, page);

    }

    // Scales the bitmap to fit the screen area above a bar of the given height
    Bitmap scaleBitmap(Bitmap bm, int bottombar) {
        if (bm != null) {
            int targetWidth;
            int targetHeight;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            float dWidth = (float) displayMetrics.widthPixels;
            float dHeight = (float) displayMetrics.heightPixels - ((float) bottombar);
            float bWidth = (float) bm.getWidth();
            float bHeight = (float) bm.getHeight();
            float bmRatio = bWidth / bHeight;
            float scWidth = bHeight / bWidth;
            // Fits to screen width when the bitmap is wider than the screen, or when it fits
            // vertically and is no taller than 1.5 times its width; otherwise fits to the height
            // left above the bar. With a 1080x1920 screen and a bar of 101, 1819 px remain:
            // 800x1000 becomes 1080x1350, while 600x1200 (height/width 2.0) becomes 909x1819.
            if (bWidth > dWidth || !(bHeight > dHeight) && (bmRatio > 0.75f || !(scWidth > 1.5f))) {
                targetWidth = (int) dWidth;
                targetHeight = (int) (dWidth * scWidth);
            } else {
                targetWidth = (int) (dHeight * bmRatio);
                targetHeight = (int) dHeight;
            }
            // Passing false turns off filtering, so the scaled pixels are not smoothed.
            return Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, false);
        }
        return null;
    }

    public void showResults(List<ImageResult> list, int page) {
        // Page 0 is a fresh search, so old results are dropped; later pages are appended.
        if (page == 0) {
            gridAdapter.clear();
            imageList.clear();
        }
        imageList.addAll(list);
        gridAdapter.notifyDataSetChanged();

    }

    public void fetchImages(final String url, final int page) {
        if (url == null) {
            return;
        }
        // Captures the URL of the query that was current when the request started, so that the
        // callbacks can detect a query that changed while the request was in flight.
        final String requestSearchUrl = getSearchUrl();
        p request = new p(0, url,
                new c.b.a.p.b_2<String>() {
                    @Override
                    public void b(String response) {
                        // A reply for an older query is dropped, so it cannot overwrite results of
                        // the newer one.
                        if (!TextUtils.equals(requestSearchUrl, getSearchUrl())) {
                            return;
                        }

                        i_2 doc = h.a.a_2.a(response);

                        JSONObject json;

                        List<String> thumbValues = new ArrayList<>();
                        List<ImageResult> imgResults = new ArrayList<>();

                        // Each div.rg_meta block holds a JSON object describing one result; a
                        // block that fails to parse as JSON is skipped.
                        for (i_2 result : doc.z0("div.rg_meta")) {
                            try {

                                json = new JSONObject(result.m0());

                                c.f.e.e_2 gson = new c.f.e.e_2();
                                ImageResult item = gson.i(json.toString(), ImageResult.class);

                                // Only png and jpg results reach the grid; other formats are
                                // discarded.
                                if (item.getFormat().equals("png") || item.getFormat().equals("jpg")) {
                                    imgResults.add(item);
                                    thumbValues.add(item.getThumbnailUrl());
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }


                        loadingIndicator.setVisibility(View.GONE);
                        showResults(imgResults, page);
                    }
                }, new c.b.a.p.a_2() {
            @Override
            public void a(u error) {
                // Failures of stale requests are ignored, for the same reason as in the success
                // path.
                if (!TextUtils.equals(requestSearchUrl, getSearchUrl())) {
                    return;
                }
                loadingIndicator.setVisibility(View.GONE);
                // Clearing the adapter on failure lets the grid show its empty view.
                gridAdapter.clear();
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText("");

            }
        }
        ) {
            @Override
            public Map<String, String> C() {
                Map<String, String> params = new HashMap<>();
                params.put("User-agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64; rv:67.0) Gecko/20100101 Firefox/67.0");
                params.put("Referer", "https://www.google.com");
                return params;
            }

            @Override
            public String z() {
                return "text/html; charset=utf-8";
            }
        };

        VolleyQueueManager.getInstance(getApplicationContext()).addToRequestQueue(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_image);

        // 100 matches the page size used by loadNextPage and is only the list's starting capacity.
        int numberItems = 100;
        imageList = new ArrayList<>(numberItems);
        searchView = findViewById(R.id.act_search_view);
        searchView.setFocusable(false);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager
                    .getSearchableInfo(getComponentName()));
        }
        searchView.setIconifiedByDefault(false);

        GridView gridview = findViewById(R.id.gridview);
        emptyView = findViewById(R.id.empty);
        gridview.setEmptyView(emptyView);
        loadingIndicator = findViewById(R.id.loading_indicator_main_grid);

        // Five columns in landscape, two in portrait.
        int numberOfColumns = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? 5 : 2;
        gridview.setNumColumns(numberOfColumns);
        gridAdapter = new ImageGridAdapter(this, imageList);
        gridview.setAdapter(gridAdapter);
        // A recreated activity restores its state instead of re-reading the launch intent, so the
        // search is not repeated.
        if (savedInstanceState != null) {
            savedQuery = savedInstanceState.getString("searchStringKey");
            ArrayList<ImageResult> downloadedImageList = (ArrayList<ImageResult>) savedInstanceState.getSerializable("arrayList");
            // Saved results are shown directly without a network call; only when no list was saved
            // is the saved query searched again from page 0.
            if (downloadedImageList != null && downloadedImageList.size() > 0) {
                imageList.clear();
                imageList.addAll(downloadedImageList);
                loadingIndicator.setVisibility(View.GONE);
                gridAdapter.notifyDataSetChanged();
                isFmc = savedInstanceState.getBoolean("is_fmc", false);
                if (savedQuery != null && !savedQuery.isEmpty()) {
                    searchQuery = savedQuery;
                }
            } else if (savedQuery != null && !savedQuery.isEmpty()) {
                searchQuery = savedQuery;
                isFmc = savedInstanceState.getBoolean("is_fmc", false);
                loadingIndicator.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.INVISIBLE);
                fetchImages(getSearchUrl(), 0);
            }
        } else {
            handleSearchIntent(getIntent());
        }
        // The paging listener reports the next page number, which loadNextPage turns into the ijn
        // and start parameters.
        gridview.setOnScrollListener(new PagingScrollListener() {
            @Override
            public boolean onLoadMore(int page, int totalItemsCount) {
                loadNextPage(page);
                return true;
            }
        });
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, final View view,
                                                                    final int position, long id) {
                                                Runnable task = new Runnable() {
                                                    private void loadImage() {
                                                        clickCount += 1;
                                                        // Continues only when hasDrawable returns false for
                                                        // the cell's image against no_image and the cell's
                                                        // loading indicator is INVISIBLE; any other cell
                                                        // does nothing more.
                                                        if (!ImageSearchUtils.hasDrawable(
                                                                SearchBackgroundActivity.this,
                                                                view.findViewById(R.id.grid_item_image),
                                                                R.drawable.no_image)
                                                                && view.findViewById(R.id.grid_item_loading_indicator)
                                                                .getVisibility() == View.INVISIBLE) {
                                                            if (NetworkUtils.isNetworkAvailable()) {
                                                                DialogHelper.getInstance().showProgress(SearchBackgroundActivity.this);

                                                                // Downloads the full-size image from imageList at
                                                                // the tapped position, not the thumbnail shown in
                                                                // the cell.
                                                                Glide.with(SearchBackgroundActivity.this)
                                                                        .asBitmap()
                                                                        .load(imageList.get(position).getImageUrl())
                                                                        .into(new SimpleTarget<Bitmap>() {
                                                                            @Override
                                                                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                                                DialogHelper.getInstance().dismissProgress();
                                                                                try {
                                                                                    // Both sides come from the static poster view in
                                                                                    // PMPosterActivity, so that view must already be
                                                                                    // laid out when a cell is tapped.
                                                                                    int width = DimensionConverter.convert(SearchBackgroundActivity.this, PMPosterActivity.posterView.getWidth());
                                                                                    int height = DimensionConverter.convert(SearchBackgroundActivity.this, PMPosterActivity.posterView.getHeight());
                                                                                    // Reduces the size by its greatest common divisor:
                                                                                    // 1080x1350 has a divisor of 270 and gives "4:5". If
                                                                                    // both sides are 0, the divisor is 0, the division
                                                                                    // throws, and the catch shows the error message.
                                                                                    BigInteger gcd = BigInteger.valueOf((long) width).gcd(BigInteger.valueOf((long) height));
                                                                                    int gcdAspectRatio = gcd.intValue();
                                                                                    String aspectRatio = "" + (width / gcdAspectRatio) + ":" + (height / gcdAspectRatio);
                                                                                    // 101 is the bar height kept free below the image;
                                                                                    // the bitmap is passed on in a static field, not in
                                                                                    // the intent extras.
                                                                                    AppConstants.pendingBitmap = scaleBitmap(resource, 101);
                                                                                    Intent intent = new Intent(SearchBackgroundActivity.this, PMCropActivityTwo.class);
                                                                                    intent.putExtra("value", "image");
                                                                                    intent.putExtra("ratio", aspectRatio);
                                                                                    startActivity(intent);
                                                                                    // Finishing removes the search screen from the back
                                                                                    // stack once the crop screen opens.
                                                                                    finish();
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                    DialogHelper.showMessage(SearchBackgroundActivity.this, "Something went's wrong");
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onLoadFailed(Drawable errorDrawable) {
                                                                                super.onLoadFailed(errorDrawable);
                                                                                // Only dismisses the progress dialog; a failed
                                                                                // download shows no message.
                                                                                DialogHelper.getInstance().dismissProgress();
                                                                            }
                                                                        });
                                                            } else {
                                                                // Without a network connection, no download starts
                                                                // and a network error dialog appears instead.
                                                                DialogHelper.showNetworkError(SearchBackgroundActivity.this);
                                                            }
                                                        } else {
                                                            ImageSearchUtils.hasDrawable(
                                                                    SearchBackgroundActivity.this,
                                                                    view.findViewById(R.id.grid_item_image),
                                                                    R.drawable.no_image);
                                                        }
                                                    }

                                                    @Override
                                                    public void run() {
                                                        loadImage();
                                                    }
                                                };
                                                // Handle the click after a short delay
                                                Handler han = new Handler();
                                                // The Handler is created on the UI thread, so the
                                                // delayed task runs there 100 ms after the tap.
                                                han.postDelayed(task, 100);
                                            }
                                        }
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls return it rather than the launch
        // intent.
        setIntent(intent);
        handleSearchIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The current query takes priority; the value restored earlier is saved only when no
        // current query exists.
        if (searchQuery != null && !searchQuery.isEmpty()) {
            outState.putString("searchStringKey", searchQuery);
        } else if (savedQuery != null && !savedQuery.isEmpty()) {
            outState.putString("searchStringKey", savedQuery);
        }
        outState.putBoolean("is_fmc", isFmc);
        if (imageList != null && imageList.size() > 0) {
            // The cast works because imageList is always created as an ArrayList in onCreate.
            outState.putSerializable("arrayList", (Serializable) imageList);
        }
        super.onSaveInstanceState(outState);
    }
}
