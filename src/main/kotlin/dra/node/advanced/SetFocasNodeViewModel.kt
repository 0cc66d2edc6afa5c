/*
 * Exposes the editable settings of a SetFocasNode as bindable JavaFX properties, so a form can
 * edit them through a tornadofx view model instead of writing to the node directly.
 */
package dra.node.advanced

import java.util.UUID

import javafx.beans.property.Property

import tornadofx.ItemViewModel

/**
 * The node passed in becomes the model's item, and each property below is bound to that item's
 * matching field.
 */
class SetFocasNodeViewModel(
    val node: SetFocasNode
) : ItemViewModel<SetFocasNode>(node) {

    /**
     * In tornadofx, edits to these bound properties are held in the view model and reach the node
     * only when the model is committed.
     */
    val machineWorkcellId: Property<UUID> = bind(SetFocasNode::machineWorkcellID)
    val machineHandle: Property<String> = bind(SetFocasNode::machineHandle)
    val addressType: Property<FocasAddressType> = bind(SetFocasNode::addressType)
    val startAddress: Property<String> = bind(SetFocasNode::startAddress)
    val dataType: Property<FocasDataType> = bind(SetFocasNode::dataType)
    val dataSourceType: Property<DataSourceType> = bind(SetFocasNode::dataSourceType)
    val promptData: Property<String> = bind(SetFocasNode::promptData)
    val selectedVariableName: Property<String> = bind(SetFocasNode::selectedVariableName)
    val bitOffset: Property<String> = bind(SetFocasNode::bitOffset)
    val writeCount: Property<Int> = bind(SetFocasNode::writeCount)
    val enableErrorCode: Property<Boolean> = bind(SetFocasNode::enableErrorCode)
    val errorCodeVariable: Property<String> = bind(SetFocasNode::errorCodeVariable)
}
