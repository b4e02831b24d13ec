/*
 * Assigns DialogInputText's five bound fields by finding each id under the source view. Every
 * lookup is required, so a missing id or wrong view type fails when bind runs rather than leaving
 * a null field.
 */
package magazine.cover.photo.frame.editor.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import magazine.cover.photo.frame.editor.R;

public class DialogInputText_ViewBinding implements Unbinder {
  /**
   * ButterKnife.bind on a Dialog passes the dialog window's decor view as source.
   */
  public DialogInputText_ViewBinding(DialogInputText target, View source) {
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edit_txt_dialog_text, "field 'edtInput'", EditText.class);
    target.listFont = Utils.findRequiredViewAsType(source, R.id.list_font, "field 'listFont'", ListView.class);
    target.viewColor = Utils.findRequiredView(source, R.id.viewColor, "field 'viewColor'");
    target.viewColorBg = Utils.findRequiredView(source, R.id.viewColorBg, "field 'viewColorBg'");
    target.linear_ad = Utils.findRequiredViewAsType(source, R.id.linear_ad, "field 'linear_ad'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
