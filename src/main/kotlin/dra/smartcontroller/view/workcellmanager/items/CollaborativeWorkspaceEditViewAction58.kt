package dra.smartcontroller.view.workcellmanager.items

// Action handler that ignores the event
internal suspend  fun  dra.smartcontroller.view.workcellmanager.items.CollaborativeWorkspaceEditView.collaborativeWorkspaceEditViewAction58(it: javafx.event.ActionEvent):Unit {
}
