package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

import tornadofx.Component

/**
 * find 에 넘기는 빈 초기화 블록.
 */
object TcpRobotLimitsEditViewFind : (Component) -> Unit {
    /**
     * Empty body, so the component gets no extra setup when this runs.
     */
    override operator fun invoke(c: Component) {
    }
}
