package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.SeekBar;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import magazine.cover.photo.frame.editor.magazine.Model.AllCategoryMagazine;
import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.Model.PMPropertiesInfoModel;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter.MagazineRecyclerOverLayAdapter;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.CustomTypefaceSpan;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.store.VolleyServiceStoreMap;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;

public class PMPosterActivity extends BaseActivity implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener, PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener, OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery, UpdatePremiumListener {

    public static Bitmap m_bluredimg;
    public String backgroundPath;
    public int pmOverLayBluredProg;
    public int pmOverLayOpacityProg;
    public int pmOverLayProg;
    public String backgroundType;
    public String ratio;
    public PmActivityPosterBinding binding;
    public String[] fontNames;
    public String[] imageUris;
    public Activity hostActivity;
    public MagazineRecyclerOverLayAdapter mOverlayAdapter;
    public int currentTemplateId;
    public ArrayList<PMTextInfo> stickerItems = new ArrayList<>();
    public ArrayList<PMComponent> components = new ArrayList<>();
    public String backgroundId = "";
    public String backgroundDrawableName = "";
    public int text_alpha = 100;

    /**
     * This task only posts the components request and does no loading itself.
     */
    public class LordStickersAsync extends AsyncTask<String, String, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * The request is only posted here and true comes back at once. onPostExecute can therefore
         * run before any response, and the results arrive through Listener.
         */
        @Override
        public Boolean doInBackground(String... params) {
            // The request is issued from the UI thread
            runOnUiThread(() -> requestComponents());
            return true;
        }

        public final void requestComponents() {
            Map<String, String> params1 = new HashMap<>();
            // currentTemplateId must already be set by LoadTemplateAsync, or the request goes out
            // with the default 0.
            params1.put("id", String.valueOf(currentTemplateId));
            params1.put("is_cache_enable", MagazineConstant.defaultRatioValue);
            params1.put("package_id", getPackageName());
            VolleyServiceStoreMap.getInstance().sendRequest(hostActivity, 1, MagazineConstant.domainValue, "/api/get-components", params1, 0, new Listener());
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }
    }

    /**
     * This task selects the template at the given list index, resets the background and overlay
     * state, and applies that state to the views.
     */
    public class LoadTemplateAsync extends AsyncTask<String, String, Boolean> {
        public int m_bgPos = 0;
        public String page = "1";

        @Override
        public Boolean doInBackground(String... params) {
            // params[0] must be present and numeric, or parseInt throws NumberFormatException
            // before any state changes.
            m_bgPos = Integer.parseInt(params[0]);

            // When the list is null, empty or shorter than the index, none of the fields below are
            // reset. The task still returns true, so onPostExecute applies whatever values were
            // left from before.
            if (getLayerItems(PMPosterActivity.this) != null && getLayerItems(PMPosterActivity.this).size() > 0 && m_bgPos < getLayerItems(PMPosterActivity.this).size()) {
                // Every element at this index is assumed to be a Template. Any other type throws
                // ClassCastException.
                AllCategoryMagazine.Template templateItem = (AllCategoryMagazine.Template) getLayerItems(PMPosterActivity.this).get(m_bgPos);
                currentTemplateId = templateItem.getId();
                // This stores the template id, not the list index m_bgPos.
                DataHelper.getInstance().setPosition(currentTemplateId);

                backgroundId = "b1";
                backgroundType = "Background";
                ratio = templateItem.getRatio();
                if (ratio != null) {
                    // Only "16:7" gets 821, and every other non-null ratio gets 1080. A null ratio
                    // keeps the previous value, because targetHeight is static and outlives this
                    // template.
                    if (ratio.equals("16:7"))
                        MagazineConstant.targetHeight = 821;
                    else
                        MagazineConstant.targetHeight = 1080;
                }

                backgroundPath = "";
                backgroundDrawableName = "";
                pmOverLayProg = 0;
                pmOverLayBluredProg = 0;
                // 255 is full opacity, the top of the 0–255 alpha range.
                pmOverLayOpacityProg = 255;
                setDefaultAngle(PMPosterActivity.this, Integer.parseInt("90"));
            }


            return true;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            if ((backgroundDrawableName != null) && (!backgroundDrawableName.equals(""))) {


                // The name is an "o" followed by a number, and stripping every "o" gives the
                // adapter position: "o12" gives 12. getIdentifier returns 0 when no drawable has
                // that name.
                mOverlayAdapter.setSelectedPosition((Integer.parseInt(backgroundDrawableName.replace("o", ""))));
                setTransparentImage((getResources().getIdentifier(backgroundDrawableName, "drawable", getPackageName())));
            }

            // An empty name and "o0" both mean no overlay. The image is hidden with alpha 0 and
            // position 0 is selected.
            if (backgroundDrawableName.equals("") || backgroundDrawableName.equals("o0")) {
                backgroundDrawableName = "o0";
                mOverlayAdapter.setSelectedPosition((0));
                binding.transImg.setImageAlpha(0);
                binding.seek.setProgress(0);
            }

            // This runs after the reset above, so the stored overlay progress is the value the
            // seek bar ends up with. The reset only decides the image alpha and the adapter
            // selection.
            binding.seek.setProgress(pmOverLayProg);
            binding.seekBlur.setProgress(pmOverLayBluredProg);
            // The blur image alpha mirrors the blur seek bar, so progress 0 hides the blur layer.
            binding.backgroundBlur.setImageAlpha(pmOverLayBluredProg);
            binding.seekBarBackgroundOpacity.setProgress(pmOverLayOpacityProg);
            runStringOperation(PMPosterActivity.this, String.valueOf((Integer.parseInt(page))), backgroundType, "created");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            String title = getResources().getString(R.string.please_wait);
            SpannableString s = new SpannableString(title);
            Typeface typeface = Typeface.createFromAsset(getAssets(), AppConst.fontPath);
            s.setSpan(new RelativeSizeSpan(1f), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new CustomTypefaceSpan("", typeface), 0, s.length(), 0);

        }
    }

    /**
     * Every response clears the updating flag, whatever its URL, but only "/api/get-components" is
     * parsed.
     */
    public class Listener extends VolleyServiceStoreMap.VolleyResponse {
        @Override
        public void onSuccess(String response, String fromUrl) {
            setUpdating(PMPosterActivity.this, false);
            if ("/api/get-components".equals(fromUrl)) {

                Gson gson = new Gson();
                PMPropertiesInfoModel posterModel = gson.fromJson(response, PMPropertiesInfoModel.class);
                // The arrays are rebuilt for each response, but stickerItems and components are
                // only appended to here. fontNames[i] lines up with stickerItems.get(i) only when
                // the list started empty.
                fontNames = new String[posterModel.getTextComponent().size()];
                imageUris = new String[posterModel.getImageComponent().size()];

                for (int i = 0; i < posterModel.getTextComponent().size(); i++) {
                    PMTextInfo sticker = new PMTextInfo();
                    // For example, font name "a.ttf" becomes domainValue + "/fonts/a.ttf".
                    String fname = MagazineConstant.domainValue + "/fonts/" + (posterModel.getTextComponent().get(i)).getFontName();
                    fontNames[i] = fname;
                    sticker.setTEMPLATE_ID((posterModel.getTextComponent().get(i)).getTEMPLATE_ID());
                    sticker.setTEXT((posterModel.getTextComponent().get(i)).getTEXT());
                    sticker.setFONT_NAME((posterModel.getTextComponent().get(i)).getFontName());
                    sticker.setTEXT_COLOR((posterModel.getTextComponent().get(i)).getTextColor());
                    // 100 matches the activity's text_alpha default.
                    sticker.setTEXT_ALPHA(100);
                    sticker.setSHADOW_COLOR(Color.BLACK);
                    sticker.setSHADOW_PROG(0);
                    sticker.setBG_DRAWABLE("0");
                    sticker.setBG_COLOR(Color.BLACK);
                    sticker.setBG_ALPHA(0);
                    sticker.setPOS_X(MagazineConstant.scaleWidth((posterModel.getTextComponent().get(i)).getPOS_X()));
                    sticker.setPOS_Y(MagazineConstant.scaleHeight((posterModel.getTextComponent().get(i)).getPOS_Y()));
                    sticker.setWIDTH(MagazineConstant.scaleHeightToInt((posterModel.getTextComponent().get(i)).getWIDTH()));
                    sticker.setHEIGHT(MagazineConstant.scaleWidthToInt((posterModel.getTextComponent().get(i)).getHEIGHT()));
                    sticker.setROTATION((posterModel.getTextComponent().get(i)).getRotation());
                    sticker.setTYPE("TEXT");
                    sticker.setORDER((posterModel.getTextComponent().get(i)).getOrder());
                    sticker.setXRotateProg(0);
                    sticker.setYRotateProg(0);
                    sticker.setZRotateProg(0);
                    sticker.setCurveRotateProg(0);
                    sticker.setFIELD_ONE(0);
                    sticker.setFIELD_TWO("");
                    sticker.setFIELD_THREE("");
                    sticker.setFIELD_FOUR("");
                    sticker.setTEXT_STYLE((posterModel.getTextComponent().get(i)).getTEXT_STYLE());
                    sticker.setLETTER_SPACING((posterModel.getTextComponent().get(i)).getLETTER_SPACING());
                    sticker.setLINE_SPACING((posterModel.getTextComponent().get(i)).getLINE_SPACING());
                    sticker.setUpdated_at((posterModel.getTextComponent().get(i)).getUpdated_at());
                    sticker.setLock((posterModel.getTextComponent().get(i)).getLock());
                    sticker.setTEXT_ALIGNMENT((posterModel.getTextComponent().get(i)).getTEXT_ALIGNMENT());
                    stickerItems.add(sticker);
                }

                for (int i = 0; i < posterModel.getImageComponent().size(); i++) {
                    PMComponent component = new PMComponent();
                    // imageUris[i] and the component's RES_URI (set below) hold the same absolute
                    // URL, built the same way.
                    String resUri = MagazineConstant.domainValue + "/" + (posterModel.getImageComponent().get(i)).getRES_URI();
                    imageUris[i] = resUri;
                    component.setTEMPLATE_ID((posterModel.getImageComponent().get(i)).getTEMPLATE_ID());
                    component.setPOS_X(MagazineConstant.scaleWidth((posterModel.getImageComponent().get(i)).getPOS_X()));
                    component.setPOS_Y(MagazineConstant.scaleHeight((posterModel.getImageComponent().get(i)).getPOS_Y()));
                    component.setWIDTH(MagazineConstant.scaleHeightToInt((posterModel.getImageComponent().get(i)).getWIDTH()));
                    component.setHEIGHT(MagazineConstant.scaleWidthToInt((posterModel.getImageComponent().get(i)).getHEIGHT()));
                    component.setROTATION((posterModel.getImageComponent().get(i)).getROTATION());
                    component.setY_ROTATION((posterModel.getImageComponent().get(i)).getY_ROTATION());
                    component.setRES_ID("");
                    component.setTYPE("STICKER");
                    component.setORDER((posterModel.getImageComponent().get(i)).getOrder());
                    component.setSTC_COLOR("0");
                    component.setSTC_OPACITY(255);
                    component.setXRotateProg(0);
                    component.setYRotateProg(0);
                    component.setZRotateProg(0);
                    component.setScaleProg(0);
                    component.setSTKR_PATH("");
                    component.setCOLORTYPE("colored");
                    component.setSTC_HUE(0);
                    component.setFIELD_ONE(0);
                    component.setFIELD_TWO("");
                    component.setFIELD_THREE("");
                    component.setFIELD_FOUR("");
                    component.setRES_URI(MagazineConstant.domainValue + "/" + (posterModel.getImageComponent().get(i)).getRES_URI());
                    // No bitmap is attached at this point, only the URI.
                    component.setBITMAP(null);
                    component.setLock((posterModel.getImageComponent().get(i)).getLock());
                    components.add(component);

                }

                // The font downloads start at index 0 only after fontNames and stickerItems are
                // fully filled.
                downloadNextFont(0);
            }
        }

        @Override
        public void onFailure(String error, String url) {
            setUpdating(PMPosterActivity.this, false);
            if ("/api/get-components".equals(url)) {
                System.out.println("fail");
                binding.pbLoadPoster.setVisibility(View.GONE);
            }

        }
    }

}
