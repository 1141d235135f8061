package app.utils

import android.graphics.Color
import com.appmysite.baselibrary.model.AMSColorModel

/** Reads the colour settings of the store's design into the base library's colour model. */
object ColorModelHelper {
    private val hexColor = Regex("#(?:[0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?![0-9a-fA-F])")

    /**
     * The colours written in [text] as hex codes, in order: one makes a solid colour, several a
     * gradient, e.g. "#1565C0" or {"colors":["#FF0000","#0000FF"]}. Text without any gives no colour.
     */
    @JvmStatic
    fun toColorModel(text: String?): AMSColorModel =
        AMSColorModel(hexColor.findAll(text.orEmpty()).map { Color.parseColor(it.value) }.toList())
}
