/*
 * Shows crop options built from three parallel arrays indexed by position, with one row
 * highlighted as selected. Tapping a row moves the selection, rebinds the old and new rows, and
 * reports the position through OnClickCallback. That callback must be set with setClickCallback
 * before any tap. clearSelection removes the highlight from every row.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmCropItemBinding;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnClickCallback;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;

public class cropAdapter extends RecyclerView.Adapter<cropAdapter.MyViewHolder> {

    /**
     * getItemCount uses imageIds.length, so titles and icons need at least that many entries.
     */
    public int[] imageIds;
    public String[] titles;
    public int[] icons;
    public Activity activity;
    /**
     * Loaded from assets once in the constructor and reused for every row.
     */
    public final Typeface typeface;
    public OnClickCallback clickCallback;
    /**
     * Starts at 0, so the first row is highlighted before any tap. After clearSelection it is -1,
     * meaning no row is selected.
     */
    public int selectedPosition = 0;
    public int previousPosition = -1;
    public cropAdapter(int[] imageid, int[] icons, String[] names, Activity activity) {
        imageIds = imageid;
        titles = names;
        this.icons = icons;
        this.activity = activity;
        typeface = Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PmCropItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.pm_crop_item, parent, false);


        MyViewHolder holder = new MyViewHolder(binding);

        return holder;

    }


    private void selectItem(int position, View view) {
        previousPosition = selectedPosition;
        selectedPosition = position;

        // Rebinding the previous row restores its normal colors. The callback fires before the new
        // row is rebound.
        notifyItemChanged(previousPosition);
        // Only the position carries information. The other arguments are null, "" and the
        // activity.
        clickCallback.onImagesPicked(null, position, "", activity);
        notifyItemChanged(position);

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.rootview.setOnClickListener(v -> selectItem(position, v));
        // The selected row gets its icon and its title tinted primary blue.
        if (selectedPosition == position) {

            holder.binding.imgLogo.setImageResource(icons[position]);
            holder.binding.imgLogo.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimaryBlue));
            holder.binding.txtTitle.setText(titles[position]);
            holder.binding.txtTitle.setTextColor(activity.getColor(R.color.colorPrimaryBlue));
        } else {

            holder.binding.imgLogo.setImageResource(icons[position]);
            holder.binding.imgLogo.setColorFilter(ContextCompat.getColor(activity, R.color.text_color_normal));
            holder.binding.txtTitle.setText(titles[position]);
            holder.binding.txtTitle.setTextColor(activity.getColor(R.color.text_color_normal));

            // The icons[] image set above is replaced here by imageIds[], keeping the normal-color
            // filter. Only this branch sets the typeface, so a selected row keeps whatever
            // typeface its view last had.
            holder.binding.imgLogo.setImageResource(imageIds[position]);
            holder.binding.txtTitle.setText(titles[position]);
            holder.binding.txtTitle.setTextColor(activity.getColor(R.color.text_color_normal));
            holder.binding.txtTitle.setTypeface(typeface);
        }
    }

    @Override
    public int getItemCount() {

        return imageIds.length;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public PmCropItemBinding binding;

        public MyViewHolder(PmCropItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void clearSelection()
    {
        // -1 matches no position, so after the full rebind every row takes the unselected branch.
        // The next tap then records -1 as previousPosition.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
}
