/*
 * Builds and installs the property editor for one selected tree row. ViewPropertyBlock carries the
 * editor, the row, its key and the cockpit flag, and invoking it runs ViewPropertyLambda. The
 * lambda detaches the current pane view and picks a new view by node class, or by the row's
 * NodeType for start/end pairs. It then swaps that view into propertyPane and records its confirm
 * button and the view itself. Finally it stores the new key in the controller and resets the
 * cockpit for views that listen for it. The yield calls between steps let other coroutines run.
 */
package dra.smartcontroller.view.task

import dra.fx.view.BaseUiComponent
import dra.logger.Tag
import dra.node.CockpitListener
import dra.node.DetachListener
import dra.node.NodePropertyView
import dra.node.NodeType
import dra.node.Tree
import dra.node.ReferenceRoutineNode
import dra.node.advanced.FocasNode
import dra.node.advanced.VisionNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.statement.RepeatNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.welding.WeldingNode

import kotlinx.coroutines.yield

import tornadofx.UIComponent
import tornadofx.replaceChildren

private class ViewPropertyLambda(val block: ViewPropertyBlock) {
    suspend operator fun invoke() = with(block) {
        
        // Suspends once so other queued coroutines run before the old property view is touched.
        yield()
        // property view detach
        when {
            // The outgoing view is detached before its replacement is built, so a view
            // implementing DetachListener gets its detach call while it is still in the pane.
            view.propertyPaneView is DetachListener -> (view.propertyPaneView as DetachListener).detach()
        }
        
        val node = target.node
        val type = target.type
        
        // Start/end node pairs choose their view from the row's NodeType: the start row gets
        // startView with onConfirm, and the end row gets endView with no callback. For example, a
        // RepeatNode row typed REPEAT_END yields endView(), and any other type throws.
        // ReferenceRoutineNode also receives onGoToTargetNode.
        val propertyView: UIComponent = when (node) {
            is RepeatNode -> when (type) {
                NodeType.REPEAT_START -> node.startView(view::onConfirm)
                
                NodeType.REPEAT_END   -> node.endView()
                
                else                  -> throw RuntimeException()
            }
            
            is WatchProcessButtonNode -> when (type) {
                NodeType.WATCH_PROCESS_BUTTON -> node.startView(view::onConfirm)
                
                NodeType.END_WATCH_PROCESS_BUTTON -> node.endView()
                
                else -> throw RuntimeException()
            }
            
            is ReferenceRoutineNode -> node.view(
                view::onConfirm,
                view::onGoToTargetNode
            )
            
            is VisionNode -> when (type) {
                NodeType.VISION_START -> node.startView(view::onConfirm)
                
                NodeType.VISION_END -> node.endView()
                
                else -> throw RuntimeException()
            }
            
            is ConveyorScopeNode -> when (type) {
                NodeType.CONVEYOR_START -> node.startView(view::onConfirm)
                
                NodeType.CONVEYOR_END -> node.endView()
                
                else -> throw RuntimeException()
            }
            
            is WeldingNode -> when (type) {
                NodeType.WELDING_START -> node.startView(view::onConfirm)
                
                NodeType.WELDING_END -> node.endView()
                
                else -> throw RuntimeException()
            }
            
            is FocasNode -> when (type) {
                NodeType.FOCAS_START -> node.startView(view::onConfirm)
                
                NodeType.FOCAS_END -> node.endView()
                
                else -> throw RuntimeException()
            }
            
            else -> node.view(view::onConfirm)
            
        }
        
        view.logger.debug(Tag.TASK.Status, "set propertyView as $propertyView")
        
        yield()
        view.propertyPane.replaceChildren(propertyView)
        yield()
        // Views that are not NodePropertyView have no confirm button, so the field becomes null.
        view.propertyPaneConfirmButton =
            when (propertyView) {
                is NodePropertyView -> propertyView.confirmButton()
                else                -> null
            }
        // Every view built above must be a BaseUiComponent; anything else fails this cast with
        // ClassCastException.
        view.propertyPaneView = propertyView as BaseUiComponent
        
        // The key is stored only after the new view is in place.
        view.controller.currentPropertyKey.value = newPropertyKey
    
        yield()
        (propertyView as? CockpitListener)?.resetCockpitState(view.cockpit.type, resetCockpitToTop)
        
        view.logger.debug(Tag.TASK.Status, "프로퍼티 갱신 완료")

    }
}

/** What viewProperty hands the lambda: the editor, the selected row, its key and the cockpit reset. */
internal class ViewPropertyBlock(
    val view: AbstractTaskEditView,
    val target: Tree,
    val newPropertyKey: TreeSelectItemKey,
    val resetCockpitToTop: Boolean
) {
    suspend operator fun invoke() = ViewPropertyLambda(this)()
}
