/*
 * Runs a text-editing screen where the user types text, previews it in a chosen font and color,
 * and hands the resulting TextData to a listener. onCreateView inflates the binding and reads a
 * serialized TextData from the "text_data" argument, or builds a new one centered on the screen.
 * It also lists the font assets into fontPaths and wires up the grid and buttons. Typing mirrors
 * into the preview; picking a grid item sets the preview typeface and records the font on
 * textData; the color dialog writes into textData's paint. OK passes textData to onFontChosen,
 * Cancel calls onCancel, and each sets the CustomRelativeLayout restore flag before doing so.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentFontBinding

import java.io.IOException

import magazine.cover.photo.frame.editor.magazine.canvastext.CustomRelativeLayout
import magazine.cover.photo.frame.editor.magazine.canvastext.FontCache
import magazine.cover.photo.frame.editor.magazine.canvastext.GridViewAdapter
import magazine.cover.photo.frame.editor.magazine.canvastext.TextData
import magazine.util.UtilLib

import yuku.ambilwarna.AmbilWarnaDialog

class FontFragment : Fragment() {

    /**
     * Assigned in onCreateView; every handler reads it, so handlers may only run once the view has
     * been created.
     */
    lateinit var mBinding: FragmentFontBinding

    /**
     * Set from getActivity() in onCreateView and onActivityCreated, and again on demand in
     * onOkClicked when it is still null.
     */
    var mActivity: Activity?= null
    var gridAdapter: GridViewAdapter?=null

    private var fontChoosedListener: FontChoosedListener?=null

    /**
     * The record being edited; null until onCreateView reads the argument or creates a default,
     * after which the handlers dereference it with !!.
     */
    private var textData: TextData? = null
    /**
     * Initial color for the color dialog, set to the white resource in onCreateView; the dialog's
     * onOk does not write back to it.
     */
    private var textColor:Int = 0
    /**
     * Asset-relative paths of the form "fonts/<name>", filled in onCreateView; a grid position
     * indexes this list directly, and the adapter is given the same list.
     */
    private val fontPaths = ArrayList<String>()

    companion object

    /**
     * Moves editing to the edit field: focuses it, shows the keyboard and copies the preview text
     * into it. If the preview equals the default text, ignoring case, the field is cleared
     * instead, so the placeholder is not copied.
     */
    private fun onTextPreviewClicked(v: View?) {

        mBinding.edittextFont.requestFocusFromTouch()
        val lManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        lManager.showSoftInput(mBinding.edittextFont, 0)
        val textInTextView = mBinding.textviewFont.text.toString()
        if(textInTextView.compareTo(TextData.defaultText, ignoreCase = true) != 0){
            mBinding.edittextFont.setText(textInTextView)
            mBinding.edittextFont.setSelection(mBinding.edittextFont.text.length)
        }else{
            mBinding.edittextFont.setText("")
        }
        // The synthetic tap is posted to the main thread 200 ms later instead of running
        // immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            refocusEditText()
        }, 200)
    }

    /**
     * Imitates a tap at (0,0) by dispatching a DOWN then an UP event to the edit field, then moves
     * the cursor to the end.
     */
    private fun refocusEditText() {
        mBinding.edittextFont.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        mBinding.edittextFont.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        mBinding.edittextFont.setSelection(mBinding.edittextFont.text.length)
    }

    /**
     * Empty or whitespace-only input shows a toast and returns with textData unchanged. Otherwise
     * it stores the trimmed text (for example "  Hi " becomes "Hi") and reapplies the current
     * font. It then clears both fields, hides the keyboard and passes textData to the listener.
     * With no listener set, a toast is shown and the restore flag is left as it was.
     */
    private fun onOkClicked(v: View?) {

        val text = mBinding.edittextFont.text.toString().trim()
        if(text.isEmpty()){

            if (mActivity == null) {
                mActivity = getActivity()
            }
            val toast = Toast.makeText(mActivity, getString(R.string.canvas_text_enter_text), Toast.LENGTH_SHORT)
            // Centers the toast and halves its default offsets.
            toast.setGravity(Gravity.CENTER, toast.xOffset / 2, toast.yOffset / 2)
            toast.show()

            return
        }
        val  myTextData = textData
        myTextData!!.text = text

        val path = myTextData!!.fontPath
        // Reapplies whatever path was last recorded by onFontItemClicked or carried in with the
        // argument.
        myTextData!!.applyFont(path, requireActivity())

        mBinding.edittextFont.setText("")
        mBinding.textviewFont.setText("")
        val lManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        lManager.hideSoftInputFromWindow(mBinding.edittextFont.windowToken, 0)
        fontChoosedListener?.let {
            CustomRelativeLayout.updateRestoreFlag(false)
            it.onFontChosen(myTextData)
        } ?: run {
            Toast.makeText(getActivity(), R.string.value_null, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onColorButtonClicked(v: View?) {
        if (UtilLib.isClickAllowed()){
            showColorPicker(true)
        }
    }

    private fun onCancelClicked(view: View?) {
        // The restore flag is set to true before the host's onCancel runs; OK sets it to false
        // instead.
        CustomRelativeLayout.updateRestoreFlag(true)
        fontChoosedListener!!.onCancel()
    }

    // Previews the chosen font and applies it to the text data
    private fun onFontItemClicked(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The typeface is loaded from assets on every tap rather than through FontCache. It
        // updates only the preview, while applyFont records the path on textData, and OK applies
        // that path again later.
        val typeface = Typeface.createFromAsset(requireContext().assets, fontPaths[position])
        if(typeface != null){
            mBinding.textviewFont.setTypeface(typeface);
        }

        val  myTextData = textData
        myTextData!!.applyFont(fontPaths[position], mActivity as FragmentActivity)
    }

    fun setUpClickListeners() {
        mBinding.textviewFont.setOnClickListener{ onTextPreviewClicked(it)}
        mBinding.buttonFontOk.setOnClickListener{ onOkClicked(it)}
        mBinding.buttonTextColor.setOnClickListener{ onColorButtonClicked(it)}
        mBinding.buttonFontCancel.setOnClickListener{ onCancelClicked(it)}

    }

    /**
     * Returns early if the activity is finishing. Otherwise the dialog opens at textColor; on OK
     * the picked color goes both to the preview text and to textData's paint, and on cancel
     * nothing changes. The color button passes supportsAlpha as true.
     */
    fun showColorPicker(supportsAlpha: Boolean) {
        if(requireActivity().isFinishing) return
            val dialog = AmbilWarnaDialog(getActivity(), textColor, supportsAlpha, object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {

                    mBinding.textviewFont.setTextColor(color)
                    val  myTextData = getTextData()
                    myTextData!!.paint.setColor(color)
                }
                override fun onCancel(dialog: AmbilWarnaDialog) {
                }
            })
        dialog.show()

    }

    fun setFontChoosedListener(fontChoosedListener: FontChoosedListener) {
        this.fontChoosedListener = fontChoosedListener
    }

    fun getTextData():TextData? {
        return textData
    }

    interface FontChoosedListener {
        fun onFontChosen(textData: TextData?)
        fun onCancel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity = getActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentFontBinding.inflate(inflater, container, false)
        mActivity = getActivity()
        val arguments = getArguments()
        // The default picker color is resolved before any argument is read.
        this.textColor = ContextCompat.getColor(requireActivity(), R.color.white)

        setUpClickListeners()

        if (arguments != null) {
            // The argument key must match the one used by whoever builds this fragment's
            // arguments.
            textData = arguments.getSerializable("text_data") as TextData?
        }

        var fonts: Array<String>
        try {
            // list returns bare names inside the fonts asset folder. Each name is prefixed with
            // "fonts/" so it can be passed to createFromAsset and applyFont. An IOException is
            // only printed, leaving the list with whatever was added before the failure.
            fonts = requireActivity().assets.list("fonts")!!
            for (path in fonts) {
                fontPaths.add("fonts/$path")
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        mBinding.textviewFont.setPaintFlags(mBinding.textviewFont.paintFlags or Paint.SUBPIXEL_TEXT_FLAG)
        // No suggestions, filter variation
        mBinding.edittextFont.inputType = mBinding.edittextFont.inputType or 0x800b0


        // Keeps the preview in step with the edit field: empty input clears the preview and shows
        // the default text as its hint.
        mBinding.edittextFont.addTextChangedListener( object:TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Keeps the cursor pinned to the end after every edit.
                mBinding.edittextFont.setSelection(mBinding.edittextFont.text.length)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(message: CharSequence, start: Int, before: Int, count: Int) {
                val length = message.toString().length
                if (length == 0){
                    mBinding.textviewFont.text = ""
                    mBinding.textviewFont.hint = TextData.defaultText
                }else{
                    mBinding.textviewFont.text = message.toString()
                }
                mBinding.edittextFont.setSelection(mBinding.edittextFont.text.length)
            }
        })


        mBinding.edittextFont.isFocusableInTouchMode = true
        // A new TextData is sized from the myFontSize dimension and positioned so the default
        // text's bounds sit at the screen center. For example, a 1080 px wide display and a 200 px
        // wide bound give offsetX = 540 - 100 = 440.
        if (textData == null) {
            val res = requireActivity().resources
            val myFontSize = res.getDimension(R.dimen.myFontSize)
            textData = TextData(myFontSize)
            val DISPLAY_WIDTH = resources.displayMetrics.widthPixels.toFloat()
            val DISPLAY_HEIGHT = resources.displayMetrics.heightPixels.toFloat()
            val myBounds = Rect()
            val  myTextData = textData
            val paint = myTextData!!.paint
            paint.getTextBounds(TextData.defaultText, 0, TextData.defaultText.length, myBounds)
            myTextData.offsetX = DISPLAY_WIDTH / 2.0f - (myBounds.width() / 2).toFloat()
            myTextData.offsetY = DISPLAY_HEIGHT / 2.0f - (myBounds.height() / 2).toFloat()
            mBinding.edittextFont.setText("")
            mBinding.textviewFont.setText(getString(R.string.preview_text))

        } else {
            val  myTextData = textData
            val text = myTextData!!.text
            // Only text that differs from the default is put into the edit field, so the
            // placeholder is never edited as real text.
            if(text != TextData.defaultText){
                mBinding.edittextFont.setText(myTextData.text, TextView.BufferType.EDITABLE)
            }
            myTextData.text

            mBinding.textviewFont.setTextColor(myTextData.paint.color)
            mBinding.textviewFont.setText(myTextData.text)
            // Restores the previously chosen font in the preview through FontCache.
            if (myTextData.fontPath != null) {
                val typefacePrevious = FontCache.getTypeface(requireActivity(), myTextData.fontPath)
                if(typefacePrevious != null){
                    mBinding.textviewFont.setTypeface(typefacePrevious);
                }
            }
        }

        mBinding.textviewFont.getText().toString()
        textData!!.text
        mBinding.edittextFont.getText().toString()

        // The adapter shares fontPaths, so clicked positions map to the same paths.
        gridAdapter = GridViewAdapter(requireActivity() , R.layout.row_grid, fontPaths)
        mBinding.gridviewFont!!.setAdapter(this.gridAdapter)
        mBinding.gridviewFont!!.setOnItemClickListener { parent, view, position, id ->
            onFontItemClicked(parent, view, position, id)
        }
        return mBinding.root
    }

    /**
     * Drops the adapter's typeface references one by one and then replaces the array with an empty
     * one before the fragment is destroyed.
     */
    override fun onDestroy() {
        gridAdapter?.let { adapter ->
            for (i in 0 until adapter.typefaces.size) {
                adapter.typefaces[i] = null
            }
            adapter.typefaces = arrayOf()
        }
        super.onDestroy()
    }
}
