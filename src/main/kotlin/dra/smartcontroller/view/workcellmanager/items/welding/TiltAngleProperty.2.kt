package dra.smartcontroller.view.workcellmanager.items.welding

/* Reference to WeavingSinusoidalViewModel.tiltAngle. */
internal val TiltAngleProperty = WeavingSinusoidalViewModel::tiltAngle
