/*
 * Fills the menu screen's recycler view with frames fetched from the server. open stores the menu
 * type statically and constructs an instance. The constructor binds recycler_view from the
 * activity's window, shows a loader and posts the package name to the frame API. A non-empty reply
 * is parsed into FrameInfo items, a plain Object placeholder is inserted after every three of
 * them, and the list is handed to a one-column MenuAdapter.
 */
package magazine.cover.photo.frame.editor.ui.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import magazine.cover.photo.frame.editor.ApiService;
import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.listener.FontSelectionListener;
import magazine.cover.photo.frame.editor.model.FrameInfo;
import magazine.cover.photo.frame.editor.ui.adapter.MenuAdapter;
import magazine.util.BitmapScaler;

public class MenuNative implements View.OnClickListener, FontSelectionListener {
    /**
     * This is static and is set by open before each construction. setupGrid reads it later, when
     * the reply arrives.
     */
    private static int menuType;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private MenuActivity activity;

    private MenuNative(MenuActivity activity) {
        this.activity = activity;
        // Binds against the activity's decor view, so recycler_view must exist in MenuActivity's
        // layout.
        ButterKnife.bind(this, this.activity.getWindow().getDecorView());
        loadMenuItems();
    }

    private void loadMenuItems() {
        BitmapScaler.getInstance().showLoader(activity);
        Map<String, String> params = new HashMap<>();
        params.put("package_name", this.activity.getPackageName());
        ApiService.getInstance().request(activity, 1, AppConstants.FRAME_BASE_URL, "/api/frame", params,
                new ApiService.ServiceCallback() {

                    @Override
                    public void onError(String error, String message) {
                        BitmapScaler.getInstance().hideLoader();
                    }

                    @Override
                    public void onSuccess(String response, String message) {
                        // Only a non-empty reply hides the loader and builds the grid.
                        if (response != null && !response.isEmpty()) {
                            BitmapScaler.getInstance().hideLoader();
                            FrameInfo[] frameInfo = new Gson().fromJson(response,
                                    FrameInfo[].class);
                            List<FrameInfo> allProducts = new ArrayList<>(Arrays.asList(frameInfo));
                            List<Object> objects = new ArrayList<>();
                            for (int i = 0; i < allProducts.size(); i++) {
                                // A placeholder goes before items 3, 6, 9 and so on. For example,
                                // seven frames become nine entries: three frames, a placeholder,
                                // three frames, a placeholder, one frame.
                                if (i % 3 == 0 && i != 0) {
                                    objects.add(new Object());
                                }
                                objects.add(allProducts.get(i));
                            }
                            setupGrid(objects);
                        }
                    }
                });
    }

    static void open(MenuActivity activity, int type) {
        menuType = type;
        new MenuNative(activity);
    }

    @Override
    public void onTouch(View v, MotionEvent event) {
        // Touches are forwarded to onClick, which does nothing.
        onClick(v);
    }

    void setupGrid(List<Object> frameInfo) {

        // A span count of 1 gives a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 1);
        recycler_view.setLayoutManager(layoutManager);
        MenuAdapter adapter = new MenuAdapter(this.activity, frameInfo, menuType);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {

    }
}
