/*
 * Looks up thirty-five views of the main bottom toolbar in an inflated view tree and stores them
 * in the fields of a ToolsMasterBottom: thirteen button rows, thirteen icons, the
 * layoutToolsMaster container and eight labels. All the work happens in the constructor, which
 * must be given a root view holding every listed id. ButterKnife.bind(target, view) finds a class
 * named after the target with this suffix and calls this constructor.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class ToolsMasterBottom_ViewBinding implements Unbinder {
  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws IllegalStateException,
   * naming the field from the description string, when the id is missing from source or the view
   * has another class. So one missing id stops the binding part way, with the earlier fields
   * already set.
   */
  public ToolsMasterBottom_ViewBinding(ToolsMasterBottom target, View source) {
    target.btnBlur = Utils.findRequiredViewAsType(source, R.id.btnBlur, "field 'btnBlur'", LinearLayout.class);
    target.btnBorder = Utils.findRequiredViewAsType(source, R.id.btnBorder, "field 'btnBorder'", LinearLayout.class);
    // The view with id btnBackground is stored in btnColor, and iconBackground below in iconColor,
    // so code that handles the background tool reads the color fields.
    target.btnColor = Utils.findRequiredViewAsType(source, R.id.btnBackground, "field 'btnColor'", LinearLayout.class);
    target.btnEffect = Utils.findRequiredViewAsType(source, R.id.btnEffect, "field 'btnEffect'", LinearLayout.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.btnFilter, "field 'btnFilter'", LinearLayout.class);
    target.btnFrame = Utils.findRequiredViewAsType(source, R.id.btnFrame, "field 'btnFrame'", LinearLayout.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    target.btnOverlay = Utils.findRequiredViewAsType(source, R.id.btnOverlay, "field 'btnOverlay'", LinearLayout.class);
    // btnScratch takes the view with id btnBlend, while its icon and label come from iconscratches
    // and txtscratches, so renaming any of these ids in the layout must be done here too.
    target.btnScratch = Utils.findRequiredViewAsType(source, R.id.btnBlend, "field 'btnScratch'", LinearLayout.class);
    target.btnFilmoverlay = Utils.findRequiredViewAsType(source, R.id.btnfilmoverlay, "field 'btnFilmoverlay'", LinearLayout.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", LinearLayout.class);
    target.btnSticker = Utils.findRequiredViewAsType(source, R.id.btnSticker, "field 'btnSticker'", LinearLayout.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", LinearLayout.class);
    target.iconBlur = Utils.findRequiredViewAsType(source, R.id.iconBlur, "field 'iconBlur'", ImageView.class);
    target.iconColor = Utils.findRequiredViewAsType(source, R.id.iconBackground, "field 'iconColor'", ImageView.class);
    target.iconBorder = Utils.findRequiredViewAsType(source, R.id.iconBorder, "field 'iconBorder'", ImageView.class);
    target.iconEffect = Utils.findRequiredViewAsType(source, R.id.iconEffect, "field 'iconEffect'", ImageView.class);
    target.iconFilter = Utils.findRequiredViewAsType(source, R.id.iconFilter, "field 'iconFilter'", ImageView.class);
    target.iconFrame = Utils.findRequiredViewAsType(source, R.id.iconFrame, "field 'iconFrame'", ImageView.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.iconLayout, "field 'iconLayout'", ImageView.class);
    target.iconOverlay = Utils.findRequiredViewAsType(source, R.id.iconoverlay, "field 'iconOverlay'", ImageView.class);
    target.iconScratches = Utils.findRequiredViewAsType(source, R.id.iconscratches, "field 'iconScratches'", ImageView.class);
    target.iconfilmoverlay = Utils.findRequiredViewAsType(source, R.id.iconfilmoverlay, "field 'iconfilmoverlay'", ImageView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.iconShare, "field 'iconShare'", ImageView.class);
    target.iconSticker = Utils.findRequiredViewAsType(source, R.id.iconSticker, "field 'iconSticker'", ImageView.class);
    target.iconText = Utils.findRequiredViewAsType(source, R.id.iconText, "field 'iconText'", ImageView.class);
    target.layoutToolsMaster = Utils.findRequiredViewAsType(source, R.id.layoutToolsMaster, "field 'layoutToolsMaster'", LinearLayout.class);
    // Only eight labels are bound; the blur, border, background, effect and layout buttons have no
    // text field here.
    target.txtSticker = Utils.findRequiredViewAsType(source, R.id.txtSticker, "field 'txtSticker'", TextView.class);
    target.txtframe = Utils.findRequiredViewAsType(source, R.id.txtframe, "field 'txtframe'", TextView.class);
    target.txtfilter = Utils.findRequiredViewAsType(source, R.id.txtfilter, "field 'txtfilter'", TextView.class);
    target.txttext = Utils.findRequiredViewAsType(source, R.id.txttext, "field 'txttext'", TextView.class);
    target.txtoverlay = Utils.findRequiredViewAsType(source, R.id.txtoverlay, "field 'txtoverlay'", TextView.class);
    target.txtscratches = Utils.findRequiredViewAsType(source, R.id.txtscratches, "field 'txtscratches'", TextView.class);
    target.txtfilmoverlay = Utils.findRequiredViewAsType(source, R.id.txtfilmoverlay, "field 'txtfilmoverlay'", TextView.class);
    target.txtshare = Utils.findRequiredViewAsType(source, R.id.txtshare, "field 'txtshare'", TextView.class);
  }

  /**
   * Nothing is cleared, so after unbind the target still holds every bound view.
   */
  @Override
  public void unbind() {
  }
}
