package dra.smartcontroller.view.workcellmanager.components

class DockParameter: Function1<WciAppbuilderDioPortEditView, Any?>{
    /**
     * Same extraction as AddPortFragmentParameter: the port view's parameter, untyped.
     */
    override fun invoke(it: WciAppbuilderDioPortEditView): Any? = it.parameter
}
