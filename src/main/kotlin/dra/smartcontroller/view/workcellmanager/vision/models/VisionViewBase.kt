/*
 * Shows the vision tools of the current job in a list, and the stored settings and base image of
 * the selected tool. On dock, initializeToolList rebuilds the list from Ervs: the job itself comes
 * first as a Position entry, then its tools. It then re-attaches the selection listener and
 * selects the remembered tool or the first entry. Each new selection runs refreshViewArea, which
 * makes that id current in Ervs and visionController, fills the labels for its type and shows the
 * image. showPane picks which detail box is visible, subclasses supply replaceView, and on undock
 * the listener is removed and the list emptied.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.engine.unit.extensions.Millimeter
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import dra.ervs.model.ErvsType
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.view.BaseUiComponent
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.beans.value.ChangeListener
import javafx.collections.FXCollections
import javafx.scene.Parent
import javafx.scene.control.Label
import javafx.scene.control.ListView
import javafx.scene.control.SelectionMode
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.image.WritableImage
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox
import tornadofx.bind
import tornadofx.hide
import tornadofx.show
import tornadofx.stringBinding

abstract class VisionViewBase(fxmlPath: String, val editable: Boolean): BaseWorkcellItemView<SmartVisionCamera>() {
    /**
     * fxmlPath is loaded into root here, and every fxid field below is resolved from that loaded
     * layout.
     */
    override val root: Parent by fxml2(fxmlPath)
    protected val ui: UiController by inject()
    val popupView: PopupView by inject<PopupView>()
    val loading: LoadingView by inject()
    val visionController: VisionController by inject()

    //----------------------------------------------------------------------------------------------------------------------
    // Top Info
    //----------------------------------------------------------------------------------------------------------------------
    private val visionJobTitleLabel: Label by fxid()


    //----------------------------------------------------------------------------------------------------------------------
    // Center
    //----------------------------------------------------------------------------------------------------------------------
    internal val lvVisionTool: ListView<ErvsToolEditor> by fxid()
    private val viewArea: AnchorPane by fxid()
    val defaultCameraArea: ImageView by fxid()
    val cameraArea: ImageView by fxid()

    //----------------------------------------------------------------------------------------------------------------------
    // ToolUI
    //----------------------------------------------------------------------------------------------------------------------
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

    private val distanceValue: Label by fxid()
    private val distanceSymbol: Label by fxid()
    private val distanceRangeLabel: Label by fxid()
    private val distanceRange: Label by fxid()

    private val angleValue: Label by fxid()
    private val angleRange: Label by fxid()

    private val labelHistogramMin: Label by fxid()
    private val labelHistogramMax: Label by fxid()

    /**
     * Backing list of lvVisionTool; it is rebuilt by initializeToolList and cleared in onUndock.
     */
    private val toolItems = FXCollections.observableArrayList<ErvsToolEditor>()
    /**
     * A null newValue is skipped, since clearing the items or selection can report null. A
     * coroutine is launched because refreshViewArea suspends.
     */
    private val lvListener: ChangeListener<ErvsToolEditor> = ChangeListener { _, _, newValue ->
        // Reload the details of the newly selected tool
        newValue?.let { editor ->
            launchFx { refreshViewArea(editor) }
        }
    }

    init {
        // Hide Management
        positionVBox.managedProperty().bind(positionVBox.visibleProperty())
        presenceVBox.managedProperty().bind(presenceVBox.visibleProperty())
        distanceVBox.managedProperty().bind(distanceVBox.visibleProperty())
        angleVBox.managedProperty().bind(angleVBox.visibleProperty())
        diameterVBox.managedProperty().bind(diameterVBox.visibleProperty())
        diameterSymbol.text = Millimeter.symbol
        // Keeps the label text before its last space and appends the unit in parentheses, e.g.
        // "Range x" becomes "Range (" + symbol + ")". Text with no space is kept whole.
        diameterRangeLabel.text = String.format("${diameterRangeLabel.text.substringBeforeLast(" ")} (${Millimeter.symbol})")
        distanceSymbol.text = Millimeter.symbol
        distanceRangeLabel.text = String.format("${distanceRangeLabel.text.substringBeforeLast(" ")} (${Millimeter.symbol})")
        //----------------------------------------------------------------------------------------------------------------------
        // Tool List
        //----------------------------------------------------------------------------------------------------------------------
        lvVisionTool.selectionModel.selectionMode = SelectionMode.SINGLE
        lvVisionTool.items = toolItems
        // Cells show the tool's name, or no text when the editor holds no tool.
        lvVisionTool.cellFormat { editor ->
            text = editor.tool.value?.name
        }
        //----------------------------------------------------------------------------------------------------------------------
        // Title Binding
        //----------------------------------------------------------------------------------------------------------------------
        visionJobTitleLabel.bind(visionController.currentJob.stringBinding { it?.toolName })
    }

    abstract fun replaceView()
    /**
     * Detaches the listener first, so clearing and refilling the items does not fire
     * refreshViewArea for stale entries.
     */
    suspend fun initializeToolList() {
        lvVisionTool.selectionModel.selectedItemProperty().removeListener(lvListener)
        toolItems.clear()
        visionController.currentToolList.clear()
        // The right side of the Ervs result is cast straight to a job list.
        val list = Ervs.getJobObjectList().right().get() as List<ErvsJob>
        // With jobs present but no currentJob, the list stays empty and the code below still runs.
        // With no jobs it returns early, leaving the listener detached and nothing selected.
        if (list.size > 0) {
            // The job entry is an ErvsTool of type Position whose id is the job id, so selecting
            // it makes the job itself current.
            visionController.currentJob.value?.let { job ->
                 //Job
                toolItems.add(ErvsToolEditor(
                    job,
                    ErvsTool(job.id, job.mode, job.toolName, job.id,
                        ErvsType.ToolType.Position,
                        job.isPositionSet,
                        job.isPositionSet)))

                //Tool
                val toolList = Ervs.getToolObjectList(job.id).right().get() as List<ErvsTool>
                // Tool entries carry no job, which sets them apart from the first entry.
                toolItems.addAll(toolList.map { ErvsToolEditor(null,it) })
            }
        } else {
            //-----------------------------------------------------------------------------------------------------------------
            // Job List 0
            //-----------------------------------------------------------------------------------------------------------------
            return
        }
        // Re-attached before selecting, so the select call below triggers refreshViewArea for the
        // chosen entry.
        lvVisionTool.selectionModel.selectedItemProperty().addListener(lvListener)
        // Matches on the remembered currentToolId; because the job entry shares the job id, a
        // remembered job id selects the first entry.
        val selection = toolItems.find{
            it.tool.value!!.id == visionController.currentToolId.value
        }
        when (selection) {
            null -> {
                // No match falls back to index 0, the job entry; on an empty list this selects
                // nothing.
                lvVisionTool.selectionModel.select(0)
            }
            else -> {
                lvVisionTool.selectionModel.select(selection)
            }
        }
        // Runs after the list and selection are settled, since currentToolList was cleared at the
        // start.
        visionController.updateToolList()
    }

    /**
     * Sets the tool's id as Ervs's current job before any reads. The Position reads below pass no
     * id and come after this call.
     */
    internal suspend fun refreshViewArea(editor: ErvsToolEditor) {
        editor.tool.value?.run {

            Ervs.setCurrentJob(this.id)
            visionController.currentToolId.set(this.id)
            when (this.type) {
                ErvsType.ToolType.Position -> {
                    val angle = Ervs.getAngleTolerance().right().get() as Float
                    // toInt truncates rather than rounds, e.g. 12.7 shows as "12".
                    positionAngle.text = angle.toInt().toString()
                    val similarity = Ervs.getSimilarityThreshold().right().get() as Float
                    positionSimilarity.text = similarity.toInt().toString()
                }
                ErvsType.ToolType.Distance -> {
                    val value = Ervs.getBaseDistance(this.id).right().get() as Float
                    // Value and range go through the Millimeter converter as strings, so the
                    // display follows that converter's format.
                    distanceValue.text = Millimeter.converter.toString(value.toString())
                    with (Ervs.getBaseDistanceRange(this.id).right().get() as Pair<Float, Float>) {
                        distanceRange.text = "${Millimeter.converter.toString(this.first.toString())} ~ ${Millimeter.converter.toString(this.second.toString())}"
                    }
                }
                ErvsType.ToolType.Angle -> {
                    val value = Ervs.getBaseAngle(this.id).right().get() as Float
                    // Angles are shown as raw floats, e.g. a range of -5.0 and 5.0 reads "-5.0 ~
                    // 5.0".
                    angleValue.text = value.toString()
                    with(Ervs.getBaseAngleRange(this.id).right().get() as Pair<Float, Float>) {
                        angleRange.text = "${this.first} ~ ${this.second}"
                    }
                }
                ErvsType.ToolType.Presence -> {
                    // Presence shows the pixel count, its allowed range, and the histogram bounds
                    // in separate labels.
                    val area = Ervs.getHistogramPixelCount(this.id).right().get() as Int
                    presenceArea.text = area.toString()
                    with (Ervs.getHistogramPixelCountRange(this.id).right().get() as Pair<Int, Int>) {
                        presenceAreaFrom.text = this.first.toString()
                        presenceAreaTo.text = this.second.toString()
                    }
                    with (Ervs.getHistogramRange(this.id).right().get() as Pair<Int, Int>) {
                        labelHistogramMin.text = this.first.toString()
                        labelHistogramMax.text = this.second.toString()
                    }
                }
                ErvsType.ToolType.Diameter -> {
                    val value = Ervs.getBaseDiameter(this.id).right().get() as Float
                    diameterValue.text = Millimeter.converter.toString(value.toString())
                    with (Ervs.getBaseDiameterRange(this.id).right().get() as Pair<Float, Float>) {
                        diameterRange.text = "${Millimeter.converter.toString(this.first.toString())} ~ ${Millimeter.converter.toString(this.second.toString())}"
                    }
                }
                else -> {}
            }
            // The base image is fetched for every type, including types without a case above,
            // whose labels are left unchanged.
            val image = Ervs.getImageBaseWithInfo().right().get() as WritableImage
            setImage(image)
        }
    }

    /**
     * Hides the placeholder and sizes the image to viewArea's size at this moment; later resizes
     * of viewArea do not change it.
     */
    private fun setImage(image: Image) {
        defaultCameraArea.hide()
        cameraArea.show()
        cameraArea.image = image
        cameraArea.fitWidth = viewArea.widthProperty().get()
        cameraArea.fitHeight = viewArea.heightProperty().get()
    }

    /**
     * At most one box is visible: one for each of the five listed types, and none for any other
     * type. The managed binding in init removes the hidden boxes from the layout.
     */
    fun showPane(toolType: ErvsType.ToolType) {
        positionVBox.visibleProperty().set(toolType == ErvsType.ToolType.Position)
        presenceVBox.visibleProperty().set(toolType == ErvsType.ToolType.Presence)
        distanceVBox.visibleProperty().set(toolType == ErvsType.ToolType.Distance)
        angleVBox.visibleProperty().set(toolType == ErvsType.ToolType.Angle)
        diameterVBox.visibleProperty().set(toolType == ErvsType.ToolType.Diameter)
    }
    /**
     * The list is rebuilt on each dock, so it reflects Ervs's current jobs and tools.
     */
    override fun onDock() {
        super.onDock()
        fx {
            initializeToolList()
        }
    }

    /**
     * Removing the listener before clearing keeps the cleared selection from triggering a refresh.
     */
    override fun onUndock() {
        super.onUndock()
        launchFx {
            lvVisionTool.selectionModel.selectedItemProperty().removeListener(lvListener)
            toolItems.clear()
        }
    }
    /**
     * The Boolean answer of the confirmation popup is returned as the result of willUndock.
     */
    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean = popupView.infoMessageOk("Are you sure Inner(Edit Job)?")
}
