/*
 * Builds a vertical test panel by giving a configurator object to each tornadofx builder call.
 * Every button configurator gets this panel, and through its outer chain it reaches shared state
 * such as the UI, popupView and robotInfo. Children appear in the order of the calls, so each
 * label sits directly above the buttons that follow it.
 */
package dra.smartcontroller.view.test

import dra.drcf.client.packet.AlarmLog

import javafx.geometry.Insets
import javafx.scene.layout.VBox

import tornadofx.button
import tornadofx.label
import tornadofx.textfield

/**
 * outer is public because the button configurators read it to climb toward shared application
 * state.
 */
class PopupTestPanel(val outer: TestingViewTabPane) : (VBox) -> Unit {
    override fun invoke(vbox: VBox) {
        vbox.padding = Insets(10.0, 10.0, 10.0, 10.0)

        vbox.button(op = PopupTestButton1(this@PopupTestPanel))

        vbox.button(op = PopupTestButton2(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel3)

        // The text field returned by the builder is passed to the next two buttons, so both work
        // on this same field instance.
        val poseLabel1 = vbox.textfield(op = PoseLabelOp)

        vbox.button(op = PopupTestButton3(this@PopupTestPanel, poseLabel1))
        vbox.button(op = PopupTestButton4(this@PopupTestPanel, poseLabel1))

        // 제어권 획득 팝업 부분 //
        vbox.label(op = PopupTestLabel6)

        vbox.label(op = PopupTestLabel7)

        vbox.button(op = PopupTestButton5(this@PopupTestPanel))
        vbox.button(op = PopupTestButton6(this@PopupTestPanel))

        vbox.button(op = GrantedPopupButton(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel11)

        vbox.label(op = PopupTestLabel12)

        vbox.button(op = MasteringPopupButton(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel14)
        vbox.button(op = InfoPopupButton(this@PopupTestPanel))

        vbox.button(op = PopupTestButton10(this@PopupTestPanel))
        vbox.button(op = PopupTestButton11(this@PopupTestPanel))
        vbox.button(op = PopupTestButton12(this@PopupTestPanel))

        vbox.button(op = PopupTestButton13(this@PopupTestPanel))
        vbox.button(op = PopupTestButton14(this@PopupTestPanel))
        vbox.button(op = PopupTestButton15(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel22)
        vbox.button(op = PopupTestButton16(this@PopupTestPanel))
        vbox.button(op = PopupTestButton17(this@PopupTestPanel))
        vbox.button(op = PopupTestButton18(this@PopupTestPanel))

        // A label then the alarm-related buttons; labels and buttons keep this pairing only while
        // the call order stays as written.
        vbox.label(op = PopupTestLabel26)

        // This alarm record is built once, when the panel is built, and every press of
        // PopupTestButton19 reuses the same instance.
        val alarmLog = AlarmLog(2, 1, 2015, "13", "invalid syntax", "")
        vbox.button(op = PopupTestButton19(this@PopupTestPanel, alarmLog))
        vbox.button(op = PopupTestButton20(this@PopupTestPanel))
        vbox.button(op = PopupTestButton21(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel30)
        vbox.button(op = PopupTestButton22(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel32)
        vbox.button(op = PopupTestButton23(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel34)
        vbox.button(op = PopupTestButton24(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel36)
        vbox.button(op = PopupTestButton25(this@PopupTestPanel))

        vbox.label(op = PopupTestLabel38)
        // The last button added; any new group placed after this line appears at the bottom of the
        // panel.
        vbox.button(op = PopupTestButton26(this@PopupTestPanel))
    }
}
