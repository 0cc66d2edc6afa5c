package dra.smartcontroller.view.workcellmanager.items.welding

/* Reference to WeavingSinusoidalViewModel.period. */
internal val PeriodProperty = WeavingSinusoidalViewModel::period
