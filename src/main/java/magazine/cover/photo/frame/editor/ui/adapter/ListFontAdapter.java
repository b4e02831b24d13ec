/*
 * Supplies typeface rows to a list through a BaseAdapter. The constructor loads every font in the
 * assets "fonts" folder, and setFontFiles rebuilds that list and then appends fonts read from
 * files. Each row shows its 1-based number and text drawn in its typeface. Tapping a row applies
 * that typeface to the EditText given to the constructor and reports it to the
 * OnFontSelectedListener.
 */
package magazine.cover.photo.frame.editor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.ui.j.OnFontSelectedListener;
import magazine.util.Logger;

public class ListFontAdapter extends BaseAdapter {

    private Context context;

    private EditText editText;

    private OnFontSelectedListener listener;

    private ArrayList<Typeface> typefaces = new ArrayList<>();

    private String previewText;

    public ListFontAdapter(Context context, EditText editText, OnFontSelectedListener onFontSelectedListener) {
        this.context = context;
        this.editText = editText;
        listener = onFontSelectedListener;
        loadFonts();
    }

    /**
     * Replaces the list, then adds one Typeface per name that list("fonts") returns, in that
     * order. An IOException from listing is printed and leaves the list empty.
     */
    public void loadFonts() {
        typefaces = null;
        typefaces = new ArrayList<>();

        try {
            for (String str : context.getAssets().list("fonts")) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + str);

                typefaces.add(typeface);

                Logger.log("ListFontAdapter", "FONT NAME: " + str);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Calls loadFonts first, so repeated calls do not stack file fonts: the result is the asset
     * fonts followed by these files, and 5 assets plus 2 files give 7 rows.
     */
    public void setFontFiles(File[] fileArr) {
        loadFonts();

        for (File file : fileArr) {
            Typeface typeface = Typeface.createFromFile(file.getAbsolutePath());

            typefaces.add(typeface);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return typefaces.size();
    }

    /**
     * getView reads typefaces by position directly, so getItem returns null and getItemId returns
     * 0 for every row.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no recycled view is passed in; its ViewHolder is stored in
        // the tag for reuse.
        if (view == null) {
            view = View.inflate(context, R.layout.pf_item_row_type, null);
            view.setTag(new ViewHolder(view));
        }

        final ViewHolder viewHolder = (ViewHolder) view.getTag();

        final Typeface typeface = typefaces.get(i);
        viewHolder.txtContent.setTypeface(typeface);

        // Without preview text the row keeps the text its layout gives it.
        if (!TextUtils.isEmpty(previewText)) {
            viewHolder.txtContent.setText(previewText);
        }

        // Row numbers are 1-based, so position 0 reads "1.".
        viewHolder.txtIndex.setText(String.valueOf(i + 1) + ".");

        // The click listener is replaced on each bind, so a recycled row applies its current
        // typeface. Both targets are null-checked before use.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editText != null) {
                    editText.setTypeface(typeface);
                }

                if (listener != null) {
                    listener.onFontSelected(typeface);
                }
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView
        TextView txtContent;
        @BindView
        TextView txtIndex;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
