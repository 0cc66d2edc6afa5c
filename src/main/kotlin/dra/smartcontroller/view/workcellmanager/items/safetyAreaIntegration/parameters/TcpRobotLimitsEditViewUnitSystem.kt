package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

/**
 * TcpRobotLimitEditFragment 의 단위 체계 property 참조.
 */
internal val tcpRobotLimitEditFragmentUnitSystem = TcpRobotLimitEditFragment::unitSystem
