// Stand-in for the androidx data binding runtime (databinding-runtime, not served here): binds a layout to its generated binding class through the app's mapper.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    /** The app's generated mapper; looked up by name so this runtime compiles without it. */
    static final String APP_MAPPER = "magazine.cover.photo.frame.editor.DataBinderMapperImpl";

    private static List<DataBinderMapper> mappers;

    private DataBindingUtil() {
    }

    /** No default component is ever set by the app. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Inflates the layout and binds its root; with attachToRoot the views added to the parent are bound. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, layoutId, parent, attachToRoot, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                 boolean attachToRoot, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToRoot;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToRoot);
        if (useChildren) {
            return bindToAddedViews(component, parent, startChildren, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the layout as the activity's content and binds the view it added. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
                                                                  int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /** The app's mapper followed by every mapper it depends on, each once. */
    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            Set<Class<?>> seen = new LinkedHashSet<>();
            List<DataBinderMapper> found = new ArrayList<>();
            try {
                addWithDependencies((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance(), seen, found);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Data binding mapper " + APP_MAPPER + " is missing", e);
            }
            mappers = found;
        }
        return mappers;
    }

    private static void addWithDependencies(DataBinderMapper mapper, Set<Class<?>> seen, List<DataBinderMapper> found) {
        if (!seen.add(mapper.getClass())) {
            return;
        }
        found.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addWithDependencies(dependency, seen, found);
        }
    }
}
