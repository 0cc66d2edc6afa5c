package dra.smartcontroller.view.workcellmanager.items.welding

/* Reference to WeavingSinusoidalViewModel.weavingWidth. */
internal val WeavingWidthProperty = WeavingSinusoidalViewModel::weavingWidth
