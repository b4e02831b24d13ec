// Stand-in for Medal (com.github.skydoves:medal, not served here): turns a view about its vertical axis like a spinning medal.
package com.skydoves.medal;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class MedalAnimation extends Animation {
    private final MedalDirection direction;
    private final int degreeX;
    private final int degreeZ;
    private final int turn;
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;

    private MedalAnimation(Builder builder) {
        this.direction = builder.direction;
        this.degreeX = builder.degreeX;
        this.degreeZ = builder.degreeZ;
        this.turn = builder.turn;
        setDuration(builder.speed);
        // setLoop counts the runs; Animation counts the repeats after the first.
        setRepeatCount(Math.max(0, builder.loop - 1));
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degreeY = 360f * turn * interpolatedTime * (direction == MedalDirection.LEFT ? -1 : 1);
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateX(degreeX);
        camera.rotateY(degreeY);
        camera.rotateZ(degreeZ);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    public static class Builder {
        private MedalDirection direction = MedalDirection.RIGHT;
        private int degreeX;
        private int degreeZ;
        private int speed = 2000;
        private int turn = 1;
        private int loop = 1;

        public Builder setDirection(MedalDirection direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDegreeX(int degreeX) {
            this.degreeX = degreeX;
            return this;
        }

        public Builder setDegreeZ(int degreeZ) {
            this.degreeZ = degreeZ;
            return this;
        }

        /** Duration of one run in milliseconds. */
        public Builder setSpeed(int speed) {
            this.speed = speed;
            return this;
        }

        /** Full turns in one run. */
        public Builder setTurn(int turn) {
            this.turn = turn;
            return this;
        }

        /** Number of runs. */
        public Builder setLoop(int loop) {
            this.loop = loop;
            return this;
        }

        public MedalAnimation build() {
            return new MedalAnimation(this);
        }
    }
}
