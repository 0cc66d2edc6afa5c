/*
 * Matches only nodes whose id is exactly listCellAnchorPane; a null id never matches.
 */
package dra.node.welding

import java.util.function.Predicate
import javafx.scene.Node

internal object ListCellAnchorFilter3 : Predicate<Node> {
	override fun test(node: Node): Boolean = node.id == "listCellAnchorPane"
}
