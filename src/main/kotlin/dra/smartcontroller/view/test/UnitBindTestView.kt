/*
 * Declares a TornadoFX Fragment with a BorderPane root, plus test frame width and height values of
 * 300 and 400.
 */
package dra.smartcontroller.view.test

import tornadofx.Fragment
import tornadofx.borderpane

class UnitBindTestView : Fragment() {
    override val root = borderpane {

    }

    private val testFrameWidth = 300.0
    private val testFrameHeight = 400.0

    init {
        root.apply {
        }


    }
}
