/*
 * Drives the camera media panel of the workcell vision screen, tying FXML controls to
 * VisionController's connection and streaming state and to camera settings read and written
 * through Ervs. The init block picks a container style class and live/shoot visibility from the
 * testCase and toolType params, binds setting labels to local level properties, and attaches
 * button handlers. Light, exposure, gain and manual focus share one pattern: Init reads the device
 * value into the property, Up/Down step from the property's current level, and the result is sent
 * back to the camera, while Reset writes a fixed level without reading. The grid overlay is one
 * shared Group of lines added to viewArea, and VisionController.checkGrid records whether it
 * should be shown. Docking stops the stream, and undocking restarts it and clears the style
 * classes chosen in init.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.common.view.LoadingView
import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.ervs.client.Ervs
import dra.ervs.model.ErvsType.ToolType
import dra.fx.actionFx
import dra.fx.fx
import dra.fx.launchFx
import dra.fx.toggleClass
import dra.fx.view.BaseFragment
import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.smartcontroller.view.UiController
import dra.smartcontroller.view.workcellmanager.vision.common.ExposureLevel
import dra.smartcontroller.view.workcellmanager.vision.common.GainLevel
import dra.smartcontroller.view.workcellmanager.vision.common.IncrementLevel
import dra.smartcontroller.view.workcellmanager.vision.common.LED
import dra.smartcontroller.view.workcellmanager.vision.common.ManualFocusVolumeControlType
import dra.smartcontroller.view.workcellmanager.vision.common.VolumeControlType
import dra.smartcontroller.view.workcellmanager.vision.controllers.VisionController
import javafx.scene.Group
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.image.Image
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.HBox
import javafx.scene.layout.Pane
import javafx.scene.paint.Color
import javafx.scene.shape.Line
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import kotlinx.coroutines.Job
import tornadofx.ViewModel
import tornadofx.disableWhen
import tornadofx.get
import tornadofx.hide
import tornadofx.stringBinding
import tornadofx.visibleWhen

/**
 * init reads testCase and toolType, so both params have to be supplied when the fragment is
 * created.
 */
class MediaFragment : BaseFragment() {
    override val root: Parent by fxml2("/fxml/workcellmanager/WcmCommonMediaView.fxml")
    private val popupView: PopupView by inject()
    internal val loading: LoadingView by inject()
    internal val visionController: VisionController by inject()
    private val ui : UiController by inject()

    private var streamingJob: Job? = null

    /**
     * When true, the container gets the "view" class, live and shoot are shown, and fixCameraArea
     * never redraws the grid; it is also passed on to every start and stop streaming call.
     */
    val testCase: Boolean by param()
    /**
     * Read only when testCase is false: None selects the "setimage" class with live and shoot
     * shown, and any other tool type selects "edit" with them hidden.
     */
    val toolType: ToolType by param()


    private val mediaContainer: AnchorPane by fxid()

    val viewArea: AnchorPane by fxid()
    val cameraArea: ImageView by fxid()

    private val cameraMode: AnchorPane by fxid()

    // button
    private val btnLive: Button by fxid("btnLive")
    val btnShoot: Button by fxid("btnShoot")

    /**
     * Set once in init, and only in test case or toolType None mode; btnLive and btnShoot are
     * visible only while it is true.
     */
    private val isVisibleButtonsLiveAndShoot = SimpleBooleanProperty(false)

    val btnEnlarge: Button by fxid("btnEnlarge")
    val btnInfo: Button by fxid("btnInfo")

    // camera
    private val btnFocus: Button by fxid()
    private val btnGrid: Button by fxid()
    private val btnScreenSet: Button by fxid()
    val screenSetGroup: HBox by fxid()
    private val btnLight: Button by fxid()
    private val btnExpOrGain: Button by fxid()

    val lightGroup: AnchorPane by fxid()
    private val lightTxt: Label by fxid()
    private val btnLightUp: Button by fxid()
    private val btnLightDown: Button by fxid()

    val expOrGainGroup: AnchorPane by fxid()
    private val expTxt: Label by fxid()
    private val btnExpUp: Button by fxid()
    private val btnExpDown: Button by fxid()
    /**
     * Starts at Lv4, which is also the level setExposureReset writes and the fallback when the
     * camera reports -1 or an unknown value.
     */
    private val exposureProperty = SimpleObjectProperty(ExposureLevel.Lv4)

    private val gainTxt: Label by fxid()
    private val btnGainUp: Button by fxid()
    private val btnGainDown: Button by fxid()
    /**
     * Starts at Lv4, matching setGainReset and the fallback used by setGain.
     */
    private val gainProperty = SimpleObjectProperty(GainLevel.Lv4)

    // focus
    val focusGroup: HBox by fxid()
    private val btnManualFocus: Button by fxid()
    private val btnAutoFocus: Button by fxid()

    val manualFocusGroup: AnchorPane by fxid()
    private val manualIncTxt: Label by fxid()
    private val btnIncUp: Button by fxid()
    private val btnIncDown: Button by fxid()
    /**
     * Step size for manual focus, starting at Lv5; no Ervs call sets it, and its value is added to
     * or subtracted from focusProperty on each focus Up/Down.
     */
    internal val incrementProperty = SimpleObjectProperty(IncrementLevel.Lv5)

    private val manualFocusTxt: Label by fxid()
    private val btnFocusUp: Button by fxid()
    private val btnFocusDown: Button by fxid()
    /**
     * Manual focus position; 250 is the start value, the reset value and the fallback, and
     * setManualFocus keeps stepped values within 0 to 500.
     */
    private val focusProperty = SimpleObjectProperty<Int>(250)

    // camera toggle
    val toggleGroup: HBox by fxid()
    val btnToggleA: Button by fxid()
    val btnToggleB: Button by fxid()

    // utility buttons (non-hover)
    val enlargeUtilPane: AnchorPane by fxid()

    // toolbox
    val toolBoxGroup: HBox by fxid()
    val btnToolBox: Button by fxid("btnToolBox")
    val btnScale: Button by fxid("btnScale")
    val btnRotate: Button by fxid("btnRotate")
    val btnMove: Button by fxid("btnMove")

    // - move
    val toolMovePane: Pane by fxid()
    val btnMoveToLeft: Button by fxid()
    val btnMoveToRight: Button by fxid()
    val btnMoveToUp: Button by fxid()
    val btnMoveToDown: Button by fxid()
    private val btnMoveToolClose: Button by fxid()

    // - scale
    val toolScalePane: Pane by fxid()
    val btnScaleToUp: Button by fxid()
    val btnScaleToDown: Button by fxid()
    private val btnScaleToolClose: Button by fxid()

    // - rotate
    val toolRotatePane: Pane by fxid()
    val btnRotateToUp: Button by fxid()
    val btnRotateToDown: Button by fxid()
    private val btnRotateToolClose: Button by fxid()

    // grid
    val boardCoordGroup = Group().apply {
        // The same Group instance is reused for every grid: offGrid empties it and setBoardCord
        // refills it.
        id = "grid-group"
    }

    /**
     * Starts at Lv0, the level setLedLightReset sends and the fallback when brightness reads -1 or
     * matches no LED level.
     */
    private val ledProperty = SimpleObjectProperty(LED.Lv0)

    val editTool = SimpleBooleanProperty(false)

    /**
     * Set by lockMediaButtons and cleared by unlockMediaButtons; while true, btnLive and btnShoot
     * are disabled whatever the connection or streaming state.
     */
    private val buttonLockProperty = SimpleBooleanProperty(false)

    /**
     * When true, the focus, grid and screen-set buttons are disabled through isDisableToolBoxItem.
     */
    internal val testPageProperty = SimpleBooleanProperty(false)

    init {
        // The style class and live/shoot visibility are decided once here; onUndock later removes
        // all three candidate classes.
        if (testCase) {
            mediaContainer.styleClass.add("view")
            isVisibleButtonsLiveAndShoot.set(true)
        } else {
            if (toolType == ToolType.None) {
                mediaContainer.styleClass.add("setimage")
                isVisibleButtonsLiveAndShoot.set(true)
            } else {
                mediaContainer.styleClass.add("edit")
            }
        }
        // mode-pic is tied to streaming being false and mode-movie to it being true.
        cameraMode.toggleClass("mode-pic", visionController.streaming.not())
        cameraMode.toggleClass("mode-movie", visionController.streaming)
        toggleGroup.visibleProperty().set(false)
        // The toolbox group starts hidden and is shown again only by toolBoxViewSet with closeable
        // true.
        toolBoxGroup.visibleProperty().set(false)

        //--- media buttons ---//

        btnLive.visibleWhen(isVisibleButtonsLiveAndShoot)
        // Live is enabled only when the camera is connected, not already streaming and the buttons
        // are not locked.
        val isDisableBtnLive = visionController.connected.not()
            .or(visionController.streaming)
            .or(buttonLockProperty)
        btnLive.disableWhen(isDisableBtnLive)
        btnLive.actionFx {
            startStreaming()
        }

        btnShoot.visibleWhen(isVisibleButtonsLiveAndShoot)
        // Shoot is the reverse on streaming: it needs a connected camera that is streaming, and no
        // lock.
        val isDisableBtnShoot = visionController.connected.not()
            .or(visionController.streaming.not())
            .or(buttonLockProperty)
        btnShoot.disableWhen(isDisableBtnShoot)

        //--- sub-buttons ---//

        val expTextValue = exposureProperty.stringBinding { "${messages["W_TP_01298_01"]} (${it!!.value / ExposureLevel.Lv0.value - 1})" }
        // The label shows the message text plus the level's value divided by Lv0's value, minus
        // one, in Int division; a level whose value is five times Lv0's shows (4). Any earlier
        // binding is released, then the new binding is registered with ViewModel and bound.
        expTxt.textProperty().run {
            if (isBound) unbind()
            ViewModel.register(this, expTextValue)
            bind(expTextValue)
        }
        // Gain divides by GainLevel.Lv1's value with no offset, so a level whose value equals
        // Lv1's shows (1); the LED label below follows the same rule over LED.Lv1.
        val gainTextValue = gainProperty.stringBinding { "${messages["W_TP_01287_01"]} (${it!!.value / GainLevel.Lv1.value})" }
        gainTxt.textProperty().run {
            if (isBound) unbind()
            ViewModel.register(this, gainTextValue)
            bind(gainTextValue)
        }
        val ledTextValue = ledProperty.stringBinding { "${messages["W_TP_01278_01"]} (${it!!.value / LED.Lv1.value})" }
        lightTxt.textProperty().run {
            if (isBound) unbind()
            ViewModel.register(this, ledTextValue)
            bind(ledTextValue)
        }

        // The increment label shows the raw level value and the focus label the integer position,
        // with no message prefix.
        val incTextValue = incrementProperty.stringBinding {
            "${it!!.value}"
        }
        manualIncTxt.textProperty().run {
            if (isBound) unbind()
            ViewModel.register(this, incTextValue)
            bind(incTextValue)
        }

        val focusTextValue = focusProperty.stringBinding {
            "$it"
        }
        manualFocusTxt.textProperty().run {
            if (isBound) unbind()
            ViewModel.register(this, focusTextValue)
            bind(focusTextValue)
        }

        //--- tool group ---//

        val isVisibleToggleGroup = toolBoxGroup.visibleProperty()
                .or(toolScalePane.visibleProperty())
                .or(toolRotatePane.visibleProperty())
                .or(toolMovePane.visibleProperty()
                )
        // The camera toggle row stays visible while the toolbox group or any move, scale or rotate
        // pane is visible, so opening a tool pane, which hides the toolbox group, keeps it on
        // screen.
        toggleGroup.visibleWhen(isVisibleToggleGroup)

        // Shared disable rule for focus, grid and screen-set: off while disconnected, not
        // streaming, or on the test page.
        val isDisableToolBoxItem = visionController.connected.not()
                .or(visionController.streaming.not())
                .or(testPageProperty)

        // camera
        btnFocus.disableWhen(isDisableToolBoxItem)
        btnFocus.actionFx {
            // The handler re-reads the disable binding before toggling, so a click that arrives
            // while it is true changes nothing.
            if (!isDisableToolBoxItem.value) focusGroup.isVisible = !focusGroup.isVisible
        }
        // Auto focus only calls Ervs through setAutoFocus and leaves focusProperty alone, so the
        // manual label keeps its last value until the next manual Init.
        btnAutoFocus.actionFx {
            setAutoFocus()
        }
        // Opening the manual group reads the device focus into focusProperty; closing it sends
        // nothing.
        btnManualFocus.actionFx {
            manualFocusGroup.isVisible = !manualFocusGroup.isVisible
            if (manualFocusGroup.isVisible) setFocusInit()
        }
        // Steps the increment up the ladder 1, 5, 10, 50, 100; Lv50 and Lv100 both map to INC100,
        // so the top stays at 100.
        btnIncUp.actionFx {
            setManualIncrement(
                    when (incrementProperty.value) {
                        IncrementLevel.Lv1 -> ManualFocusVolumeControlType.INC5
                        IncrementLevel.Lv5 -> ManualFocusVolumeControlType.INC10
                        IncrementLevel.Lv10 -> ManualFocusVolumeControlType.INC50
                        else -> ManualFocusVolumeControlType.INC100
                    }
            )
        }
        // Steps down the same ladder; Lv5 and Lv1 both fall to INC1.
        btnIncDown.actionFx {
            setManualIncrement(
                    when (incrementProperty.value) {
                        IncrementLevel.Lv100 -> ManualFocusVolumeControlType.INC50
                        IncrementLevel.Lv50 -> ManualFocusVolumeControlType.INC10
                        IncrementLevel.Lv10 -> ManualFocusVolumeControlType.INC5
                        else -> ManualFocusVolumeControlType.INC1
                    }
            )
        }
        // Focus Up/Down move by the current increment from focusProperty, not from a fresh device
        // read.
        btnFocusUp.actionFx {
            setManualFocus(VolumeControlType.UP)
        }
        btnFocusDown.actionFx {
            setManualFocus(VolumeControlType.DOWN)
        }

        btnGrid.disableWhen(isDisableToolBoxItem)
        btnGrid.actionFx {
            if (!isDisableToolBoxItem.value) {
                // checkGrid picks the branch: if set, the overlay is removed and the flag cleared;
                // otherwise lines are drawn at the image's current fit size.
                if (visionController.checkGrid) offGrid() else onGrid(cameraArea.fitWidth, cameraArea.fitHeight)
            }
        }
        btnScreenSet.disableWhen(isDisableToolBoxItem)
        btnScreenSet.actionFx {
            if (!isDisableToolBoxItem.value) screenSetGroup.isVisible = !screenSetGroup.isVisible
        }

        // Light and exposure/gain have no disable binding, unlike focus, grid and screen-set;
        // opening either group first loads the current device values.
        btnLight.actionFx {
            lightGroup.isVisible = !lightGroup.isVisible
            if (lightGroup.isVisible) setLedLightInit()
        }
        btnExpOrGain.actionFx {
            expOrGainGroup.isVisible = !expOrGainGroup.isVisible
            if (expOrGainGroup.isVisible) {
                // Exposure is loaded before gain, and each runs its own read and write through
                // Ervs.
                setExposuretInit()
                setGainInit()
            }
        }

        btnLightUp.actionFx {
            setLight(VolumeControlType.UP)
        }
        btnLightDown.actionFx {
            setLight(VolumeControlType.DOWN)
        }
        btnExpUp.actionFx {
            setExposure(VolumeControlType.UP)
        }
        btnExpDown.actionFx {
            setExposure(VolumeControlType.DOWN)
        }
        btnGainUp.actionFx {
            setGain(VolumeControlType.UP)
        }
        btnGainDown.actionFx {
            setGain(VolumeControlType.DOWN)
        }

        // tool box
        // - move
        btnMove.actionFx {
            // Opening a tool pane hides the toolbox group and disables btnToolBox; the matching
            // close button reverses both.
            toolBoxViewSet(toolMovePane, false)
        }
        btnMoveToolClose.actionFx {
            toolBoxViewSet(toolMovePane, true)
        }
        // - rotate
        btnRotate.actionFx {
            toolBoxViewSet(toolRotatePane, false)
        }
        btnRotateToolClose.actionFx {
            toolBoxViewSet(toolRotatePane, true)
        }
        // - scale
        btnScale.actionFx {
            toolBoxViewSet(toolScalePane, false)
        }
        btnScaleToolClose.actionFx {
            toolBoxViewSet(toolScalePane, true)
        }
    }

    fun fixCameraArea() {
        // The enlarge state is read before launchFx, so the size used is the one current at call
        // time.
        val isEnlarge = ui.enlarge.value
        launchFx {
            // Normal size pins the image to 335 by 252 and uses those numbers, which gives grid
            // cells of 33.5 by 25.2; enlarged mode leaves the fit size alone and uses viewArea's
            // laid-out width and height.
            val width = if (!isEnlarge) {
                cameraArea.fitWidth = 335.0
                cameraArea.fitWidth
            } else viewArea.width
            val height = if (!isEnlarge) {
                cameraArea.fitHeight = 252.0
                cameraArea.fitHeight
            } else viewArea.height

            // The grid is redrawn only outside test case, while streaming and with checkGrid set;
            // otherwise the current overlay is left as it is.
            if (testCase.not()) {
                if (visionController.streaming.value && visionController.checkGrid)
                    onGrid(width, height)
            }
        }
    }

    fun resetToolBox() {
        // Returns the toolbox to its closed state: every tool pane and the toolbox group hidden,
        // and btnToolBox enabled.
        toolMovePane.isVisible = false
        toolRotatePane.isVisible = false
        toolScalePane.isVisible = false
        btnToolBox.isDisable = false
        toolBoxGroup.isVisible = false
    }

    fun lockMediaButtons() {
        // Live and shoot stay disabled until unlockMediaButtons clears the flag.
        buttonLockProperty.set(true)
    }

    fun unlockMediaButtons() {
        buttonLockProperty.set(false)
    }

    fun hideButtonsFocusAndGrid() {
        btnFocus.hide()
        btnGrid.hide()
    }

    fun hideButtonsFocusAndGridAndScreenSet() {
        btnFocus.hide()
        btnGrid.hide()
        btnScreenSet.hide()
    }

    /**
     * Calling offGrid first drops any earlier lines, so repeated calls never stack two grids;
     * checkGrid is set only once the group is in viewArea.
     */
    fun onGrid(width: Double, height: Double) {
        offGrid()
        setBoardCord(width, height)
        viewArea.children.add(boardCoordGroup)
        visionController.checkGrid = true
    }

    /**
     * With keepCheckGrid true the lines go but the flag stays set, so fixCameraArea, which checks
     * checkGrid, will draw them again.
     */
    fun offGrid(keepCheckGrid: Boolean = false) {
        viewArea.children.remove(boardCoordGroup)
        boardCoordGroup.children.clear()
        if (!keepCheckGrid) visionController.checkGrid = false
    }

    /**
     * VisionController runs the stream and receives the image and view nodes; testCase is passed
     * through unchanged.
     */
    fun startStreaming() {
        visionController.startCameraStreaming(
                testCase,
                cameraArea,
                viewArea
        )
    }

    suspend fun stopStreaming(saveTemp: Boolean = false) {
        // saveTemp defaults to false and is handed to the controller along with the same nodes as
        // startStreaming.
        visionController.stopCameraStreaming(
                testCase,
                cameraArea,
                viewArea,
                saveTemp
        )
    }

    fun setImage(image: Image) {
        // The still image is fitted to viewArea's preferred size, not the fixed 335 by 252 used by
        // fixCameraArea.
        cameraArea.image = image
        cameraArea.fitWidth = viewArea.prefWidthProperty().get()
        cameraArea.fitHeight = viewArea.prefHeightProperty().get()
    }

    private fun createLine(sx: Double, sy: Double, ex: Double, ey: Double, color: Color): Line = Line(sx, sy, ex, ey).apply {
        stroke = color
    }

    /**
     * Adds lines without clearing, so boardCoordGroup has to be emptied first, as onGrid does. It
     * draws 9 green vertical and 9 green horizontal lines at each tenth plus red centre lines, 20
     * in total, ending at width - 1 and height - 1; for width 335 the verticals fall at 33.5, 67.0
     * up to 301.5 and the red one at 167.5.
     */
    fun setBoardCord(width: Double, height: Double) {
        val eachHeight = height / 10
        val eachWidth = width / 10
        for (i in 1..9) {
            boardCoordGroup.children.add(createLine(eachWidth * i, 0.0, eachWidth * i, height - 1, Color.GREEN))
            boardCoordGroup.children.add(createLine(0.0, eachHeight * i, width - 1, eachHeight * i, Color.GREEN))
        }
        boardCoordGroup.children.add(createLine(width / 2, 0.0, width / 2, height - 1, Color.RED))
        boardCoordGroup.children.add(createLine(0.0, height / 2, width - 1, height / 2, Color.RED))
    }

    /**
     * closeable false opens the given pane and closes the toolbox (group hidden, btnToolBox
     * disabled); closeable true hides the pane and restores the toolbox.
     */
    fun toolBoxViewSet(pane: Pane, closeable: Boolean) {
        pane.visibleProperty().set(!closeable)
        toolBoxGroup.visibleProperty().set(closeable)
        btnToolBox.disableProperty().set(!closeable)
    }

    // Light Controller
    suspend fun setLedLightInit() = setLight(VolumeControlType.INIT)
    /**
     * Reset writes Lv0 straight to the property and the camera without reading the current
     * brightness.
     */
    suspend fun setLedLightReset() {
        val offLevel = LED.Lv0
        ledProperty.value = offLevel
        Ervs.setCameraBrightness(offLevel.value)
    }

    internal suspend fun setLight(type: VolumeControlType = VolumeControlType.INIT) = loading {
        // Reads brightness by taking the result's right side as an Int, and sends that same value
        // back before the next level is worked out.
        val cameraBrightness = Ervs.getCameraBrightness().right().get().toInt()
        Ervs.setCameraBrightness(cameraBrightness)

        logger.info(Tag.SVM.Status, "cameraBrightness = $cameraBrightness")
        // -1, or a value matching no LED level, falls back to Lv0; this read value is used only
        // for INIT.
        val init = if (cameraBrightness == -1) LED.Lv0 else LED.values().firstOrNull { it.value == cameraBrightness } ?: LED.Lv0
        val nextValue = when (type) {
            VolumeControlType.UP -> {
                // UP takes the smallest level whose value is above the current property's; when
                // none is higher, min() gives null and Lv10 is used. DOWN mirrors this and falls
                // back to Lv0.
                val nextLevel = LED.values().filter { it.value > ledProperty.value.value }.min() ?: LED.Lv10
                logger.info(Tag.SVM.Status, "UP - nextLevel = $nextLevel")
                nextLevel
            }
            VolumeControlType.DOWN -> {
                val nextLevel = LED.values().filter { it.value < ledProperty.value.value }.max() ?: LED.Lv0
                logger.info(Tag.SVM.Status, "DOWN - nextLevel - $nextLevel")
                nextLevel
            }
            VolumeControlType.INIT -> {
                if (cameraBrightness != -1) logger.info(Tag.SVM.Status, "INIT")
                init
            }
        }
        logger.info(Tag.SVM.Status, "ledProperty.value = ${ledProperty.value}")
        // The bound label follows the property, and the chosen level's value is then sent to the
        // camera.
        ledProperty.value = nextValue
        Ervs.setCameraBrightness(nextValue.value)
    }

    // Exposure in Camera Manual Mode
    suspend fun setExposuretInit() = setExposure(VolumeControlType.INIT)
    /**
     * Writes Lv4 to the property and the camera with no prior read.
     */
    suspend fun setExposureReset() {
        val offLevel = ExposureLevel.Lv4
        exposureProperty.value = offLevel
        Ervs.setCameraManualExposure(offLevel.value)
    }

    internal suspend fun setExposure(type: VolumeControlType = VolumeControlType.INIT) = loading {
        // Unlike setLight, the read exposure is not sent back first; only the final level is
        // written.
        val cameraManualExposureResult = Ervs.getCameraManualExposure().right().get().toInt()
        logger.info(Tag.SVM.Call, "cameraManualExposureResult = $cameraManualExposureResult")
        val default = ExposureLevel.Lv4
        // -1 or an unmatched value gives Lv4, used only for INIT.
        val init = if (cameraManualExposureResult == -1) default else ExposureLevel.values().firstOrNull { it.value == cameraManualExposureResult } ?: default
        exposureProperty.value = when (type) {
            VolumeControlType.UP -> {
                // Stepping compares level values, not enum order; past the top it yields Lv10,
                // below the bottom Lv0.
                val nextLevel = ExposureLevel.values().filter { it.value > exposureProperty.value.value }.min() ?: ExposureLevel.Lv10
                logger.info(Tag.SVM.Status, "UP - nextLevel = $nextLevel")
                nextLevel
            }
            VolumeControlType.DOWN -> {
                val nextLevel = ExposureLevel.values().filter { it.value < exposureProperty.value.value }.max() ?: ExposureLevel.Lv0
                logger.info(Tag.SVM.Status, "DOWN - nextLevel = $nextLevel")
                nextLevel
            }
            VolumeControlType.INIT -> init
        }
        logger.info(Tag.SVM.Status, "exposureProperty.value = ${exposureProperty.value}")
        Ervs.setCameraManualExposure(exposureProperty.value.value)
    }

    // Gain in Camera Manual Mode
    suspend fun setGainInit() = setGain(VolumeControlType.INIT)
    /**
     * Writes Lv4 to the property and the camera with no prior read.
     */
    suspend fun setGainReset() {
        val offLevel = GainLevel.Lv4
        gainProperty.value = offLevel
        Ervs.setCameraManualGain(offLevel.value)
    }

    internal suspend fun setGain(type: VolumeControlType = VolumeControlType.INIT) = loading {
        // Same flow as setExposure: read, fall back to Lv4 on -1 or no match, step by value, then
        // send the final level.
        val cameraManualGainResult = Ervs.getCameraManualGain().right().get().toInt()
        logger.info(Tag.SVM.Call, "cameraManualGainResult = $cameraManualGainResult")
        val default = GainLevel.Lv4
        val init = if (cameraManualGainResult == -1) default else GainLevel.values().firstOrNull { it.value == cameraManualGainResult } ?: default
        gainProperty.value = when (type) {
            VolumeControlType.UP -> {
                val nextValue = GainLevel.values().filter { it.value > gainProperty.value.value }.min() ?: GainLevel.Lv10
                logger.info(Tag.SVM.Status, "UP - nextValue = $nextValue")
                nextValue
            }
            VolumeControlType.DOWN -> {
                val nextValue = GainLevel.values().filter { it.value < gainProperty.value.value }.max() ?: GainLevel.Lv0
                logger.info(Tag.SVM.Status, "DOWN - nextValue = $nextValue")
                nextValue
            }
            VolumeControlType.INIT -> init
        }
        logger.info(Tag.SVM.Status, "gainProperty.value = ${gainProperty.value}")
        Ervs.setCameraManualGain(gainProperty.value.value)
    }

    /**
     * Init and Reset both end at Lv5, and neither calls the camera; the increment lives only in
     * incrementProperty.
     */
    suspend fun setIncrementInit() = setManualIncrement(ManualFocusVolumeControlType.INIT)
    suspend fun setIncrementReset() {
        val offLevel = IncrementLevel.Lv5
        incrementProperty.value = offLevel
    }

    internal suspend fun setManualIncrement(type: ManualFocusVolumeControlType = ManualFocusVolumeControlType.INIT) = loading {
        // Each control type maps one-to-one to a level; the body runs inside loading even though
        // it makes no Ervs call.
        incrementProperty.set(
                when (type) {
                    ManualFocusVolumeControlType.INIT -> IncrementLevel.Lv5
                    ManualFocusVolumeControlType.INC1 -> IncrementLevel.Lv1
                    ManualFocusVolumeControlType.INC5 -> IncrementLevel.Lv5
                    ManualFocusVolumeControlType.INC10 -> IncrementLevel.Lv10
                    ManualFocusVolumeControlType.INC50 -> IncrementLevel.Lv50
                    ManualFocusVolumeControlType.INC100 -> IncrementLevel.Lv100
                }
        )
        logger.info(Tag.SVM.Status, "incrementProperty.value = ${incrementProperty.value}")
    }

    suspend fun setFocusInit() = setManualFocus(VolumeControlType.INIT)
    /**
     * Writes 250 to the property and the camera with no prior read.
     */
    suspend fun setFocusReset() {
        val offLevel = 250
        focusProperty.value = offLevel
        Ervs.setManualFocus(offLevel)
    }

    internal suspend fun setManualFocus(type: VolumeControlType = VolumeControlType.INIT) = loading {
        // The device focus is read on every call but used only for INIT, where -1 gives 250.
        val manualFocusResult = Ervs.getManualFocus().right().get().toInt()
        logger.info(Tag.SVM.Call, "manualFocusResult = $manualFocusResult")
        val default = 250
        val init = if (manualFocusResult == -1) default else manualFocusResult
        focusProperty.set(
                when (type) {
                    VolumeControlType.UP -> {
                        // For example, focus 498 with an increment whose value is 5 gives 503,
                        // clamped to 500; DOWN from 3 by 5 clamps to 0. An INIT value from the
                        // device is not clamped.
                        var nextValue = focusProperty.value + incrementProperty.value.value
                        if (nextValue > 500) nextValue = 500
                        logger.info(Tag.SVM.Status, "UP - nextValue = $nextValue")
                        nextValue
                    }
                    VolumeControlType.DOWN -> {
                        var nextValue = focusProperty.value - incrementProperty.value.value
                        if (nextValue < 0) nextValue = 0
                        logger.info(Tag.SVM.Status, "DOWN - nextValue = $nextValue")
                        nextValue
                    }
                    VolumeControlType.INIT -> init
                }
        )
        logger.info(Tag.SVM.Status, "focusProperty.value = ${focusProperty.value}")
        Ervs.setManualFocus(focusProperty.value)
    }

    // Camera auto focus
    internal suspend fun setAutoFocus() = loading {
        // Triggers the camera's auto focus through Ervs, with the call wrapped in loading.
        Ervs.cameraAutoFocus()
    }


    /**
     * Docking stops the camera stream, then loads the camera settings and the job's base image and
     * shows the picture (onDockLoad).
     */
    override fun onDock() {
        super.onDock()
        // Inside this coroutine onDockLoad runs only after stopStreaming has returned.
        fx {
            stopStreaming()
            onDockLoad()
        }
    }

    override fun onUndock() {
        super.onUndock()
        // Streaming restarts when the fragment leaves, and the three container classes chosen in
        // init are removed.
        fx {
            logger.info(Tag.SVM.Status, "startStreaming")
            startStreaming()
            mediaContainer.styleClass.removeAll("setimage", "edit", "view")
        }
    }

    override suspend fun willUndock(nextUiComponent: BaseUiComponent?): Boolean {
        // Whether undocking goes ahead follows the popup's Boolean, which is returned unchanged.
        return popupView.infoMessageOk("Are you sure Inner(Camera)?")
    }

}
