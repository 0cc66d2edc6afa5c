/*
 * Builds a small test popup whose only control is a button that applies a license built with all
 * three LicensingFunction flags set to true. The init block sizes the root border pane to a fixed
 * frame and puts the button in a vertical box at its center.
 */
package dra.smartcontroller.view.test

import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.repository.VisionVariableRepository
import dra.license.LicensingFunction
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionValidatorController
import javafx.geometry.Insets
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.BorderPane
import tornadofx.Fragment
import tornadofx.action
import tornadofx.borderpane
import tornadofx.button
import tornadofx.center
import tornadofx.vbox

class ErvsTestingView : Fragment() {
    /**
     * Created empty; its size and content are filled in by the init block below, which runs after
     * the field initializers above it.
     */
    override val root : BorderPane = borderpane {
    }

    internal val visionController : VisionController by inject()
    private val visionValidatorController : VisionValidatorController by inject()
    private val homeController: HomeController by inject()
    internal val license : LicenseController by inject()
    internal val ui : UiController by inject()
    internal val io : IoController by inject()
    internal val popupView : PopupView by inject()

    // Vision 용 데이터
    val visionVariableRepository = VisionVariableRepository

    // 테스트 화면
    private val testFrameWidth = 300.0
    private val testFrameHeight = 400.0

    /**
     * Gives 240 of the 300 frame width to the control, with 5 top and bottom and 1 left and right
     * padding.
     */
    private fun Button.applyStyle() {
        styleClass.add("box-typeE")
        prefWidth = 240.0
        padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    /**
     * Same styling as the Button version, so text fields line up with buttons.
     */
    private fun TextField.applyStyle() {
        styleClass.add("box-typeE")
        prefWidth = 240.0
        padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    init {
        with(root) {
            prefWidth = testFrameWidth
            prefHeight = testFrameHeight
            center {
                vbox {
                    button {
                        text = "Vision License \ud65c\uc131\ud654"
                        // The license controller is resolved by inject() when the button is
                        // clicked.
                        action {
                            // Vision 기능이 포함된 라이선스를 적용
                            val fullLicense = LicensingFunction(true, true, true)
                            license.setup(fullLicense)
                        }
                        applyStyle()
                    }
                }
            }
        }
    }
}
