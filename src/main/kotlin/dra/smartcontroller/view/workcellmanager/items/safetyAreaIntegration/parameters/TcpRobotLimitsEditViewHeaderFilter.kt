package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import java.util.function.Predicate
import javafx.scene.Node

/**
* id 가 fxHeader 가 아닌 node 만 통과시키는 filter.
*/
private object TcpRobotLimitsEditViewHeaderFilter : Predicate<Node> {
    /**
     * Nodes with a null id also pass, since null differs from fxHeader.
     */
    override fun test(t: Node): Boolean
        = t.id != "fxHeader"
}
