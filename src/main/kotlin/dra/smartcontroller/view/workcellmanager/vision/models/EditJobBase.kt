/*
 * Lets the user edit one vision camera job. It lists the job together with its tools and, for the
 * selected entry, shows the stored reference values and the camera's base image. Each dock runs
 * initializeToolList, which rebuilds ervsToolItems from visionController, installs a single
 * selection listener and reselects the entry matching currentToolId. A selection change calls
 * showPane and then refreshViewArea, which switches the Ervs current job before reading any
 * values. Undocking removes the listener and empties the list, and the init block wires the labels
 * and list once at construction.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.unit.extensions.Millimeter
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemEditView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.beans.property.SimpleStringProperty
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.collections.ObservableList
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.SelectionMode
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import javafx.util.converter.FloatStringConverter
import tornadofx.ViewModel
import tornadofx.cellFormat
import tornadofx.selectedItem

/**
 * Subclasses choose the layout through fxmlPath and implement replaceView; the init block reads
 * most of the fxid fields below during construction, so the layout must provide them.
 */
abstract class EditJobBase(fxmlPath: String, internal val editable: Boolean): BaseWorkcellItemEditView<SmartVisionCamera>() {
    override val root: Parent by fxml2(fxmlPath)

    protected val ui: UiController by inject()

    protected val popupView: PopupView by inject()

    val loading: LoadingView by inject()

    val visionController: VisionController by inject()

    private val visionJobTitleLabel: Label by fxid()
    /**
     * Bound both ways to the title label in init, so writing this property changes the shown title
     * and edits to the label flow back.
     */
    val visionJobTitleLabelTextProperty = SimpleStringProperty()

    val lvVisionTool: ListView<ErvsToolEditor> by fxid()
    private val viewArea: AnchorPane by fxid()
    private val cameraArea: ImageView by fxid()
    private val positionVBox: VBox by fxid()
    private val presenceVBox: VBox by fxid()
    private val distanceVBox: VBox by fxid()
    private val angleVBox: VBox by fxid()
    private val diameterVBox: VBox by fxid()

    private val positionAngle: Label by fxid()
    private val positionSimilarity: Label by fxid()
    private val presenceArea: Label by fxid()
    private val presenceAreaFrom: Label by fxid()
    private val presenceAreaTo: Label by fxid()
    private val diameterValue: Label by fxid()
    private val diameterSymbol: Label by fxid()
    private val diameterRangeLabel: Label by fxid()
    private val diameterRange: Label by fxid()
    private val distanceSymbol: Label by fxid()
    private val distanceRangeLabel: Label by fxid()
    private val distanceValue: Label by fxid()
    private val distanceRange: Label by fxid()
    private val angleValue: Label by fxid()
    private val angleRange: Label by fxid()
    private val labelHistogramMin: Label by fxid()
    private val labelHistogramMax: Label by fxid()

    /**
     * Holds the selection listener currently installed so it can be removed before a new one is
     * added; without this each dock would stack another listener and refresh once more per
     * selection.
     */
    private var lvListener: ChangeListener<ErvsToolEditor>? = null
    /**
     * Assigned as the list view's items in init, so clearing or adding here changes the visible
     * list directly.
     */
    val ervsToolItems: ObservableList<ErvsToolEditor> = FXCollections.observableArrayList()

    abstract fun replaceView()

    internal suspend fun initializeToolList() {
        logger.info(Tag.SVM.Status, "initializeToolList() Start")
        lvListener?.let {
            try {
                lvVisionTool.selectionModel.selectedItemProperty().removeListener(it)
            } catch (e: Exception) {
                logger.error(Tag.SVM.Error, "e = $e")
            }
        }
        // With no current job the list stays empty: the listener is still installed, select(0)
        // finds nothing and the view-area refresh below is skipped.
        ervsToolItems.clear()
        if(visionController.currentJob.isNotNull().get()) {
            visionController.updateToolList()
            // The first entry wraps the job itself as a Position-type tool with the job's id, so
            // whenever a job exists index 0 is the job and the tools from currentToolList follow
            // with a null job.
            visionController.currentJob.get().also { job ->
                ervsToolItems.add(ErvsToolEditor(
                    job,
                    ErvsTool(job.id, job.mode, job.toolName, job.id, ErvsType.ToolType.Position, job.isPositionSet, job.isPositionSet)
                ))

                ervsToolItems.addAll(visionController.currentToolList.map{ ErvsToolEditor(null, it) })
            }
        }

        // A null selection, as when the items are cleared, is ignored; showPane runs at once,
        // while refreshViewArea suspends and is therefore launched through fx.
        ChangeListener<ErvsToolEditor> { _, _, newValue ->
            newValue ?: return@ChangeListener
            newValue.tool.value?.let { showPane(it.type) }
            fx {
                refreshViewArea(newValue)
            }
        }.also {
            lvListener = it
            lvVisionTool.selectionModel.selectedItemProperty().addListener(it)
        }

        // The loop checks every entry, so if two share currentToolId the later one wins; with no
        // match index 0 is chosen. For example, when currentToolId equals the job's id the job
        // entry is selected.
        var selErvsToolEditor: ErvsToolEditor? = null
        for(editor in ervsToolItems) {
            if(editor.tool.get()!!.id == visionController.currentToolId.value) {
                selErvsToolEditor = editor
            }
        }
        if(selErvsToolEditor == null) {
            lvVisionTool.selectionModel.select(0)
        } else {
            lvVisionTool.selectionModel.select(selErvsToolEditor)
        }

        lvVisionTool.refresh()

        // Refreshes the selected entry directly as well as through the listener; the non-empty
        // check and the select call above guarantee a selection exists here.
        if(lvVisionTool.items.size > 0) {
            refreshViewArea(lvVisionTool.selectedItem!!)
        }

        logger.info(Tag.SVM.Status, "initializeToolList() 처리완료")
    }

    /**
     * A null tool returns without changes. The tool's id becomes the Ervs current job before any
     * value is read, so every read below refers to this tool, and it is stored in currentToolId so
     * the next initializeToolList reselects it.
     */
    internal suspend fun refreshViewArea(editor: ErvsToolEditor) {
        val tool = editor.tool.value ?: return

        //카메라 잡
        Ervs.setCurrentJob(tool.id)

        visionController.currentToolId.set(tool.id)

        when(tool.type) {
            ErvsType.ToolType.Position -> {
                visionController.loadAngleToleranceAndSimilarityThreshold()
                Ervs.setCurrentJob(tool.id)
            }
            ErvsType.ToolType.Presence -> {
                // The conversion to Int drops any fraction, so a count of 1234.7 appears as 1234;
                // the same applies to the range and histogram bounds below.
                Ervs.getHistogramPixelCount(tool.id).right().get().toInt().also {
                    presenceArea.textProperty().set(it.toString())
                }

                Ervs.getHistogramPixelCountRange(tool.id).right().get().also {
                    presenceAreaFrom.textProperty().set(it.first.toInt().toString())
                    presenceAreaTo.textProperty().set(it.second.toInt().toString())
                }

                Ervs.getHistogramRange(tool.id).right().get().also {
                    labelHistogramMin.textProperty().set(it.first.toInt().toString())
                    labelHistogramMax.textProperty().set(it.second.toInt().toString())
                }
            }
            ErvsType.ToolType.Distance -> {
                // Distance values go through Millimeter.converter for display, and the range is
                // written as "from ~ to", each end converted separately.
                Ervs.getBaseDistance(tool.id).right().get().toFloat().also {
                    distanceValue.textProperty()?.set(Millimeter.converter.toString(it.toString()))
                }
                Ervs.getBaseDistanceRange(tool.id).right().get().also {
                    distanceRange.textProperty()?.set(Millimeter.converter.toString(it.first.toFloat().toString()) + " ~ " + Millimeter.converter.toString(it.second.toFloat().toString()))
                }
            }
            ErvsType.ToolType.Angle -> {
                // Unlike distance and diameter, the angle and its range are shown as plain Float
                // text without the unit converter.
                Ervs.getBaseAngle(tool.id).right().get().toFloat().also {
                    angleValue.textProperty().set(it.toString())
                }

                Ervs.getBaseAngleRange(tool.id).right().get().also {
                    angleRange.textProperty().set(it.first.toFloat().toString() + " ~ " + it.second.toFloat().toString())
                }
            }
            ErvsType.ToolType.Diameter -> {
                Ervs.getBaseDiameter(tool.id).right().get().toFloat().also {
                    diameterValue.textProperty()?.set(Millimeter.converter.toString(it.toString()))
                }

                Ervs.getBaseDiameterRange(tool.id).right().get().also {
                    diameterRange.textProperty()?.set(Millimeter.converter.toString(it.first.toFloat().toString()) + " ~ " + Millimeter.converter.toString(it.second.toFloat().toString()))
                }
            }
            else -> {}
        }

        // Runs after every branch, including tool types matched by the empty else, so the image
        // always follows the selected tool.
        Ervs.getImageBaseWithInfo().right().get().also {
            setImage(it)
        }
    }

    /**
     * The fit size is read once from viewArea's current size, not bound to it, so later resizing
     * of viewArea does not rescale the image until the next refresh.
     */
    private fun setImage(image: Image) {
        cameraArea.image = image
        cameraArea.fitWidth = viewArea.widthProperty().get()
        cameraArea.fitHeight = viewArea.heightProperty().get()
    }

    /**
     * For each of these five types exactly one pane is visible; any other type hides them all.
     * Because init binds managed to visible, hidden panes also take no layout space.
     */
    internal fun showPane(toolType: ErvsType.ToolType) {
        positionVBox.visibleProperty().set(toolType == ErvsType.ToolType.Position)
        presenceVBox.visibleProperty().set(toolType == ErvsType.ToolType.Presence)
        distanceVBox.visibleProperty().set(toolType == ErvsType.ToolType.Distance)
        angleVBox.visibleProperty().set(toolType == ErvsType.ToolType.Angle)
        diameterVBox.visibleProperty().set(toolType == ErvsType.ToolType.Diameter)
    }

    /**
     * Runs on every dock, so the list always reflects the controller's current job and tools;
     * initializeToolList suspends and is therefore started through fx.
     */
    override fun onDock() {
        super.onDock()
        fx {
            initializeToolList()
        }
    }

    override fun onUndock() {
        super.onUndock()
        lvListener?.let {
            lvVisionTool.selectionModel.selectedItemProperty().removeListener(it)
        }
        ervsToolItems.clear()
    }

    /**
     * Each label's text property is unbound first because a bidirectional binding must be able to
     * set the value, which an existing one-way binding would block.
     */
    init {
        visionJobTitleLabel.textProperty().apply {
            if (isBound) {
                unbind()
            }
            ViewModel.register(this, visionJobTitleLabelTextProperty)
            bindBidirectional(visionJobTitleLabelTextProperty)
        }
        positionAngle.textProperty().apply {
            if (isBound) {
                unbind()
            }
            ViewModel.register(this, visionController.positionAngleValueProperty)
            // FloatStringConverter maps between the Float property and the label text, for example
            // 12.5 and "12.5".
            bindBidirectional(visionController.positionAngleValueProperty, FloatStringConverter())
        }
        positionSimilarity.textProperty().apply {
            if (isBound) {
                unbind()
            }
            ViewModel.register(this, visionController.positionSimilarityValueProperty)
            bindBidirectional(visionController.positionSimilarityValueProperty, FloatStringConverter())
        }
        positionVBox.managedProperty().bind(positionVBox.visibleProperty())
        presenceVBox.managedProperty().bind(presenceVBox.visibleProperty())
        distanceVBox.managedProperty().bind(distanceVBox.visibleProperty())
        angleVBox.managedProperty().bind(angleVBox.visibleProperty())
        diameterVBox.managedProperty().bind(diameterVBox.visibleProperty())

        diameterSymbol.text = Millimeter.symbol
        // Keeps the label text before its last space and appends the unit in parentheses, so
        // "Range x" becomes "Range (" + symbol + ")"; a text without any space is kept whole
        // before the unit is added.
        diameterRangeLabel.text = String.format(diameterRangeLabel.text.substringBeforeLast(" ") + " (${Millimeter.symbol})")
        distanceSymbol.text = Millimeter.symbol
        distanceRangeLabel.text = String.format(distanceRangeLabel.text.substringBeforeLast(" ") + " (${Millimeter.symbol})")
        // Single selection means selectedItem is the only editor the listener and
        // initializeToolList ever refresh.
        lvVisionTool.selectionModel.apply {
            selectionMode = SelectionMode.SINGLE
        }
        lvVisionTool.apply {
            items = ervsToolItems
            cellFormat(ToolEditorCellFormat(this@EditJobBase))
        }
    }
}
