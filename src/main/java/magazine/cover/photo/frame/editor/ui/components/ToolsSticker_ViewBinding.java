/*
 * Binds the eight views ToolsSticker needs from a view tree into its fields, and can later clear
 * them. The constructor keeps the target so that unbind knows which object to reset.
 * ButterKnife.bind, called in ToolsSticker.initViews, finds this class by its name and returns it
 * as the Unbinder.
 */
package magazine.cover.photo.frame.editor.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class ToolsSticker_ViewBinding implements Unbinder {
  private ToolsSticker target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is missing, so source
   * must contain the whole sticker panel layout.
   */
  public ToolsSticker_ViewBinding(ToolsSticker target, View source) {
    this.target = target;
    target.imageAddSticker = Utils.findRequiredViewAsType(source, R.id.image_add_sticker, "field 'imageAddSticker'", ImageView.class);
    target.layoutAlpha = Utils.findRequiredViewAsType(source, R.id.layoutAlphaStickerView, "field 'layoutAlpha'", LinearLayout.class);
    target.layoutApply = Utils.findRequiredViewAsType(source, R.id.image_sticker_apply, "field 'layoutApply'", ImageView.class);
    target.layoutCancel = Utils.findRequiredViewAsType(source, R.id.image_sticker_cancel, "field 'layoutCancel'", ImageView.class);
    target.layoutListener = Utils.findRequiredViewAsType(source, R.id.layoutListener, "field 'layoutListener'", LinearLayout.class);
    target.layoutToolSticker = Utils.findRequiredViewAsType(source, R.id.layout_tool_sticker, "field 'layoutToolSticker'", LinearLayout.class);
    target.seekBarAlphaForStickerView = Utils.findRequiredViewAsType(source, R.id.seekBarAlphaStickerView, "field 'seekBarAlphaForStickerView'", SeekBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.text_title_sticker, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is nulled before the fields are, so a second unbind finds null and returns at once.
    ToolsSticker target = this.target;
    if (target == null) return;
    this.target = null;
    target.imageAddSticker = null;
    target.layoutAlpha = null;
    target.layoutApply = null;
    target.layoutCancel = null;
    target.layoutListener = null;
    target.layoutToolSticker = null;
    target.seekBarAlphaForStickerView = null;
    target.tvTitle = null;
  }
}
