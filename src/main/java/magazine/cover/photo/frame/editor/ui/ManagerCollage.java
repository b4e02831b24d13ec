/*
 * Lays out and drives a photo collage. setupCollage sizes the view and builds a
 * CollageLayoutProvider, then branches on CollageMode. In PHOTO_COLLAGE mode it creates one
 * CollageItemContainer per image, with a border overlay, spacing, corners and clip paths. In
 * PHOTO_FRAME mode it creates only the positioned containers. Each container's geometry comes from
 * createItemDataList and is stored as the container's tag; the spacing, corner, resize and
 * count-change passes read that tag back and rebuild clip paths through applyShapeToItem. A shared
 * Handler repeats rotate or zoom steps on the selected container until the matching stop call, and
 * CollageTouchHandler tracks the selection and relays touch events to the CollageActionListener2.
 */
package magazine.cover.photo.frame.editor.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.model.CollageItem;
import magazine.cover.photo.frame.editor.ui.customview.CollageItemContainer;
import magazine.cover.photo.frame.editor.ui.customview.ViewBorder;
import magazine.cover.photo.frame.editor.ui.shape.CollageLayoutProvider;
import magazine.cover.photo.frame.editor.ui.shape.PathLibrary;
import magazine.cover.photo.frame.editor.ui.shape.PathShapeFactory;
import magazine.cover.photo.frame.editor.ui.type.BorderType;
import magazine.cover.photo.frame.editor.ui.type.CollageMode;
import magazine.cover.photo.frame.editor.ui.type.RotateDirection;
import magazine.cover.photo.frame.editor.ui.type.ShapeType;
import magazine.cover.photo.frame.editor.ui.type.ZoomDirection;
import magazine.cover.photo.frame.editor.ui.config.AppConfig;
import magazine.cover.photo.frame.editor.listener.CollageActionListener;
import magazine.cover.photo.frame.editor.listener.CollageActionListener2;
import magazine.util.BitmapSaver;
import magazine.util.BitmapScaler;
import magazine.util.Logger;

/**
 * Call setupCollage before the other public methods. Until then activity, containerLayout and
 * collageLayoutProvider are null, and in collage mode so is viewBorder, so inflating, decoding or
 * building a layout would fail.
 */
public class ManagerCollage extends FrameLayout {

    /**
     * Kept only so the getter can return it. It is forwarded to the border overlay only when the
     * collage has more than one item.
     */
    private Bitmap backgroundBitmapCollage;
    /**
     * Starts as Color.WHITE in the constructor and is forwarded to the border overlay whenever it
     * is set.
     */
    private int backgroundColorCollage;
    /**
     * Corner radius in pixels. applyShapeToItem reads this field, not a parameter, when it builds
     * RECT paths, so it must be updated before the shapes are rebuilt.
     */
    private int corner;
    /**
     * Item views in layout order. Entry i pairs with entry i of listItemCollage and with path i of
     * the image list passed to loadImagesIntoItems.
     */
    private ArrayList<CollageItemContainer> itemContainers;
    /**
     * Read by RotateTask on every tick, so changing it mid-rotation changes the direction of the
     * next step.
     */
    private RotateDirection rotateDirection;
    /**
     * Delay in milliseconds between repeated rotate or zoom steps. It is set to 10 in the
     * constructor.
     */
    private int taskDelay;
    /**
     * Number of items in the current layout. Besides the setter, createItemDataList also
     * overwrites it as a side effect, so any call that builds layout data changes this count.
     */
    private int totalCollageItemContainer;
    /**
     * Border overlay drawn over the items. It is looked up only in PHOTO_COLLAGE mode, so in frame
     * mode it stays null unless setViewBorder supplies one; most uses check for null first.
     */
    private ViewBorder viewBorder;
    /**
     * Percentage given to changeSize. 100 means unscaled.
     */
    private int size;
    /**
     * Upper bound of the space slider, set to baseSize / 12 in setupCollage.
     */
    private int maxProgressSpace;
    /**
     * Upper bound of the corner slider, set to baseSize / 4 in setupCollage.
     */
    private int maxProgressCorner;
    /**
     * Gap in pixels that applySpaceToItem distributes over item edges and that the RECT, CIRCLE
     * and HEART shapes double.
     */
    private int space;
    /**
     * Target of the rotate, zoom, image replacement and selection-mask calls. It is set by
     * CollageTouchHandler.onItemSelected and is null until an item is picked.
     */
    private CollageItemContainer collageItemContainerIsSelected;
    /**
     * Only filled when a photo collage has a single item. It holds library paths already scaled to
     * the view width.
     */
    private ArrayList<Path> pathList;
    /**
     * Chooses the layout variant for the current item count. For single-item collages it is a
     * 1-based index into pathList.
     */
    private int indexDefineCollage;
    /**
     * Target height used for bitmap scaling, edge tests in isPointInsideView, and the
     * CollageLayoutProvider.
     */
    private float viewHeight;
    /**
     * Target width, paired with viewHeight for the same three uses.
     */
    private float viewWidth;
    /**
     * new Handler() binds to the looper of the thread that creates the view, so the rotate and
     * zoom tasks run on that thread.
     */
    private Handler handler;
    /**
     * Single reused instance, so removeCallbacks(rotateTask) can cancel whatever is pending.
     */
    private Runnable rotateTask;
    /**
     * Single reused instance, so removeCallbacks(zoomTask) in stopZoom can cancel the repeating
     * zoom.
     */
    private Runnable zoomTask;
    /**
     * Read by ZoomTask on every tick to pick between zoomIn and zoomOut.
     */
    private ZoomDirection zoomDirection;
    /**
     * Supplies the LayoutInflater and the ContentResolver. It is null until setupCollage.
     */
    private Activity activity;
    /**
     * Receives relayed touch and selection events. Every CollageTouchHandler callback except
     * onItemSelected checks it for null.
     */
    private CollageActionListener2 listener;
    /**
     * Most recent result of createItemDataList. Its entries become the tags of the item
     * containers.
     */
    private ArrayList<CollageItem> listItemCollage;
    /**
     * Parent into which item containers are inflated. It is found by tag in setupCollage.
     */
    private FrameLayout containerLayout;
    /**
     * Builds item geometry for the current width and height. It is replaced whenever
     * updateSizeAndRebuild changes the size.
     */
    private CollageLayoutProvider collageLayoutProvider;

    /**
     * Only sets defaults and creates the Handler and the two repeating tasks. Sizing, layout and
     * images all wait for setupCollage.
     */
    public ManagerCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundBitmapCollage = null;
        backgroundColorCollage = Color.WHITE;
        itemContainers = new ArrayList<>();
        corner = 0;
        this.viewHeight = 0;
        indexDefineCollage = 0;
        pathList = null;
        handler = new Handler();
        rotateTask = new RotateTask();
        zoomTask = new ZoomTask();
        maxProgressCorner = 0;
        maxProgressSpace = 0;
        size = 0;
        space = 0;
        taskDelay = 10;
        // Default of two items, replaced by setupCollage before any layout is built.
        totalCollageItemContainer = 2;
        viewWidth = 0;

    }

    /**
     * Posts one rotate step after taskDelay milliseconds. RotateTask calls this again at the end
     * of each run, so the steps repeat until stopRotation removes the pending callback.
     */
    private void scheduleRotate() {
        handler.postDelayed(rotateTask, taskDelay);
    }

    /**
     * Re-applies padding, scale and shape to each container, then asks it to re-lay out so the new
     * size and position take effect.
     */
    public void setSpaceAllViewItemCollage(int space) {
        Logger.debug("ManagerCollage", "setSpaceAllViewItemCollage is call");
        for (CollageItemContainer viewItemCollage : itemContainers) {
            applySpaceToItem(space, viewItemCollage);
            viewItemCollage.requestRelayout();
        }
    }

    /**
     * Takes geometry from the CollageItem tag. Example: view 1000x1000, item at (0,0) sized
     * 500x1000, with scales left 1, right 0.5, top 1, bottom 1 from adjustEdgeScales, and space
     * 20. Padding is then 20 left, 10 right, 20 top and 20 bottom, so realPx is 20, realPy is 20,
     * width is 470 and height is 960.
     */
    private void applySpaceToItem(int space, CollageItemContainer viewItemCollage) {
        Logger.debug("ManagerCollage", "setManagerViewItemCollage is call");
        CollageItem itemCollage = (CollageItem) viewItemCollage.getTag();
        // Items with edge scales are shrunk by their own padding. Items without them keep their
        // size and are only scaled visually below.
        if (itemCollage.hasEdgeScale()) {
            float paddingLeft = space * itemCollage.getScaleLeft();
            float paddingRight = space * itemCollage.getScaleRight();
            float paddingTop = space * itemCollage.getScaleTop();
            float paddingBottom = space * itemCollage.getScaleBottom();
            float paddingW = paddingLeft + paddingRight;
            float paddingH = paddingTop + paddingBottom;
            Logger.info("ManagerCollage", "paddingLeft = " + paddingLeft);
            Logger.info("ManagerCollage", "paddingRight = " + paddingRight);
            Logger.info("ManagerCollage", "paddingTop = " + paddingTop);
            Logger.info("ManagerCollage", "paddingBottom = " + paddingBottom);
            Logger.info("ManagerCollage", "paddingW = " + paddingW);
            Logger.info("ManagerCollage", "paddingH = " + paddingH);
            // The offset is applied to the tag's original x and y each time, so repeated calls
            // with different space do not accumulate.
            viewItemCollage.setRealPx(itemCollage.getX() + paddingLeft);
            viewItemCollage.setRealPy(itemCollage.getY() + paddingTop);
            // The casts truncate, so fractional padding rounds the size down by up to one pixel.
            viewItemCollage.getLayoutParams().width = (int) (itemCollage.getWidth() - paddingW);
            viewItemCollage.getLayoutParams().height = (int) (itemCollage.getHeight() - paddingH);
            Logger.info("ManagerCollage", "viewItemCollage.getLayoutParams().width = " + viewItemCollage.getLayoutParams().width);
            Logger.info("ManagerCollage", "viewItemCollage.getLayoutParams().height = " + viewItemCollage.getLayoutParams().height);
            Logger.info("ManagerCollage", ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        } else {
            // Without edge scales a non-zero space only shrinks the view to 99.5% through
            // setScaleX and setScaleY. This is posted to the view's queue rather than applied
            // immediately.
            if (space != 0) {
                viewItemCollage.post(new Runnable() {
                    @Override
                    public void run() {
                        viewItemCollage.setScaleX(0.995f);
                        viewItemCollage.setScaleY(0.995f);
                    }
                });
            }
        }
        // A zero space resets the visual scale to 1 in both branches, undoing an earlier 0.995
        // shrink.
        if (space == 0) {
            viewItemCollage.post(new Runnable() {
                @Override
                public void run() {
                    viewItemCollage.setScaleX(1f);
                    viewItemCollage.setScaleY(1f);
                }
            });
        }
        // The shape runs last because applyShapeToItem reads the layout width and height that the
        // edge-scale branch has just changed.
        applyShapeToItem(viewItemCollage, itemCollage);
    }

    /**
     * The radius passed in goes to setRadius, but the rebuilt RECT path uses the corner field.
     * changeCorner updates the field before calling here.
     */
    public void setCornerAllViewItemCollage(int corner) {
        Logger.debug("ManagerCollage", "setCornerAllViewItemCollage is call");
        for (CollageItemContainer viewItemCollage : itemContainers) {
            viewItemCollage.setRadius(corner);
            applyShapeToItem(viewItemCollage, (CollageItem) viewItemCollage.getTag());

        }
    }

    /**
     * Posts one zoom step after taskDelay milliseconds. ZoomTask reschedules itself, so the steps
     * repeat until stopZoom removes the callback.
     */
    private void scheduleZoom() {
        handler.postDelayed(zoomTask, taskDelay);
    }

    /**
     * Chooses the clip path for one container from its ShapeType, sized to the container's current
     * layout width and height, so layout params must be set before calling. Most cases only call
     * setPathDefine. Some also set the border overlay's type and scale, and cases that leave the
     * overlay alone keep whatever an earlier item in the same pass set on it. RECT, CIRCLE and
     * HEART also get an inner path shrunk by the space.
     */
    private void applyShapeToItem(CollageItemContainer viewItemCollage, CollageItem itemCollage) {
        ShapeType shapeType = itemCollage.getShapeType();
        float viewItemCollageWidth = viewItemCollage.getLayoutParams().width;
        float viewItemCollageHeight = viewItemCollage.getLayoutParams().height;
        // Clears any point list left from an earlier shape before the new path is built.
        viewItemCollage.getImageViewCollage().setListPointOfPath(null);

        switch (shapeType) {
            // The factory receives the container as well as the size, so it can read or update the
            // container while building the path.
            case PATH_RECT:
                Path path;
                path = PathShapeFactory.pathRect(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage);
                viewItemCollage.setPathDefine(path);
                break;
            case RECT:
                // The inner path is reduced by twice the space in each dimension. Example: a
                // 400x300 item with space 10 gets setSpace(20), an outer 400x300 rounded rect, and
                // an inner 380x280 one, both with the current corner radius.
                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(PathShapeFactory.roundRect(viewItemCollageWidth, viewItemCollageHeight, corner, Path.Direction.CW));
                viewItemCollage.setPathDefineWithCorner(PathShapeFactory.roundRect(viewItemCollageWidth - space * 2, viewItemCollageHeight - space * 2, corner, Path.Direction.CW));
                // Plain rect, circle and heart shapes turn off shaped border drawing by setting
                // BorderType.NONE.
                if (viewBorder != null)
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                break;
            // Same inner and outer pattern as RECT, with ellipse paths that ignore the corner
            // radius.
            case CIRCLE:
                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(PathShapeFactory.circle(viewItemCollageWidth, viewItemCollageHeight, Path.Direction.CW));
                viewItemCollage.setPathDefineWithCorner(PathShapeFactory.circle(viewItemCollageWidth - space * 2, viewItemCollageHeight - space * 2, Path.Direction.CW));
                if (viewBorder != null)
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                break;
            // Same inner and outer pattern as RECT, with heart paths that ignore the corner
            // radius.
            case HEART:
                viewItemCollage.setSpace(space * 2);
                viewItemCollage.setPathDefine(PathShapeFactory.heart(viewItemCollageWidth, viewItemCollageHeight));
                viewItemCollage.setPathDefineWithCorner(PathShapeFactory.heart(viewItemCollageWidth - space * 2, viewItemCollageHeight - space * 2));
                if (viewBorder != null)
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                break;
            case PATH_2_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Shapes that set a border pass their own BorderType and scale arguments (1,
                    // 1, 0).
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_1);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_2_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_2_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_3);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_2_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_2_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Reuses BorderType.PATH_2_3 but passes -1 as the first scale argument, where
                    // PATH_2_3 passes 1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_3);
                    viewBorder.setBorderScale(-1, 1, 0);
                }
                break;
            case PATH_2_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_2_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_7);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_2_8:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_8(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_2_9:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_9(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Reuses BorderType.PATH_2_7 with the first scale argument negated.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_7);
                    viewBorder.setBorderScale(-1, 1, 0);
                }
                break;
            case PATH_2_10:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_10(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_2_11:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_11(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_11);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_2_12:
                viewItemCollage.setPathDefine(PathShapeFactory.path2_12(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case HEXAGON_SHAPE_2:
                viewItemCollage.setPathDefine(PathShapeFactory.hexagon2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.HEXAGON_SHAPE_2);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case HEXAGON_SHAPE_7:
                viewItemCollage.setPathDefine(PathShapeFactory.hexagon7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_1);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Reuses BorderType.PATH_3_1 with the second scale argument set to -1 instead
                    // of the first.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_1);
                    viewBorder.setBorderScale(1, -1, 0);
                }
                break;
            case PATH_3_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_7);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_8:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_8(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_9:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_9(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_10:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_10(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Reuses BorderType.PATH_3_7 with the first scale argument negated.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_7);
                    viewBorder.setBorderScale(-1, 1, 0);
                }
                break;
            case PATH_3_11:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_11(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_12:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_12(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_13:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_13(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_14:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_14(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_15:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_15(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));

                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_15);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_16:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_16(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_17:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_17(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_18:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_18(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_18);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_19:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_19(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_20:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_21:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_21(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_21);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_22:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_22(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_23:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_23(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_24:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_24(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_24);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_25:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_25(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_26:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_26(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_27:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_27(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_27);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_28:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_28(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_29:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_29(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_30:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_30(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_30);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_31:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_31(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_32:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_32(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_33:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_33(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_33);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_34:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_34(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_35:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_35(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_36:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_36(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_36);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_37:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_37(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_38:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_38(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_39:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_39(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_39);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_40:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_40(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_41:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_41(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_42:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_42(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_42);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_43:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_43(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_44:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_44(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_45:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_45(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Reuses BorderType.PATH_3_42 with the first scale argument negated.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_42);
                    viewBorder.setBorderScale(-1, 1, 0);
                }
                break;
            case PATH_3_46:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_46(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_47:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_47(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_48:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_48(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_48);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_49:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_49(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_50:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_50(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_51:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_51(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    // Reuses BorderType.PATH_3_48 with the first scale argument negated.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_48);
                    viewBorder.setBorderScale(-1, 1, 0);
                }
                break;
            case PATH_3_52:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_52(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_53:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_53(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_54:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_54(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_54);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_55:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_55(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_56:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_56(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_57:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_57(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_54);
                    // Reuses BorderType.PATH_3_54 with the second scale argument negated.
                    viewBorder.setBorderScale(1, -1, 0);
                }
                break;
            case PATH_3_58:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_58(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_58);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_59:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_59(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_60:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_60(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_61:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_61(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_61);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_3_62:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_62(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_3_63:
                viewItemCollage.setPathDefine(PathShapeFactory.path3_63(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_4);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_5);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_8:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_8(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_9:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_9(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_11:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_11(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_14:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_14(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_16:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_16(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_17:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_17(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_18:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_18(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_19:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_19(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_20:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_20);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_21:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_21(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_21);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_22:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_22(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_23:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_23(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_24:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_24(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_25:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_25(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_25);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_26:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_26(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_27:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_27(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_28:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_28(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_29:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_29(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_29);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_30:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_30(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_31:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_31(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_32:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_32(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_33:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_33(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_33);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_34:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_34(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_35:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_35(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_36:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_36(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_37:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_37(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_37);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_4_38:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_38(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_39:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_39(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_4_40:
                viewItemCollage.setPathDefine(PathShapeFactory.path4_40(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_1);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_6);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_7);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_8:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_8(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_8);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_9:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_9(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_10:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_10(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_11:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_11(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_12:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_13:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_13(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_13);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_14:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_14(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_15:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_15(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_16:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_16(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_17:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_17(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_18:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_18(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_18);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_19:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_19(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_20:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_21:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_21(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_22:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_22(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_5_23:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_23(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_23);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_55:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_55(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_55);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_5_66:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_66(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_66);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_6_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_6_1);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_6_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_6_7);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_6_9:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_10:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_11:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_12:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_13:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_13(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_6_13);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_6_14:
                viewItemCollage.setPathDefine(PathShapeFactory.path6_14(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_15:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_16:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_17:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_6_18:
                viewItemCollage.setPathDefine(PathShapeFactory.path5_20(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_8_1);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_8_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_8_8:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_8(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_1:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_1);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_9_2:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_2(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_3:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_3(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_4:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_4(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_5:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_5(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_6:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_6(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_7:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_7(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_8:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_8(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_9:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_9(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_10:
                viewItemCollage.setPathDefine(PathShapeFactory.path8_1(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_11:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_11(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_10);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_9_22:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_22(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_24:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_24(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_26:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_26(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_28:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_28(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_29:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_29(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_29);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            case PATH_9_34:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_34(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_38:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_38(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                break;
            case PATH_9_39:
                viewItemCollage.setPathDefine(PathShapeFactory.path9_39(viewItemCollageWidth, viewItemCollageHeight, viewItemCollage));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_39);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
            // Any ShapeType without a case clears the clip path and, if there is an overlay,
            // resets it to BorderType.NONE with scale (1, 1, 0).
            default:
                viewItemCollage.setPathDefine(null);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                    viewBorder.setBorderScale(1, 1, 0);
                }
                break;
        }
    }

    /**
     * Used only for single-item photo collages. It requires pathList from setupPhotoCollage, a
     * non-null viewBorder, and at least one container. indexDefineCollage is 1-based here, so
     * index 1 selects pathList entry 0 and index 0 throws.
     */
    private void applyOneShapePath() {
        Path path = pathList.get(indexDefineCollage - 1);
        viewBorder.setPathOneShape(path);
        // The first container and the border overlay receive the same Path object.
        itemContainers.get(0).setPathOneShape(path);
    }

    /**
     * Decodes an image file into a bitmap sized for the collage view. A bounds-only pass reads the
     * dimensions, a second pass decodes, halving the resolution if either side exceeds 1.5 times
     * the view, and the result is resized to cover the view. The final bitmap passes through
     * BitmapSaver.process with the original path. Any exception, including a failed decode that
     * yields null, is caught and logged, and the method returns null.
     */
    private Bitmap loadBitmapFromPath(String path) {
        try {
            Uri uri = Uri.fromFile(new File(path));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream only fills outWidth and outHeight. That is
            // why the stream is opened again for the real decode.
            options.inJustDecodeBounds = true;
            try (InputStream boundsStream = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            int heightRaw = options.outHeight;
            int widthRaw = options.outWidth;
            Bitmap bitmap;
            options.inJustDecodeBounds = false;
            // Example: view 1000x1000 and a 4000x3000 photo. 4000 > 1500, so inSampleSize 2
            // decodes it at 2000x1500. A 1400x1400 photo passes the test and is decoded at full
            // size.
            if (widthRaw > viewWidth * 1.5f || heightRaw > viewHeight * 1.5f) {
                options.inSampleSize = 2;
                try (InputStream sampledStream = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(sampledStream, null, options);
                }
                Logger.info("ManagerCollage", "Giảm chất lượng xuống 1 nửa");
            } else {
                try (InputStream fullStream = activity.getContentResolver().openInputStream(uri)) {
                    // The full-size decode does not pass options, so the sample size stays at the
                    // default.
                    bitmap = BitmapFactory.decodeStream(fullStream);
                }
            }
            float newHeight = 0;
            float newWidth = 0;
            // Fits the bitmap so it covers the view while keeping its aspect ratio. Example with a
            // 1000x1000 view and a 2000x1500 bitmap: the width is clamped to 1000, giving height
            // 750. Since 750 < 1000, the height is raised to 1000 instead, giving width 1333, so
            // the bitmap is resized to 1333x1000.
            if (bitmap.getWidth() > viewWidth) {
                newWidth = viewWidth;
                newHeight = (newWidth * bitmap.getHeight()) / bitmap.getWidth();
                if (newHeight < viewHeight) {
                    newHeight = viewHeight;
                    newWidth = (newHeight * bitmap.getWidth()) / bitmap.getHeight();
                }
            } else if (bitmap.getHeight() > viewHeight) {
                newHeight = viewHeight;
                newWidth = (newHeight * bitmap.getWidth()) / bitmap.getHeight();
                if (newWidth > viewWidth) {
                    newWidth = viewWidth;
                    newHeight = (newWidth * bitmap.getHeight()) / bitmap.getWidth();
                }
            }
            // When neither side exceeds the view, both targets stay 0 and the bitmap keeps its
            // decoded size; smaller images are never enlarged.
            if (newHeight != 0 && newWidth != 0) {
                // The resize call takes the height before the width.
                bitmap = BitmapScaler.getInstance().resize(
                        bitmap,
                        (int) newHeight,
                        (int) newWidth
                );
            }
            if (bitmap != null) {
                bitmap = BitmapSaver.process(bitmap, path);
            }
            return bitmap;
        } catch (Exception e) {
            Logger.error("getBitmapFromUri = " + e.toString());
            return null;
        }
    }

    /**
     * Returns item geometry for count items using layout variant index, and as a side effect
     * stores both values in the fields. For one item the index is ignored. Counts outside 1 to 9
     * return null, but the fields are still overwritten.
     */
    private ArrayList<CollageItem> createItemDataList(int count, int index) {
        totalCollageItemContainer = count;
        indexDefineCollage = index;

        if (count == 1)
            return collageLayoutProvider.getItemsForOne();
        else if (count == 2)
            return collageLayoutProvider.getItemsForTwo(index);
        else if (count == 3)
            return collageLayoutProvider.getItemsForThree(index);
        else if (count == 4)
            return collageLayoutProvider.getItemsForFour(index);
        else if (count == 5)
            return collageLayoutProvider.getItemsForFive(index);
        else if (count == 6)
            return collageLayoutProvider.getItemsForSix(index);
        else if (count == 7)
            return collageLayoutProvider.getItemsForSeven(index);
        else if (count == 8)
            return collageLayoutProvider.getItemsForEight(index);
        else if (count == 9)
            return collageLayoutProvider.getItemsForNine(index);
        // Callers such as changeCollageCount and updateItemsIndex call size() on the result
        // without checking for null.
        return null;
    }

    /**
     * Sets the item count from the number of paths and builds the containers. It then prepares
     * either the single-item shape path or the spacing and corners, and finally decodes one image
     * per container.
     */
    private void setupPhotoCollage(ArrayList<String> listPathImg) {
        setTotalCollageItemContainer(listPathImg.size());
        addItemCollageToLayout();
        if (totalCollageItemContainer == 1) {
            pathList = PathLibrary.getPaths();
            // The library paths are defined in a 10000-unit space and are scaled to the layout
            // width. Example: width 1080 gives scale 0.108.
            float scale = getLayoutParams().width / 10000F;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            for (Path path : pathList) {
                // Path.transform with a single matrix argument modifies each path in place.
                path.transform(matrix);
            }
            applyOneShapePath();
        } else {
            // Spacing runs before corners. Both rebuild every container's shape, so the final
            // paths use the current space and corner fields.
            setSpaceAllViewItemCollage(this.space);
            setCornerAllViewItemCollage(corner);
            if (viewBorder != null) {
                viewBorder.setSpace(space);
                viewBorder.setCorner(corner);
            }
        }
        // Needs at least as many paths as containers, because loadImagesIntoItems indexes the list
        // by container position.
        loadImagesIntoItems(listPathImg);
    }

    /**
     * Frame mode builds the containers and applies spacing and corners, but loads no images and
     * does not look up the border overlay.
     */
    private void setupPhotoFrame(int count, int index) {
        Logger.info("ManagerCollage", "\n");
        Logger.info("ManagerCollage", "PhotoFrame");
        Logger.info("ManagerCollage", "totalCollageItemContainer = " + count);
        Logger.info("ManagerCollage", "indexDefineCollage = " + index);
        Logger.info("ManagerCollage", "\n");
        setTotalCollageItemContainer(count);
        setIndexDefineCollage(index);
        addItemCollageToLayout();
        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
    }


    /**
     * Even-odd ray casting. Each polygon edge that crosses the horizontal line through p to the
     * left of p flips the result. Example: square (0,0), (10,0), (10,10), (0,10) with p = (5,5).
     * The edge from (0,10) to (0,0) crosses at x=0 < 5 and flips to true. The edge from (10,0) to
     * (10,10) crosses at x=10 and does not flip, so the result is true. An empty array returns
     * false.
     */
    public static boolean isPointInPolygon(PointF[] points, PointF p) {
        // A missing polygon counts as containing every point.
        if (points == null) {
            return true;
        }
        boolean result = false;
        // j trails i by one vertex and starts at the last one, so the closing edge from the last
        // vertex to the first is tested too.
        int j = points.length - 1;
        for (int i = 0; i < points.length; i++) {
            // One endpoint must be strictly below p.y and the other at or above it. This half-open
            // test counts a vertex shared by two edges only once.
            if ((points[i].y < p.y && points[j].y >= p.y)
                    || (points[j].y < p.y && points[i].y >= p.y)) {
                // The first clause skips edges lying wholly to the right of p. The second computes
                // the x of the crossing by linear interpolation along the edge. Horizontal edges
                // never get here because the straddle test excludes them.
                if ((points[i].x <= p.x || points[j].x <= p.x)
                        && points[i].x + (p.y - points[i].y) / (points[j].y - points[i].y) * (points[j].x - points[i].x)
                        < p.x) {
                    result = !result;
                }
            }
            j = i;
        }
        return result;
    }


    /**
     * Requests a relayout on each container and, when there is an overlay, refreshes its corner,
     * space and border.
     */
    public void refreshItemContainers() {
        if (itemContainers != null) {
            int count = itemContainers.size();
            for (int i = 0; i < count; i++) {
                itemContainers.get(i).requestRelayout();
            }
            if (viewBorder != null) {
                refreshViewBorder();
            }
        }
    }

    /**
     * Recomputes geometry for the current count with a new variant and applies it in place to the
     * existing containers, then redraws their bitmaps. If no geometry exists for the count, it
     * only logs and returns. Single-item photo collages only switch to the matching library path.
     */
    public void resizeAllViewItemCollage(int index) {

        this.indexDefineCollage = index;
        this.listItemCollage = createItemDataList(totalCollageItemContainer, indexDefineCollage);
        if (listItemCollage == null) {
            Logger.info("ManagerCollage", "resizeAllViewItemCollage listItemCollage = null");
            return;
        }
        if (totalCollageItemContainer == 1 && EditorState.collageMode == CollageMode.PHOTO_COLLAGE) {
            applyOneShapePath();
            return;
        }
        // Iterates over the containers and indexes the new geometry list by the same position, so
        // the list must have at least as many entries.
        int totalItem = itemContainers.size();
        for (int i = 0; i < totalItem; i++) {
            CollageItemContainer viewCollage = itemContainers.get(i);
            CollageItem itemCollage = listItemCollage.get(i);
            viewCollage.getLayoutParams().width = (int) itemCollage.getWidth();
            viewCollage.getLayoutParams().height = (int) itemCollage.getHeight();
            // Positions through setRealPx and setRealPy, which applySpaceToItem later overwrites
            // with the padded offset when the item has edge scales.
            viewCollage.setRealPx(itemCollage.getX());
            viewCollage.setRealPy(itemCollage.getY());
            // The order matters. Edge scales are computed from the new geometry, the shape uses
            // the unpadded size, the tag is replaced, and then applySpaceToItem shrinks the view
            // and rebuilds the shape at the padded size.
            itemCollage = adjustEdgeScales(itemCollage);
            applyShapeToItem(viewCollage, itemCollage);
            viewCollage.setTag(itemCollage);
            applySpaceToItem(space, viewCollage);
            viewCollage.reloadBitmap();
        }
    }

    /**
     * Calls setCornerNotCallSetSpace and updateCorner first, then applies the space in a separate
     * setSpace call, and finally redraws the overlay with refreshBorder.
     */
    public void refreshViewBorder() {
        if (viewBorder != null) {
            viewBorder.setCornerNotCallSetSpace(corner);
            viewBorder.updateCorner();

            viewBorder.setSpace(space);
            viewBorder.refreshBorder();
        }
    }

    /**
     * One rotation step, unlike startRotation, which repeats until stopped. It does nothing
     * without a selection.
     */
    public void rotateItemLeft() {
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.rotateLeft();
    }

    public void rotateItemRight() {
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.rotateRight();
    }

    /**
     * Removing any pending step before posting keeps only one rotateTask in the queue, so repeated
     * calls do not speed up the rotation.
     */
    public void startRotation(RotateDirection direction) {
        rotateDirection = direction;
        stopRotation();
        scheduleRotate();
    }

    /**
     * Stops the repeat loop. A step already running still finishes, but its reschedule is removed
     * only if this call comes after it.
     */
    public void stopRotation() {
        handler.removeCallbacks(rotateTask);
    }

    /**
     * The listener is stored in the static EditorState, so it belongs to the most recently set up
     * instance.
     */
    public void initCollageListener() {
        EditorState.collageListener = new CollageTouchHandler();
    }


    /**
     * Only in PHOTO_COLLAGE mode with a selection. Every other container gets the mask set to
     * show, and the selected one always gets its mask hidden.
     */
    public void updateItemsSelection(boolean show) {
        if (collageItemContainerIsSelected != null && EditorState.collageMode == CollageMode.PHOTO_COLLAGE) {
            for (CollageItemContainer itemView : itemContainers) {
                if (itemView != collageItemContainerIsSelected)
                    itemView.setMaskVisible(show, true);
            }
            collageItemContainerIsSelected.setMaskVisible(false, false);
        }
    }

    /**
     * Scales the whole view by size / 100. Example: size 50 gives scale 0.5. Size 5 would give
     * 0.05, which is clamped to 0.1. The stored size keeps the unclamped value.
     */
    public void changeSize(int size) {
        this.size = size;
        float rateNew = size / 100f;
        if (rateNew < 0.1f) {
            rateNew = 0.1f;
        }


        setScaleX(rateNew);
        setScaleY(rateNew);
        if (viewBorder != null) {
            viewBorder.setSize(size);
            viewBorder.refreshBorder();
        }
        Logger.info("ManagerCollage", "sizeChange size = " + (getWidth() * rateNew));
    }

    /**
     * Stores the new gap. Single-item collages skip the per-item padding, which has no shared
     * edges to space, but the overlay is still updated and redrawn.
     */
    public void changeSpace(int space) {
        this.space = space;
        if (totalCollageItemContainer != 1)
            setSpaceAllViewItemCollage(this.space);
        if (viewBorder != null) {
            viewBorder.setSpace(this.space);
            viewBorder.refreshBorder();
        }
    }

    /**
     * Changes the number of item views without rebuilding the ones that remain. Growing reuses the
     * existing containers and inflates the missing ones. Shrinking removes containers from the
     * end. Either way the survivors are repositioned from new geometry and reset. Unlike
     * addItemCollageToLayout, this path sets neither shapes nor spacing. When the count is
     * unchanged, only the count and index fields are written.
     */
    public void changeCollageCount(int count, int index) {

        if (count > this.totalCollageItemContainer) {
            // createItemDataList already stores count and index. The writes at the end of the
            // method repeat them.
            listItemCollage = createItemDataList(count, index);
            int totalItemDataCollage = listItemCollage.size();
            LayoutInflater inflater = LayoutInflater.from(activity);
            CollageItemContainer viewItemCollage;
            int totalItemViewItemCollage = itemContainers.size();
            for (int i = 0; i < totalItemDataCollage; i++) {
                if (i < totalItemViewItemCollage) {
                    viewItemCollage = itemContainers.get(i);
                } else {
                    // Inflated with no parent. addView then supplies layout params, whose width
                    // and height are overwritten just below.
                    viewItemCollage = (CollageItemContainer) inflater.inflate(R.layout.pf_lib_collage_collage_item_container, null);
                    viewItemCollage.bindViews();
                    containerLayout.addView(viewItemCollage);
                    itemContainers.add(viewItemCollage);
                }
                CollageItem itemCollage = listItemCollage.get(i);
                viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth();
                viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
                // Positions with setX and setY directly instead of setRealPx, then
                // resetPositionForFrame resets the container for the new frame.
                viewItemCollage.setX(itemCollage.getX());
                viewItemCollage.setY(itemCollage.getY());
                viewItemCollage.setTag(itemCollage);
                viewItemCollage.resetPositionForFrame();
            }
            refreshItemContainers();

        } else if (count < this.totalCollageItemContainer) {
            // Example: going from 5 items to 3 gives delta 2, so the loop removes the containers
            // at indices 4 and 3.
            int delta = this.totalCollageItemContainer - count;
            int totalItemViewItemCollage = itemContainers.size();
            // If fewer views exist than need removing, it returns without changes, and the count
            // and index fields keep their old values.
            if (totalItemViewItemCollage < delta) {
                return;
            }
            CollageItemContainer viewCollage;
            ViewGroup parent;
            for (int i = totalItemViewItemCollage - 1; i >= totalItemViewItemCollage - delta; i--) {
                viewCollage = itemContainers.get(i);
                // Removed from the list and then from its view parent, so the layout no longer
                // draws it.
                itemContainers.remove(viewCollage);
                parent = (ViewGroup) viewCollage.getParent();
                if (parent != null) {
                    parent.removeView(viewCollage);
                }
            }
            listItemCollage = createItemDataList(count, index);
            int totalItemDataCollage = listItemCollage.size();
            CollageItemContainer viewItemCollage;
            for (int i = 0; i < totalItemDataCollage; i++) {
                // After the removal, the remaining containers line up one-to-one with the new
                // geometry list.
                viewItemCollage = itemContainers.get(i);
                CollageItem itemCollage = listItemCollage.get(i);
                viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth();
                viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
                viewItemCollage.setX(itemCollage.getX());
                viewItemCollage.setY(itemCollage.getY());
                viewItemCollage.setTag(itemCollage);
                viewItemCollage.resetPositionForFrame();
            }
            refreshItemContainers();
        }
        // Runs after both the grow and shrink branches.
        this.totalCollageItemContainer = count;
        this.indexDefineCollage = index;
    }

    /**
     * Cancels any pending zoom step before posting a new one, so only one zoomTask is ever queued.
     */
    public void startZoom(ZoomDirection direction) {
        zoomDirection = direction;
        stopZoom();
        scheduleZoom();
    }

    /**
     * Calls finishZoom on the selected container, if there is one.
     */
    public void stopZoom() {
        handler.removeCallbacks(zoomTask);
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.getImageViewCollage().finishZoom();
    }

    public Bitmap getBackgroundBitmapCollage() {
        return backgroundBitmapCollage;
    }

    public int getBackgroundColorCollage() {
        return backgroundColorCollage;
    }

    public CollageItemContainer getCollageItemContainerIsSelected() {
        return collageItemContainerIsSelected;
    }

    public int getCorner() {
        return corner;
    }

    public int getIndexDefineCollage() {
        return indexDefineCollage;
    }

    public int getMaxProgressCorner() {
        return maxProgressCorner;
    }

    public int getMaxProgressSpace() {
        return maxProgressSpace;
    }

    public int getSize() {
        return size;
    }

    public int getSpace() {
        return space;
    }

    public int getTotalCollageItemContainer() {
        return totalCollageItemContainer;
    }

    public ViewBorder getViewBorder() {
        return viewBorder;
    }

    /**
     * Builds the item views for the current count and index. Each gets its geometry, edge scales,
     * shape and tag. Views are appended to itemContainers without clearing it first. If no
     * geometry exists, nothing is added. Spacing is not applied here; setupPhotoCollage and
     * setupPhotoFrame call setSpaceAllViewItemCollage afterwards.
     */
    public void addItemCollageToLayout() {
        Logger.info("ManagerCollage",
                "addItemCollage_To_LayoutListViewItemCollage is call totalCollageItemContainer = "
                        + totalCollageItemContainer + " indexDefineCollage = " + indexDefineCollage
        );

        listItemCollage = createItemDataList(totalCollageItemContainer, indexDefineCollage);
        if (listItemCollage == null
                || listItemCollage.size() == 0
        ) {
            return;
        }
        int totalItemDataCollage = listItemCollage.size();
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < totalItemDataCollage; i++) {
            // addView runs before the size is set because getLayoutParams() is null until the view
            // has a parent.
            CollageItemContainer viewItemCollage = (CollageItemContainer) inflater.inflate(R.layout.pf_lib_collage_collage_item_container, null);
            viewItemCollage.bindViews();
            containerLayout.addView(viewItemCollage);
            CollageItem itemCollage = listItemCollage.get(i);
            viewItemCollage.getLayoutParams().width = (int) itemCollage.getWidth();
            viewItemCollage.getLayoutParams().height = (int) itemCollage.getHeight();
            viewItemCollage.setX(itemCollage.getX());
            viewItemCollage.setY(itemCollage.getY());
            // Edge scales are computed before the shape and before the tag is stored, so later
            // spacing passes read scales that match this geometry.
            itemCollage = adjustEdgeScales(itemCollage);
            applyShapeToItem(viewItemCollage, itemCollage);
            viewItemCollage.setTag(itemCollage);

            itemContainers.add(viewItemCollage);
        }
        if (viewBorder != null) {
            // The overlay receives the same list instance, so containers later added or removed
            // through changeCollageCount also show up there.
            viewBorder.setListItemCollage(itemContainers);
        }

    }

    // An edge lying inside the collage gets half the space, an edge on the outer border the full space
    public CollageItem adjustEdgeScales(CollageItem itemCollage) {
        // Only items with edge scales are changed. The same object is modified and returned.
        // Example: view 1000x1000, item (0,0,500,1000). The top, left and bottom midpoints lie on
        // the view edge, so they get scale 1. The right midpoint (500,500) lies inside, so it gets
        // 0.5.
        if (itemCollage.hasEdgeScale()) {
            int x = (int) itemCollage.getX();
            int y = (int) itemCollage.getY();
            int viewItemW = (int) itemCollage.getWidth();
            int viewItemH = (int) itemCollage.getHeight();
            // The midpoints use integer halves of the truncated size. Example: width 501 gives an
            // offset of 250.
            Point pointTop = new Point(x + viewItemW / 2, y);
            Point pointLeft = new Point(x, y + viewItemH / 2);
            Point pointBottom = new Point(x + viewItemW / 2, y + viewItemH);
            Point pointRight = new Point(x + viewItemW, y + viewItemH / 2);
            boolean isInSurface = isPointInsideView(pointTop);
            if (isInSurface) {
                itemCollage.setScaleTop(0.5f);
            } else {
                itemCollage.setScaleTop(1f);
            }
            isInSurface = isPointInsideView(pointLeft);
            if (isInSurface) {
                itemCollage.setScaleLeft(0.5f);
            } else {
                itemCollage.setScaleLeft(1f);
            }
            isInSurface = isPointInsideView(pointBottom);
            if (isInSurface) {
                itemCollage.setScaleBottom(0.5f);
            } else {
                itemCollage.setScaleBottom(1f);
            }
            isInSurface = isPointInsideView(pointRight);
            if (isInSurface) {
                itemCollage.setScaleRight(0.5f);
            } else {
                itemCollage.setScaleRight(1f);
            }
        }
        return itemCollage;
    }

    /**
     * The comparisons are strict, so a point exactly on any edge, such as x = 0 or x = viewWidth,
     * counts as outside.
     */
    public boolean isPointInsideView(Point point) {
        if (point.x > 0 && point.x < viewWidth && point.y > 0 && point.y < viewHeight) {
            return true;
        }
        return false;
    }

    /**
     * Decodes the file and shows it in the selected container. If nothing is selected or decoding
     * fails, nothing changes.
     */
    public void setImageFromPath(String pathMedia) {
        if (collageItemContainerIsSelected != null) {
            Bitmap bitmapSelected = loadBitmapFromPath(pathMedia);
            if (bitmapSelected != null) {
                collageItemContainerIsSelected.setImageBitmap(bitmapSelected);
            }
        }
    }

    /**
     * Stores the radius. For multi-item collages it rebuilds every shape and redraws the overlay.
     * Single-item collages store the value only.
     */
    public void changeCorner(int corner) {
        this.corner = corner;
        if (totalCollageItemContainer != 1) {
            setCornerAllViewItemCollage(this.corner);
            if (viewBorder != null) {
                viewBorder.setCorner(this.corner);
                viewBorder.refreshBorder();
            }
        }

    }

    public void zoomInSelectedItem() {
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.flipHorizontal();
    }

    public void zoomOutSelectedItem() {
        if (collageItemContainerIsSelected != null)
            collageItemContainerIsSelected.flipVertical();
    }

    /**
     * Switches to layout variant newIndex for the current count, reusing the containers in place.
     * Like changeCollageCount, it sets size, position and tag and resets each container, but
     * applies no shapes or spacing. The containers must be at least as many as the new geometry
     * entries.
     */
    public void updateItemsIndex(int newIndex) {
        listItemCollage = createItemDataList(totalCollageItemContainer, newIndex);
        int count = listItemCollage.size();
        for (int i = 0; i < count; i++) {
            CollageItemContainer viewCollage = itemContainers.get(i);
            CollageItem itemCollage = listItemCollage.get(i);
            viewCollage.getLayoutParams().width = (int) itemCollage.getWidth();
            viewCollage.getLayoutParams().height = (int) itemCollage.getHeight();
            viewCollage.setX(itemCollage.getX());
            viewCollage.setY(itemCollage.getY());
            viewCollage.setTag(itemCollage);
            viewCollage.resetPositionForFrame();
            Logger.info("TAG_FRAME", "");
            Logger.info("TAG_FRAME", "newIndexDefineCollage = " + newIndex);
        }
        refreshItemContainers();
        // createItemDataList has already stored newIndex, so this write repeats it.
        indexDefineCollage = newIndex;
    }

    /**
     * One-time initialisation, which must run before the other public methods. It records the
     * activity and listener, sizes the view from AppConfig, locates the item container by tag,
     * creates the layout provider, installs the touch handler, then sets up either collage or
     * frame mode. Modes other than the two handled here stop after the touch handler is installed.
     */
    public void setupCollage(Activity activity,
                             int baseSize,
                             ArrayList<String> listPathImg,
                             int totalCollageItem,
                             int indexDefineCollage,
                             CollageMode mode,
                             CollageActionListener2 listener) {
        this.activity = activity;
        this.listener = listener;
        this.totalCollageItemContainer = totalCollageItem;
        this.indexDefineCollage = indexDefineCollage;
        getLayoutParams().width = AppConfig.collageWidth;
        getLayoutParams().height = AppConfig.collageHeight;
        // viewWidth and viewHeight are taken from the configured size, not from measurement, so
        // bitmap scaling and edge tests use the AppConfig values.
        viewWidth = getLayoutParams().width;
        viewHeight = getLayoutParams().height;
        // Requires a descendant tagged with this exact string. Without it, containerLayout is null
        // and inflating items fails in addView.
        containerLayout = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        collageLayoutProvider = new CollageLayoutProvider(getLayoutParams().width, getLayoutParams().height);

        // Stored statically before initCollageListener and the mode setup, because
        // updateItemsSelection and resizeAllViewItemCollage read this mode.
        EditorState.collageMode = mode;
        initCollageListener();
        if (mode == CollageMode.PHOTO_COLLAGE) {
            // Example: baseSize 1200 gives maxProgressSpace 100, maxProgressCorner 300 and an
            // initial space of 10, with corner 0.
            maxProgressSpace = baseSize / 12;
            maxProgressCorner = baseSize / 4;
            corner = 0;
            space = maxProgressSpace / 10;

            Logger.info("ManagerCollage", "totalCollageItemContainer = " + totalCollageItem);
            Logger.info("ManagerCollage", "maxProgressSpace = " + maxProgressSpace);
            Logger.info("ManagerCollage", "maxProgressCorner = " + maxProgressCorner);
            Logger.info("ManagerCollage", "corner = " + corner);
            Logger.info("ManagerCollage", "space = " + space);
            Logger.info("ManagerCollage", ">>>>>>>>>>>>>>>>>>>>>>>>>");
            // The overlay must be a descendant tagged with this string. It is dereferenced
            // immediately without a null check.
            viewBorder = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");

            viewBorder.getLayoutParams().width = baseSize;
            viewBorder.getLayoutParams().height = baseSize;
            // The overlay is square, baseSize on both sides, while the collage itself uses the
            // AppConfig width and height.
            viewBorder.initSize(baseSize, baseSize);
            viewBorder.setCorner(corner);
            viewBorder.setSpace(space);
            Logger.info("TAG", "ABC" + baseSize + " " + baseSize);
            setupPhotoCollage(listPathImg);
        } else if (mode == CollageMode.PHOTO_FRAME) {
            // Frame mode leaves space, corner and the slider maxima at their earlier values; after
            // the constructor these are all 0.
            setupPhotoFrame(totalCollageItem, indexDefineCollage);
        }

    }

    public void setBackgroundBitmapCollage(Bitmap backgroundBitmapCollage) {
        this.backgroundBitmapCollage = backgroundBitmapCollage;
        // Single-item collages keep the bitmap only in the field.
        if (viewBorder != null && totalCollageItemContainer != 1)
            viewBorder.setBorderBackgroundBitmap(backgroundBitmapCollage);
    }

    public void setBackgroundColorCollage(int backgroundColorCollage) {
        this.backgroundColorCollage = backgroundColorCollage;
        if (viewBorder != null)
            viewBorder.setBorderBackgroundColor(backgroundColorCollage);
    }

    /**
     * Replaces the selection without notifying the listener or updating masks, unlike the touch
     * handler's onItemSelected.
     */
    public void setCollageItemContainerIsSelected(CollageItemContainer collageItemContainerIsSelected) {
        this.collageItemContainerIsSelected = collageItemContainerIsSelected;
    }

    /**
     * Stores the radius only. changeCorner also rebuilds the shapes and the overlay.
     */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    /**
     * Stores the variant only. resizeAllViewItemCollage or updateItemsIndex apply a new variant to
     * the views.
     */
    public void setIndexDefineCollage(int indexDefineCollage) {
        this.indexDefineCollage = indexDefineCollage;
    }

    public void setMaxProgressCorner(int maxProgressCorner) {
        this.maxProgressCorner = maxProgressCorner;
    }

    public void setMaxProgressSpace(int maxProgressSpace) {
        this.maxProgressSpace = maxProgressSpace;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Stores the gap only. changeSpace also re-pads the items and redraws the overlay.
     */
    public void setSpace(int space) {
        this.space = space;
    }

    /**
     * Changing the count here does not add or remove views. changeCollageCount does both.
     */
    public void setTotalCollageItemContainer(int totalCollageItemContainer) {
        this.totalCollageItemContainer = totalCollageItemContainer;
    }

    public void setViewBorder(ViewBorder customBorder) {
        this.viewBorder = customBorder;
    }

    /**
     * Rebuilds the layout provider for the new size before resizeAllViewItemCollage recomputes
     * geometry, so the new geometry uses the new dimensions.
     */
    public void updateSizeAndRebuild(int w, int h) {
        this.viewWidth = w;
        this.viewHeight = h;
        collageLayoutProvider = new CollageLayoutProvider(viewWidth, viewHeight);
        resizeAllViewItemCollage(indexDefineCollage);
    }

    /**
     * Decodes path i into container i. The list must have at least as many paths as there are
     * containers, or get(i) throws. A path that fails to decode leaves its container unchanged.
     */
    public void loadImagesIntoItems(ArrayList<String> listPathImg) {
        int total = itemContainers.size();
        for (int i = 0; i < total; i++) {
            CollageItemContainer viewItemCollage = itemContainers.get(i);
            String path = listPathImg.get(i);
            Bitmap bitmap = loadBitmapFromPath(path);
            if (bitmap != null) {
                viewItemCollage.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Acts only when the size actually changes. This avoids rebuilding every item and reloading
     * their bitmaps on repeated calls with the same size. The int arguments are compared to the
     * float fields exactly.
     */
    public void setViewSize(int width, int height) {
        if (viewWidth != width || viewHeight != height) {
            viewWidth = width;
            viewHeight = height;
            getLayoutParams().width = width;
            getLayoutParams().height = height;
            updateSizeAndRebuild(width, height);
        }
    }

    /**
     * Installed into EditorState by initCollageListener. It keeps the selection field up to date
     * and forwards events to the listener.
     */
    class CollageTouchHandler implements CollageActionListener {

        @Override
        public void onSelectionCleared() {
            if (listener != null)
                listener.onCollageCleared();
        }

        /**
         * The listener is told about a change only when a different item was already selected. A
         * first selection or a re-tap on the same item does not trigger it. The mask update
         * follows the new selection.
         */
        @Override
        public void onItemSelected(CollageItemContainer item) {
            if (collageItemContainerIsSelected != null
                    && collageItemContainerIsSelected != item) {

                listener.onSelectedChanged();
            }
            collageItemContainerIsSelected = item;
            updateItemsSelection(true);
        }

        @Override
        public void onDragLockChanged(boolean locked) {
            if (listener != null)
                listener.onLockChanged(locked);
        }

        /**
         * Dims to alpha 0.7 on ACTION_DOWN and restores 1 on ACTION_UP. Other actions, such as
         * ACTION_CANCEL, leave the alpha unchanged.
         */
        @Override
        public void onItemTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (listener == null)
                    return;
                listener.setTouchAlpha(0.7f);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (listener == null)
                    return;
                listener.setTouchAlpha(1);
            }
        }
    }

    /**
     * Performs one rotation step on the selected item, then reschedules itself. The loop keeps
     * running even while nothing is selected, until stopRotation removes it.
     */
    class RotateTask implements Runnable {
        @Override
        public void run() {
            if (collageItemContainerIsSelected != null) {
                // Any direction other than ROTATE_L, including null, rotates right.
                if (rotateDirection == RotateDirection.ROTATE_L)
                    collageItemContainerIsSelected.rotateLeft();
                else
                    collageItemContainerIsSelected.rotateRight();
            }
            scheduleRotate();
        }
    }

    /**
     * Performs one zoom step, then reschedules itself. Like RotateTask, it keeps posting until
     * stopZoom cancels it.
     */
    class ZoomTask implements Runnable {
        @Override
        public void run() {
            if (collageItemContainerIsSelected != null) {
                // Any direction other than ZOOM_IN, including null, zooms out.
                if (zoomDirection == ZoomDirection.ZOOM_IN)
                    collageItemContainerIsSelected.zoomIn();
                else
                    collageItemContainerIsSelected.zoomOut();
            }
            scheduleZoom();
        }
    }
}
