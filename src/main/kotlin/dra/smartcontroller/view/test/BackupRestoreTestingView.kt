/*
 * A TornadoFX fragment for backup and restore testing whose root is an empty border pane sized in
 * its init block to a fixed 600 by 750 frame. Controllers and the vision variable repository are
 * injected or referenced here, and two private extensions give buttons and text fields one shared
 * style.
 */
package dra.smartcontroller.view.test

import dra.common.view.PopupView
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.engine.repository.VisionVariableRepository
import dra.smartcontroller.view.LicenseController
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.home.HomeController
import javafx.geometry.Insets
import javafx.scene.control.Button
import javafx.scene.control.TextField
import javafx.scene.layout.BorderPane
import tornadofx.Fragment
import tornadofx.borderpane
import tornadofx.center

/**
 * Test fragment for backup and restore.
 */
class BackupRestoreTestingView : Fragment() {
    override val root = borderpane { }
    /**
     * The inject delegates resolve each controller lazily on first access.
     */
    private val homeController: HomeController by inject()
    private val license: LicenseController by inject()
    private val ui: UiController by inject()
    private val io: IoController by inject()
    /**
     * Internal rather than private, so other code in this module can reach these two.
     */
    internal val robotInfo: RobotInfoController by inject()
    internal val popupView: PopupView by inject()
    private val visionVariableRepository = VisionVariableRepository

    private val testFrameWidth = 600.0
    private val testFrameHeight = 750.0

    /**
     * Padding is 5 at top and bottom and 1 at left and right, with a preferred width of 240.
     */
    private fun Button.applyStyle() {
        styleClass.add("box-typeE")
        prefWidth = 240.0
        padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    /**
     * Uses the same style class, width and padding as the Button extension.
     */
    private fun TextField.applyStyle() {
        styleClass.add("box-typeE")
        prefWidth = 240.0
        padding = Insets(5.0, 1.0, 5.0, 1.0)
    }

    init {
        // Sized after the frame dimensions above have been initialized
        with(root) {
            prefWidth = testFrameWidth
            prefHeight = testFrameHeight
            center {  }
        }
    }
}
