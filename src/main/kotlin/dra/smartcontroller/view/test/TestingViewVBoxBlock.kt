/*
 * Lays out the test panel inside a VBox: after setting 10-pixel padding on all sides, it appends
 * buttons and section labels, and the on-screen order follows the call order. Most buttons come
 * from vboxButtonN factories that receive this block, labels come from labelOp values, and three
 * buttons are built inline.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.BackDriveTarget
import dra.drcf.client.packet.StateOnOff
import dra.fx.actionFx
import javafx.geometry.Insets
import javafx.scene.layout.VBox
import tornadofx.button
import tornadofx.label

/**
 * Fills the vbox with the test buttons and their section labels.
 *
 * @see TestingViewBlock
 */
internal class TestingViewVBoxBlock(private val outer: TestingViewBlock) : (VBox) -> Unit {
    override fun invoke(vbox: VBox) {
        vbox.padding = Insets(10.0, 10.0, 10.0, 10.0)

        vbox.button(op = vboxButton1(this))

        vbox.label(op = labelOp2)

        vbox.button(op = vboxButton2(this))

        vbox.button(op = vboxButton3(this))

        vbox.label(op = labelOp5)

        vbox.button(op = vboxButton4(this))

        vbox.button(op = vboxButton5(this))

        vbox.label(op = labelOp8)

        vbox.button(op = vboxButton6(this))

        vbox.button(op = vboxButton7(this))
        vbox.button(op = vboxButton8(this))

        // Built inline: when clicked, it calls sendSetBreak on the client with target J3 and state
        // OFF.
        vbox.button {
            text = "J3 Break Off"
            actionFx {
                client.sendSetBreak(BackDriveTarget.J3, StateOnOff.OFF)
            }
            applyStyle(this)
        }

        vbox.label(op = labelOp13)
        vbox.button(op = vboxButton10(this))
        vbox.button(op = vboxButton11(this))

        vbox.label(op = labelOp16)

        vbox.button {
            text = "강제 GC 호출"
            actionFx(forceGcAction())
            applyStyle(this)
        }

        vbox.label(op = labelOp18)
        vbox.button(op = vboxButton13(this))

        vbox.label(op = labelOp20)
        vbox.button(op = vboxButton14(this))

        vbox.label(op = labelOp22)
        vbox.button(op = vboxButton15(this))
        vbox.button(op = vboxButton16(this))

        vbox.label(op = labelOp25)
        vbox.label(op = labelOp26)

        vbox.button {
            // updateTextOp is applied once here to set the button's initial state, and the same
            // function is passed with this button to updateTextAction to build the click handler.
            val updateText = updateTextOp
            updateText(this)
            actionFx(updateTextAction(this@button, updateText))
            applyStyle(this)
        }
    }
}
