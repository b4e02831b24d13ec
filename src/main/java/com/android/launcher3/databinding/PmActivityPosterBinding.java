/*
 * Gives typed access to the views of the pm_activity_poster layout: each public final field holds
 * one widget or nested binding, and the constructor stores them all in one pass after handing the
 * root and component to ViewDataBinding. The static inflate and bind methods are the entry points.
 * The two-argument and single-argument inflate forms, and bind(View), add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads. Those overloads pass
 * R.layout.pm_activity_poster to ViewDataBinding.inflateInternal or ViewDataBinding.bind, so every
 * path ends in the library with the same layout id. Callers take views straight from the fields
 * after one of these methods returns.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract, so no instance is created here with new; the static methods below return
 * whatever ViewDataBinding.inflateInternal or ViewDataBinding.bind builds for this layout id.
 * Every field is public and final. A caller can read any view without a lookup by id, but no field
 * can be replaced once the constructor has run.
 */
public abstract class PmActivityPosterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityCreatePicture;

  @NonNull
  public final LinearLayout addGalleryPhoto;

  @NonNull
  public final LinearLayout addSticker;

  @NonNull
  public final LinearLayout addText;

  @NonNull
  public final LinearLayout addThumbnail;

  /**
   * As a SeekBar this view reports progress only between its minimum and its max, by default 0 to
   * 100. Code that turns progress into another unit has to scale from that range, and it learns of
   * user changes only through a listener it sets on the bar.
   */
  @NonNull
  public final SeekBar alphaSeekbar;

  @NonNull
  public final ImageView backgroundBlur;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final RelativeLayout bannerAd;

  @NonNull
  public final LinearLayout bgShow;

  @NonNull
  public final AppCompatImageView btnBoldFont;

  @NonNull
  public final AppCompatImageView btnCapitalFont;

  @NonNull
  public final AppCompatImageView btnDown;

  @NonNull
  public final AppCompatImageView btnDownS;

  @NonNull
  public final AppCompatImageView btnEditControlBg;

  @NonNull
  public final AppCompatImageView btnEditControlColor;

  @NonNull
  public final AppCompatImageView btnEditControlShadowColor;

  @NonNull
  public final AppCompatImageView btnEditControlStrokeColor;

  @NonNull
  public final AppCompatImageView btnItalicFont;

  @NonNull
  public final AppCompatImageView btnLeft;

  @NonNull
  public final AppCompatImageView btnLeftS;

  @NonNull
  public final AppCompatImageView btnRight;

  @NonNull
  public final AppCompatImageView btnRightS;

  @NonNull
  public final AppCompatImageView btnShadowBottom;

  @NonNull
  public final AppCompatImageView btnShadowLeft;

  @NonNull
  public final AppCompatImageView btnShadowRight;

  @NonNull
  public final AppCompatImageView btnShadowTop;

  @NonNull
  public final AppCompatImageView btnStrokeDash;

  @NonNull
  public final AppCompatImageView btnStrokeDot;

  @NonNull
  public final AppCompatImageView btnStrokeLine;

  @NonNull
  public final AppCompatImageView btnUnderlineFont;

  @NonNull
  public final AppCompatImageView btnUp;

  @NonNull
  public final AppCompatImageView btnUpS;

  @NonNull
  public final RelativeLayout centerRel;

  @NonNull
  public final LinearLayout colorShow;

  @NonNull
  public final LinearLayout controlsShow;

  /**
   * A RecyclerView shows no items until it has both a LayoutManager and an adapter. Leaving either
   * one unset gives an empty area, not an error, and the same holds for every RecyclerView field
   * in this class.
   */
  @NonNull
  public final RecyclerView fontGridview;

  @NonNull
  public final LinearLayout fontStrokeShow;

  @NonNull
  public final LinearLayout fontsEffect;

  @NonNull
  public final LinearLayout fontsShow;

  @NonNull
  public final LinearLayout fontsSize;

  @NonNull
  public final LinearLayout fontsSpacing;

  @NonNull
  public final LinearLayout fontsThemeShow;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatImageView guideline;

  /**
   * HorizontalScrollView accepts exactly one direct child. Content added to this view must go
   * inside that child, because adding a second direct child throws an IllegalStateException.
   */
  @NonNull
  public final HorizontalScrollView hsvText;

  @NonNull
  public final ImageButton ibUpDown;

  @NonNull
  public final AppCompatImageView imgAddMoreFont;

  @NonNull
  public final AppCompatImageView imgAddMoreThemeFont;

  @NonNull
  public final AppCompatImageView imgAlignmentCenter;

  @NonNull
  public final AppCompatImageView imgAlignmentLeft;

  @NonNull
  public final AppCompatImageView imgAlignmentRight;

  @NonNull
  public final AppCompatImageView imgBackgroundControl;

  @NonNull
  public final AppCompatImageView imgColorControl;

  @NonNull
  public final ImageView imgColorOpacityIcon;

  @NonNull
  public final AppCompatImageView imgContolIcon;

  @NonNull
  public final AppCompatImageView imgFontControl;

  @NonNull
  public final AppCompatImageView imgFontSize;

  @NonNull
  public final AppCompatImageView imgFontSpacing;

  @NonNull
  public final AppCompatImageView imgFontStroke;

  @NonNull
  public final AppCompatImageView imgFontStyle;

  @NonNull
  public final AppCompatImageView imgShadowControl;

  @NonNull
  public final AppCompatImageView imgTextControl;

  @NonNull
  public final AppCompatImageView imgThemeFontControl;

  @NonNull
  public final ImageView imgWatermark;

  /**
   * Unlike imgWatermark just above it, which is a plain ImageView, this field is a
   * LottieAnimationView. It plays an animation only once an animation source is set on it and
   * playback is started, either in code or through its layout attributes.
   */
  @NonNull
  public final LottieAnimationView imgWatermarkPremium;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivChangeBackground;

  @NonNull
  public final AppCompatImageView ivColorClose;

  @NonNull
  public final AppCompatImageView ivEffect;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivMagazine;

  @NonNull
  public final AppCompatImageView ivShadowClose;

  @NonNull
  public final AppCompatImageView ivSpaceClose;

  @NonNull
  public final AppCompatImageView ivSticker;

  @NonNull
  public final AppCompatImageView ivStickerClose;

  @NonNull
  public final AppCompatImageView ivStrokeClose;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final AppCompatImageView ivTextBgClose;

  @NonNull
  public final LinearLayout layBackgndControl;

  @NonNull
  public final LinearLayout layBackground;

  /**
   * layColorOacity and layColorOpacity are two distinct LinearLayout fields, each assigned from
   * its own constructor parameter. Changing the visibility or contents of one has no effect on the
   * other.
   */
  @NonNull
  public final LinearLayout layColorOacity;

  @NonNull
  public final LinearLayout layColorOpacity;

  @NonNull
  public final LinearLayout layColorsControl;

  @NonNull
  public final LinearLayout layControlStkr;

  @NonNull
  public final LinearLayout layControlsControl;

  @NonNull
  public final LinearLayout layDupliStkr;

  @NonNull
  public final LinearLayout layEffects;

  @NonNull
  public final LinearLayout layFontsControl;

  @NonNull
  public final LinearLayout layFontsSize;

  @NonNull
  public final LinearLayout layFontsSpacing;

  @NonNull
  public final LinearLayout layFontsStroke;

  @NonNull
  public final LinearLayout layFontsStyle;

  @NonNull
  public final LinearLayout layShadowControl;

  @NonNull
  public final RelativeLayout layTextEdit;

  @NonNull
  public final LinearLayout layThemeFontsControl;

  @NonNull
  public final RelativeLayout layTouchremove;

  @NonNull
  public final LinearLayout linearAd;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearEditSticker;

  @NonNull
  public final LinearLayout llBgChoose;

  @NonNull
  public final LinearLayout llBgOpacity;

  @NonNull
  public final LinearLayout llBlur;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llColorOpacity;

  @NonNull
  public final LinearLayout llColors;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final LinearLayout llEffectOpacity;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llLetterSpace;

  @NonNull
  public final LinearLayout llLineSpace;

  @NonNull
  public final LinearLayout llOpacity;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout llShadowColor;

  @NonNull
  public final LinearLayout llShadowOpacity;

  @NonNull
  public final LinearLayout llStickerFilter;

  @NonNull
  public final LinearLayout llStrokeColor;

  @NonNull
  public final LinearLayout llStrokeStyle;

  @NonNull
  public final LinearLayout llStrokeWidth;

  @NonNull
  public final LinearLayout llTextBgColor;

  @NonNull
  public final LinearLayout llTextBgOpacity;

  @NonNull
  public final LinearLayout llTextBgPattern;

  @NonNull
  public final LinearLayout llTextCopy;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final RecyclerView overlayRecylr;

  /**
   * A ProgressBar keeps its visibility until code changes it. Code that shows this bar while work
   * runs must hide it again on every exit path, including failures, or it stays on screen.
   */
  @NonNull
  public final ProgressBar pbLoadPoster;

  @NonNull
  public final RecyclerView rcEffect;

  @NonNull
  public final RelativeLayout relThumbnail;

  @NonNull
  public final RelativeLayout rlBgPoster;

  @NonNull
  public final RelativeLayout rlMainTextSticker;

  @NonNull
  public final RelativeLayout rlShadow;

  @NonNull
  public final RelativeLayout rlStickerTextDialog;

  @NonNull
  public final RecyclerView rvBgColor;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvShadowColor;

  @NonNull
  public final RecyclerView rvStrokeColor;

  @NonNull
  public final LinearLayout sadowShow;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final SeekBar seekBarBackgroundOpacity;

  @NonNull
  public final SeekBar seekBarBgOpacityText;

  @NonNull
  public final SeekBar seekBarShadow;

  @NonNull
  public final SeekBar seekBlur;

  @NonNull
  public final SeekBar seekFontSize;

  @NonNull
  public final SeekBar seekLetterSpacing;

  @NonNull
  public final SeekBar seekLineSpacing;

  @NonNull
  public final SeekBar seekShadowBlur;

  @NonNull
  public final SeekBar seekStrokeWidth;

  @NonNull
  public final RelativeLayout seekbarContainer;

  @NonNull
  public final SeekBar seekbarTextOpacity;

  @NonNull
  public final LinearLayout selectBackgnd;

  @NonNull
  public final LinearLayout selectEffect;

  /**
   * This field holds a ShimmerBannerBinding rather than a widget, like tool further down. Views
   * inside that part of the tree are reached through that object's own members, and its getRoot()
   * is the view that sits in this layout.
   */
  @NonNull
  public final ShimmerBannerBinding shimmerBannerParent;

  /**
   * TabLayout keeps its own list of tabs and a selected position. Tabs added in code are separate
   * from any ViewPager2 unless the two are linked explicitly, so selecting a tab does not by
   * itself move vpFramesContainer.
   */
  @NonNull
  public final TabLayout tabItemList;

  @NonNull
  public final RecyclerView themeFontsRecylr;

  /**
   * This is the second field that holds a binding object rather than a view. The constructor
   * receives it fully built and stores it as is, so its inner views are already in place when this
   * binding is returned.
   */
  @NonNull
  public final CommonToolBarBinding tool;

  @NonNull
  public final ImageView transImg;

  @NonNull
  public final AppCompatTextView tvBgChoose;

  @NonNull
  public final AppCompatTextView tvBgOpacity;

  @NonNull
  public final AppCompatTextView tvBlur;

  @NonNull
  public final AppCompatTextView tvColorOpacity;

  @NonNull
  public final AppCompatTextView tvColors;

  @NonNull
  public final AppCompatTextView tvEffect;

  @NonNull
  public final AppCompatTextView tvEffectOpacity;

  @NonNull
  public final AppCompatTextView tvShadow;

  @NonNull
  public final AppCompatTextView tvShadowColor;

  @NonNull
  public final AppCompatTextView tvShadowOpacity;

  @NonNull
  public final AppCompatTextView tvShadowPosition;

  @NonNull
  public final AppCompatTextView tvSpaceLatter;

  @NonNull
  public final AppCompatTextView tvSpaceLine;

  @NonNull
  public final AppCompatTextView tvStickerFilter;

  @NonNull
  public final AppCompatTextView tvStickerOpacity;

  @NonNull
  public final AppCompatTextView tvStrokeColor;

  @NonNull
  public final AppCompatTextView tvStrokeSize;

  @NonNull
  public final AppCompatTextView tvStrokeStyle;

  @NonNull
  public final AppCompatTextView tvTextBgColor;

  @NonNull
  public final AppCompatTextView tvTextBgOpacity;

  @NonNull
  public final AppCompatTextView tvTextBgPattern;

  @NonNull
  public final AppCompatTextView txtBgControl;

  @NonNull
  public final RecyclerView txtBgRecylr;

  @NonNull
  public final TextView txtColorOpacity;

  @NonNull
  public final AppCompatTextView txtColorsControl;

  @NonNull
  public final AppCompatTextView txtControlText;

  @NonNull
  public final AppCompatTextView txtDisplayFontSize;

  @NonNull
  public final AppCompatTextView txtFontsControl;

  @NonNull
  public final AppCompatTextView txtFontsSize;

  @NonNull
  public final AppCompatTextView txtFontsSpacing;

  @NonNull
  public final AppCompatTextView txtFontsStroke;

  @NonNull
  public final AppCompatTextView txtFontsStyle;

  @NonNull
  public final TextView txtMagazine;

  @NonNull
  public final AppCompatTextView txtShadowControl;

  @NonNull
  public final RelativeLayout txtStkrRel;

  @NonNull
  public final AppCompatTextView txtTextControls;

  @NonNull
  public final AppCompatTextView txtThemeFontsControl;

  @NonNull
  public final TextView txtbackground;

  @NonNull
  public final TextView txtbrightness;

  @NonNull
  public final TextView txtgallery;

  @NonNull
  public final TextView txtsticker;

  @NonNull
  public final TextView txttext;

  /**
   * ViewPager2 shows pages only through a RecyclerView.Adapter assigned to it. Its current item is
   * an index into that adapter, ranging from 0 to the item count minus one, and it has no pages
   * while the adapter is empty.
   */
  @NonNull
  public final ViewPager2 vpFramesContainer;

  /**
   * The constructor takes the component, the root view and the local field count, then one
   * argument per field in the same ASCII name order as the fields. Because many neighbouring
   * parameters share a type, such as the long runs of AppCompatImageView and LinearLayout, a
   * caller that passes two of them in swapped positions still compiles. The two views would then
   * sit in each other's fields with no error at run time.
   */
  public PmActivityPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityCreatePicture, LinearLayout addGalleryPhoto, LinearLayout addSticker,
      LinearLayout addText, LinearLayout addThumbnail, SeekBar alphaSeekbar,
      ImageView backgroundBlur, ImageView backgroundImg, RelativeLayout bannerAd,
      LinearLayout bgShow, AppCompatImageView btnBoldFont, AppCompatImageView btnCapitalFont,
      AppCompatImageView btnDown, AppCompatImageView btnDownS, AppCompatImageView btnEditControlBg,
      AppCompatImageView btnEditControlColor, AppCompatImageView btnEditControlShadowColor,
      AppCompatImageView btnEditControlStrokeColor, AppCompatImageView btnItalicFont,
      AppCompatImageView btnLeft, AppCompatImageView btnLeftS, AppCompatImageView btnRight,
      AppCompatImageView btnRightS, AppCompatImageView btnShadowBottom,
      AppCompatImageView btnShadowLeft, AppCompatImageView btnShadowRight,
      AppCompatImageView btnShadowTop, AppCompatImageView btnStrokeDash,
      AppCompatImageView btnStrokeDot, AppCompatImageView btnStrokeLine,
      AppCompatImageView btnUnderlineFont, AppCompatImageView btnUp, AppCompatImageView btnUpS,
      RelativeLayout centerRel, LinearLayout colorShow, LinearLayout controlsShow,
      RecyclerView fontGridview, LinearLayout fontStrokeShow, LinearLayout fontsEffect,
      LinearLayout fontsShow, LinearLayout fontsSize, LinearLayout fontsSpacing,
      LinearLayout fontsThemeShow, LinearLayout footer, AppCompatImageView guideline,
      HorizontalScrollView hsvText, ImageButton ibUpDown, AppCompatImageView imgAddMoreFont,
      AppCompatImageView imgAddMoreThemeFont, AppCompatImageView imgAlignmentCenter,
      AppCompatImageView imgAlignmentLeft, AppCompatImageView imgAlignmentRight,
      AppCompatImageView imgBackgroundControl, AppCompatImageView imgColorControl,
      ImageView imgColorOpacityIcon, AppCompatImageView imgContolIcon, AppCompatImageView imgFontControl,
      AppCompatImageView imgFontSize, AppCompatImageView imgFontSpacing,
      AppCompatImageView imgFontStroke, AppCompatImageView imgFontStyle,
      AppCompatImageView imgShadowControl, AppCompatImageView imgTextControl,
      AppCompatImageView imgThemeFontControl, ImageView imgWatermark,
      LottieAnimationView imgWatermarkPremium, AppCompatImageView ivBackground,
      AppCompatImageView ivChangeBackground, AppCompatImageView ivColorClose,
      AppCompatImageView ivEffect, AppCompatImageView ivGallery, AppCompatImageView ivMagazine,
      AppCompatImageView ivShadowClose, AppCompatImageView ivSpaceClose,
      AppCompatImageView ivSticker, AppCompatImageView ivStickerClose,
      AppCompatImageView ivStrokeClose, AppCompatImageView ivText, AppCompatImageView ivTextBgClose,
      LinearLayout layBackgndControl, LinearLayout layBackground, LinearLayout layColorOacity,
      LinearLayout layColorOpacity, LinearLayout layColorsControl, LinearLayout layControlStkr,
      LinearLayout layControlsControl, LinearLayout layDupliStkr, LinearLayout layEffects,
      LinearLayout layFontsControl, LinearLayout layFontsSize, LinearLayout layFontsSpacing,
      LinearLayout layFontsStroke, LinearLayout layFontsStyle, LinearLayout layShadowControl,
      RelativeLayout layTextEdit, LinearLayout layThemeFontsControl,
      RelativeLayout layTouchremove, LinearLayout linearAd, LinearLayout linearEdit,
      LinearLayout linearEditSticker, LinearLayout llBgChoose, LinearLayout llBgOpacity,
      LinearLayout llBlur, LinearLayout llCamera, LinearLayout llColorOpacity,
      LinearLayout llColors, LinearLayout llControl, LinearLayout llEffect,
      LinearLayout llEffectOpacity, LinearLayout llGallery, LinearLayout llLetterSpace,
      LinearLayout llLineSpace, LinearLayout llOpacity, LinearLayout llPosition,
      LinearLayout llShadow, LinearLayout llShadowColor, LinearLayout llShadowOpacity,
      LinearLayout llStickerFilter, LinearLayout llStrokeColor, LinearLayout llStrokeStyle,
      LinearLayout llStrokeWidth, LinearLayout llTextBgColor, LinearLayout llTextBgOpacity,
      LinearLayout llTextBgPattern, LinearLayout llTextCopy, RelativeLayout mainRel,
      RecyclerView overlayRecylr, ProgressBar pbLoadPoster, RecyclerView rcEffect,
      RelativeLayout relThumbnail, RelativeLayout rlBgPoster, RelativeLayout rlMainTextSticker,
      RelativeLayout rlShadow, RelativeLayout rlStickerTextDialog, RecyclerView rvBgColor,
      RecyclerView rvColor, RecyclerView rvShadowColor, RecyclerView rvStrokeColor,
      LinearLayout sadowShow, SeekBar seek, SeekBar seekBarBackgroundOpacity,
      SeekBar seekBarBgOpacityText, SeekBar seekBarShadow, SeekBar seekBlur,
      SeekBar seekFontSize, SeekBar seekLetterSpacing, SeekBar seekLineSpacing,
      SeekBar seekShadowBlur, SeekBar seekStrokeWidth, RelativeLayout seekbarContainer,
      SeekBar seekbarTextOpacity, LinearLayout selectBackgnd, LinearLayout selectEffect,
      ShimmerBannerBinding shimmerBannerParent, TabLayout tabItemList,
      RecyclerView themeFontsRecylr, CommonToolBarBinding tool, ImageView transImg,
      AppCompatTextView tvBgChoose, AppCompatTextView tvBgOpacity, AppCompatTextView tvBlur,
      AppCompatTextView tvColorOpacity, AppCompatTextView tvColors, AppCompatTextView tvEffect,
      AppCompatTextView tvEffectOpacity, AppCompatTextView tvShadow, AppCompatTextView tvShadowColor,
      AppCompatTextView tvShadowOpacity, AppCompatTextView tvShadowPosition,
      AppCompatTextView tvSpaceLatter, AppCompatTextView tvSpaceLine,
      AppCompatTextView tvStickerFilter, AppCompatTextView tvStickerOpacity,
      AppCompatTextView tvStrokeColor, AppCompatTextView tvStrokeSize, AppCompatTextView tvStrokeStyle,
      AppCompatTextView tvTextBgColor, AppCompatTextView tvTextBgOpacity,
      AppCompatTextView tvTextBgPattern, AppCompatTextView txtBgControl,
      RecyclerView txtBgRecylr, TextView txtColorOpacity, AppCompatTextView txtColorsControl,
      AppCompatTextView txtControlText, AppCompatTextView txtDisplayFontSize,
      AppCompatTextView txtFontsControl, AppCompatTextView txtFontsSize,
      AppCompatTextView txtFontsSpacing, AppCompatTextView txtFontsStroke,
      AppCompatTextView txtFontsStyle, TextView txtMagazine, AppCompatTextView txtShadowControl,
      RelativeLayout txtStkrRel, AppCompatTextView txtTextControls,
      AppCompatTextView txtThemeFontsControl, TextView txtbackground, TextView txtbrightness,
      TextView txtgallery, TextView txtsticker, TextView txttext, ViewPager2 vpFramesContainer) {
    // super must run first, as Java requires. ViewDataBinding keeps the component, the root
    // returned later by getRoot() and the local field count, which sizes its own tracking of
    // observed fields. Only after that call are the view fields below assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each following line copies one parameter into the final field of the same name. Since each
    // field is final, this constructor is the only place it can be set, and a field missing from
    // this list would fail to compile.
    this.activityCreatePicture = activityCreatePicture;
    this.addGalleryPhoto = addGalleryPhoto;
    this.addSticker = addSticker;
    this.addText = addText;
    this.addThumbnail = addThumbnail;
    this.alphaSeekbar = alphaSeekbar;
    this.backgroundBlur = backgroundBlur;
    this.backgroundImg = backgroundImg;
    this.bannerAd = bannerAd;
    this.bgShow = bgShow;
    this.btnBoldFont = btnBoldFont;
    this.btnCapitalFont = btnCapitalFont;
    this.btnDown = btnDown;
    this.btnDownS = btnDownS;
    this.btnEditControlBg = btnEditControlBg;
    this.btnEditControlColor = btnEditControlColor;
    this.btnEditControlShadowColor = btnEditControlShadowColor;
    this.btnEditControlStrokeColor = btnEditControlStrokeColor;
    this.btnItalicFont = btnItalicFont;
    this.btnLeft = btnLeft;
    this.btnLeftS = btnLeftS;
    this.btnRight = btnRight;
    this.btnRightS = btnRightS;
    this.btnShadowBottom = btnShadowBottom;
    this.btnShadowLeft = btnShadowLeft;
    this.btnShadowRight = btnShadowRight;
    this.btnShadowTop = btnShadowTop;
    this.btnStrokeDash = btnStrokeDash;
    this.btnStrokeDot = btnStrokeDot;
    this.btnStrokeLine = btnStrokeLine;
    this.btnUnderlineFont = btnUnderlineFont;
    this.btnUp = btnUp;
    this.btnUpS = btnUpS;
    this.centerRel = centerRel;
    this.colorShow = colorShow;
    this.controlsShow = controlsShow;
    this.fontGridview = fontGridview;
    this.fontStrokeShow = fontStrokeShow;
    this.fontsEffect = fontsEffect;
    this.fontsShow = fontsShow;
    this.fontsSize = fontsSize;
    this.fontsSpacing = fontsSpacing;
    this.fontsThemeShow = fontsThemeShow;
    this.footer = footer;
    this.guideline = guideline;
    this.hsvText = hsvText;
    this.ibUpDown = ibUpDown;
    this.imgAddMoreFont = imgAddMoreFont;
    this.imgAddMoreThemeFont = imgAddMoreThemeFont;
    this.imgAlignmentCenter = imgAlignmentCenter;
    this.imgAlignmentLeft = imgAlignmentLeft;
    this.imgAlignmentRight = imgAlignmentRight;
    this.imgBackgroundControl = imgBackgroundControl;
    this.imgColorControl = imgColorControl;
    this.imgColorOpacityIcon = imgColorOpacityIcon;
    this.imgContolIcon = imgContolIcon;
    this.imgFontControl = imgFontControl;
    this.imgFontSize = imgFontSize;
    this.imgFontSpacing = imgFontSpacing;
    this.imgFontStroke = imgFontStroke;
    this.imgFontStyle = imgFontStyle;
    this.imgShadowControl = imgShadowControl;
    this.imgTextControl = imgTextControl;
    this.imgThemeFontControl = imgThemeFontControl;
    this.imgWatermark = imgWatermark;
    this.imgWatermarkPremium = imgWatermarkPremium;
    this.ivBackground = ivBackground;
    this.ivChangeBackground = ivChangeBackground;
    this.ivColorClose = ivColorClose;
    this.ivEffect = ivEffect;
    this.ivGallery = ivGallery;
    this.ivMagazine = ivMagazine;
    this.ivShadowClose = ivShadowClose;
    this.ivSpaceClose = ivSpaceClose;
    this.ivSticker = ivSticker;
    this.ivStickerClose = ivStickerClose;
    this.ivStrokeClose = ivStrokeClose;
    this.ivText = ivText;
    this.ivTextBgClose = ivTextBgClose;
    this.layBackgndControl = layBackgndControl;
    this.layBackground = layBackground;
    this.layColorOacity = layColorOacity;
    this.layColorOpacity = layColorOpacity;
    this.layColorsControl = layColorsControl;
    this.layControlStkr = layControlStkr;
    this.layControlsControl = layControlsControl;
    this.layDupliStkr = layDupliStkr;
    this.layEffects = layEffects;
    this.layFontsControl = layFontsControl;
    this.layFontsSize = layFontsSize;
    this.layFontsSpacing = layFontsSpacing;
    this.layFontsStroke = layFontsStroke;
    this.layFontsStyle = layFontsStyle;
    this.layShadowControl = layShadowControl;
    this.layTextEdit = layTextEdit;
    this.layThemeFontsControl = layThemeFontsControl;
    this.layTouchremove = layTouchremove;
    this.linearAd = linearAd;
    this.linearEdit = linearEdit;
    this.linearEditSticker = linearEditSticker;
    this.llBgChoose = llBgChoose;
    this.llBgOpacity = llBgOpacity;
    this.llBlur = llBlur;
    this.llCamera = llCamera;
    this.llColorOpacity = llColorOpacity;
    this.llColors = llColors;
    this.llControl = llControl;
    this.llEffect = llEffect;
    this.llEffectOpacity = llEffectOpacity;
    this.llGallery = llGallery;
    this.llLetterSpace = llLetterSpace;
    this.llLineSpace = llLineSpace;
    this.llOpacity = llOpacity;
    this.llPosition = llPosition;
    this.llShadow = llShadow;
    this.llShadowColor = llShadowColor;
    this.llShadowOpacity = llShadowOpacity;
    this.llStickerFilter = llStickerFilter;
    this.llStrokeColor = llStrokeColor;
    this.llStrokeStyle = llStrokeStyle;
    this.llStrokeWidth = llStrokeWidth;
    this.llTextBgColor = llTextBgColor;
    this.llTextBgOpacity = llTextBgOpacity;
    this.llTextBgPattern = llTextBgPattern;
    this.llTextCopy = llTextCopy;
    this.mainRel = mainRel;
    this.overlayRecylr = overlayRecylr;
    this.pbLoadPoster = pbLoadPoster;
    this.rcEffect = rcEffect;
    this.relThumbnail = relThumbnail;
    this.rlBgPoster = rlBgPoster;
    this.rlMainTextSticker = rlMainTextSticker;
    this.rlShadow = rlShadow;
    this.rlStickerTextDialog = rlStickerTextDialog;
    this.rvBgColor = rvBgColor;
    this.rvColor = rvColor;
    this.rvShadowColor = rvShadowColor;
    this.rvStrokeColor = rvStrokeColor;
    this.sadowShow = sadowShow;
    this.seek = seek;
    this.seekBarBackgroundOpacity = seekBarBackgroundOpacity;
    this.seekBarBgOpacityText = seekBarBgOpacityText;
    this.seekBarShadow = seekBarShadow;
    this.seekBlur = seekBlur;
    this.seekFontSize = seekFontSize;
    this.seekLetterSpacing = seekLetterSpacing;
    this.seekLineSpacing = seekLineSpacing;
    this.seekShadowBlur = seekShadowBlur;
    this.seekStrokeWidth = seekStrokeWidth;
    this.seekbarContainer = seekbarContainer;
    this.seekbarTextOpacity = seekbarTextOpacity;
    this.selectBackgnd = selectBackgnd;
    this.selectEffect = selectEffect;
    // Here and at the tool assignment a whole binding object is stored, not a single view. Both
    // come in already constructed, so nothing in this class inflates or binds those nested parts.
    this.shimmerBannerParent = shimmerBannerParent;
    this.tabItemList = tabItemList;
    this.themeFontsRecylr = themeFontsRecylr;
    this.tool = tool;
    this.transImg = transImg;
    this.tvBgChoose = tvBgChoose;
    this.tvBgOpacity = tvBgOpacity;
    this.tvBlur = tvBlur;
    this.tvColorOpacity = tvColorOpacity;
    this.tvColors = tvColors;
    this.tvEffect = tvEffect;
    this.tvEffectOpacity = tvEffectOpacity;
    this.tvShadow = tvShadow;
    this.tvShadowColor = tvShadowColor;
    this.tvShadowOpacity = tvShadowOpacity;
    this.tvShadowPosition = tvShadowPosition;
    this.tvSpaceLatter = tvSpaceLatter;
    this.tvSpaceLine = tvSpaceLine;
    this.tvStickerFilter = tvStickerFilter;
    this.tvStickerOpacity = tvStickerOpacity;
    this.tvStrokeColor = tvStrokeColor;
    this.tvStrokeSize = tvStrokeSize;
    this.tvStrokeStyle = tvStrokeStyle;
    this.tvTextBgColor = tvTextBgColor;
    this.tvTextBgOpacity = tvTextBgOpacity;
    this.tvTextBgPattern = tvTextBgPattern;
    this.txtBgControl = txtBgControl;
    this.txtBgRecylr = txtBgRecylr;
    this.txtColorOpacity = txtColorOpacity;
    this.txtColorsControl = txtColorsControl;
    this.txtControlText = txtControlText;
    this.txtDisplayFontSize = txtDisplayFontSize;
    this.txtFontsControl = txtFontsControl;
    this.txtFontsSize = txtFontsSize;
    this.txtFontsSpacing = txtFontsSpacing;
    this.txtFontsStroke = txtFontsStroke;
    this.txtFontsStyle = txtFontsStyle;
    this.txtMagazine = txtMagazine;
    this.txtShadowControl = txtShadowControl;
    this.txtStkrRel = txtStkrRel;
    this.txtTextControls = txtTextControls;
    this.txtThemeFontsControl = txtThemeFontsControl;
    this.txtbackground = txtbackground;
    this.txtbrightness = txtbrightness;
    this.txtgallery = txtgallery;
    this.txtsticker = txtsticker;
    this.txttext = txttext;
    // vpFramesContainer is the last assignment. Once it has run, every field declared above holds
    // the argument passed for it.
    this.vpFramesContainer = vpFramesContainer;
  }

  /**
   * Passing a non-null root with attachToRoot true makes LayoutInflater add the inflated tree to
   * root. With attachToRoot false, root only supplies layout parameters for the top view of the
   * layout, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static PmActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form supplies the component from DataBindingUtil.getDefaultComponent() and then forwards to the
    // deprecated four-argument overload. root may be null and is used as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form inflates with no parent and does not attach the result. Layout parameters that the
   * top view of pm_activity_poster declares for a parent are therefore not applied until the
   * caller adds getRoot() to a ViewGroup.
   */
  @NonNull
  public static PmActivityPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the deprecated two-argument inflate, which fixes root to null and
    // attachToRoot to false. This single-argument form therefore always gives a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Since the layout id pm_activity_poster reaches the library on this path, the view passed in is
   * expected to be the root of a tree inflated from that layout. Binding another view tree does
   * not yield this layout's fields.
   */
  public static PmActivityPosterBinding bind(@NonNull View view) {
    // This binds a view tree that is already inflated, using the component returned by
    // DataBindingUtil.getDefaultComponent(). Java overload resolution sends this call to bind(View, Object) below,
    // not to the three-argument bind inherited from ViewDataBinding, because the argument types
    // differ.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All three-argument inflate calls end here. component may be null and is forwarded untouched,
   * together with the fixed layout id, so this class never chooses which layout is inflated.
   */
  @Deprecated
  @NonNull
  public static PmActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal makes its result a PmActivityPosterBinding, so
    // no cast is written here. Inflation, attachment to root and building the concrete binding all
    // happen inside ViewDataBinding.
    return ViewDataBinding.<PmActivityPosterBinding>inflateInternal(inflater, R.layout.pm_activity_poster, root, attachToRoot, component);
  }

  /**
   * This overload carries no root or attach flag. It fixes both in the call below, so a caller
   * that needs a parent for layout parameters must use the four-argument form instead.
   */
  @Deprecated
  @NonNull
  public static PmActivityPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot means the returned tree has no parent. For
    // the single-argument inflate that is the only outcome, because it always comes through here.
    return ViewDataBinding.<PmActivityPosterBinding>inflateInternal(inflater, R.layout.pm_activity_poster, null, false, component);
  }

  /**
   * bind(View) forwards here with the default component, so both bind paths reach the same library
   * call. A caller that supplies its own component uses this form directly.
   */
  @Deprecated
  public static PmActivityPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The call resolves to the inherited static ViewDataBinding.bind(Object, View, int), which
    // returns a plain ViewDataBinding, hence the cast. The layout id passed is pm_activity_poster,
    // so the cast matches the binding built for that layout.
    return (PmActivityPosterBinding)bind(component, view, R.layout.pm_activity_poster);
  }
}
