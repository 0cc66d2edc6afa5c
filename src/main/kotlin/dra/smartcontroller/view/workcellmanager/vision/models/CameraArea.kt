/*
 * Loads its layout from the given FXML path, places a MediaFragment built from the testCase and
 * toolType parameters into the media container, and keeps the job title label in step with the
 * vision controller's current job. Undocking always goes ahead.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.ervs.model.ErvsType
import dra.fx.set
import dra.fx.view.BaseUiComponent
import dra.fx.view.Container
import dra.fx.view.fxContainer
import dra.smartcontroller.view.MainSubView
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionValidatorController
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.AnchorPane
import tornadofx.bind
import tornadofx.stringBinding

/**
 * toolType defaults to ErvsType.ToolType.None, but an explicit null is also accepted and passed to
 * the fragment unchanged.
 */
open class CameraArea(fxmlPath: String, testCase: Boolean, toolType: ErvsType.ToolType? = ErvsType.ToolType.None) : MainSubView() {
    override val root: Parent by fxml2(fxmlPath)
    val ui: UiController by inject()
    val popupView: PopupView by inject()
    val loading: LoadingView by inject()
    val visionController: VisionController by inject()
    val visionValidatorController: VisionValidatorController by inject()
    private val visionJobTitleLabel: Label by fxid()

    private val media: Container<AnchorPane> by fxContainer()
    var removeFocusTextField: TextField? = null

    /**
     * This initializer runs before the init block below, so the fragment already exists when init
     * places it into media.
     */
    val mediaComponent: MediaFragment = find<MediaFragment>(mapOf(
            MediaFragment::testCase.set(testCase),
            MediaFragment::toolType to toolType
    ))

    init {
        media.replace(mediaComponent)
        with(visionJobTitleLabel) {
            // The binding recomputes whenever currentJob changes, and a null job shows an empty
            // label instead of stale text.
            val textValue = stringBinding(visionController.currentJob) {
                if (value != null) value.name else ""
            }
            bind(textValue)
        }
    }


    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        // Undocking is always allowed, regardless of the selected vision job
        return true
    }
}
