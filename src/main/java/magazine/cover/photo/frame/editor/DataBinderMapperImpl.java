package magazine.cover.photo.frame.editor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import magazine.cover.photo.frame.editor.databinding.ActivityFragmentTemplateBinding;
import magazine.cover.photo.frame.editor.databinding.ActivityGradientColorBinding;
import magazine.cover.photo.frame.editor.databinding.ActivityPhotoEditBinding;
import magazine.cover.photo.frame.editor.databinding.ActivitySearchPosterBinding2;
import magazine.cover.photo.frame.editor.databinding.CustomProgressbarViewBinding;
import magazine.cover.photo.frame.editor.databinding.PmActivityPosterBinding;
import magazine.cover.photo.frame.editor.databinding.PmActivityTemplatesBinding;
import magazine.cover.photo.frame.editor.databinding.PmAddtextDialogBinding;
import magazine.cover.photo.frame.editor.databinding.PmArtworkListrowBinding;
import magazine.cover.photo.frame.editor.databinding.PmCropItemBinding;
import magazine.cover.photo.frame.editor.databinding.PmDeleteDialogBinding;
import magazine.cover.photo.frame.editor.databinding.PmLeaveDialogBinding;
import magazine.cover.photo.frame.editor.databinding.PmPmActivityCropBinding;
import magazine.cover.photo.frame.editor.databinding.PmSelectSizeDialogBinding;
import magazine.cover.photo.frame.editor.databinding.PmTooltipHintLayerscrollBinding;
import magazine.cover.photo.frame.editor.databinding.PmTooltipHintLayerviewBinding;
import magazine.cover.photo.frame.editor.databinding.PmTooltipHintMoreOptionBinding;
import magazine.cover.photo.frame.editor.databinding.PmUnlockDialogBinding;
import magazine.cover.photo.frame.editor.databinding.RemoveWatermarkDialogBinding;
import magazine.cover.photo.frame.editor.databinding.ToastViewBinding;

/**
 * Maps layout resource ids to binding objects for the layouts this module lists, and hands every
 * other layout to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not a layout of this mapper". A new layout needs a fresh positive id, a put below and
     * a switch case.
     */
    private static final int LAYOUT_ACTIVITYFRAGMENTTEMPLATE = 1;
    private static final int LAYOUT_ACTIVITYGRADIENTCOLOR = 2;
    private static final int LAYOUT_ACTIVITYPHOTOEDIT = 3;
    private static final int LAYOUT_ACTIVITYSEARCHPOSTER = 4;
    private static final int LAYOUT_CUSTOMPROGRESSBARVIEW = 5;
    private static final int LAYOUT_PMACTIVITYPOSTER = 6;
    private static final int LAYOUT_PMACTIVITYTEMPLATES = 7;
    private static final int LAYOUT_PMADDTEXTDIALOG = 8;
    private static final int LAYOUT_PMARTWORKLISTROW = 9;
    private static final int LAYOUT_PMCROPITEM = 10;
    private static final int LAYOUT_PMDELETEDIALOG = 11;
    private static final int LAYOUT_PMLEAVEDIALOG = 12;
    private static final int LAYOUT_PMPMACTIVITYCROP = 13;
    private static final int LAYOUT_PMSELECTSIZEDIALOG = 14;
    private static final int LAYOUT_PMTOOLTIPHINTLAYERSCROLL = 15;
    private static final int LAYOUT_PMTOOLTIPHINTLAYERVIEW = 16;
    private static final int LAYOUT_PMTOOLTIPHINTMOREOPTION = 17;
    private static final int LAYOUT_PMUNLOCKDIALOG = 18;
    private static final int LAYOUT_REMOVEWATERMARKDIALOG = 19;
    private static final int LAYOUT_TOASTVIEW = 20;

    /**
     * The capacity of 20 matches the twenty entries put below, so filling the table never needs to
     * grow it.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

    static {
        // Keys are the resource ids, which are known only at run time, and values are the
        // compile-time constants above, so the switch in getDataBinder can use case labels.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_template, LAYOUT_ACTIVITYFRAGMENTTEMPLATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gradient_color, LAYOUT_ACTIVITYGRADIENTCOLOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_edit, LAYOUT_ACTIVITYPHOTOEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_poster, LAYOUT_ACTIVITYSEARCHPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progressbar_view, LAYOUT_CUSTOMPROGRESSBARVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_activity_poster, LAYOUT_PMACTIVITYPOSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_activity_templates, LAYOUT_PMACTIVITYTEMPLATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_addtext_dialog, LAYOUT_PMADDTEXTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_artwork_listrow, LAYOUT_PMARTWORKLISTROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_crop_item, LAYOUT_PMCROPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_delete_dialog, LAYOUT_PMDELETEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_leave_dialog, LAYOUT_PMLEAVEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_pm_activity_crop, LAYOUT_PMPMACTIVITYCROP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_select_size_dialog, LAYOUT_PMSELECTSIZEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_tooltip_hint_layerscroll, LAYOUT_PMTOOLTIPHINTLAYERSCROLL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_tooltip_hint_layerview, LAYOUT_PMTOOLTIPHINTLAYERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_tooltip_hint_more_option, LAYOUT_PMTOOLTIPHINTMOREOPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_unlock_dialog, LAYOUT_PMUNLOCKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remove_watermark_dialog, LAYOUT_REMOVEWATERMARKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_view, LAYOUT_TOASTVIEW);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be ours, so views from other
            // layouts are never required to have one.
            final Object tag = view.getTag();
            if(tag == null) {
                // A missing tag is reported separately from a wrong tag so the two failures can be
                // told apart.
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws. Only a local id with no case label
            // would fall through to the null return.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYFRAGMENTTEMPLATE: {
                    // The comparison is written as literal.equals(tag), so a tag that is not a
                    // String simply fails to match rather than causing a cast error.
                    if ("layout/activity_fragment_template_0".equals(tag)) {
                        return new ActivityFragmentTemplateBinding(bindingComponent, view);
                    }
                    // The message includes the received tag, which shows which layout the view was
                    // actually inflated from.
                    throw new IllegalArgumentException("The tag for activity_fragment_template is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGRADIENTCOLOR: {
                    if ("layout/activity_gradient_color_0".equals(tag)) {
                        return new ActivityGradientColorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gradient_color is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPHOTOEDIT: {
                    if ("layout/activity_photo_edit_0".equals(tag)) {
                        return new ActivityPhotoEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_photo_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHPOSTER: {
                    if ("layout/activity_search_poster_0".equals(tag)) {
                        // This case returns ActivitySearchPosterBinding2, unlike the other cases,
                        // whose binding class names follow the layout name directly.
                        return new ActivitySearchPosterBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_poster is invalid. Received: " + tag);
                }
                case  LAYOUT_CUSTOMPROGRESSBARVIEW: {
                    if ("layout/custom_progressbar_view_0".equals(tag)) {
                        return new CustomProgressbarViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_progressbar_view is invalid. Received: " + tag);
                }
                case  LAYOUT_PMACTIVITYPOSTER: {
                    if ("layout/pm_activity_poster_0".equals(tag)) {
                        return new PmActivityPosterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_activity_poster is invalid. Received: " + tag);
                }
                case  LAYOUT_PMACTIVITYTEMPLATES: {
                    if ("layout/pm_activity_templates_0".equals(tag)) {
                        return new PmActivityTemplatesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_activity_templates is invalid. Received: " + tag);
                }
                case  LAYOUT_PMADDTEXTDIALOG: {
                    if ("layout/pm_addtext_dialog_0".equals(tag)) {
                        return new PmAddtextDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_addtext_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PMARTWORKLISTROW: {
                    if ("layout/pm_artwork_listrow_0".equals(tag)) {
                        return new PmArtworkListrowBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_artwork_listrow is invalid. Received: " + tag);
                }
                case  LAYOUT_PMCROPITEM: {
                    if ("layout/pm_crop_item_0".equals(tag)) {
                        return new PmCropItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_crop_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PMDELETEDIALOG: {
                    if ("layout/pm_delete_dialog_0".equals(tag)) {
                        return new PmDeleteDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_delete_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PMLEAVEDIALOG: {
                    if ("layout/pm_leave_dialog_0".equals(tag)) {
                        return new PmLeaveDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_leave_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PMPMACTIVITYCROP: {
                    if ("layout/pm_pm_activity_crop_0".equals(tag)) {
                        return new PmPmActivityCropBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_pm_activity_crop is invalid. Received: " + tag);
                }
                case  LAYOUT_PMSELECTSIZEDIALOG: {
                    if ("layout/pm_select_size_dialog_0".equals(tag)) {
                        return new PmSelectSizeDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_select_size_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PMTOOLTIPHINTLAYERSCROLL: {
                    if ("layout/pm_tooltip_hint_layerscroll_0".equals(tag)) {
                        return new PmTooltipHintLayerscrollBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_tooltip_hint_layerscroll is invalid. Received: " + tag);
                }
                case  LAYOUT_PMTOOLTIPHINTLAYERVIEW: {
                    if ("layout/pm_tooltip_hint_layerview_0".equals(tag)) {
                        return new PmTooltipHintLayerviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_tooltip_hint_layerview is invalid. Received: " + tag);
                }
                case  LAYOUT_PMTOOLTIPHINTMOREOPTION: {
                    if ("layout/pm_tooltip_hint_more_option_0".equals(tag)) {
                        return new PmTooltipHintMoreOptionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_tooltip_hint_more_option is invalid. Received: " + tag);
                }
                case  LAYOUT_PMUNLOCKDIALOG: {
                    if ("layout/pm_unlock_dialog_0".equals(tag)) {
                        return new PmUnlockDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pm_unlock_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_REMOVEWATERMARKDIALOG: {
                    if ("layout/remove_watermark_dialog_0".equals(tag)) {
                        return new RemoveWatermarkDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for remove_watermark_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_TOASTVIEW: {
                    if ("layout/toast_view_0".equals(tag)) {
                        return new ToastViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toast_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Unknown layouts skip the tag check, just as in the single-view overload.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
