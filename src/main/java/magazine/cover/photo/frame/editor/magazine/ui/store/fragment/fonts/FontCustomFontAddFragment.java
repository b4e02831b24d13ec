/*
 * Lets the user pick any document with the system picker and adds it to the font directory
 * AppConst.stickerBase if it is a .ttf or .otf file whose name is not already there. The launcher
 * is registered in an instance initializer, so it exists before the fragment is created, as
 * registerForActivityResult requires. The button launches the picker, and handleFilePickResult
 * validates the returned Uri. On Android Q and later the content is copied from the Uri; earlier
 * versions move the resolved file itself into the directory.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.fragment.fonts;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.android.launcher3.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.store.utils.Helper;
import magazine.util.UtilLib;

public class FontCustomFontAddFragment extends Fragment {
    public Button addButton;

    public ActivityResultLauncher<Intent> mGetContent;

    {
        this.mGetContent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleFilePickResult(result));
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.store_fragment_font_custom_font_add, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        addButton = view.findViewById(R.id.btnAddCustomFont);
        if (getActivity() != null) {
            UtilLib.addPressAnimation(getActivity(), addButton);
            addButton.setOnClickListener(view1 -> openFilePicker(view1));
        }
    }

    private void openFilePicker(View view) {
        Intent mediaIntent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        mediaIntent.setType("*/*");
        mGetContent.launch(mediaIntent);
    }

    /**
     * Only RESULT_OK is handled, so a cancelled pick does nothing. Any exception is printed and
     * swallowed. Only a failed copy or move shows the user a message.
     */
    public final void handleFilePickResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                boolean fontExist = false;
                Intent data = result.getData();
                if (data != null && getActivity() != null) {
                    // The Uri is turned into a file path. A null or empty path ends the handling
                    // with a toast.
                    String fontPath = UtilLib.getFilePath(getActivity(), data.getData());
                    if (fontPath == null || fontPath.isEmpty()) {
                        Toast.makeText(getActivity(), getString(R.string.something_went_s_wrong_font_not_added), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The extension test is case-sensitive, so "Font.TTF" is rejected.
                    if (!fontPath.endsWith(".ttf") && !fontPath.endsWith(".otf")) {
                        Toast.makeText(getActivity(), getString(R.string.please_select_valid_font_file), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Only the last name segment is compared. For example, "/storage/x/Roboto.ttf"
                    // gives "Roboto.ttf", which is also the target name on the Q and later branch.
                    String fontFileName = new File(fontPath).getName();
                    ArrayList collectedPaths = new ArrayList();
                    collectedPaths.addAll(Helper.listFilePaths(AppConst.stickerBase));
                    // Skip the copy when a font with the same file name is already collected
                    if (!collectedPaths.isEmpty()) {
                        fontExist = false;
                        for (int i = 0; i < collectedPaths.size(); i++) {
                            // The file name of each collected path must equal the picked name. The
                            // loop stops at the first match, so the toast shows once.
                            if (new File((String) collectedPaths.get(i)).getName().equals(fontFileName)) {
                                Toast.makeText(getActivity(), getString(R.string.font_already_in_collection), Toast.LENGTH_SHORT).show();
                                fontExist = true;
                                break;
                            }
                        }
                    }
                    if (!fontExist) {
                        try {
                            // mkdir creates only the final directory, so its parent must already
                            // exist.
                            File file = new File(AppConst.stickerBase);
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            // From Q on, the Uri content is copied under fontFileName. Below Q,
                            // the original file is moved, so it leaves its source location.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Helper.copyUriToDir(getActivity(), data.getData(), file, fontFileName);
                            } else {
                                Helper.moveFile(new File(fontPath), file, true);
                            }
                            Toast.makeText(getActivity(), getString(R.string.font_added_in_collection), Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), getString(R.string.something_went_s_wrong_font_not_added), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
