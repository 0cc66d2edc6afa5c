/*
 * Switches a skill panel between its main content box and a popup box, and opens the editor view
 * that matches a workcell item's pallet position type or its welding or weaving condition type.
 * The host must call initialize before using the show methods or the skill node lookup, because
 * the boxes and the content list are lateinit. The host must also register the opener and closer
 * callbacks before any editor can open or close. Opening and closing both run inside the injected
 * loading view, with a short pause before the work and a longer pause after it.
 */
package dra.node.common

import dra.common.view.LoadingView
import dra.dsl.workcell.ChildWorkCellItem
import dra.dsl.workcell.HasPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPosition
import dra.dsl.workcell.WorkcellBasicPalletPositionAdvanced
import dra.dsl.workcell.WorkcellCirclePalletPosition
import dra.dsl.workcell.WorkcellItem
import dra.dsl.workcell.WorkcellLinePalletPosition
import dra.dsl.workcell.WorkcellPallet4PointPosition
import dra.dsl.workcell.WorkcellRhombusPalletPosition
import dra.dsl.workcell.static_.peripherals.welding.AnalogWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.CircularWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.DigitalWeldingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.SinusoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.TrapezoidalWeavingConditionItem
import dra.dsl.workcell.static_.peripherals.welding.ZigzagWeavingConditionItem
import dra.engine.IoController
import dra.fx.fx
import dra.fx.view.find
import dra.logger.Tag
import dra.logger.getLogger
import dra.node.SkillComponentNodeView
import dra.node.skill.supports.PalletAdvancedEditView
import dra.node.skill.supports.PalletCircleEditView
import dra.node.skill.supports.PalletEditView
import dra.node.skill.supports.PalletLineEditView
import dra.node.skill.supports.PalletRhombusEditView
import dra.node.welding.AnalogWeldingConditionView
import dra.node.welding.CircularWeavingConditionView
import dra.node.welding.DigitalWeldingConditionView
import dra.node.welding.SinusoidalWeavingConditionView
import dra.node.welding.TrapezoidalWeavingConditionView
import dra.node.welding.ZigzagWeavingConditionView
import java.util.UUID
import javafx.scene.Node
import javafx.scene.layout.VBox
import kotlinx.coroutines.delay
import tornadofx.Controller
import tornadofx.UIComponent
import tornadofx.hide
import tornadofx.replaceChildren
import tornadofx.show

@Suppress("unused")
class SkillController : Controller() {

    /**
     * Gives access to the engine's workCellManager, where editor requests look up items by id.
     */
    private val io by inject<IoController>()

    /**
     * Wraps the open and close work, including their pauses.
     */
    val loading by inject<LoadingView>()

    /**
     * Reading any of these before initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var contents: List<UIComponent>
    private lateinit var fxContent: VBox
    private lateinit var fxContentPop: VBox

    /**
     * Changed only by the wrappers built in setOpenPopup and setClosePopup, so it tracks popups
     * opened and closed through those callbacks.
     */
    var currentPopup: UIComponent? = null
        private set

    /**
     * These stay null until their setter is called. A later call to a setter replaces the earlier
     * callback.
     */
    private var openPopup: ((UIComponent) -> Unit)? = null
    private var openWorkcellPopup: ((WorkcellItem) -> Unit)? = null
    private var closePopup: (() -> Unit)? = null

    fun initialize(
            contents: List<UIComponent>,
            content: VBox,
            contentPop: VBox
    ) {
        this.contents = contents
        this.fxContent = content
        this.fxContentPop = contentPop

        // Starts with the main content visible and the popup box hidden.
        showContent()
    }

    /**
     * Replaces every child of the popup box and hides the main box, so only one of the two boxes
     * is visible at a time.
     */
    fun showPop(pops: List<Node>) {
        fxContent.hide()
        fxContentPop.replaceChildren(*pops.toTypedArray())
        fxContentPop.show()
    }

    fun showContent() {
        fxContent.show()
        fxContentPop.hide()
    }

    fun setOpenPopup(opener: (UIComponent) -> Unit) {
        // Stores the component as currentPopup before the host's opener runs.
        openPopup = { currentPopup = it; opener.invoke(it) }
    }

    fun setWorkcellEditPopup(opener: (WorkcellItem) -> Unit) {
        // Unlike the general opener, this one leaves currentPopup unchanged.
        openWorkcellPopup = { opener.invoke(it) }
    }


    fun setClosePopup(closer: () -> Unit) {
        // Clears currentPopup first, then runs the host's closer.
        closePopup = { currentPopup = null; closer.invoke() }
    }

    /**
     * Looks up the item by id with one(). If the item carries a pallet position, the concrete
     * position type picks the editor. Each editor receives the node, the item, the typed position
     * and a callback that routes to this controller's closePopup. A 4-point position goes to the
     * workcell popup instead. If the item has no pallet position or its type is unmatched, nothing
     * opens, but the pauses still run.
     */
    suspend fun openPalletEditor(node: dra.node.Node, id: UUID) {
        loading {
            // This 100 ms pause and the 500 ms pause at the end mean each open spends at least 600
            // ms inside loading.
            delay(100)
            // The property is copied to a local val so the null check below smart-casts it for the
            // calls in the when branches.
            val openPopup = openPopup

            if (openPopup == null) {
                // With no opener registered, the method only logs a warning and skips the lookup.
                getLogger().warn(Tag.UI.Popup, "Popup Opener is null")
                return@loading
            }

            val workCellManager = io.engine.workCellManager

            val item = workCellManager.one(id)

            if (item is HasPalletPosition) {
                when (val palletPosition = item.palletPosition) {
                    is WorkcellBasicPalletPosition -> openPopup(
                            find(PalletEditView::class,
                                    PalletEditView.Parameter(
                                            node
                                            , item
                                            , palletPosition
                                            , { closePopup() }
                                    )
                            )
                    )
                    is WorkcellLinePalletPosition -> openPopup(
                            find(PalletLineEditView::class,
                                    PalletLineEditView.Parameter(
                                            node
                                            , item
                                            , palletPosition
                                            , { closePopup() }
                                    )
                            )
                    )
                    is WorkcellRhombusPalletPosition -> openPopup(
                            find(PalletRhombusEditView::class,
                                    PalletRhombusEditView.Parameter(
                                            node
                                            , item
                                            , palletPosition
                                            , { closePopup() }
                                    )
                            )
                    )
                    is WorkcellCirclePalletPosition -> openPopup(
                            find(PalletCircleEditView::class,
                                    PalletCircleEditView.Parameter(
                                            node
                                            , item
                                            , palletPosition
                                            , { closePopup() }
                                    )
                            )
                    )
                    is WorkcellBasicPalletPositionAdvanced -> openPopup(
                            find(PalletAdvancedEditView::class,
                                    PalletAdvancedEditView.Parameter(
                                            node
                                            , item
                                            , palletPosition
                                            , { closePopup() }
                                    )
                            )
                    )
                    is WorkcellPallet4PointPosition -> openWorkcellPopup?.invoke(item)
                }
            }

            delay(500)
        }
    }

    /**
     * Follows the same flow as openPalletEditor, except the item is looked up with childOne().
     * Each view receives the id rather than the item. A condition type that no branch matches
     * opens nothing.
     */
    suspend fun openWeldingEditor(
            node: dra.node.Node,
            id: UUID
    ) {
        loading {
            delay(100)
            val openPopup = openPopup

            if (openPopup == null) {
                getLogger().warn(Tag.UI.Popup, "Popup Opener is null")
                return@loading
            }

            val workCellManager = io.engine.workCellManager
            val item = workCellManager.childOne(id)

            // Only the item's type is checked here. The matching view gets the node, the id and a
            // close callback.
            when (item) {
                is AnalogWeldingConditionItem ->
                    openPopup(find(AnalogWeldingConditionView::class,
                            AnalogWeldingConditionView.Parameter(node, id) { closePopup() }
                    ))
                is DigitalWeldingConditionItem ->
                    openPopup(find(DigitalWeldingConditionView::class,
                            DigitalWeldingConditionView.Parameter(node, id) { closePopup() }
                    ))
                is TrapezoidalWeavingConditionItem ->
                    openPopup(find(TrapezoidalWeavingConditionView::class,
                            TrapezoidalWeavingConditionView.Parameter(node, id) { closePopup() }
                    ))
                is CircularWeavingConditionItem ->
                    openPopup(find(CircularWeavingConditionView::class,
                            CircularWeavingConditionView.Parameter(node, id) { closePopup() }
                    ))
                is ZigzagWeavingConditionItem ->
                    openPopup(find(ZigzagWeavingConditionView::class,
                            ZigzagWeavingConditionView.Parameter(node, id) { closePopup() }
                    ))
                is SinusoidalWeavingConditionItem ->
                    openPopup(find(SinusoidalWeavingConditionView::class,
                            SinusoidalWeavingConditionView.Parameter(node, id) { closePopup() }
                    ))
            }

            delay(500)
        }
    }

    /**
     * Wraps the closer call in fx and loading, with a 100 ms pause before it and a 500 ms pause
     * after it. A missing closer is logged as an error, while a missing opener in the open methods
     * is only a warning.
     */
    fun closePopup() {
        // The closer is captured when this method is called. A closer registered after the call
        // but before the block runs is not used.
        val closePopup = closePopup
        fx {
            loading {
                delay(100)
                if (closePopup == null) {
                    getLogger().error(Tag.UI.Popup, "Popup closer is null")
                } else {
                    closePopup.invoke()
                }

                delay(500)
            }
        }
    }

    /**
     * Returns the SkillComponentNodeView entries of the list passed to initialize, in their
     * original order. It throws if initialize has not run.
     */
    fun getSkillNodeView(): List<SkillComponentNodeView> {
        return contents.filterIsInstance<SkillComponentNodeView>()
    }

}
