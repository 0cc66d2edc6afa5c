package dra.smartcontroller.view.workcellmanager.items.safetyAreaIntegration.parameters

/**
 * TcpRobotLimitEditFragment 의 읽기전용 여부 property 참조.
 */
internal val tcpRobotLimitEditFragmentReadonly = TcpRobotLimitEditFragment::readonly
