/*
 * Fills a given VBox with a column of ERVS test buttons, grouped by empty labels. The layout is a
 * function object applied to the VBox, and the injected view provides button styling and the
 * vision controller's connection state. Some buttons come from builder functions passed as `op`.
 * Others are built inline with a label, a handler and `view.applyStyle`. Two properties created
 * here are bound to text fields and handed to the buttons that need their input.
 */
package dra.smartcontroller.view.test

import dra.fx.actionFx
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleStringProperty
import javafx.geometry.Insets
import javafx.geometry.Pos
import javafx.scene.layout.VBox
import tornadofx.action
import tornadofx.bind
import tornadofx.button
import tornadofx.enableWhen
import tornadofx.label
import tornadofx.textfield

/**
 * Because it implements `(VBox) -> Unit`, an instance can be passed wherever a VBox builder lambda
 * is expected.
 */
class ErvsTestingLayout(private val view: ErvsTestingView) : (VBox) -> Unit {
    override fun invoke(vbox: VBox) {
        vbox.padding = Insets(10.0, 10.0, 10.0, 10.0)

        // Empty labels serve only as vertical spacers between button groups.
        vbox.label("")
        vbox.button(op = ErvsTestingOpAction1())

        vbox.label("")
        vbox.button {
            text = "ERVS Disconnect"
            actionFx(ervsDisconnectAction())
            view.applyStyle(this)
        }
        vbox.button(op = ervsTestingButton2())

        vbox.button(op = ervsTestingButton3())
        vbox.button {
            // getJobList can be clicked only while `visionController.connected` is true.
            enableWhen(view.visionController.connected)
            text = "getJobList"
            actionFx(ervsGetJobListAction())
            view.applyStyle(this)
        }

        // Buttons 6 and 7 receive this same property object that the text field edits, so they
        // share the job id typed there.
        val ervsJobIdInput = SimpleIntegerProperty(0)
        vbox.textfield {
            bind(ervsJobIdInput)
            view.applyStyle(this)
        }
        vbox.button(op = ervsTestingButton6(ervsJobIdInput))
        vbox.button(op = ervsTestingButton7(ervsJobIdInput))

        vbox.button(op = ervsTestingButton8())
        vbox.button(op = ervsTestingButton9())

        vbox.label("")
        vbox.button(op = ervsTestingButton10())
        vbox.button(op = ervsTestingButton11())
        vbox.button(op = ervsTestingButton12())

        vbox.button {
            text = "DeleteSvmWci"
            action(ErvsDeleteSvmWciAction())
            view.applyStyle(this)
        }
        vbox.button {
            text = "UpdateDefaultKtSmartFactory"
            action(ErvsUpdateKtSmartFactoryAction())
            view.applyStyle(this)
        }
        vbox.button {
            text = "UpdateDefaultCockpit"
            action(ErvsUpdateDefaultCockpitAction())
            view.applyStyle(this)
        }

        vbox.label("")
        vbox.button(op = ervsTestingButton16())
        vbox.button(op = ervsTestingButton17())
        // The IP-change action gets this property, which the field below edits.
        val ipAddress = SimpleStringProperty("192.168.137.5")
        vbox.textfield {
            bind(ipAddress)
            view.applyStyle(this)
        }
        vbox.button {
            text = "IP 변경"
            actionFx(ervsChangeIpAction(ipAddress))
            view.applyStyle(this)
        }
        vbox.button {
            text = "IP 주소 받아오기"
            actionFx(ervsFetchIpAction())
            view.applyStyle(this)
        }
        vbox.label("")

        // Set after all children are added, and it applies to the whole column.
        vbox.alignment = Pos.CENTER
    }
}
