/*
 * Lists locally stored theme fonts vertically, each one a .ttf file paired with a same-named
 * preview image from the AppConst.stickerTemp folder, and shows an empty panel when no pair
 * exists. loadThemeFonts scans the folder into ThemeFontFileModel items. loadFonts rebuilds the
 * list and adapter when the view is created, on pull-to-refresh and on every onResume. The adapter
 * reports back through the click interface. The onFontSelected callback removes a theme's files
 * after confirmation and drops the row from the shared fonts list, while edit requests are
 * forwarded to the host through passDataListener.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.themefonts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.launcher3.R;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.activities.themeFonts.ThemeFontCollectionActivity;
import magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts.CollectedFontThemeDragAdapter;
import magazine.cover.photo.frame.editor.magazine.ui.store.listeners.OnCollectedThemePassData;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.DragRecyclerView;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.dragview.OnDragListener;
import magazine.util.DialogUtils;

public class ThemeFontCollectedFragment extends Fragment implements CollectedFontThemeDragAdapter.OnCollectedThemeClickEvent {

    public CollectedFontThemeDragAdapter adapter;

    public OnCollectedThemePassData passDataListener;
    public LinearLayout emptyView;
    public Button addButton;

    public DragRecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Holds ThemeFontFileModel items and is shared with the adapter; deletion removes by adapter
     * position and drag renumbering walks it by index.
     */
    public ArrayList fonts;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // assign the interface to our interface object
            passDataListener = (OnCollectedThemePassData) context;
        } catch (ClassCastException e) {
            // A host without the interface leaves passDataListener null, and the error is only
            // logged at debug level.
            LogUtils.logDebug("TAG", "onAttach: " + e.getLocalizedMessage());
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_fragment_theme_collected, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.rvAllThemeFromStorage);
        swipeRefresh = view.findViewById(R.id.swipeRefreshCollected);
        emptyView = view.findViewById(R.id.linearNoCollectedTheme);
        addButton = view.findViewById(R.id.btnAddInCollection);

        if (getActivity() != null) {
            loadFonts();
        }

        addButton.setOnClickListener(this::onAddClick);

        swipeRefresh.setOnRefreshListener(this::loadFonts);

    }

    private void loadFonts() {
        // The order follows HashMap iteration in loadThemeFonts, so it is not sorted by name or
        // date.
        fonts = new ArrayList(loadThemeFonts(AppConst.stickerTemp));
        if (getActivity() != null) {
            if (!fonts.isEmpty()) {
                emptyView.setVisibility(View.GONE);
                adapter = new CollectedFontThemeDragAdapter(getActivity(), fonts, this);
                adapter.setOnDragListener(new OnDragListener() {
                    @Override
                    public void onItemRemoved(int selectedPosition) {

                    }

                    @Override
                    public void onDragCompleted(int fromPosition, int toPosition) {
                        // A drop at the start position changes nothing, so renumbering is skipped.
                        if (fromPosition == toPosition) return;
                        // Gives every item an order equal to its index in fonts: index 0 gets 0
                        // directly and later items get 1, 2, 3 from the counter, so four items
                        // become 0, 1, 2, 3.
                        int count = 0;
                        for (int i = 0; i < fonts.size(); i++) {
                            if (i == 0) {
                                ((ThemeFontFileModel) fonts.get(i)).setOrder(0);
                                continue;
                            }
                            ((ThemeFontFileModel) fonts.get(i)).setOrder(++count);
                        }
                    }

                    @Override
                    public void onMove(int srcPosition, int curPosition) {

                    }
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
                // Swipe and drag are switched off right after the adapter is attached, so by
                // default rows cannot be reordered or swiped away.
                adapter.setSwipeEnabled(false);
                adapter.setDragEnabled(false);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                // Clearing the field stops the delete callback from notifying an adapter that is
                // no longer attached.
                adapter = null;
                // DragRecyclerView.setAdapter needs an adapter, so the old one is swapped out.
                recyclerView.swapAdapter(null, false);
            }

            if (swipeRefresh.isRefreshing())
                swipeRefresh.setRefreshing(false);
        }
    }

    private void onAddClick(View v) {
        // Requires the host to be a ThemeFontCollectionActivity; the cast is unchecked.
        if (getActivity() != null)
            ((ThemeFontCollectionActivity) getActivity()).addInCollectionListener.onAddToCollection();
    }

    public final String stripExtension(String name) {
        // Cuts at the last dot only: "font.v2.png" gives "font.v2", and a name without a dot is
        // returned unchanged.
        int lastDot = name.lastIndexOf('.');
        return (lastDot == -1) ? name : name.substring(0, lastDot);
    }


    public ArrayList<ThemeFontFileModel> loadThemeFonts(String dirPath) {
        ArrayList<ThemeFontFileModel> results = new ArrayList<>();
        Map<String, File> pngFiles = new HashMap<>();

        File folder = new File(dirPath);
        // Validate directory
        if (!folder.exists() || !folder.isDirectory()) {
            return results; // return empty if directory not found
        }

        // listFiles returns null on an I/O error, and that case is also treated as an empty
        // folder.
        File[] files = folder.listFiles();
        if (files == null) {
            return results;
        }

        // First, loop through the directory once to find all valid image files (.png, .jpeg, .webp)
        for (File f : files) {
            // Only .png, .jpeg and .webp count, so a .jpg file or a subfolder is ignored. If two
            // images share a base name, such as a.png and a.webp, the one listed later replaces
            // the other, so each name gives at most one entry.
            if (f.isFile() && isImageFile(f)) {
                String baseName = stripExtension(f.getName());
                pngFiles.put(baseName, f);
            }
        }
        // If no image files found, just return empty list
        if (pngFiles.isEmpty()) {
            return results;
        }

        // Now pair each image with its TTF file
        for (Map.Entry<String, File> entry : pngFiles.entrySet()) {
            String baseName = entry.getKey();
            File png = entry.getValue(); // The image file
            String ttfName = baseName + ".ttf"; // Corresponding .ttf filename
            // The font is looked up in the same folder with a lower-case .ttf suffix, and an image
            // without a matching font is skipped: cover.png with cover.ttf becomes an item named
            // cover, while a lone.png on its own yields nothing.
            File ttf = new File(folder, ttfName);
            if (ttf.exists()) {
                // ttf exists, so create the model with both paths
                ThemeFontFileModel pair = new ThemeFontFileModel();
                pair.setName(baseName);
                pair.setFontPath(ttf.getAbsolutePath());
                pair.setMaskingImage(png.getAbsolutePath());
                results.add(pair);
            }
        }
        return results;
    }

    public final boolean isImageFile(File file) {
        // Lower-casing first means PHOTO.PNG also counts as an image.
        String name = file.getName().toLowerCase();
        return name.endsWith(".png") || name.endsWith(".jpeg") || name.endsWith(".webp");
    }


    @Override
    public void onFontSelected(String themeName, String fontFileName, String maskingImageFile, String zipName, int position) {
        DialogUtils.showCommonDialog(requireActivity(), getString(R.string.delete), getString(R.string.cancel), "", getString(R.string.are_you_sure_want_to_remove_from_collection), new DialogUtils.DialogCallback() {
            @Override
            public void onPositive() {
                // The font file is deleted only after zipName is deleted, and its own result is
                // not checked; if the first delete fails, nothing is removed and a toast is shown.
                if (Helper.deleteFile(getContext(), zipName)) {
                    Helper.deleteFile(getContext(), fontFileName);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    fonts.remove(position);
                    // Only the empty panel is shown here; the list keeps its adapter until the
                    // next reload.
                    if (fonts.isEmpty())
                        emptyView.setVisibility(View.VISIBLE);
                } else
                    Toast.makeText(getContext(), getString(R.string.can_t_delete_this_file), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public void onFontEditRequested(String themeName, String dateTime, String categoryName, String zipName, String moreJson) {
        // Edit requests go to the host activity with the theme data unchanged.
        passDataListener.onThemePassed(themeName, dateTime, categoryName, zipName, moreJson);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on every resume makes fonts added or removed elsewhere show up when the
        // screen returns, at the cost of a new adapter each time.
        loadFonts();
    }
}
