/*
 * Builds the screen from FXML, then wires it to the injected controller: a combo box picks a
 * workcell item from the controller's list, four pose editors show the controller's four points,
 * and a hold-to-run button drives the alignment. A press calls parallelAxisStart and sends Start
 * to the shared heart-beat transition. A release or the pointer leaving the button calls
 * parallelAxisStop and sends Stop. All binding happens once, in init, after the FXML fields are
 * resolved.
 */
package dra.smartcontroller.view.jog.set

import dra.common.NotSupportedConverterException
import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.engine.ImageInformationPopup
import dra.engine.imagePopup
import dra.fx.bind
import dra.fx.touchEventToMouseEvent
import dra.fx.view.BaseFragment
import dra.logger.Tag
import dra.smartcontroller.view.jog.PoseFragment
import dra.smartcontroller.view.jog.controllers.HeartBeatTransition
import dra.smartcontroller.view.jog.controllers.ParallelToWorkcellItemController
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ComboBox
import javafx.scene.input.TouchEvent
import javafx.scene.layout.AnchorPane
import javafx.util.StringConverter
import tornadofx.bind
import tornadofx.get
import tornadofx.onChange
import tornadofx.plusAssign

/**
 * 워크셀 아이템에 평행하게 축을 정렬하는 화면
 */
class ParallelToWorkcellItemView : BaseFragment() {

    // region Controller -----------------------------------------------------------------------------------
    private val controller: ParallelToWorkcellItemController by inject()
    override val root: Parent by fxml2("/fxml/jog/set/ParallelToWorkcellItem.fxml")

    // endregion Controller

    // region Fx -------------------------------------------------------------------------------------------
    private val contents: AnchorPane by fxid()
    private val btnOpenWorktablePopup: Button by fxid()

    private val cobWorkcellItemType: ComboBox<HasPalletPosition> by fxid()

    private val posePane1: Parent by fxid()
    private val posePane2: Parent by fxid()
    private val posePane3: Parent by fxid()
    private val posePane4: Parent by fxid()

    private val fxPoint4: AnchorPane by fxid()

    private val btnParalAxis: Button by fxid()

    // endregion Fx

    // region Properties -----------------------------------------------------------------------------------
    private val heartBeatTransition: HeartBeatTransition by inject()

    // endregion Properties

    // region Override -------------------------------------------------------------------------------------
    override fun onDock() {
        logger.info(Tag.UI.ScreenUpdate, "ParallelToWorkcellItemView.onDock")
    }
    // endregion Override

    // region BIND -----------------------------------------------------------------------------------------
    init {
        btnOpenWorktablePopup.imagePopup(
            contents,
            ImageInformationPopup.ImgPopupSize.DEFAULT,
            250,
            30,
            "/static/images/info/jog/info_jog_worktableAlign.jpg"
        )

        cobWorkcellItemType.items.bind(controller.workcellItems)
        // Ties the combo selection to controller.workcellItem, so a pick here becomes the item the
        // controller works on.
        cobWorkcellItemType.bind(controller.workcellItem)
        // Items are shown by name only; turning text back into an item throws, so the combo box
        // must stay non-editable.
        cobWorkcellItemType.converter = object : StringConverter<HasPalletPosition>() {
            override fun toString(value: HasPalletPosition): String {
                return value.name
            }

            override fun fromString(string: String?): HasPalletPosition {
                throw NotSupportedConverterException
            }
        }
        cobWorkcellItemType.applySidePopup(messages["W_TP_00959_01"])

        // Each pane hosts a new PoseFragment built on the matching controller point, so edits in a
        // pane act on that point.
        posePane1 += PoseFragment(controller.point1).root
        posePane2 += PoseFragment(controller.point2).root
        posePane3 += PoseFragment(controller.point3).root
        posePane4 += PoseFragment(controller.point4).root

        // Every touch event on the button is passed to touchEventToMouseEvent before the button's
        // own handlers see it.
        btnParalAxis.addEventFilter(TouchEvent.ANY) {
            touchEventToMouseEvent(it, btnParalAxis)
        }
        btnParalAxis.setOnMousePressed {
            // Presses that JavaFX synthesized from touch are skipped, so only non-synthesized
            // presses start the motion and the heartbeat.
            if (!it.isSynthesized) {
                controller.parallelAxisStart()
                heartBeatTransition.update(HeartBeatTransition.Msg.Start)
            }
        }
        btnParalAxis.setOnMouseReleased {
            controller.parallelAxisStop()
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        }
        // Leaving the button while it is held stops the motion as a release would; a release
        // followed by an exit sends stop twice.
        btnParalAxis.setOnMouseExited {
            controller.parallelAxisStop()
            heartBeatTransition.update(HeartBeatTransition.Msg.Stop)
        }

        controller.workcellItem.onChange {
            // A null item shows the fourth point, and otherwise it is shown only for a 4-point
            // pallet position. This runs only on changes, so fxPoint4 keeps its FXML visibility
            // until the first selection change.
            fxPoint4.isVisible = if (it == null) true else it.palletPosition is WorkcellPallet4PointPosition
        }
    }
    // endregion BIND
}
