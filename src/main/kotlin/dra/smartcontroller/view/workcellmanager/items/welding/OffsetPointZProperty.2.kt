package dra.smartcontroller.view.workcellmanager.items.welding

/* Reference to WeavingSinusoidalViewModel.offsetPointZ. */
internal val OffsetPointZProperty = WeavingSinusoidalViewModel::offsetPointZ
