// Stand-in for colorkt's ZCAM (renamed library, not served here): only the viewing-conditions type the monet schemes keep and compare.
package dev.meldabex.colorkt.cam

class Zcam {
    class ViewingConditions
}
