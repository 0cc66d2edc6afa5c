package dra.smartcontroller.view.workcellmanager.items.welding

/* Reference to WeavingSinusoidalViewModel.offsetPointY. */
internal val OffsetPointYProperty = WeavingSinusoidalViewModel::offsetPointY
