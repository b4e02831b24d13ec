/*
 * Connects an inflated layout's views to the typed view fields of PmActivityPosterBinding, using a
 * fixed table that turns view ids into array slots. The public constructor has mapBindings walk
 * the view tree once into a 202-slot array. The private constructor then casts each slot into the
 * superclass constructor, binds the views at slots 3 and 4 through their own binding classes, and
 * clears the tags of the views found by tag. No variables or observable fields are kept, so the
 * rebind cycle only moves mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.android.launcher3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * Supplies the view lookup table and an empty binding cycle for the fields that
 * PmActivityPosterBinding declares. Because nothing here evaluates expressions, any behaviour the
 * screen needs must be wired up by code that uses these fields, not by this class.
 */
public class PmActivityPosterBindingImpl extends PmActivityPosterBinding  {

    /**
     * Stays null, so mapBindings is given no included-layout table. The two nested layouts at
     * slots 3 and 4 are instead found by id like plain views and bound afterwards in the private
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the index in the bindings array where mapBindings puts the view
     * carrying that id. Slots 0, 1 and 2 have no entry here, so those views can only be found
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every put below pairs a different id with the next slot, running from 3 up to 201
        // without gaps, so each slot holds at most one view. Two puts using the same slot would
        // make the later view replace the earlier one in the array.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is not cast in the private constructor. It is handed to
        // CommonToolBarBinding.bind, so the view with this id must be one that class can bind.
        sViewsWithIds.put(R.id.tool, 3);
        // Slot 4 goes to ShimmerBannerBinding.bind in the same way as slot 3, and is guarded for
        // null before the call.
        sViewsWithIds.put(R.id.shimmerBannerParent, 4);
        sViewsWithIds.put(R.id.lay_touchremove, 5);
        sViewsWithIds.put(R.id.rlBgPoster, 6);
        sViewsWithIds.put(R.id.center_rel, 7);
        sViewsWithIds.put(R.id.rlShadow, 8);
        sViewsWithIds.put(R.id.main_rel, 9);
        sViewsWithIds.put(R.id.background_img, 10);
        sViewsWithIds.put(R.id.background_blur, 11);
        sViewsWithIds.put(R.id.trans_img, 12);
        sViewsWithIds.put(R.id.txt_stkr_rel, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.img_watermark, 15);
        sViewsWithIds.put(R.id.img_watermark_premium, 16);
        sViewsWithIds.put(R.id.relThumbnail, 17);
        sViewsWithIds.put(R.id.tabItemList, 18);
        sViewsWithIds.put(R.id.vpFramesContainer, 19);
        sViewsWithIds.put(R.id.lay_effects, 20);
        sViewsWithIds.put(R.id.tvEffect, 21);
        sViewsWithIds.put(R.id.tvEffectOpacity, 22);
        sViewsWithIds.put(R.id.llEffect, 23);
        sViewsWithIds.put(R.id.overlay_recylr, 24);
        sViewsWithIds.put(R.id.llEffectOpacity, 25);
        sViewsWithIds.put(R.id.seek, 26);
        sViewsWithIds.put(R.id.lay_background, 27);
        sViewsWithIds.put(R.id.ivChangeBackground, 28);
        sViewsWithIds.put(R.id.tvBlur, 29);
        sViewsWithIds.put(R.id.tvBgOpacity, 30);
        sViewsWithIds.put(R.id.tvBgChoose, 31);
        sViewsWithIds.put(R.id.llBlur, 32);
        sViewsWithIds.put(R.id.seek_blur, 33);
        sViewsWithIds.put(R.id.llBgOpacity, 34);
        sViewsWithIds.put(R.id.seekBarBackgroundOpacity, 35);
        sViewsWithIds.put(R.id.llBgChoose, 36);
        sViewsWithIds.put(R.id.llGallery, 37);
        sViewsWithIds.put(R.id.llCamera, 38);
        sViewsWithIds.put(R.id.rlStickerTextDialog, 39);
        sViewsWithIds.put(R.id.ibUpDown, 40);
        sViewsWithIds.put(R.id.rlMainTextSticker, 41);
        sViewsWithIds.put(R.id.seekbar_container, 42);
        sViewsWithIds.put(R.id.llControl, 43);
        sViewsWithIds.put(R.id.lay_controlStkr, 44);
        sViewsWithIds.put(R.id.imgContolIcon, 45);
        sViewsWithIds.put(R.id.txtControlText, 46);
        sViewsWithIds.put(R.id.lay_colorOpacity, 47);
        sViewsWithIds.put(R.id.imgColorOpacityIcon, 48);
        sViewsWithIds.put(R.id.txtColorOpacity, 49);
        sViewsWithIds.put(R.id.linear_edit_sticker, 50);
        sViewsWithIds.put(R.id.lay_dupliStkr, 51);
        sViewsWithIds.put(R.id.btnLeftS, 52);
        sViewsWithIds.put(R.id.btnRightS, 53);
        sViewsWithIds.put(R.id.btnUpS, 54);
        sViewsWithIds.put(R.id.btnDownS, 55);
        sViewsWithIds.put(R.id.lay_colorOacity, 56);
        sViewsWithIds.put(R.id.ivStickerClose, 57);
        sViewsWithIds.put(R.id.tvStickerFilter, 58);
        sViewsWithIds.put(R.id.tvStickerOpacity, 59);
        sViewsWithIds.put(R.id.llStickerFilter, 60);
        sViewsWithIds.put(R.id.rcEffect, 61);
        sViewsWithIds.put(R.id.llOpacity, 62);
        sViewsWithIds.put(R.id.alphaSeekbar, 63);
        sViewsWithIds.put(R.id.lay_textEdit, 64);
        sViewsWithIds.put(R.id.hsvText, 65);
        sViewsWithIds.put(R.id.lay_controls_control, 66);
        sViewsWithIds.put(R.id.imgTextControl, 67);
        sViewsWithIds.put(R.id.txt_text_controls, 68);
        sViewsWithIds.put(R.id.lay_theme_fonts_control, 69);
        sViewsWithIds.put(R.id.imgThemeFontControl, 70);
        sViewsWithIds.put(R.id.txt_theme_fonts_control, 71);
        sViewsWithIds.put(R.id.lay_fonts_Stroke, 72);
        sViewsWithIds.put(R.id.imgFontStroke, 73);
        sViewsWithIds.put(R.id.txt_fonts_Stroke, 74);
        sViewsWithIds.put(R.id.lay_fonts_control, 75);
        sViewsWithIds.put(R.id.imgFontControl, 76);
        sViewsWithIds.put(R.id.txt_fonts_control, 77);
        sViewsWithIds.put(R.id.lay_fonts_size, 78);
        sViewsWithIds.put(R.id.imgFontSize, 79);
        sViewsWithIds.put(R.id.txt_fonts_Size, 80);
        sViewsWithIds.put(R.id.lay_fonts_style, 81);
        sViewsWithIds.put(R.id.imgFontStyle, 82);
        sViewsWithIds.put(R.id.txt_fonts_Style, 83);
        sViewsWithIds.put(R.id.lay_fonts_Spacing, 84);
        sViewsWithIds.put(R.id.imgFontSpacing, 85);
        sViewsWithIds.put(R.id.txt_fonts_Spacing, 86);
        sViewsWithIds.put(R.id.lay_colors_control, 87);
        sViewsWithIds.put(R.id.imgColorControl, 88);
        sViewsWithIds.put(R.id.txt_colors_control, 89);
        sViewsWithIds.put(R.id.lay_shadow_control, 90);
        sViewsWithIds.put(R.id.imgShadowControl, 91);
        sViewsWithIds.put(R.id.txt_shadow_control, 92);
        sViewsWithIds.put(R.id.lay_backgnd_control, 93);
        sViewsWithIds.put(R.id.imgBackgroundControl, 94);
        sViewsWithIds.put(R.id.txt_bg_control, 95);
        sViewsWithIds.put(R.id.controlsShow, 96);
        sViewsWithIds.put(R.id.linear_edit, 97);
        sViewsWithIds.put(R.id.llTextCopy, 98);
        sViewsWithIds.put(R.id.btnLeft, 99);
        sViewsWithIds.put(R.id.btnUp, 100);
        sViewsWithIds.put(R.id.btnRight, 101);
        sViewsWithIds.put(R.id.btnDown, 102);
        sViewsWithIds.put(R.id.fontsThemeShow, 103);
        sViewsWithIds.put(R.id.theme_fonts_recylr, 104);
        sViewsWithIds.put(R.id.imgAddMoreThemeFont, 105);
        sViewsWithIds.put(R.id.fontsEffect, 106);
        sViewsWithIds.put(R.id.imgAlignmentLeft, 107);
        sViewsWithIds.put(R.id.imgAlignmentCenter, 108);
        sViewsWithIds.put(R.id.imgAlignmentRight, 109);
        sViewsWithIds.put(R.id.btnCapitalFont, 110);
        sViewsWithIds.put(R.id.btnBoldFont, 111);
        sViewsWithIds.put(R.id.btnUnderlineFont, 112);
        sViewsWithIds.put(R.id.btnItalicFont, 113);
        sViewsWithIds.put(R.id.fontsSize, 114);
        sViewsWithIds.put(R.id.txtDisplayFontSize, 115);
        sViewsWithIds.put(R.id.seekFontSize, 116);
        sViewsWithIds.put(R.id.fontsShow, 117);
        sViewsWithIds.put(R.id.imgAddMoreFont, 118);
        sViewsWithIds.put(R.id.font_gridview, 119);
        sViewsWithIds.put(R.id.fontStrokeShow, 120);
        sViewsWithIds.put(R.id.ivStrokeClose, 121);
        sViewsWithIds.put(R.id.tvStrokeStyle, 122);
        sViewsWithIds.put(R.id.tvStrokeSize, 123);
        sViewsWithIds.put(R.id.tvStrokeColor, 124);
        sViewsWithIds.put(R.id.llStrokeStyle, 125);
        sViewsWithIds.put(R.id.btn_stroke_line, 126);
        sViewsWithIds.put(R.id.btn_stroke_dash, 127);
        sViewsWithIds.put(R.id.btn_stroke_dot, 128);
        sViewsWithIds.put(R.id.llStrokeWidth, 129);
        sViewsWithIds.put(R.id.seekStrokeWidth, 130);
        sViewsWithIds.put(R.id.llStrokeColor, 131);
        sViewsWithIds.put(R.id.btnEditControlStrokeColor, 132);
        sViewsWithIds.put(R.id.rvStrokeColor, 133);
        sViewsWithIds.put(R.id.fontsSpacing, 134);
        sViewsWithIds.put(R.id.ivSpaceClose, 135);
        sViewsWithIds.put(R.id.tvSpaceLatter, 136);
        sViewsWithIds.put(R.id.tvSpaceLine, 137);
        sViewsWithIds.put(R.id.llLetterSpace, 138);
        sViewsWithIds.put(R.id.seekLetterSpacing, 139);
        sViewsWithIds.put(R.id.llLineSpace, 140);
        sViewsWithIds.put(R.id.seekLineSpacing, 141);
        sViewsWithIds.put(R.id.colorShow, 142);
        sViewsWithIds.put(R.id.ivColorClose, 143);
        sViewsWithIds.put(R.id.tvColors, 144);
        sViewsWithIds.put(R.id.tvColorOpacity, 145);
        sViewsWithIds.put(R.id.llColors, 146);
        sViewsWithIds.put(R.id.btnEditControlColor, 147);
        sViewsWithIds.put(R.id.rvColor, 148);
        sViewsWithIds.put(R.id.llColorOpacity, 149);
        sViewsWithIds.put(R.id.seekbar_text_opacity, 150);
        sViewsWithIds.put(R.id.sadowShow, 151);
        sViewsWithIds.put(R.id.ivShadowClose, 152);
        sViewsWithIds.put(R.id.tvShadowPosition, 153);
        sViewsWithIds.put(R.id.tvShadow, 154);
        sViewsWithIds.put(R.id.tvShadowColor, 155);
        sViewsWithIds.put(R.id.tvShadowOpacity, 156);
        sViewsWithIds.put(R.id.llPosition, 157);
        sViewsWithIds.put(R.id.btnShadowLeft, 158);
        sViewsWithIds.put(R.id.btnShadowRight, 159);
        sViewsWithIds.put(R.id.btnShadowTop, 160);
        sViewsWithIds.put(R.id.btnShadowBottom, 161);
        sViewsWithIds.put(R.id.llShadow, 162);
        sViewsWithIds.put(R.id.seekBar_shadow, 163);
        sViewsWithIds.put(R.id.llShadowColor, 164);
        sViewsWithIds.put(R.id.btnEditControlShadowColor, 165);
        sViewsWithIds.put(R.id.rvShadowColor, 166);
        sViewsWithIds.put(R.id.llShadowOpacity, 167);
        sViewsWithIds.put(R.id.seekShadowBlur, 168);
        sViewsWithIds.put(R.id.bgShow, 169);
        sViewsWithIds.put(R.id.ivTextBgClose, 170);
        sViewsWithIds.put(R.id.tvTextBgPattern, 171);
        sViewsWithIds.put(R.id.tvTextBgColor, 172);
        sViewsWithIds.put(R.id.tvTextBgOpacity, 173);
        sViewsWithIds.put(R.id.llTextBgPattern, 174);
        sViewsWithIds.put(R.id.txtBg_recylr, 175);
        sViewsWithIds.put(R.id.llTextBgColor, 176);
        sViewsWithIds.put(R.id.btnEditControlBg, 177);
        sViewsWithIds.put(R.id.rvBgColor, 178);
        sViewsWithIds.put(R.id.llTextBgOpacity, 179);
        sViewsWithIds.put(R.id.seek_bar_bg_opacity_text, 180);
        // This is the highest slot in the table. The array size passed to mapBindings is this
        // value plus one, 201 + 1 = 202, so any id added with a higher slot needs that size raised
        // too, or storing the view would fall outside the array.
        sViewsWithIds.put(R.id.pbLoadPoster, 181);
        sViewsWithIds.put(R.id.footer, 182);
        sViewsWithIds.put(R.id.add_Thumbnail, 183);
        sViewsWithIds.put(R.id.iv_magazine, 184);
        sViewsWithIds.put(R.id.txtMagazine, 185);
        sViewsWithIds.put(R.id.add_gallery_photo, 186);
        sViewsWithIds.put(R.id.iv_gallery, 187);
        sViewsWithIds.put(R.id.txtgallery, 188);
        sViewsWithIds.put(R.id.add_sticker, 189);
        sViewsWithIds.put(R.id.iv_sticker, 190);
        sViewsWithIds.put(R.id.txtsticker, 191);
        sViewsWithIds.put(R.id.select_backgnd, 192);
        sViewsWithIds.put(R.id.iv_background, 193);
        sViewsWithIds.put(R.id.txtbackground, 194);
        sViewsWithIds.put(R.id.select_effect, 195);
        sViewsWithIds.put(R.id.iv_effect, 196);
        sViewsWithIds.put(R.id.txtbrightness, 197);
        sViewsWithIds.put(R.id.add_text, 198);
        sViewsWithIds.put(R.id.iv_text, 199);
        sViewsWithIds.put(R.id.txttext, 200);
        sViewsWithIds.put(R.id.linear_ad, 201);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Used when this binding wraps an existing root view. It cannot cast views itself, because
     * Java requires the delegating this(...) call to come first, so the mapped array is built
     * inside that call's argument list.
     */
    public PmActivityPosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 202-element array: tagged views
        // by their tag, the others by looking up their id in sViewsWithIds. Any slot whose view is
        // not found stays null, and the later casts pass that null on unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 202, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and turns it into typed fields. The slot numbers come from
     * sViewsWithIds, or from the tag order for slots 0 to 2.
     */
    private PmActivityPosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the count of observable fields, which is why onFieldChange has
        // nothing to track. The casts follow the superclass parameter order, not slot order. For
        // example, the second view argument is slot 186, where the add_gallery_photo id was
        // placed. Each cast type must match the class of the view inflated at that slot, or
        // construction fails with a ClassCastException. Slots 3 and 4 use a null check so that a
        // missing view leaves the nested binding null instead of calling bind.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[186]
            , (android.widget.LinearLayout) bindings[189]
            , (android.widget.LinearLayout) bindings[198]
            , (android.widget.LinearLayout) bindings[183]
            , (android.widget.SeekBar) bindings[63]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[169]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[177]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[147]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[165]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[132]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[113]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[161]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[158]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[159]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[160]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[128]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[126]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[112]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[100]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[142]
            , (android.widget.LinearLayout) bindings[96]
            , (androidx.recyclerview.widget.RecyclerView) bindings[119]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[134]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[182]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[65]
            , (android.widget.ImageButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[118]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[108]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[109]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (android.widget.ImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[79]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[91]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[67]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[70]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[193]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[143]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[196]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[187]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[184]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[152]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[135]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[190]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[199]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[170]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[201]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[146]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[140]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[157]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[164]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[131]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.LinearLayout) bindings[176]
            , (android.widget.LinearLayout) bindings[179]
            , (android.widget.LinearLayout) bindings[174]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ProgressBar) bindings[181]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[178]
            , (androidx.recyclerview.widget.RecyclerView) bindings[148]
            , (androidx.recyclerview.widget.RecyclerView) bindings[166]
            , (androidx.recyclerview.widget.RecyclerView) bindings[133]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.SeekBar) bindings[180]
            , (android.widget.SeekBar) bindings[163]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.SeekBar) bindings[116]
            , (android.widget.SeekBar) bindings[139]
            , (android.widget.SeekBar) bindings[141]
            , (android.widget.SeekBar) bindings[168]
            , (android.widget.SeekBar) bindings[130]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.SeekBar) bindings[150]
            , (android.widget.LinearLayout) bindings[192]
            , (android.widget.LinearLayout) bindings[195]
            , bindings[4] != null ? ShimmerBannerBinding.bind((android.view.View) bindings[4]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[104]
            , bindings[3] != null ? CommonToolBarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[145]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[144]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[154]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[155]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[156]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[153]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[136]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[172]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[173]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[171]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[175]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (android.widget.TextView) bindings[185]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[197]
            , (android.widget.TextView) bindings[188]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[200]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        // These views were found by the marker tags that mapBindings reads. Clearing them
        // afterwards means getTag returns null for any other code that reads or sets tags on these
        // views.
        this.activityCreatePicture.setTag(null);
        this.bannerAd.setTag(null);
        // Slot 1 is not a parameter of the superclass, so it is only held here. Its marker tag is
        // cleared in the same way as the other tag-located views.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from the root later
        // returns this instance rather than creating another one.
        setRootTag(root);
        // Runs last, after every field has been assigned, so the scheduled pass never sees a
        // half-built object. It replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    /**
     * Only bit 0 is ever set, because there are no variables that would need bits of their own.
     * requestRebind schedules executeBindings instead of running it immediately, so several calls
     * before that pass simply write 1 again and lead to a single pass.
     */
    @Override
    public void invalidateAll() {
        // The lock is needed because a non-volatile long is not guaranteed atomic in Java, and
        // invalidateAll may be called on a different thread from the one that runs
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between an invalidateAll call and the next executeBindings call, and false
     * afterwards. The flag is read under the same lock that the writers use, so a partly written
     * value is never seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This class has no variable fields, so no variableId is compared against anything. The call
     * throws away the given value, even null, and still reports true for every id, so a caller's
     * success check cannot tell that nothing was stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero observable fields handed to the superclass, there is no field to register for. It
     * returns false for every localFieldId, so a field change never marks the binding dirty or
     * requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate and no views to update, so clearing the flag under the
     * lock is its only effect. After it runs, hasPendingBindings returns false until invalidateAll
     * sets the flag again and schedules another pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
