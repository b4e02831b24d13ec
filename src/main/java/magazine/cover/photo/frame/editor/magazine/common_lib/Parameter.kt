/*
 * Holds one set of photo adjustment values and converts between slider positions and stored filter
 * values. Each setter takes a slider position, in many cases centered at 50, and stores a scaled
 * or offset value; the matching getter reverses that mapping so a slider can be set back to where
 * it was. Instances can be copied, reset to defaults, sent between Android components as a
 * Parcelable, or serialized. Each one built with the no-argument constructor takes a unique id
 * from a shared counter.
 */
package magazine.cover.photo.frame.editor.magazine.common_lib

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.concurrent.atomic.AtomicInteger

class Parameter : Serializable, Parcelable {
    private var brightness: Int = 0
    private var contrast: Int = 0
    private var exposure: Int = 0
    private var fade: Float = 0f
    private var highlight: Int = 0
    /**
     * Identifies an instance; both copy paths carry it over, so a copy has the same id as its
     * source.
     */
    private var instanceId: Int = 0
    private var lightness: Float = 0f
    private var rotation: Int = 0
    private var saturation: Int = 0
    private var sharpness: Int = 0
    private var shadow: Int = 0
    private var strokeWidth: Int = 0
    private var tint: Int = 0
    private var tone: Float = 0f
    private var warmth: Int = 0

    /**
     * Copies every field, instanceId and rotation included, without drawing a new id from the
     * counter.
     */
    constructor(p: Parameter){
        brightness = p.brightness
        saturation = p.saturation
        contrast = p.contrast
        exposure = p.exposure
        warmth = p.warmth
        sharpness = p.sharpness
        tint = p.tint
        highlight = p.highlight
        shadow = p.shadow
        fade = p.fade
        strokeWidth = p.strokeWidth
        tone = p.tone
        lightness = p.lightness
        rotation = p.rotation
        instanceId = p.instanceId
    }

    /**
     * reset leaves rotation and instanceId alone, so both are set here; exposure starts at 50 and
     * the other adjustments at zero.
     */
    constructor() {
        reset()
        instanceId = idCounter.getAndIncrement()
        rotation = 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with fade, tone and lightness
     * as floats; any change to one order must be made in the other.
     */
    constructor(parcel: Parcel){
        this.brightness = parcel.readInt()
        this.contrast = parcel.readInt()
        this.saturation = parcel.readInt()
        this.exposure = parcel.readInt()
        this.warmth = parcel.readInt()
        this.sharpness = parcel.readInt()
        this.tint = parcel.readInt()
        this.highlight = parcel.readInt()
        this.shadow = parcel.readInt()
        this.rotation = parcel.readInt()
        this.fade =  parcel.readFloat()
        this.strokeWidth = parcel.readInt()
        this.tone = parcel.readFloat()
        this.lightness = parcel.readFloat()
        this.instanceId = parcel.readInt()
    }

    companion object {
        /**
         * Shared by all instances and atomic, so ids stay distinct across threads; it starts at 0
         * and counts up once per no-argument construction.
         */
        private val idCounter: AtomicInteger = AtomicInteger()

        /**
         * Exposed as a static field so the Android Parcelable machinery can find it when
         * rebuilding Parameter objects.
         */
        @JvmField
         val CREATOR: Parcelable.Creator<Parameter> = object : Parcelable.Creator<Parameter>{
            override fun createFromParcel(parcel: Parcel): Parameter {
                return  Parameter(parcel)
            }

            override fun newArray(size: Int): Array<Parameter?> {
                return  arrayOfNulls(size)
            }

        }
    }



    fun setRotation(value: Int) {
        rotation = value
    }


    fun setTint(value: Int) {
        tint = value
    }

    fun setShadow(value: Int) {
        shadow = value
    }

    fun setHighlight(value: Int) {
        highlight = value
    }



    fun setSharpness(value: Int) {
        sharpness = value
    }

    fun setTone(value: Int) {
        // Maps slider 50 to 0, so slider 100 stores 50/255; getTone multiplies back by 255 and
        // adds 50, truncating with toInt.
        this.tone = (value - 50) / 255.0f
    }

    fun setLightness(value: Int) {
        // Uses the same centered /255 mapping as tone, reversed in getLightness.
        this.lightness = (value - 50) / 255.0f
    }

    fun setFade(value: Int) {
        // Stores a 0–1 fraction, so slider 40 becomes 0.4; getFade multiplies by 100 and
        // truncates.
        this.fade = value / 100.0f
    }

    fun setContrast(value: Int) {
        // Slider 70 stores 40, and getContrast gives 50 + 40/2 = 70; the stored value is always
        // even, so the halving is exact.
        this.contrast = (value - 50) * 2
    }

    fun setStrokeWidth(value: Int) {
        // Divides the slider value by 4, caps it at 25 and truncates. Slider 60 stores 15 and 120
        // stores 25, so getStrokeWidthPx returns 100 for 120 rather than 120.
        strokeWidth = ((value.toFloat() / 4.0f).let { if (it > 25.0f) 25.0f else it }).toInt()
    }


    fun setSaturation(value: Int) {
        // Same centered ×2 mapping as contrast, reversed in getSaturation.
        this.saturation = (value - 50) * 2
    }

    fun setExposure(value: Int) {
        exposure = value
    }

    fun setBrightness(value: Int) {
        // Scales the lower half by 3 and the upper half by 5: slider 30 stores −60 and slider 80
        // stores 150.
        this.brightness = if (value - 50 < 0) (value - 50) * 3 else (value - 50) * 5
    }

    fun setWarmth(value: Int) {
        // Stored centered on zero; getWarmth adds the 50 back.
        this.warmth = value - 50
    }



    fun getRotation(): Int = rotation
    /**
     * Reverses setBrightness by dividing by the divisor that matches the sign: −60/3 gives 30 and
     * 150/5 gives 80.
     */
    fun getBrightness(): Int =  50 + (if (brightness < 0) brightness / 3 else brightness / 5)
    fun getContrast(): Int = 50 + (contrast / 2)

    fun getExposure(): Int = exposure

    fun getFade(): Int = (fade * 100.0f).toInt()
    fun getLightness(): Int = (lightness * 255.0f + 50.0f).toInt()
    fun getTint(): Int = tint

    fun getInstanceId(): Int = instanceId
    fun getStrokeWidth(): Int = strokeWidth
    /**
     * Multiplies the stored width back by 4; because of the cap in setStrokeWidth this never
     * exceeds 100.
     */
    fun getStrokeWidthPx(): Int = strokeWidth * 4

    fun getTone(): Int = (tone * 255.0f + 50.0f).toInt()
    fun getSaturation(): Int= 50 + (saturation / 2)
    fun getWarmth(): Int = warmth + 50

    fun getShadow(): Int = shadow

    fun getHighlight(): Int = highlight
    fun getSharpness(): Int = sharpness

    /**
     * Restores every adjustment default (exposure 50, everything else zero) but keeps rotation and
     * instanceId.
     */
    fun reset() {
        brightness = 0
        saturation = 0
        contrast = 0
        exposure = 50
        warmth = 0
        sharpness = 0
        tint = 0
        highlight = 0
        shadow = 0
        fade = 0.0f
        strokeWidth = 0
        tone = 0.0f
        lightness = 0.0f
    }

    /**
     * Same field-for-field copy as the copy constructor, applied to an existing object, so this
     * object also takes the source's instanceId.
     */
    fun copyFrom(parameter: Parameter) {
        parameter.let {
            this.brightness = it.brightness
            this.saturation = it.saturation
            this.contrast = it.contrast
            this.exposure = it.exposure
            this.warmth = it.warmth
            this.sharpness = it.sharpness
            this.tint = it.tint
            this.highlight = it.highlight
            this.shadow = it.shadow
            this.fade = it.fade
            this.strokeWidth = it.strokeWidth
            this.tone = it.tone
            this.lightness = it.lightness
            this.rotation = it.rotation
            this.instanceId = it.instanceId
        }
    }



    fun differsOnlyInSharpness(): Boolean {
        // Builds a fresh default instance to compare against, which uses up one id from the shared
        // counter on each call. Rotation and instanceId are not compared; the result is true only
        // when every other adjustment is at its default and sharpness is not.
        val defaultParameter = Parameter()
        return (contrast == defaultParameter.contrast) && (brightness == defaultParameter.brightness) && (exposure == defaultParameter.exposure) && (saturation == defaultParameter.saturation) && (warmth == defaultParameter.warmth) && (fade == defaultParameter.fade) && (strokeWidth == defaultParameter.strokeWidth) && (tone == defaultParameter.tone) && (lightness == defaultParameter.lightness) && (tint == defaultParameter.tint) && (shadow == defaultParameter.shadow) && (highlight == defaultParameter.highlight) && (sharpness != defaultParameter.sharpness)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here defines the parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brightness)
        parcel.writeInt(contrast)
        parcel.writeInt(saturation)
        parcel.writeInt(exposure)
        parcel.writeInt(warmth)
        parcel.writeInt(sharpness)
        parcel.writeInt(tint)
        parcel.writeInt(highlight)
        parcel.writeInt(shadow)
        parcel.writeInt(rotation)
        parcel.writeFloat(fade)
        parcel.writeInt(strokeWidth)
        parcel.writeFloat(tone)
        parcel.writeFloat(lightness)
        parcel.writeInt(instanceId)
    }


}
