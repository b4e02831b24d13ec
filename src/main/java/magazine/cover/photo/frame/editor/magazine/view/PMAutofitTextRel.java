/*
 * A movable, rotatable and resizable text layer: a RelativeLayout whose inset borderLayout stacks
 * a background ImageView under a PMAutoResizeTextView, with a border outline and delete, rotate
 * and scale handles at three corners. initView builds the children and installs touch handling.
 * loadPMTextInfo and restorePMTextInfo copy a saved PMTextInfo into the public fields and replay
 * them through the apply and set methods, and toPMTextInfo writes the current fields back out.
 * Most setters store a field and then push it to textView, so the fields are the state that gets
 * saved. Touches go to a PMMultiTouchListener when lock is 0, or only to a GestureDetector
 * otherwise, while the corner handles edit layout params and rotation directly. Each gesture is
 * reported to an optional TouchEventListener.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.IBitmap;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;
import magazine.libsticker.AppConstLibSticker;
import magazine.util.UtilLib;

/**
 * Implements the multi-touch callback interface so PMMultiTouchListener can report select, tap and
 * move back here, and IBitmap, whose applyTextInfo is overridden below.
 */
public class PMAutofitTextRel extends RelativeLayout implements PMMultiTouchListener.TouchCallbackListener, IBitmap {

    /**
     * Position copied from a loaded entry; toPMTextInfo saves getX and getY instead, so these can
     * lag behind a later drag.
     */
    public float posX;
    public float posY;

    public Context appContext;
    public ImageView borderImage;
    public RelativeLayout borderLayout;
    /**
     * 0 means no width chosen yet: setBackground and setStrokeStyle replace it with 3 before they
     * stroke.
     */
    public int strokeWidth = 0;
    public int strokeOffset = 0;
    public ImageView bgImageView;
    public String type = "";
    /**
     * LineStroke, DotStroke and DashStroke pick a dash pattern in setStrokeStyle and
     * applyStrokeStyle; any other value adds no stroke effect.
     */
    public String strokeStyle = "";
    public String bgImagePath = "";
    public String bgImageName = "";
    public String textColorHex = "";
    public String borderColorHex = "";
    /**
     * Kept as a decimal int string such as "-65536" for #ff0000, because setStrokeColor,
     * setBackground and the stroke-style methods read it back with Integer.parseInt.
     */
    public String strokeColor = "";

    /**
     * Background image opacity on a 0 to 255 scale, divided by 255 in setBgAlpha.
     */
    public int bgAlpha = 255;

    /**
     * Solid background color, 0 meaning none; setBgColor and setBgDrawable keep it and
     * bgDrawableName from both being active.
     */
    public int bgColor = 0;

    /**
     * Name of a drawable resource tiled behind the text; the string "0" means no drawable.
     */
    public String bgDrawableName = "0";
    /**
     * Built by initGestureDetectors around TouchGestureListener and fed by both touch modes chosen
     * in setMultiTouchEnabled.
     */
    public GestureDetector gestureDetector = null;
    public boolean controlsVisible = false;
    public boolean multiTouchEnabled = true;

    /**
     * Screen centre of the frame, taken when the rotate handle goes down and used as the origin
     * for every later angle of that drag.
     */
    public float centerX = 0.0f, centerY = 0.0f;

    /**
     * Rotation drag state in degrees: startRotation is the gap between the frame's rotation and
     * the finger's angle at touch down, so rotation = currentAngle + startRotation keeps the text
     * from jumping when the drag starts.
     */
    public double startRotation = 0.0, initialRotation = 0.0, startAngle = 0.0, currentAngle = 0.0;
    /**
     * Side of each corner handle, 25dp, and also the floor below which the scale handle stops
     * shrinking a side.
     */
    public int iconSize;
    /**
     * Margins recorded when a scale drag ends; they feed positionString.
     */
    public int leftMargin = 0;
    public int topMargin = 0;
    /**
     * Frame size used for saving and for tiling the background drawable; the scale handle
     * refreshes it on release, and during the drag only when a drawable is set.
     */
    public int width;
    public int height;
    /**
     * Size and margins captured when the scale handle goes down; each move computes the new size
     * from these, not from the previous move.
     */
    public int startWidth;
    public int startHeight;
    public int startLeftMargin;
    public int startTopMargin;
    /**
     * Raw screen point where the scale drag began.
     */
    public int pivotX;
    public int pivotY;
    /**
     * "left,top" margins written when a scale drag ends; a non-empty value makes loadPMTextInfo
     * place the frame by margins instead of by X and Y alone.
     */
    public String positionString = "";
    /**
     * Opaque black by default, the same value as Color.BLACK.
     */
    public int textColor = -16777216;
    public String text = "";

    public int getFrameHeight() {
        return this.height;
    }

    public ImageView deleteIcon;
    public String fontName = "";
    public Typeface typeface;
    public boolean italic = false;

    public boolean underline = false;
    public boolean bold;
    public float letterSpacing;
    public boolean capital = false;
    /**
     * 0 centre, 1 left, 2 right, the codes alignCenter, alignLeft and alignRight store and the
     * loaders turn back into gravity.
     */
    public int textAlignment;
    /**
     * Extra pixels added to each line's height, passed to setLineSpacing with a multiplier of 1.
     */
    public float lineSpacing;
    /**
     * Snapshot of hasBackgroundImage taken in applyTextColor; setBackground reads it to decide
     * whether to reapply the solid text color.
     */
    public boolean hasBgImage = false;

    /**
     * Played on the text and background when the delete handle is tapped; its end listener removes
     * the frame from its parent.
     */
    public Animation zoomInAnimation;

    /**
     * 1 bold, 2 italic, 3 underline, anything else plain; applyTextInfo also uses 4 for
     * strikethrough.
     */
    public int textStyle;
    public ImageView rotateIcon;
    public Animation zoomOutAnimation;
    /**
     * Text opacity in percent, 0 to 100, divided by 100 in applyTextAlpha.
     */
    public int textAlpha = 100;
    /**
     * Shadow color with shadowAlpha already merged into its alpha byte.
     */
    public int shadowColor = 0;
    public int shadowAlpha = 255;
    public int shadowProg = 0;
    public ImageView scaleIcon;
    public float shadowRadius = 0.0f;
    public PMAutoResizeTextView textView;

    public int fontSize;
    /**
     * Save time read by loadPMTextInfo in yyyy-MM-dd HH:mm:ss form to choose the order in which
     * style and spacing are restored.
     */
    public String updatedAt;
    public float shadowDistance = 0.0f;
    /**
     * Cut-off compared with updatedAt in loadPMTextInfo, parsed in dd/MM/yyyy HH:mm:ss form.
     */
    public String fallbackDate = "04/04/2019 12:00:00";

    /**
     * 0 lets the frame be dragged through PMMultiTouchListener; any other value leaves only the
     * gesture detector.
     */
    public int lock;
    
    /**
     * These static getters and setters give the inner listener classes field access through the
     * outer instance.
     */
    public static ImageView getBgImageOf(PMAutofitTextRel viewRel){
        return viewRel.bgImageView;
    }
    
    public static String getBgDrawableOf(PMAutofitTextRel viewRel){
        return viewRel.bgDrawableName;
    }
    
    public static int getIconSizeOf(PMAutofitTextRel viewRel){
        return viewRel.iconSize;
    }
    
    public static int getLeftMarginOf(PMAutofitTextRel viewRel){
        return viewRel.leftMargin;
    }
    
    public static TouchEventListener getTouchListenerOf(PMAutofitTextRel viewRel){
        return viewRel.touchListener;
    }
    
    public static PMAutoResizeTextView getTextViewOf(PMAutofitTextRel viewRel){
        return viewRel.textView;
    }

    public static int getTopMarginOf(PMAutofitTextRel viewRel){
        return viewRel.topMargin;
    }

    public static void setPositionStringOf(PMAutofitTextRel viewRel, String string){
        viewRel.positionString=string;
    }
    
    public static void setHeightOf(PMAutofitTextRel viewRel,int l){
        viewRel.height=l;
    }
    
    public static void setLeftMarginOf(PMAutofitTextRel viewRel,int l){
        viewRel.leftMargin=l;
    }
    
    public static void setTopMarginOf(PMAutofitTextRel viewRel,int l){
        viewRel.topMargin=l;
    }
    
    public static void setWidthOf(PMAutofitTextRel viewRel,int l){
        viewRel.width=l;
    }

    public float getLetterSpacing() {
        return this.letterSpacing;
    }

    public float getLineSpacing() {
        return this.lineSpacing;
    }

    public int getStrokeOffset() {
        return this.strokeOffset;
    }

    public String getStrokeStyle() {
        return this.strokeStyle;
    }

    public boolean isBold() {
        return this.bold;
    }

    public boolean isCapital() {
        return this.capital;
    }

    public boolean isControlsVisible() {
        return this.controlsVisible;
    }

    public boolean isItalic() {
        return this.italic;
    }

    public boolean isUnderline() {
        return this.underline;
    }

    /**
     * Example: alpha 128 gives a view alpha of 128/255, about 0.50.
     */
    public void setBgAlpha(int alpha) {
        this.bgImageView.setAlpha(((float) alpha) / 255.0f);
        this.bgAlpha = alpha;
    }

    public int getBgAlpha() {
        return this.bgAlpha;
    }

    public String getBgDrawable() {
        return this.bgDrawableName;
    }

    public String getFontName() {
        return this.fontName;
    }

    public int getTextAlpha() {
        return this.textAlpha;
    }

    public int getShadowAlpha() {
        return this.shadowAlpha;
    }

    public int getShadowProgress() {
        return this.shadowProg;
    }

    /**
     * Reads the size from textView and truncates it, not from the fontSize field.
     */
    public int getFontSize() {
        return (int) this.textView.getTextSize();
    }

    /**
     * Stores the requested size, then skips setTextSize when textView already reports the same
     * number.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
        float size = fontSize;
        if (size != this.textView.getTextSize()) {
            this.textView.setTextSize(size);
        }
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    /**
     * Only null counts as no image; the empty string bgImagePath starts with counts as an image.
     */
    public boolean hasBackgroundImage() {
        return this.bgImagePath != null;
    }

    /**
     * Decodes the resource once and paints it with a REPEAT shader over a new ARGB_8888 bitmap of
     * the target size, so the tile repeats in both directions and partial tiles are clipped at the
     * right and bottom. Example: a 40x40 tile into 100x60 gives 2.5 tiles across and 1.5 down.
     */
    public final Bitmap createTiledBitmap(Context ctx, int resId, int targetWidth, int targetHeight) {
        Bitmap tileBitmap = BitmapFactory.decodeResource(ctx.getResources(), resId, new BitmapFactory.Options());
        Rect rect = new Rect(0, 0, targetWidth, targetHeight);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        paint.setShader(bitmapShader);
        Bitmap createBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        new Canvas(createBitmap).drawRect(rect, paint);
        return createBitmap;
    }

    public int getFrameWidth() {
        return this.width;
    }

    public float getPosX() {
        return this.posX;
    }

    public float getPosY() {
        return this.posY;
    }

    /**
     * The four nudge methods move the frame 2 pixels through setX or setY, leaving its layout
     * margins unchanged.
     */
    public void moveRight() {
        setX(getX() + 2.0f);
    }

    public void moveDown() {
        setY(getY() + 2.0f);
    }

    public void moveLeft() {
        setX(getX() - 2.0f);
    }

    public void moveUp() {
        setY(getY() - 2.0f);
    }

    /**
     * Every shadow setter stores its own field and then re-sends all four shadow values, so
     * progress, distance, radius and color always reach textView together.
     */
    public void setShadowDistance(float distance) {
        this.shadowDistance = distance;
        this.textView.applyShadow(this.shadowProg, this.shadowDistance, this.shadowRadius, this.shadowColor);
    }
   
    /**
     * Copies every field from the entry first, then applies font, color, alpha and shadow, then
     * text and style, then alignment, touch mode, background, rotation and finally size and
     * position. The frame must already have layout params, since the end of the method writes into
     * getLayoutParams().
     */
    public void loadPMTextInfo(PMTextInfo pmTextInfo) {
        LogUtils.logInfo("set PMText value", pmTextInfo.getPOS_Y() + " ," + pmTextInfo.getPOS_Y() + " ," + pmTextInfo.getWIDTH() + " ," + pmTextInfo.getHEIGHT());
        this.width = pmTextInfo.getWIDTH();
        this.height = pmTextInfo.getHEIGHT();
        this.fontName = pmTextInfo.getFontName();
        String colorHex = pmTextInfo.getTextColor();
        // Text color is a template's hex string or the decimal int that Add text and toPMTextInfo
        // write; anything else becomes black.
        if (PMImageUtils.isValidHexColor(colorHex)) {
            this.textColor = Color.parseColor(colorHex);
        } else {
            try {
                this.textColor = Integer.parseInt(colorHex);
            } catch (NumberFormatException e) {
                this.textColor = Color.BLACK;
            }
        }
        
        this.textAlpha = pmTextInfo.getTEXT_ALPHA();
        this.shadowColor = pmTextInfo.getShadowColor();
        this.shadowProg = pmTextInfo.getShadowProg();
        this.bgDrawableName = pmTextInfo.getBG_DRAWABLE();
        this.bgAlpha = pmTextInfo.getBG_ALPHA();
        this.textStyle = pmTextInfo.getTEXT_STYLE();
        this.letterSpacing = pmTextInfo.getLETTER_SPACING();
        this.lineSpacing = pmTextInfo.getLINE_SPACING();
        this.updatedAt = pmTextInfo.getUpdated_at();
        this.posX = pmTextInfo.getPOS_X();
        this.posY = pmTextInfo.getPOS_Y();
        this.lock = pmTextInfo.getLock();
        this.textAlignment = pmTextInfo.getTEXT_ALIGNMENT();
        this.type = pmTextInfo.getTYPE();
        this.strokeStyle = pmTextInfo.getTextStroke();
        this.strokeWidth = pmTextInfo.getTextStrokeWidth();
        this.strokeColor = pmTextInfo.getTextStrokeColor();
        text = pmTextInfo.getTEXT();
        // Applying only after all fields are copied lets setShadowColor merge the current
        // shadowAlpha into the loaded color.
        applyFontName(fontName);
        applyTextColor(this.textColor);
        applyTextAlpha(this.textAlpha);
        setShadowColor(this.shadowColor);
        setShadowProg(this.shadowProg);
        try {
            // The two formats differ on purpose of parsing: updatedAt is read as yyyy-MM-dd
            // HH:mm:ss and the cut-off as dd/MM/yyyy HH:mm:ss. A null updatedAt counts as an older
            // entry.
            DateFormat showDate = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
            DateFormat d2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date dbText = updatedAt == null ? null : d2.parse(updatedAt);
            Date date = showDate.parse(fallbackDate);
            // Entries saved after the fallback date restore spacing first, older ones restore the style first
            if (dbText != null && dbText.after(date)) {
                // With any spacing set, only one is applied: letter spacing takes precedence and
                // line spacing is skipped, and textStyle is not applied in this branch.
                if (letterSpacing > 0.0f || lineSpacing > 0.0f) {
                    if (letterSpacing > 0.0f) {
                        applyLetterSpacing(letterSpacing);
                    } else {
                        applyLineSpacing(lineSpacing);
                        setDisplayText(text);
                    }
                } else if (textStyle == 1) {
                    bold = true;
                    textView.setText(Html.fromHtml("<b>" + text + "</b>"));
                } else if (textStyle == 2) {
                    italic = true;
                    textView.setText(Html.fromHtml("<i>" + text + "</i>"));
                } else if (textStyle == 3) {
                    underline = true;
                    textView.setText(Html.fromHtml("<u>" + text + "</u>"));
                } else {
                    bold = false;
                    italic = false;
                    underline = false;
                    setDisplayText(text);
                }
            } else {
                if (textStyle == 1) {
                    bold = true;
                    textView.setText(Html.fromHtml("<b>" + text + "</b>"));
                } else if (textStyle == 2) {
                    italic = true;
                    textView.setText(Html.fromHtml("<i>" + text + "</i>"));
                } else if (textStyle == 3) {
                    underline = true;
                    textView.setText(Html.fromHtml("<u>" + text + "</u>"));
                } else {
                    bold = false;
                    italic = false;
                    underline = false;
                    setDisplayText(text);
                }

                // Older entries apply both spacings after the style, letter spacing first.
                applyLetterSpacing(letterSpacing);
                applyLineSpacing(lineSpacing);
            }

        } catch (ParseException e) {
            // A malformed updatedAt or cut-off falls back to the same steps as the newer-entry
            // branch.
            e.printStackTrace();
            if (letterSpacing > 0.0f || lineSpacing > 0.0f) {
                if (letterSpacing > 0.0f) {
                    applyLetterSpacing(letterSpacing);
                } else {
                    applyLineSpacing(lineSpacing);
                    setDisplayText(text);
                }
            } else if (textStyle == 1) {
                bold = true;
                textView.setText(Html.fromHtml("<b>" + text + "</b>"));
            } else if (textStyle == 2) {
                italic = true;
                textView.setText(Html.fromHtml("<i>" + text + "</i>"));
            } else if (textStyle == 3) {
                underline = true;
                textView.setText(Html.fromHtml("<u>" + text + "</u>"));
            } else {
                bold = false;
                italic = false;
                underline = false;
                setDisplayText(text);
            }
        }
        
        
        // Alignment codes outside 0 to 2 leave the current gravity as it is.
        if (textAlignment == 1) {
            this.textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else {
            if (textAlignment == 0) {
                this.textView.setGravity(Gravity.CENTER);
            } else {
                if (textAlignment == 2) {
                    this.textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                }
            }
        }
        // With lock set, the gesture detector still reports select, tap and double tap, but its
        // scroll handler moves nothing.
        if (lock == 0) {
            multiTouchEnabled = setMultiTouchEnabled(true);
        } else {
            multiTouchEnabled = setMultiTouchEnabled(false);
        }
        // bgColor is not read from the entry, so this uses the value the frame already held; 0
        // makes the image background transparent.
        if (bgColor != 0) {
            setBgColor(this.bgColor);
        } else {
            bgImageView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (this.bgDrawableName.equals("0")) {
            bgImageView.setImageBitmap(null);
        } else {
            // setBgDrawable resets bgColor to 0, so a drawable name wins over any color set just
            // above.
            setBgDrawable(this.bgDrawableName);
        }
        setBgAlpha(this.bgAlpha);
        setRotation(pmTextInfo.getRotation());

        // An empty positionString means no scale drag has set margins: the size gets 30 extra
        // pixels, the same as the 15-pixel inset on each side of borderLayout, and X and Y come
        // straight from the entry.
        if (positionString.isEmpty()) {
            getLayoutParams().width = width + 30;
            getLayoutParams().height = height + 30;
            setX(pmTextInfo.getPOS_X());
            setY(pmTextInfo.getPOS_Y());
            LogUtils.logDebug("AutofitTextRel", "Position Load time:if X=== " + pmTextInfo.getPOS_X() + "Y=== " + pmTextInfo.getPOS_Y());
        } else {
            // Otherwise the margins are parsed from "left,top" and subtracted from the saved
            // position. Example: "20,-10" with POS_X 100 and POS_Y 50 sets leftMargin 20 and
            // setX(80), and topMargin -10 and setY(60).
            String[] parts = positionString.split(",");
            int leftMargin = Integer.parseInt(parts[0]);
            int topMargin = Integer.parseInt(parts[1]);

            ((RelativeLayout.LayoutParams) getLayoutParams()).leftMargin = leftMargin;
            ((RelativeLayout.LayoutParams) getLayoutParams()).topMargin = topMargin;
            getLayoutParams().width = width;
            getLayoutParams().height = height;

            setX(pmTextInfo.getPOS_X() + leftMargin * -1);
            setY(pmTextInfo.getPOS_Y() + topMargin * -1);
            LogUtils.logDebug("AutofitTextRel", "Position Load time:else X=== " + pmTextInfo.getPOS_X() + "Y=== " + pmTextInfo.getPOS_Y());
        }
    }

    /**
     * Builds the children through initView, which casts the context to Activity, so any other
     * context fails with ClassCastException.
     */
    public PMAutofitTextRel(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Replaces the frame's one touch listener: true installs a PMMultiTouchListener with rotation
     * on that reports through onSelected, onSingleTap and onMove and receives gestureDetector;
     * false sends touches only to the detector. Returns status so callers can store it in
     * multiTouchEnabled.
     */
    public  boolean setMultiTouchEnabled(boolean status) {
        if (status) {
            setOnTouchListener(new PMMultiTouchListener().enableRotation(true)
                    .setOnTouchCallbackListener(this)
                    .setGestureListener(gestureDetector));
        } else {
            setOnTouchListener((v, event) -> {
                return handleGestureTouch(v, event);
            });
        }
        return status;
    }

    /**
     * Creates the text, background, border and handle views, sizes the handles at 25dp and the
     * frame at 100x100dp, and nests background and text inside borderLayout so both share its
     * 15-pixel inset.
     */
    public void initView(Context context) {
        this.appContext = context;

        final Point size = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);

        this.textView = new PMAutoResizeTextView(this.appContext);
        this.borderImage = new ImageView(this.appContext);
        this.borderLayout = new RelativeLayout(this.appContext);
        this.bgImageView = new ImageView(this.appContext);
        this.deleteIcon = new ImageView(this.appContext);
        this.scaleIcon = new ImageView(this.appContext);
        this.rotateIcon = new ImageView(this.appContext);
        this.iconSize = dpToPx(this.appContext, 25);
        this.width = dpToPx(this.appContext, 100);
        this.height = dpToPx(this.appContext, 100);
        this.scaleIcon.setImageResource(com.android.launcher3.R.drawable.sticker_scale);
        this.bgImageView.setImageResource(0);
        this.rotateIcon.setImageResource(com.android.launcher3.R.drawable.sticker_rotate);
        this.deleteIcon.setImageResource(com.android.launcher3.R.drawable.sticker_delete1);
        this.borderImage.setImageResource(com.android.launcher3.R.drawable.textlib_border_gray);
        LayoutParams params = new LayoutParams(this.width, this.height);
        // The rules put delete at top-left, rotate at bottom-left and scale at bottom-right.
        LayoutParams bottomRightParam = new LayoutParams(this.iconSize, this.iconSize);
        bottomRightParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomRightParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        LayoutParams bottomLeftParam = new LayoutParams(this.iconSize, this.iconSize);
        bottomLeftParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLeftParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        LayoutParams topLeftParam = new LayoutParams(this.iconSize, this.iconSize);
        topLeftParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topLeftParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The background image fills borderLayout, and the text view sits over it with a 2-pixel
        // margin.
        LayoutParams borderImgParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        LayoutParams scrollViewParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scrollViewParam.addRule(RelativeLayout.END_OF);
        scrollViewParam.setMargins(2, 2, 2, 2);
        // borderLayout is inset 15 pixels and the border image 14, so the outline sits one pixel
        // outside the content.
        LayoutParams borderLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        borderLayoutParams.setMargins(0 + 15, 0 + 15, 0 + 15, 0 + 15);
        LayoutParams borderLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        borderLayoutParam.setMargins(0 + 14, 0 + 14, 0 + 14, 0 + 14);
        this.bgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setLayoutParams(params);
        // Add order is drawing order: content first, outline over it, then the three handles on
        // top, and the topmost handle gets a touch before the frame does.
        addView(this.borderLayout, borderLayoutParams);
        addView(this.borderImage, borderLayoutParam);
        this.borderLayout.addView(this.bgImageView, borderImgParams);
        this.borderLayout.addView(this.textView, scrollViewParam);
        addView(this.deleteIcon, topLeftParam);
        addView(this.rotateIcon, bottomLeftParam);
        addView(this.scaleIcon, bottomRightParam);
        // Tags mark the border layout and scale handle for lookup with findViewWithTag.
        this.borderLayout.setTag("border_iv");
        this.scaleIcon.setTag("scale_iv");
        
        this.textView.setText(this.text);
        this.textView.setTextColor(this.textColor);
        this.textView.setTextSize(500.0f);
        this.textView.setGravity(Gravity.CENTER);
        this.textView.setMinTextSize(0.0f);
        this.deleteIcon.setOnClickListener(new DeleteClickListener());
        this.rotateIcon.setOnTouchListener(this.rotateTouchListener);
        this.scaleIcon.setOnTouchListener(this.scaleTouchListener);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(getContext(), com.android.launcher3.R.anim.textlib_scale_zoom_out);
        this.zoomInAnimation = AnimationUtils.loadAnimation(getContext(), com.android.launcher3.R.anim.textlib_scale_zoom_in);
        // Must run before setMultiTouchEnabled, because both touch modes read the gestureDetector
        // field and the multi-touch listener receives its value at that moment.
        initGestureDetectors();
        this.multiTouchEnabled = setMultiTouchEnabled(true);
    }
    
    /**
     * Only the detector built around TouchGestureListener is kept in the field; that is the one
     * both touch modes feed.
     */
    public final void initGestureDetectors() {
        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new DoubleTapListener();
        GestureDetector gestureDetector = new GestureDetector(this.appContext, simpleOnGestureListener);
        this.gestureDetector = new GestureDetector(this.appContext, new TouchGestureListener());
    }
    
    /**
     * These callbacks from PMMultiTouchListener pass straight on to touchListener when one is set
     * and do nothing otherwise.
     */
    @Override
    public void onSelected(View view) {
        if (this.touchListener != null) {
            this.touchListener.onSelected(view);
        }
    }
    
    @Override
    public void onSingleTap(View view) {
        if (this.touchListener != null) {
            this.touchListener.onSingleTap(view);
        }
        
    }
    
    @Override
    public void onMove(View view) {
        if (this.touchListener != null) {
            this.touchListener.onMove(view);
        }
    }
    
    /**
     * Used as the touch listener in locked mode; the detector returns true for the down event
     * because TouchGestureListener.onDown does, so the rest of the gesture keeps arriving.
     */
    public final boolean handleGestureTouch(View v, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }

    /**
     * Switches to a solid color: clears the drawable name to "0" and the image, then paints the
     * color behind it.
     */
    public void setBgColor(int color) {
        this.bgDrawableName = "0";
        this.bgColor = color;
        this.bgImageView.setImageBitmap(null);
        this.bgImageView.setBackgroundColor(color);
    }
    
    /**
     * Looks the name up among the app's drawables and tiles it at the current width and height;
     * with either size 0 or less the old image stays. Resetting bgColor to 0 makes the image
     * view's own background transparent. getIdentifier yields 0 for a name it does not find.
     */
    public void setBgDrawable(String bgDrawable) {
        this.bgDrawableName = bgDrawable;
        this.bgColor = 0;
        int i;
        int mWidth = this.width;
        if (mWidth > 0 && (i = this.height) > 0) {
            this.bgImageView.setImageBitmap(createTiledBitmap(this.appContext, getResources().getIdentifier(bgDrawable, "drawable", this.appContext.getPackageName()), mWidth, i));
        }
        this.bgImageView.setBackgroundColor(this.bgColor);
    }
    
    /**
     * Sets three independent effects: an image fill for the glyphs from bgImagePath, a stroke from
     * textColorHex and a glow from borderColorHex. A null path leaves the current fill; the Glide
     * branch completes later on the main thread, after this method has returned.
     */
    public void setBackground(String bgImagePath, String bgImageName, String textColorHex, String borderColorHex, boolean isReternativeColor) {
        this.bgImagePath = bgImagePath;
        this.bgImageName = bgImageName;
        this.textColorHex = textColorHex;
        this.borderColorHex = borderColorHex;
        if (bgImagePath != null) {
            if (bgImagePath.contains("file:///")) {
                Glide.with(appContext.getApplicationContext())
                        .load(Uri.parse(bgImagePath))
                        .into(new CustomTarget<Drawable>() {


                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Layer type 1 is software rendering, set before the drawable fill
                                // is handed to the text view.
                                PMAutofitTextRel.getTextViewOf(PMAutofitTextRel.this).setLayerType(1, null);
                                PMAutofitTextRel.getTextViewOf(PMAutofitTextRel.this).setTextDrawable(resource);
                            }
                        });

            } else {
                // Plain file paths are decoded right away on the calling thread.
                Drawable drawable = Drawable.createFromPath(bgImagePath);
                this.textView.setLayerType(1, null);
                this.textView.setTextDrawable(drawable);
            }
        }
        // The pattern is lowercase only and must match the whole string, so "#FF0000" or a value
        // without # leaves the existing stroke untouched.
        Pattern pattern = Pattern.compile("#([0-9a-f]{3}|[0-9a-f]{6}|[0-9a-f]{8})");
        if (textColorHex != null && !textColorHex.isEmpty()) {
            if (pattern.matcher(textColorHex).matches()) {
                this.textView.clearStroke();
                // A stroke color already chosen wins over textColorHex, and a width of 0 becomes 3
                // in both cases.
                if (this.strokeColor != null && !this.strokeColor.isEmpty()) {
                    if (this.strokeWidth != 0) {
                        this.textView.setStroke((float) this.strokeWidth, Integer.parseInt(this.strokeColor));
                    } else {
                        this.textView.setStroke(3.0f, Integer.parseInt(this.strokeColor));
                        this.strokeWidth = 3;
                    }
                } else {
                    if (this.strokeWidth != 0) {
                        this.textView.setStroke((float) this.strokeWidth, Color.parseColor(textColorHex));
                    } else {
                        this.textView.setStroke(3.0f, Color.parseColor(textColorHex));
                        this.strokeWidth = 3;
                    }
                    // Records the hex color in the decimal form the other stroke code parses, e.g.
                    // "#ff0000" becomes "-65536".
                    this.strokeColor = String.valueOf(Color.parseColor(textColorHex));
                }
                this.textView.postInvalidate();
            }
        } else {
            this.textView.clearStroke();
            this.textView.invalidate();
        }
        // Glow: empty or null clears it, a matching hex replaces it through setGlow(10, 0, 0,
        // color), and any other string leaves the current glow.
        if (borderColorHex == null || borderColorHex.isEmpty()) {
            this.textView.clearGlow();
        } else if (pattern.matcher(borderColorHex).matches()) {
            this.textView.clearGlow();
            this.textView.setGlow(10.0f, 0.0f, 0.0f, Color.parseColor(borderColorHex));
        }
        // hasBgImage holds the value recorded by the last applyTextColor call, not the path just
        // stored above.
        if (isReternativeColor && !this.hasBgImage) {
            applyTextColor(this.textColor);
        }
    }

    /**
     * Works like loadPMTextInfo but also reapplies the background fill, the stroke style and the
     * four style flags, and always places the frame by X and Y with the 30-pixel padding, ignoring
     * positionString.
     */
    public void restorePMTextInfo(PMTextInfo STextInfo) {
        this.posX = STextInfo.getPOS_X();
        this.posY = STextInfo.getPOS_Y();
        this.width = STextInfo.getWIDTH();
        this.height = STextInfo.getHEIGHT();
        this.text = STextInfo.getTEXT();
        this.fontName = STextInfo.getFontName();
        try {
            // The stored color must be a decimal int string here; anything else keeps the current
            // textColor.
            this.textColor = Integer.parseInt(STextInfo.getTextColor());
        } catch (Exception e) {
            LogUtils.logDebug("", "");
        }
        this.textAlpha = STextInfo.getTEXT_ALPHA();
        this.shadowColor = STextInfo.getShadowColor();
        this.shadowProg = STextInfo.getShadowProg();
        this.bgDrawableName = STextInfo.getBG_DRAWABLE();
        this.bgAlpha = STextInfo.getBG_ALPHA();
        this.textStyle = STextInfo.getTEXT_STYLE();
        this.lineSpacing = STextInfo.getLINE_SPACING();
        this.letterSpacing = STextInfo.getLETTER_SPACING();
        this.textAlignment = STextInfo.getTEXT_ALIGNMENT();
        this.posX = STextInfo.getPOS_X();
        this.posY = STextInfo.getPOS_Y();
        this.lock = STextInfo.getLock();
        this.strokeStyle = STextInfo.getTextStroke();
        this.strokeWidth = STextInfo.getTextStrokeWidth();
        this.strokeColor = STextInfo.getTextStrokeColor();
        applyFontName(this.fontName);
        applyTextColor(this.textColor);
        applyTextAlpha(this.textAlpha);
        setShadowColor(this.shadowColor);
        setShadowProg(this.shadowProg);
        // The bg image path and hex colors used here are the ones already on this frame; they are
        // not read from STextInfo.
        setBackground(this.bgImagePath, this.bgImageName, this.textColorHex, this.borderColorHex, true);
        // applyStrokeStyle parses strokeColor with Integer.parseInt, so for a known style the
        // entry's stroke color must be a decimal int string.
        applyStrokeStyle(this.strokeStyle);
        if (this.letterSpacing > 0.0f || this.lineSpacing > 0.0f) {
            float f = this.letterSpacing;
            if (f > 0.0f) {
                applyLetterSpacing(f);
            } else {
                applyLineSpacing(this.lineSpacing);
                setDisplayText(this.text);
            }
        } else if (this.textStyle == 1) {
            this.bold = true;
            this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
        } else if (this.textStyle == 2) {
            this.italic = true;
            this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
        } else if (this.textStyle == 3) {
            this.underline = true;
            this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
        } else {
            this.bold = false;
            this.italic = false;
            this.underline = false;
            setDisplayText(this.text);
        }
        // Each flag is cleared and then toggled on so the toggle adds its tag. Order matters
        // because each toggle wraps using flags already set: with bold and underline both 1,
        // toggleBold shows "<b>text</b>" and turns text back into plain characters, then
        // toggleUnderline builds "<b><u>text</u></b>".
        if (STextInfo.getTextIsBold() == 1) {
            this.bold = false;
            toggleBold();
        } else {
            this.bold = false;
        }
        if (STextInfo.getTextIsCapital() == 1) {
            this.capital = false;
            toggleCapital();
        } else {
            this.capital = false;
        }
        if (STextInfo.getTextIsItalic() == 1) {
            this.italic = false;
            toggleItalic();
        } else {
            this.italic = false;
        }
        if (STextInfo.getTextIsUnderline() == 1) {
            this.underline = false;
            toggleUnderline();
        } else {
            this.underline = false;
        }
        // Same lock rule as loadPMTextInfo.
        if (this.lock == 0) {
            this.multiTouchEnabled = setMultiTouchEnabled(true);
        } else {
            this.multiTouchEnabled = setMultiTouchEnabled(false);
        }
        int i = this.textAlignment;
        if (i == 1) {
            this.textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (i == 0) {
            this.textView.setGravity(Gravity.CENTER);
        } else if (i == 2) {
            this.textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        if (this.bgColor != 0) {
            setBgColor(this.bgColor);
        } else {
            this.bgImageView.setBackgroundColor(Color.TRANSPARENT);
        }
        if (this.bgDrawableName.equals("0")) {
            this.bgImageView.setImageBitmap(null);
        } else {
            setBgDrawable(this.bgDrawableName);
        }
        setBgAlpha(this.bgAlpha);
        setRotation(STextInfo.getRotation());
        // No positionString branch here: the size always gets the 30-pixel padding.
        getLayoutParams().width = this.width + 30;
        getLayoutParams().height = this.height + 30;
        setX(STextInfo.getPOS_X());
        setY(STextInfo.getPOS_Y());
        LogUtils.logDebug("AutofitTextRel", "Position Load time: X=== " + STextInfo.getPOS_X() + "Y=== " + STextInfo.getPOS_Y());
    }
    
    /**
     * Constructs a {@link TextInfo} object from the current text attributes.
     *
     * @return A new {@link TextInfo} object.
     */
    public TextInfo toTextInfo() {

        // Copies only the six fields applyTextInfo reads back, so position, shadow and stroke are
        // not carried.
        TextInfo textInfo = new TextInfo();

        textInfo.setText(this.text);
        textInfo.setTextAlignment(this.textAlignment);
        textInfo.setTextColor(this.textColor);
        textInfo.setTextStyle(this.textStyle);
        textInfo.setTypeface(this.typeface);
        textInfo.setBgColor(this.bgColor);
        return textInfo;
    }
    
    public PMTextInfo toPMTextInfo() {
        // Snapshots the frame for saving: position from getX and getY, size from width and height,
        // color as a decimal string that the loaders parse back with Integer.parseInt, and each
        // style flag as 1 or 0.
        PMTextInfo info = new PMTextInfo();
        info.setPOS_X(getX());
        info.setPOS_Y(getY());
        info.setWIDTH(width);
        info.setHEIGHT(height);
        info.setTEXT(text);
        info.setTEXT_STYLE(this.textStyle);
        info.setFONT_NAME(this.fontName);
        info.setTEXT_COLOR(String.valueOf(this.textColor));
        info.setTEXT_ALPHA(this.textAlpha);
        info.setSHADOW_COLOR(this.shadowColor);
        info.setSHADOW_PROG(this.shadowProg);
        info.setBG_DRAWABLE(this.bgDrawableName);
        info.setBG_ALPHA(this.bgAlpha);
        info.setROTATION((int) getRotation());
        // Spacing and rotation are truncated toward zero, e.g. letterSpacing 2.7 saves 2 and a
        // rotation of -45.9 saves -45.
        info.setLETTER_SPACING((int) this.letterSpacing);
        info.setLINE_SPACING((int) this.lineSpacing);
        info.setTEXT_ALIGNMENT(this.textAlignment);
        info.setLock(this.lock);
        info.setTYPE(this.type);
        info.setTextStroke(this.strokeStyle);
        info.setTextStrokeWidth(this.strokeWidth);
        info.setTextStrokeColor(this.strokeColor);
        // updatedAt passes through unchanged, so loadPMTextInfo picks the same restore order on
        // the next load.
        info.setUpdated_at(this.updatedAt);
        getRotation();
        
        if (bold) {
            info.setTextIsBold(1);
        } else {
            info.setTextIsBold(0);
        }
        
        if (capital) {
            info.setTextIsCapital(1);
        } else {
            info.setTextIsCapital(0);
        }
        
        if (italic) {
            info.setTextIsItalic(1);
        } else {
            info.setTextIsItalic(0);
        }
        
        if (underline) {
            info.setTextIsUnderline(1);
        } else {
            info.setTextIsUnderline(0);
        }
        return info;
    }

    /**
     * Sets the alignment of the text to center.
     */
    public void alignCenter() {
        this.textView.setGravity(Gravity.CENTER);
        this.textAlignment = 0;
    }

    /**
     * Sets the alignment of the text to the left.
     */
    public void alignLeft() {
        this.textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        this.textAlignment = 1;
    }

    /**
     * Sets the alignment of the text to the right.
     */
    public void alignRight() {
        this.textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        this.textAlignment = 2;
    }
    
    /**
     * Rebuilds the whole markup from the other flags rather than editing tags. After either branch
     * text becomes the view's plain characters, so it holds no tags. textStyle keeps only one
     * code: 1 when bold turns on, 0 when any style turns off, while the three flags keep the full
     * set that toPMTextInfo saves.
     */
    public void toggleBold() {
        if (this.bold) {
            this.bold = false;
            if (this.underline && this.italic) {
                this.textView.setText(Html.fromHtml("<i><u>" + this.text + "</u></i>"));
            } else if (this.underline) {
                this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
            } else if (this.italic) {
                this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
            } else {
                // With no other style left, any literal <b> tags still in text are stripped before
                // parsing.
                this.textView.setText(Html.fromHtml(this.text.replace("<b>", "").replace("</b>", "")));
            }
            this.text = this.textView.getText().toString();
            this.textStyle = 0;
            return;
        }
        this.bold = true;
        this.textStyle = 1;
        if (this.underline && this.italic) {
            this.textView.setText(Html.fromHtml("<i><u><b>" + this.text + "</b></u></i>"));
        } else if (this.underline) {
            this.textView.setText(Html.fromHtml("<u><b>" + this.text + "</b></u>"));
        } else if (this.italic) {
            this.textView.setText(Html.fromHtml("<i><b>" + this.text + "</b></i>"));
        } else {
            this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
        }
        this.text = this.textView.getText().toString();
    }
    
    /**
     * Same tag layout as toggleBold with italic innermost when turned on; textStyle becomes 2 or
     * 0.
     */
    public void toggleItalic() {
        if (this.italic) {
            this.italic = false;
            if (this.bold && this.underline) {
                this.textView.setText(Html.fromHtml("<u><b>" + this.text + "</b></u>"));
            } else if (this.bold) {
                this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
            } else if (this.underline) {
                this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
            } else {
                this.textView.setText(Html.fromHtml(this.text.replace("<i>", "").replace("</i>", "")));
            }
            this.textStyle = 0;
            return;
        }
        this.italic = true;
        if (this.bold && this.underline) {
            this.textView.setText(Html.fromHtml("<u><b><i>" + this.text + "</i></b></u>"));
        } else if (this.bold) {
            this.textView.setText(Html.fromHtml("<b><i>" + this.text + "</i></b>"));
        } else if (this.underline) {
            this.textView.setText(Html.fromHtml("<u><i>" + this.text + "</i></u>"));
        } else {
            this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
        }
        this.textStyle = 2;
    }
    
    /**
     * Same tag layout as toggleBold with underline innermost when turned on; text is refreshed
     * from the view and textStyle becomes 3 or 0.
     */
    public void toggleUnderline() {
        if (this.underline) {
            this.underline = false;
            if (this.bold && this.italic) {
                this.textView.setText(Html.fromHtml("<i><b>" + this.text + "</b></i>"));
            } else if (this.bold) {
                this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
            } else if (this.italic) {
                this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
            } else {
                this.textView.setText(Html.fromHtml(this.text.replace("<u>", "").replace("</u>", "")));
            }
            this.text = this.textView.getText().toString();
            this.textStyle = 0;
            return;
        }
        this.underline = true;
        if (this.bold && this.italic) {
            this.textView.setText(Html.fromHtml("<i><b><u>" + this.text + "</u></b></i>"));
        } else if (this.bold) {
            this.textView.setText(Html.fromHtml("<b><u>" + this.text + "</u></b>"));
        } else if (this.italic) {
            this.textView.setText(Html.fromHtml("<i><u>" + this.text + "</u></i>"));
        } else {
            this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
        }
        this.text = this.textView.getText().toString();
        this.textStyle = 3;
    }
    
    /**
     * Changes the case of the visible plain characters, saves them to text, then rewraps them in
     * tags for the flags that are on; with no flag on, the plain case-changed text stays. Turning
     * it off lowercases everything, so "Hello" becomes "HELLO" and then "hello".
     */
    public void toggleCapital() {
        if (this.capital) {
            this.capital = false;
            PMAutoResizeTextView pMAutoResizeTextView = this.textView;
            pMAutoResizeTextView.setText(pMAutoResizeTextView.getText().toString().toLowerCase());
            this.text = this.textView.getText().toString();
            if (this.bold && this.underline && this.italic) {
                this.textView.setText(Html.fromHtml("<i><b><u>" + this.text + "</u></b></i>"));
            } else if (this.bold && this.underline) {
                this.textView.setText(Html.fromHtml("<b><u>" + this.text + "</b></u>"));
            } else if (this.bold && this.italic) {
                this.textView.setText(Html.fromHtml("<b><i>" + this.text + "</b></i>"));
            } else if (this.italic && this.underline) {
                this.textView.setText(Html.fromHtml("<i><u>" + this.text + "</i></u>"));
            } else if (this.bold) {
                this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
            } else if (this.underline) {
                this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
            } else if (this.italic) {
                this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
            }
        } else {
            this.capital = true;
            PMAutoResizeTextView pMAutoResizeTextView2 = this.textView;
            pMAutoResizeTextView2.setText(pMAutoResizeTextView2.getText().toString().toUpperCase());
            this.text = this.textView.getText().toString();
            if (this.bold && this.underline && this.italic) {
                this.textView.setText(Html.fromHtml("<i><b><u>" + this.text + "</u></b></i>"));
            } else if (this.bold && this.underline) {
                this.textView.setText(Html.fromHtml("<b><u>" + this.text + "</b></u>"));
            } else if (this.bold && this.italic) {
                this.textView.setText(Html.fromHtml("<b><i>" + this.text + "</b></i>"));
            } else if (this.italic && this.underline) {
                this.textView.setText(Html.fromHtml("<i><u>" + this.text + "</i></u>"));
            } else if (this.bold) {
                this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
            } else if (this.underline) {
                this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
            } else if (this.italic) {
                this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
            }
        }
    }

    /**
     * Shows or hides the editing controls around the text.
     *
     * @param isVisible True shows the controls, false hides them.
     */
    public void setControlsVisible(boolean isVisible) {
        this.controlsVisible = isVisible;
        // Hiding keeps borderLayout, which holds the text and background, and removes only the
        // handles, the outline and the frame's own background.
        if (!isVisible) {
            this.borderLayout.setVisibility(View.VISIBLE);
            this.scaleIcon.setVisibility(View.GONE);
            this.deleteIcon.setVisibility(View.GONE);
            this.rotateIcon.setVisibility(View.GONE);
            this.borderImage.setVisibility(View.GONE);
            setBackgroundResource(0);
        } else if (this.borderLayout.getVisibility() != View.VISIBLE) {
            this.borderLayout.setVisibility(View.VISIBLE);
            this.scaleIcon.setVisibility(View.VISIBLE);
            this.deleteIcon.setVisibility(View.VISIBLE);
            this.rotateIcon.setVisibility(View.VISIBLE);
            this.borderImage.setVisibility(View.VISIBLE);
        } else {
            this.borderLayout.setVisibility(View.VISIBLE);
            this.scaleIcon.setVisibility(View.VISIBLE);
            this.deleteIcon.setVisibility(View.VISIBLE);
            this.rotateIcon.setVisibility(View.VISIBLE);
            this.borderImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Spreads the letters apart by putting a scaled non-breaking space between characters.
     *
     * @param spacing Letter spacing value.
     */
    public void applyLetterSpacing(float spacing) {
        // Reads the text field and never writes it, so the saved text stays free of the inserted
        // spaces. Null text does nothing. Example: "abc" becomes a, NBSP, b, NBSP, c, five
        // characters; spans go on indices 1 and 3, each scaled by (1 + spacing) / 10, so spacing 4
        // gives half-width gaps. The span text replaces any tag markup in the view.
        String text = this.text;
        if (text != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int counter = 0;
            while (counter < text.length()) {
                stringBuilder.append("");
                stringBuilder.append(text.charAt(counter));
                counter++;
                if (counter < text.length()) {
                    stringBuilder.append("\u00A0");
                }
            }
            SpannableString finalText = new SpannableString(stringBuilder.toString());
            if (stringBuilder.toString().length() > 1) {
                // Starting at 1 and stepping by 2 lands only on the inserted spaces, since
                // characters and spaces alternate.
                for (int i = 1; i < stringBuilder.toString().length(); i += 2) {
                    finalText.setSpan(new ScaleXSpan((1.0f + spacing) / 10.0f), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            this.textView.setText(finalText, TextView.BufferType.SPANNABLE);
            this.letterSpacing = spacing;
            this.textView.invalidate();
            if (this.textView.getParent() != null) {
                this.textView.getParent().requestLayout();
            }
        }
    }

    /**
     * Sets the vertical spacing, or leading, between lines in the text.
     *
     * @param spacing Vertical spacing in pixels.
     */
    public void applyLineSpacing(float spacing) {
        this.textView.setLineSpacing(spacing, 1.0f);
        this.lineSpacing = spacing;
        this.textView.invalidate();
        if (this.textView.getParent() != null) {
            this.textView.getParent().requestLayout();
        }
    }

    /**
     * Sets the text alpha value
     *
     * @param alpha Alpha value in percentage.
     */
    public void applyTextAlpha(int alpha) {
        // Example: 50 gives a view alpha of 0.5.
        this.textView.setAlpha(((float) alpha) / 100.0f);
        this.textAlpha = alpha;
    }

    /**
     * Sets the Color of the text
     *
     * @param color Color of the text
     */
    public void applyTextColor(int color) {
        // Records hasBgImage from the current path, then removes any image fill so the solid color
        // shows.
        this.hasBgImage = hasBackgroundImage();
        this.textView.setTextDrawable(null);
        this.textView.setTextColor(color);
        this.textColor = color;
    }

    /**
     * Updates the displayed text.
     *
     * @param newText New text to be displayed.
     */
    public void setDisplayText(String newText) {
        // Plain setText drops any tag markup or spacing spans the view held.
        this.textView.setText(newText);
        this.text = newText;
    }

    /**
     * Looks first in the theme font list, where the first entry whose name contains fontName
     * decides; that branch returns even when no typeface loads and leaves the fontName field as it
     * was. Otherwise five file locations are checked in a fixed order: media dir, DCIM fonts, font
     * collection, DCIM font collection, then the app font directory. Null or empty names do
     * nothing.
     */
    public void applyFontName(String fontName) {
        if (fontName != null && !fontName.isEmpty()) {
            ArrayList<ThemeFontFileModel> arrayList = UtilLib.loadThemeFonts(this.appContext);
            if (arrayList != null && !arrayList.isEmpty()) {
                for (int i = 0; i < arrayList.size(); i++) {
                    if (arrayList.get(i).getFont().contains(fontName)) {
                        Typeface loadThemeTypeface = UtilLib.loadThemeTypeface(this.appContext, fontName);
                        if (!(loadThemeTypeface == null || this.textView == null)) {
                            this.textView.setTypeface(loadThemeTypeface);
                            return;
                        }
                        return;
                    }
                }
            }
            try {
                File fontFile = new File(AppConst.getFontDirectory(this.appContext), fontName);
                File mediaFontFile = new File(AppConst.magazineMediaDir + fontName);
                File dcimFontFile = new File(AppConstLibSticker.dcimFontDir + fontName);
                File fontCollectionFile = new File(AppConstLibSticker.fontCollectionDir + fontName);
                File dcimFontCollectionFile = new File(AppConstLibSticker.dcimFontCollectionDir + fontName);
                if (this.textView != null && (fontFile.exists() || mediaFontFile.exists() || dcimFontFile.exists() || fontCollectionFile.exists() || dcimFontCollectionFile.exists())) {
                    try {
                        if (mediaFontFile.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(mediaFontFile));
                        } else if (dcimFontFile.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(dcimFontFile));
                        } else if (fontCollectionFile.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(fontCollectionFile));
                        } else if (dcimFontCollectionFile.exists()) {
                            this.textView.setTypeface(Typeface.createFromFile(dcimFontCollectionFile));
                        } else {
                            this.textView.setTypeface(Typeface.createFromFile(fontFile));
                        }
                        // fontName changes only after a typeface from a file has been set.
                        this.fontName = fontName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                LogUtils.logInfo("AutofitTextRel", "setTextFont: ");
            }
        }
    }

    public void loadFontFromPath(String path) {
        try {
            String substring = path.substring(path.lastIndexOf("/") + 1);
            this.fontName = substring;
            if (path.contains("file:///")) {
                this.textView.setTypeface(Typeface.createFromAsset(this.appContext.getAssets(), "theme_font/" + substring));
            } else {
                this.textView.setTypeface(Typeface.createFromFile(new File(path)));
            }
        } catch (Exception e) {
            LogUtils.logInfo("AutofitTextRel", "setTextFont: ");
        }
    }

    /**
     * Uses the system display density, not the passed context's, and truncates: density 2.75 turns
     * 25dp into 68.
     */
    public int dpToPx(Context context, int dp) {
        context.getResources();
        return (int) (Resources.getSystem().getDisplayMetrics().density * dp);
    }

    /**
     * Unlike the other loaders, this sets the typeface object directly and paints bgColor on the
     * text view, not on the background image. DialogInputText's apply hands its text here.
     */
    @Override
    public void applyTextInfo(TextInfo textInfo) {
        // Fields are assigned and the plain text set first, so styles 1 to 3 then replace that
        // text with the tagged version.
        this.text = textInfo.getText();
        this.textAlignment = textInfo.getTextAlignment();
        this.textStyle = textInfo.getTextStyle();
        this.textColor = textInfo.getTextColor();
        this.typeface = textInfo.getTypeface();
        this.bgColor = textInfo.getBgColor();
        this.textView.setTextColor(this.textColor);
        this.textView.setBackgroundColor(this.bgColor);
        this.textView.setText(this.text);
        this.textView.setTypeface(this.typeface);
        if (this.textStyle == 1) {
            // Styles 1 to 3 clear strikethrough, style 4 sets it and keeps the text set above.
            this.textView.setPaintFlags(this.textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.textView.setText(Html.fromHtml("<b>" + this.text + "</b>"));
        } else if (this.textStyle == 2) {
            this.textView.setPaintFlags(this.textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.textView.setText(Html.fromHtml("<i>" + this.text + "</i>"));
        } else if (this.textStyle == 3) {
            this.textView.setPaintFlags(this.textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            this.textView.setText(Html.fromHtml("<u>" + this.text + "</u>"));
        } else if (this.textStyle == 4) {
            this.textView.setPaintFlags(this.textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            setDisplayText(this.text);
        }
        // Alignment codes outside 0 to 2 leave the current gravity.
        if (this.textAlignment == 1) {
            this.textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        } else if (this.textAlignment == 0) {
            this.textView.setGravity(Gravity.CENTER);
        } else if (this.textAlignment == 2) {
            this.textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    public void setShadowRadius(float radius) {
        this.shadowRadius = radius;
        this.textView.applyShadow(this.shadowProg, this.shadowDistance, radius, this.shadowColor);
    }

    public void setShadowProg(int prog) {
        this.shadowProg = prog;
        this.textView.applyShadow(this.shadowProg, this.shadowDistance, this.shadowRadius, this.shadowColor);
    }

    /**
     * Merges the current shadowAlpha into the color before storing: black with shadowAlpha 128
     * becomes 0x80000000.
     */
    public void setShadowColor(int color) {
        this.shadowColor = color;
        this.shadowColor = ColorUtils.setAlphaComponent(color, this.shadowAlpha);
        this.textView.applyShadow(this.shadowProg, this.shadowDistance, this.shadowRadius, this.shadowColor);
    }

    /**
     * Rewrites only the alpha byte of the stored color, so setShadowColor and setShadowAlpha can
     * be called in either order.
     */
    public void setShadowAlpha(int alpha) {
        this.shadowAlpha = alpha;
        this.shadowColor = ColorUtils.setAlphaComponent(this.shadowColor, alpha);
        this.textView.applyShadow(this.shadowProg, this.shadowDistance, this.shadowRadius, this.shadowColor);
    }

    /**
     * Takes a decimal int string; null or empty is stored but pushes no color to the view.
     */
    public void setStrokeColor(String color) {
        this.strokeColor = color;
        if (color != null && !this.strokeColor.isEmpty()) {
            this.textView.setStrokeColor(Integer.parseInt(this.strokeColor));
        }
        this.textView.postInvalidate();
    }

    /**
     * Only stored; nothing in this class reads it back except its getter.
     */
    public void setStrokeOffset(int mstrokeOffset) {
        this.strokeOffset = mstrokeOffset;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.textView.requestLayout();
        this.textView.setStrokeWidth(strokeWidth);
        this.textView.invalidate();
        if (this.textView.getParent() != null) {
            this.textView.getParent().requestLayout();
        }
    }

    /**
     * Fills in defaults first, black as a decimal string and width 3, so an unset color never
     * reaches Integer.parseInt as empty. The style names pick the first three setStrokeEffect
     * arguments: LineStroke 10, 0, 0; DotStroke 5, 5, 0; DashStroke 10, 5, 0. Unknown names add no
     * effect but still post a redraw; null does nothing.
     */
    public void setStrokeStyle(String strokeStyle) {
        this.strokeStyle = strokeStyle;
        if (this.strokeColor == null || this.strokeColor.isEmpty()) {
            this.strokeColor = String.valueOf(Color.BLACK);
        }
        if (this.strokeWidth == 0) {
            this.strokeWidth = 3;
        }
        if (strokeStyle != null) {
            if (strokeStyle.equals("LineStroke")) {
                this.textView.requestLayout();
                this.textView.setStrokeEffect(10.0f, 0.0f, 0.0f, Integer.parseInt(this.strokeColor), this.strokeWidth);
                this.textView.invalidate();
                if (this.textView.getParent() != null) {
                    this.textView.getParent().requestLayout();
                }
            } else if (strokeStyle.equals("DotStroke")) {
                this.textView.requestLayout();
                this.textView.setStrokeEffect(5.0f, 5.0f, 0.0f, Integer.parseInt(this.strokeColor), this.strokeWidth);
                this.textView.invalidate();
                if (this.textView.getParent() != null) {
                    this.textView.getParent().requestLayout();
                }
            } else if (strokeStyle.equals("DashStroke")) {
                this.textView.requestLayout();
                this.textView.setStrokeEffect(10.0f, 5.0f, 0.0f, Integer.parseInt(this.strokeColor), this.strokeWidth);
                this.textView.invalidate();
                if (this.textView.getParent() != null) {
                    this.textView.getParent().requestLayout();
                }
            }
            this.textView.postInvalidate();
        }
    }

    /**
     * Same style table as setStrokeStyle but without the defaults, so strokeColor must already
     * hold a decimal int string. For any non-null style it refreshes 100 ms later through a
     * Handler on the calling thread's looper.
     */
    public void applyStrokeStyle(String strokeStyle) {
        if (strokeStyle != null) {
            if (strokeStyle.equals("LineStroke")) {
                getRootView().requestLayout();
                this.textView.setStrokeEffect(10.0f, 0.0f, 0.0f, Integer.parseInt(this.strokeColor), this.strokeWidth);
            } else if (strokeStyle.equals("DotStroke")) {
                getRootView().requestLayout();
                this.textView.setStrokeEffect(5.0f, 5.0f, 0.0f, Integer.parseInt(this.strokeColor), this.strokeWidth);
            } else if (strokeStyle.equals("DashStroke")) {
                getRootView().requestLayout();
                this.textView.setStrokeEffect(10.0f, 5.0f, 0.0f, Integer.parseInt(this.strokeColor), this.strokeWidth);
            }
            new Handler().postDelayed(() -> {
                invalidateRootView();

            },100L);
        }
    }

    /**
     * Redraws textView now and again on the next frame, and asks the root view's parent to lay out
     * again.
     */
    public final void invalidateRootView() {
        PMAutofitTextRel.this.textView.invalidate();
        if (PMAutofitTextRel.this.textView.getRootView().getParent() != null) {
            PMAutofitTextRel.this.textView.getRootView().getParent().requestLayout();
        }
        PMAutofitTextRel.this.textView.postInvalidate();
    }

    /**
     * Created once per frame and attached in initView to the scale and rotate handles.
     */
    public final View.OnTouchListener scaleTouchListener = new ScaleTouchListener();
    public final View.OnTouchListener rotateTouchListener = new RotateTouchListener();
    /**
     * Optional receiver for every gesture; each call site checks it for null before calling.
     */
    public TouchEventListener touchListener = null;
    
    /**
     * Returns this so it can be chained straight after the constructor.
     */
    public PMAutofitTextRel withTouchListener(TouchEventListener l) {
        this.touchListener = l;
        return this;
    }
    
    /**
     * Rotate and scale arrive as a start call, repeated move calls and an end call from the corner
     * handles; select, tap and double tap come from the gesture detector, and move from
     * PMMultiTouchListener.
     */
    public  interface TouchEventListener {
        
        void onDoubleTap2(View v);
        
        void onDelete();
        
        void onSelected(View v);
        
        void onRotateStart(View view);
        
        void onRotate(View view);
        
        void onRotateEnd(View view);
        
        void onScaleStart(View view);
        
        void onScale(View view);
        
        void onScaleEnd(View view);
        
        void onMove(View view);
        
        void onSingleTap(View view);
        
    }

    /**
     * Reports onDelete and hides the handles at once, but removes the frame from its parent only
     * when the zoom animation ends. The parent is captured at click time for that end callback,
     * and one Animation object is started on both the text and the background.
     */
    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            final ViewGroup parentView = (ViewGroup) PMAutofitTextRel.this.getParent();
            PMAutofitTextRel.this.zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
    
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
    
                @Override
                public void onAnimationEnd(Animation animation) {
                    parentView.removeView(PMAutofitTextRel.this);
                }
            });
            PMAutofitTextRel.getTextViewOf(PMAutofitTextRel.this).startAnimation(PMAutofitTextRel.this.zoomInAnimation);
            PMAutofitTextRel.getBgImageOf(PMAutofitTextRel.this).startAnimation(PMAutofitTextRel.this.zoomInAnimation);
           
            PMAutofitTextRel.this.setControlsVisible(false);
            if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onDelete();
            }
        }
    }

    /**
     * Reports double taps to onDoubleTap2; onDown returns true so a detector built on it keeps
     * receiving the rest of the gesture.
     */
    public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        DoubleTapListener() {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onDoubleTap2(PMAutofitTextRel.this);
            }
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    }

    /**
     * Touch down reports onSelected, a tap reports onSingleTap and a double tap onDoubleTap2;
     * scroll is consumed without moving anything.
     */
    public class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
        TouchGestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent event) {
            if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                withTouchListener(PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this));
                PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onSelected(PMAutofitTextRel.this);
            }
            return true;
        }
        
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onDoubleTap2(PMAutofitTextRel.this);
            }
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onSingleTap(PMAutofitTextRel.this);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }
    }

    /**
     * Attached to rotateIcon, so view.getParent() is this frame; the finger's angle around the
     * frame centre plus the offset taken at touch down becomes the rotation.
     */
    public class RotateTouchListener implements OnTouchListener {
        RotateTouchListener() {
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            PMAutofitTextRel frameView = (PMAutofitTextRel) view.getParent();
            // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            switch (event.getAction()) {
                case 0:
                    if (frameView != null) {
                        // Keeps ancestors such as scroll containers from taking over the drag.
                        frameView.requestDisallowInterceptTouchEvent(true);
                    }

                    if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                        PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onRotateStart(PMAutofitTextRel.this);
                    }

                    // The centre comes from the on-screen visible rect so it shares a coordinate
                    // space with getRawX and getRawY.
                    Rect rect = new Rect();
                    ((View) view.getParent()).getGlobalVisibleRect(rect);
                    PMAutofitTextRel.this.centerX = rect.exactCenterX();
                    PMAutofitTextRel.this.centerY = rect.exactCenterY();
                    PMAutofitTextRel.this.initialRotation = ((View) view.getParent()).getRotation();
                    // Angles are in degrees from atan2 of centre minus touch point. Example:
                    // rotation 30 at down with the finger at 90 degrees stores startRotation -60;
                    // moving the finger to 120 degrees sets rotation 60, a 30-degree turn.
                    PMAutofitTextRel.this.startAngle = Math.atan2(PMAutofitTextRel.this.centerY - event.getRawY(), PMAutofitTextRel.this.centerX - event.getRawX()) * 180.0 / 3.141592653589793d;
                    PMAutofitTextRel.this.startRotation = PMAutofitTextRel.this.initialRotation - PMAutofitTextRel.this.startAngle;
                    return true;
                case 1:
                    if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                        PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onRotateEnd(PMAutofitTextRel.this);
                    }
                    return true;
                case 2:
                    if (frameView != null) {
                        frameView.requestDisallowInterceptTouchEvent(true);
                    }

                    if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                        PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onRotate(PMAutofitTextRel.this);
                    }
                    PMAutofitTextRel.this.currentAngle = (Math.atan2(PMAutofitTextRel.this.centerY - event.getRawY(), PMAutofitTextRel.this.centerX- event.getRawX()) * 180.0d) / 3.141592653589793d;

                    ((View) view.getParent()).setRotation((float) (PMAutofitTextRel.this.currentAngle + PMAutofitTextRel.this.startRotation));
                    ((View) view.getParent()).invalidate();
                    ((View) view.getParent()).requestLayout();
                    return true;
                default:
                    return true;
            }
        }
    }

    /**
     * Attached to scaleIcon. Resizes the frame about its centre: width and height grow by twice
     * the projected drag while the margins move back by the drag once.
     */
    public class ScaleTouchListener implements OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            PMAutofitTextRel frameView = (PMAutofitTextRel) view.getParent();
            int rawX = (int) event.getRawX();
            int rawY = (int) event.getRawY();
            LayoutParams lParam = (LayoutParams) PMAutofitTextRel.this.getLayoutParams();
            switch (event.getAction()) {
                case 0:
                    if (frameView != null) {
                        frameView.requestDisallowInterceptTouchEvent(true);
                    }


                    if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                        PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onScaleStart(PMAutofitTextRel.this);
                    }
                    PMAutofitTextRel.this.invalidate();
                    // Down records the pivot and the starting size and margins; every move is
                    // measured from these.
                    PMAutofitTextRel.this.pivotX = rawX;
                    PMAutofitTextRel.this.pivotY = rawY;
                    PMAutofitTextRel.this.startWidth = PMAutofitTextRel.this.getWidth();
                    PMAutofitTextRel.this.startHeight = PMAutofitTextRel.this.getHeight();
                    PMAutofitTextRel.this.getLocationOnScreen(new int[2]);
                    PMAutofitTextRel.this.startLeftMargin = lParam.leftMargin;
                    PMAutofitTextRel.this.startTopMargin = lParam.topMargin;
                    return true;
                case 1:
                    // On release the final layout size and margins become width, height and
                    // positionString, which loadPMTextInfo later uses to place the frame by
                    // margins.
                    PMAutofitTextRel.setWidthOf(PMAutofitTextRel.this,PMAutofitTextRel.this.getLayoutParams().width);
                    PMAutofitTextRel.setHeightOf(PMAutofitTextRel.this,PMAutofitTextRel.this.getLayoutParams().height);
                    PMAutofitTextRel.setLeftMarginOf(PMAutofitTextRel.this,((LayoutParams) PMAutofitTextRel.this.getLayoutParams()).leftMargin);
                    PMAutofitTextRel.setTopMarginOf(PMAutofitTextRel.this,((LayoutParams) PMAutofitTextRel.this.getLayoutParams()).topMargin);
                    PMAutofitTextRel.setPositionStringOf(PMAutofitTextRel.this,PMAutofitTextRel.getLeftMarginOf(PMAutofitTextRel.this) + "," + PMAutofitTextRel.getTopMarginOf(PMAutofitTextRel.this));

                    if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                        PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onScaleEnd(PMAutofitTextRel.this);
                        return true;
                    } else {
                        return true;
                    }

                case 2:
                    if (frameView != null) {
                        frameView.requestDisallowInterceptTouchEvent(true);
                    }

                    if (PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this) != null) {
                        PMAutofitTextRel.getTouchListenerOf(PMAutofitTextRel.this).onScale(PMAutofitTextRel.this);
                    }


                    // Angle of the drag from the pivot, moved into the 0 to 360 degree range.
                    float angle2 = (float) Math.toDegrees(Math.atan2(rawY - PMAutofitTextRel.this.pivotY, rawX - PMAutofitTextRel.this.pivotX));
                    if (angle2 < 0.0f) {
                        angle2 += 360.0f;
                    }

                    // Project the drag distance onto the view's rotated axes
                    int nWidth = (int) (Math.sqrt(((rawX - PMAutofitTextRel.this.pivotX) * (rawX - PMAutofitTextRel.this.pivotX)) + ((rawY - PMAutofitTextRel.this.pivotY) * (rawY - PMAutofitTextRel.this.pivotY))) * Math.cos(Math.toRadians(angle2 - PMAutofitTextRel.this.getRotation())));
                    int nHeight = (int) (Math.sqrt(((rawX - PMAutofitTextRel.this.pivotX) * (rawX - PMAutofitTextRel.this.pivotX)) + ((rawY - PMAutofitTextRel.this.pivotY) * (rawY - PMAutofitTextRel.this.pivotY))) * Math.sin(Math.toRadians(angle2 - PMAutofitTextRel.this.getRotation())));
                    // Example with rotation 0: a drag 30 pixels right and 0 down has angle 0, so
                    // nWidth is 30 and nHeight 0; width grows by 60 and leftMargin drops by 30
                    // while height and topMargin stay at their start values. Dragging 30 left
                    // gives angle 180 and shrinks the width by 60.
                    int nW = PMAutofitTextRel.this.startWidth + (nWidth * 2);
                    int nH = PMAutofitTextRel.this.startHeight + (nHeight * 2);
                    // A side is updated only while it stays larger than the handle size, so
                    // shrinking stops before it reaches iconSize.
                    if (nW > PMAutofitTextRel.getIconSizeOf(PMAutofitTextRel.this)) {
                        lParam.width = nW;
                        lParam.leftMargin = PMAutofitTextRel.this.startLeftMargin - nWidth;
                    }
                    if (nH > PMAutofitTextRel.getIconSizeOf(PMAutofitTextRel.this)) {
                        lParam.height = nH;
                        lParam.topMargin = PMAutofitTextRel.this.startTopMargin - nHeight;
                    }
                    PMAutofitTextRel.this.setLayoutParams(lParam);
                    // A tiled drawable is rebuilt at the new size on every move; a solid color
                    // needs no rebuild.
                    if (!PMAutofitTextRel.getBgDrawableOf(PMAutofitTextRel.this).equals("0")) {
                        PMAutofitTextRel.setWidthOf(PMAutofitTextRel.this,PMAutofitTextRel.this.getLayoutParams().width);
                        PMAutofitTextRel.setHeightOf(PMAutofitTextRel.this,PMAutofitTextRel.this.getLayoutParams().height);

                        PMAutofitTextRel.this.setBgDrawable(PMAutofitTextRel.getBgDrawableOf(PMAutofitTextRel.this));
                        return true;
                    } else {
                        return true;
                    }

                default:
                    return true;
            }
        }
    }
}
