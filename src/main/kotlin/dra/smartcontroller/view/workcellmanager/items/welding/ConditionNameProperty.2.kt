package dra.smartcontroller.view.workcellmanager.items.welding

/* Reference to WeavingSinusoidalViewModel.conditionName. */
internal val ConditionNameProperty = WeavingSinusoidalViewModel::conditionName
