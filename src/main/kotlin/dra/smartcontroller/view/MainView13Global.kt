package dra.smartcontroller.view

/**
 * The boot step MAIN_GLOBAL_LISTENER: wires the robot-state listeners of the main view, once the
 * subsystem info has been requested.
 */
internal class MainView13Global(private val outer: MainView13) : () -> Unit {
    override fun invoke() {
        outer.view.registerGlobalListener()
    }
}
