// Stand-in for Medal (com.github.skydoves:medal, not served here): the way a medal animation turns.
package com.skydoves.medal;

public enum MedalDirection {
    LEFT, RIGHT
}
