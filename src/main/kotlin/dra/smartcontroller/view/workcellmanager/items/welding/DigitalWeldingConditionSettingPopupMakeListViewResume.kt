package dra.smartcontroller.view.workcellmanager.items.welding
