package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

/**
 * TcpRobotLimitEditFragment 의 enableMode property 참조.
 */
internal val tcpRobotLimitEditFragmentEnableMode = TcpRobotLimitEditFragment::enableMode
