/*
 * Reacts to the hex-mode flag by turning hex entry on or off for the view's byte-data field, doing
 * the field work inside fx blocks; switching on also clears the address text.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.Regexp
import dra.common.textfield.applyHexCode
import dra.common.textfield.getHexCode
import dra.fx.fx

import kotlin.jvm.functions.Function1

internal class HexModeHandler(private val view: WciAppbuilderCommonPortEditView) : Function1<Boolean, Unit> {
    override fun invoke(isHexMode: Boolean) {
        if (isHexMode) {
            view.fxSignalAddr.text = ""
            fx {
                // Commas become spaces before conversion; a null or empty result leaves the buffer
                // unchanged, and a result failing the HEX pattern empties it.
                val conv = view.writeDataBuf.value.replace(",", " ").getHexCode()
                if (!conv.isNullOrEmpty()) {
                    if (!Regexp.HEX.matches(conv)) view.writeDataBuf.value = ""
                    else view.writeDataBuf.value = conv
                }
                view.fxByteData.applyHexCode()
                // Removing the listener before adding it keeps only one registered when hex mode
                // is switched on repeatedly.
                view.fxByteData.focusedProperty().removeListener(view.hexCodeChanageListener)
                view.fxByteData.focusedProperty().addListener(view.hexCodeChanageListener)
            }


        } else {
            fx {
                view.fxByteData.textFormatter = null
                view.fxByteData.focusedProperty().removeListener(view.hexCodeChanageListener)
            }
        }
    }
}
