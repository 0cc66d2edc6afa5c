/*
 * Accepts a Node only when its id equals listCellAnchorPane; a null id fails.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import java.util.function.Predicate
import javafx.scene.Node

object DigitalWeldingConditionSettingPopupListCellFilter2:Predicate<Node> {
    override fun test(t: Node) = t.id == "listCellAnchorPane"
}
