/*
 * Places a grid's content drawable inside its area. getFitMatrix centers and scales a drawable to
 * cover the area, and the bounds methods undo the grid's rotation so content points and the area
 * rectangle compare as axis-aligned rectangles built by pointsToRect. Methods using tempMatrix or
 * tempValues share those static objects, so they must not run on several threads at once.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomArea;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.grid.CustomGrid;

public class MatrixUtils {

	/**
	 * Returns {left, top, right, bottom}, how far the content falls short of the area on each side
	 * in the unrotated frame, then rotated back. Before rotation, left and top are zero or
	 * positive, right and bottom zero or negative. Example without rotation: content spanning x 10
	 * to 90 over an area spanning 0 to 100 gives left 10 and right -10. A null grid returns zeros.
	 */
	public static float[] getOutOfBoundsOffsets(CustomGrid grid) {
		if (grid == null) {
			return new float[]{0, 0, 0, 0, 0, 0, 0, 0};
		}

		// map grid and area points into the grid's unrotated frame
		Matrix tempMatrix = MatrixUtils.tempMatrix;
		tempMatrix.reset();
		tempMatrix.setRotate(-grid.getRotationAngle());

		float[] gridPoints = grid.getContentPoints();
		float[] rotatedGridPoints = Arrays.copyOf(gridPoints, gridPoints.length);
		float[] areaPoints = rectToPoints(grid.getArea().getAreaRect());

		tempMatrix.mapPoints(rotatedGridPoints);
		tempMatrix.mapPoints(areaPoints);

		RectF gridRect = pointsToRect(rotatedGridPoints);
		RectF areaRect = pointsToRect(areaPoints);

		// estimate distance between grid's and the area's left/top/right/bottom
		float dl = gridRect.left - areaRect.left;
		float dt = gridRect.top - areaRect.top;
		float dr = gridRect.right - areaRect.right;
		float db = gridRect.bottom - areaRect.bottom;

		if (dl <= 0) { // grid covers the area on this side, so no offset is needed
			dl = 0;
		}
		if (dt <= 0) {
			dt = 0;
		}
		if (dr >= 0) {
			dr = 0;
		}
		if (db >= 0) {
			db = 0;
		}

		float[] res = new float[]{dl, dt, dr, db};

		// rotate offsets to the initial grid's rotation
		tempMatrix.reset();
		tempMatrix.setRotate(grid.getRotationAngle());
		// mapPoints treats the four values as two points, (left, top) and (right, bottom),
		// rotating each pair by the grid angle.
		tempMatrix.mapPoints(res);

		return res;
	}

	/**
	 * Centers the drawable on the area, then scales about the area center by the larger fill ratio
	 * so it covers the area plus minimumStroke. Example: a 200 by 100 area and a 100 by 100
	 * drawable take the width branch, scale (200 + 0) / 100 = 2, giving 200 by 200. Sizes must be
	 * positive; halving is integer division, so width 101 shifts by 50.
	 */
	public static Matrix getFitMatrix(CustomArea area, int drawableWidth, int drawableHeight, float minimumStroke) {
		RectF areaRect = area.getAreaRect();

		// fit resource into area
		Matrix resourceToAreaMatrix = new Matrix();
		resourceToAreaMatrix.postTranslate(areaRect.centerX() - drawableWidth / 2, areaRect.centerY() - drawableHeight / 2);

		float scale;
		if (areaRect.height() * drawableWidth > areaRect.width() * drawableHeight) {
			scale = (areaRect.height() + minimumStroke) / drawableHeight;
		} else {
			scale = (areaRect.width() + minimumStroke) / drawableWidth;
		}

		resourceToAreaMatrix.postScale(scale, scale, areaRect.centerX(), areaRect.centerY());
		return resourceToAreaMatrix;
	}

	public static Matrix getDrawableFitMatrix(CustomArea area, Drawable drawable, float minimumStroke) {
		return getFitMatrix(area, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), minimumStroke);
	}

	public static Matrix getGridFitMatrix(CustomGrid grid, float minimumStroke) {
		return getDrawableFitMatrix(grid.getArea(), grid.getContentDrawable(), minimumStroke);
	}

	public static float[] rectToPoints(RectF rect) {
		return new float[]{rect.left, rect.top, rect.right, rect.top,
				rect.right, rect.bottom, rect.left, rect.bottom};
	}

	public static float getRotation(Matrix matrix) {
		// 57.29577951308232 converts radians to degrees. An Android rotation stores -sin in
		// MSKEW_X, so 30 degrees gives atan2(-0.5, 0.866) = -30, and the negation returns 30.
		return -(float) (Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X), getMatrixValue(matrix, Matrix.MSCALE_X)) * 57.29577951308232);
	}

	public static float getScale(Matrix matrix) {
		// Length of the first column, which equals the factor for rotation plus uniform scaling:
		// scale 2 at 90 degrees gives sqrt(0 + 4) = 2.
		return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2) + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
	}

	public static float getMatrixValue(Matrix matrix, int valueIndex) {
		float[] tempValues = MatrixUtils.tempValues;
		matrix.getValues(tempValues);
		return tempValues[valueIndex];
	}

	/**
	 * Smallest uniform scale at which the content size covers the unrotated area: a 300 by 200
	 * area and 100 by 100 content give max(3, 2) = 3. A null grid returns 1.
	 */
	public static float getMinScale(CustomGrid grid) {
		if (grid == null) {
			return 1f;
		}
		Matrix tempMatrix = MatrixUtils.tempMatrix;
		tempMatrix.reset();
		tempMatrix.setRotate(-grid.getRotationAngle());

		float[] areaPoints = rectToPoints(grid.getArea().getAreaRect());
		tempMatrix.mapPoints(areaPoints);

		RectF areaRect = pointsToRect(areaPoints);

		float dx = areaRect.width() / grid.getContentWidth();
		float dy = areaRect.height() / grid.getContentHeight();
		return Math.max(dx, dy);
	}


	/**
	 * Takes an explicit angle instead of the grid's own, so a candidate rotation can be tested;
	 * contains holds when edges touch, and the 0.1 rounding in pointsToRect absorbs tiny float
	 * drift.
	 */
	public static boolean isWithinBounds(CustomGrid grid, float angle) {
		Matrix tempMatrix = MatrixUtils.tempMatrix;
		tempMatrix.reset();
		tempMatrix.setRotate(-angle);

		float[] gridSrc = new float[8];
		float[] areaSrc = new float[8];

		tempMatrix.mapPoints(gridSrc, grid.getContentPoints());
		tempMatrix.mapPoints(areaSrc, rectToPoints(grid.getArea().getAreaRect()));
		RectF gridRect = pointsToRect(gridSrc);
		RectF areaRect = pointsToRect(areaSrc);
		return gridRect.contains(areaRect);
	}

	/**
	 * Builds the bounding box of (x, y) pairs, rounding each coordinate to one decimal and
	 * ignoring an odd trailing value. With an empty array the infinities remain, and sort swaps
	 * them into left -infinity and right +infinity.
	 */
	public static RectF pointsToRect(float[] array) {
		RectF rect = new RectF(
				Float.POSITIVE_INFINITY,
				Float.POSITIVE_INFINITY,
				Float.NEGATIVE_INFINITY,
				Float.NEGATIVE_INFINITY
		);
		for (int i = 1; i < array.length; i = i + 2) {
			float x = Math.round(array[i - 1] * 10) / 10f;
			float y = Math.round(array[i] * 10) / 10f;
			rect.left = rect.left < x ? rect.left : x;
			rect.top = rect.top < y ? rect.top : y;
			rect.right = rect.right > x ? rect.right : x;
			rect.bottom = rect.bottom > y ? rect.bottom : y;
		}
		rect.sort();
		return rect;
	}

	public static final float[] tempValues = new float[9];

	public static final Matrix tempMatrix = new Matrix();

}
