/*
 * Edits the world-to-base pose of a WorldCoordinate work cell item in a form with a 3D simulator
 * pane. It also shows the mounting lean and rotation of the first work cell item that passes
 * WorldCoordinateEditViewMountFilter. The constructor loads an info image for the current locale
 * and ties each text field to one of two PoseModel objects, with its allowed range. onDock then
 * fills those models from the Mount and the item, and binds newItem to the six world pose values.
 * Saving and the safety check packet both send those six values to the controller as a World2Base
 * setting, and each returns true only if that send succeeds.
 */
package dra.smartcontroller.view.workcellmanager.items

import org.funktionale.either.Disjunction
import dra.common.template
import dra.common.textfield.applyThreeDecimalPlaceField
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.BaseInformationType
import dra.dsl.workcell.static_.robot.robot.Mount
import dra.dsl.workcell.static_.robot.robot.WorldCoordinate
import dra.engine.IoController
import dra.engine.LanguageType
import dra.engine.communicator.ClientManager
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.applyThreeDecimalPlaceField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitTextField
import dra.fx.actionFx
import dra.fx.image.ImageCache
import dra.fx.touchArm
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemWithSimulatorEditView
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import dra.wci.model.model.SafetySetting

import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.ButtonType
import javafx.scene.control.TextField
import javafx.scene.image.ImageView
import javafx.scene.layout.StackPane
import javafx.scene.text.Text

import kotlinx.coroutines.runBlocking

import tornadofx.FX
import tornadofx.bind
import tornadofx.nonNullObjectBinding
import tornadofx.toProperty

class WorldCoordinateEditView : BaseWorkcellItemWithSimulatorEditView<WorldCoordinate>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/worldCoordinateEditView.fxml")
    internal val io: IoController by inject()

    override val simulatorPane: Parent by fxid()
    private val infoImage: StackPane by fxid()

    private val poseAField: TextField by fxid()
    private val poseBField: TextField by fxid()
    private val poseCField: TextField by fxid()

    /**
     * Unit-aware fields for X, Y and Z in millimetres; the A, B and C fields below are plain text
     * fields whose limits of -360 to 360 are set in init.
     */
    private val worldPoseXField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val worldPoseYField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val worldPoseZField: UnitField<Millimeter, TextField> by fxidUnitTextField(Millimeter)
    private val worldPoseAField: TextField by fxid()
    private val worldPoseBField: TextField by fxid()
    private val worldPoseCField: TextField by fxid()

    private val worldPoseXSymbol: Text by fxid()
    private val worldPoseYSymbol: Text by fxid()
    private val worldPoseZSymbol: Text by fxid()

    private val btnReset: Button by fxid()


    internal val popupView: PopupView by inject()


    /**
     * Holds display values only: onDock writes lean into b and rotation into c, and nothing in
     * this class writes a, x, y or z, so poseAField starts from an empty string.
     */
    private val mountingPose = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )

    /**
     * World-to-base pose as text, one property per axis; it feeds newItem, both packets sent to
     * the controller and the reset button's enabled state.
     */
    internal val worldPose = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )

    // cache
    internal val worldPoseTmp = PoseModel(
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty(""),
            SimpleStringProperty("")
    )

    /**
     * Runs on each docking, after init has tied the fields to the models, so the assignments below
     * appear in the fields at once.
     */
    override fun onDock() {
        super.onDock()
        var lean = 0.0
        var rotation = 0.0
        // runBlocking holds onDock until the work cell lookup finishes, so lean and rotation are
        // set before they are copied into mountingPose.
        runBlocking {
            val mount = io.engine.workCellManager.all().asSequence().filter(WorldCoordinateEditViewMountFilter).firstOrNull()
            // With no enabled Mount in the work cell, lean and rotation stay 0.0 and the fields
            // show "0.0".
            if (mount != null) {
                // The cast assumes the filter passes only Mount items; any other type would throw
                // ClassCastException here.
                lean = (mount as Mount).lean
                rotation = mount.rotation
            }
        }

        // mounting position
        mountingPose.b.value = lean.toString()
        // Double.toString gives text such as "15.0" for a lean of 15.0, which is what poseBField
        // then shows.
        mountingPose.c.value = rotation.toString()

        // world to base pose
        worldPose.x.value = parameter.item.worldToBaseCoordinates.x
        worldPose.y.value = parameter.item.worldToBaseCoordinates.y
        worldPose.z.value = parameter.item.worldToBaseCoordinates.z
        worldPose.a.value = parameter.item.worldToBaseCoordinates.a
        worldPose.b.value = parameter.item.worldToBaseCoordinates.b
        worldPose.c.value = parameter.item.worldToBaseCoordinates.c

        // The pose is filled before this binding is made, so the first newItem value comes from
        // the stored coordinates; after that, a change to any of the six properties recomputes it,
        // always as a right Disjunction.
        newItem.bind(
                nonNullObjectBinding(worldPose.x,
                        worldPose.y,
                        worldPose.z,
                        worldPose.a,
                        worldPose.b,
                        worldPose.c
                ) {
                    // Only worldToBaseCoordinates is replaced; the 3D view is redrawn and the page
                    // marked changed.
                    Disjunction.right(WorldCoordinateEditDockHandler(this@WorldCoordinateEditView)(SimpleStringProperty()).get())
                }
        )
    }

    override suspend fun onBeforeSave(isNew: Boolean, item: WorldCoordinate): Boolean {
        // confirmState is cleared before the send and is not set back here, whether the send
        // succeeds or not.
        SafetySetting.confirmState.set(false)
        // The pose goes out as the six worldPose values converted by toFloatList, tagged with the
        // World2Base type.
        if (io.engine.client.sendWorldCoordinateSetting(BaseInformationType.World2Base.type, worldPose.toFloatList())) {
            return true
        }

        // On a failed send the save is refused: the text under this template key is shown in an
        // auto-closing popup and false is returned.
        template["MSG_COM_VAL_061"].let {
            popupView.infoMessageAutoClose(it, false)
        }

        return false
    }

    /**
     * Unlike onBeforeSave, this shows no popup on failure and leaves confirmState alone; on
     * success it records the item id with the current ClientManager.safetyDataCRC before returning
     * true.
     */
    override suspend fun onSendCheckSafetyPacket(): Boolean {
        if (io.engine.client.sendWorldCoordinateSetting(BaseInformationType.World2Base.type, worldPose.toFloatList())) {
            io.engine.workCellManager.safetyConfirmUpdate(parameter.item.id, ClientManager.safetyDataCRC)
            return true
        }
        return false
    }

    /**
     * Runs once when the view is built, before any onDock, so the bindings and limits set here
     * stay in force across every docking.
     */
    init {
        with(infoImage) {
            children.clear()
            // first throws NoSuchElementException when no LanguageType has the current FX locale's
            // language; the when has no else branch, so it compiles only while every LanguageType
            // has a path here.
            val resource = when (LanguageType.values().first { it.language == FX.locale.language }) {
                LanguageType.ENGLISH -> "/static/images/info/wcm/info_world_coordinates_en.png"
                LanguageType.KOREAN -> "/static/images/info/wcm/info_world_coordinates_ko.png"
                LanguageType.DUTCH -> "/static/images/info/wcm/info_world_coordinates_nl.png"
                LanguageType.ITALIAN -> "/static/images/info/wcm/info_world_coordinates_it.png"
                LanguageType.CHINESE -> "/static/images/info/wcm/info_world_coordinates_zh.png"
                LanguageType.GERMAN -> "/static/images/info/wcm/info_world_coordinates_de.png"
                LanguageType.FRENCH -> "/static/images/info/wcm/info_world_coordinates_fr.png"
                LanguageType.SPANISH -> "/static/images/info/wcm/info_world_coordinates_es.png"
                LanguageType.JAPANESE -> "/static/images/info/wcm/info_world_coordinates_ja.png"
                LanguageType.CZECH -> "/static/images/info/wcm/info_world_coordinates_cs.png"
                LanguageType.POLISH -> "/static/images/info/wcm/info_world_coordinates_pl.png"
                LanguageType.HUNGARIAN -> "/static/images/info/wcm/info_world_coordinates_hu.png"
            }
            // With isPreserveRatio set, the image is scaled to fit within 430 by 200 while keeping
            // its aspect ratio.
            val view = ImageView(ImageCache.loadImage(resource)).apply {
                fitHeight = 200.0
                fitWidth = 430.0
                isPickOnBounds = true
                isPreserveRatio = true
            }
            children.add(view)
        }

        // mounting position
        poseAField.bind(mountingPose.a)
        // Angle fields allow -360 to 360 with three decimal places; the same limits repeat for B,
        // C and the world A, B and C fields.
        poseAField.applyThreeDecimalPlaceField(min = (-360).toDouble().toProperty(), max = (360).toDouble().toProperty())

        poseBField.bind(mountingPose.b)
        poseBField.applyThreeDecimalPlaceField(min = (-360).toDouble().toProperty(), max = (360).toDouble().toProperty())

        poseCField.bind(mountingPose.c)
        poseCField.applyThreeDecimalPlaceField(min = (-360).toDouble().toProperty(), max = (360).toDouble().toProperty())

        // world to base pose
        worldPoseXField.bind(worldPose.x)
        // Position fields allow -99999.999 to 99999.999 millimetres, and the Text beside each
        // shows the Millimeter symbol.
        worldPoseXField.applyThreeDecimalPlaceField(min = (-99999.999).toProperty(), max = (99999.999).toProperty())
        worldPoseXSymbol.text = Millimeter.symbol

        worldPoseYField.bind(worldPose.y)
        worldPoseYField.applyThreeDecimalPlaceField(min = (-99999.999).toProperty(), max = (99999.999).toProperty())
        worldPoseYSymbol.text = Millimeter.symbol

        worldPoseZField.bind(worldPose.z)
        worldPoseZField.applyThreeDecimalPlaceField(min = (-99999.999).toProperty(), max = (99999.999).toProperty())
        worldPoseZSymbol.text = Millimeter.symbol

        worldPoseAField.bind(worldPose.a)
        worldPoseAField.applyThreeDecimalPlaceField(min = (-360).toDouble().toProperty(), max = (360).toDouble().toProperty())

        worldPoseBField.bind(worldPose.b)
        worldPoseBField.applyThreeDecimalPlaceField(min = (-360).toDouble().toProperty(), max = (360).toDouble().toProperty())

        worldPoseCField.bind(worldPose.c)
        worldPoseCField.applyThreeDecimalPlaceField(min = (-360).toDouble().toProperty(), max = (360).toDouble().toProperty())

        with(btnReset) {
            // Disabled only while all six world pose values are empty strings; for example, x =
            // "0.0" with the other five empty still enables the button.
            disableProperty().bind(
                    worldPose.x.isEmpty
                            .and(worldPose.y.isEmpty)
                            .and(worldPose.z.isEmpty)
                            .and(worldPose.a.isEmpty)
                            .and(worldPose.b.isEmpty)
                            .and(worldPose.c.isEmpty)
            )
            touchArm()
            // Reverts the fields to the stored world coordinate, sending it to the robot when the
            // safety settings are confirmed.
            actionFx(WorldCoordinateEditViewWithLambda1(this@WorldCoordinateEditView))
        }
    }
}
