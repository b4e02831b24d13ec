/*
 * Lists the font files the editor offers and applies one of them to a TextView. Names from
 * getFontFileNames are meant to be passed back into applyFont, which loads them from the app's
 * assets under fonts/. Each name must therefore match a file there exactly, including case, spaces
 * and extension.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.assets

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

object FontFileAsset {
    /**
     * Builds a new mutable list of 28 names on every call. JvmStatic lets Java callers use
     * FontFileAsset.getFontFileNames() without INSTANCE.
     */
    @JvmStatic
    fun getFontFileNames(): MutableList<String> {
        val fontFileNameList: MutableList<String> = ArrayList<String>()
        fontFileNameList.add("A Bug s Life - Debugged.ttf")
        fontFileNameList.add("Ac.ttf")
        fontFileNameList.add("Aclonica.ttf")
        fontFileNameList.add("AG-Stencil.ttf")
        fontFileNameList.add("Arcon-Rounded-Regular.otf")
        fontFileNameList.add("BACK TO NATURE.ttf")
        fontFileNameList.add("BadScript-Regular.ttf")
        fontFileNameList.add("BLKCHCRY.TTF")
        fontFileNameList.add("ChristmasLigtness.ttf")
        fontFileNameList.add("Circle Of Love.ttf")
        fontFileNameList.add("Complete in Him.ttf")
        fontFileNameList.add("CooperBlackStd-Italic.otf")
        fontFileNameList.add("Creepy-Regular.ttf")
        fontFileNameList.add("Exo2-medium.otf")
        fontFileNameList.add("f1.ttf")
        fontFileNameList.add("f2.ttf")
        fontFileNameList.add("f3.ttf")
        fontFileNameList.add("f4.ttf")
        fontFileNameList.add("f8.ttf")
        fontFileNameList.add("font1.ttf")
        fontFileNameList.add("GreatVibes-Regular.otf")
        fontFileNameList.add("Norican-Regular.ttf")
        fontFileNameList.add("Patriot.ttf")
        fontFileNameList.add("Quite Magical - TTF.ttf")
        fontFileNameList.add("Reey-Regular.otf")
        fontFileNameList.add("Summeron.ttf")
        fontFileNameList.add("VHAVANI.TTF")
        fontFileNameList.add("VNI-Bandit.TTF")
        return fontFileNameList
    }


    /**
     * A new Typeface is created on every call with no caching. A null fontString is formatted into
     * the path as the text null.
     */
    @JvmStatic
    fun applyFont(context: Context, textView: TextView, fontString: String?) {
        val tf = Typeface.createFromAsset(context.assets, "fonts/$fontString")
        textView.typeface = tf
    }
}
