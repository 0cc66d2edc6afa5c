/*
 * Builds a skill editing screen from its child views. It looks up the skill's metadata to set the
 * title and the deprecated banner, stacks the children into a scrolling box, and enables Confirm
 * from the children's canConfirm flags. Confirming applies the changes only when no
 * SkillComponentNodeView child reports an error. Cockpit pose messages and resets go to a
 * CockpitPoseSetHandler built from the children that listen for cockpit poses.
 */
package dra.node.skill

import dra.common.view.PopupView
import dra.common.view.fxml2
import dra.common.view.message
import dra.dsl.skill.SkillMeta
import dra.engine.HelpRepository
import dra.engine.communicator.CockpitPoseMsg
import dra.engine.communicator.CockpitPoseSetHandler
import dra.engine.communicator.CockpitType
import dra.engine.helpPopup
import dra.fx.hasTrue
import dra.fx.touchArm
import dra.fx.verticalScrollTo
import dra.node.CockpitGetPoseAndResetListener
import dra.node.CockpitListener
import dra.node.NodePropertyView
import dra.node.NodeView
import dra.node.SkillComponentNodeView
import dra.node.WorkcellUpdateListener
import dra.node.common.SkillController

import java.util.UUID

import javafx.scene.Parent
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.ScrollPane
import javafx.scene.layout.AnchorPane
import javafx.scene.layout.VBox

import tornadofx.UIComponent
import tornadofx.action
import tornadofx.enableWhen
import tornadofx.find
import tornadofx.get
import tornadofx.hide

class SkillNodeView(primaryKey: Pair<UUID, UUID>,
                    onConfirm: () -> Unit,
                    val childViews: List<UIComponent>
) : NodeView(), NodePropertyView, WorkcellUpdateListener, CockpitListener {
    override val root: Parent by fxml2("/fxml/common/task/dra.node.skill.SkillNodeView.fxml")

    private val skillController: SkillController by inject()
    private val fxName: Label by fxid()
    private val fxContentArea: AnchorPane by fxid()
    private val fxContent: VBox by fxid()
    private val fxContentPopArea: AnchorPane by fxid()
    private val fxContentPop: VBox by fxid()
    private val fxConfirm: Button by fxid()
    private val fxDeprecated: AnchorPane by fxid()
    private val fxScrollPane: ScrollPane by fxid()
    val contentsRoot: AnchorPane by fxid()
    private val fxPopup: Button by fxid()

    override fun onDock() {
        super.onDock()

        // Scroll to the top of the skill screen.
        fxScrollPane.vvalue = 0.0
    }

    override fun confirmButton() = fxConfirm

    /**
     * Only SkillComponentNodeView children receive workcell updates; other child views are
     * skipped.
     */
    override fun workcellUpdated() {
        childViews.filterIsInstance<SkillComponentNodeView>().forEach { it.workcellUpdated() }
    }

    /**
     * Assigned once at the end of init, because it needs the cockpit-listening children collected
     * there.
     */
    private val cockpitPoseSetHandler: CockpitPoseSetHandler

    /**
     * The top flag goes both to the base reset and to the handler, so the two stay in step.
     */
    override fun resetCockpitState(type: CockpitType, top: Boolean) {
        super.resetCockpitState(type, top)
        cockpitPoseSetHandler.reset(top)
    }

    override fun onCockpitPose(msg: CockpitPoseMsg<*>): Boolean {
        return cockpitPoseSetHandler.handle(msg)
    }

    init {
        val meta = io.engine.skillManager[primaryKey]

        // A missing skill (null meta) counts as not deprecated, so its banner stays hidden.
        val isDeprecated = meta?.state == SkillMeta.State.Deprecated
        if (!isDeprecated) fxDeprecated.hide()

        fxName.text = if (meta == null) messages["Missing Skill"] else meta.nameCode.message()

        skillController.initialize(childViews, fxContent, fxContentPop)

        // Component views contribute their fxComponentView instead of root, and the screen order
        // follows childViews.
        val rootElements = childViews.map { if (it is SkillComponentNodeView) it.fxComponentView else it.root }
        fxContent.children.addAll(rootElements)

        val canConfirms = childViews.mapNotNull { if (it is SkillComponentNodeView) it.canConfirm else null }
        // Set dirty before enabling confirm
        val isDirty = canConfirms.hasTrue()
        childViews.filterIsInstance<SkillComponentNodeView>().forEach { it.setIsDirty(isDirty) }
        fxConfirm.enableWhen(isDirty)
        fxConfirm.touchArm()

        fxConfirm.action {
            // Every component is first called with confirm(false) and its returned messages are
            // gathered, so one error from any child blocks applying all of them.
            val errors = childViews.flatMap { if (it is SkillComponentNodeView) it.confirm(false) else emptyList() }
            if (errors.isNotEmpty()) {
                errors.forEach { find<PopupView>().warningMessageFx(it) }
            } else {
                // The order is fixed: all children apply with confirm(true), then onConfirm runs,
                // then each child is told it was confirmed.
                childViews.filterIsInstance<SkillComponentNodeView>().forEach { it.confirm(true) }
                onConfirm()
                childViews.filterIsInstance<SkillComponentNodeView>().forEach { it.confirmed() }
            }
        }

        // Setup the popup to display over all elements
        fxPopup.helpPopup(contentsRoot, "Deprecated Item", HelpRepository.tb("Deprecated"))

        // Callback positions index this filtered list, not childViews. For example, if only the
        // third child listens, it becomes index 0.
        val cockpitListeners = childViews.filterIsInstance<CockpitGetPoseAndResetListener>()
        val getPoseCallbacks = cockpitListeners.map { it::onCockpitGetPose }
        val resetCallbacks = cockpitListeners.map { it::onCockpitReset }
        val highlightCallbacks = cockpitListeners.map { it::onCockpitHighlight }
        // Pass a function to scroll to the view
        val scrollTo: (Int) -> Unit = {
            cockpitListeners.getOrNull(it)?.let { listener -> fxScrollPane.verticalScrollTo(listener.root) }
        }
        // fxConfirm::fire runs the same action as a click. JavaFX ignores fire() on a disabled
        // button, so this does nothing when no child can confirm.
        cockpitPoseSetHandler = CockpitPoseSetHandler(getPoseCallbacks, resetCallbacks, highlightCallbacks, scrollTo, fxConfirm::fire)
    }
}
