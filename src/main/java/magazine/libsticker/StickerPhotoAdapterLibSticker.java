/*
 * A grid adapter for one sticker pack that shows totalImage cells, each loading its image from the
 * server by 1-based index. Every cell carries a progress bar that hides once the image is ready.
 * Views are reused through a ViewHolder stored in the view tag.
 */
package magazine.libsticker;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.launcher3.R;

import java.util.Locale;

import magazine.cover.photo.frame.editor.magazine.Model.ListSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.myinterface.IOnResourceReady;
import magazine.util.ExtraUtils;

public class StickerPhotoAdapterLibSticker extends BaseAdapter {
  public final Activity activity;
  public final ListSticker sticker;
  public final LayoutInflater inflater;
  public final int totalImage;
  public final String folder;

  public StickerPhotoAdapterLibSticker(final Activity activity, ListSticker sticker) {
    this.activity = activity;
    this.sticker = sticker;
    this.inflater = LayoutInflater.from(activity);
    // Total count comes as a string; a non-numeric value makes parseInt throw and the adapter
    // cannot be built.
    this.totalImage = Integer.parseInt(sticker.getTotalImage());
    this.folder = sticker.getFolder();
  }

  @Override
  public int getCount() {
    return totalImage;
  }

  @Override
  public ListSticker getItem(int position) {
    return sticker;
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.pf_lib_sticker_item_photo, parent, false);
      ViewHolder viewHolder = new ViewHolder();
      viewHolder.imageView = convertView.findViewById(R.id.image_sticker);
      viewHolder.progressBar = convertView.findViewById(R.id.pbLoading);
      setupItemLayout(viewHolder.imageView);
      convertView.setTag(viewHolder);
    }

    // Uses position + 1, the same 1-based numbering as StickerClick, so a cell and its download
    // point to the same image.
    String url = String.format(Locale.US,
        MagazineConstant.domainValue + MagazineConstant.stickerPathFormat,
        folder, position + 1);

    final ViewHolder holder = (ViewHolder) convertView.getTag();
    // Recycled views may have hidden the bar for an earlier image, so it is shown again before
    // each load.
    holder.progressBar.setVisibility(View.VISIBLE);

    ExtraUtils.loadImageDefault(activity, holder.imageView, url, new IOnResourceReady() {
          @Override
          public void onResourceReady() {
            holder.progressBar.setVisibility(View.GONE);
          }
        });
    return convertView;
  }

  public final void setupItemLayout(ImageView view) {
    // Adds 4 dp of padding and sizes the cell to a third of the screen width minus four paddings.
    // For example, 1080 px wide at 8 px per 4 dp gives 360 - 32 = 328 px.
    int px = (int) ExtraUtils.dpToPx(4F, activity);
    view.setPadding(px, px, px, px);
    view.getLayoutParams().height = (ExtraUtils.getSystemDisplayMetrics().widthPixels / 3) - (px * 4);
  }

  public static class ViewHolder {
    public ProgressBar progressBar;
    public ImageView imageView;
  }
}
