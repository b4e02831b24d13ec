/*
 * Maps an inflated layout to the binding class generated for it, so the data binding library can
 * build a binding object for a view. A static SparseIntArray first turns an R.layout id into one
 * of the private constants below. getDataBinder then switches on that constant, checks the root
 * view's tag against the exact "layout/..._0" string for that layout, and constructs the matching
 * binding implementation. Layout ids missing from the table give null. collectDependencies gives
 * the library one more mapper to try for those ids.
 */
package magazine.cover.photo.frame.editor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import com.android.launcher3.databinding.CustomProgressbarViewBindingImpl;
import com.android.launcher3.databinding.DiscardDialogTemplateBindingImpl;
import com.android.launcher3.databinding.PmActivityPosterBindingImpl;
import com.android.launcher3.databinding.PmAddtextDialogBindingImpl;
import com.android.launcher3.databinding.PmCropItemBindingImpl;
import com.android.launcher3.databinding.PmPermissionsdialogBindingImpl;
import com.android.launcher3.databinding.PmPmActivityCropBindingImpl;
import com.android.launcher3.databinding.PmSelectSizeDialogBindingImpl;
import com.android.launcher3.databinding.PmTooltipHintMoreOptionBindingImpl;
import com.android.launcher3.databinding.ToastViewBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The constants only need to be distinct and above zero. getDataBinder reads a lookup result
     * of 0 as "not in the table", because SparseIntArray returns 0 for a missing key, so 0 must
     * never be used as a value here.
     */
    private static final int LAYOUT_CUSTOMPROGRESSBARVIEW = 5;
    private static final int LAYOUT_PMACTIVITYPOSTER = 6;
    private static final int LAYOUT_PMADDTEXTDIALOG = 8;
    private static final int LAYOUT_PMCROPITEM = 10;
    private static final int LAYOUT_PMPMACTIVITYCROP = 13;
    private static final int LAYOUT_PMSELECTSIZEDIALOG = 14;
    private static final int LAYOUT_PMTOOLTIPHINTMOREOPTION = 17;
    private static final int LAYOUT_TOASTVIEW = 20;
    private static final int LAYOUT_DISCARDDIALOGTEMPLATE = 21;
    private static final int LAYOUT_PMPERMISSIONSDIALOG = 22;

    /**
     * The capacity of 10 matches the ten entries put below, so filling the table never needs to
     * grow it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

    static {
        // Each put pairs a resource id with one of the constants above. A layout that has a
        // binding class but no put here is never matched, and getDataBinder returns null for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progressbar_view, LAYOUT_CUSTOMPROGRESSBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_activity_poster, LAYOUT_PMACTIVITYPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_addtext_dialog, LAYOUT_PMADDTEXTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_crop_item, LAYOUT_PMCROPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_pm_activity_crop, LAYOUT_PMPMACTIVITYCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_select_size_dialog, LAYOUT_PMSELECTSIZEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_tooltip_hint_more_option, LAYOUT_PMTOOLTIPHINTMOREOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_view, LAYOUT_TOASTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discard_dialog_template, LAYOUT_DISCARDDIALOGTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_permissionsdialog, LAYOUT_PMPERMISSIONSDIALOG);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Returning the base-adapters mapper from the data binding library lets it handle layout
        // ids that this class's table does not contain.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id not in the table, such as a layout from another module, get returns 0. The
        // check below then fails and control goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so a known layout inflated without its data
            // binding tag fails with an exception instead of quietly returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                // Each case accepts only its own exact tag string. Any other tag, for example the
                // tag of a different layout, throws IllegalArgumentException with the expected
                // layout name and the tag received.
                case  LAYOUT_CUSTOMPROGRESSBARVIEW: {
                    if ("layout/custom_progressbar_view_0".equals(tag)) {
                        return new CustomProgressbarViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_progressbar_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PMACTIVITYPOSTER: {
                    if ("layout/pm_activity_poster_0".equals(tag)) {
                        return new PmActivityPosterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_activity_poster is invalid. Received: " + tag);
                }
                case  LAYOUT_PMADDTEXTDIALOG: {
                    if ("layout/pm_addtext_dialog_0".equals(tag)) {
                        return new PmAddtextDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_addtext_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PMCROPITEM: {
                    if ("layout/pm_crop_item_0".equals(tag)) {
                        return new PmCropItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_crop_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PMPMACTIVITYCROP: {
                    if ("layout/pm_pm_activity_crop_0".equals(tag)) {
                        return new PmPmActivityCropBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_pm_activity_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSELECTSIZEDIALOG: {
                    if ("layout/pm_select_size_dialog_0".equals(tag)) {
                        return new PmSelectSizeDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_select_size_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PMTOOLTIPHINTMOREOPTION: {
                    if ("layout/pm_tooltip_hint_more_option_0".equals(tag)) {
                        return new PmTooltipHintMoreOptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_tooltip_hint_more_option is invalid. Received: " + tag);
                }
                case  LAYOUT_TOASTVIEW: {
                    if ("layout/toast_view_0".equals(tag)) {
                        return new ToastViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
                }
                case  LAYOUT_DISCARDDIALOGTEMPLATE: {
                    if ("layout/discard_dialog_template_0".equals(tag)) {
                        return new DiscardDialogTemplateBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for discard_dialog_template is invalid. Received: " + tag);
                }
                case  LAYOUT_PMPERMISSIONSDIALOG: {
                    if ("layout/pm_permissionsdialog_0".equals(tag)) {
                        return new PmPermissionsdialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_permissionsdialog is invalid. Received: " + tag);
                }
            }
        }
        // Only ids missing from the table reach this line, because every case in the switch either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is read, so views[0] below is never
        // accessed on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout with a null tag this
            // throws; otherwise the method falls through to null, since no case here builds a
            // binding from several root views.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
