package dra.node.skill

import dra.common.view.fxml2
import dra.fx.actionFx
import dra.fx.disable
import dra.fx.hasTrue
import dra.node.SkillComponentNodeView
import javafx.beans.binding.BooleanBinding
import javafx.scene.Parent
import javafx.scene.control.Accordion
import javafx.scene.control.Button
import javafx.scene.control.Label
import javafx.scene.control.TextField
import javafx.scene.layout.VBox
import tornadofx.bind
import tornadofx.get
import tornadofx.hide

class DistanceNodePoseView(
    private val node: DistanceNode,
    private val childNodes: List<DistanceNode>? = null,
    private val isDeprecated: Boolean,
    private val isDisabled: Boolean
) :
    SkillComponentNodeView() {

    // region views
    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_distanceXYZ.fxml")
    /**
     * Same node as root, so the two hide() calls in initView act on one node.
     */
    override val fxComponentView: Parent = root
    private val fxVbxContent: VBox by fxid()
    val fxAccordion: Accordion by fxid()
    private val fxLblTitle: Label by fxid()
    private val fxBtnMoveTo: Button by fxid()
    private val fxTxtPoseX: TextField by fxid()
    private val fxTxtPoseY: TextField by fxid()
    private val fxTxtPoseZ: TextField by fxid()

    internal val viewModel = DistanceNodeViewModel(node)
    // Child views get no childNodes, so nesting stops one level down.
    private val childViewList = childNodes.orEmpty().map {
        DistanceNodePoseView(it, isDeprecated = isDeprecated, isDisabled = isDisabled)
    }
    /**
     * Confirm is available while this view model or a child view holds uncommitted edits.
     */
    override val canConfirm: BooleanBinding = viewModel.dirty.or(childViewList.map { it.canConfirm }.hasTrue())

    private fun initView() {
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        // set title from the message of the node's label code
        val labelCode = node.labelCode ?: "Invalid Title Name"
        // A null label code falls back to a fixed string, which is still looked up as a message
        // key.
        fxLblTitle.text = messages[labelCode]

        // register view recursively for child skill nodes; only each child's accordion is added.
        childViewList.forEach {
            fxVbxContent.add(it.fxAccordion)
        }
    }

    /**
     * Commits this view and its child views whatever the commit flag is, and never reports
     * messages.
     */
    override fun confirm(commit: Boolean): List<String> {
        viewModel.commit()
        childViewList.forEach { it.confirm(commit) }
        return listOf()
    }

    init {
    	// initialize view
        initView()

        // disable ui if this skill is deprecated
        fxComponentView.disable(isDeprecated, true)

        // map Move To button
        fxBtnMoveTo.actionFx {
            val client = io.engine.client
            val drl = "# [DistanceNodePoseView Move To] ${viewModel.valueX}, ${viewModel.valueY}, ${viewModel.valueZ}"
            client.sendManualDRL(drl)
        }
		fxTxtPoseX.bind(viewModel.valueX)
		fxTxtPoseY.bind(viewModel.valueY)
		fxTxtPoseZ.bind(viewModel.valueZ)
    }
}
