/*
 * Drives the pallet setup screen, which shows one of three egg-board grids and three stacked floor
 * images, and keeps the board, the type and floor buttons, the images and the run info in step. A
 * task change or a pallet-type toggle runs initEggBoard. It loads the image set for the type,
 * selects the matching type button, swaps the board into the pane, resets the floors to floor one
 * alone, resets every egg button to before and pushes the last button index to
 * CobosolController.runInfo. Floor buttons select every floor up to the clicked one and recompute
 * the board's end index from its grid size. During a run, changeCurrentFloor marks the finished
 * floor as after and animates the new floor as working.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.common.view.fxml2
import dra.furcation.GlobalState
import dra.furcation.GlobalStateType
import dra.fx.actionFx
import dra.logger.Tag
import dra.smartcontroller.view.setup.NewUpdateUtils
import javafx.animation.FadeTransition
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import javafx.scene.image.ImageView
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.GridPane
import javafx.util.Duration
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.onChange
import tornadofx.replaceChildren

class PalletView: CobosolView() {

    /**
     * Every fxid-delegated field below is looked up in this FXML layout.
     */
    override val root: Parent by fxml2("/fxml/cobosol/PalletView.fxml")

    // --------------------------------------------------------------------------------//
    //                                Components                                       //
    // --------------------------------------------------------------------------------//

    private val pallet4x4 = Pallet4x4()
    /**
     * The three boards are built once and reused. Switching type only changes which instance sits
     * in panePalletArea.
     */
    private val pallet5x5 = Pallet5x5()
    private val pallet6x6 = Pallet6x6()

    /**
     * Images for the current pallet type, starting with the four-by-four set. initEggBoard
     * replaces it before any image update, so later updates in that call use the new type.
     */
    private var palletResourceBundle: CobosolPalletResourceBundle = getPalletResourceBundle(CobosolPalletType.FourByFour)

    // Image
    internal val imgFloorOne: ImageView by fxid()
    internal val imgFloorTwo: ImageView by fxid()
    internal val imgFloorThree: ImageView by fxid()
    /**
     * Index i holds floor i+1, matching listOfBtnFloor. Floor numbers elsewhere are 1-based and
     * become indexes by subtracting one.
     */
    internal val listOfImgFloor = listOf(imgFloorOne, imgFloorTwo, imgFloorThree)

    // Button
    internal val btnFourByFour: RadioButton by fxid()
    internal val btnFiveByFive: RadioButton by fxid()
    internal val btnSixBySix: RadioButton by fxid()
    /**
     * Groups the three pallet-type buttons. Each button carries its CobosolPalletType as userData,
     * which the group listener reads back.
     */
    internal val eggBoardBtnGroup = ToggleGroup()
    internal val btnFloorOne: RadioButton by fxid()
    internal val btnFloorTwo: RadioButton by fxid()
    internal val btnFloorThree: RadioButton by fxid()
    internal val floorBtnGroup = ToggleGroup()
    internal val listOfBtnFloor = listOf(btnFloorOne, btnFloorTwo, btnFloorThree)
    internal val currentFloor = SimpleIntegerProperty(1)
    private val gridPalletArea: GridPane by fxid()
    private val panePalletArea: AnchorPane by fxid()
    /**
     * The board currently placed in panePalletArea. It is null until setPalletViewNode first runs.
     * Most helpers below fall back to a sentinel or do nothing while it is null.
     */
    val currentBoardView = SimpleObjectProperty<EggBoardView>()
    /**
     * Feeds the disable state of every type and floor button, so none of them can be used until a
     * board is shown.
     */
    val hasCurrentBoardView: BooleanBinding = currentBoardView.booleanBinding { it != null }

    // Animation
    private val floorOneFadeAnimation = cobosolFadeAnimation(imgFloorOne)
    private val floorTwoFadeAnimation = cobosolFadeAnimation(imgFloorTwo)
    private val floorThreeFadeAnimation = cobosolFadeAnimation(imgFloorThree)
    private val listOfAnimation = listOf(floorOneFadeAnimation, floorTwoFadeAnimation, floorThreeFadeAnimation)

    private val floorOneTranslateAnimation = cobosolTranslateAnimation(imgFloorOne)
    private val floorTwoTranslateAnimation = cobosolTranslateAnimation(imgFloorTwo)
    private val floorThreeTranslateAnimation = cobosolTranslateAnimation(imgFloorThree)

    // Binding
    internal val isFloorSelectedProperty: BooleanBinding =
        btnFloorOne.selectedProperty().booleanBinding(
            btnFloorTwo.selectedProperty(),
            btnFloorThree.selectedProperty()) {
            // True when any floor button is selected. It is recomputed whenever one of the three
            // selected properties changes.
            btnFloorOne.isSelected || btnFloorTwo.isSelected || btnFloorThree.isSelected
        }
    internal val isPalletSelectedProperty: BooleanBinding =
        btnFourByFour.selectedProperty().booleanBinding(
            btnFiveByFive.selectedProperty(),
            btnSixBySix.selectedProperty()
        ) {
            // True when any pallet-type button is selected, following the same pattern as the
            // floor binding.
            btnFourByFour.isSelected || btnFiveByFive.isSelected || btnSixBySix.isSelected
        }

    private val btnChangePattern: Button by fxid()

    // --------------------------------------------------------------------------------//
    //                                    Listener                                     //
    // --------------------------------------------------------------------------------//

    init {
        CobosolController.isRunning.onChange(RunningStateListener(controller))

        // Hidden and removed from layout, so the pattern button takes no space. Its handler is
        // still attached.
        btnChangePattern.isVisible = false
        btnChangePattern.isManaged = false
        btnChangePattern.actionFx {
            // 현재 보여지는 보드의 패턴만 변경
            currentBoardView.value.pattern.value = when (currentBoardView.value.pattern.value) {
                // Cycle order is Zigzag, Snake, Sequence, then Zigzag again. Any other value
                // restarts the cycle at Zigzag.
                EggBoardPattern.Zigzag -> EggBoardPattern.Snake
                EggBoardPattern.Snake -> EggBoardPattern.Sequence
                EggBoardPattern.Sequence -> EggBoardPattern.Zigzag
                else -> EggBoardPattern.Zigzag
            }
        }

        btnFourByFour.apply {
            // A type button is disabled while running, while no board is shown, or while it is not
            // the selected one. Only the current type's button can ever be enabled, so the type
            // changes only when code selects a button, as initPalletBtnGroup does.
            disableWhen(CobosolController.isRunning.or(hasCurrentBoardView.not())
                .or(btnFourByFour.selectedProperty().not()))
            toggleGroup = eggBoardBtnGroup
            userData = CobosolPalletType.FourByFour
        }

        btnFiveByFive.apply {
            disableWhen(CobosolController.isRunning.or(hasCurrentBoardView.not())
                .or(btnFiveByFive.selectedProperty().not()))
            toggleGroup = eggBoardBtnGroup
            userData = CobosolPalletType.FiveByFive
        }

        btnSixBySix.apply {
            disableWhen(CobosolController.isRunning.or(hasCurrentBoardView.not())
                .or(btnSixBySix.selectedProperty().not()))
            toggleGroup = eggBoardBtnGroup
            userData = CobosolPalletType.SixBySix
        }

        // Fires whenever the selected type changes, including when initPalletBtnGroup selects a
        // button from code.
        eggBoardBtnGroup.selectedToggleProperty().onChange {
            // A null toggle means nothing is selected. It is ignored, so clearing the group never
            // rebuilds the board.
            if(it == null) return@onChange
            logger.debug(Tag.UI.Common, "selectedToggleProperty().onChange - $it")
            // Each of the three buttons in this group had its userData set to a CobosolPalletType
            // above, so this cast holds for every toggle here.
            val paletter = it.userData as CobosolPalletType
            initEggBoard(paletter)
        }

        btnFloorOne.apply {
            // checkPalletValidation keeps the floor selection contiguous from floor one up to the
            // clicked floor.
            disableWhen(CobosolController.isRunning.or(hasCurrentBoardView.not()))
            // Indexes passed to changeFloorInfo are 0-based: 0 is floor one.
            actionFx { changeFloorInfo(0) }
        }

        btnFloorTwo.apply {
            disableWhen(CobosolController.isRunning.or(hasCurrentBoardView.not()))
            actionFx { changeFloorInfo(1) }
        }

        btnFloorThree.apply {
            disableWhen(CobosolController.isRunning.or(hasCurrentBoardView.not()))
            actionFx { changeFloorInfo(2) }
        }

        // Each empty block only reads the fxid-delegated property, so its lookup runs during init.
        with(floorBtnGroup) {}
        with(panePalletArea) {}
        with(gridPalletArea) {}

        // A floor image is visible only while its floor button is selected, so the visible stack
        // follows the selected floors.
        imgFloorOne.visibleProperty().bind(btnFloorOne.selectedProperty())
        imgFloorTwo.visibleProperty().bind(btnFloorTwo.selectedProperty())
        imgFloorThree.visibleProperty().bind(btnFloorThree.selectedProperty())

    }

    // --------------------------------------------------------------------------------//
    //                                    Function                                     //
    // --------------------------------------------------------------------------------//
    internal fun cobosolFadeAnimation(node: Node) = NewUpdateUtils.getFadeAnimation(Duration(1500.0), node, 1.0, 0.5, 0.5)
    /**
     * A 10 ms fade to opacity 1.0, created fresh on each call. After a floor's fade is stopped, it
     * brings the image back to full opacity from wherever the stopped fade left it.
     */
    private fun initFadeAnimation(node: Node) = FadeTransition(Duration.millis(10.0), node).apply { toValue = 1.0 }

    internal fun cobosolTranslateAnimation(node: Node) = NewUpdateUtils.getTranslateAnimation(Duration(1000.0), node, 40.0, 25.0)
    private fun initTranslateAnimation(node: Node) = NewUpdateUtils.getTranslateAnimation(Duration(1000.0), node, 0.0, 0.0)

    internal fun getPalletResourceBundle(type: CobosolPalletType): CobosolPalletResourceBundle {
        logger.debug(Tag.UI.Common, "call getPalletResourceBundle($type)")
        // Maps a pallet type to its before, working, after and empty images. Any value other than
        // the three sizes falls back to the four-by-four set.
        return when (type) {
            CobosolPalletType.FourByFour -> CobosolPalletResourceBundle(
                CobosolPalletResource.FourByFourBefore.image,
                CobosolPalletResource.FourByFourWorking.image,
                CobosolPalletResource.FourByFourAfter.image,
                CobosolPalletResource.FourByFourEmpty.image)
            CobosolPalletType.FiveByFive -> CobosolPalletResourceBundle(
                CobosolPalletResource.FiveByFiveBefore.image,
                CobosolPalletResource.FiveByFiveWorking.image,
                CobosolPalletResource.FiveByFiveAfter.image,
                CobosolPalletResource.FiveByFiveEmpty.image)
            CobosolPalletType.SixBySix -> CobosolPalletResourceBundle(
                CobosolPalletResource.SixBySixBefore.image,
                CobosolPalletResource.SixBySixWorking.image,
                CobosolPalletResource.SixBySixAfter.image,
                CobosolPalletResource.SixBySixEmpty.image)

            else -> CobosolPalletResourceBundle(
                CobosolPalletResource.FourByFourBefore.image,
                CobosolPalletResource.FourByFourWorking.image,
                CobosolPalletResource.FourByFourAfter.image,
                CobosolPalletResource.FourByFourEmpty.image)
        }
    }

    override fun onDock() {
        logger.debug(Tag.UI.Common, "palletView onDock()")
        super.onDock()

        // Re-syncs the shown board's button states each time the view is docked. It does nothing
        // if no board has been set yet.
        currentBoardView.value?.apply {
            refreshButtonState()
        }

    }

    override suspend fun onTaskChange() {
        logger.debug(Tag.UI.Common, "call onTaskChange()")
        // Rebuilds everything for the pallet type stored in the controller's task info, so a task
        // switch resets the floors, egg buttons and images.
        initEggBoard(controller.taskInfoProperty.palletType)
    }

    /**
     * Floors are 1-based. Moving from 1 to 2 sets floor one's image to after and stops its
     * animation, then sets floor two's image to working and animates it. It then resets every egg
     * button to before and selects index 0, so the new floor starts from the first egg. Moving to
     * floor 1 leaves the egg buttons as they are.
     */
    fun changeCurrentFloor(oldValue: Int, newValue: Int) {
        changePalletImageStateWhenRunning(oldValue, newValue)

        if(newValue != 1) {
            initBoardStateAndSelected()
        }
    }

    private fun changePalletImageStateWhenRunning(old: Int, newValue: Int) {
        // Values outside 1..3 are skipped on either side, so an old value such as 0 only updates
        // the new floor.
        if(checkFloorValidation(old)) {
            setPalletImageAfter(listOfImgFloor[old-1])
            stopPalletAnimation(old)
        }
        if(checkFloorValidation(newValue)) {
            setPalletImageWorking(listOfImgFloor[newValue-1])
            startPalletAnimation(newValue)
        }
    }

    internal fun setRunInfoIndex() {
        // Pushes the selected egg index and the board's end index. Both are -1 when no board is
        // shown.
        CobosolController.runInfo.setIndex(currentIndex(), endIndex())
    }

    internal fun setRunInfoFloor() {
        // Pushes the first and last selected floors as computed by startFloor and endFloor.
        CobosolController.runInfo.setFloor(startFloor(), endFloor())
    }

    private fun setRunInfoSize() {
        // Sends the last egg-button index of the shown board, or -1 when there is none.
        CobosolController.runInfo.setLastIndexEachFloor(lastIndex())
    }

    // --------------------------------------------------------------------------------//
    //                                    Init                                         //
    // --------------------------------------------------------------------------------//
    private fun initEggBoard(palletType: CobosolPalletType) {
        logger.debug(Tag.UI.Common, "call initEggBoard($palletType)")

        // Set before initPalletImage runs, so the floor images are drawn from the new type's set.
        palletResourceBundle = getPalletResourceBundle(palletType)

        // Selecting a different type button here fires the group listener, which runs initEggBoard
        // once more for the same type before this call continues. In that nested call the button
        // is already selected, so the nesting goes no deeper.
        initPalletBtnGroup(palletType)
        // Places the board first, because the steps after it read currentBoardView.
        setPalletViewNode(palletType)
        initFloorBtnGroup()
        initBoardStateAndSelected()
        initPalletImage()

        // set run info
        setRunInfoSize()
    }

    private fun initFloorBtnGroup() {
        logger.debug(Tag.UI.Common, "call initFloorBtnGroup()")
        btnFloorOne.isSelected = true
        btnFloorTwo.isSelected = false
        btnFloorThree.isSelected = false
    }

    /**
     * Only selects the button; the group listener performs any rebuild. The default argument and
     * the else branch both fall back to four-by-four.
     */
    private fun initPalletBtnGroup(type: CobosolPalletType = CobosolPalletType.FourByFour) {
        logger.debug(Tag.UI.Common, "call initPalletBtnGroup()")
        when(type) {
            CobosolPalletType.FourByFour -> {
                btnFourByFour
            }
            CobosolPalletType.FiveByFive -> {
                btnFiveByFive
            }
            CobosolPalletType.SixBySix -> {
                btnSixBySix
            }
            else ->{
                btnFourByFour
            }
        }.isSelected = true
    }

    /**
     * Resets every egg button on the shown board to before and selects index 0. It does nothing
     * when no board is shown.
     */
    internal fun initBoardStateAndSelected() {
        currentBoardView.value?.apply {
            listOfButton.forEach { setButtonBefore(it) }
            setButtonSelected(0)
        }
    }

    internal fun initPalletImage() {
        logger.debug(Tag.UI.Common, "call initPalletImage()")
        // All three floor images get the current type's before image, whether or not they are
        // visible.
        listOfImgFloor.forEach { setPalletImageBefore(it) }
    }

    /**
     * Returns the indexes of egg buttons in the Empty state, in button order, as a new list. The
     * list is empty when no board is shown.
     */
    internal fun getExcludeList(): List<Int> {
        val excludeList = mutableListOf<Int>()
        currentBoardView.value?.apply {
            listOfButton.forEachIndexed { index, btn ->
                if(getButtonState(btn) == EggBoardView.State.Empty) {
                    excludeList.add(index)
                }
            }
        }

        return excludeList.toList()
    }

    private fun setEndIndex(floor: Int) {
        currentBoardView.value?.endIndex?.apply {
            // The end index covers every egg on the selected floors, 0-based: size times size
            // times floor, minus one. For example, a 5-wide board on floor 2 gives 5*5*2-1 = 49.
            value = (size() * size() * floor) - 1
        }
    }

    private fun changeFloorInfo(index: Int) {
        checkPalletValidation(index)
        // Turns the 0-based button index into the floor count used for the end index.
        setEndIndex(index+1)
    }

    private fun checkFloorValidation(floor: Int): Boolean {
        return floor >= 1 && floor <= 3
    }

    /**
     * Keeps the floors contiguous. For index 1 it selects floors one and two and deselects floor
     * three. It also redraws the before image on each selected floor whose style class lacks
     * "before".
     */
    private fun checkPalletValidation(index: Int) {

        logger.debug(Tag.UI.Common, "call checkPalletValidation($index)")

        // Counts down from the clicked floor to floor one, reselecting any floor that is not
        // selected.
        for(i in index downTo 0) {
            val btn = listOfBtnFloor[i]
            if(btn.isSelected.not()) {
                btn.isSelected = true
            }
            if(listOfImgFloor[i].styleClass.contains("before").not()) {
                setPalletImageBefore(listOfImgFloor[i])
            }
        }

        // Clears every floor above the clicked one. For index 2 the range is empty and nothing
        // changes.
        for(i in (index+1)..2) {
            val btn = listOfBtnFloor[i]
            if(btn.isSelected) {
                btn.isSelected = false
            }
        }
    }

    internal fun setEggSelectCoordinateWhenStop(index: Int) {
        logger.info(Tag.UI.Common, "setEggSelectCoordinateWhenStop.previousState - ${GlobalState.getPreviousState()}")
        // Chooses which egg is selected after a stop. After a one-cycle run the given index is
        // kept; after any other previous state the selection returns to index 0.
        when(GlobalState.getPreviousState()) {
            GlobalStateType.COBOSOL_ONE_CYCLE_RUNNING -> {
                currentBoardView.value?.setButtonSelected(index)
            }

            GlobalStateType.COBOSOL_RUNNING -> {
                currentBoardView.value?.setButtonSelected(0)
            }

            GlobalStateType.PAUSE -> {
                currentBoardView.value?.setButtonSelected(0)
            }

            else -> {
                currentBoardView.value?.setButtonSelected(0)
            }
        }
    }

    internal fun startPalletAnimation(floor: Int) {
        // Floors are 1-based here; values outside 1..3 do nothing.
        when(floor) {
            1 -> {
                floorOneFadeAnimation.play()
                floorOneTranslateAnimation.play()
            }
            2 -> {
                floorTwoFadeAnimation.play()
                floorTwoTranslateAnimation.play()
            }
            3 -> {
                floorThreeFadeAnimation.play()
                floorThreeTranslateAnimation.play()
            }
        }
    }

    internal fun stopPalletAnimation(floor: Int) {
        // Stops the floor's fade, then plays fresh transitions that return the image to opacity
        // 1.0 and to 0.0 translate offsets. Values outside 1..3 do nothing.
        when(floor) {
            1 -> {
                floorOneFadeAnimation.stop()
                initFadeAnimation(imgFloorOne).play()
                initTranslateAnimation(imgFloorOne).play()
            }
            2 -> {
                floorTwoFadeAnimation.stop()
                initFadeAnimation(imgFloorTwo).play()
                initTranslateAnimation(imgFloorTwo).play()
            }
            3 -> {
                floorThreeFadeAnimation.stop()
                initFadeAnimation(imgFloorThree).play()
                initTranslateAnimation(imgFloorThree).play()
            }
        }
    }

    internal fun setEggButtonWorking(index: Int) {
        // These four setters forward to the shown board and do nothing when no board is set.
        currentBoardView.value?.setButtonWorking(index)
    }

    internal fun setEggButtonAfter(index: Int) {
        currentBoardView.value?.setButtonAfter(index)
    }

    internal fun setEggButtonBefore(index: Int) {
        currentBoardView.value?.setButtonBefore(index)
    }

    internal fun setEggButtonEmpty(index: Int) {
        currentBoardView.value?.setButtonEmpty(index)
    }

    internal fun currentCoordinate(): CobosolPalletCoordinate {
        // With no board, the fallback is coordinate (-1,-1); the index, end index, last index and
        // size getters below fall back to -1.
        return currentBoardView.value?.selectedCoordinate?.value ?: CobosolPalletCoordinate(-1,-1)
    }

    internal fun currentIndex(): Int {
        return currentBoardView.value?.selectedIndex?.value ?: -1
    }

    internal fun endIndex(): Int {
        return currentBoardView.value?.endIndex?.value ?: -1
    }

    internal fun lastIndex(): Int {
        return currentBoardView.value?.listOfButton?.lastIndex ?: -1
    }

    internal fun startFloor(): Int {
        // Returns 1 only while floor one is selected, otherwise -1. checkPalletValidation selects
        // floor one whenever any floor button is clicked.
        return if(btnFloorOne.isSelected) 1 else -1
    }

    internal fun endFloor(): Int {
        // Returns the highest selected floor, or 1 when none is selected.
        return if(btnFloorThree.isSelected) 3
        else if(btnFloorTwo.isSelected) 2
        else 1
    }

    internal fun size(): Int {
        return currentBoardView.value?.size ?: -1
    }

    internal fun lastIndexEachFloor(): Int? {
        // Same value as lastIndex, but null instead of -1 when no board is shown.
        return currentBoardView.value?.listOfButton?.lastIndex
    }

    // --------------------------------------------------------------------------------//
    //                         Pallet Image By CobosolButtonColor                      //
    // --------------------------------------------------------------------------------//
    private fun setPalletImage(type: String, view: ImageView) {

        logger.debug(Tag.UI.Common, "call setPalletImage $type(" + "${view}, ${view.isVisible})")
        // Any string other than before, after or working selects the empty image.
        view.image = when(type) {
            "before" -> palletResourceBundle.before
            "after" -> palletResourceBundle.after
            "working" -> palletResourceBundle.working
            else -> palletResourceBundle.empty
        }
    }

    private fun setPalletImageBefore(view: ImageView) {
        setPalletImage("before", view)
    }

    private fun setPalletImageWorking(view: ImageView) {
        setPalletImage("working", view)
    }

    private fun setPalletImageAfter(view: ImageView) {
        setPalletImage("after", view)
    }

    private fun setPalletImageEmpty(view: ImageView) {
        setPalletImage("empty", view)
    }

    internal fun setPalletViewNode(type: CobosolPalletType) {
        logger.debug(Tag.UI.Common, "call setPalletViewNode($type)")
        val board = when(type) {
            CobosolPalletType.FourByFour -> pallet4x4
            CobosolPalletType.FiveByFive -> pallet5x5
            CobosolPalletType.SixBySix -> pallet6x6
            else -> pallet4x4
        }

        // The chosen board is reused across type switches, so all its buttons are reset to before
        // before it is shown.
        board.listOfButton.forEach { board.setButtonBefore(it) }

        currentBoardView.value = board
        // Replaces whatever was in the pane, so only one board is attached at a time.
        panePalletArea.replaceChildren(currentBoardView.value)
    }


}
