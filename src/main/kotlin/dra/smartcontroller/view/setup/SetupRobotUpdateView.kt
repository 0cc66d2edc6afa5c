/*
 * Builds a setup screen from an FXML layout and shows robot component versions by binding its
 * labels to string properties kept in the view. Writing one of those properties changes the
 * matching label. The JTS row is hidden for one robot model.
 */
package dra.smartcontroller.view.setup

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.engine.IoController
import dra.engine.communicator.RobotInfoController
import dra.furcation.Furcation
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.view.BaseView
import dra.smartcontroller.view.LicenseController
import java.io.File
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.layout.GridPane
import javafx.scene.layout.HBox
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.bind
import tornadofx.hide

class SetupRobotUpdateView : BaseView() {

    val popupView: PopupView by inject()
    val loading: LoadingView by inject()
    val io: IoController by inject()

    override val root: Parent by fxml2("/fxml/setup/SetupRobotUpdateView.fxml")

    /**
     * Each fxid field is looked up by its fx:id in the loaded FXML, so a field name must match an
     * id in that layout.
     */
    private val confirm: Button by fxid()
    private val cancel: Button by fxid()
    val fxVersionInfo: HBox by fxid()
    private val fxBtnVersionInfo: Button by fxid()
    private val inverterServoDriveBoard: Label by fxid()
    private val inverterFlangeBoard: Label by fxid()
    private val inverterJTSGroup: HBox by fxid()
    private val inverterJTS: Label by fxid()
    private val safety: Label by fxid()
    private val drcf: Label by fxid()
    private val update: Button by fxid()
    private val install: Button by fxid()

    private val smartVisionModule: Label by fxid()
    val visionGridPane: GridPane by fxid()

    private val wciVersion: Label by fxid()

    val license: LicenseController by inject()
    val robotInfo: RobotInfoController by inject()

    /**
     * Holds the chosen file; it starts with no value.
     */
    internal val fileValue = SimpleObjectProperty<File>()
    /**
     * Both version flags start as true.
     */
    private val versionCorrect = SimpleBooleanProperty(true)
    private val svmVersionCorrect = SimpleBooleanProperty(true)
    private val upper = SimpleStringProperty()
    private val lower = SimpleStringProperty()
    private val drl = SimpleStringProperty()
    private val inverter = SimpleStringProperty()
    private val safetyBoard = SimpleStringProperty()
    private var robotSerial = SimpleStringProperty()
    private var robotModel = SimpleStringProperty()
    private val jtsBoard= SimpleStringProperty()
    private val flangeBoard = SimpleStringProperty()
    /**
     * Starts as "-" so the vision module label shows a dash until a version is written; the other
     * properties start with no value.
     */
    private val svm = SimpleStringProperty("-")
    private val wciVerInfo = SimpleStringProperty()

    init {
        // Confirm and cancel start disabled and are not enabled anywhere in this class.
        confirm.isDisable = true
        cancel.isDisable = true

        fxBtnVersionInfo.actionFx { }

        // The label follows its property, so later updates only need to set the property, not the
        // label.
        inverterServoDriveBoard.bind(inverter)
        inverterFlangeBoard.bind(flangeBoard)
        inverterJTS.bind(jtsBoard)
        // Checked once during construction, so the row stays hidden for this view's lifetime on
        // that model.
        if (Furcation.isRobotModelA()) inverterJTSGroup.hide()
        safety.bind(safetyBoard)
        // The DRCF label shows the value of the lower property.
        drcf.bind(lower)
        drcf.setOnMouseClicked { }
        update.actionFx { }
        install.actionFx { }

        smartVisionModule.bind(svm)
        wciVersion.bind(wciVerInfo)
    }

    override fun onDock() {
        super.onDock()

        fx { }
    }
}
