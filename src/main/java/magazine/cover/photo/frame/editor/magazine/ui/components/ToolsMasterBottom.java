/*
 * Builds the photo editor's bottom tool bar from views that PhotoEditorActivity has already
 * inflated. It looks up the buttons, icons and labels, then sizes each button to a fraction of the
 * screen width. It starts one shared medal animation on the icons and applies the asset font to
 * the labels. Taps on each button come back through onCustomClick, which forwards them to an
 * OnToolsMasterBottom listener that the constructor sets to the activity itself. The activity's
 * layout must be set before construction, because every view is fetched with findViewById and used
 * without a null check.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.R;
import com.skydoves.medal.MedalAnimation;
import com.skydoves.medal.MedalDirection;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnToolsMasterBottom;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.ui.statics.SCREEN;
import magazine.util.ExtraUtils;
import magazine.util.UtilLib;

public class ToolsMasterBottom implements OnCustomClickListener {

    
    /**
     * Row holding the tool buttons; all of its children are forced visible during setup, and a
     * one-shot global layout listener is attached to it.
     */
    public LinearLayout layoutToolsMaster;


    public LinearLayout btnFrame;
    public LinearLayout btnSticker;
    public LinearLayout btnFilter;
    public LinearLayout btnText;
    public LinearLayout btnOverlay;
    public LinearLayout btnBlend;
    public LinearLayout btnFilmOverlay;
    public LinearLayout btnBlur;

    public TextView txtSticker ;
    public TextView txtFrame ;
    public TextView txtFilter ;
    public TextView txtText ;
    public TextView txtOverlay ;
    public TextView txtScratches ;
    public TextView txtFilmOverlay ;

    public ImageView iconFrame ;
    public ImageView iconSticker ;
    public ImageView iconFilter ;
    public ImageView iconText ;
    public ImageView iconOverlay ;
    public ImageView iconScratches ;
    public ImageView iconFilmOverlay ;
    public ImageView iconBlur;


    /**
     * The activity supplies the views, the font asset and the default listener.
     */
    public final PhotoEditorActivity activity;
    /**
     * onCustomClick calls this without a null check, so it must be set before any tap arrives.
     */
    public OnToolsMasterBottom listener;


    /**
     * The activity field has to be assigned before initViews runs, because initViews reads every
     * view through it.
     */
    public ToolsMasterBottom(PhotoEditorActivity activity) {
        this.activity = activity;
        initViews();
    }

    private void initViews() {
        btnBlur = activity.findViewById(R.id.btnBlur);
        btnFilter = activity.findViewById(R.id.btnFilter);
        btnFrame = activity.findViewById(R.id.btnFrame);
        btnOverlay = activity.findViewById(R.id.btnOverlay);
        btnBlend = activity.findViewById(R.id.btnBlend);
        btnFilmOverlay = activity.findViewById(R.id.btnfilmoverlay);
        btnSticker = activity.findViewById(R.id.btnSticker);
        btnText = activity.findViewById(R.id.btnText);


        iconBlur = activity.findViewById(R.id.iconBlur);
        iconFilter = activity.findViewById(R.id.iconFilter);
        iconFrame = activity.findViewById(R.id.iconFrame);
        iconOverlay = activity.findViewById(R.id.iconoverlay);
        iconScratches = activity.findViewById(R.id.iconscratches);
        iconFilmOverlay = activity.findViewById(R.id.iconfilmoverlay);
        iconSticker = activity.findViewById(R.id.iconSticker);
        iconText = activity.findViewById(R.id.iconText);


        layoutToolsMaster = activity.findViewById(R.id.layoutToolsMaster);


        txtSticker = activity.findViewById(R.id.txtSticker);
        txtFrame = activity.findViewById(R.id.txtframe);
        txtFilter = activity.findViewById(R.id.txtfilter);
        txtText = activity.findViewById(R.id.txttext);
        txtOverlay = activity.findViewById(R.id.txtoverlay);
        txtScratches = activity.findViewById(R.id.txtscratches);
        txtFilmOverlay = activity.findViewById(R.id.txtfilmoverlay);

        // The listener detaches itself on the first layout pass, so it fires only once.
        layoutToolsMaster.getViewTreeObserver().addOnGlobalLayoutListener(new MasterBottomLayoutListener());

        // Every child is made visible first and btnBlur is hidden afterwards; swapping these two
        // steps would leave the blur button showing.
        for (int i = 0; i < layoutToolsMaster.getChildCount(); i++) {
            layoutToolsMaster.getChildAt(i).setVisibility(View.VISIBLE);
        }

        // Each button reports its taps to onCustomClick through UtilLib's scale-click binding;
        // btnBlur is bound as well, even though it is hidden next.
        UtilLib.getInstance().bindScaleClickAlt(btnFrame, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnSticker, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnFilter, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnText, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnOverlay, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnBlend, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnFilmOverlay, (OnCustomClickListener)this);
        UtilLib.getInstance().bindScaleClickAlt(btnBlur, (OnCustomClickListener)this);

        btnBlur.setVisibility(View.GONE);

        // Each button gets the screen width divided by 5.5, truncated to an int. On a screen 1080
        // pixels wide that is 196.36, so 196 pixels, and five whole buttons plus part of a sixth
        // fit across.
        float width = SCREEN.width/5.5f;

        btnFrame.getLayoutParams().width = (int)width;
        btnSticker.getLayoutParams().width = (int)width;
        btnFilter.getLayoutParams().width = (int)width;
        btnText.getLayoutParams().width = (int)width;
        btnOverlay.getLayoutParams().width = (int)width;
        btnBlend.getLayoutParams().width = (int)width;
        btnFilmOverlay.getLayoutParams().width = (int)width;
        btnBlur.getLayoutParams().width = (int)width;

        // One animation object is built and started on all eight icons below, so they all share
        // its timing; it is configured to run a single loop.
        MedalAnimation medalAnimationLTR = new MedalAnimation.Builder()
                .setDirection(MedalDirection.LEFT)
                .setDegreeX(0) // rotation degree of x
                .setDegreeZ(0)
                .setSpeed(2000)
                .setTurn(1)
                .setLoop(1) // animation loop counts
                .build();

        iconSticker.startAnimation(medalAnimationLTR);
        iconFilter.startAnimation(medalAnimationLTR);
        iconBlur.startAnimation(medalAnimationLTR);
        iconText.startAnimation(medalAnimationLTR);
        iconOverlay.startAnimation(medalAnimationLTR);
        iconScratches.startAnimation(medalAnimationLTR);
        iconFilmOverlay.startAnimation(medalAnimationLTR);
        iconFrame.startAnimation(medalAnimationLTR) ;

        // The activity becomes the listener only here, at the end of setup.
        setListener(activity);
        // Each label gets its own Typeface, created from the same asset font file with one
        // createFromAsset call per label.
        txtFrame.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
        txtSticker.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
        txtFilter.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
        txtText.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
        txtOverlay.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
        txtScratches.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
        txtFilmOverlay.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConst.fontFile)) ;
    }

    @Override
    public void onCustomClick(View view, MotionEvent event) {
        // Each matched button id calls exactly one listener method. Any other id, such as a label
        // or an icon, matches no branch and nothing happens.
        if (view.getId() == R.id.btnBlur) {
            listener.onBottomAlignLeft();
        } else if (view.getId() == R.id.btnFilter) {
            listener.onBottomOpacity();
        } else if (view.getId() == R.id.btnFrame) {
            listener.onBottomDelete();
        } else if (view.getId() == R.id.btnSticker) {
            listener.onBottomSave();
        } else if (view.getId() == R.id.btnText) {
            listener.onBottomBack();
        } else if (view.getId() == R.id.btnOverlay) {
            listener.onBottomShare();
        } else if (view.getId() == R.id.btnBlend) {
            listener.onBottomLayers();
        }else if (view.getId() == R.id.btnfilmoverlay) {
            listener.onBottomUndo();
        }
    }

    /**
     * Removes itself from layoutToolsMaster on its first global layout callback and does nothing
     * else, so it runs once per instance.
     */
    public class MasterBottomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            ExtraUtils.removeLayoutListener(layoutToolsMaster, this);
        }
    }

    /**
     * Replaces the listener that onCustomClick forwards to; the constructor has already set it to
     * the activity.
     */
    public final void setListener(OnToolsMasterBottom listener) {
        this.listener = listener;
    }
}
