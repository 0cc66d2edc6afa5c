/*
 * Edits a CoordinateSelectNode's coordinate through a combo box. The choices are three fixed
 * names, then user coordinates added inside an fx block, then conveyor coordinates when the node
 * sits in conveyor scope. The box is bound to a view model, so edits stay buffered until
 * confirm(true) commits them to the node, and canConfirm follows the model's dirty flag.
 */
package dra.node.skill

import dra.common.combobox.applySidePopup
import dra.common.view.fxml2
import dra.fx.disable
import dra.fx.fx
import dra.node.Coordinate
import dra.node.CoordinateConverter
import dra.node.SkillComponentNodeView

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.scene.Node
import javafx.scene.Parent
import javafx.scene.control.ComboBox

import tornadofx.ItemViewModel
import tornadofx.bind
import tornadofx.get
import tornadofx.hide
import tornadofx.observableListOf

class CoordinateSelectView(
    node: CoordinateSelectNode,
    isDeprecated: Boolean,
    isDisabled: Boolean
) : SkillComponentNodeView() {

    override val root: Parent by fxml2("/fxml/common/skillComponent/comp_CoordinateSelect.fxml")
    override val fxComponentView: Node = root

    private val fxCoordinate: ComboBox<String> by fxid()
    private val model = CoordinateSelectViewModel(node)

    override val canConfirm: BooleanBinding = model.dirty

    override fun confirm(commit: Boolean): List<String> = _confirm(commit)

    init {
        if (!node.visible || isDisabled) {
            root.hide()
            fxComponentView.hide()
        }

        // An unset coordinate defaults to BASE. Writing through the model property marks the model
        // dirty, so canConfirm is true at once and a commit stores BASE.
        if(model.coordinate.value == null) model.coordinate.value = "BASE"

        // 非推奨の場合は操作不可にする
        fxComponentView.disable(isDeprecated, true)

        // ItemsにRobotのCoordinatesを設定
        fxCoordinate.items = observableListOf("TOOL", "BASE", "WORLD")
        fx{
            Coordinate.getUserCoordinatesItems()?.let {
                fxCoordinate.items.addAll(it)
            }
        }

        // ConveyorSkillの下にある場合は、Conveyorで定義した座標も表示する
        if(node.isIncludedConveyorScopeNode()) {
            node.availableConveyorCoordinates()?.let { nodes ->
                nodes.forEach {
                    // Only conveyor coordinates the user has confirmed are offered.
                    if(it.userConfirm) fxCoordinate.items.add(it.coordinatesName)
                }
            }
        }

        // 内部のpropertyとバインド
        fxCoordinate.bind(model.coordinate)

        // Pickerへの表記は、データKeyだけでなくわかりやすい値へ変換する
        fxCoordinate.converter = CoordinateConverter

        // サイドポップアップにメッセージを表示
        val message = messages["W_TP_00158_01"]
        fxCoordinate.applySidePopup(message)
    }

    /**
     * Always returns an empty list. With commit false the node is left unchanged and the edits
     * stay in the model.
     */
    private val _confirm: (Boolean) -> List<String> = { commit ->
        // ViewModelの値をnodeへ反映する
        if (commit) model.commit()

        listOf()
    }
}

private class CoordinateSelectViewModel(node: CoordinateSelectNode) : ItemViewModel<CoordinateSelectNode>(node) {
    /**
     * Property backed by the node's coordinate, which the view reads and writes.
     */
    val coordinate: Property<String> = bind(CoordinateSelectNode::coordinate)
}
